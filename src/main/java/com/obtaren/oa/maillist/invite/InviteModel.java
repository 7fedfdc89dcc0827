/*
 * Connects the invitation contract to the network layer. Each method gets ServiceAccount from the
 * RetrofitClient singleton and returns its call unchanged, so the request shape is defined in
 * ServiceAccount. No scheduling happens here; the presenter chooses the threads and starts the
 * request by subscribing.
 */
package com.obtaren.oa.maillist.invite;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.InviteUrlRes;
import com.obtaren.oa.bean.RowList;
import com.obtaren.oa.bean.SelectInvitation;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class InviteModel implements InviteContact.Model {

    @Override
    public Observable<BaseBean<InviteUrlRes>> getH5Url(String req_sign, String req_time) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).getInviteH5Url(req_sign, req_time);
    }

    @Override
    public Observable<BaseBean<RowList>> selectInvitation(String req_sign, String req_time, SelectInvitation selectInvitation, String user_id) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).selectInvitation(req_sign, req_time, selectInvitation, user_id);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> examingInvatation(String req_sign, String req_time, String is_check_id, String type) {
        // is_check_id and type are passed through unchanged.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).examingInvatation(req_sign, req_time, is_check_id, type);
    }
}
