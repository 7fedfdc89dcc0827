/*
 * Groups the three roles of the hotel-list screen. The Presenter takes a sign, a timestamp and a
 * user id, the Model turns them into an Observable request, and the View receives the resulting
 * BaseBean list.
 */
package com.obtaren.oa.work.preson.addorignize;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.CompanyTypeRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface AddOrignizeContact {
    interface Model{
        Observable<BaseBean<ArrayList<CompanyTypeRes>>> selectHotelByRelation(String sign, String timestamp,String userId);
    }

    interface View extends BaseView {
        void selectHotelByRelation(BaseBean<ArrayList<CompanyTypeRes>> companyTypeRes);
    }

    interface Presenter {
        void selectHotelByRelation(String sign, String timestamp,String userId);
    }
}
