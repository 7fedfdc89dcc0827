/*
 * Defines the contract of the contacts page in Model, View and Presenter layers, each with the
 * same three operations: top contacts, related companies and the user's profile. Presenter and
 * Model methods take sign, time and userid. The Model returns Observables of BaseBean results, and
 * the View receives those results under the matching method names.
 */
package com.obtaren.oa.maillist;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.Lists;
import com.obtaren.oa.bean.UserAllRes;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 通讯录页的 MVP 约定：常用联系人、所在公司、当前用户信息。sign 与 time 同源，userid 为登录用户 id
 */
public interface MailListContact {

    interface Model {
        Observable<BaseBean<Lists>> getTopRelationUser(String sign, String time, String userid);

        Observable<BaseBean<ArrayList<CompanyTypeRes>>> selectHotelByRelation(String sign, String time, String userid);

        Observable<BaseBean<UserAllRes>> getUserInfo(String sign, String time, String userid);
    }

    interface View extends BaseView {
        void getTopRelationUser(BaseBean<Lists> topRelationUser);

        void selectHotelByRelation(BaseBean<ArrayList<CompanyTypeRes>> companyTypeRes);

        void getUserInfo(BaseBean<UserAllRes> bean);
    }

    interface Presenter {
        void getTopRelationUser(String sign, String time, String userid);

        void selectHotelByRelation(String sign, String time, String userid);

        void getUserInfo(String sign, String time, String userid);
    }
}
