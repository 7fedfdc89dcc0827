/*
 * Runs the two shortcut requests for EditIconActivity. Each method first checks that a view is
 * attached and shows the loading dialog. It then subscribes to the model's Observable through
 * RxScheduler.Obs_io_main and the view's bindAutoDispose. On success it hides the dialog and hands
 * the response to the view method of the same name. On failure it hides the dialog after the base
 * subscriber's error handling.
 */
package com.obtaren.oa.work.setwork.edit;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.HotelIconEditRes;
import com.obtaren.oa.bean.IconRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class EditIconPresenter extends BasePresenter<EditIconContact.View> implements EditIconContact.Presenter {
    private EditIconContact.Model model;

    public EditIconPresenter() {
        model=new EditIconModel();
    }

    @Override
    public void selectDeptMenuByHotelId(String sign, String time, String ID) {

        // Without an attached view there is nowhere to deliver the result, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.selectDeptMenuByHotelId(sign,time,ID)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<IconRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<IconRes>> res) {
                        // The dialog is hidden before the view gets the data, so the view's
                        // handler runs with the dialog already closed.
                        mView.hideLoading();
                        mView.selectDeptMenuByHotelId(res);

                    }

                    @Override
                    protected void onError() {
                        // The base error handling runs first; the dialog opened before the request
                        // is then closed, so it never stays up after a failed call.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void addMenuInfo(String sign, String time, HotelIconEditRes res, String ID) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addMenuInfo(sign,time,res,ID)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> res) {
                        // Success and failure both end by hiding the dialog, which keeps each
                        // showLoading paired with one hideLoading.
                        mView.hideLoading();
                        mView.addMenuInfo(res);

                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
