package com.obtaren.oa.roombean;

//楼层(楼栋下的楼层列表项)
public class FloorListRes {
}
