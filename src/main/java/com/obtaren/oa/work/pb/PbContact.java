/*
 * Declares the three roles for the schedule screen. The model returns RxJava Observables of
 * response beans, the presenter starts the same two requests without returning anything, and the
 * view receives the finished beans through methods of the same names.
 */
package com.obtaren.oa.work.pb;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.MyPbBean;
import com.obtaren.oa.bean.UserAllRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface PbContact {

    interface View extends BaseView {
        void getUserInfo(BaseBean<UserAllRes> userAllRes);

        void selectUserSignGroupByCondition(BaseBean<ArrayList<MyPbBean>> myPbBeans);
    }


    interface Presenter {
        void getUserInfo(String time, String authorization, String userid);

        void selectUserSignGroupByCondition(String time, String authorization, String userid,String companyId, String signDate);
    }

    interface Model {
        Observable<BaseBean<UserAllRes>> getUserInfo(String time, String authorization, String userid);

        /**
         * signDate is the month date the activity builds from its offset.
         */
        Observable<BaseBean<ArrayList<MyPbBean>>> selectUserSignGroupByCondition(String time, String authorization, String userid,String companyId, String signDate);
    }
}
