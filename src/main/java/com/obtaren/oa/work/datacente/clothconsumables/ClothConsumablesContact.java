/*
 * Groups the three roles of the cloth and consumables statistics screen. The presenter takes the
 * query filters, and the model turns the same filters into an RxJava Observable of a
 * BaseBean-wrapped result. The view receives that wrapped result through a method of the same
 * name. All five queries share startTime, endTime, timeType, areaIds and concreteName, and only
 * getCleanForUser takes an extra leading mType.
 */
package com.obtaren.oa.work.datacente.clothconsumables;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.CleanForUserBean;
import com.obtaren.oa.bean.ClothConsumablesBean;
import com.obtaren.oa.bean.GoodsConsumeBean;
import com.obtaren.oa.bean.LinenAndConsumablesBean;
import com.obtaren.oa.bean.RepairStatisticsBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public class ClothConsumablesContact {


    /**
     * Package-private, so only code in this package can implement or call it; each method starts a
     * request and returns nothing, and the result arrives later through View.
     */
    interface Presenter {
        public void getCleanStatsDetailed(String startTime, String endTime, String timeType, String areaIds, String concreteName);
        public void getCleanForUser(String mType, String startTime, String endTime, String timeType, String areaIds, String concreteName);
        public void getGoodsConsume(String startTime, String endTime, String timeType, String areaIds, String concreteName);
        public void getRepairStatistics(String startTime, String endTime, String timeType, String areaIds, String concreteName);
        public void getLinenAndConsumables(String startTime, String endTime, String timeType, String areaIds, String concreteName);
    }

    /**
     * Each method returns an Observable rather than a value, so nothing is delivered until a
     * subscriber attaches.
     */
    interface Model {
        public Observable<BaseBean<ClothConsumablesBean>> getCleanStatsDetailed(String startTime, String endTime, String timeType, String areaIds, String concreteName);
        public Observable<BaseBean<CleanForUserBean>> getCleanForUser(String mType, String startTime, String endTime, String timeType, String areaIds, String concreteName);
        public Observable<BaseBean<ArrayList<GoodsConsumeBean>>> getGoodsConsume(String startTime, String endTime, String timeType, String areaIds, String concreteName);
        public Observable<BaseBean<RepairStatisticsBean>> getRepairStatistics(String startTime, String endTime, String timeType, String areaIds, String concreteName);
        public Observable<BaseBean<LinenAndConsumablesBean>> getLinenAndConsumables(String startTime, String endTime, String timeType, String areaIds, String concreteName);
    }

    /**
     * Each callback receives the whole BaseBean, not just its payload, so the implementer must
     * inspect the wrapper itself; getGoodsConsume gets a list that may hold any number of entries.
     */
    public interface View extends BaseView {
        public void getCleanStatsDetailed(BaseBean<ClothConsumablesBean> bean);
        public void getCleanForUser(BaseBean<CleanForUserBean> bean);
        public void getGoodsConsume(BaseBean<ArrayList<GoodsConsumeBean>> bean);
        public void getRepairStatistics(BaseBean<RepairStatisticsBean> bean);
        public void getLinenAndConsumables(BaseBean<LinenAndConsumablesBean> bean);

    }
}
