/*
 * Declares the contract for the profile screen. The Presenter takes signed requests from the
 * activity, the Model returns each one as an RxJava Observable of a BaseBean, and the View
 * receives each result through a callback with the same name. The three operations are profile
 * update, avatar save and avatar file upload.
 */
package com.obtaren.oa.mine.preson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.bean.UserVo;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface PersonDataContact {
    interface Presenter{
       //上传用户信息
        void improveUserInfo(String sign, String time,UserVo userVo,  String versionQuery);

        //设置头像
        void setHeadImg(String sign, String time,UserVo userVo,  String versionQuery);

        //获取头像链接
        void getHeadImgUrl(String sign, String time, MultipartBody.Part photo, String str,String type);

    }
    interface Model{
        //上传用户信息
        Observable<BaseBean<UserAllRes>> improveUserInfo(String sign, String time, UserVo userVo, String versionQuery);

        //设置头像
        Observable<BaseBean<EmptyBean>> setHeadImg(String sign, String time, UserVo userVo, String versionQuery);

        //获取头像链接
        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sign, String time, MultipartBody.Part photo, String userid,String type );
    }
    interface View extends BaseView{
        void improveUserInfo(BaseBean<UserAllRes> res);

        void setHeadImg(BaseBean<EmptyBean> res);

        void getHeadImgUrl(BaseBean<ImageUploadRes> res);

    }
}
