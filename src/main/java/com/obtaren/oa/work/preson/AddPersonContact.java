/*
 * Each presenter call pairs with a model call taking the same arguments and a view callback that
 * receives the server's BaseBean. The add request carries a UserList and a version string; the
 * company lookup needs only sign, time and user ID.
 */
package com.obtaren.oa.work.preson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.UserList;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 添加成员页的 MVP 约定：读我所在的公司（取公司名给邀请页），按手机号添加成员
 */
public interface AddPersonContact {

    interface View extends BaseView {
        void selectHotelByRelation(BaseBean<ArrayList<CompanyTypeRes>> companyTypeRes);

        /**
         * The payload is an EmptyBean, so this callback signals success rather than carrying data.
         */
        void addHotelUserByPhone(BaseBean<EmptyBean> bean);
    }

    interface Presenter {
        void selectHotelByRelation(String sign, String time, String userId);

        void addHotelUserByPhone(String sign, String time, UserList userList, String version);
    }

    interface Model {
        Observable<BaseBean<ArrayList<CompanyTypeRes>>> selectHotelByRelation(String sign, String time, String userId);

        Observable<BaseBean<EmptyBean>> addHotelUserByPhone(String sign, String time, UserList userList, String version);
    }
}
