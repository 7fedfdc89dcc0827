/*
 * Builds the set-password request through the shared Retrofit client's account service.
 */
package com.obtaren.oa.mine.setting;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.UserPwdVo;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class SetNewPwsModel implements SetNewPwsContract.Model {
    @Override
    public Observable<BaseBean<EmptyBean>> setNewPws(String userId, String verifyCode, UserPwdVo userPwdVo, String token) {
        // The four arguments reach setPwd unchanged and in the same order.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).setPwd(userId,verifyCode,userPwdVo,token);
    }
}
