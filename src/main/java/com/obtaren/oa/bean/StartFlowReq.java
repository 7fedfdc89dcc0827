/*
 * Mutable holder of seven String fields, each with one getter and one setter. No field has an
 * initializer, so each is null until set. Values, including tableJson and taskOperaterJson, are
 * stored exactly as given, with no parsing or checks.
 */
package com.obtaren.oa.bean;

public class StartFlowReq {
    private String processId;
    private String hotelId;
    private String creater;
    private String tableJson;
    private String ccActor;
    private String sprIds;
    private String taskOperaterJson;


    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getTableJson() {
        return tableJson;
    }

    public void setTableJson(String tableJson) {
        this.tableJson = tableJson;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getCcActor() {
        return ccActor;
    }

    public void setCcActor(String ccActor) {
        this.ccActor = ccActor;
    }

    public String getSprIds() {
        return sprIds;
    }

    public void setSprIds(String sprIds) {
        this.sprIds = sprIds;
    }

    public String getTaskOperaterJson() {
        return taskOperaterJson;
    }

    public void setTaskOperaterJson(String taskOperaterJson) {
        this.taskOperaterJson = taskOperaterJson;
    }

    public String getProcessId() {
        return processId;
    }

    /**
     * Like every setter here, this overwrites the previous value unconditionally, so a later call
     * wins and null is accepted.
     */
    public void setProcessId(String processId) {
        this.processId = processId;
    }

}
