package com.obtaren.oa.bean;

/**
 * 流程节点的一个人及其处理状态(NodesInfoAndStatus 的元素). No code reads it yet, so it has no
 * members.
 */
public class InfoStatus {
}
