/*
 * Holds one report row as a name and its value, both Strings with getters only.
 */
package com.obtaren.oa.bean;

/**
 * 报表中的一行，由 SelReportRes 的 byteStream（JSON 数组）解析而来：项目名称和它的值
 */
public class SelReportItem {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
