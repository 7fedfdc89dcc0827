/*
 * Declares seven private String fields for a user and their room counts, with no methods.
 */
package com.obtaren.oa.bean;

/**
 * 客房整洁找你的数据
 */
public class RoomCleanWorkOwn{
    private String userId;
    private String name;
    private String avatar;
    private String roomCount;
    private String notCheckCount;
    private String passCount;
    private String failCount;
}
