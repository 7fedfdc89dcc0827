/*
 * Wraps a single ArrayList of ManualType under the property list, with plain accessors.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class ManualTypeList {
    private ArrayList<ManualType> list;

    public ArrayList<ManualType> getList() {
        return list;
    }

    public void setList(ArrayList<ManualType> list) {
        this.list = list;
    }
}
