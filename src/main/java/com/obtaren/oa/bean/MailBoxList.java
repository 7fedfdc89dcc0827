package com.obtaren.oa.bean;

/**
 * 总经理信箱列表的返回. No code reads it yet, so it has no members.
 */
public class MailBoxList {
}
