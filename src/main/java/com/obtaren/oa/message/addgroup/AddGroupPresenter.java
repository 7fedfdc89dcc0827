/*
 * Fetches the company list for AddGroupFragment. It asks AddGroupModel for the request and runs it
 * through RxScheduler's io-to-main transformer. It binds the request to the view's lifecycle and
 * hands each successful result to the view's selectHotelByRelation. Calls made while no view is
 * attached return without sending anything.
 */
package com.obtaren.oa.message.addgroup;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class AddGroupPresenter extends BasePresenter<AddGroupContact.View> implements AddGroupContact.Presenter {
    private AddGroupContact.Model model = new AddGroupModel();

    @Override
    public void selectHotelByRelation(String sign, String t, String userid) {
        //check: 判断View是否已经绑定
        if (!isViewAttached()) {
            return;
        }
        model.selectHotelByRelation(sign, t, userid).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<CompanyTypeRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<CompanyTypeRes>> result) {
                        mView.selectHotelByRelation(result);
                    }
                });
    }
}
