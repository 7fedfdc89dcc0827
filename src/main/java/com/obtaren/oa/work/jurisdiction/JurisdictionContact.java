/*
 * Groups the three roles used by the admin-permission screens. The Model returns network
 * Observables, the Presenter subscribes to them, and the View receives each result through its
 * method of the same name.
 */
package com.obtaren.oa.work.jurisdiction;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.DeleteUserRes;
import com.obtaren.oa.bean.DepartManageRes;

import io.reactivex.Observable;

public interface JurisdictionContact {
    interface View extends BaseView {
        void selectAdminByHotelId( BaseBean<DepartManageRes> res);

        void deleteDeptUser( BaseBean<EmptyBean> res);
    }

    interface Presenter {
        /**
         * In the activities, t is the value from CommentUtil.getTime and sign is the signature
         * computed from that same t.
         */
        void selectAdminByHotelId(   String sign,  String t, String hotelId);

        void deleteDeptUser(   String sign,  String t,  DeleteUserRes res,String version);

    }

    interface Model {

        Observable<BaseBean<DepartManageRes>> selectAdminByHotelId(   String sign,  String t, String hotelId);

        Observable<BaseBean<EmptyBean>> deleteDeptUser(   String sign,  String t, DeleteUserRes res,String version);

    }
}
