/*
 * Shows the companies the signed-in user administers and routes from each row to a group chat or
 * to the organisation management screen. initView styles the status bar, sets up the list,
 * attaches a new presenter and fires the signed request. The presenter answers through
 * selectHotelByAdminUser, which builds the adapter and wires the row buttons. Row data lives only
 * in the adapter, so the click handler reads rows back from it by position.
 */
package com.obtaren.oa.work.manage;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CompanyRes;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.manage.organizatioal.MyCompanyOrgContact;
import com.obtaren.oa.work.manage.organizatioal.MyCompanyOrgPresenter;
import com.obtaren.oa.work.manage.organizatioal.OrganizationalManageActivity;
import com.tencent.imsdk.TIMConversationType;

import java.util.ArrayList;

public class MyCompanyOrgActivity extends BaseMvpActivity<MyCompanyOrgPresenter> implements MyCompanyOrgContact.View {
    /**
     * Replaced with a fresh instance on each response, and null until the first one arrives.
     */
    private MyCompanyOrgAdapter myCompanyOrgAdapter;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Failures are dropped here, so a failed request just leaves the list empty.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_company;
    }

    @Override
    public void initView() {
        // Dark status bar text needs API 23, so older devices get a black bar with default light
        // text instead of a white bar with dark text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The presenter is attached before the request so that its callback can reach this view.
        mPresenter = new MyCompanyOrgPresenter();
        mPresenter.attachView(this);
        // The same timestamp feeds the signature and the request, so both describe one moment; the
        // stored user id falls back to an empty string.
        String s = CommentUtil.getTime();
        String sign = CommentUtil.getGetSign(s);
        mPresenter.selectHotelByAdminUser(sign, s, SharedUtil.getString(this, "userid", ""));
    }

    @Override
    public void initData() {
        tvTitle.setText("我的企业");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCompanyOrgActivity.this.finish();
            }
        });
    }

    @Override
    public void selectHotelByAdminUser(BaseBean<ArrayList<CompanyRes>> baseBean) {
        // The list from baseBean.getData() becomes the adapter's data, and the row clicks below
        // index into it by position.
        myCompanyOrgAdapter = new MyCompanyOrgAdapter(R.layout.item_my_company, baseBean.getData());
        myCompanyOrgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The intent starts from the application context, not this activity, so
                    // FLAG_ACTIVITY_NEW_TASK is needed for Android to accept the launch.
                    case R.id.ll_chat:
                        ChatInfo info = new ChatInfo();
                        info.setType(TIMConversationType.Group);
                        info.setId(myCompanyOrgAdapter.getData().get(position).getGroupId());
                        info.setChatName(myCompanyOrgAdapter.getData().get(position).getHotelName());
                        Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                        intent.putExtra("chatInfo", info);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getInstance().startActivity(intent);
                        break;
                    // The manage button and the change link both pass the whole row's CompanyRes
                    // under the key hotel_id to the same management screen.
                    case R.id.ll_manage:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hotel_id", myCompanyOrgAdapter.getData().get(position));
                        UIUtil.toNextActivity(MyCompanyOrgActivity.this, OrganizationalManageActivity.class, bundle);
                        break;
                    case R.id.tv_change:
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("hotel_id", myCompanyOrgAdapter.getData().get(position));
                        UIUtil.toNextActivity(MyCompanyOrgActivity.this, OrganizationalManageActivity.class, bundle1);
                        break;
                }
            }
        });
        recyclerView.setAdapter(myCompanyOrgAdapter);
    }

    /**
     * The loading hooks are no-ops, so nothing is shown while the request runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
