/*
 * Declares the model, view and presenter contracts for the room-state screen. Each one is built
 * around a single request for a hotel's building list on a given date.
 */
package com.obtaren.oa.work.inspectionroom.inspectionRoomState;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.InspectionBuildingRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public class InspectionRoomStateContact {

    interface Model {
        Observable<BaseBean<ArrayList<InspectionBuildingRes>>> getCompletedWork(String sign, String time, String hotelId, String date);
    }

    interface View extends BaseView {
        /**
         * Receives the whole response wrapper; InspectionRoomStateFragment reads its data as the
         * list of buildings.
         */
        void getCompletedWork(BaseBean<ArrayList<InspectionBuildingRes>> InspectionBuildingRes);
    }

    interface Presenter {
        void getCompletedWork(String sign, String time, String hotelId, String date);
    }
}
