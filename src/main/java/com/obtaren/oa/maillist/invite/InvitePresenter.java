/*
 * Runs each invitation request the same way. It returns early when no view is attached, then shows
 * loading and subscribes to the model's Observable with the RxScheduler.Obs_io_main transformer.
 * The subscription is tied to the view through bindAutoDispose. On success it hides loading and
 * passes the BaseBean to the view method of the same name. On error it hides loading after
 * ApiSubscriber's own handling.
 */
package com.obtaren.oa.maillist.invite;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.InviteUrlRes;
import com.obtaren.oa.bean.RowList;
import com.obtaren.oa.bean.SelectInvitation;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class InvitePresenter extends BasePresenter<InviteContact.View> implements InviteContact.Presenter {

    /**
     * Created once in the constructor, and all three requests share it.
     */
    private InviteContact.Model model;

    public InvitePresenter() {
        model = new InviteModel();
    }

    @Override
    public void getH5Url(String req_sign, String req_time) {
        // Skipping the call when no view is attached keeps mView from being used while it is
        // unset.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getH5Url(req_sign, req_time)
                .compose(RxScheduler.<BaseBean<InviteUrlRes>>Obs_io_main())
                .as(mView.<BaseBean<InviteUrlRes>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<InviteUrlRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<InviteUrlRes> baseBean) {
                        // Loading is hidden before the result is forwarded, so a view that closes
                        // itself in its callback, such as the detail screen, has already dismissed
                        // its dialog.
                        mView.hideLoading();
                        mView.getH5Url(baseBean);
                    }

                    @Override
                    protected void onError() {
                        // ApiSubscriber's error handling runs first, and then the dialog shown at
                        // the start of the request is dismissed.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void selectInvitation(String req_sign, String req_time, SelectInvitation selectInvitation, String user_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.selectInvitation(req_sign, req_time, selectInvitation, user_id)
                .compose(RxScheduler.<BaseBean<RowList>>Obs_io_main())
                .as(mView.<BaseBean<RowList>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RowList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RowList> baseBean) {
                        mView.hideLoading();
                        mView.selectInvitation(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void examingInvatation(String req_sign, String req_time, String is_check_id, String type) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.examingInvatation(req_sign, req_time, is_check_id, type)
                .compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main())
                .as(mView.<BaseBean<EmptyBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> bean) {
                        // On success the view is passed the full BaseBean; this presenter does not
                        // inspect its contents.
                        mView.hideLoading();
                        mView.examingInvatation(bean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
