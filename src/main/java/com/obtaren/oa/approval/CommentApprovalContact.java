/*
 * Declares the three-part contract of the approval screen. The Model returns RxJava Observables,
 * the Presenter takes the same arguments and returns nothing, and the View receives each result
 * through a method of the same name. Each request goes from Presenter to Model to View:
 * getTableStyle sends a code, startFlow sends a StartFlowReq body and a version query, and
 * getHeadImgUrl sends a multipart file with a user id and token.
 */
package com.obtaren.oa.approval;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ApprovalRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.StartFlowReq;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface CommentApprovalContact {

    interface View extends BaseView{
        void getTableStyle(BaseBean<ApprovalRes> data);
        void startFlow(BaseBean<EmptyBean> data);
        void getHeadImgUrl(BaseBean<ImageUploadRes> data);
    }

    interface Presenter{
        /**
         * Retrofit reads header, query and body annotations only on the service interface it
         * creates, so on these interfaces they only record the parameter names; the request
         * mapping comes from the service the Model calls.
         */
        void getTableStyle(@Header("sign") String sign, @Header("timeStrap") String timeStrap, @Query("code") String code);
        void startFlow(@Header("sign") String sign, @Header("timeStrap") String timeStrap,@Body StartFlowReq startFlowReq, @Query("v") String versionQuery);
        void getHeadImgUrl(String sign, String timeStrap, MultipartBody.Part file, String userId, String token);
    }
    interface Model {
        Observable<BaseBean<ApprovalRes>> getTableStyle(@Header("sign") String sign, @Header("timeStrap") String timeStrap, @Query("code") String code);
        Observable<BaseBean<EmptyBean>> startFlow(@Header("sign") String sign, @Header("timeStrap") String timeStrap,@Body StartFlowReq startFlowReq, @Query("v") String versionQuery);
        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sign, String timeStrap, MultipartBody.Part file, String userId, String token);
    }

}
