/*
 * Builds each statistics request by taking the shared RetrofitClient, creating a ServiceOAWork
 * proxy and forwarding the filters to the matching service method. Each Observable is returned
 * unchanged, so the request is made only when something subscribes, and the caller chooses the
 * threads.
 */
package com.obtaren.oa.work.datacente.clothconsumables;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.CleanForUserBean;
import com.obtaren.oa.bean.ClothConsumablesBean;
import com.obtaren.oa.bean.GoodsConsumeBean;
import com.obtaren.oa.bean.LinenAndConsumablesBean;
import com.obtaren.oa.bean.RepairStatisticsBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

public class ClothConsumablesModel implements ClothConsumablesContact.Model {
    @Override
    public Observable<BaseBean<ClothConsumablesBean>> getCleanStatsDetailed(String startTime, String endTime, String timeType, String areaIds, String concreteName) {
        // The service gets startTime, endTime, areaIds, timeType, concreteName, unlike this
        // method's own order. The presenter also passes areaIds and timeType in each other's
        // slots, so the two swaps cancel and the service gets the presenter's timeType third and
        // areaIds fourth.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getCleanStatsDetailed(startTime, endTime, areaIds, timeType, concreteName);
    }

    @Override
    public Observable<BaseBean<CleanForUserBean>> getCleanForUser(String mType, String startTime, String endTime, String timeType, String areaIds, String concreteName) {
        // Here endTime and timeType change places when forwarded. The presenter passes them
        // swapped too, so a presenter call with endTime E and timeType T reaches the service as
        // mType, startTime, E, T, areaIds, concreteName.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getCleanForUser(mType, startTime, timeType, endTime, areaIds, concreteName);
    }

    @Override
    public Observable<BaseBean<ArrayList<GoodsConsumeBean>>> getGoodsConsume(String startTime, String endTime, String timeType, String areaIds, String concreteName) {
        // Same reordering as getCleanStatsDetailed; change it only together with the presenter's
        // call, or the two filters reach the service swapped.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getGoodsConsume(startTime, endTime, areaIds, timeType, concreteName);
    }

    @Override
    public Observable<BaseBean<RepairStatisticsBean>> getRepairStatistics(String startTime, String endTime, String timeType, String areaIds, String concreteName) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRepairStatistics(startTime, endTime, areaIds, timeType, concreteName);
    }

    @Override
    public Observable<BaseBean<LinenAndConsumablesBean>> getLinenAndConsumables(String startTime, String endTime, String timeType, String areaIds, String concreteName) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getLinenAndConsumables(startTime, endTime, areaIds, timeType, concreteName);
    }
}
