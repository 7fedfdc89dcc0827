/*
 * Model side of the processed-list contract, which ProcessedPresenter creates in its constructor.
 */
package com.obtaren.oa.work.check.db;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.ProcessedRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public class ProcessedModel implements ProcessedContact.Model {
    @Override
    public Observable<BaseBean<ArrayList<ProcessedRes>>> getProcessedList(String sign, String time, String userId, String departmentId, String hotelId) {
        return null;
    }
}
