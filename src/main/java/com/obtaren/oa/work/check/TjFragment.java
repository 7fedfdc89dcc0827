/*
 * Shows one user's attendance statistics for a chosen month and lets them start an application
 * from some listed records. At setup the fragment attaches a TjPresenter and asks it for the
 * user's profile, the month's statistics and the available application flows. The presenter
 * answers through getUserInfo, selectMonthAttence and flowListOfKq. The month arrows shift a month
 * offset and request statistics again. Each statistics answer refills eleven totals and rebuilds
 * the eleven detail lists that the section headers expand or collapse, while the flow answer
 * builds a single-choice dialog that leads on to CommentApprovalActivity.
 */
package com.obtaren.oa.work.check;

import android.app.AlertDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.ApplyId;
import com.obtaren.oa.bean.FlowMenuInfo;
import com.obtaren.oa.bean.SelectAttenceRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.check.tj.TjContact;
import com.obtaren.oa.work.check.tj.TjPresenter;
import com.obtaren.oa.work.check.tj.WorkDayAdapter;
import com.obtaren.oa.work.check.tj.WorkTjAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * The host activity must be a CheckActivity, because every statistics and flow request casts
 * getActivity() to it to read the company's hotel id; any other host throws ClassCastException.
 */
public class TjFragment extends BaseMvpFragment<TjPresenter> implements TjContact.View {


    @BindView(R.id.leftButton)
    ImageView imgLeft;
    @BindView(R.id.rightButton)
    ImageView imgRight;
    @BindView(R.id.monthText)
    TextView tvMonth;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.head_img)
    RoundedImageView imgHead;
    /**
     * tv1 to tv11 hold the eleven monthly totals, in the order that selectMonthAttence writes
     * them.
     */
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
    /**
     * Each rl header toggles the ll panel with the same number, and that panel holds the recycler
     * with the same number; for example rl8 and rl9 go with ll8 and ll9.
     */
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.rl_6)
    RelativeLayout rl6;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.rl_7)
    RelativeLayout rl7;
    @BindView(R.id.ll_7)
    LinearLayout ll7;
    @BindView(R.id.rl_8)
    RelativeLayout rl8;
    @BindView(R.id.rl_9)
    RelativeLayout rl9;
    @BindView(R.id.ll_8)
    LinearLayout ll8;
    @BindView(R.id.ll_9)
    LinearLayout ll9;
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
    /**
     * Each adapter field pairs with the recycler of the same number and stays null until a
     * statistics answer has entries for that list. After that, every answer with a non-empty list
     * replaces it with a new adapter. Fields 6 and 8 to 11 hold WorkTjAdapter instances, whatever
     * their names.
     */
    private WorkDayAdapter workDayAdapter1;
    private WorkDayAdapter workDayAdapter2;
    private WorkDayAdapter workDayAdapter3;
    private WorkDayAdapter workDayAdapter4;
    private WorkDayAdapter workDayAdapter5;
    private WorkTjAdapter workTjAdapter6;
    private WorkDayAdapter workDayAdapter7;
    private WorkTjAdapter workDayAdapter8;
    private WorkTjAdapter workDayAdapter9;
    private WorkTjAdapter workDayAdapter10;
    private WorkTjAdapter workDayAdapter11;
    /**
     * Negative values are past months. For example, two taps on the left arrow give -2, and both
     * the label and the request use that offset from the first day of the current month.
     */
    private int month = 0;  //相对当前月份的偏移量

    @BindView(R.id.rl_10)
    RelativeLayout rl10;
    @BindView(R.id.ll_10)
    LinearLayout ll10;
    @BindView(R.id.recyclerView_10)
    RecyclerView recyclerView10;
    @BindView(R.id.rl_11)
    RelativeLayout rl11;
    @BindView(R.id.ll_11)
    LinearLayout ll11;
    @BindView(R.id.recyclerView_11)
    RecyclerView recyclerView11;
    /**
     * Latest month's statistics; null until the first answer arrives, so header clicks before then
     * do nothing.
     */
    private SelectAttenceRes selectAttenceRes;
    /**
     * Application flows from flowListOfKq; null until that answer arrives. Whenever it is
     * non-null, alertDialog2 has already been built from it.
     */
    private ArrayList<ApplyId> applyIds;
    /**
     * Built once per flow answer by showSingleAlertDialog and reused for every later showing; its
     * buttons dismiss it but do not recreate it.
     */
    private AlertDialog alertDialog2;
    /**
     * Index into applyIds of the checked dialog item, with -1 meaning none. It is reset only when
     * the dialog is rebuilt, so a choice from an earlier showing carries over to the next.
     */
    private int select = -1;


    /**
     * Returns a converter that disposes any Rx stream passed through it once this fragment reaches
     * ON_DESTROY.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * The ids in this layout must match every BindView annotation above, or ButterKnife cannot
     * bind the views.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_tj;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached before any request is made, because each request
        // reports back through this view's callbacks.
        mPresenter = new TjPresenter();
        mPresenter.attachView(this);
        // One timestamp per batch is both sent and passed to getGetSign, so each sign and its time
        // parameter come from the same value. The first statistics request passes the current
        // month's first day formatted by getTime rather than an offset date.
        String currentTime = CommentUtil.getTime();
        //显示当前月份
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
        //获取个人信息
        mPresenter.getUserInfo(CommentUtil.getGetSign(currentTime), currentTime,
                SharedUtil.getString(getActivity(), "userid", ""));
        //获取月统计信息
        mPresenter.selectMonthAttence(CommentUtil.getGetSign(currentTime), currentTime,
                SharedUtil.getString(getActivity(), "userid", ""),
                DateUtils.getTime(DateUtils.getMonthFirstDay()),
                ((CheckActivity) getActivity()).getCompany().getHotelId());

        // No adapters are attached here; selectMonthAttence attaches them later. Only layout
        // managers and click handlers are set.
        initRecycler();
        setClick();

        // The flow answer builds the application dialog that the process buttons in the detail
        // rows open.
        mPresenter.flowListOfKq(CommentUtil.getGetSign(currentTime), currentTime,
                ((CheckActivity) getActivity()).getCompany().getHotelId());
    }

    /**
     * Gives each of the eleven recyclers its own vertical LinearLayoutManager. One manager cannot
     * be attached to two RecyclerViews, so they are not shared, and a recycler without a manager
     * shows none of its adapter's rows.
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

    /**
     * Wires the month arrows and the eleven section headers. Every handler reads the fields at
     * click time, so it sees whatever statistics arrived last.
     */
    private void setClick() {
        //上个月
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves back one month, for example from 0 to -1 for last month. The label and the
                // request both derive from the new offset.
                month--;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                // A fresh timestamp is taken and signed for each click. The month sent is
                // getMonthAgo2 applied to the current month's first day and the offset.
                String currentTime = CommentUtil.getTime();
                //获取月统计信息
                mPresenter.selectMonthAttence(CommentUtil.getGetSign(currentTime), currentTime,
                        SharedUtil.getString(getActivity(), "userid", ""),
                        DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month),
                        ((CheckActivity) getActivity()).getCompany().getHotelId());
            }
        });
        //下个月
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves forward one month; no upper bound is applied, so future months can be
                // requested too.
                month++;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                String currentTime = CommentUtil.getTime();
                //获取月统计信息
                mPresenter.selectMonthAttence(CommentUtil.getGetSign(currentTime), currentTime,
                        SharedUtil.getString(getActivity(), "userid", ""),
                        DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month),
                        ((CheckActivity) getActivity()).getCompany().getHotelId());
            }
        });

        // Each header toggles its panel only when the matching list in the latest statistics is
        // non-null and non-empty; otherwise the empty branch leaves the panel as it is.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Panel visibility survives a month change, so a panel left open stays open when
                // the next month's data replaces its rows.
                if (selectAttenceRes == null || selectAttenceRes.getAttenceTimeList() == null
                        || selectAttenceRes.getAttenceTimeList().size() <= 0) {
                } else
                    ll1.setVisibility(ll1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes == null || selectAttenceRes.getAttenceDayList() == null
                        || selectAttenceRes.getAttenceDayList().size() <= 0) {
                } else
                    ll2.setVisibility(ll2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes == null || selectAttenceRes.getRestList() == null
                        || selectAttenceRes.getRestList().size() <= 0) {
                } else
                    ll3.setVisibility(ll3.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes == null || selectAttenceRes.getOutWorkList() == null
                        || selectAttenceRes.getOutWorkList().size() <= 0) {
                } else
                    ll4.setVisibility(ll4.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes == null || selectAttenceRes.getTakeLeaveList() == null
                        || selectAttenceRes.getTakeLeaveList().size() <= 0) {
                } else
                    ll5.setVisibility(ll5.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes == null || selectAttenceRes.getLackList() == null
                        || selectAttenceRes.getLackList().size() <= 0) {
                } else
                    ll6.setVisibility(ll6.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes == null || selectAttenceRes.getOverTimeList() == null
                        || selectAttenceRes.getOverTimeList().size() <= 0) {
                } else
                    ll7.setVisibility(ll7.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes == null || selectAttenceRes.getLateList() == null
                        || selectAttenceRes.getLateList().size() <= 0) {
                } else
                    ll8.setVisibility(ll8.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes == null || selectAttenceRes.getEarlyList() == null
                        || selectAttenceRes.getEarlyList().size() <= 0) {
                } else
                    ll9.setVisibility(ll9.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        rl10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes == null || selectAttenceRes.getRunList() == null
                        || selectAttenceRes.getRunList().size() <= 0) {
                } else
                    ll10.setVisibility(ll10.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // The last header checks the list from getFixList, whose adapter registers no process
        // button handler.
        rl11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAttenceRes == null || selectAttenceRes.getFixList() == null
                        || selectAttenceRes.getFixList().size() <= 0) {
                } else
                    ll11.setVisibility(ll11.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Shows the nickname and, when an avatar path is present, loads that path through Glide after
     * CommonMethod.checkUrl. users_s fills in while loading and on a load error, and a null or
     * empty avatar leaves the layout's own image in place.
     */
    @Override
    public void getUserInfo(BaseBean<UserAllRes> userAllRes) {
        if (userAllRes != null) {
            tvName.setText(userAllRes.getData().getNickName());
            if (userAllRes.getData().getAvatar() != null && !userAllRes.getData().getAvatar().isEmpty()) {
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.users_s)
                        .placeholder(R.drawable.users_s);
                Glide.with(getActivity()).load(CommonMethod.checkUrl(userAllRes.getData().getAvatar())).apply(options).into(imgHead);
            }
        }
    }

    /**
     * Stores the answer for the header toggles, writes the totals, then empties every attached
     * adapter before building new ones for the lists that have entries. The clearing step matters
     * because adapters are replaced only for non-empty lists. Without it, a month with no late
     * records would still show the previous month's late rows.
     */
    @Override
    public void selectMonthAttence(BaseBean<SelectAttenceRes> bean) {
        selectAttenceRes = bean.getData();
        // The unit suffixes are hours for attendance time and overtime, days for attendance, rest,
        // outside work, leave and trips, and times for the rest.
        tv1.setText(bean.getData().getAttenceTime() + "小时");
        tv2.setText(bean.getData().getAttenceDays() + "天");
        tv3.setText(bean.getData().getRestDays() + "天");
        tv4.setText(bean.getData().getOutDays() + "天");
        tv5.setText(bean.getData().getTakeLeaveDays() + "天");
        tv6.setText(bean.getData().getLackTimes() + "次");
        tv7.setText(bean.getData().getOverTime() + "小时");
        tv8.setText(bean.getData().getLateTimes() + "次");
        tv9.setText(bean.getData().getEarlyTimes() + "次");
        tv10.setText(bean.getData().getRunTimes() + "天");
        tv11.setText(bean.getData().getFixTimes() + "次");
        // getAdapter() is non-null only after an earlier answer attached the adapter held in the
        // matching field, so that field is never null when this runs.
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
        // Each answer attaches a new adapter that replaces the old one on the recycler instead of
        // updating it in place.
        if (selectAttenceRes.getAttenceTimeList() != null && selectAttenceRes.getAttenceTimeList().size() > 0) {
            workDayAdapter1 = new WorkDayAdapter(R.layout.item_work_day, selectAttenceRes.getAttenceTimeList());
            // setType passes the hours suffix to the rows of lists 1, 2 and 7; lists 3 to 5 get no
            // type.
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

        // The lack, late, early and run lists use WorkTjAdapter rows with a process button,
        // tv_chuli, and a tap on it opens the shared application dialog.
        if (selectAttenceRes.getLackList() != null && selectAttenceRes.getLackList().size() > 0) {
            workTjAdapter6 = new WorkTjAdapter(R.layout.item_tj_list, selectAttenceRes.getLackList());
            workTjAdapter6.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_chuli:
                            // Only flowListOfKq sets applyIds, and it builds alertDialog2 whenever
                            // applyIds is non-null, so this check also guards against showing a
                            // dialog that does not exist yet. Before the flow answer arrives the
                            // tap does nothing. The row position is ignored, so every row opens
                            // the same dialog.
                            if (applyIds != null) {
                                alertDialog2.show();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            recyclerView6.setAdapter(workTjAdapter6);
        }

        if (selectAttenceRes.getOverTimeList() != null && selectAttenceRes.getOverTimeList().size() > 0) {
            workDayAdapter7 = new WorkDayAdapter(R.layout.item_work_day, selectAttenceRes.getOverTimeList());
            workDayAdapter7.setType("小时");
            recyclerView7.setAdapter(workDayAdapter7);
        }

        if (selectAttenceRes.getLateList() != null && selectAttenceRes.getLateList().size() > 0) {
            workDayAdapter8 = new WorkTjAdapter(R.layout.item_tj_list, selectAttenceRes.getLateList());
            workDayAdapter8.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_chuli:
                            if (applyIds != null) {
                                alertDialog2.show();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            recyclerView8.setAdapter(workDayAdapter8);
        }

        if (selectAttenceRes.getEarlyList() != null && selectAttenceRes.getEarlyList().size() > 0) {
            workDayAdapter9 = new WorkTjAdapter(R.layout.item_tj_list, selectAttenceRes.getEarlyList());
            workDayAdapter9.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_chuli:
                            if (applyIds != null) {
                                alertDialog2.show();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            recyclerView9.setAdapter(workDayAdapter9);
        }

        if (selectAttenceRes.getRunList() != null && selectAttenceRes.getRunList().size() > 0) {
            workDayAdapter10 = new WorkTjAdapter(R.layout.item_tj_list, selectAttenceRes.getRunList());
            workDayAdapter10.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_chuli:
                            if (applyIds != null) {
                                alertDialog2.show();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            recyclerView10.setAdapter(workDayAdapter10);
        }

        if (selectAttenceRes.getFixList() != null && selectAttenceRes.getFixList().size() > 0) {
            // This list uses WorkTjAdapter with the item_work_day layout and registers no child
            // click handler.
            workDayAdapter11 = new WorkTjAdapter(R.layout.item_work_day, selectAttenceRes.getFixList());
            recyclerView11.setAdapter(workDayAdapter11);
        }
    }

    /**
     * Keeps the flows and builds the dialog without showing it. A null data field leaves the
     * dialog unbuilt and the process buttons inactive.
     */
    @Override
    public void flowListOfKq(BaseBean<ArrayList<ApplyId>> bean) {
        applyIds = bean.getData();
        if (applyIds != null) {
            showSingleAlertDialog();
        }
    }

    /**
     * Request failures are dropped here: the screen keeps its last content and shows no message.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * No loading indicator is shown; this and hideLoading do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Builds alertDialog2 from applyIds, whose names become the items in list order, so a checked
     * index is also an index into applyIds. For example, with flows named A and B, tapping B sets
     * select to 1, and OK then opens CommentApprovalActivity with B's id as the code and B as the
     * title. Callers must ensure applyIds is non-null first.
     */
    public void showSingleAlertDialog() {
        select = -1;
        ArrayList list = new ArrayList();
        for (int i = 0; i < applyIds.size(); i++) {
            list.add(applyIds.get(i).getName());
        }
        // toArray into a String array of matching size gives the String[] that
        // setSingleChoiceItems needs, filled from the getName() values collected above.
        final String[] select2 = (String[]) list.toArray(new String[list.size()]);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle("申请类型");
        // Passing -1 starts the dialog with no item checked, which matches select's reset value.
        alertBuilder.setSingleChoiceItems(select2, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                select = which;
            }
        });

        alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Pressing OK with nothing checked only shows a toast asking the user to pick a
                // type.
                if (select < 0) {
                    ToastUtil.showMessage(getActivity(), "请选择一个类型");
                } else {
                    alertDialog2.dismiss();
                    FlowMenuInfo flowMenuInfo = new FlowMenuInfo();
                    // FlowMenuInfo carries the chosen flow's id as its code and its name as its
                    // title, and is passed in the bundle under the key menuflow.
                    flowMenuInfo.setCode(applyIds.get(select).getId());
                    flowMenuInfo.setTitle(applyIds.get(select).getName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("menuflow", flowMenuInfo);
                    UIUtil.toNextActivity(getActivity(), CommentApprovalActivity.class, bundle);
                }
            }
        });

        // Cancel closes the dialog but keeps select, so the next showing starts with the earlier
        // choice.
        alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog2.dismiss();
            }
        });
        // create() builds the dialog without showing it; it appears only when a process button is
        // tapped.
        alertDialog2 = alertBuilder.create();
    }
}
