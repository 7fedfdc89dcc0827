/*
 * Defines the three roles of the add-friend search. Model returns Observables of wrapped results.
 * Presenter takes the sign, time and query and drives the Model. View receives each wrapped result
 * back, one method per search kind.
 */
package com.obtaren.oa.message.addfriend;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.SearchBeanRes;
import com.obtaren.oa.bean.SearchRes;

import io.reactivex.Observable;

public interface AddFriendContract {
    interface View extends BaseView {
        void selectUserByPhone(BaseBean<SearchRes> searchResBaseBean);
        void selectUserByKeyword(BaseBean<SearchBeanRes> searchResBaseBean);
    }

    interface Presenter  {
        void selectUserByPhone(String sign,String time,String phone);
        void selectUserByKeyword(String sign, String time, String keyword, String type);
    }

    interface Model {
        Observable<BaseBean<SearchRes>> selectUserByPhone(String sign, String time, String phone);
        Observable<BaseBean<SearchBeanRes>> selectUserByKeyword(String sign, String time, String keyword, String type);
    }
}
