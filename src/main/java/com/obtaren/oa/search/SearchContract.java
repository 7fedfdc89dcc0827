/*
 * Declares the search contract between model, view and presenter: the model returns RxJava
 * Observables of BaseBean results, the presenter takes the same four string arguments, and the
 * view receives each result through a matching callback. There are three operations: a combined
 * search, a relation lookup by id and a group search.
 */
package com.obtaren.oa.search;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.ImGroupS;
import com.obtaren.oa.bean.SearchVo;
import com.obtaren.oa.bean.Users;

import io.reactivex.Observable;

public interface SearchContract {
    interface Model {
        /**
         * key, reqtime and token come first in every call; SearchActivity passes a time-based
         * signature, the matching timestamp and the stored user id.
         */
        Observable<BaseBean<SearchVo>> getSearch(String key, String reqtime, String token, String keyword);

        Observable<BaseBean<Users>> searchRelation(String key, String reqtime, String token, String id);

        Observable<BaseBean<ImGroupS>> searchGroup(String key, String reqtime, String token, String content);

    }

    interface View extends BaseView {
        /**
         * Each view callback receives the whole BaseBean, so each implementation unwraps the data
         * and handles empty results itself.
         */
        void getSearch(BaseBean<SearchVo> bean);

        void searchRelation(BaseBean<Users> baseBean);

        void searchGroup(BaseBean<ImGroupS> baseBean);
    }

    interface Presenter {
        /**
         * The presenter names the last argument id for all three calls, while the model calls it
         * keyword, id and content; only the position links them.
         */
        void getSearch(String key, String reqtime, String token, String id);

        void searchRelation(String key, String reqtime, String token, String id);

        void searchGroup(String key, String reqtime, String token, String id);

    }
}
