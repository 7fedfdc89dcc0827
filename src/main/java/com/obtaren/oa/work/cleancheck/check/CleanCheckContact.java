/*
 * Declares the three roles of a screen that submits a room check result and uploads an image. The
 * Presenter receives each call, asks the Model for an Observable of the server response, and hands
 * the wrapped result to the View. Every request carries a sign and time pair plus the user id.
 */
package com.obtaren.oa.work.cleancheck.check;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.roombean.RoomCheckRes;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface CleanCheckContact {


    interface View extends BaseView {

        void check(BaseBean<EmptyBean> res);

        void getHeadImgUrl(BaseBean<ImageUploadRes> res);
    }

    interface Model {

        Observable<BaseBean<EmptyBean>> check( String sign, String time, RoomCheckRes repairRes, String userId);

        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl( String sign, String time, MultipartBody.Part files, String userId, String hotelId);

    }

    interface Presenter {

        void check(String sign, String time, RoomCheckRes repairRes, String userId);

        void getHeadImgUrl(String sign, String time, MultipartBody.Part files, String userId, String hotelId);

    }
}
