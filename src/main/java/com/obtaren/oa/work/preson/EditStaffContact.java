/*
 * Groups the three roles of the staff-edit flow. Model returns RxJava Observables for the three
 * requests, Presenter takes the same arguments without returning anything, and View receives each
 * reply wrapped in a BaseBean. Each request carries a signature plus the timestamp it was built
 * from.
 */
package com.obtaren.oa.work.preson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.DeleteUserRes;
import com.obtaren.oa.bean.DepartMemberRes;
import com.obtaren.oa.bean.HotelUserRes;

import io.reactivex.Observable;

public interface EditStaffContact {

    interface View extends BaseView{

        void  getUserRelation(BaseBean<DepartMemberRes> departMemberResBaseBean);
        void deleteDeptUser(BaseBean<EmptyBean> emptyBeanBaseBean);
        void updateHotelUser(BaseBean<EmptyBean> emptyBeanBaseBean);
    }

    interface Presenter{
        void getUserRelation(String sign, String times, String hotelId, String userId);
        /**
         * versionQuery is passed through unchanged; the activity supplies Contacts.vs for both
         * write calls.
         */
        void deleteDeptUser(String sign, String times, DeleteUserRes deleteUserRes, String versionQuery);
        void updateHotelUser(String sign, String times, HotelUserRes deleteUserRes, String versionQuery);
    }

    interface Model{
        /**
         * Only this request carries no body, so its hotel and user ids go directly in the
         * arguments.
         */
        Observable<BaseBean<DepartMemberRes>> getUserRelation(String sign, String times, String hotelId, String userId);
        Observable<BaseBean<EmptyBean>>deleteDeptUser(String sign, String times, DeleteUserRes deleteUserRes, String versionQuery);
        Observable<BaseBean<EmptyBean>>updateHotelUser(String sign, String times, HotelUserRes deleteUserRes, String versionQuery);
    }
}
