/*
 * Runs the three approval requests for an attached View and returns each response to it. Every
 * method follows the same order: return silently if no View is attached, show loading, get the
 * Observable from the model, apply RxScheduler.Obs_io_main, bind the subscription to the View with
 * bindAutoDispose, then subscribe with an ApiSubscriber. On success the loading indicator is
 * hidden before the matching View method gets the whole BaseBean. On error, ApiSubscriber's own
 * handling runs, then only the indicator is hidden, and the View gets no result callback.
 */
package com.obtaren.oa.approval;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ApprovalRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.StartFlowReq;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import okhttp3.MultipartBody;

public class CommentApprovalPresenter extends BasePresenter<CommentApprovalContact.View> implements CommentApprovalContact.Presenter{

    /**
     * Created with the presenter and never reassigned, so every request here goes through
     * CommentApprovalModel.
     */
    private CommentApprovalContact.Model model= new CommentApprovalModel();

    @Override
    public void getTableStyle(String sign, String timeStrap, String code) {
        // Checked before showLoading, so with no View attached neither a spinner nor a request is
        // started.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getTableStyle(sign,timeStrap,code).compose(RxScheduler.<BaseBean<ApprovalRes>>Obs_io_main())
                .as(mView.<BaseBean<ApprovalRes>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ApprovalRes>>() {

                    @Override
                    protected void onNextImpl(BaseBean<ApprovalRes> data) {
                        // The BaseBean is handed to the View whole, with no check here on its
                        // contents.
                        mView.hideLoading();
                        mView.getTableStyle(data);
                    }

                    @Override
                    protected void onError() {
                        // super.onError runs first so ApiSubscriber's shared error handling
                        // happens before the indicator is cleared; without hideLoading here the
                        // spinner from showLoading would stay visible after a failure.
                        super.onError();
                        mView.hideLoading();
                    }
      });
    }

    @Override
    public void startFlow(String sign, String timeStrap, StartFlowReq startFlowReq, String versionQuery) {
            if (!isViewAttached()){
                return;
            }
            mView.showLoading();
            model.startFlow(sign,timeStrap,startFlowReq,versionQuery).compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main())
                    .as(mView.<BaseBean<EmptyBean>>bindAutoDispose())
                    .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                        @Override
                        protected void onNextImpl(BaseBean<EmptyBean> data) {
                            mView.hideLoading();
                            mView.startFlow(data);
                        }

                        @Override
                        protected void onError() {
                            super.onError();
                            mView.hideLoading();
                        }
                    });
    }

    @Override
    public void getHeadImgUrl(String sign, String timeStrap, MultipartBody.Part file, String userId, String token) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getHeadImgUrl(sign,timeStrap,file,userId ,token).compose(RxScheduler.<BaseBean<ImageUploadRes>>Obs_io_main())
                .as(mView.<BaseBean<ImageUploadRes>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> data) {
                        mView.hideLoading();
                        mView.getHeadImgUrl(data);
                    }
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
