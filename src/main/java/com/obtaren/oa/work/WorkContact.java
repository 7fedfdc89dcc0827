/*
 * Declares the contract between the work screen's view, model and presenter for four server calls:
 * loading the user's hotels by relation, loading a page of notices, updating the hotel relation
 * and loading a user's data for a hotel. Model methods return RxJava Observables of
 * BaseBean-wrapped results. Presenter methods take the same arguments as their Model counterparts
 * and return nothing. Each View callback of the same name receives the finished BaseBean.
 */
package com.obtaren.oa.work;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyReq;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.Notice;
import com.obtaren.oa.bean.WorkIconRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface WorkContact {
    interface View extends BaseView {
        void selectHotelByRelation(BaseBean<ArrayList<CompanyTypeRes>> baseBean);

        void getNoticeList(BaseBean<ArrayList<Notice>> baseBean);

        void updateHotelRelation(BaseBean<EmptyBean> baseBean);

        void selectHotelUserById(BaseBean<WorkIconRes> baseBean);

    }

    interface Model {
        Observable<BaseBean<ArrayList<CompanyTypeRes>>> selectHotelByRelation(String token, String userId, String appId);

        /**
         * Paging values are passed as strings, not numbers.
         */
        Observable<BaseBean<ArrayList<Notice>>> getNoticeList(String token, String hotelId, String isnew, String PageIndex, String PageSize);

        Observable<BaseBean<EmptyBean>> updateHotelRelation(String token, String userId, CompanyReq companyReq, String appId);

        Observable<BaseBean<WorkIconRes>> selectHotelUserById(String token, String hotelId, String userId, String appId);
    }


    interface Presenter {
        void selectHotelByRelation(String token, String userId, String appId);

        void getNoticeList(String token, String hotelId, String isnew, String PageIndex, String PageSize);

        void updateHotelRelation(String token, String userId, CompanyReq companyReq, String appId);

        void selectHotelUserById(String token, String hotelId, String userId, String appId);
    }

}
