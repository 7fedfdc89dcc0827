/*
 * Shows one month of attendance figures for a hotel in seven tiles, and lets the user step between
 * months and open a detail list for any tile. A month offset kept in the fragment drives both the
 * month label and the request sent through TjManagePresenter. The presenter answers through
 * selSlaveMonthAttence, which fills the seven text views. A request goes out when the fragment is
 * marked visible, when it resumes while visible, and after each month step. The hotel id comes
 * from the hosting RoomCheckActivity, so the fragment depends on being placed in that activity.
 */
package com.obtaren.oa.work.roomcheck.statistics;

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
import com.obtaren.oa.work.check.manage.tj.TjManageContact;
import com.obtaren.oa.work.check.manage.tj.TjManagePresenter;
import com.obtaren.oa.work.roomcheck.RoomCheckActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class RoomCheckMonthTjFragment extends
        BaseViewMvpFragment<TjManagePresenter> implements TjManageContact.View {



    @BindView(R.id.leftButton)
    ImageView imgLeft;
    @BindView(R.id.rightButton)
    ImageView imgRight;
    @BindView(R.id.monthText)
    TextView tvMonth;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    @BindView(R.id.tv_2)
    TextView tv_2;

    @BindView(R.id.rl_3)
    RelativeLayout rl_3;
    @BindView(R.id.tv_3)
    TextView tv_3;

    @BindView(R.id.rl_4)
    RelativeLayout rl_4;
    @BindView(R.id.tv_4)
    TextView tv_4;

    @BindView(R.id.rl_5)
    RelativeLayout rl_5;
    @BindView(R.id.tv_5)
    TextView tv_5;

    @BindView(R.id.rl_6)
    RelativeLayout rl_6;
    @BindView(R.id.tv_6)
    TextView tv_6;

    @BindView(R.id.rl_7)
    RelativeLayout rl_7;
    @BindView(R.id.tv_7)
    TextView tv_7;
    /**
     * Created in initView; until then showLoading and hideLoading do nothing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Offset in months from the current month's first day, starting at 0. The left button
     * subtracts one and the right adds one, with no bound either way. The same value goes to the
     * month label, the request and every detail screen; for example, after two left taps all three
     * use -2.
     */
    private int month = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tj_month;
    }

    @Override
    protected void initView(View view) {
        // The label uses the same first-day anchor and offset as the request, so the shown month
        // and the fetched month stay in step.
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
        loadingDialog = new LoadingDialog(getActivity());
        // The presenter is created and attached here, before setClick installs listeners that call
        // it.
        mPresenter = new TjManagePresenter();
        mPresenter.attachView(this);
        setClick();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read after super has stored it, so only a fragment marked visible sends a
        // request for the current offset.
        if (getUserVisibleHint()) {
            // The sign is built from this exact timestamp, so time and sign must come from the
            // same getTime call and travel together. The user id falls back to an empty string
            // when no "userid" entry exists.
            String time = CommentUtil.getTime();
            mPresenter.selSlaveMonthAttence(CommentUtil.getGetSign(time), time
                    , ((RoomCheckActivity)getActivity()).getCompany().getHotelId(),
                    SharedUtil.getString(getActivity(),"userid",""),DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the figures whenever the screen comes back to the foreground while visible,
        // for example on return from the detail activity a tile opens.
        if (getUserVisibleHint()) {
            String time = CommentUtil.getTime();
            mPresenter.selSlaveMonthAttence(CommentUtil.getGetSign(time), time
                    , ((RoomCheckActivity)getActivity()).getCompany().getHotelId(),
                    SharedUtil.getString(getActivity(),"userid",""),DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month));
        }
    }
    private void setClick(){
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one month back, relabels, then re-requests; the tiles keep the old figures
                // until the presenter answers.
                month = month -1;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(),month));
                String time = CommentUtil.getTime();
                mPresenter.selSlaveMonthAttence(CommentUtil.getGetSign(time), time
                        , ((RoomCheckActivity)getActivity()).getCompany().getHotelId(),
                        SharedUtil.getString(getActivity(),"userid",""),DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month));
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one month forward; nothing stops the offset from moving past the current
                // month.
                month = month +1;

                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(),month));
                String time = CommentUtil.getTime();
                mPresenter.selSlaveMonthAttence(CommentUtil.getGetSign(time), time
                        , ((RoomCheckActivity)getActivity()).getCompany().getHotelId(),
                        SharedUtil.getString(getActivity(),"userid",""),DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month));
            }
        });
        // Each tile opens LateActivity with a type equal to its own number (1 for the first tile
        // through 7 for the last). It also passes the current offset under "number" and the
        // company object taken from the host activity.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                bundle.putInt("number", month);
                bundle.putSerializable("company", ((RoomCheckActivity) getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), LateActivity.class,bundle);
            }
        });
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                bundle.putInt("number", month);
                bundle.putSerializable("company", ((RoomCheckActivity) getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), LateActivity.class,bundle);
            }
        });
        rl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",3);
                bundle.putInt("number", month);
                bundle.putSerializable("company", ((RoomCheckActivity) getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), LateActivity.class,bundle);
            }
        });
        rl_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",4);
                bundle.putInt("number", month);
                bundle.putSerializable("company", ((RoomCheckActivity) getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), LateActivity.class,bundle);
            }
        });
        rl_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",5);
                bundle.putInt("number", month);
                bundle.putSerializable("company", ((RoomCheckActivity) getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), LateActivity.class,bundle);
            }
        });
        rl_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",6);
                bundle.putInt("number", month);
                bundle.putSerializable("company", ((RoomCheckActivity) getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), LateActivity.class,bundle);
            }
        });
        rl_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",7);
                bundle.putInt("number", month);
                bundle.putSerializable("company", ((RoomCheckActivity) getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), LateActivity.class,bundle);
            }
        });
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void selCurrentAttence(BaseBean<CurrenetRes> t) {

    }

    /**
     * Called back by the presenter with the month's figures. Tile 1 receives the attendance hours,
     * and tiles 2 to 7 receive the late, early, lack, run, out and over counts, each with a unit
     * suffix appended. Tile order matches the type numbers the click listeners send.
     */
    @Override
    public void selSlaveMonthAttence(BaseBean<MonthTjRes> t) {
        tv_1.setText(t.getData().getAttenceHours()+"小时");
        tv_2.setText(t.getData().getLateNums()+"人");
        tv_3.setText(t.getData().getEarlyNums()+"人");
        tv_4.setText(t.getData().getLackNums()+"人");
        tv_5.setText(t.getData().getRunNums()+"人");
        tv_6.setText(t.getData().getOutNums()+"人");
        tv_7.setText(t.getData().getOverNums()+"人");
    }

    @Override
    public void showLoading() {
        // Ignores calls that arrive before initView has built the dialog.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions converted with this are disposed when the fragment reaches ON_DESTROY, so
        // later responses do not reach its views.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
