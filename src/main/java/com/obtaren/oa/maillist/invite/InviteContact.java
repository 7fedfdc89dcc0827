/*
 * MVP contract for the invitation screens. Model returns Rx Observables of BaseBean responses,
 * Presenter takes the same arguments, and View receives each result through the method of the same
 * name. Every request carries a req_sign and req_time pair.
 */
package com.obtaren.oa.maillist.invite;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.InviteUrlRes;
import com.obtaren.oa.bean.RowList;
import com.obtaren.oa.bean.SelectInvitation;

import io.reactivex.Observable;

public interface InviteContact {

    interface Model {
        Observable<BaseBean<InviteUrlRes>> getH5Url(String req_sign, String req_time);

        Observable<BaseBean<RowList>> selectInvitation(String req_sign, String req_time, SelectInvitation selectInvitation, String user_id);

        /**
         * type is a string code; the detail screen sends "1" from tv_enter and "2" from tv_dismis.
         */
        Observable<BaseBean<EmptyBean>> examingInvatation(String req_sign, String req_time, String is_check_id, String type);
    }

    interface View extends BaseView {
        void getH5Url(BaseBean<InviteUrlRes> bean);

        void selectInvitation(BaseBean<RowList> base);

        void examingInvatation(BaseBean<EmptyBean> bean);
    }

    interface Presenter {
        void getH5Url(String req_sign, String req_time);

        void selectInvitation(String req_sign, String req_time, SelectInvitation selectInvitation, String user_id);

        void examingInvatation(String req_sign, String req_time, String is_check_id, String type);
    }
}
