/*
 * Shows staff attendance figures for one statistic kind and one month. initData reads the kind,
 * the month offset and the company from the intent, sets the title, and asks LatePresenter to load
 * the rows. The presenter answers through selSlaveMonthAttenceDetail, which builds a LateAdapter
 * with the same kind and installs it. Tapping a row opens PersonTjActivity with the company, that
 * row and the month offset. initData relies on the presenter that initView creates and attaches.
 */
package com.obtaren.oa.work.check.manage;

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
import com.obtaren.oa.bean.MonthTjDetailRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.check.tj.PersonTjActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class LateActivity extends BaseMvpActivity<LatePresenter> implements LateContact.View{
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Statistic kind from the intent, 1 to 7; it picks the title here and the shown field in
     * LateAdapter, and any other value leaves the title as the layout has it.
     */
    private int type = 0; //1、平均工时；2、迟到
    /**
     * Month offset from the "number" extra; it goes to DateUtils.getMonthAgo2 with the current
     * month's first day, and is forwarded unchanged to PersonTjActivity.
     */
    private int month = 0;
    private CompanyTypeRes companyTypeRes;
    private LateAdapter lateAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_late;
    }

    @Override
    public void initView() {
        // From Android M on, a white bar with dark icons is used; older versions cannot darken
        // status bar icons, so they get a black bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // The presenter must exist and be attached before initData calls it; attaching is what
        // lets the presenter's isViewAttached check pass.
        mPresenter = new LatePresenter();
        mPresenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        month = getIntent().getIntExtra("number", 0);
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        // One timestamp feeds both the time argument and the sign derived from it, so the two
        // always match.
        String time = CommentUtil.getTime();
        switch (type) {
            case 1:
                tvTitle.setText("平均工时");
                break;
            case 2:
                tvTitle.setText("迟到");
                break;
            case 3:
                tvTitle.setText("早退");
                break;
            case 4:
                tvTitle.setText("缺卡");
                break;
            case 5:
                tvTitle.setText("旷工");
                break;
            case 6:
                tvTitle.setText("外勤");
                break;
            case 7:
                tvTitle.setText("加班");
                break;
        }
        // Arguments are sign, time, hotel id, the stored user id (empty string if none), the month
        // string and the kind as text, e.g. type 2 is sent as "2".
        mPresenter.selSlaveMonthAttenceDetail(CommentUtil.getGetSign(time), time, companyTypeRes.getHotelId(), SharedUtil.getString(LateActivity.this, "userid", ""), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month),type+"");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    public void selSlaveMonthAttenceDetail(BaseBean<ArrayList<MonthTjDetailRes>> baseBean) {
        // A new adapter is built on every response, using the list from the response directly.
        lateAdapter = new LateAdapter(R.layout.item_absenteeism, baseBean.getData());
        lateAdapter.setType(type);
        lateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("company", companyTypeRes);
                // The row object is taken from the adapter's own list by the tapped position and
                // passed on as a Serializable.
                bundle.putSerializable("detail", (Serializable) lateAdapter.getData().get(position));
                bundle.putInt("number", month);
                UIUtil.toNextActivity(LateActivity.this, PersonTjActivity.class, bundle);
            }
        });

        recyclerView.setAdapter(lateAdapter);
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
}
