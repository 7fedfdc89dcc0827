/*
 * Read-only id and name; the class never assigns them, so both are null unless set from outside.
 */
package com.obtaren.oa.bean;

public class ApplyId {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
