/*
 * Declares the view, model and presenter roles for the staff repair list. The Presenter takes the
 * request parameters, the Model turns them into an RxJava Observable of a BaseBean wrapping a list
 * of StaffRepairDbsx, and the View receives that wrapper through the method of the same name. Each
 * of the three queries (by team, by check user id, completed) appears once in every role.
 */
package com.obtaren.oa.work.repair.staff;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.StaffRepairDbsx;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StaffDbsxDetailContact {
    interface View extends BaseView {

        /**
         * StaffDbsxDetailFragment handles both the first page and later pages in these callbacks.
         */
        void getRoomRepairWorkByTeam(BaseBean<ArrayList<StaffRepairDbsx>> arrayListBaseBean);

        void getRoomRepairWorkByCheckUserId(BaseBean<ArrayList<StaffRepairDbsx>> arrayListBaseBean);

        void getCompletedRepair(BaseBean<ArrayList<StaffRepairDbsx>> arrayListBaseBean);
    }

    interface Model {
        /**
         * pagenum is an int while pagesize is a String. The by-check-user-id query is the only one
         * without a hotelid.
         */
        Observable<BaseBean<ArrayList<StaffRepairDbsx>>> getRoomRepairWorkByTeam(String gsn, String zz, String  userid, String hotelid, int pagenum, String pagesize);

        Observable<BaseBean<ArrayList<StaffRepairDbsx>>> getRoomRepairWorkByCheckUserId(String gsn, String zz, String  userid, int pagenum, String pagesize);

        Observable<BaseBean<ArrayList<StaffRepairDbsx>>> getCompletedRepair(String gsn, String zz, String  userid, String hotelid, int pagenum, String pagesize);


    }

    interface Presenter {
        void getRoomRepairWorkByTeam(String gsn, String zz, String  userid, String hotelid, int pagenum, String pagesize);

        void getRoomRepairWorkByCheckUserId(String gsn, String zz, String  userid, int pagenum, String pagesize);

        void getCompletedRepair(String gsn, String zz, String  userid, String hotelid, int pagenum, String pagesize);

    }
}
