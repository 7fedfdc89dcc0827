/*
 * Detail of one task: when work started and the check result, with the checker's name,
 * description, image and time; despite the Req in its name, it offers only getters.
 */
package com.obtaren.oa.roombean;

//任务详情
public class TaskDetailReq {
    private String startTime;
    private String checkTime;
    private String checkUserName;
    private String checkDescription;
    private String checkImage;

    public String getStartTime() {
        return startTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public String getCheckDescription() {
        return checkDescription;
    }

    public String getCheckImage() {
        return checkImage;
    }
}
