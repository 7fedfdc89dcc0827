/*
 * Carries a group id and a department id as plain ints. The sole constructor always overwrites the
 * zero defaults, so a zero here only appears when a caller passes one.
 */
package com.obtaren.oa.event;

public class SelsetGroupAndDepartEvent {

    private int groupId = 0;
    private int departId = 0;

    public SelsetGroupAndDepartEvent(int groupId, int departId) {
        this.groupId = groupId;
        this.departId = departId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getDepartId() {
        return departId;
    }

    public void setDepartId(int departId) {
        this.departId = departId;
    }
}
