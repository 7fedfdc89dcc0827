/*
 * Defines the add, update and delete department operations at three layers. The Model returns an
 * Observable of the server response, the Presenter starts a call, and the View receives the
 * result. Every operation takes the signature, the time string, a body and a version query, in
 * that order, and each layer passes them on unchanged.
 */
package com.obtaren.oa.work.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyReq;
import com.obtaren.oa.bean.HotelDepy;

import io.reactivex.Observable;

public interface AddDepartmentContact {
    /**
     * Add and update send a HotelDepy body, while delete sends a CompanyReq.
     */
    interface Model {
        Observable<BaseBean<EmptyBean>> addHotelDepy(String sign,
                                                     String t,
                                                      HotelDepy hotelDepy,
                                                     String versionQuery);
        Observable<BaseBean<EmptyBean>> updateHotelDepy(String sign,
                                                     String t,
                                                        HotelDepy hotelDepy,
                                                     String versionQuery);
        Observable<BaseBean<EmptyBean>> deleteHotelDept(String sign,
                                                     String t,
                                                        CompanyReq companyReq,
                                                     String versionQuery);

    }
    /**
     * Calls return nothing; results reach the View through the matching callback.
     */
    interface Presenter {
        void addHotelDepy(String sign,
                          String t,
                          HotelDepy hotelDepy,
                          String versionQuery);
        void updateHotelDepy(String sign,
                          String t,
                             HotelDepy hotelDepy,
                          String versionQuery);
        void deleteHotelDept(String sign,String t,
                          CompanyReq companyReq,
                          String versionQuery) ;


    }
    /**
     * Through BaseView the implementer also supplies onError, showLoading and hideLoading.
     */
    interface View extends BaseView {
        void addHotelDepy(BaseBean<EmptyBean> baseBean);
        void updateHotelDepy(BaseBean<EmptyBean> baseBean);
        void deleteHotelDept(BaseBean<EmptyBean> baseBean) ;
    }

}
