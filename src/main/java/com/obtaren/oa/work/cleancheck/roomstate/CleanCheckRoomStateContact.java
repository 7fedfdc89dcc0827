/*
 * Ties the room check screen together: the fragment, as the View, asks the Presenter for the list,
 * and the Presenter fetches it through the Model as an Observable and hands the result back to the
 * View.
 */
package com.obtaren.oa.work.cleancheck.roomstate;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.roombean.CleanItem;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CleanCheckRoomStateContact {

    interface View extends BaseView {

        void getCheckRoomList(BaseBean<ArrayList<CleanItem>> baseBean);
    }

    interface Presenter {

        void getCheckRoomList(String sign, String nowTime, String userid,String hotelId);
    }

    interface Model {

        Observable<BaseBean<ArrayList<CleanItem>>> getCheckRoomList( String sign, String nowTime, String userid,String hotelId);
    }
}
