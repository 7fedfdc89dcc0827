/*
 * Groups the three roles of the journal-sending screen. The Presenter takes each request, asks the
 * Model for an Observable and hands the reply to the View method of the same name.
 */
package com.obtaren.oa.work.journal.send;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.AddJournalReq;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.RuleName;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public interface SendJournalContact {
    /**
     * Each callback receives the whole BaseBean reply, so checking its status is left to the view.
     */
    interface View extends BaseView {
        void addDailyRecord(BaseBean<String> baseBean);

        void getRuleName(BaseBean<ArrayList<RuleName>> baseBean);

        void getHeadImgUrl(BaseBean<ImageUploadRes> baseBean);

        void getHeadImgUrl1(BaseBean<ImageUploadRes> baseBean);
    }

    /**
     * Requests return nothing; results arrive later through the matching View callback.
     */
    interface Presenter {
        void addDailyRecord(String token, String EnterpriseId, AddJournalReq addJournalReq, String appId);

        void getRuleName(String token, String EnterpriseId, String appId, String ruleType);

        void getHeadImgUrl(String token, String companyId, MultipartBody.Part file, String userId, String appId);

        void getHeadImgUrl1(String token, String companyId, MultipartBody.Part file, String userId, String appId);
    }

    /**
     * Each method returns an Observable of the raw reply and leaves threading and error handling
     * to the presenter.
     */
    interface Model {
        Observable<BaseBean<String>> addDailyRecord(String token, String EnterpriseId, AddJournalReq addJournalReq, String appId);

        Observable<BaseBean<ArrayList<RuleName>>> getRuleName(String token, String EnterpriseId, String appId, String ruleType);

        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String token, String companyId, MultipartBody.Part file, String userId, String appId);

        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl1(String token, String companyId, MultipartBody.Part file,String userId, String appId);
    }
}
