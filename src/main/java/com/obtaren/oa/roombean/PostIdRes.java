/*
 * Groups PostId entries under one postName; list is null if it was never filled.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

//上级岗位人员
public class PostIdRes {
    private String postName;
    private ArrayList<PostId> list;

    public String getPostName() {
        return postName;
    }

    public ArrayList<PostId> getList() {
        return list;
    }
}
