/*
 * Presenter for the processed list. It is typed to the processed-list view through BasePresenter
 * and owns a ProcessedModel created at construction.
 */
package com.obtaren.oa.work.check.db;

import com.obtaren.oa.base.BasePresenter;

public class ProcessedPresenter extends BasePresenter<ProcessedContact.View> implements ProcessedContact.Presenter {

    private ProcessedContact.Model model;

    public ProcessedPresenter() {
        model = new ProcessedModel();
    }

    @Override
    public void getProcessedList(String sign, String time, String userId, String departmentId, String hotelId) {
    }
}
