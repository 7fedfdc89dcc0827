/*
 * Pairs a user name with an int count, both exposed through getters only.
 */
package com.obtaren.oa.bean;

public class UserListBean {
    private String userName;
    private int count;

    public String getUserName() {
        return userName;
    }

    public int getCount() {
        return count;
    }
}
