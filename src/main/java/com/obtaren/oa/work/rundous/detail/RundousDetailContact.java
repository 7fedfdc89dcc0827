/*
 * Declares the three contracts of the detail screen's model-view-presenter split. The presenter
 * takes the same arguments as the model, calls the model, and passes each finished response to the
 * view method of the same name. The model returns Observables, the presenter returns nothing, and
 * the view receives each result wrapped in BaseBean. Every request carries an apiKey and a
 * timestamp as its first two arguments.
 */
package com.obtaren.oa.work.rundous.detail;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.roombean.AddRoomCheck;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.PostId;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public interface RundousDetailContact {

    /**
     * Callbacks the presenter invokes with each response. showLoading, hideLoading and
     * bindAutoDispose, which the presenter also calls, are not declared here and come from
     * BaseView.
     */
    interface View extends BaseView {

        void getRoomCleanConfig(BaseBean<ArrayList<ConfigList>> t);

        void addRoomCheck(BaseBean<String> t);

        void getHeadImgUrl(BaseBean<ImageUploadRes> t);

        /**
         * Has the same argument type as getHeadImgUrl; having a separate callback lets the view
         * tell which of the two uploads finished.
         */
        void getHeadImgUrl1(BaseBean<ImageUploadRes> t);

        void getPostByUserId(BaseBean<ArrayList<PostId>> t);

    }

    interface Model {

        /**
         * The fourth argument is named leadingUserId here but buildingId in RundousDetailModel;
         * only its position matters.
         */
        Observable<BaseBean<ArrayList<ConfigList>>> getRoomCleanConfig(String apiKey,
                                                                       String timestamp,
                                                                       String cleanRoomId,
                                                                       String leadingUserId);

        Observable<BaseBean<String>> addRoomCheck(String apiKey,
                                                  String timestamp,
                                                  AddRoomCheck bodyEntity,
                                                  String cleanRoomId);

        /**
         * Both upload methods take one multipart file part plus two string fields and have
         * identical signatures.
         */
        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String apiKey,
                                                           String timestamp,
                                                           MultipartBody.Part file,
                                                           String type,
                                                           String id);

        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl1(String apiKey,
                                                            String timestamp,
                                                            MultipartBody.Part file,
                                                            String type,
                                                            String id);

        /**
         * depIds and company_type are passed through unchanged to the service call.
         */
        Observable<BaseBean<ArrayList<PostId>>> getPostByUserId(String apiKey,
                                                               String timestamp, String depIds, String company_type);


    }

    interface Presenter {

        void getRoomCleanConfig(String apiKey,
                                String timestamp,
                                String cleanRoomId,
                                String leadingUserId);

        void addRoomCheck(String apiKey,
                          String timestamp,
                          AddRoomCheck bodyEntity,
                          String cleanRoomId);

        void getHeadImgUrl(String apiKey,
                           String timestamp,
                           MultipartBody.Part file,
                           String type,
                           String id);

        void getHeadImgUrl1(String apiKey,
                            String timestamp,
                            MultipartBody.Part file,
                            String type,
                            String id);

        void getPostByUserId(String apiKey,
                             String timestamp, String depIds, String company_type);
    }
}
