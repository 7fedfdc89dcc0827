/*
 * Groups the three roles of the "my sign-in" screen. Model returns observables of BaseBean-wrapped
 * responses, Presenter takes the same arguments and returns nothing, and View receives the
 * unwrapped results. The two calls, getUserInfo and selUserCheckIn, share a name across all three
 * roles.
 */
package com.obtaren.oa.work.sign.mine;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.SignDetailRes;
import com.obtaren.oa.bean.UserAllRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface SignMineContact {
    interface Model {
        /**
         * sign and timestamp belong together, since the activity derives the signature from the
         * timestamp it sends.
         */
        Observable<BaseBean<UserAllRes>> getUserInfo(String sign, String timestamp, String userid);
        /**
         * companyid receives the hotel id from the "company" extra, and time is the day string the
         * activity shows, for example the one built from the date picker.
         */
        Observable<BaseBean<ArrayList<SignDetailRes>>> selUserCheckIn(String sign, String timestamp, String companyid, String userid, String time);
    }

    interface View extends BaseView {
        /**
         * The activity receives the whole BaseBean and reads the user's nickname and avatar from
         * its data.
         */
        void  getUserInfo(BaseBean<UserAllRes> userAllRes);
        void  selUserCheckIn(BaseBean<ArrayList<SignDetailRes>> signDetailRes);
    }

    interface Presenter {
        void getUserInfo( String sign, String timestamp, String userid);
        void selUserCheckIn( String sign, String timestamp, String companyid, String userid, String time);
    }
}
