/*
 * Because the list is shared rather than copied, later changes made by either the sender or the
 * receiver show up through getSelectBeans on both sides.
 */
package com.obtaren.oa.event;

import com.obtaren.oa.bean.SelectBean;

import java.util.ArrayList;

/**
 * 选人页面之间传递已选人员：构造时保存调用方的列表本身（不复制）
 */
public class SelectFriendEvent {
    private ArrayList<SelectBean> selectBeans;

    public SelectFriendEvent(ArrayList<SelectBean> selectBeans) {
        this.selectBeans = selectBeans;
    }

    public ArrayList<SelectBean> getSelectBeans() {
        return selectBeans;
    }
}
