/*
 * Mutable holder for a number string, a send string and a selected flag, all set by the
 * constructor and each changeable through its setter.
 */
package com.obtaren.oa.base;

public class YxkBean {
    private String number;
    private String send;
    /**
     * Changed through setSelect and read through isSelect.
     */
    private boolean select;

    public YxkBean(String number, String send,boolean select) {
        this.number = number;
        this.send = send;
        this.select = select;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSend() {
        return send;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
