/*
 * Holds one string, tableJson, which stays null until its setter is called.
 */
package com.obtaren.oa.bean;

public class VariableMap {

    private String tableJson;


    public String getTableJson() {
        return tableJson;
    }

    public void setTableJson(String tableJson) {
        this.tableJson = tableJson;
    }
}
