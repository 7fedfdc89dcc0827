/*
 * Declares the model, presenter and view roles for two queries. One query covers a start and end
 * time range; the other covers one year-month and a class id. The presenter takes the same
 * arguments as the model and hands each result to the view method of the same name.
 */
package com.obtaren.oa.work.check.manage.tj;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.CurrenetRes;
import com.obtaren.oa.bean.MonthTjRes;

import io.reactivex.Observable;

public interface TjManageContact {

  interface Model {
    Observable<BaseBean<CurrenetRes>> selCurrentAttence(String orgId, String employName,String type, String visualStartTime, String visualEndTime);

    Observable<BaseBean<MonthTjRes>> selSlaveMonthAttence(String orgId, String employName,String visualYearMonth, String type, String classId);
  }

  interface Presenter {
    void selCurrentAttence(String orgId, String employName,String type, String visualStartTime, String visualEndTime);

    void selSlaveMonthAttence(String orgId, String employName,String visualYearMonth, String type, String classId);
  }

  /**
   * Through BaseView, the presenter gets showLoading, hideLoading and bindAutoDispose.
   */
  interface View extends BaseView {
    void selCurrentAttence(BaseBean<CurrenetRes> res);

    void selSlaveMonthAttence(BaseBean<MonthTjRes> res);
  }
}
