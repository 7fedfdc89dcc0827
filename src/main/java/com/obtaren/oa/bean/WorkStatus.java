/*
 * Holds one selectable option that pairs a display name with the code that gets submitted.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

/**
 * 员工档案的一个选项（工作状态、学历、性别等）：name 显示名称，value 提交的代码
 */
public class WorkStatus implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returning name means views that show objects through toString, such as an ArrayAdapter
     * behind a Spinner, display the label rather than the code.
     */
    @Override
    public String toString() {
        return name;
    }
}
