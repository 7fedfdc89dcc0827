/*
 * Loads one department's structure for the view. When a view is attached, it asks the model,
 * composes the stream with RxScheduler.Obs_io_main, binds it to the view's auto-dispose scope and
 * passes the reply to the view's selectStructure.
 */
package com.obtaren.oa.work.zzjg;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.SelectStructureRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class OrganDetailPresenter extends BasePresenter<OrganDetailContact.View> implements OrganDetailContact.Presenter {
    private OrganDetailContact.Model model=new OrganDetailModel();

    @Override
    public void selectStructure(String sign, String timestamp, String hotelId, String deptId) {
        if (!isViewAttached()){
            return;
        }
        // No loading indicator is shown and onError is not overridden, so a failure gets only
        // ApiSubscriber's own handling and the lists stay as they were.
        model.selectStructure(sign, timestamp, hotelId, deptId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<SelectStructureRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<SelectStructureRes> mSelectStructureRes) {
                        mView.selectStructure(mSelectStructureRes);
                    }
                });
    }
}
