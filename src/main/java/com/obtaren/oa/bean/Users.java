/*
 * Wraps an ArrayList of UserVo behind a getter with no setter.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class Users {
    private ArrayList<UserVo> users;

    public ArrayList<UserVo> getUsers() {
        return users;
    }
}
