/*
 * Contract for selectHotelByRelation: the Model returns an Observable for the signed request, the
 * Presenter starts it with the same sign, timestamp and userId, and the View receives the
 * resulting list.
 */
package com.obtaren.oa.message.addgroup;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.CompanyTypeRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface AddGroupContact {
    interface Model {
        Observable<BaseBean<ArrayList<CompanyTypeRes>>> selectHotelByRelation(String sign,String timestamp,String userId);
    }
    interface View extends BaseView {
        void selectHotelByRelation(BaseBean<ArrayList<CompanyTypeRes>> bean);
    }
    interface Presenter {
        void selectHotelByRelation(String sign,String timestamp,String userId);
    }
}
