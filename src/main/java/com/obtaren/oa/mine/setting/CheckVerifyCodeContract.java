/*
 * Groups the view callbacks, the presenter requests and the model Observables for the SMS security
 * check. The presenter's two requests mirror the model's, and each successful response goes to the
 * view method of the same name.
 */
package com.obtaren.oa.mine.setting;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.UserPwdVo;

import io.reactivex.Observable;

public interface CheckVerifyCodeContract {
    interface View extends BaseView{
        void getSmsCode(BaseBean<EmptyBean> res);
        void checkSms(BaseBean<EmptyBean> res);
    }

    interface Presenter {
        void getSmsCode(String sign,String time,String phone,String type);
        void checkSms(String sign,String time, UserPwdVo vo,String type);
    }

    interface Model {
        Observable<BaseBean<EmptyBean>> getSmsCode(String sign,String time,String phone,String type);
        Observable<BaseBean<EmptyBean>> checkSms(String sign,String time, UserPwdVo vo,String type);
    }
}
