/*
 * Declares the three layers of the person picker: the View callbacks that receive the server
 * replies, the Presenter calls the activity makes, and the Model that returns each reply as an
 * RxJava Observable. Every operation carries a signature, a value the activity fills with the
 * timestamp it signed, a request body and a version string.
 */
package com.obtaren.oa.selectperson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.AddHotelRes;
import com.obtaren.oa.bean.CompanyReq;
import com.obtaren.oa.bean.IconVisbRes;

import io.reactivex.Observable;

public interface SelectPersonContract {

    interface View extends BaseView {
        void updateAdminToHotel(BaseBean<EmptyBean> bean);


        void addHotelUserInfo(BaseBean<EmptyBean> bean);

        void updateMenuInfo(BaseBean<EmptyBean> bean);

    }

    interface Presenter  {
        /**
         * The activity passes the same time value here as subuidqianming that it used to build
         * sign. Each Presenter method takes the same arguments as the Model method of the same
         * name.
         */
        void updateAdminToHotel(String sign, String subuidqianming,
                                CompanyReq companyReq,String version);


        void addHotelUserInfo(String sign, String subuidqianming, AddHotelRes addHotelRes,
                              String version);

        void updateMenuInfo(String sign, String subuidqianming, IconVisbRes iconVisbRes,
                            String version);
    }

    interface Model {

        Observable<BaseBean<EmptyBean>> updateAdminToHotel(String sign, String subuidqianming,
                                                           CompanyReq companyReq,String version);


        Observable<BaseBean<EmptyBean>> addHotelUserInfo(String sign, String subuidqianming,
                                                         AddHotelRes addHotelRes, String version);

        Observable<BaseBean<EmptyBean>> updateMenuInfo(String sign, String subuidqianming,
                                                       IconVisbRes iconVisbRes, String version);
    }


}
