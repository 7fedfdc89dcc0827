/*
 * Ties the create-company screen's three MVP roles together. The view asks the presenter to add a
 * company, the presenter gets an Observable of the server reply from the model, and it passes the
 * reply back to the view's addHotelInfo. s is the body signature and t is its timestamp.
 */
package com.obtaren.oa.maillist.create;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.CreateCompany;
import com.obtaren.oa.bean.CreateRes;

import io.reactivex.Observable;

public interface CreateContract {

    interface Model {
        Observable<BaseBean<CreateRes>> addHotelInfo(String s, String t, CreateCompany createCompany, String versionCode);
    }

    interface View extends BaseView {
        void addHotelInfo(BaseBean<CreateRes> createRes);
    }

    interface Presenter {
        void addHotelInfo(String s, String t, CreateCompany createCompany, String versionCode);
    }

}
