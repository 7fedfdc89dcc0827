/*
 * Connects the search screen to SearchModel. Each method first returns without doing anything when
 * no view is attached. Otherwise it takes the model's Observable, applies
 * RxScheduler.Obs_io_main(), and binds the stream to the view's bindAutoDispose. On each result it
 * passes the response to the view method with the same name. Only onNextImpl is overridden, so any
 * other stream events are left to ApiSubscriber.
 */
package com.obtaren.oa.search;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.ImGroupS;
import com.obtaren.oa.bean.SearchVo;
import com.obtaren.oa.bean.Users;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter{
    private SearchContract.Model model;

    /**
     * The model is fixed at construction and shared by every request this presenter sends.
     */
    public SearchPresenter() {
        model = new SearchModel();
    }

    @Override
    public void getSearch(String sign, String time, String userId, String content) {
        // Without an attached view there is no mView to bind or call back, so the request is not
        // sent at all.
        if (!isViewAttached()) {
            return;
        }
        model.getSearch(sign,time,userId,content).compose(RxScheduler.Obs_io_main()).as(mView.<BaseBean<SearchVo>>bindAutoDispose()).subscribe(new ApiSubscriber<BaseBean<SearchVo>>() {
            @Override
            protected void onNextImpl(BaseBean<SearchVo> searchVoBaseBean) {
                mView.getSearch(searchVoBaseBean);
            }
        });
    }

    @Override
    public void searchRelation(String sign, String time, String userId, String content) {
        if (!isViewAttached()) {
            return;
        }
        // The as(...) step hands the stream to the view's auto-dispose binding before subscribing,
        // and the result is delivered to mView.searchRelation.
        model.searchRelation(sign,time,userId,content).compose(RxScheduler.Obs_io_main()).as(mView.<BaseBean<Users>>bindAutoDispose()).subscribe(new ApiSubscriber<BaseBean<Users>>() {
            @Override
            protected void onNextImpl(BaseBean<Users> usersBaseBean) {
                mView.searchRelation(usersBaseBean);
            }
        });
    }

    @Override
    public void searchGroup(String sign, String time, String userId, String content) {
        if (!isViewAttached()) {
            return;
        }
        model.searchGroup(sign,time,userId,content).compose(RxScheduler.Obs_io_main()).as(mView.<BaseBean<ImGroupS>>bindAutoDispose()).subscribe(new ApiSubscriber<BaseBean<ImGroupS>>() {
            @Override
            protected void onNextImpl(BaseBean<ImGroupS> imGroupSBaseBean) {
                mView.searchGroup(imGroupSBaseBean);
            }
        });
    }
}
