/*
 * Runs the profile screen's three network actions. Each method stops if no view is attached, asks
 * PersonDataModel for the request Observable, applies RxScheduler's transformer and binds the
 * stream to the view through bindAutoDispose. It then passes the successful BaseBean to the view
 * callback of the same name. Failures are left to ApiSubscriber's default handling, and no loading
 * indicator is shown or hidden here.
 */
package com.obtaren.oa.mine.preson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.bean.UserVo;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import okhttp3.MultipartBody;

public class PersonDataPresenter extends BasePresenter<PersonDataContact.View> implements PersonDataContact.Presenter {
    /**
     * Created along with the presenter; all three requests in this class go through this single
     * instance.
     */
    private PersonDataContact.Model model = new PersonDataModel();

    @Override
    public void improveUserInfo(String sign, String time, UserVo userVo, String sign_code) {
        // Returning before the request is built means no network call starts when there is no view
        // for the result callback to reach through mView.
        if (!isViewAttached()) {
            return;
        }
        // compose has to come before as, because as() turns the stream into the bindAutoDispose
        // type, which can no longer be composed.
        model.improveUserInfo(sign, time, userVo, sign_code).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<UserAllRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<UserAllRes> res) {
                        mView.improveUserInfo(res);
                    }
                });
    }

    @Override
    public void getHeadImgUrl(String sign, String time, MultipartBody.Part part, String folder, String versionQuery) {
        if (!isViewAttached()) {
            return;
        }
        model.getHeadImgUrl(sign, time, part, folder, versionQuery).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> res) {
                        mView.getHeadImgUrl(res);
                    }
                });
    }

    @Override
    public void setHeadImg(String sign, String time, UserVo vo, String versionQuery) {
        if (!isViewAttached()) {
            return;
        }
        model.setHeadImg(sign, time, vo, versionQuery).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> res) {
                        mView.setHeadImg(res);
                    }
                });
    }
}
