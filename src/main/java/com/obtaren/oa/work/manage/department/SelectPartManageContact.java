/*
 * The MVP contract for setting department supervisors: the Presenter takes the signed request, the
 * Model returns the server call as an Observable, and the View receives the result.
 */
package com.obtaren.oa.work.manage.department;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.DepartSetRes;

import io.reactivex.Observable;

public interface SelectPartManageContact {

    interface View extends BaseView {
        void updateDeptDirector(BaseBean<EmptyBean> baseBean);
    }

    interface Model {
        /**
         * authorization carries the request signature, and time is the timestamp that signature
         * was made with.
         */
        Observable<BaseBean<EmptyBean>> updateDeptDirector(String authorization, String time, DepartSetRes departSetRes, String versionQuery);
    }

    interface Presenter {
        void updateDeptDirector(String authorization, String time, DepartSetRes departSetRes, String versionQuery);
    }
}
