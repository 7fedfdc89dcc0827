/*
 * Implements the contract's Model by forwarding each call, with its arguments unchanged, to the
 * matching ServiceOAWork method on a service obtained from the RetrofitClient singleton. It keeps
 * no state of its own and returns the Observable as it is, leaving subscription to the caller.
 */
package com.obtaren.oa.work.houseallocation;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.AddRoomClean;
import com.obtaren.oa.roombean.AssignRoomRes;
import com.obtaren.oa.roombean.AttenceNameList;
import com.obtaren.oa.roombean.RoomCleanTask;
import com.obtaren.oa.roombean.RoomFloor;

import io.reactivex.Observable;

import java.util.ArrayList;

public class HouseAllocationModel implements HouseAllocationContact.Model {

  @Override
  public Observable<BaseBean<ArrayList<AttenceNameList>>> getAttenceGroupInfoByHotelIdAndUserId(String sign, String time, String hotelId, String userId) {
    // The service is requested from RetrofitClient on each call rather than stored in a field.
    return RetrofitClient.getInstance().createService(ServiceOAWork.class).getAttenceGroupInfoByHotelIdAndUserId(sign, time, hotelId, userId);
  }

  @Override
  public Observable<BaseBean<ArrayList<RoomFloor>>> getRoomBuildFloor(String sign, String time, String hotelId) {
    return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRoomBuildFloor(sign, time, hotelId);
  }

  @Override
  public Observable<BaseBean<RoomCleanTask>> roomCleanTask(String sign, String time, String date, String hotelId, String userId, String attendceId, String groupId, String floorId, String roomKey) {
    return RetrofitClient.getInstance().createService(ServiceOAWork.class).roomCleanTask(sign, time, date, hotelId, userId, attendceId, groupId, floorId, roomKey);
  }

  @Override
  public Observable<BaseBean<EmptyBean>> addRoomCleanList(String sign, String time, AddRoomClean addRoomClean, String version) {
    // addRoomClean is handed over as is, so its serialized form must match the JSON the caller
    // signed.
    return RetrofitClient.getInstance().createService(ServiceOAWork.class).addRoomCleanList(sign, time, addRoomClean, version);
  }

  @Override
  public Observable<BaseBean<AssignRoomRes>> toAssignRoom(String sign, String time, String userId, String hotelId, String date, String attendceId, String groupId, String floor, String floorKey) {
    // Argument order must match ServiceOAWork.toAssignRoom, since every parameter is a String and
    // a swap would still compile.
    return RetrofitClient.getInstance().createService(ServiceOAWork.class).toAssignRoom(sign, time, userId, hotelId, date, attendceId, groupId, floor, floorKey);
  }
}
