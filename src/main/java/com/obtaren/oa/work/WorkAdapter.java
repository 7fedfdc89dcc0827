/*
 * Builds the work menu list: each MenuRes becomes a titled section holding a four-column grid of
 * its MenuInfoVo icons, drawn by WorkDetailAdapter. Tapping an icon either opens a web page or
 * launches a native screen. Entries whose icon type is "1" open CertificaActivity with the entry's
 * path plus token, user id and hotel id query parameters. All other entries go through openRul,
 * which maps the entry's android code to an activity. The host must supply the company, the
 * company list, the executive and permission values through the setters before taps happen,
 * because the click handling reads those fields when it builds the bundles.
 */
package com.obtaren.oa.work;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.menu.ApprovalActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.MenuInfoVo;
import com.obtaren.oa.bean.MenuRes;
import com.obtaren.oa.maillist.invite.InviteShActivity;
import com.obtaren.oa.notice.NoticeActivity;
import com.obtaren.oa.reportform.ReportFormListActivity;
import com.obtaren.oa.utils.HttpUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.CertificaActivity;
import com.obtaren.oa.work.check.CheckActivity;
import com.obtaren.oa.work.clean.CleanActivity;
import com.obtaren.oa.work.cleancheck.CleanCheckBaseActivity;
import com.obtaren.oa.work.datacente.DataCenteActivity;
import com.obtaren.oa.work.floor.BuildingActivity;
import com.obtaren.oa.work.houseallocation.HouseAllocationActivity;
import com.obtaren.oa.work.inspectionroom.InspectionRoomActivity;
import com.obtaren.oa.work.journal.JournalActivity;
import com.obtaren.oa.work.mailbox.GeneralManagerBoxActivity;
import com.obtaren.oa.work.mailbox.MailBoxActivity;
import com.obtaren.oa.work.manage.MyCompanyActivity;
import com.obtaren.oa.work.manage.MyCompanyOrgActivity;
import com.obtaren.oa.work.mywork.MyWorkActivity;
import com.obtaren.oa.work.pb.MyPbActivity;
import com.obtaren.oa.work.repair.staff.StaffRepairPersonActivity;
import com.obtaren.oa.work.repairmanage.RepairManageActivity;
import com.obtaren.oa.work.roomcheck.RoomCheckActivity;
import com.obtaren.oa.work.setwork.SetWorkActivity;
import com.obtaren.oa.work.sign.SignActivity;
import com.obtaren.oa.work.todaypb.TodayPbActivity;
import com.obtaren.oa.work.workoOrderDistribution.WorkOrderDistributionActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkAdapter extends BaseQuickAdapter<MenuRes, BaseViewHolder> {
    /**
     * Current company; its hotel id goes into web URLs, and it is passed as "company" to most
     * native screens. It must be set through setCompany before an icon of type "1" is tapped,
     * since getHotelId is called on it directly.
     */
    private CompanyTypeRes companyTypeRes;
    /**
     * Forwarded only to CheckActivity (code "011"), under the key "executive".
     */
    private String executive;
    /**
     * Forwarded only to NoticeActivity (code "021"), under the key "ischange".
     */
    private String permission;
    /**
     * Whole company list, sent only to MyCompanyOrgActivity (code "001").
     */
    private ArrayList<CompanyTypeRes> arrayList;

    public WorkAdapter(int layoutResId, @Nullable List<MenuRes> data) {
        super(layoutResId, data);
    }

    /**
     * Runs each time a section is bound; it creates a fresh layout manager, child adapter and
     * listener every time, so a recycled row never keeps the previous section's icons or click
     * handling.
     */
    @Override
    protected void convert(BaseViewHolder helper, MenuRes item) {
        helper.setText(R.id.tv_name, item.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView_detail);
        // Four icons per row: a section with 6 entries shows a row of 4 and a row of 2.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        WorkDetailAdapter workDetailAdapter = new WorkDetailAdapter(R.layout.item_work_detail, item.getMenuInfoVoList());
        // The listener reads the tapped entry back from the child adapter's data by position, so
        // it acts on the same MenuInfoVo that was drawn in that cell.
        workDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (workDetailAdapter.getData().get(position).getIconType().equals("1")) {   //html栏目
                    // A web entry with no path is ignored rather than opening a page.
                    if (workDetailAdapter.getData().get(position).getPath() != null) {
                        // The query string is appended directly: path "p" with token "T", stored
                        // user id "U" and hotel id "H" gives "p?token=T&userId=U&hotelId=H". The
                        // user id becomes an empty string when none is stored.
                        String content = workDetailAdapter.getData().get(position).getPath() + "?token="
                                + HttpUtils.getToken()
                                + "&userId=" + SharedUtil.getString(mContext, "userid", "")
                                + "&hotelId=" + companyTypeRes.getHotelId();

                        // CertificaActivity receives the entry title and the built URL under
                        // "title" and "url".
                        Bundle bundle = new Bundle();
                        bundle.putString("title", workDetailAdapter.getData().get(position).getTitle());
                        bundle.putString("url", content);
                        UIUtil.toNextActivity(mContext, CertificaActivity.class, bundle);
                    }

                } else {  //原生栏目
                    // A native entry needs an android code; without one the tap does nothing.
                    if (workDetailAdapter.getData().get(position).getAndroid() != null) {
                        openRul(mContext, workDetailAdapter.getData().get(position).getAndroid(), workDetailAdapter.getData().get(position).getCode(),
                                workDetailAdapter.getData().get(position).getId(),workDetailAdapter.getData().get(position).getTitle());
                    }
                }
            }
        });
        recyclerView.setAdapter(workDetailAdapter);
    }

    /**
     * These setters hold the context that the click handling needs; call them again whenever the
     * current company changes, so that later taps pass the new values.
     */
    public void setCompany(CompanyTypeRes companyTypeRes) {
        this.companyTypeRes = companyTypeRes;

    }

    public void setCompanyArry(ArrayList<CompanyTypeRes> arrayList) {
        this.arrayList = arrayList;
    }

    public void setExecutive(String executive) {
        this.executive = executive;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }


    /**
     * Chooses the screen by testing the android code against each branch in order; the first match
     * wins, and a code that matches no branch opens nothing. The code argument is tested only for
     * "workFlow", and only after the android checks up to "024" have failed. So an entry with code
     * "workFlow" and android "030" opens ApprovalActivity, not RoomCheckActivity.
     */
    private void openRul(Context context, String android, String code, String id,String title) {
        if (android.equals("001")) {
            Bundle bundle = new Bundle();
            // Sends the whole list under the same "company" key that other screens use for a
            // single CompanyTypeRes.
            bundle.putSerializable("company",arrayList);
            UIUtil.toNextActivity(mContext, MyCompanyOrgActivity.class, bundle);
        } else if (android.equals("002")) {
            // The company screen opens with no extras.
            UIUtil.toNextActivity(context, MyCompanyActivity.class);
        } else if (android.equals("003")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, SetWorkActivity.class, bundle);
        } else if (android.equals("004")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, InviteShActivity.class, bundle);
        } else if (android.equals("011")) {
            Bundle bundle = new Bundle();
            bundle.putString("executive",executive);
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, CheckActivity.class, bundle);
        } else if (android.equals("012")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, SignActivity.class, bundle);
        } else if (android.equals("013")) {

        } else if (android.equals("014")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, MyPbActivity.class, bundle);
        } else if (android.equals("018")) {


        } else if (android.equals("019")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, JournalActivity.class, bundle);
        } else if (android.equals("021")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            bundle.putString("ischange", permission);
            UIUtil.toNextActivity(context, NoticeActivity.class, bundle);
        } else if (android.equals("022")) {
        } else if (android.equals("023")) {
        } else if (android.equals("025")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, BuildingActivity.class, bundle);
        } else if (android.equals("024")) {
            Bundle bundle = new Bundle();
            // The report list and workflow screens get the menu id under "menuid" instead of a
            // company object.
            bundle.putString("menuid", id);
            UIUtil.toNextActivity(context, ReportFormListActivity.class, bundle);
        } else if (code.equals("workFlow")) {
            Bundle bundle = new Bundle();
            bundle.putString("menuid", id);
            UIUtil.toNextActivity(context, ApprovalActivity.class, bundle);
        } else if (android.equals("030")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, RoomCheckActivity.class, bundle);
        } else if (android.equals("031")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, CleanActivity.class, bundle);
        } else if (android.equals("032")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, CleanCheckBaseActivity.class, bundle);
        } else if (android.equals("033")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, StaffRepairPersonActivity.class, bundle);
        } else if (android.equals("034")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, RepairManageActivity.class, bundle);
        } else if (android.equals("035")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, TodayPbActivity.class, bundle);
        } else if (android.equals("036")) { //房间分配
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, HouseAllocationActivity.class, bundle);
        } else if (android.equals("037")) {     //巡房
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, InspectionRoomActivity.class, bundle);
        } else if (android.equals("038")) {    //工单分配
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, WorkOrderDistributionActivity.class, bundle);
        } else if (android.equals("040")) {    //数据中心
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, DataCenteActivity.class, bundle);
        } else if (android.equals("041")) {
        } else if (android.equals("042")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, MailBoxActivity.class, bundle);
        } else if (android.equals("043")) {   //我的作业
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(context, MyWorkActivity.class, bundle);
        }else if(android.equals("046")){
            Bundle bundle=new Bundle();
            bundle.putSerializable("company",companyTypeRes);
            UIUtil.toNextActivity(context, GeneralManagerBoxActivity.class,bundle);
        }
    }
}
