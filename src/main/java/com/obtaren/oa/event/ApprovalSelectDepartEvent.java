/*
 * Carries a list of selected SelectBean entries with an int index. The constructor and setter keep
 * the caller's list reference rather than a copy, so getSelectPartBeans returns that same list.
 */
package com.obtaren.oa.event;

import com.obtaren.oa.bean.SelectBean;

import java.util.ArrayList;

public class ApprovalSelectDepartEvent {
    /**
     * The empty default list is always replaced by the constructor's argument, null included.
     */
    public ArrayList<SelectBean> selectBeans = new ArrayList<>();
    public int index;

    public ApprovalSelectDepartEvent(ArrayList<SelectBean> selectBeans, int index) {
        this.selectBeans = selectBeans;
        this.index = index;
    }

    public ArrayList<SelectBean> getSelectPartBeans() {
        return selectBeans;
    }

    public void setSelectPartBeans(ArrayList<SelectBean> selectBeans) {
        this.selectBeans = selectBeans;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
