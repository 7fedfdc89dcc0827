/*
 * One choice row: type, title and tips are fixed by the constructor, and check is the only value
 * that changes, through setCheck.
 */
package com.obtaren.oa.bean;

public class NoticeSelect {
    /**
     * An int type, so callers compare it as a number, unlike the string codes in other beans.
     */
    private int type;
    private boolean check;
    private String title;
    private String tips;

    public NoticeSelect(int type, boolean check, String title, String tips) {
        this.type = type;
        this.check = check;
        this.title = title;
        this.tips = tips;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }
}
