/*
 * Holds one filled-in field of an approval form: its label, its order key and the value that was
 * entered.
 */
package com.obtaren.oa.bean;

/**
 * 审批表单中填写的一项，提交时序列化为 tableJson；picture 为 true 时 realValue 是逗号分隔的图片地址
 */
public class TableItem {
    private String label;
    private String sequence;
    private String realValue;
    private boolean picture;

    /**
     * picture starts false; call setPicture(true) for image fields so that realValue is read as
     * image addresses.
     */
    public TableItem(String label, String sequence, String realValue) {
        this.label = label;
        this.sequence = sequence;
        this.realValue = realValue;
    }

    public String getLabel() {
        return label;
    }

    public String getRealValue() {
        return realValue;
    }

    public boolean isPicture() {
        return picture;
    }

    public void setPicture(boolean picture) {
        this.picture = picture;
    }
}
