/*
 * Fetches keyword search results by forwarding the signed arguments unchanged to the
 * ServiceAccount endpoint. It builds that endpoint from the shared RetrofitClient instance on each
 * call.
 */
package com.obtaren.oa.maillist.search;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.SearchBeanRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class SearchHotelPersonModel implements SearchHotelPersonContact.Model {
    @Override
    public Observable<BaseBean<SearchBeanRes>> selectUserByKeyword(String sign,
                                                                   String time,
                                                                   String keyword,
                                                                   String hotelId) {
        // Arguments pass through in the same order. Signing is done by the caller.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).selectUserByKeyword(sign, time, keyword, hotelId);
    }
}
