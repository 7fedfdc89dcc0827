/*
 * One configuration item with its name, price, count and status. Only the count and status can be
 * changed.
 */
package com.obtaren.oa.roombean;

//配置项
public class ConfigInfo {
    private String name;
    private String price;
    private int num;
    /**
     * A string, so compare it with "1" or "0" rather than with an int.
     */
    private String status;//状态:1:正常 0:异常

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
