/*
 * Declares the View, Presenter and Model contract for reading menu icons and changing who may see
 * them. Each Model method returns an Observable of a BaseBean, and the Presenter method of the
 * same name subscribes to it. The result then goes to the View callback of that name.
 */
package com.obtaren.oa.work.setwork;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.IconVisbRes;
import com.obtaren.oa.bean.MenuRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface SetWorkContact {
    interface View extends BaseView {

        void selectMenuInfo(BaseBean<ArrayList<MenuRes>> bean);

        void updateMenuInfo(BaseBean<EmptyBean> bean);

        /**
         * Both id lookups hand back a bare array of id strings for one menu, with no other fields.
         */
        void selectDeptByMenuId(BaseBean<String[]> bean);

        void selectUserIdByMenuId(BaseBean<String[]> bean);
    }

    /**
     * Every method takes a sign and the time string it was computed from. The caller builds the
     * two together, and for updates the body's JSON is signed as well.
     */
    interface Presenter {
        //获取图标
        void selectMenuInfo(String sign, String time, String hotelId);

        //修改图标
        void updateMenuInfo(String sign, String time, IconVisbRes iconVisbRes, String version);

        void selectDeptByMenuId(String sign, String time, String id);

        void selectUserIdByMenuId(String sign, String time, String id);
    }

    interface Model {
        Observable<BaseBean<ArrayList<MenuRes>>> selectMenuInfo(String sign, String time, String hotelId);

        Observable<BaseBean<EmptyBean>> updateMenuInfo(String sign, String time, IconVisbRes iconVisbRes, String version);

        Observable<BaseBean<String[]>> selectDeptByMenuId(String sign, String time, String id);

        Observable<BaseBean<String[]>> selectUserIdByMenuId(String sign, String time, String id);
    }
}
