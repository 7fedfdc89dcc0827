/*
 * Shows a hotel's cleaning statistics for one month, quarter or year, and lets the user step
 * between periods and switch the period type. Each period change builds a signed request through
 * ClothConsumablesPresenter.getCleanStatsDetailed, and the presenter passes the reply back to the
 * matching callback of the same name. That callback fills the summary text views, the per-user
 * list and a six-group histogram. The fields type, month, quarter, year and jidu are the shared
 * state that decides which period is shown and requested. initView must run before any click,
 * because it creates the presenter and the loading dialog that the other methods use.
 */
package com.obtaren.oa.work.datacente.sanitarycleaning;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CleanForUserBean;
import com.obtaren.oa.bean.ClothConsumablesBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.GoodsConsumeBean;
import com.obtaren.oa.bean.LinenAndConsumablesBean;
import com.obtaren.oa.bean.RepairStatisticsBean;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.widget.MultiGroupHistogramChildData;
import com.obtaren.oa.widget.MultiGroupHistogramGroupData;
import com.obtaren.oa.widget.MultiGroupHistogramView;
import com.obtaren.oa.work.datacente.clothconsumables.ClothConsumablesContact;
import com.obtaren.oa.work.datacente.clothconsumables.ClothConsumablesPresenter;

import java.util.ArrayList;
import java.util.List;

public class SanitaryCleaningActivity extends BaseMvpActivity<ClothConsumablesPresenter> implements ClothConsumablesContact.View{
    @BindView(R.id.leftButton)
    ImageView leftButton;
    @BindView(R.id.rightButton)
    ImageView rightButton;
    @BindView(R.id.monthText)
    TextView monthText;
    @BindView(R.id.tv_mooth)
    TextView tvMooth;
    @BindView(R.id.tv_jidu)
    TextView tvJidu;
    @BindView(R.id.tv_years)
    TextView tvYears;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.clean_room_number)
    TextView cleanRoomNumber;
    @BindView(R.id.people_room_number)
    TextView peopleRoomNumber;
    @BindView(R.id.check_rate)
    TextView checkRate;
    @BindView(R.id.check_situation)
    TextView checkSituation;
    @BindView(R.id.multiGroupHistogramView)
    MultiGroupHistogramView multiGroupHistogramView;
    @BindView(R.id.recyclerView_bucao)
    RecyclerView recyclerViewBucao;
    @BindView(R.id.has_data)
    RelativeLayout hasData;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Per-user list adapter. The callback replaces it whenever a reply has users, and item clicks
     * read from whichever adapter is current.
     */
    private SanitaryCleaningAdapter sanitaryCleaningAdapter;
    /**
     * Offset in months from the month DateUtils treats as current. The arrows move it by one in
     * month mode, and every tab click resets it to 0.
     */
    private int month = 0;
    /**
     * Offset in years passed to DateUtils.getYear. Quarter and year modes both use it, and every
     * tab click resets it to 0.
     */
    private int year = 0;
    /**
     * Offset passed to DateUtils.getQuarter. In quarter mode the arrows move it only while the
     * resulting quarter stays between 1 and 4, so navigation never crosses a year boundary.
     */
    private int quarter = 0;
    /**
     * Quarter number, 1 to 4, sent in the quarter-mode request as "year-jidu". Only the quarter
     * tab and the quarter-mode arrow branches set it.
     */
    private int jidu = 0;
    /**
     * Period mode: 1 is month, 2 is quarter, 3 is year. It is sent as a string in every request
     * and picks the branch in onViewClicked.
     */
    private int type = 1;
    /**
     * Created in initView. Until then showLoading and hideLoading skip it, because they check it
     * for null.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sanitary_cleaning;
    }

    @Override
    public void setClick() {

    }

    @Override
    public void initView() {
        // API 23 and above can draw dark status-bar icons, so those versions get a white bar with
        // dark font. Older versions keep a black bar so light icons stay readable.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    //兼容Flyme模式StatusBarDarkFont
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        tvTitle.setText("清洁卫生");
        // Starts in month mode with offset 0, so the label and the request below both describe the
        // same month.
        monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(SanitaryCleaningActivity.this);
        }
        // The presenter must be attached before the first request so that its reply can reach this
        // view's callbacks.
        mPresenter = new ClothConsumablesPresenter();
        mPresenter.attachView(this);
        recyclerViewBucao.setLayoutManager(new LinearLayoutManager(this));
        // The same timestamp goes both into the signature and into the request itself, so one
        // value must serve both. Every request in this class repeats this pattern.
        String time = CommentUtil.getTime();
        mPresenter.getCleanStatsDetailed(CommentUtil.getGetSign(time), time, type + "", DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
    }

    @Override
    public void initData() {

    }


    @Override
    public void getLinenAndConsumables(BaseBean<LinenAndConsumablesBean> data) {

    }

    @Override
    public void getGoodsConsume(BaseBean<ArrayList<GoodsConsumeBean>> data) {

    }

    @Override
    public void getCleanForUser(BaseBean<CleanForUserBean> data) {


    }

    @Override
    public void getRepairStatistics(BaseBean<RepairStatisticsBean> data) {

    }

    /**
     * Fills the screen from a reply. It calls data.getData() without a null check, so every reply
     * reaching here must carry a data object. The histogram is rebuilt from scratch on every call.
     */
    @Override
    public void getCleanStatsDetailed(BaseBean<ClothConsumablesBean> data) {
        // Summary figures are shown as text with unit suffixes: room counts take "间", and the rate
        // fields have their Chinese captions appended.
        cleanRoomNumber.setText(data.getData().getTotalRoom()+"间");
        peopleRoomNumber.setText(data.getData().getPerAvg()+"间");
        checkRate.setText(data.getData().getCheckRate()+"完成检查");
        checkSituation.setText(data.getData().getCheckSituation()+"一次通过");
        // Hides the list area when the reply has no users, so an empty or null list leaves no
        // blank card.
        if(data.getData().getListUser() == null || data.getData().getListUser().size() == 0){
            hasData.setVisibility(View.GONE);
        }else{
            hasData.setVisibility(View.VISIBLE);
        }
        // When an adapter already exists, it gets the new list first. A non-empty list then leads
        // to a fresh adapter below, while an empty or null list stays on the old adapter.
        if(recyclerViewBucao.getAdapter()!=null){
            sanitaryCleaningAdapter.setNewData(data.getData().getListUser());
        }
        if(data.getData().getListUser()!=null&&data.getData().getListUser().size()>0){
            // A fresh adapter is built on the reply's list for each non-empty reply, and the click
            // listener is attached before setAdapter.
            sanitaryCleaningAdapter = new SanitaryCleaningAdapter(R.layout.item_sanitary_cleaning,data.getData().getListUser());
            sanitaryCleaningAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The user id is turned into a string by concatenation, so a numeric id such
                    // as 42 is passed as "42". The receiving screen reads the keys "userid" and
                    // "name1".
                    bundle.putString("userid",sanitaryCleaningAdapter.getData().get(position).getUserId()+"");
                    bundle.putString("name1",sanitaryCleaningAdapter.getData().get(position).getUserName());
                    UIUtil.toNextActivity(SanitaryCleaningActivity.this,CleanForUserActivity.class,bundle);
                }
            });
            recyclerViewBucao.setAdapter(sanitaryCleaningAdapter);

        }


        // Each group added below holds two bars in a fixed order: the comparison period first,
        // then the current period. There are six groups in this order: year-on-year room count,
        // average time and pass rate, then month-on-month room count, average time and pass rate.
        // setBili gives each group its change rate.
        List<MultiGroupHistogramGroupData> dataList = new ArrayList<>();
        List<MultiGroupHistogramChildData> childDataList = new ArrayList<>();
        MultiGroupHistogramGroupData data1 = new MultiGroupHistogramGroupData();
        data1.setGroupName("同比房间量");
        data1.setBili(data.getData().getYoYRoomRate());
        MultiGroupHistogramChildData child1 = new MultiGroupHistogramChildData();
        // Room-count bars have no suffix and no value type, so they are drawn as plain numbers.
        // Time and pass bars are marked "string".
        child1.setSuffix("");
        child1.setValue(data.getData().getYoYRoom());
        childDataList.add(child1);
        MultiGroupHistogramChildData child2 = new MultiGroupHistogramChildData();
        child2.setSuffix("");
        child2.setValue(data.getData().getCurrentRoom());
        childDataList.add(child2);
        // Each group gets its own child list. Sharing one list between groups would make them draw
        // the same bars.
        data1.setChildDataList(childDataList);
        dataList.add(data1);

        List<MultiGroupHistogramChildData> childDataList2 = new ArrayList<>();
        MultiGroupHistogramGroupData data2 = new MultiGroupHistogramGroupData();
        data2.setGroupName("同比平均时间");
        data2.setBili(data.getData().getYoYAvgTimeRate());
        MultiGroupHistogramChildData child21 = new MultiGroupHistogramChildData();
        child21.setValuetype("string");
        child21.setSuffix("");
        // The average time is turned into a string and then parsed as a float, which accepts any
        // numeric type. A null value would turn into the text "null", which Float.parseFloat
        // rejects with a NumberFormatException.
        child21.setValue(Float.parseFloat(data.getData().getYoYAvgTime()+""));
        childDataList2.add(child21);
        MultiGroupHistogramChildData child22 = new MultiGroupHistogramChildData();
        child22.setValuetype("string");
        child22.setSuffix("");
        // The current average time is the second bar here and again in the month-on-month time
        // group, so both groups compare against the same current figure.
        child22.setValue(Float.parseFloat(data.getData().getCurrentAvgTime()+""));
        childDataList2.add(child22);
        data2.setChildDataList(childDataList2);
        dataList.add(data2);

        List<MultiGroupHistogramChildData> childDataList3 = new ArrayList<>();
        MultiGroupHistogramGroupData data3 = new MultiGroupHistogramGroupData();
        data3.setGroupName("同比通过率");
        data3.setBili(data.getData().getYoYPassRate());
        MultiGroupHistogramChildData child31 = new MultiGroupHistogramChildData();
        child31.setValuetype("string");
        // Pass-rate bars carry a "%" suffix, so the view shows the parsed number followed by a
        // percent sign.
        child31.setSuffix("%");
        // A pass value that is null or empty is drawn as an empty bar.
        child31.setValue(CommonMethod.parsePassRate(data.getData().getYoYPass()));
        childDataList3.add(child31);
        MultiGroupHistogramChildData child32 = new MultiGroupHistogramChildData();
        child32.setValuetype("string");
        child32.setSuffix("%");
        // The current pass rate is parsed the same way as the comparison value, so both bars in
        // this group share one scale.
        child32.setValue(CommonMethod.parsePassRate(data.getData().getCurrentPass()));
        childDataList3.add(child32);
        data3.setChildDataList(childDataList3);
        dataList.add(data3);

        List<MultiGroupHistogramChildData> childDataList1 = new ArrayList<>();
        MultiGroupHistogramGroupData data11 = new MultiGroupHistogramGroupData();
        data11.setGroupName("环比房间量");
        data11.setBili(data.getData().getMoMRoomRate());
        MultiGroupHistogramChildData child11 = new MultiGroupHistogramChildData();
        child11.setSuffix("");
        child11.setValue(data.getData().getMoMRoom());
        childDataList1.add(child11);
        MultiGroupHistogramChildData child12 = new MultiGroupHistogramChildData();
        child12.setSuffix("");
        // The current room count is the second bar in both room groups, so the year-on-year and
        // month-on-month views compare against one value.
        child12.setValue(data.getData().getCurrentRoom());
        childDataList1.add(child12);
        data11.setChildDataList(childDataList1);
        dataList.add(data11);

        List<MultiGroupHistogramChildData> childDataList21 = new ArrayList<>();
        MultiGroupHistogramGroupData data21 = new MultiGroupHistogramGroupData();
        data21.setGroupName("环比平均时间");
        data21.setBili(data.getData().getMoMAvgTimeRate());
        MultiGroupHistogramChildData child211 = new MultiGroupHistogramChildData();
        child211.setValuetype("string");
        child211.setSuffix("");
        // The month-on-month average time goes through the same string-then-float conversion as
        // the year-on-year time above.
        child211.setValue(Float.parseFloat(data.getData().getMoMAvgTime()+""));
        childDataList21.add(child211);
        MultiGroupHistogramChildData child212 = new MultiGroupHistogramChildData();
        child212.setValuetype("string");
        child212.setSuffix("");
        child212.setValue(Float.parseFloat(data.getData().getCurrentAvgTime()+""));
        childDataList21.add(child212);
        data21.setChildDataList(childDataList21);
        dataList.add(data21);

        List<MultiGroupHistogramChildData> childDataList31 = new ArrayList<>();
        MultiGroupHistogramGroupData data31 = new MultiGroupHistogramGroupData();
        data31.setGroupName("环比通过率");
        data31.setBili(data.getData().getMoMPassRate());
        MultiGroupHistogramChildData child311 = new MultiGroupHistogramChildData();
        child311.setValuetype("string");
        child311.setSuffix("%");
        // The month-on-month pass rate uses the same parsing and "%" suffix as the year-on-year
        // pass group.
        child311.setValue(CommonMethod.parsePassRate(data.getData().getMoMPass()));
        childDataList31.add(child311);
        MultiGroupHistogramChildData child312 = new MultiGroupHistogramChildData();
        child312.setValuetype("string");
        child312.setSuffix("%");
        child312.setValue(CommonMethod.parsePassRate(data.getData().getCurrentPass()));
        childDataList31.add(child312);
        data31.setChildDataList(childDataList31);
        dataList.add(data31);

        // The data is set first and the colours afterwards. Each two-entry array gives the two
        // ends of the bar fill and of the tooltip fill.
        multiGroupHistogramView.setDataList(dataList);
        int histogramCurrentColor[] = {getResources().getColor(R.color.font_blue_00f2fe), getResources().getColor(R.color.font_blue_0099ff)};
        int histogramTooltipColor[] = {getResources().getColor(R.color.font_blue_00f2fe), getResources().getColor(R.color.font_blue_0099ff)};
        multiGroupHistogramView.setHistogramColor(histogramCurrentColor, histogramTooltipColor);

    }

    @Override
    public void showLoading() {
        // A reply or a show/hide call before initView would find no dialog, so the null check
        // turns the call into a no-op.
        if(loadingDialog!=null){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the inflated layout. Any code that uses those views
        // must run after this binding.
        ButterKnife.bind(this);
    }

    /**
     * Handles the two period arrows, the three period tabs and the back area. Each arrow or tab
     * action updates the label in monthText and then requests the new period.
     */
    @OnClick({R.id.leftButton, R.id.rightButton, R.id.tv_mooth, R.id.tv_jidu, R.id.tv_years,R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                if (type == 1) {
                    // Month mode steps the offset back by one. getMonthHz3 formats the label and
                    // getMonthHz2 formats the request value, both from the same offset.
                    month--;
                    monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
                    String time = CommentUtil.getTime();
                    mPresenter.getCleanStatsDetailed(CommentUtil.getGetSign(time), time, type + "", DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                } else if (type == 2) {
                    // year1.substring(2) drops the first two characters of the year, so a
                    // four-digit year gives a two-digit prefix. For example, quarter 3 is shown as
                    // "YY.07-YY.09".
                    String year1 = DateUtils.getYear(year) + "";
                    // Already at quarter 1: shows a toast, keeps the quarter 1 label, and returns
                    // without changing the offset or sending a request.
                    if (DateUtils.getQuarter(quarter) == 1) {
                        ToastUtil.showMessage(this, "当前为第一季度");
                        monthText.setText(year1.substring(2) + ".01-" + year1.substring(2) + ".03");
                        return;
                    }
                    // After the decrement, the four ifs below map the quarter to its month range
                    // and store it in jidu. At most one of them matches.
                    quarter--;
                    if (DateUtils.getQuarter(quarter) == 1) {
                        jidu = 1;
                        monthText.setText(year1.substring(2) + ".01-" + year1.substring(2) + ".03");
                    }
                    if (DateUtils.getQuarter(quarter) == 2) {
                        jidu = 2;
                        monthText.setText(year1.substring(2) + ".04-" + year1.substring(2) + ".06");
                    }
                    if (DateUtils.getQuarter(quarter) == 3) {
                        jidu = 3;
                        monthText.setText(year1.substring(2) + ".07-" + year1.substring(2) + ".09");
                    }
                    if (DateUtils.getQuarter(quarter) == 4) {
                        jidu = 4;
                        monthText.setText(year1.substring(2) + ".10-" + year1.substring(2) + ".12");
                    }

                    String time = CommentUtil.getTime();
                    // The quarter request value is the year, a dash and the quarter number, for
                    // example year then "-2" for the second quarter.
                    mPresenter.getCleanStatsDetailed(CommentUtil.getGetSign(time), time, type + "", DateUtils.getYear(year) + "-" + jidu, SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                } else if (type == 3) {
                    // Year mode moves the year offset, and the label and request value are both
                    // the plain year from DateUtils.getYear.
                    year--;
                    monthText.setText(DateUtils.getYear(year) + "");
                    String time = CommentUtil.getTime();
                    mPresenter.getCleanStatsDetailed(CommentUtil.getGetSign(time), time, type + "", DateUtils.getYear(year) + "", SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                }
                break;
            case R.id.rightButton:
                if (type == 1) {
                    month++;
                    monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
                    String time = CommentUtil.getTime();
                    mPresenter.getCleanStatsDetailed(CommentUtil.getGetSign(time), time, type + "", DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                } else if (type == 2) {
                    String year1 = DateUtils.getYear(year) + "";
                    // Mirror of the left-arrow guard: at quarter 4 the label stays on the quarter
                    // 4 range and nothing is requested.
                    if (DateUtils.getQuarter(quarter) == 4) {
                        ToastUtil.showMessage(this, "当前为第四季度");
                        monthText.setText(year1.substring(2) + ".10-" + year1.substring(2) + ".12");
                        return;
                    }
                    // After the increment, the same quarter-to-month-range mapping as the left
                    // arrow sets jidu and the label.
                    quarter++;
                    if (DateUtils.getQuarter(quarter) == 1) {
                        jidu = 1;
                        monthText.setText(year1.substring(2) + ".01-" + year1.substring(2) + ".03");
                    }
                    if (DateUtils.getQuarter(quarter) == 2) {
                        jidu = 2;
                        monthText.setText(year1.substring(2) + ".04-" + year1.substring(2) + ".06");
                    }
                    if (DateUtils.getQuarter(quarter) == 3) {
                        jidu = 3;
                        monthText.setText(year1.substring(2) + ".07-" + year1.substring(2) + ".09");
                    }
                    if (DateUtils.getQuarter(quarter) == 4) {
                        jidu = 4;
                        monthText.setText(year1.substring(2) + ".10-" + year1.substring(2) + ".12");
                    }

                    String time = CommentUtil.getTime();
                    mPresenter.getCleanStatsDetailed(CommentUtil.getGetSign(time), time, type + "", DateUtils.getYear(year) + "-" + jidu, SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                } else if (type == 3) {
                    year++;
                    monthText.setText(DateUtils.getYear(year) + "");
                    String time = CommentUtil.getTime();
                    mPresenter.getCleanStatsDetailed(CommentUtil.getGetSign(time), time, type + "", DateUtils.getYear(year) + "", SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                }
                break;
            case R.id.tv_mooth:
                // Switching to month mode resets all three offsets, so the view always starts at
                // the month for offset 0 rather than a remembered position.
                this.type = 1;
                month = 0;
                quarter = 0;
                year = 0;
                // The selected tab gets the filled left-rounded shape with white text. The other
                // two tabs lose their background and get blue text.
                tvMooth.setBackgroundResource(R.drawable.shape_0099ff_4_left);
                tvMooth.setTextColor(Color.parseColor("#ffffff"));

                tvJidu.setBackgroundColor(0);
                tvJidu.setTextColor(Color.parseColor("#0099ff"));

                tvYears.setBackgroundResource(0);
                tvYears.setTextColor(Color.parseColor("#0099ff"));

                monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
                String time = CommentUtil.getTime();
                mPresenter.getCleanStatsDetailed(CommentUtil.getGetSign(time), time, type + "", DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                break;
            case R.id.tv_jidu:
                // Quarter mode also resets every offset, so the period shown is the quarter
                // DateUtils.getQuarter returns for offset 0.
                this.type = 2;
                month = 0;
                quarter = 0;
                year = 0;
                tvMooth.setBackgroundResource(0);
                tvMooth.setTextColor(Color.parseColor("#0099ff"));

                tvJidu.setTextColor(Color.parseColor("#ffffff"));
                // The middle tab uses a flat colour instead of a shape drawable, so it has no
                // rounded corners.
                tvJidu.setBackgroundColor(Color.parseColor("#0099ff"));

                tvYears.setBackgroundResource(0);
                tvYears.setTextColor(Color.parseColor("#0099ff"));

                // jidu must be set before the request below, because the quarter request is built
                // from it and not from the offset.
                jidu = DateUtils.getQuarter(quarter);
                String year1 = DateUtils.getYear(year) + "";
                if (DateUtils.getQuarter(quarter) == 1) {
                    monthText.setText(year1.substring(2) + ".01-" + year1.substring(2) + ".03");
                }
                if (DateUtils.getQuarter(quarter) == 2) {
                    monthText.setText(year1.substring(2) + ".04-" + year1.substring(2) + ".06");
                }
                if (DateUtils.getQuarter(quarter) == 3) {
                    monthText.setText(year1.substring(2) + ".07-" + year1.substring(2) + ".09");
                }
                if (DateUtils.getQuarter(quarter) == 4) {
                    monthText.setText(year1.substring(2) + ".10-" + year1.substring(2) + ".12");
                }

                String time1 = CommentUtil.getTime();
                mPresenter.getCleanStatsDetailed(CommentUtil.getGetSign(time1), time1, type + "", DateUtils.getYear(year) + "-" + jidu, SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());

                break;
            case R.id.tv_years:
                // Year mode resets the offsets and requests the year given by
                // DateUtils.getYear(0).
                this.type = 3;
                month = 0;
                quarter = 0;
                year = 0;
                tvMooth.setBackgroundResource(0);
                tvMooth.setTextColor(Color.parseColor("#0099ff"));

                tvJidu.setBackgroundColor(0);
                tvJidu.setTextColor(Color.parseColor("#0099ff"));

                // The last tab uses the right-rounded shape, which mirrors the month tab's
                // left-rounded one.
                tvYears.setBackgroundResource(R.drawable.shape_0099ff_4_right);
                tvYears.setTextColor(Color.parseColor("#ffffff"));

                monthText.setText(DateUtils.getYear(year) + "");
                String time2 = CommentUtil.getTime();
                mPresenter.getCleanStatsDetailed(CommentUtil.getGetSign(time2), time2, type + "", DateUtils.getYear(year) + "", SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                break;
            case R.id.ll_back:
                // Closes the screen without a request. The presenter stays attached, because
                // nothing in this class detaches it.
                finish();
                break;
        }
    }
}
