/*
 * Lists the companies returned for the signed-in user. initView styles the status bar, sets a
 * LinearLayoutManager on the list, attaches a MyCompanyPresenter and requests
 * selectHotelInfoByAdmin with a time, a sign derived from it and the stored user id. The response
 * fills a MyCompanyAdapter. Tapping a row opens MyCompanyDetailActivity with that row's
 * CompanyTypeRes under "company".
 */
package com.obtaren.oa.work.manage;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;

import java.util.ArrayList;

public class MyCompanyActivity extends BaseMvpActivity<MyCompanyPresenter> implements MyCompanyContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyCompanyAdapter myCompanyAdapter;

    @Override
    public void initData() {
        tvTitle.setText("我的企业");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // API 23 and up get a white status bar with dark text; older versions get a black bar.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
                    .statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        mPresenter = new MyCompanyPresenter();
        mPresenter.attachView(this);
        // The sign is computed from this same time string, so the two values sent together come
        // from one getTime call.
        String time = CommentUtil.getTime();
        // When no "userid" is stored, the empty string is sent.
        String userId = SharedUtil.getString(this,"userid","");
        mPresenter.selectHotelInfoByAdmin(CommentUtil.getGetSign(time),time,userId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_company;
    }

    /**
     * The loading and error callbacks are empty, so this screen shows nothing while loading or on
     * failure.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void selectHotelInfoByAdmin(BaseBean<ArrayList<CompanyTypeRes>> arrayListBaseBean) {
        // A new adapter is built on each response and given the response's data list.
        myCompanyAdapter = new MyCompanyAdapter(R.layout.item_my_manage_company,arrayListBaseBean.getData());
        myCompanyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The click reads from the adapter's own list, so position indexes the same data
                // that was bound.
                bundle.putSerializable("company",myCompanyAdapter.getData().get(position));
                UIUtil.toNextActivity(MyCompanyActivity.this,MyCompanyDetailActivity.class,bundle);
            }
        });
        recyclerView.setAdapter(myCompanyAdapter);

    }
}
