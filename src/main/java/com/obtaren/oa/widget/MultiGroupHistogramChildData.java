/*
 * Mutable bean filled through setters; MultiGroupHistogramView scales the bar height by value and
 * builds the label above the bar from value, valuetype and suffix, treating a null suffix as
 * empty.
 */
package com.obtaren.oa.widget;

/**
 * 分组柱状图里的一根柱子: 数值, 数值后面的单位 (如 "%"), valuetype 为 "string" 时数值照原样带小数显示,
 * 否则按整数显示.
 */
public class MultiGroupHistogramChildData {
    private float value;
    private String suffix;
    private String valuetype;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getValuetype() {
        return valuetype;
    }

    public void setValuetype(String valuetype) {
        this.valuetype = valuetype;
    }
}
