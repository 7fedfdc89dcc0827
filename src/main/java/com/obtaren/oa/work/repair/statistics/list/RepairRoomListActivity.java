/*
 * Declares an empty public class with no fields, methods or supertype.
 */
package com.obtaren.oa.work.repair.statistics.list;

public class RepairRoomListActivity  {}
