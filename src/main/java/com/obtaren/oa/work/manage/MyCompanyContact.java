/*
 * Defines the my-company list contract. The View receives the list of CompanyTypeRes, the Model
 * returns that list as an Observable for a sign, time and user id, and the Presenter takes the
 * same three arguments to start the request.
 */
package com.obtaren.oa.work.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.CompanyTypeRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MyCompanyContact {
    interface View extends BaseView {
        void selectHotelInfoByAdmin(BaseBean<ArrayList<CompanyTypeRes>> arrayListBaseBean);
    }

    interface Model {
        Observable<BaseBean<ArrayList<CompanyTypeRes>>> selectHotelInfoByAdmin(String sign, String time,String userId);
    }

    interface Presenter {
        void selectHotelInfoByAdmin(String sign,String time,String userId);
    }


}
