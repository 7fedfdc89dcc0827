/*
 * Declares the view, presenter and model contracts for leader repair statistics, in a general and
 * a monthly variant. The presenter takes the sign, timestamp, user, hotel and time range and
 * fetches through the model's Observable. It delivers each result to the view method of the same
 * name.
 */
package com.obtaren.oa.work.repairmanage.statistics;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.roombean.LeaderStatisticsVo;

import io.reactivex.Observable;

public interface LeaderStatisticsContact {

    interface View extends BaseView {

        void leaderStatistics(BaseBean<LeaderStatisticsVo> repairRoomFault);
        void leaderMonthStatistics(BaseBean<LeaderStatisticsVo> repairRoomFault);

    }

    interface Presenter {
        void leaderStatistics(String sign, String time, String userId,  String hotelId, String startTime, String endTime);
        void leaderMonthStatistics(String sign, String time, String userId,    String hotelId, String startTime, String endTime);
    }

    interface Model {
        Observable<BaseBean<LeaderStatisticsVo>> leaderStatistics(String sign, String time, String userId,    String hotelId, String startTime, String endTime);
        Observable<BaseBean<LeaderStatisticsVo>> leaderMonthStatistics(String sign, String time, String userId,    String hotelId, String startTime, String endTime);
    }
}
