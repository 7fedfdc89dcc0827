/*
 * Runs the room check request for the fragment: it shows the loading dialog, subscribes to the
 * model's Observable on the schedulers from RxScheduler, and passes each response back to the
 * view.
 */
package com.obtaren.oa.work.cleancheck.roomstate;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.CleanItem;

import java.util.ArrayList;

public class CleanCheckRoomStatePresenter extends BasePresenter<CleanCheckRoomStateContact.View>
        implements CleanCheckRoomStateContact.Presenter {

    private CleanCheckRoomStateContact.Model model;
    public CleanCheckRoomStatePresenter(){
        this.model = new CleanCheckRoomStateModel();
    }

    @Override
    public void getCheckRoomList(String sign, String nowTime, String userid, String hotelId) {
        // Without an attached view the request is skipped entirely, so no loading dialog opens.
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.getCheckRoomList(sign, nowTime, userid, hotelId)
                .compose(RxScheduler.Obs_io_main())
                .as((mView).bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<CleanItem>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<CleanItem>> baseBean) {
                        mView.hideLoading();
                        mView.getCheckRoomList(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }


}
