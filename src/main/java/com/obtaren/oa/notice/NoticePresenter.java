/*
 * Connects the notice screens to NoticeModel. Each request method returns early if no view is
 * attached. Otherwise it moves the model's Observable onto RxScheduler.Obs_io_main, ties the
 * subscription to the view's lifecycle through bindAutoDispose, and hands a successful BaseBean to
 * the matching view callback.
 */
package com.obtaren.oa.notice;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.Notice;
import com.obtaren.oa.bean.NoticeDetail;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class NoticePresenter extends BasePresenter<NoticeContact.View> implements NoticeContact.Presenter {

    private NoticeContact.Model model;

    public NoticePresenter() {
        model = new NoticeModel();
    }


    @Override
    public void getNoticeList(String token, String timestamp, String ukey, String userID, String hotelId) {
        // This guard is needed because mView is dereferenced below for bindAutoDispose.
        if (!isViewAttached()) return;

        model.getNoticeList(token, timestamp, ukey, userID, hotelId).compose(RxScheduler.<BaseBean<ArrayList<Notice>>>Obs_io_main())
                .as(mView.<BaseBean<ArrayList<Notice>>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<Notice>>>() {

                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<Notice>> result) {

                        mView.getNoticeList(result);
                    }

                });



    }

    @Override
    public void getNoticeDetail(String token, String sign, String timestamp, String id) {
        if (!isViewAttached()) return;

        // Only onNextImpl is overridden, so on failure the view gets no callback from this method;
        // whatever ApiSubscriber does with errors is all that happens.
        model.getNoticeDetail(token, sign, timestamp, id).compose(RxScheduler.<BaseBean<NoticeDetail>>Obs_io_main())
                .as(mView.<BaseBean<NoticeDetail>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<NoticeDetail>>() {
                    @Override
                    protected void onNextImpl(BaseBean<NoticeDetail> result) {
                        mView.getNoticeDetail(result);
                    }
                });
    }
}
