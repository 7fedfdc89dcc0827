/*
 * Declares the three roles of the clock-in feature. Presenter takes each request with a token,
 * user id and company id, and the date range where needed. Model turns the same request into an
 * Observable of a BaseBean-wrapped response. View receives that response through a method of the
 * same name. Each of the six operations appears in all three interfaces, so a change to one
 * signature needs matching edits in the other two and in their implementations.
 */
package com.obtaren.oa.work.check;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.ApplyId;
import com.obtaren.oa.bean.CurrentSignInfo;
import com.obtaren.oa.bean.CurrentSignInfoRes;
import com.obtaren.oa.bean.DaySignInfoRes;
import com.obtaren.oa.bean.SignStatusRes;
import com.obtaren.oa.bean.UserAllRes;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Description 打卡
 */
public interface CheckContact {
    /**
     * Entry points the screen calls. They return nothing, because results come back later through
     * the matching View method.
     */
    interface Presenter {

        /**
         * 当前打卡时间为
         */
        void getCurrentSignInfo(String token, String userId, CurrentSignInfo currentSignInfo, String companyId);

        /**
         * 打卡
         */
        void addUserSign(String token, String userId, CurrentSignInfo currentSignInfo, String companyId);

        /**
         * 查询用户每日签到情况-当天
         *
         */
        void selectUserSignII(String token, String userId, String companyId,String startDate,String endDate);

        /**
         * 查询统计员工的签到状态-当天
         *
         */
        void selectSignStatus(String token, String userId, String companyId,String startDate,String endDate);

        /**
         * 拿到当前登录用户信息
         */
        void getUserInfo(String token, String userId, String company);

        /**
         * 考勤审核列表
         */
        void flowListOfKq(String token, String userId, String companyId);


    }

    /**
     * Each method mirrors a Presenter method and returns the response stream. selectSignStatus and
     * flowListOfKq carry lists, and the other four carry single objects.
     */
    interface Model {
        Observable<BaseBean<CurrentSignInfoRes>> getCurrentSignInfo(String token, String userId, CurrentSignInfo currentSignInfo, String companyId);

        Observable<BaseBean<CurrentSignInfoRes>> addUserSign(String token, String userId, CurrentSignInfo currentSignInfo, String companyId);

        Observable<BaseBean<DaySignInfoRes>> selectUserSignII(String token, String userId, String companyId,String startDate,String endDate);

        Observable<BaseBean<ArrayList<SignStatusRes>>> selectSignStatus(String token, String userId, String companyId,String startDate,String endDate);

        Observable<BaseBean<UserAllRes>> getUserInfo(String token, String userId, String companyId);

        Observable<BaseBean<ArrayList<ApplyId>>> flowListOfKq(String token, String userId, String companyId);

    }

    /**
     * Callbacks the presenter uses to hand back each response, named after the request that
     * produced it. BaseView's own contract also applies.
     */
    interface View extends BaseView {
        void getCurrentSignInfo(BaseBean<CurrentSignInfoRes> baseBean);

        void addUserSign(BaseBean<CurrentSignInfoRes> baseBean);

        void selectUserSignII(BaseBean<DaySignInfoRes> baseBean);

        void selectSignStatus(BaseBean<ArrayList<SignStatusRes>> baseBean);

        void getUserInfo(BaseBean<UserAllRes> baseBean);

        void flowListOfKq(BaseBean<ArrayList<ApplyId>> baseBean);
    }

}
