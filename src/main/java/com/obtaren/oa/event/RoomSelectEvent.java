/*
 * Event object that carries a room-related selection between screens; which fields are set depends
 * on which constructor the sender used.
 */
package com.obtaren.oa.event;

import com.obtaren.oa.roombean.PostId;

/**
 * 房间相关的选择结果: 选人页 (RoomSelectPersonActivity) 带回选中的人 (postId),
 * 选房页 (WorkOrderChooseRoomActivity) 带回楼栋、楼层、房间和房间 id.
 */
public class RoomSelectEvent {
    private PostId postId;
    private String buiding;
    private String floor;
    private String room;
    private String roomid;

    /**
     * For room picks: fill it through setBuiding, setFloor, setRoom and setRoomid; postId stays
     * null.
     */
    public RoomSelectEvent() {
    }

    /**
     * For person picks: the room fields stay null, so a receiver can tell the two kinds apart by
     * checking postId or the room fields for null.
     */
    public RoomSelectEvent(PostId postId) {
        this.postId = postId;
    }

    public PostId getPostId() {
        return postId;
    }

    public String getBuiding() {
        return buiding;
    }

    public void setBuiding(String buiding) {
        this.buiding = buiding;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }
}
