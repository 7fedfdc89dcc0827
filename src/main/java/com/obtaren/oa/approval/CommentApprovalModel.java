/*
 * Implements the approval Model by passing each call unchanged to a Retrofit service from the
 * shared RetrofitClient instance, calling createService on every request. Each Observable is
 * returned without being subscribed, so no request runs until the Presenter subscribes. Table
 * style and flow start go to ServiceOAFlow, and the image upload goes to ServiceAccount.upLoadImg
 * under the name getHeadImgUrl.
 */
package com.obtaren.oa.approval;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ApprovalRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.StartFlowReq;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAFlow;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class CommentApprovalModel implements CommentApprovalContact.Model {

    @Override
    public Observable<BaseBean<ApprovalRes>> getTableStyle(String sign, String timeStrap,String code) {
        return RetrofitClient.getInstance().createService(ServiceOAFlow.class).getTableStyle(sign,timeStrap,code);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> startFlow(String sign, String timeStrap, StartFlowReq startFlowReq, String versionQuery) {
        return RetrofitClient.getInstance().createService(ServiceOAFlow.class).startFlow(sign,timeStrap,startFlowReq,versionQuery);
    }

    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sign, String timeStrap, MultipartBody.Part file, String userId, String token) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).upLoadImg(sign,timeStrap,file,userId,token);
    }
}
