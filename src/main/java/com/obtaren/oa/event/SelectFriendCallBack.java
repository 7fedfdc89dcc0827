/*
 * Callback that receives a list of selected SelectBean entries.
 */
package com.obtaren.oa.event;

import com.obtaren.oa.bean.SelectBean;

import java.util.ArrayList;

public interface SelectFriendCallBack {
    void setFriend(ArrayList<SelectBean> selectBeans);
}
