/*
 * Shows one user's cleaning statistics for a month, quarter or year and lets the user step between
 * periods. Each period change updates the label, then requests data through the presenter with a
 * fresh timestamp and signature, the hotel id from shared storage and the user id from the intent.
 * When the presenter returns data in getCleanForUser, the activity fills three summary texts and
 * rebuilds a six-group bar chart. The fields type, month, quarter, year and jidu hold the period
 * state shared by the click handler and the request calls; switching tabs resets the offsets to
 * zero.
 */
package com.obtaren.oa.work.datacente.sanitarycleaning;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.widget.MultiGroupHistogramChildData;
import com.obtaren.oa.widget.MultiGroupHistogramGroupData;
import com.obtaren.oa.widget.MultiGroupHistogramView;
import com.obtaren.oa.work.datacente.clothconsumables.ClothConsumablesContact;
import com.obtaren.oa.work.datacente.clothconsumables.ClothConsumablesPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view for the presenter's callbacks; of those callbacks, only getCleanForUser acts on its
 * data, and onError ignores failures.
 */
public class CleanForUserActivity extends BaseMvpActivity<ClothConsumablesPresenter> implements ClothConsumablesContact.View {
    @BindView(R.id.leftButton)
    ImageView leftButton;
    @BindView(R.id.monthText)
    TextView monthText;
    @BindView(R.id.rightButton)
    ImageView rightButton;
    @BindView(R.id.tv_mooth)
    TextView tvMooth;
    @BindView(R.id.tv_jidu)
    TextView tvJidu;
    @BindView(R.id.tv_years)
    TextView tvYears;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.multiGroupHistogramView)
    MultiGroupHistogramView multiGroupHistogramView;
    @BindView(R.id.total_room)
    TextView totalRoom;
    @BindView(R.id.per_avg_time)
    TextView perAvgTime;
    @BindView(R.id.pass_rate)
    TextView passRate;
    /**
     * Created in initView; before that, showLoading and hideLoading do nothing because of their
     * null checks.
     */
    private LoadingDialog loadingDialog;
    /**
     * Month offset, starting at 0, passed to DateUtils with getMonthFirstDay(); the left and right
     * buttons move it by one in month mode.
     */
    private int month = 0;
    /**
     * Year offset handed to DateUtils.getYear; year mode steps it, and quarter mode reads it but
     * never changes it.
     */
    private int year = 0;
    /**
     * Quarter offset handed to DateUtils.getQuarter; quarter mode steps it only while the
     * resulting quarter stays between 1 and 4.
     */
    private int quarter = 0;
    /**
     * Quarter number 1 to 4 sent in the quarter-mode period string, for example year plus "-3" for
     * the third quarter.
     */
    private int jidu = 0;
    /** 1=月 2=季 3=年 */
    private int type = 1;
    /**
     * Taken from the "userid" intent extra and sent unchanged with every request; a missing extra
     * makes it null.
     */
    private String userid;


    private String  username;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_for_user;
    }

    /**
     * Sets the status bar style, reads the intent extras, shows the first month label and sends
     * the first month request.
     */
    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断版本
            mImmersionBar
                    .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                    .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS状态栏字体颜色
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        tvTitle.setText("个人");

        // The shown name comes from a different extra, "name1", so a caller must put both extras
        // for the header and the data to match.
        userid = getIntent().getStringExtra("userid");
        userName.setText(getIntent().getStringExtra("name1"));
        // The label uses getMonthHz3 while the request uses getMonthHz2 with the same arguments,
        // so label text and request value can differ in format.
        monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        // The presenter is created and attached here rather than injected, so it must exist before
        // any click handler runs a request.
        mPresenter = new ClothConsumablesPresenter();
        mPresenter.attachView(this);
        // The same timestamp feeds both the signature helper and the time argument, so both come
        // from one getTime call; the type is sent as text, "1" for month.
        String time = CommentUtil.getTime();
        mPresenter.getCleanForUser(CommentUtil.getGetSign(time), time, type + "", DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(), userid);


    }


    /**
     * Callbacks from the shared contract that this screen does not use.
     */
    @Override
    public void getLinenAndConsumables(BaseBean<LinenAndConsumablesBean> data) {

    }

    @Override
    public void getCleanStatsDetailed(BaseBean<ClothConsumablesBean> data) {

    }

    /**
     * Fills the summary texts, then builds six chart groups in a fixed order: year-on-year room
     * count, average time and pass rate, then month-on-month room count, average time and pass
     * rate.
     */
    @Override
    public void getCleanForUser(BaseBean<CleanForUserBean> data) {
        // Units are appended here: room count plus "间", minutes plus "分钟"; the pass rate is shown
        // as received with no suffix.
        totalRoom.setText(data.getData().getTotalRoom() + "间");
        perAvgTime.setText(data.getData().getPerAvgTime() + "分钟");
        passRate.setText(data.getData().getPassRate());
        // Each group holds two children: first the comparison period value, then the current
        // period value; setBili carries the group's change rate.
        List<MultiGroupHistogramGroupData> multiGroupHistogramGroupDatas = new ArrayList<>();
        //同比房间量
        List<MultiGroupHistogramChildData> multiGroupHistogramChildDataList = new ArrayList<>();
        MultiGroupHistogramGroupData multiGroupHistogramGroupData = new MultiGroupHistogramGroupData();
        multiGroupHistogramGroupData.setGroupName("同比房间量");
        multiGroupHistogramGroupData.setBili(data.getData().getYoYRoomRate());

        MultiGroupHistogramChildData multiGroupHistogramChildData = new MultiGroupHistogramChildData();
        multiGroupHistogramChildData.setSuffix("");
        // Room entries keep valuetype at its default and pass the getter's value straight in,
        // unlike the time and pass entries below.
        multiGroupHistogramChildData.setValue(data.getData().getYoYRoom());
        multiGroupHistogramChildDataList.add(multiGroupHistogramChildData);
        MultiGroupHistogramChildData multiGroupHistogramChildData1 = new MultiGroupHistogramChildData();
        multiGroupHistogramChildData1.setSuffix("");
        multiGroupHistogramChildData1.setValue(data.getData().getCurrentRoom());
        multiGroupHistogramChildDataList.add(multiGroupHistogramChildData1);

        multiGroupHistogramGroupData.setChildDataList(multiGroupHistogramChildDataList);
        multiGroupHistogramGroupDatas.add(multiGroupHistogramGroupData);
        //同比平均时长
        List<MultiGroupHistogramChildData> multiGroupHistogramChildDataListavg = new ArrayList<>();
        MultiGroupHistogramGroupData multiGroupHistogramGroupDataavg = new MultiGroupHistogramGroupData();
        multiGroupHistogramGroupDataavg.setGroupName("同比平均时长");
        multiGroupHistogramGroupDataavg.setBili(data.getData().getYoYAvgTimeRate());


        MultiGroupHistogramChildData multiGroupHistogramChildDataavg = new MultiGroupHistogramChildData();
        multiGroupHistogramChildDataavg.setValuetype("string");
        multiGroupHistogramChildDataavg.setSuffix("");
        // The value goes through string concatenation and parseFloat; if the getter returns null
        // the text "null" makes parseFloat throw NumberFormatException.
        multiGroupHistogramChildDataavg.setValue(Float.parseFloat(data.getData().getYoYAvgTime() + ""));
        multiGroupHistogramChildDataListavg.add(multiGroupHistogramChildDataavg);
        MultiGroupHistogramChildData multiGroupHistogramChildData1avg = new MultiGroupHistogramChildData();
        multiGroupHistogramChildData1avg.setValuetype("string");
        multiGroupHistogramChildData1avg.setSuffix("");
        multiGroupHistogramChildData1avg.setValue(Float.parseFloat(data.getData().getCurrentAvgTime() + ""));
        multiGroupHistogramChildDataListavg.add(multiGroupHistogramChildData1avg);

        multiGroupHistogramGroupDataavg.setChildDataList(multiGroupHistogramChildDataListavg);
        multiGroupHistogramGroupDatas.add(multiGroupHistogramGroupDataavg);

        //同比通过率
        List<MultiGroupHistogramChildData> multiGroupHistogramChildDataListtg = new ArrayList<>();
        MultiGroupHistogramGroupData multiGroupHistogramGroupDatatg = new MultiGroupHistogramGroupData();
        multiGroupHistogramGroupDatatg.setGroupName("同比通过率");
        // Pass-rate entries use the "%" suffix, while room and time entries use an empty suffix.
        multiGroupHistogramGroupDatatg.setBili(data.getData().getYoYPassRate());

        MultiGroupHistogramChildData multiGroupHistogramChildDatatg = new MultiGroupHistogramChildData();
        multiGroupHistogramChildDatatg.setValuetype("string");
        multiGroupHistogramChildDatatg.setSuffix("%");
        // Pass values arrive as strings and are parsed directly, so "95.5" is shown as 95.5 with
        // the "%" suffix. A null or empty string is drawn as an empty bar.
        multiGroupHistogramChildDatatg.setValue(CommonMethod.parsePassRate(data.getData().getYoYPass()));
        multiGroupHistogramChildDataListtg.add(multiGroupHistogramChildDatatg);
        MultiGroupHistogramChildData multiGroupHistogramChildData1tg = new MultiGroupHistogramChildData();
        multiGroupHistogramChildData1tg.setValuetype("string");
        multiGroupHistogramChildData1tg.setSuffix("%");
        // The current pass value is parsed again for the month-on-month group below; both groups
        // share it as their second child.
        multiGroupHistogramChildData1tg.setValue(CommonMethod.parsePassRate(data.getData().getCurrentPass()));
        multiGroupHistogramChildDataListtg.add(multiGroupHistogramChildData1tg);

        multiGroupHistogramGroupDatatg.setChildDataList(multiGroupHistogramChildDataListtg);
        multiGroupHistogramGroupDatas.add(multiGroupHistogramGroupDatatg);


        //环比房间量
        List<MultiGroupHistogramChildData> multiGroupHistogramChildDataListhb = new ArrayList<>();
        // Month-on-month groups mirror the year-on-year ones, changing only the comparison getters
        // and rates; the second child keeps the same current values.
        MultiGroupHistogramGroupData multiGroupHistogramGroupDatahb = new MultiGroupHistogramGroupData();
        multiGroupHistogramGroupDatahb.setGroupName("环比房间量");
        multiGroupHistogramGroupDatahb.setBili(data.getData().getMoMRoomRate());

        MultiGroupHistogramChildData multiGroupHistogramChildDatahb = new MultiGroupHistogramChildData();
        multiGroupHistogramChildDatahb.setSuffix("");
        multiGroupHistogramChildDatahb.setValue(data.getData().getMoMRoom());
        multiGroupHistogramChildDataListhb.add(multiGroupHistogramChildDatahb);
        MultiGroupHistogramChildData multiGroupHistogramChildData1hb = new MultiGroupHistogramChildData();
        multiGroupHistogramChildData1hb.setSuffix("");
        // Same current room count as the year-on-year room group, so the two room groups differ
        // only in their first bar.
        multiGroupHistogramChildData1hb.setValue(data.getData().getCurrentRoom());
        multiGroupHistogramChildDataListhb.add(multiGroupHistogramChildData1hb);

        multiGroupHistogramGroupDatahb.setChildDataList(multiGroupHistogramChildDataListhb);
        multiGroupHistogramGroupDatas.add(multiGroupHistogramGroupDatahb);


        //环比平均时长
        List<MultiGroupHistogramChildData> multiGroupHistogramChildDataListhbavg = new ArrayList<>();
        MultiGroupHistogramGroupData multiGroupHistogramGroupDatahbavg = new MultiGroupHistogramGroupData();
        multiGroupHistogramGroupDatahbavg.setGroupName("环比平均时长");
        multiGroupHistogramGroupDatahbavg.setBili(data.getData().getMoMAvgTimeRate());


        MultiGroupHistogramChildData multiGroupHistogramChildDatahbavg = new MultiGroupHistogramChildData();
        multiGroupHistogramChildDatahbavg.setValuetype("string");
        multiGroupHistogramChildDatahbavg.setSuffix("");
        // Same null rule as the year-on-year time values: a null getter result fails in
        // parseFloat.
        multiGroupHistogramChildDatahbavg.setValue(Float.parseFloat(data.getData().getMoMAvgTime() + ""));
        multiGroupHistogramChildDataListhbavg.add(multiGroupHistogramChildDatahbavg);
        MultiGroupHistogramChildData multiGroupHistogramChildData1hbavg = new MultiGroupHistogramChildData();
        multiGroupHistogramChildData1hbavg.setValuetype("string");
        multiGroupHistogramChildData1hbavg.setSuffix("");
        multiGroupHistogramChildData1hbavg.setValue(Float.parseFloat(data.getData().getCurrentAvgTime() + ""));
        multiGroupHistogramChildDataListhbavg.add(multiGroupHistogramChildData1hbavg);

        multiGroupHistogramGroupDatahbavg.setChildDataList(multiGroupHistogramChildDataListhbavg);
        multiGroupHistogramGroupDatas.add(multiGroupHistogramGroupDatahbavg);

        //环比通过率
        List<MultiGroupHistogramChildData> multiGroupHistogramChildDataListhbtg = new ArrayList<>();
        MultiGroupHistogramGroupData multiGroupHistogramGroupDatahbtg = new MultiGroupHistogramGroupData();
        multiGroupHistogramGroupDatahbtg.setGroupName("环比通过率");
        multiGroupHistogramGroupDatahbtg.setBili(data.getData().getMoMPassRate());

        MultiGroupHistogramChildData multiGroupHistogramChildDatahbtg = new MultiGroupHistogramChildData();
        multiGroupHistogramChildDatahbtg.setValuetype("string");
        multiGroupHistogramChildDatahbtg.setSuffix("%");
        multiGroupHistogramChildDatahbtg.setValue(CommonMethod.parsePassRate(data.getData().getMoMPass()));
        multiGroupHistogramChildDataListhbtg.add(multiGroupHistogramChildDatahbtg);
        MultiGroupHistogramChildData multiGroupHistogramChildData1hbtg = new MultiGroupHistogramChildData();
        multiGroupHistogramChildData1hbtg.setValuetype("string");
        multiGroupHistogramChildData1hbtg.setSuffix("%");
        multiGroupHistogramChildData1hbtg.setValue(CommonMethod.parsePassRate(data.getData().getCurrentPass()));
        multiGroupHistogramChildDataListhbtg.add(multiGroupHistogramChildData1hbtg);

        multiGroupHistogramGroupDatahbtg.setChildDataList(multiGroupHistogramChildDataListhbtg);
        multiGroupHistogramGroupDatas.add(multiGroupHistogramGroupDatahbtg);

        // The list is rebuilt from scratch on every response, so the chart shows only the latest
        // period.
        multiGroupHistogramView.setDataList(multiGroupHistogramGroupDatas);
        // Start and end arrays are built from the same two color resources in the same order.
        int[] startColors = {getResources().getColor(R.color.font_blue_00f2fe), getResources().getColor(R.color.font_blue_0099ff)};
        int[] endColors = {getResources().getColor(R.color.font_blue_00f2fe), getResources().getColor(R.color.font_blue_0099ff)};
        multiGroupHistogramView.setHistogramColor(startColors, endColors);

    }

    @Override
    public void getRepairStatistics(BaseBean<RepairStatisticsBean> data) {

    }


    @Override
    public void getGoodsConsume(BaseBean<ArrayList<GoodsConsumeBean>> data) {


    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {

    }

    /**
     * Guarded by the null check so calls that arrive before initView creates the dialog do
     * nothing.
     */
    @Override
    public void showLoading() {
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

    /**
     * Failures produce no message and leave the previous texts and chart in place.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Views are bound only after super.onCreate returns; code touching the bound fields needs this
     * bind to have run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Left and right step the period for the current type; the three tabs switch type and reset
     * offsets; back closes the screen.
     */
    @OnClick({R.id.leftButton, R.id.rightButton, R.id.tv_jidu, R.id.tv_years, R.id.ll_back, R.id.tv_mooth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                // Month mode: the offset is unbounded, so each press moves one month further with
                // no limit.
                if (type == 1) {
                    month--;
                    monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
                    String time = CommentUtil.getTime();
                    mPresenter.getCleanForUser(CommentUtil.getGetSign(time), time, type + "", DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(), userid);
                } else if (type == 2) {
                    // Local string shadows the year field; substring(2) drops the first two
                    // characters, so a four-character year keeps its last two for labels like
                    // "YY.01-YY.03".
                    String year = DateUtils.getYear(this.year) + "";

                    // Checked before decrementing: already at quarter 1 only shows a toast and
                    // redraws the label, and no request is sent, so quarter mode never crosses
                    // into the previous year.
                    if ((DateUtils.getQuarter(quarter) == 1)) {
                        ToastUtil.showMessage(this, "当前为第一季度");
                        monthText.setText(year.substring(2) + ".01-" + year.substring(2) + ".03");
                        return;
                    }
                    // After stepping, the quarter number picks both jidu and the month range in
                    // the label: 2 gives ".04-.06", 3 gives ".07-.09".
                    quarter--;
                    if ((DateUtils.getQuarter(quarter) == 1)) {
                        jidu = 1;
                        monthText.setText(year.substring(2) + ".01-" + year.substring(2) + ".03");
                    } else if ((DateUtils.getQuarter(quarter) == 2)) {
                        jidu = 2;
                        monthText.setText(year.substring(2) + ".04-" + year.substring(2) + ".06");
                    } else if ((DateUtils.getQuarter(quarter) == 3)) {
                        jidu = 3;
                        monthText.setText(year.substring(2) + ".07-" + year.substring(2) + ".09");
                    } else if ((DateUtils.getQuarter(quarter) == 4)) {
                        jidu = 4;
                        monthText.setText(year.substring(2) + ".10-" + year.substring(2) + ".12");
                    }
                    String time = CommentUtil.getTime();
                    // The period string joins the year text and jidu with "-"; jidu keeps its old
                    // value if getQuarter returns something outside 1 to 4.
                    mPresenter.getCleanForUser(CommentUtil.getGetSign(time), time, type + "", year + "-" + jidu, SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(), userid);
                } else if (type == 3) {//年
                    // Year mode: the offset is unbounded and the label shows the year text alone.
                    year--;
                    monthText.setText(DateUtils.getYear(year) + "");
                    String time = CommentUtil.getTime();
                    mPresenter.getCleanForUser(CommentUtil.getGetSign(time), time, type + "", DateUtils.getYear(year) + "", SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(), userid);
                }
                break;
            case R.id.rightButton:
                if (type == 1) {
                    month++;
                    monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
                    String time = CommentUtil.getTime();
                    mPresenter.getCleanForUser(CommentUtil.getGetSign(time), time, type + "", DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(), userid);
                } else if (type == 2) {
                    String year = DateUtils.getYear(this.year) + "";

                    // Mirror of the left-button guard: at quarter 4 the press only toasts and
                    // redraws, so no request is sent.
                    if ((DateUtils.getQuarter(quarter) == 4)) {
                        ToastUtil.showMessage(this, "当前为第四季度");
                        monthText.setText(year.substring(2) + ".10-" + year.substring(2) + ".12");
                        return;
                    }
                    // Increment comes after the guard, so quarter reaches at most the offset that
                    // gives quarter 4.
                    quarter++;
                    if ((DateUtils.getQuarter(quarter) == 1)) {
                        jidu = 1;
                        monthText.setText(year.substring(2) + ".01-" + year.substring(2) + ".03");
                    } else
                        if ((DateUtils.getQuarter(quarter) == 2)) {
                        jidu = 2;
                        monthText.setText(year.substring(2) + ".04-" + year.substring(2) + ".06");
                    } else
                            if ((DateUtils.getQuarter(quarter) == 3)) {
                        jidu = 3;
                        monthText.setText(year.substring(2) + ".07-" + year.substring(2) + ".09");
                    } else
                                if ((DateUtils.getQuarter(quarter) == 4)) {
                        jidu = 4;
                        monthText.setText(year.substring(2) + ".10-" + year.substring(2) + ".12");
                    }
                    String time = CommentUtil.getTime();
                    // Same request shape as the left button: type "2" and year-quarter text.
                    mPresenter.getCleanForUser(CommentUtil.getGetSign(time), time, type + "", year + "-" + jidu, SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(), userid);
                } else if (type == 3) {//年
                    year++;
                    monthText.setText(DateUtils.getYear(year) + "");
                    String time = CommentUtil.getTime();
                    mPresenter.getCleanForUser(CommentUtil.getGetSign(time), time, type + "", DateUtils.getYear(year) + "", SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(), userid);
                }
                break;
            // Closes the activity; no state is saved.
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_mooth:
                // Each tab resets all three offsets to 0, so switching modes always returns to the
                // starting period.
                type = 1;
                month = 0;
                quarter = 0;
                year = 0;
                tvMooth.setBackgroundResource(R.drawable.shape_0099ff_4_left);
                tvMooth.setTextColor(Color.parseColor("#ffffff"));
                // Color 0 is fully transparent, which clears the middle tab's background; the side
                // tabs use setBackgroundResource(0) to remove their drawables.
                tvJidu.setBackgroundColor(0);
                tvJidu.setTextColor(Color.parseColor("#0099ff"));
                tvYears.setBackgroundResource(0);
                tvYears.setTextColor(Color.parseColor("#0099ff"));
                monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
                String time1 = CommentUtil.getTime();
                mPresenter.getCleanForUser(CommentUtil.getGetSign(time1), time1, type + "", DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(), userid);
                break;
            case R.id.tv_jidu:
                month = 0;
                quarter = 0;
                year = 0;
                type = 2;
                tvMooth.setBackgroundResource(0);
                tvMooth.setTextColor(Color.parseColor("#0099ff"));
                tvJidu.setTextColor(Color.parseColor("#ffffff"));
                tvJidu.setBackgroundColor(Color.parseColor("#0099ff"));
                tvYears.setBackgroundResource(0);
                tvYears.setTextColor(Color.parseColor("#0099ff"));
                // With quarter reset to 0, jidu becomes the quarter for offset 0, which the left
                // and right buttons then step from.
                jidu = DateUtils.getQuarter(quarter);
                // Four separate checks set the label; only one can match because each compares the
                // same getQuarter result.
                String year1 = DateUtils.getYear(this.year) + "";
                if ((DateUtils.getQuarter(quarter) == 1)) {
                    monthText.setText(year1.substring(2) + ".01-" + year1.substring(2) + ".03");
                }
                if ((DateUtils.getQuarter(quarter) == 2)) {
                    monthText.setText(year1.substring(2) + ".04-" + year1.substring(2) + ".06");
                }
                if ((DateUtils.getQuarter(quarter) == 3)) {
                    monthText.setText(year1.substring(2) + ".07-" + year1.substring(2) + ".09");
                }
                if ((DateUtils.getQuarter(quarter) == 4)) {
                    monthText.setText(year1.substring(2) + ".10-" + year1.substring(2) + ".12");
                }


                String time = CommentUtil.getTime();
                // Uses getYear on the field, which is 0 after the reset, so it matches the label
                // year built above.
                mPresenter.getCleanForUser(CommentUtil.getGetSign(time), time, type + "", DateUtils.getYear(year) + "-" + jidu, SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(), userid);
                break;
            case R.id.tv_years:
                month = 0;
                quarter = 0;
                year = 0;
                // Year tab: only tvYears takes the right-side rounded drawable; the other two tabs
                // are cleared.
                type = 3;
                tvYears.setBackgroundResource(R.drawable.shape_0099ff_4_right);
                tvYears.setTextColor(Color.parseColor("#ffffff"));
                tvJidu.setBackgroundColor(0);
                tvJidu.setTextColor(Color.parseColor("#0099ff"));
                tvMooth.setBackgroundResource(0);
                tvMooth.setTextColor(Color.parseColor("#0099ff"));
                // The first year request and label both use offset 0, and the left and right
                // buttons step from there.
                monthText.setText(DateUtils.getYear(year) + "");
                String time2 = CommentUtil.getTime();
                mPresenter.getCleanForUser(CommentUtil.getGetSign(time2), time2, type + "", DateUtils.getYear(year) + "", SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(), userid);
                break;
        }
    }


}
