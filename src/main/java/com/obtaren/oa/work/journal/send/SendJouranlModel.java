/*
 * Turns each data call of the journal-sending screen into a network Observable through services
 * created by RetrofitClient. No result is handled here; the presenter subscribes to each
 * Observable.
 */
package com.obtaren.oa.work.journal.send;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.AddJournalReq;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.RuleName;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class SendJouranlModel implements SendJournalContact.Model{



    @Override
    public Observable<BaseBean<String>> addDailyRecord(String token, String EnterpriseId, AddJournalReq addJournalReq, String appId) {
        // Journal records go to ServiceOAWork together with the token, enterprise id and app id.
        return  RetrofitClient.getInstance().createService(ServiceOAWork.class).addDailyRecord(token, EnterpriseId,addJournalReq,appId);
    }

    @Override
    public Observable<BaseBean<ArrayList<RuleName>>> getRuleName(String token, String EnterpriseId, String appId, String ruleType) {
        // Rule names also come from ServiceOAWork, with ruleType passed through unchanged.
        return  RetrofitClient.getInstance().createService(ServiceOAWork.class).getRuleName(token, EnterpriseId, appId, ruleType);
    }

    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String token, String companyId, MultipartBody.Part file, String userId, String appId) {
        // Both upload methods call the same upLoadImg of ServiceAccount with the same arguments.
        // They differ only in which view callback the presenter later feeds.
        return   RetrofitClient.getInstance().createService(ServiceAccount.class).upLoadImg(token, companyId,file, userId, appId);
    }

    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl1(String token, String companyId, MultipartBody.Part file, String userId, String appId) {
        return   RetrofitClient.getInstance().createService(ServiceAccount.class).upLoadImg(token, companyId, file,userId, appId);
    }
}
