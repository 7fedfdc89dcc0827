package com.obtaren.oa.Comment;

/**
 * Description:房间类型标识
 */
public class RoomType {
    public static final int LIVE = 1;//在住房
    public static final int EMPTY = 2;//空房
    public static final int HURRY = 3;//催促房
    public static final int CHECK = 4;//确认离店（查房）
    public static final int DIRTY = 5;//脏房
    public static final int ACCEPTANCE = 6;//验收（查房）
    public static final int REPAIR = 7;//维修（温馨提示）



    /**
     * Task codes reuse 1 to 7 with meanings other than the room states above. A bare int does not
     * say which set it belongs to: 3 is HURRY as a room state but TASK_CLEAN as a task.
     */
    public static final int TASK_HURRY  = 1;//催促任务房
    public static final int TASK_CHECK = 2;//查房任务房
    public static final int TASK_CLEAN = 3;//清洁任务房
    public static final int TASK_ACCEPTANCE = 4;//验收任务房
    public static final int TASK_EXTRA_CLEAN = 5;//加床任务房
    public static final int TASK_REPAIR = 6;//维修任务房
    public static final int TASK_URGENT_TASK = 7;//紧急任务房
}
