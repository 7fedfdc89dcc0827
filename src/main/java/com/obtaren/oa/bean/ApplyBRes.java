/*
 * Holds ten private string fields and declares no methods of its own. The implicit default
 * constructor leaves each of them null.
 */
package com.obtaren.oa.bean;

public class ApplyBRes {

    private String orderState;
    private String createTime;
    private String processName;
    private String priority;
    private String processId;
    private String variable;
    private String variableMap;
    private String id;
    private String orderNo;
    private String creator;
}
