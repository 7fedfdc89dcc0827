/*
 * Both lists start null and have no setters, so a list stays null unless it is filled from outside
 * these methods.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

/**
 * 搜索结果：联系人和群组
 */
public class SearchVo {
    private ArrayList<UserVo> users;
    private ArrayList<GroupVo> imGroups;

    public ArrayList<UserVo> getUsers() {
        return users;
    }

    public ArrayList<GroupVo> getImGroups() {
        return imGroups;
    }
}
