/*
 * Declares the view, presenter and model contracts for loading one department's organisational
 * structure. The presenter's deptId fills the model's parentId parameter, and the view receives
 * the wrapped SelectStructureRes.
 */
package com.obtaren.oa.work.zzjg;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.SelectStructureRes;

import io.reactivex.Observable;

public interface OrganDetailContact {
    interface View extends BaseView {
         void  selectStructure(BaseBean<SelectStructureRes>  mSelectStructureRes);
    }

    interface Presenter {
        void selectStructure(String sign, String timestamp, String hotelId, String deptId);
    }

    interface Model {
        Observable<BaseBean<SelectStructureRes>>    selectStructure(String sign, String time, String hotelId, String parentId);

    }
}
