/*
 * Shows one month's attendance summary in seven tiles and lets the user step between months and
 * open a detail screen for any tile. The int field month is an offset that starts at 0 and is
 * shared by the display, the requests and the detail screen. Each arrow tap changes it, relabels
 * the header and asks TjManagePresenter again through selSlaveMonthAttence; becoming visible or
 * resuming does the same request without changing it. The presenter's reply comes back through
 * selSlaveMonthAttence(BaseBean), which writes the seven values. The hosting activity must be a
 * CheckActivity, because every request and tile tap casts getActivity() to it to read the company.
 */
package com.obtaren.oa.work.check.manage.tj;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.CurrenetRes;
import com.obtaren.oa.bean.MonthTjRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.check.CheckActivity;
import com.obtaren.oa.work.check.manage.LateActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * desc  :  月统计
 */

public class MonthTjFragment extends BaseViewMvpFragment<TjManagePresenter> implements TjManageContact.View{

    /**
     * These view fields are filled by MonthTjFragment_ViewBinding and set back to null by its
     * unbind, so they are only usable between binding and unbinding.
     */
    @BindView(R.id.leftButton) ImageView imgLeft;
    @BindView(R.id.rightButton) ImageView imgRight;
    @BindView(R.id.monthText) TextView tvMonth;
    /**
     * Each rl_n tile is tapped to open the detail screen with type n, and tv_n inside it shows the
     * matching value from the monthly reply.
     */
    @BindView(R.id.rl_1) RelativeLayout rl_1;
    @BindView(R.id.tv_1) TextView tv_1;
    @BindView(R.id.rl_2) RelativeLayout rl_2;
    @BindView(R.id.tv_2) TextView tv_2;
    @BindView(R.id.rl_3) RelativeLayout rl_3;
    @BindView(R.id.tv_3) TextView tv_3;
    @BindView(R.id.rl_4) RelativeLayout rl_4;
    @BindView(R.id.tv_4) TextView tv_4;
    @BindView(R.id.rl_5) RelativeLayout rl_5;
    @BindView(R.id.tv_5) TextView tv_5;
    @BindView(R.id.rl_6) RelativeLayout rl_6;
    @BindView(R.id.tv_6) TextView tv_6;
    @BindView(R.id.rl_7) RelativeLayout rl_7;
    @BindView(R.id.tv_7) TextView tv_7;

    /**
     * Offset in months applied to DateUtils.getMonthFirstDay() for both the header text and the
     * request date; the left arrow lowers it and the right arrow raises it, with no bound in this
     * code, e.g. two left taps give -2.
     */
    private int month = 0;
    /**
     * Stays null until initView runs, which is why showLoading and hideLoading check it first.
     */
    private LoadingDialog loadingDialog;


    @Override
    protected void initView(View view) {
        // The header is labelled before any data arrives, using offset 0 on first creation.
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(),month));
        loadingDialog = new LoadingDialog(getActivity());
        // The presenter is created and attached here, so mPresenter is null until initView has
        // run.
        mPresenter = new TjManagePresenter();
        mPresenter.attachView(this);
        // Listeners are attached after the presenter exists, because every handler calls it.
        setClick();
    }


    /**
     * Reloads the current month whenever this page becomes visible, for example when switched to
     * inside a pager.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before initView has created the presenter or before the fragment is
        // attached, so the request only runs when both are available.
        if (getUserVisibleHint() && mPresenter != null && getActivity() != null) {
            // A fresh timestamp is taken for each request and the sign is computed from that same
            // value, so the two always match.
            String time = CommentUtil.getTime();
            mPresenter.selSlaveMonthAttence(CommentUtil.getGetSign(time),time,((CheckActivity)getActivity()).getCompany().getHotelId(),
                    SharedUtil.getString(getActivity(),"userid",""),DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month));
        }
    }

    /**
     * Reloading on resume refreshes the tiles when the user returns, for example from
     * LateActivity, but only while the page is marked visible so a hidden page does not fetch.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()){
            String time = CommentUtil.getTime();
            mPresenter.selSlaveMonthAttence(CommentUtil.getGetSign(time),time,((CheckActivity)getActivity()).getCompany().getHotelId(),
                    SharedUtil.getString(getActivity(),"userid",""),DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month));
        }
    }

    /**
     * Wires the two month arrows and the seven tiles; called once from initView.
     */
    private void setClick(){
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offset is changed before the header and the request are rebuilt, so both use
                // the new month.
                month--;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(),month));
                String time = CommentUtil.getTime();
                mPresenter.selSlaveMonthAttence(CommentUtil.getGetSign(time),time,((CheckActivity)getActivity()).getCompany().getHotelId(),
                        SharedUtil.getString(getActivity(),"userid",""),DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month));
            }
        });

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month++;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(),month));
                String time = CommentUtil.getTime();
                mPresenter.selSlaveMonthAttence(CommentUtil.getGetSign(time),time,((CheckActivity)getActivity()).getCompany().getHotelId(),
                        SharedUtil.getString(getActivity(),"userid",""),DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month));
            }
        });

        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The type numbers follow the tile order: tile 1 holds hours, tile 2 late, tile 3
                // early, tile 4 lack, tile 5 run, tile 6 out and tile 7 over, as filled in
                // selSlaveMonthAttence.
                bundle.putInt("type",1);
                // The current offset is passed on, so the detail screen covers the same month as
                // the header.
                bundle.putInt("number",month);
                // The company object comes from the hosting CheckActivity and is passed along so
                // the detail screen has the same company without another lookup.
                bundle.putSerializable("company",((CheckActivity)getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), LateActivity.class,bundle);
            }
        });

        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                bundle.putInt("number",month);
                bundle.putSerializable("company",((CheckActivity)getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), LateActivity.class,bundle);
            }
        });

        rl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",3);
                bundle.putInt("number",month);
                bundle.putSerializable("company",((CheckActivity)getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), LateActivity.class,bundle);
            }
        });

        rl_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",4);
                bundle.putInt("number",month);
                bundle.putSerializable("company",((CheckActivity)getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), LateActivity.class,bundle);
            }
        });

        rl_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",5);
                bundle.putInt("number",month);
                bundle.putSerializable("company",((CheckActivity)getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), LateActivity.class,bundle);
            }
        });

        rl_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",6);
                bundle.putInt("number",month);
                bundle.putSerializable("company",((CheckActivity)getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), LateActivity.class,bundle);
            }
        });

        rl_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",7);
                bundle.putInt("number",month);
                bundle.putSerializable("company",((CheckActivity)getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), LateActivity.class,bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tj_month;
    }

    @Override
    public void showLoading() {
        // The dialog is created in initView, so a call made before then is skipped instead of
        // failing.
        if (loadingDialog != null){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    /**
     * Errors are not shown, so after a failed request the tiles keep whatever values they held
     * before.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions bound through this converter are disposed when the fragment reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(MonthTjFragment.this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void selSlaveMonthAttence(BaseBean<MonthTjRes> res) {
        tv_1.setText(res.getData().getAttenceHours() + "小时");
        tv_2.setText(res.getData().getLateNums() + "人");
        tv_3.setText(res.getData().getEarlyNums() + "人");
        tv_4.setText(res.getData().getLackNums() + "人");
        tv_5.setText(res.getData().getRunNums() + "人");
        tv_6.setText(res.getData().getOutNums() + "人");
        tv_7.setText(res.getData().getOverNums() + "人");
    }

    /**
     * The month screen does not use the real-time reply, so this callback of the shared view
     * contract is empty.
     */
    @Override
    public void selCurrentAttence(BaseBean<CurrenetRes> res) {

    }
}
