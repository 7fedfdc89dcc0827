package com.obtaren.oa.bean;

public class AddDailyRule {
}
