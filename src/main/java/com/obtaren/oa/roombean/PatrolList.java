/*
 * One patrol record: who made it (userName, avatar), when (crtTime), where (room, area), the
 * result and its photos. There are no setters, so every field stays null unless it is filled from
 * outside the getters.
 */
package com.obtaren.oa.roombean;

//巡房记录
public class PatrolList {
    private String id;
    private String userName;
    private String avatar;
    private String crtTime;
    private String room;
    private String area;
    private String image;//图片，逗号分隔
    private String result;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getRoom() {
        return room;
    }

    public String getArea() {
        return area;
    }

    /**
     * Returns the joined string as it is; splitting "a.jpg,b.jpg" on ',' gives two image entries.
     */
    public String getImage() {
        return image;
    }

    public String getResult() {
        return result;
    }
}
