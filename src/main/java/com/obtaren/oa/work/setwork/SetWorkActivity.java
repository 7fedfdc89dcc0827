/*
 * Lists the company's work menu entries and offers an add button. The company comes from the
 * "company" intent extra in initView. Every onResume asks the presenter for that hotel's menus,
 * and selectMenuInfo replaces the adapter with the result, so returning from EditIconActivity
 * shows fresh data. Of the view callbacks, only selectMenuInfo does anything here.
 */
package com.obtaren.oa.work.setwork;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.MenuRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.setwork.edit.EditIconActivity;

import java.util.ArrayList;

public class SetWorkActivity extends BaseMvpActivity<SetWorkPresneter> implements SetWorkContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SetWorkTitleAdapter setWorkTitleAdapter;
    private CompanyTypeRes companyTypeRes;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    public void initView() {
        // Dark status bar text needs API 23, so older versions fall back to a black bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();

        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();

        }
        mPresenter = new SetWorkPresneter();
        mPresenter.attachView(this);
        // Must be non-null, because onResume reads its hotel id on every resume.
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
    }

    @Override
    public void initData() {
        tvTitle.setText("设置工作台");
        // The right-hand title text is reused as the add action and made visible here.
        tvRight.setText("新增");
        tvRight.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_work;
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The company is passed on so the edit screen works on the same hotel.
                bundle.putSerializable("company", companyTypeRes);
                UIUtil.toNextActivity(SetWorkActivity.this, EditIconActivity.class, bundle);
            }
        });

    }


    @Override
    public void selectMenuInfo(BaseBean<ArrayList<MenuRes>> selectMenuInfoRes) {

        // A new adapter is built for each response, so the list always shows the latest fetch in
        // full.
        setWorkTitleAdapter = new SetWorkTitleAdapter(R.layout.item_work, selectMenuInfoRes.getData());

        recyclerView.setAdapter(setWorkTitleAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than initData reloads the list after any screen opened from
        // here is closed.
        String ts = CommentUtil.getTime();
        mPresenter.selectMenuInfo(CommentUtil.getGetSign(ts), ts, companyTypeRes.getHotelId());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void selectDeptByMenuId(BaseBean<String[]> deptId) {

    }

    @Override
    public void selectUserIdByMenuId(BaseBean<String[]> userId) {

    }

    @Override
    public void updateMenuInfo(BaseBean<EmptyBean> emptyBeanBaseBean) {

    }

}
