/*
 * A person with assigned rooms: all is the total and completed is the number done, so all minus
 * completed gives what remains. For example, 10 and 7 leave 3.
 */
package com.obtaren.oa.roombean;

import java.io.Serializable;

//分房人员
public class UserRoomInfo implements Serializable {
    private String id;
    private String name;
    private String avatar;
    private int all;
    private int completed;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAll() {
        return all;
    }

    public int getCompleted() {
        return completed;
    }
}
