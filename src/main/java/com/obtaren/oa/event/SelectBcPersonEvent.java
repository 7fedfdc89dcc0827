/*
 * Wraps a private list of SelUser. The constructor and setter keep the caller's list reference, so
 * later changes to that list show through getSelUsers.
 */
package com.obtaren.oa.event;

import com.obtaren.oa.roombean.SelUser;

import java.util.ArrayList;

public class SelectBcPersonEvent {
    private ArrayList<SelUser> selUsers = new ArrayList<>();

    public SelectBcPersonEvent(ArrayList<SelUser> selUsers) {
        this.selUsers = selUsers;
    }

    public ArrayList<SelUser> getSelUsers() {
        return selUsers;
    }

    public void setSelUsers(ArrayList<SelUser> selUsers) {
        this.selUsers = selUsers;
    }
}
