/*
 * Defines the set-new-password screen: the Model returns the request as an Observable, the
 * Presenter starts it with the same four arguments, and the View receives the parsed result.
 */
package com.obtaren.oa.mine.setting;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.UserPwdVo;

import io.reactivex.Observable;

public interface SetNewPwsContract {

    interface Model {

        Observable<BaseBean<EmptyBean>> setNewPws(String userId, String verifyCode, UserPwdVo userPwdVo, String token);
    }

    interface View extends BaseView {

        void setNewPws(BaseBean<EmptyBean> baseBean);
    }

    interface Presenter {

        void setNewPws(String userId, String verifyCode, UserPwdVo userPwdVo, String token);
    }

}
