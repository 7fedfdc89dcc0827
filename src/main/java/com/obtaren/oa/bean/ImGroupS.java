/*
 * Wraps one ArrayList of GroupVo under the property imGroups; the setter stores the list reference
 * it is given.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class ImGroupS {

    private ArrayList<GroupVo> imGroups;
    public ArrayList<GroupVo> getImGroups() {
        return imGroups;
    }

    public void setImGroups(ArrayList<GroupVo> imGroups) {
        this.imGroups = imGroups;
    }

}
