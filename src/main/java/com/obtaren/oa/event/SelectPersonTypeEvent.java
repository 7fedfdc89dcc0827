/*
 * Carries one SelectBean together with two int values, selectType and index. The fields are
 * public, so readers can use them directly or through the accessors. Despite its plural name,
 * selectBeans holds a single bean.
 */
package com.obtaren.oa.event;

import com.obtaren.oa.bean.SelectBean;

public class SelectPersonTypeEvent {

    public SelectBean selectBeans = new SelectBean();
    /**
     * The zero defaults are always replaced by the constructor's arguments.
     */
    public int selectType = 0;
    public int index = 0;

    public SelectPersonTypeEvent(SelectBean selectBeans, int selectType, int index) {
        this.selectBeans = selectBeans;
        this.selectType = selectType;
        this.index = index;
    }

    public SelectBean getSelectBeans() {
        return selectBeans;
    }

    public void setSelectBeans(SelectBean selectBeans) {
        this.selectBeans = selectBeans;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
