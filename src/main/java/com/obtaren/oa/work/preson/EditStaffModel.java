/*
 * Implements EditStaffContact.Model by forwarding three staff calls to the ServiceAccount Retrofit
 * service: delete, update, and fetch of a member's relation data. Each Observable is returned
 * untouched. Its updateHotelUser makes the same service call as the one in EditStaffDetailModel.
 */
package com.obtaren.oa.work.preson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.DeleteUserRes;
import com.obtaren.oa.bean.DepartMemberRes;
import com.obtaren.oa.bean.HotelUserRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class EditStaffModel implements EditStaffContact.Model {
    //删除部门人员
    @Override
    public Observable<BaseBean<EmptyBean>> deleteDeptUser(String sessionId,
                                                          String userId,
                                                          DeleteUserRes deletUser,
                                                          String fileName) {
        // The DeleteUserRes argument is named deletUser here and passed on as is. A new service
        // proxy is taken from the RetrofitClient singleton on each call.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).
                deleteDeptUser(sessionId,userId,deletUser,fileName);
    }
    //修改部门人员
    @Override
    public Observable<BaseBean<EmptyBean>> updateHotelUser(String sessionId,
                                                        String userId,
                                                        HotelUserRes hotelUser,
                                                        String fileName) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).
                updateHotelUser(sessionId,userId,hotelUser,fileName);
    }
    //获取员工信息
    @Override
    public Observable<BaseBean<DepartMemberRes>> getUserRelation(String sessionId,
                                                         String userId,
                                                         String hotelid,
                                                         String account) {
        // Takes a hotel id and an account in addition to the session and user ids, and the reply
        // comes back typed as DepartMemberRes.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).
                getUserRelation(sessionId,userId,hotelid,account);
    }
}
