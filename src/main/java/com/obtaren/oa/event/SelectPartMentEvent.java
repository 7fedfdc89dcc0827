/*
 * Carries a list of selected SelectBean entries. The public field and the accessors share the
 * caller's list reference, so the getter returns the very list that was passed in.
 */
package com.obtaren.oa.event;

import com.obtaren.oa.bean.SelectBean;

import java.util.ArrayList;

public class SelectPartMentEvent {
    public ArrayList<SelectBean> selectBeans = new ArrayList<>();

    public SelectPartMentEvent(ArrayList<SelectBean> selectBeans) {
        this.selectBeans = selectBeans;
    }

    public ArrayList<SelectBean> getSelectPartBeans() {
        return selectBeans;
    }

    public void setSelectPartBeans(ArrayList<SelectBean> selectBeans) {
        this.selectBeans = selectBeans;
    }

}
