/*
 * Shows one person's attendance statistics for a month. It reads a company record, a person record
 * and a month offset from the launching intent, then asks TjPresenter for the user's profile and
 * for that month's attendance. Eleven totals are shown, each with a tappable header and a
 * collapsible list. The arrow buttons change the shared month offset and send the request again.
 * selectAttenceRes holds the latest result, and the header click handlers use it to decide whether
 * a section may expand, so a list opens only once the response has filled it.
 */
package com.obtaren.oa.work.check.tj;

import android.os.Build;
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
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.ApplyId;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.MonthTjDetailRes;
import com.obtaren.oa.bean.SelectAttenceRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

/**
 * Acts as TjContact.View for TjPresenter. The profile and attendance results are delivered to
 * getUserInfo and selectMonthAttence, which fill the header, the totals and the lists.
 */
public class PersonTjActivity extends BaseMvpActivity<TjPresenter> implements TjContact.View {
    @BindView(R.id.leftButton)
    ImageView imgLeft;//日历左
    @BindView(R.id.rightButton)
    ImageView imgRight;//日历右
    @BindView(R.id.monthText)
    TextView tvMonth;//月份
    /**
     * The views use one index across five groups: recyclerViewN, tvN, rlN and llN all belong to
     * the same statistic. recyclerViewN gets a layout manager in initRecycler and an adapter in
     * selectMonthAttence. Clicking rlN shows or hides llN, and tvN shows the total.
     */
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;//出勤时间
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;//出勤天数
    @BindView(R.id.recyclerView_3)
    RecyclerView recyclerView3;//休息日数
    @BindView(R.id.recyclerView_4)
    RecyclerView recyclerView4;//外出天数
    @BindView(R.id.recyclerView_5)
    RecyclerView recyclerView5;//请休天数
    @BindView(R.id.recyclerView_6)
    RecyclerView recyclerView6;//缺卡次数
    @BindView(R.id.recyclerView_7)
    RecyclerView recyclerView7;//加班时间
    @BindView(R.id.recyclerView_8)
    RecyclerView recyclerView8;//迟到次数
    @BindView(R.id.recyclerView_9)
    RecyclerView recyclerView9;//早退次数
    @BindView(R.id.recyclerView_10)
    RecyclerView recyclerView10;//奔跑天数
    @BindView(R.id.recyclerView_11)
    RecyclerView recyclerView11;//补卡次数
    @BindView(R.id.head_img)
    RoundedImageView imgHead;//头像
    @BindView(R.id.tv_name)
    TextView tvName;//名称
    @BindView(R.id.tv_1)
    TextView tv1;//出勤时间
    @BindView(R.id.tv_2)
    TextView tv2;//出勤天数
    @BindView(R.id.tv_3)
    TextView tv3;//休息日数
    @BindView(R.id.tv_4)
    TextView tv4;//外出天数
    @BindView(R.id.tv_5)
    TextView tv5;//请休天数
    @BindView(R.id.tv_6)
    TextView tv6;//缺卡次数
    @BindView(R.id.tv_7)
    TextView tv7;//加班时间
    @BindView(R.id.tv_8)
    TextView tv8;//迟到次数
    @BindView(R.id.tv_9)
    TextView tv9;//早退次数
    @BindView(R.id.tv_10)
    TextView tv10;//奔跑天数
    @BindView(R.id.tv_11)
    TextView tv11;//补卡次数

    @BindView(R.id.rl_1)
    RelativeLayout rl1;//出勤时间
    @BindView(R.id.ll_1)
    LinearLayout ll1;//出勤时间
    @BindView(R.id.rl_2)
    RelativeLayout rl2;//出勤天数
    @BindView(R.id.ll_2)
    LinearLayout ll2;//出勤天数
    @BindView(R.id.rl_3)
    RelativeLayout rl3;//休息日数
    @BindView(R.id.ll_3)
    LinearLayout ll3;//休息日数
    @BindView(R.id.rl_4)
    RelativeLayout rl4;//外出天数
    @BindView(R.id.ll_4)
    LinearLayout ll4;//外出天数

    @BindView(R.id.rl_5)
    RelativeLayout rl5;//请休天数
    @BindView(R.id.ll_5)
    LinearLayout ll5;//请休天数
    @BindView(R.id.rl_6)
    RelativeLayout rl6;//缺卡次数
    @BindView(R.id.ll_6)
    LinearLayout ll6;//缺卡次数
    @BindView(R.id.rl_7)
    RelativeLayout rl7;//加班时间
    @BindView(R.id.ll_7)
    LinearLayout ll7;//加班时间
    @BindView(R.id.rl_8)
    RelativeLayout rl8;//迟到次数
    @BindView(R.id.ll_8)
    LinearLayout ll8;//迟到次数

    @BindView(R.id.rl_9)
    RelativeLayout rl9;//早退次数
    @BindView(R.id.ll_9)
    LinearLayout ll9;//早退次数
    @BindView(R.id.rl_10)
    RelativeLayout rl10;//奔跑天数
    @BindView(R.id.ll_10)
    LinearLayout ll10;//奔跑天数
    @BindView(R.id.rl_11)
    RelativeLayout rl11;//补卡次数
    @BindView(R.id.ll_11)
    LinearLayout ll11;//补卡次数
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.ll_back)
    LinearLayout llBack;//返回

    /**
     * Read from the intent extra "company". Only getHotelId is used, and it is sent with every
     * month request. initView reads it without a null check, so the caller must supply it.
     */
    private CompanyTypeRes companyTypeRes;//酒店信息
    /**
     * Read from the intent extra "detail". Its getUserId picks the person for both the profile
     * request and every attendance request. It is dereferenced without a null check in initView
     * and in both arrow handlers.
     */
    private MonthTjDetailRes monthTjDetailRes;//人员信息

    /**
     * Null until the first attendance response arrives, and replaced by each later one. The eleven
     * header handlers check it and their own list before toggling a section.
     */
    private SelectAttenceRes selectAttenceRes;//考勤统计

    /**
     * Month offset passed with DateUtils.getMonthFirstDay() to both the label helper and the
     * request helper, so the label and the data always come from the same value. It starts from
     * the "number" extra (0 if absent) and has no bound in either direction.
     */
    private int month = 0;

    /**
     * Adapters are replaced only when a response brings a non-empty list. Lists 1–5 and 7 use
     * WorkDayAdapter, and lists 6 and 8–11 use WorkTjAdapter. The field names workDayAdapter8 to
     * 11 do not tell you which type they hold.
     */
    private WorkDayAdapter workDayAdapter1;
    private WorkDayAdapter workDayAdapter2;
    private WorkDayAdapter workDayAdapter3;
    private WorkDayAdapter workDayAdapter4;
    private WorkDayAdapter workDayAdapter5;
    private WorkDayAdapter workDayAdapter7;
    private WorkTjAdapter workDayAdapter9;
    private WorkTjAdapter workDayAdapter10;
    private WorkTjAdapter workDayAdapter11;

    private WorkTjAdapter workTjAdapter6;
    private WorkTjAdapter workDayAdapter8;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_tj;
    }

    @Override
    public void initView() {
        // Dark status-bar text is only available from API 23, so newer devices get a white bar
        // with dark text and older ones get a black bar.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white)//状态栏颜色，不写默认透明色
                    .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                    .flymeOSStatusBarFontColor(R.color.black)//修改flyme OS状态栏字体颜色
                    .init();
        }else {
            mImmersionBar.statusBarColor(R.color.black) .fitsSystemWindows(true).init();
        }
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        monthTjDetailRes = (MonthTjDetailRes) getIntent().getSerializableExtra("detail");
        month =  getIntent().getIntExtra("number",0);
        // 初始化mPresenter
        mPresenter = new TjPresenter();
        mPresenter.attachView(this);

        // A single timestamp feeds both requests. Each request sends that time together with the
        // signature derived from it by CommentUtil.getGetSign.
        String time = CommentUtil.getTime();
        // The label is set before the request goes out, so it shows the chosen month while the
        // data is still loading.
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
        // The profile is requested only once, here. Changing month only repeats the attendance
        // request.
        mPresenter.getUserInfo(CommentUtil.getGetSign(time), time, monthTjDetailRes.getUserId());
        mPresenter.selectMonthAttence(CommentUtil.getGetSign(time), time, monthTjDetailRes.getUserId(),
                DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month),companyTypeRes.getHotelId());

        // Only layout managers are set here. Every recycler stays without an adapter until
        // selectMonthAttence runs.
        initRecycler();
    }

    @Override
    public void initData() {
        // The title is the only thing set here, because all data-driven views are filled by the
        // presenter callbacks.
        tvTitle.setText("统计");
    }

    /**
     * Each RecyclerView needs its own LinearLayoutManager, because one manager cannot be attached
     * to two RecyclerViews at once. That is why there are eleven separate instances.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(manager1);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        recyclerView3.setLayoutManager(manager2);
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        recyclerView4.setLayoutManager(manager3);

        LinearLayoutManager manager4 = new LinearLayoutManager(this);
        recyclerView5.setLayoutManager(manager4);
        LinearLayoutManager manager5 = new LinearLayoutManager(this);
        recyclerView6.setLayoutManager(manager5);
        LinearLayoutManager manager6 = new LinearLayoutManager(this);
        recyclerView7.setLayoutManager(manager6);
        LinearLayoutManager manager7 = new LinearLayoutManager(this);
        recyclerView8.setLayoutManager(manager7);

        LinearLayoutManager manager8 = new LinearLayoutManager(this);
        recyclerView9.setLayoutManager(manager8);
        LinearLayoutManager manager9 = new LinearLayoutManager(this);
        recyclerView10.setLayoutManager(manager9);
        LinearLayoutManager manager10 = new LinearLayoutManager(this);
        recyclerView11.setLayoutManager(manager10);
    }

    /**
     * Loading state is not shown on screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Errors are ignored. If a month request fails, the totals and lists keep their previous
     * contents while tvMonth already shows the new month.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void setClick() {
        // Back closes the activity. Nothing is returned to the caller.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Steps one month back. Starting from number 0, two taps make month -2. The label and the
        // request are both recomputed from the new value with the same user and hotel, and the
        // profile is not fetched again.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month -=1;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                String time = CommentUtil.getTime();
                mPresenter.selectMonthAttence(CommentUtil.getGetSign(time), time, monthTjDetailRes.getUserId(),
                        DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month),companyTypeRes.getHotelId());
            }
        });
        // Mirrors the left arrow with month + 1. There is no upper limit, so months after the
        // starting one can be requested.
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month +=1;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                String time = CommentUtil.getTime();
                mPresenter.selectMonthAttence(CommentUtil.getGetSign(time), time, monthTjDetailRes.getUserId(),
                        DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month),companyTypeRes.getHotelId());
            }
        });
        // Checks that a result exists and that this section's list is non-null and non-empty. Only
        // then does it flip ll1 between VISIBLE and GONE. Before the first response, or for an
        // empty list, the tap does nothing. The next ten handlers follow the same pattern, each
        // with its own list and container.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectAttenceRes!=null&&selectAttenceRes.getAttenceTimeList()!=null
                &&selectAttenceRes.getAttenceTimeList().size()>0)
                    ll1.setVisibility(ll1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Toggles ll2 using the attendance-day list.
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectAttenceRes!=null&&selectAttenceRes.getAttenceDayList()!=null
                        &&selectAttenceRes.getAttenceDayList().size()>0)
                    ll2.setVisibility(ll2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Toggles ll3 using the rest list.
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectAttenceRes!=null&&selectAttenceRes.getRestList()!=null
                        &&selectAttenceRes.getRestList().size()>0)
                    ll3.setVisibility(ll3.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Toggles ll4 using the out-work list.
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectAttenceRes!=null&&selectAttenceRes.getOutWorkList()!=null
                        &&selectAttenceRes.getOutWorkList().size()>0)
                    ll4.setVisibility(ll4.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // Toggles ll5 using the leave list.
        rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectAttenceRes!=null&&selectAttenceRes.getTakeLeaveList()!=null
                        &&selectAttenceRes.getTakeLeaveList().size()>0)
                    ll5.setVisibility(ll5.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Toggles ll6 using the lack list, which recyclerView6 shows through WorkTjAdapter.
        rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectAttenceRes!=null&&selectAttenceRes.getLackList()!=null
                        &&selectAttenceRes.getLackList().size()>0)
                    ll6.setVisibility(ll6.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Toggles ll7 using the overtime list.
        rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectAttenceRes!=null&&selectAttenceRes.getOverTimeList()!=null
                        &&selectAttenceRes.getOverTimeList().size()>0)
                    ll7.setVisibility(ll7.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Toggles ll8 using the late list.
        rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectAttenceRes!=null&&selectAttenceRes.getLateList()!=null
                        &&selectAttenceRes.getLateList().size()>0)
                    ll8.setVisibility(ll8.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // Toggles ll9 using the early list.
        rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectAttenceRes!=null&&selectAttenceRes.getEarlyList()!=null
                        &&selectAttenceRes.getEarlyList().size()>0)
                    ll9.setVisibility(ll9.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Toggles ll10 using the run list.
        rl10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectAttenceRes!=null&&selectAttenceRes.getRunList()!=null
                        &&selectAttenceRes.getRunList().size()>0)
                    ll10.setVisibility(ll10.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Toggles ll11 using the fix list, which is the last of the eleven sections.
        rl11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectAttenceRes!=null&&selectAttenceRes.getFixList()!=null
                        &&selectAttenceRes.getFixList().size()>0)
                    ll11.setVisibility(ll11.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    //个人信息
    @Override
    public void getUserInfo(BaseBean<UserAllRes> baseBean) {
        // Only baseBean itself is null-checked, so getData() must be non-null whenever baseBean
        // is.
        if (baseBean != null) {
            // TextUtils.isEmpty treats null and "" the same, so an empty name falls back to the
            // nickname. The nickname is shown as-is, even if it is empty too.
            tvName.setText(TextUtils.isEmpty(baseBean.getData().getName()) ? baseBean.getData().getNickName() : baseBean.getData().getName());//姓名
            // With no avatar URL, imgHead keeps whatever the layout gives it and Glide is not
            // called.
            if (baseBean.getData().getAvatar() != null && !baseBean.getData().getAvatar().isEmpty()) {
                // users_s is shown while the image loads and also when loading fails.
                RequestOptions options = new RequestOptions().error(R.drawable.users_s).placeholder(R.drawable.users_s);
                // The raw avatar value goes through CommonMethod.checkUrl before loading. The
                // request is tied to this activity, so Glide manages it with the activity's
                // lifecycle.
                Glide.with(this).load(CommonMethod.checkUrl(baseBean.getData().getAvatar())).apply(options).into(imgHead);
            }
        }
    }

    /**
     * Part of TjContact.View but does nothing on this screen.
     */
    @Override
    public void flowListOfKq(BaseBean<ArrayList<ApplyId>> baseBean) {
    }

    @Override
    public void selectMonthAttence(BaseBean<SelectAttenceRes> baseBean) {

        // Neither baseBean nor its data is null-checked. The result is stored before any view is
        // touched, so header clicks from this point on see the new lists.
        selectAttenceRes = baseBean.getData();
        // The suffixes give units: 小时 for hours, 天 for days and 次 for counts. For example, an
        // attendance time of 8 is shown as "8小时". Values are added as returned by the getters,
        // with no formatting.
        tv1.setText(baseBean.getData().getAttenceTime()+"小时");
        tv2.setText(baseBean.getData().getAttenceDays()+"天");
        tv3.setText(baseBean.getData().getRestDays()+"天");
        tv4.setText(baseBean.getData().getOutDays()+"天");

        tv5.setText(baseBean.getData().getTakeLeaveDays()+"天");

        tv6.setText(baseBean.getData().getLackTimes()+"次");

        tv7.setText(baseBean.getData().getOverTime()+"小时");
        tv8.setText(baseBean.getData().getLateTimes()+ "次");
        tv9.setText(baseBean.getData().getEarlyTimes()+ "次");

        tv10.setText(baseBean.getData().getRunTimes()+ "天");

        tv11.setText(baseBean.getData().getFixTimes()+ "次");

        // An adapter is replaced only when the new list is non-empty. A null or empty list clears
        // the recycler and collapses its section.
        if(selectAttenceRes.getAttenceTimeList()!=null&&selectAttenceRes.getAttenceTimeList().size()>0){
            // A fresh adapter is built on each response rather than updating the old one. An
            // expanded ll1 is not collapsed here, so it stays open and shows the new month's
            // entries.
            workDayAdapter1 = new WorkDayAdapter(R.layout.item_work_day,selectAttenceRes.getAttenceTimeList());
            recyclerView1.setAdapter(workDayAdapter1);
        }else {
            // Removing the adapter stops the previous month's rows from staying visible when the
            // new month has none.
            recyclerView1.setAdapter(null);
            ll1.setVisibility(View.GONE);
        }
        if(selectAttenceRes.getAttenceDayList()!=null&&selectAttenceRes.getAttenceDayList().size()>0){
            workDayAdapter2 = new WorkDayAdapter(R.layout.item_work_day,selectAttenceRes.getAttenceDayList());
            recyclerView2.setAdapter(workDayAdapter2);
        }else {
            recyclerView2.setAdapter(null);
            ll2.setVisibility(View.GONE);
        }
        if(selectAttenceRes.getRestList()!=null&&selectAttenceRes.getRestList().size()>0){
            workDayAdapter3 = new WorkDayAdapter(R.layout.item_work_day,selectAttenceRes.getRestList());
            recyclerView3.setAdapter(workDayAdapter3);
        }else {
            recyclerView3.setAdapter(null);
            ll3.setVisibility(View.GONE);
        }
        if(selectAttenceRes.getOutWorkList()!=null&&selectAttenceRes.getOutWorkList().size()>0){
            workDayAdapter4 = new WorkDayAdapter(R.layout.item_work_day,selectAttenceRes.getOutWorkList());
            recyclerView4.setAdapter(workDayAdapter4);
        }else {
            recyclerView4.setAdapter(null);
            ll4.setVisibility(View.GONE);
        }
        if(selectAttenceRes.getTakeLeaveList()!=null&&selectAttenceRes.getTakeLeaveList().size()>0){
            workDayAdapter5 = new WorkDayAdapter(R.layout.item_work_day,selectAttenceRes.getTakeLeaveList());
            recyclerView5.setAdapter(workDayAdapter5);
        }else {
            recyclerView5.setAdapter(null);
            ll5.setVisibility(View.GONE);
        }
        if(selectAttenceRes.getLackList()!=null&&selectAttenceRes.getLackList().size()>0){
            // The lack list uses WorkTjAdapter but shares item_work_day with the WorkDayAdapter
            // sections, so both adapter types bind into the same row layout.
            workTjAdapter6 = new WorkTjAdapter(R.layout.item_work_day,selectAttenceRes.getLackList());
            recyclerView6.setAdapter(workTjAdapter6);
        }else {
            recyclerView6.setAdapter(null);
            ll6.setVisibility(View.GONE);
        }
        if(selectAttenceRes.getOverTimeList()!=null&&selectAttenceRes.getOverTimeList().size()>0){
            // Overtime goes back to WorkDayAdapter, like sections 1–5.
            workDayAdapter7 = new WorkDayAdapter(R.layout.item_work_day,selectAttenceRes.getOverTimeList());
            recyclerView7.setAdapter(workDayAdapter7);
        }else {
            recyclerView7.setAdapter(null);
            ll7.setVisibility(View.GONE);
        }

            // Late, early, run and fix lists (sections 8–11) all use WorkTjAdapter with the same
            // row layout.
            if(selectAttenceRes.getLateList()!=null&&selectAttenceRes.getLateList().size()>0){
                workDayAdapter8 = new WorkTjAdapter(R.layout.item_work_day,selectAttenceRes.getLateList());
                recyclerView8.setAdapter(workDayAdapter8);
            }else {
                recyclerView8.setAdapter(null);
                ll8.setVisibility(View.GONE);
            }
            if(selectAttenceRes.getEarlyList()!=null&&selectAttenceRes.getEarlyList().size()>0){
                workDayAdapter9 = new WorkTjAdapter(R.layout.item_work_day,selectAttenceRes.getEarlyList());
                recyclerView9.setAdapter(workDayAdapter9);
            }else {
                recyclerView9.setAdapter(null);
                ll9.setVisibility(View.GONE);
            }
            if(selectAttenceRes.getRunList()!=null&&selectAttenceRes.getRunList().size()>0){
                workDayAdapter10 = new WorkTjAdapter(R.layout.item_work_day,selectAttenceRes.getRunList());
                recyclerView10.setAdapter(workDayAdapter10);
            }else {
                recyclerView10.setAdapter(null);
                ll10.setVisibility(View.GONE);
            }
            // Last section. Like the others, an empty fix list hides ll11, and its header stays
            // inactive until a later response brings entries.
            if(selectAttenceRes.getFixList()!=null&&selectAttenceRes.getFixList().size()>0){
                workDayAdapter11 = new WorkTjAdapter(R.layout.item_work_day,selectAttenceRes.getFixList());
                recyclerView11.setAdapter(workDayAdapter11);
            }else {
                recyclerView11.setAdapter(null);
                ll11.setVisibility(View.GONE);
            }
    }
}
