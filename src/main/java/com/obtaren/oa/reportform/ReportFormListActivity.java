/*
 * Shows the report menu groups as a list. initView styles the status bar, creates and attaches the
 * presenter, and gives the list a vertical layout. initData then reads the menu id from the
 * launching intent and asks the presenter for the menu tree, signed with the current time. When
 * the result comes back, selectFlowMenuInfo puts it on screen. initData uses the mPresenter that
 * initView creates, so initView has to run first.
 */
package com.obtaren.oa.reportform;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.FlowMenu;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;

/**
 * 报表 页面
 *
 */
public class ReportFormListActivity extends BaseMvpActivity<ReportFormListPresenter> implements ReportFormListContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView_list)
    RecyclerView recyclerView;

    private String menuId;

    private ReportFormListAdapter menuAdapter;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_form_list;
    }

    @Override
    public void initView() {
        // Dark status bar text needs API 23 (M), so older devices get a black status bar instead
        // of the white one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                    .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS状态栏字体颜色
                    .init();
        } else {
            //不能修改状态栏字体颜色，但可以修改状态栏颜色
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }

        tvTitle.setText("报表");
        mPresenter = new ReportFormListPresenter();
        mPresenter.attachView(this);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        // The id comes from the "menuid" extra; if the launching intent lacks it, null is passed
        // on to the request.
        menuId = getIntent().getStringExtra("menuid");
        // One timestamp feeds both the signature and the timeStrap header, so both values come
        // from a single getTime call.
        String time = CommentUtil.getTime();
        mPresenter.selectFlowMenuInfo(CommentUtil.getGetSign(time) ,time, menuId);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
    }

    /**
     * The presenter calls this on success. Each call builds a new adapter over the returned groups
     * and replaces any earlier one, using item_work as the row layout.
     */
    @Override
    public void selectFlowMenuInfo(BaseBean<ArrayList<FlowMenu>> bean) {
        menuAdapter = new ReportFormListAdapter(R.layout.item_work, bean.getData());
        recyclerView.setAdapter(menuAdapter);
    }

}
