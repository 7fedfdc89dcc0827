/*
 * Defines the contract for loading the companies tied to an admin user: the model returns the
 * request as an Observable, the presenter subscribes to it, and the view receives the result.
 */
package com.obtaren.oa.work.manage.organizatioal;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.CompanyRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MyCompanyOrgContact {

    interface Model {

        Observable<BaseBean<ArrayList<CompanyRes>>> selectHotelByAdminUser(String sign, String time, String userId);
    }

    interface View extends BaseView {

        void selectHotelByAdminUser(BaseBean<ArrayList<CompanyRes>> arrayListBaseBean);
    }

    interface Presenter {
        void selectHotelByAdminUser(String sign, String time, String userId);
    }
}
