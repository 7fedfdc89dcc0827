/*
 * Declares the user-profile roles: the presenter takes sign, time and user id, the model returns
 * an Observable, and the view receives the result.
 */
package com.obtaren.oa.mine;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.UserAllRes;

import io.reactivex.Observable;

public interface MineContract {

    interface View extends BaseView {
        void getUserInfo(BaseBean<UserAllRes> baseBean);
    }

    interface Presenter {
        void getUserInfo(String sign, String time, String userId);
    }

    interface Model {
        Observable<BaseBean<UserAllRes>> getUserInfo(String sign, String time, String userId);
    }

}
