package com.obtaren.oa.bean;

/**
 * 执行流程的请求体. No code builds one yet, so it has no members.
 */
public class ExecuteTask {
}
