/*
 * Defines the model-view-presenter contract for room allocation: the Presenter starts each
 * request, the Model returns it as an RxJava Observable of a BaseBean-wrapped result, and the View
 * gets that result back. Each of the five operations has the same name in all three interfaces, so
 * a call can be followed from Presenter to Model to the matching View callback. Every request
 * begins with sign and time; the detail screen takes time from CommentUtil.getTime and derives
 * sign from it.
 */
package com.obtaren.oa.work.houseallocation;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.roombean.AddRoomClean;
import com.obtaren.oa.roombean.AssignRoomRes;
import com.obtaren.oa.roombean.AttenceNameList;
import com.obtaren.oa.roombean.RoomCleanTask;
import com.obtaren.oa.roombean.RoomFloor;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface HouseAllocationContact {
  interface Presenter {
    /**
     * hotelId and userId pick the attendance groups to fetch.
     */
    void getAttenceGroupInfoByHotelIdAndUserId(String sign, String time, String hotelId, String userId);

    void getRoomBuildFloor(String sign, String time, String hotelId);

    void roomCleanTask(String sign, String time, String date, String hotelId, String userId, String attendceId, String groupId, String floorId, String roomKey);

    /**
     * The detail screen passes Contacts.vs as version and a sign computed over the JSON of
     * addRoomClean.
     */
    void addRoomCleanList(String sign, String time, AddRoomClean addRoomClean, String version);

    /**
     * The detail screen passes empty strings for floor and floorKey when it asks for one user's
     * assigned rooms on a date.
     */
    void toAssignRoom(String sign, String time, String userId, String hotelId, String date, String attendceId, String groupId, String floor, String floorKey);
  }

  /**
   * Returns Observables without subscribing to them.
   */
  interface Model {
    Observable<BaseBean<ArrayList<AttenceNameList>>> getAttenceGroupInfoByHotelIdAndUserId(String sign, String time, String hotelId, String userId);

    Observable<BaseBean<ArrayList<RoomFloor>>> getRoomBuildFloor(String sign, String time, String hotelId);

    Observable<BaseBean<RoomCleanTask>> roomCleanTask(String sign, String time, String date, String hotelId, String userId, String attendceId, String groupId, String floorId, String roomKey);

    Observable<BaseBean<EmptyBean>> addRoomCleanList(String sign, String time, AddRoomClean addRoomClean, String version);

    Observable<BaseBean<AssignRoomRes>> toAssignRoom(String sign, String time, String userId, String hotelId, String date, String attendceId, String groupId, String floor, String floorKey);
  }

  /**
   * Each callback receives the whole BaseBean, so implementations read the payload through
   * getData.
   */
  interface View extends BaseView {
    void getAttenceGroupInfoByHotelIdAndUserId(BaseBean<ArrayList<AttenceNameList>> bean);

    void getRoomBuildFloor(BaseBean<ArrayList<RoomFloor>> bean);

    void roomCleanTask(BaseBean<RoomCleanTask> bean);

    void addRoomCleanList(BaseBean<EmptyBean> bean);

    void toAssignRoom(BaseBean<AssignRoomRes> bean);
  }
}
