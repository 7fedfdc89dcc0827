/*
 * A named group of MyWork entries; list stays null until something fills it, so check before
 * iterating.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

//我的工作
public class MyWorkList {
    private String name;
    private ArrayList<MyWork> list;

    public String getName() {
        return name;
    }

    public ArrayList<MyWork> getList() {
        return list;
    }
}
