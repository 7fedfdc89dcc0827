/*
 * Shows one user's monthly attendance statistics: a name and avatar, eleven summary figures, and
 * under each figure a list that expands when its header is tapped. When the page becomes visible
 * or resumes, it asks TjPresenter for the user info, the attendance of the chosen month and a list
 * of application types. The presenter answers through getUserInfo, selectMonthAttence and
 * flowListOfKq. The month offset in `month` drives both the header label and the attendance query,
 * and the arrow buttons change it and query again. The application-type dialog is built when the
 * types arrive and is opened from a button inside rows of four of the lists, which then starts
 * CommentApprovalActivity. The host activity must be a CheckActivity, because every request casts
 * getActivity() to read the company's hotel id.
 */
package com.obtaren.oa.work.check.manage.tj;

import android.app.AlertDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.CommentApprovalActivity;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.ApplyId;
import com.obtaren.oa.bean.FlowMenuInfo;
import com.obtaren.oa.bean.SelectAttenceRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.check.CheckActivity;
import com.obtaren.oa.work.check.tj.TjContact;
import com.obtaren.oa.work.check.tj.TjPresenter;
import com.obtaren.oa.work.check.tj.WorkDayAdapter;
import com.obtaren.oa.work.check.tj.WorkTjAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Bound views come in parallel sets numbered 1 to 11: tvN holds the summary figure, rlN is the
 * tappable header, llN is the collapsible container and recyclerViewN is the detail list inside
 * it.
 */
public class MineTjFragment extends BaseViewMvpFragment<TjPresenter> implements TjContact.View {

    @BindView(R.id.head_img)
    RoundedImageView imgHead;
    @BindView(R.id.leftButton)
    ImageView imgLeft;
    @BindView(R.id.rightButton)
    ImageView imgRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.monthText)
    TextView tvMonth;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;

    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.rl_6)
    RelativeLayout rl6;
    @BindView(R.id.rl_7)
    RelativeLayout rl7;
    @BindView(R.id.rl_8)
    RelativeLayout rl8;
    @BindView(R.id.rl_9)
    RelativeLayout rl9;
    @BindView(R.id.rl_10)
    RelativeLayout rl10;
    @BindView(R.id.rl_11)
    RelativeLayout rl11;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.ll_7)
    LinearLayout ll7;
    @BindView(R.id.ll_8)
    LinearLayout ll8;
    @BindView(R.id.ll_9)
    LinearLayout ll9;
    @BindView(R.id.ll_10)
    LinearLayout ll10;
    @BindView(R.id.ll_11)
    LinearLayout ll11;
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView_3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView_4)
    RecyclerView recyclerView4;
    @BindView(R.id.recyclerView_5)
    RecyclerView recyclerView5;
    @BindView(R.id.recyclerView_6)
    RecyclerView recyclerView6;
    @BindView(R.id.recyclerView_7)
    RecyclerView recyclerView7;
    @BindView(R.id.recyclerView_8)
    RecyclerView recyclerView8;
    @BindView(R.id.recyclerView_9)
    RecyclerView recyclerView9;
    @BindView(R.id.recyclerView_10)
    RecyclerView recyclerView10;
    @BindView(R.id.recyclerView_11)
    RecyclerView recyclerView11;
    /**
     * Offset in months from the first day of the current month: 0 is the current month, the left
     * arrow subtracts one and the right arrow adds one, with no bound in this class.
     * DateUtils.getMonthHz turns it into the label and DateUtils.getMonthAgo2 into the query
     * parameter.
     */
    private int month = 0;

    /**
     * Holds the latest attendance result and stays null until the first response; the header click
     * handlers check for null before reading its lists.
     */
    private SelectAttenceRes selectAttenceRes;

    /**
     * One adapter per detail list, numbered by list. The names do not match the types: lists 6, 8,
     * 9, 10 and 11 use WorkTjAdapter and the rest use WorkDayAdapter. A field is assigned only
     * when its RecyclerView gets that adapter, and it is replaced on every response whose list is
     * non-empty.
     */
    private WorkDayAdapter workDayAdapter1;
    private WorkDayAdapter workDayAdapter2;
    private WorkDayAdapter workDayAdapter3;
    private WorkDayAdapter workDayAdapter4;
    private WorkDayAdapter workDayAdapter5;
    private WorkTjAdapter workDayAdapter10;
    private WorkTjAdapter workDayAdapter11;
    private WorkDayAdapter workDayAdapter7;
    private WorkTjAdapter workDayAdapter8;
    private WorkTjAdapter workDayAdapter9;
    private WorkTjAdapter workTjAdapter6;

    /**
     * Application-type dialog, built in showSingleAlertDialog and still null until flowListOfKq
     * has run with non-null data.
     */
    private AlertDialog alertDialog2;
    /**
     * Application types from flowListOfKq. It is null until they load, and null again if a
     * response carries no data; the row click handlers test it before showing the dialog.
     */
    private ArrayList<ApplyId> applyIds;
    /**
     * Index chosen in the dialog, with -1 meaning none. It is reset only when the dialog is
     * rebuilt, not each time the existing dialog is shown.
     */
    private int select = -1;

    /**
     * Errors from the presenter are dropped: the user sees no message and every view keeps its
     * previous values.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tj_mine;
    }

    /**
     * Creates and attaches the presenter and labels month 0. Nothing is requested here; loading
     * waits for setUserVisibleHint or onResume, so the presenter must exist before either of them
     * runs.
     */
    @Override
    protected void initView(View view) {
        mPresenter = new TjPresenter();
        mPresenter.attachView(this);
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
        initRecycler();
        setClick();

    }

    /**
     * Pagers can call this before the view exists, so the mPresenter null check skips loading
     * until initView has run; onResume then covers the first load. All three requests share one
     * nonce, and each sign is computed from that nonce.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mPresenter != null) {
            String nonce = CommentUtil.getTime();
            String sign = CommentUtil.getGetSign(nonce);
            mPresenter.getUserInfo(sign, nonce, SharedUtil.getString(getActivity(), "userid", ""));
            mPresenter.selectMonthAttence(CommentUtil.getGetSign(nonce), nonce, SharedUtil.getString(getActivity(), "userid", ""), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), ((CheckActivity) getActivity()).getCompany().getHotelId());
            mPresenter.flowListOfKq(CommentUtil.getGetSign(nonce), nonce, ((CheckActivity) getActivity()).getCompany().getHotelId());
        }
    }

    /**
     * Reloads when this page is the visible one, for example after returning from the approval
     * screen, so the figures and types are fresh. Unlike setUserVisibleHint, this does not check
     * mPresenter for null, so it relies on initView having run before the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            String nonce = CommentUtil.getTime();
            String sign = CommentUtil.getGetSign(nonce);
            mPresenter.getUserInfo(sign, nonce, SharedUtil.getString(getActivity(), "userid", ""));
            mPresenter.selectMonthAttence(CommentUtil.getGetSign(nonce), nonce, SharedUtil.getString(getActivity(), "userid", ""), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), ((CheckActivity) getActivity()).getCompany().getHotelId());
            mPresenter.flowListOfKq(CommentUtil.getGetSign(nonce), nonce, ((CheckActivity) getActivity()).getCompany().getHotelId());
        }

    }

    /**
     * Each of the eleven lists needs its own vertical LinearLayoutManager, because a layout
     * manager can serve only one RecyclerView. The adapters are attached later, in
     * selectMonthAttence.
     */
    private void initRecycler() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        recyclerView1.setLayoutManager(linearLayoutManager1);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        recyclerView2.setLayoutManager(linearLayoutManager2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
        recyclerView3.setLayoutManager(linearLayoutManager3);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(getActivity());
        recyclerView4.setLayoutManager(linearLayoutManager4);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(getActivity());
        recyclerView5.setLayoutManager(linearLayoutManager5);
        LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(getActivity());
        recyclerView6.setLayoutManager(linearLayoutManager6);
        LinearLayoutManager linearLayoutManager7 = new LinearLayoutManager(getActivity());
        recyclerView7.setLayoutManager(linearLayoutManager7);
        LinearLayoutManager linearLayoutManager8 = new LinearLayoutManager(getActivity());
        recyclerView8.setLayoutManager(linearLayoutManager8);
        LinearLayoutManager linearLayoutManager9 = new LinearLayoutManager(getActivity());
        recyclerView9.setLayoutManager(linearLayoutManager9);
        LinearLayoutManager linearLayoutManager10 = new LinearLayoutManager(getActivity());
        recyclerView10.setLayoutManager(linearLayoutManager10);
        LinearLayoutManager linearLayoutManager11 = new LinearLayoutManager(getActivity());
        recyclerView11.setLayoutManager(linearLayoutManager11);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Ties presenter subscriptions to this fragment's lifecycle and disposes them at ON_DESTROY,
     * so no response reaches the views after the fragment is destroyed.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Shows the name, or the nickname when the name is null or empty (TextUtils.isEmpty treats
     * null as empty). A null bean changes nothing, but the code assumes getData() is non-null.
     */
    @Override
    public void getUserInfo(BaseBean<UserAllRes> baseBean) {
        if (null != baseBean) {
            tvName.setText(TextUtils.isEmpty(baseBean.getData().getName()) ? baseBean.getData().getNickName()
                    : baseBean.getData().getName());

            // The avatar is loaded only when its URL is non-empty; otherwise imgHead keeps
            // whatever image it had. users_s is shown while loading and if the load fails.
            if (null != baseBean.getData().getAvatar() && !baseBean.getData().getAvatar().isEmpty()) {
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.users_s)
                        .placeholder(R.drawable.users_s);
                Glide.with(getActivity())
                        .load(CommonMethod.checkUrl(baseBean.getData().getAvatar()))
                        .apply(options)
                        .into(imgHead);
            }
        }


    }

    /**
     * Assumes bean and its data are non-null. The eleven figures get unit suffixes: 小时 for hours,
     * 天 for days and 次 for counts. The existing lists are then emptied and new adapters are built
     * only for the lists that have data.
     */
    @Override
    public void selectMonthAttence(BaseBean<SelectAttenceRes> bean) {
        selectAttenceRes = bean.getData();
        tv1.setText(bean.getData().getAttenceTime() + "小时");
        tv2.setText(bean.getData().getAttenceDays() + "天");
        tv3.setText(bean.getData().getRestDays() + "天");
        tv4.setText(bean.getData().getOutDays() + "天");
        tv5.setText(bean.getData().getTakeLeaveDays() + "次");
        tv6.setText(bean.getData().getLackTimes() + "天");
        tv7.setText(bean.getData().getOverTime() + "小时");
        tv8.setText(bean.getData().getLateTimes() + "次");
        tv9.setText(bean.getData().getEarlyTimes() + "次");
        tv10.setText(bean.getData().getRunTimes() + "天");
        tv11.setText(bean.getData().getFixTimes() + "次");
        // The lists are emptied first because an empty list in the new month gets no new adapter
        // and would otherwise keep showing the old month's rows. For example, if last month had 3
        // late entries and this month has none, recyclerView8 keeps its adapter with zero items.
        // The getAdapter() check ensures the matching field has already been assigned.
        if (recyclerView1.getAdapter() != null) {
            workDayAdapter1.setNewData(new ArrayList<>());
        }
        if (recyclerView2.getAdapter() != null) {
            workDayAdapter2.setNewData(new ArrayList<>());
        }
        if (recyclerView3.getAdapter() != null) {
            workDayAdapter3.setNewData(new ArrayList<>());
        }
        if (recyclerView4.getAdapter() != null) {
            workDayAdapter4.setNewData(new ArrayList<>());
        }
        if (recyclerView5.getAdapter() != null) {
            workDayAdapter5.setNewData(new ArrayList<>());
        }
        if (recyclerView6.getAdapter() != null) {
            workTjAdapter6.setNewData(new ArrayList<>());
        }
        if (recyclerView7.getAdapter() != null) {
            workDayAdapter7.setNewData(new ArrayList<>());
        }
        if (recyclerView8.getAdapter() != null) {
            workDayAdapter8.setNewData(new ArrayList<>());
        }
        if (recyclerView9.getAdapter() != null) {
            workDayAdapter9.setNewData(new ArrayList<>());
        }
        if (recyclerView10.getAdapter() != null) {
            workDayAdapter10.setNewData(new ArrayList<>());
        }
        if (recyclerView11.getAdapter() != null) {
            workDayAdapter11.setNewData(new ArrayList<>());
        }
        // Each non-empty list gets a fresh adapter over the new data, replacing the adapter that
        // was just emptied.
        if (selectAttenceRes.getAttenceTimeList() != null && selectAttenceRes.getAttenceTimeList().size() > 0) {
            workDayAdapter1 = new WorkDayAdapter(R.layout.item_work_day, selectAttenceRes.getAttenceTimeList());
            // Only lists 1 and 2 pass a type string to their adapter, the same hours label that
            // tv1 uses.
            workDayAdapter1.setType("小时");
            recyclerView1.setAdapter(workDayAdapter1);
        }
        if (selectAttenceRes.getAttenceDayList() != null && selectAttenceRes.getAttenceDayList().size() > 0) {
            workDayAdapter2 = new WorkDayAdapter(R.layout.item_work_day, selectAttenceRes.getAttenceDayList());
            workDayAdapter2.setType("小时");
            recyclerView2.setAdapter(workDayAdapter2);
        }
        if (selectAttenceRes.getRestList() != null && selectAttenceRes.getRestList().size() > 0) {
            workDayAdapter3 = new WorkDayAdapter(R.layout.item_work_day, selectAttenceRes.getRestList());
            recyclerView3.setAdapter(workDayAdapter3);
        }
        if (selectAttenceRes.getOutWorkList() != null && selectAttenceRes.getOutWorkList().size() > 0) {
            workDayAdapter4 = new WorkDayAdapter(R.layout.item_work_day, selectAttenceRes.getOutWorkList());
            recyclerView4.setAdapter(workDayAdapter4);
        }
        if (selectAttenceRes.getTakeLeaveList() != null && selectAttenceRes.getTakeLeaveList().size() > 0) {
            workDayAdapter5 = new WorkDayAdapter(R.layout.item_work_day, selectAttenceRes.getTakeLeaveList());
            recyclerView5.setAdapter(workDayAdapter5);
        }
        if (selectAttenceRes.getLackList() != null && selectAttenceRes.getLackList().size() > 0) {
            // Tapping the tv_chuli child view in any row opens the shared application-type dialog.
            // The position is not used, so every row opens the same dialog. Lists 8, 9 and 10
            // below repeat this wiring.
            workTjAdapter6 = new WorkTjAdapter(R.layout.item_work_day, selectAttenceRes.getLackList());
            workTjAdapter6.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(view.getId()==(R.id.tv_chuli)){
                        // A non-null applyIds means alertDialog2 has been built, because
                        // flowListOfKq sets both together. Before the types load, the tap does
                        // nothing.
                        if(applyIds != null) {
                            alertDialog2.show();
                        }
                    }
                }
            });
            recyclerView6.setAdapter(workTjAdapter6);
        }
        if (selectAttenceRes.getOverTimeList() != null && selectAttenceRes.getOverTimeList().size() > 0) {
            workDayAdapter7 = new WorkDayAdapter(R.layout.item_work_day, selectAttenceRes.getOverTimeList());
            recyclerView7.setAdapter(workDayAdapter7);
        }
        if (selectAttenceRes.getLateList() != null && selectAttenceRes.getLateList().size() > 0) {
            workDayAdapter8 = new WorkTjAdapter(R.layout.item_work_day, selectAttenceRes.getLateList());
            workDayAdapter8.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(view.getId()==(R.id.tv_chuli)){
                        if(applyIds != null) {
                            alertDialog2.show();
                        }
                    }
                }
            });
            recyclerView8.setAdapter(workDayAdapter8);
        }
        if (selectAttenceRes.getEarlyList() != null && selectAttenceRes.getEarlyList().size() > 0) {
            workDayAdapter9 = new WorkTjAdapter(R.layout.item_work_day, selectAttenceRes.getEarlyList());
            workDayAdapter9.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(view.getId()==(R.id.tv_chuli)){
                        if(applyIds != null) {
                            alertDialog2.show();
                        }
                    }
                }
            });
            recyclerView9.setAdapter(workDayAdapter9);
        }
        if (selectAttenceRes.getRunList() != null && selectAttenceRes.getRunList().size() > 0) {
            workDayAdapter10 = new WorkTjAdapter(R.layout.item_work_day, selectAttenceRes.getRunList());
            workDayAdapter10.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(view.getId()==(R.id.tv_chuli)){
                        if(applyIds != null) {
                            alertDialog2.show();
                        }
                    }
                }
            });
            recyclerView10.setAdapter(workDayAdapter10);
        }
        // The fix list uses WorkTjAdapter but has no child-click listener, so taps on tv_chuli in
        // this list are not handled here.
        if (selectAttenceRes.getFixList() != null && selectAttenceRes.getFixList().size() > 0) {
            workDayAdapter11 = new WorkTjAdapter(R.layout.item_work_day, selectAttenceRes.getFixList());
            recyclerView11.setAdapter(workDayAdapter11);
        }
    }

    /**
     * Each response replaces the type list and rebuilds the dialog. If the data is null, applyIds
     * becomes null and row taps stop opening the dialog, while alertDialog2 still points to the
     * previous instance.
     */
    @Override
    public void flowListOfKq(BaseBean<ArrayList<ApplyId>> listBaseBean) {
       applyIds = listBaseBean.getData();
       if(applyIds != null){
           showSingleAlertDialog();
       }
    }


    /**
     * Only builds and stores the dialog; it is shown later from row clicks. Names are collected in
     * applyIds order, so the index the dialog reports maps straight back into applyIds.
     */
    public void showSingleAlertDialog() {
        select =-1;
        List<String> arr = new ArrayList<>();
        for (int i = 0;i<applyIds.size();i++){
            arr.add(applyIds.get(i).getName());
        }
        String[] str = arr.toArray(new String[arr.size()]);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle("申请类型");
        // Checked item -1 starts with nothing selected. A choice only records its index, and the
        // dialog stays open until a button is pressed.
        alertBuilder.setSingleChoiceItems(str, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                select = which;
            }
        });
        // With no choice made (select still -1), only a toast asks the user to pick a type.
        // Otherwise the chosen entry's id becomes the code and its name the title: choosing index
        // 1 uses applyIds.get(1). The result is passed under "menuflow" to
        // CommentApprovalActivity.
        alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(select <0){
                    ToastUtil.showMessage(getActivity(),"请选择一个类型");
                }else {
                    alertDialog2.dismiss();
                    FlowMenuInfo flowMenuInfo  = new FlowMenuInfo();
                    flowMenuInfo.setCode(applyIds.get(select).getId());
                    flowMenuInfo.setTitle(applyIds.get(select).getName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("menuflow", flowMenuInfo);
                    UIUtil.toNextActivity(getActivity(), CommentApprovalActivity.class, bundle);
                }
            }
        });

        // Cancel only dismisses the dialog and leaves select as it was, so a later confirm on the
        // same dialog can reuse the earlier choice.
        alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog2.dismiss();
            }
        });
        alertDialog2 = alertBuilder.create();
    }


    /**
     * The arrows move the month offset and query only the attendance; the user info and types are
     * not fetched again. For example, from month 0 a left tap gives -1, and both the label and the
     * query are computed from the current month's first day shifted by -1.
     */
    private void setClick() {
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month = month - 1;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                String nonce = CommentUtil.getTime();
                mPresenter.selectMonthAttence(CommentUtil.getGetSign(nonce), nonce, SharedUtil.getString(getActivity(), "userid", ""), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), ((CheckActivity) getActivity()).getCompany().getHotelId());
            }
        });

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month = month + 1;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                String nonce = CommentUtil.getTime();
                mPresenter.selectMonthAttence(CommentUtil.getGetSign(nonce), nonce, SharedUtil.getString(getActivity(), "userid", ""), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), ((CheckActivity) getActivity()).getCompany().getHotelId());
            }
        });

        // A header expands or collapses its section only when that list has data, so the header of
        // an empty or unloaded list does nothing. The expanded state is not reset when the month
        // changes, so an open section whose new list is empty stays open with no rows. Headers 2
        // to 11 follow the same pattern.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes != null && selectAttenceRes.getAttenceTimeList() != null && selectAttenceRes.getAttenceTimeList().size() > 0) {
                    ll1.setVisibility(ll1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes != null && selectAttenceRes.getAttenceDayList() != null && selectAttenceRes.getAttenceDayList().size() > 0) {
                    ll2.setVisibility(ll2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes != null && selectAttenceRes.getRestList() != null && selectAttenceRes.getRestList().size() > 0) {
                    ll3.setVisibility(ll3.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes != null && selectAttenceRes.getOutWorkList() != null && selectAttenceRes.getOutWorkList().size() > 0) {
                    ll4.setVisibility(ll4.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
        rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes != null && selectAttenceRes.getTakeLeaveList() != null && selectAttenceRes.getTakeLeaveList().size() > 0) {
                    ll5.setVisibility(ll5.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
        rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes != null && selectAttenceRes.getLackList() != null && selectAttenceRes.getLackList().size() > 0) {
                    ll6.setVisibility(ll6.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
        rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes != null && selectAttenceRes.getOverTimeList() != null && selectAttenceRes.getOverTimeList().size() > 0) {
                    ll7.setVisibility(ll7.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
        rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes != null && selectAttenceRes.getLateList() != null && selectAttenceRes.getLateList().size() > 0) {
                    ll8.setVisibility(ll8.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
        rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes != null && selectAttenceRes.getEarlyList() != null && selectAttenceRes.getEarlyList().size() > 0) {
                    ll9.setVisibility(ll9.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
        rl10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes != null && selectAttenceRes.getRunList() != null && selectAttenceRes.getRunList().size() > 0) {
                    ll10.setVisibility(ll10.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
        rl11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes != null && selectAttenceRes.getFixList() != null && selectAttenceRes.getFixList().size() > 0) {
                    ll11.setVisibility(ll11.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
    }
}
