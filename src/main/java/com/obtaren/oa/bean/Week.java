package com.obtaren.oa.bean;

public class Week {
    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }
}
