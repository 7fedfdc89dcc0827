/*
 * Declares the contract for searching people within one hotel by keyword. The presenter and model
 * take the same four arguments, and the view receives the wrapped result.
 */
package com.obtaren.oa.maillist.search;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.SearchBeanRes;

import io.reactivex.Observable;

public interface SearchHotelPersonContact {
    /**
     * Returns the network call as an Observable, so the presenter chooses the threads and the
     * lifetime of the subscription.
     */
    interface Model {
        Observable<BaseBean<SearchBeanRes>> selectUserByKeyword(String sign,
                                                                String time,
                                                                String keyword,
                                                                String hotelId);
    }

    /**
     * Receives the successful response. Loading start and stop come from BaseView.
     */
    interface View extends BaseView {
        void selectUserByKeyword(BaseBean<SearchBeanRes> baseBean);
    }

    interface Presenter {
        void selectUserByKeyword(String sign,
                                 String time,
                                 String keyword,
                                 String hotelId);
    }
}
