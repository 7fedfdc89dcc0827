/*
 * Implements the model by passing each query, with its arguments unchanged and in the same order,
 * to the method of the same name on ServiceOAWork. The service object comes from the shared
 * RetrofitClient.
 */
package com.obtaren.oa.work.check.manage.tj;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.CurrenetRes;
import com.obtaren.oa.bean.MonthTjRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

public class TjManageModel implements TjManageContact.Model {

  @Override
  public Observable<BaseBean<CurrenetRes>> selCurrentAttence(String orgId, String employName, String type, String visualStartTime, String visualEndTime) {
    // Nothing is sent here; the returned Observable runs the request only once the presenter
    // subscribes to it.
    return RetrofitClient.getInstance().createService(ServiceOAWork.class).selCurrentAttence(orgId,employName,type,visualStartTime,visualEndTime);
  }

  @Override
  public Observable<BaseBean<MonthTjRes>> selSlaveMonthAttence(String orgId, String employName, String visualYearMonth, String type, String classId) {
    return RetrofitClient.getInstance().createService(ServiceOAWork.class).selSlaveMonthAttence(orgId, employName, visualYearMonth, type, classId);
  }
}
