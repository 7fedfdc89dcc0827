/*
 * Declares the three roles of the shortcut edit screen. The View receives the menu list and the
 * add result. The Model returns each call as an RxJava Observable. The Presenter takes the same
 * arguments and links the View and the Model.
 */
package com.obtaren.oa.work.setwork.edit;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.HotelIconEditRes;
import com.obtaren.oa.bean.IconRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface EditIconContact {
    interface View extends BaseView {
        void selectDeptMenuByHotelId(BaseBean<ArrayList<IconRes>> res);
        void addMenuInfo(BaseBean<EmptyBean> res);
    }

    interface Model {
        Observable<BaseBean<ArrayList<IconRes>>> selectDeptMenuByHotelId(String sign,String time,String ID);
        Observable<BaseBean<EmptyBean>> addMenuInfo(String sign,String time,HotelIconEditRes res,String ID);
 }

    interface Presenter {
        void selectDeptMenuByHotelId(String sign,String time,String ID);
        void addMenuInfo(String sign,String time,HotelIconEditRes res,String ID);

    }
}
