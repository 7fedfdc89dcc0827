/*
 * One scheduled person (id, name) with that person's shifts; getSignGroupVoList returns the field
 * itself, so edits to that list change this object.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

//排班人员
public class SignList {
    private String id;
    private String name;
    private ArrayList<SignGroupVo> signGroupVoList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<SignGroupVo> getSignGroupVoList() {
        return signGroupVoList;
    }
}
