/*
 * Declares the view, presenter and model roles for three requests: user info, selectMonthAttence
 * and the flowListOfKq page. Each presenter method takes the same strings as its model method, and
 * the model returns an Observable of a BaseBean. The presenter returns nothing; the bean arrives
 * later through the view method of the same name.
 */
package com.obtaren.oa.work.check.tj;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.ApplyId;
import com.obtaren.oa.bean.SelectAttenceRes;
import com.obtaren.oa.bean.UserAllRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface TjContact {
    interface View extends BaseView {

        void getUserInfo(BaseBean<UserAllRes> bean);

        void selectMonthAttence(BaseBean<SelectAttenceRes> userInfoRes);

        void flowListOfKq(BaseBean<ArrayList<ApplyId>> listOfKq);
    }

    interface Presenter {

        void getUserInfo(String token, String user, String compId);

        void selectMonthAttence(String companyId, String userId, String token , String time,String signLimits);

        void flowListOfKq(String type, String pageNo, String pageSize);
    }

    interface Model {

        Observable<BaseBean<UserAllRes>> getUserInfo(String token, String user, String compId);

        Observable<BaseBean<SelectAttenceRes>> selectMonthAttence(String companyId, String userId, String token , String time,String signLimits);

        Observable<BaseBean<ArrayList<ApplyId>>> flowListOfKq(String type, String pageNo, String pageSize);
    }
}
