/*
 * Immutable picker option: the type code is read through getType.
 */
package com.obtaren.oa.bean;

/**
 * 房态选择项：type 房态代码，name 显示在选择器里的名称
 */
public class RoomType {
    private String type;
    private String name;

    public RoomType(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns name, so pickers that label items by toString show the name while type keeps the
     * code.
     */
    @Override
    public String toString() {
        return name;
    }
}
