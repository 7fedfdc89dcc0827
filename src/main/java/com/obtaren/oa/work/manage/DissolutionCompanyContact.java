/*
 * Defines the three roles for the company settings and dissolve screens. Presenter methods start
 * each request, Model methods return it as an RxJava Observable, and View methods receive each
 * result. The header argument is the request signature, and time is the timestamp it was built
 * from.
 */
package com.obtaren.oa.work.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CreateCompany;
import com.obtaren.oa.bean.IdRes;
import com.obtaren.oa.bean.ImageUploadRes;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface DissolutionCompanyContact {
    /**
     * Each callback matches the Presenter method of the same name and gets the server's wrapped
     * reply. Both company screens implement this interface.
     */
    interface View extends BaseView {

        void getHeadImgUrl(BaseBean<ImageUploadRes> bean);

        void updateHotelInfo(BaseBean<EmptyBean> bean);

        void deleteHotelInfo(BaseBean<EmptyBean> bean);

        void selectHotelInfo(BaseBean<CreateCompany> bean);
    }
    /**
     * Each call returns a single request whose result is wrapped in a BaseBean.
     */
    interface Model {
        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String header, String time, MultipartBody.Part file, String id, String type);

        Observable<BaseBean<EmptyBean>> updateHotelInfo(String header, String time, CreateCompany createCompany, String version);

        Observable<BaseBean<EmptyBean>> deleteHotelInfo(String header, String time, IdRes idRes, String version);

        Observable<BaseBean<CreateCompany>> selectHotelInfo(String header, String time, String id);
    }

    /**
     * Fire-and-forget entry points; results arrive on the attached View.
     */
    interface Presenter {
        void getHeadImgUrl(String header, String time, MultipartBody.Part file, String id, String type) ;

        void updateHotelInfo(String header, String time, CreateCompany createCompany, String version) ;

        void deleteHotelInfo(String header, String time, IdRes idRes, String version) ;

        void selectHotelInfo(String header, String time, String id) ;
    }
}
