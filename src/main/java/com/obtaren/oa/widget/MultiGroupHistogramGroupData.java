/*
 * Mutable bean for one group; MultiGroupHistogramView gives each group an equal slice of its width
 * and sizes the group's bars against their own largest value. It draws no bars for a null
 * childDataList and writes a null groupName or bili as empty text.
 */
package com.obtaren.oa.widget;

import java.util.List;

/**
 * 分组柱状图的一组: 组名 (画在柱子下面), 比率 bili (同比 / 环比的变化, 画在组名下面) 和这一组的柱子.
 */
public class MultiGroupHistogramGroupData {
    private String groupName;
    private String bili;
    private List<MultiGroupHistogramChildData> childDataList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getBili() {
        return bili;
    }

    public void setBili(String bili) {
        this.bili = bili;
    }

    public List<MultiGroupHistogramChildData> getChildDataList() {
        return childDataList;
    }

    public void setChildDataList(List<MultiGroupHistogramChildData> childDataList) {
        this.childDataList = childDataList;
    }
}
