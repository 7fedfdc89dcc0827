/*
 * Wraps a single ArrayList of UserVo under the property list, with a plain getter and setter.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class Lists {
    private ArrayList<UserVo> list;
    public ArrayList<UserVo> getList() {
        return list;
    }

    public void setList(ArrayList<UserVo> list) {
        this.list = list;
    }
}
