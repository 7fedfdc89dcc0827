/*
 * Defines the report lookup's roles: the presenter takes the same six request values as the model,
 * and the view receives the wrapped SelReportRes response.
 */
package com.obtaren.oa.work.selreport;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.SelReportRes;

import io.reactivex.Observable;

public interface SelReportContact {
    interface View extends BaseView {
        void selReport(BaseBean<SelReportRes> baseBean);
    }
    interface Model {
        Observable<BaseBean<SelReportRes>> selReport(String sign, String timeStamp, String hotelId, String accountId, String menuId, String date);
    }
    interface Presenter {
        void selReport(String sign, String timeStamp, String hotelId, String accountId, String menuId, String date);
    }
}
