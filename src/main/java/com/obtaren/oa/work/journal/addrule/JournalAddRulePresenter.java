/*
 * Drives the four rule requests for an attached View. Each method follows the same order: return
 * at once if no view is attached, show the loading indicator, run the model's Observable off the
 * main thread, and deliver the result on the main thread. A response hides the indicator and
 * passes the bean to the View method of the same name; an error hides the indicator after the
 * ApiSubscriber's own handling.
 */
package com.obtaren.oa.work.journal.addrule;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.AddDailyRule;
import com.obtaren.oa.bean.DailyRuleById;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class JournalAddRulePresenter extends BasePresenter<JournalAddRuleContact.View> implements JournalAddRuleContact.Presenter {
    /**
     * Created once per presenter and shared by all four methods.
     */
    private  JournalAddRuleContact.Model model = new JournalAddRuleModel();

    @Override
    public void addDailyRule(String code, String sign, AddDailyRule ruleName, String userId) {
        // Without an attached view, mView would be null, and the calls below would fail, so no
        // request is sent at all.
        if (!isViewAttached()) return;
        // Shown before the request, and hidden in both onNextImpl and onError, so the indicator
        // comes down whether the call succeeds or fails.
        mView.showLoading();
        model.addDailyRule(code, sign, ruleName, userId)
                .compose(RxScheduler.<BaseBean<String>>Obs_io_main())
                .as(mView.<BaseBean<String>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<String>>() {
                    @Override
                    protected void onNextImpl(BaseBean<String> bean) {
                        // The indicator is hidden before the view handles the bean, so a dialog or
                        // screen change the view starts is not covered by it.
                        mView.hideLoading();
                        mView.addDailyRule(bean);
                    }

                    @Override
                    protected void onError() {
                        // The base class's error handling runs first, and only then is the
                        // indicator removed.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void deleteDailyRule(String code, String sign, String ruleId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same flow as adding, but only the rule id is sent; no user id or rule body is passed.
        model.deleteDailyRule(code, sign,ruleId)
                .compose(RxScheduler.<BaseBean<String>>Obs_io_main())
                .as(mView.<BaseBean<String>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<String>>() {
                    @Override
                    protected void onNextImpl(BaseBean<String> bean) {
                        mView.hideLoading();
                        mView.deleteDailyRule(bean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void updateDailyRule(String code, String sign, AddDailyRule rule, String userId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Sends the full AddDailyRule body, the same type used for adding, together with the user
        // id.
        model.updateDailyRule(code, sign,rule,userId)
                .compose(RxScheduler.<BaseBean<String>>Obs_io_main())
                .as(mView.<BaseBean<String>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<String>>() {
                    @Override
                    protected void onNextImpl(BaseBean<String> bean) {
                        mView.hideLoading();
                        mView.updateDailyRule(bean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRuleById(String token, String sign, String ruleId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Loads an existing rule; the result arrives as a DailyRuleById for the view to fill its
        // fields.
        model.getRuleById(token, sign,ruleId)
                .compose(RxScheduler.<BaseBean<DailyRuleById>>Obs_io_main())
                .as(mView.<BaseBean<DailyRuleById>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<DailyRuleById>>() {
                    @Override
                    protected void onNextImpl(BaseBean<DailyRuleById> bean) {
                        mView.hideLoading();
                        mView.getRuleById(bean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });

    }
}
