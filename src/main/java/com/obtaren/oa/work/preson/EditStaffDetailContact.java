/*
 * Declares the three roles of the staff edit screen as nested interfaces. Model returns RxJava
 * Observables for an image upload and a staff update, and Presenter takes the same arguments but
 * returns nothing. View receives each server reply through a callback of the same name, so each
 * Presenter call is expected to end in the matching View call.
 */
package com.obtaren.oa.work.preson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.HotelUserRes;
import com.obtaren.oa.bean.ImageUploadRes;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface EditStaffDetailContact {
    /**
     * Each method returns an Observable wrapping the server's BaseBean, and nothing here decides
     * threads or error handling.
     */
    interface Model {
        //修改头像
        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sessionId,
                                                        String userId,
                                                        MultipartBody.Part file,
                                                           String modeltype,
                                                           String filename);
        //修改部门人员
        Observable<BaseBean<EmptyBean>> updateHotelUser(String sessionId,
                                                                String userId,
                                                        HotelUserRes hotelUser,
                                                        String fileName
                                                               );
    }

    /**
     * Adds only the two result callbacks. Through BaseView it must also supply the showLoading,
     * hideLoading and bindAutoDispose calls that the presenter makes.
     */
    interface View extends BaseView {
        //修改头像
       void getHeadImgUrl(BaseBean<ImageUploadRes> baseBean);
       //修改部门人员
        void updateHotelUser(BaseBean<EmptyBean> baseBean);
    }

    interface Presenter{
        //修改头像
        void getHeadImgUrl(String sessionId,
                           String userId,
                           MultipartBody.Part file,
                           String modeltype,
                           String filename);
        //修改部门人员
        void updateHotelUser(String sessionId,
                             String userId,
                             HotelUserRes hotelUser,
                             String fileName
        );
    }

}
