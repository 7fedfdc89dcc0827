/*
 * Declares the view, presenter and model roles of the report list screen. All three revolve around
 * one selectFlowMenuInfo call that takes a signature, a timestamp and a menu id, and yields a
 * BaseBean wrapping a list of FlowMenu groups.
 */
package com.obtaren.oa.reportform;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.FlowMenu;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 报表 契约类
 *
 */
public interface ReportFormListContact {

    interface View extends BaseView {
        void selectFlowMenuInfo(BaseBean<ArrayList<FlowMenu>> bean);
    }

    interface Presenter {
        void selectFlowMenuInfo(@Header("sign") String sign, @Header("timeStrap") String timeStrap, @Query("menuId") String menuId);
    }

    interface Model {
        Observable<BaseBean<ArrayList<FlowMenu>>> selectFlowMenuInfo(@Header("sign") String sign, @Header("timeStrap") String timeStrap, @Query("menuId") String menuId);
    }
}
