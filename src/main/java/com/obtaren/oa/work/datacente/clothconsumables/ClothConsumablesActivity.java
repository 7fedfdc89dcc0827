/*
 * Shows linen and consumables usage for the stored hotel, as monthly, quarterly or yearly totals.
 * Each request goes out through the presenter with a timestamp, a signature made from that
 * timestamp, the mode code, a period string and the hotel id. The presenter's result comes back to
 * getLinenAndConsumables, which fills the four count labels, the two item lists and a four-group
 * histogram. The mode tabs and the left/right buttons share the counters month, quarter, year,
 * jidu and type. Each click changes those counters first, then rewrites the period label, then
 * asks for new data.
 */
package com.obtaren.oa.work.datacente.clothconsumables;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import java.util.ArrayList;
import java.util.List;

/**
 *  布草/易耗品
 */
public class ClothConsumablesActivity extends BaseMvpActivity<ClothConsumablesPresenter> implements
        ClothConsumablesContact.View {
    /**
     * Bound by ButterKnife.bind in onCreate, so these fields are null until that call has run.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.leftButton)
    ImageView leftButton;
    /**
     * Shows the selected period in every mode: a month label, a quarter range or a bare year.
     */
    @BindView(R.id.monthText)
    TextView monthText;
    @BindView(R.id.rightButton)
    ImageView rightButton;
    @BindView(R.id.cloth_number)
    TextView clothNumber;
    @BindView(R.id.cloth_goods_number)
    TextView clothGoodsNumber;
    @BindView(R.id.recyclerView_bucao)
    RecyclerView recyclerViewBucao;
    @BindView(R.id.yihao_room_number)
    TextView yihaoRoomNumber;
    @BindView(R.id.yihao_goods_number)
    TextView yihaoGoodsNumber;
    @BindView(R.id.recyclerView_yihao)
    RecyclerView recyclerViewYihao;
    @BindView(R.id.multiGroupHistogramView)
    MultiGroupHistogramView multiGroupHistogramView;
    /**
     * The three mode tabs. The selected tab gets white text on a filled background, and the other
     * two get blue text with no background.
     */
    @BindView(R.id.tv_mooth)
    TextView tvMooth;
    @BindView(R.id.tv_jidu)
    TextView tvJidu;
    @BindView(R.id.tv_years)
    TextView tvYears;

    /**
     * Built once in initView. showLoading and hideLoading skip it while it is still null.
     */
    private LoadingDialog loadingDialog;


    /**
     * Month counter passed to the DateUtils month helpers. The arrow buttons move it by one in
     * monthly mode, and each tab click resets it to 0.
     */
    private int month=0;  //月份
    /**
     * Year counter passed to DateUtils.getYear. The arrow buttons change it only in yearly mode,
     * and each tab click resets it to 0.
     */
    private int year=0;  //年份
    /**
     * Counter passed to DateUtils.getQuarter. The arrows step it only while the result stays
     * inside 1..4.
     */
    private int quarter=0;  //季度
    /**
     * Quarter number 1..4 taken from DateUtils.getQuarter(quarter), sent as the part after the
     * dash in the quarterly period, as in year + "-" + 2.
     */
    private int jidu=0;  //季度
    /**
     * Mode sent as a string with every request. It also decides how the arrow buttons move the
     * counters and how monthText is formatted.
     */
    private int type=1; // 1月度，2季度，3年度
    /**
     * adapter1 backs the linen list and adapter2 the consumables list. Each stays null until a
     * response brings a non-empty list for it.
     */
    private ClothLinenAdapter adapter1,adapter2;


    @Override
    public int getLayoutId() {
        return R.layout.activity_cloth_consumables;
    }

    @Override
    public void initView() {
        // On API 23 and above the status bar is white with dark text. Older versions get a black
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        tvTitle.setText("布草/易消品");
        // Starts in monthly mode with month 0, matching the first request below.
        monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The presenter must exist and be attached before the first request, because results are
        // delivered back to this view.
        mPresenter = new ClothConsumablesPresenter();
        mPresenter.attachView(this);
        // Both lists need a layout manager before getLinenAndConsumables sets adapters on them.
        recyclerViewBucao.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewYihao.setLayoutManager(new LinearLayoutManager(this));
        // The same timestamp is used to build the signature and is sent with it, so both must come
        // from this one call.
        String time= CommentUtil.getTime();
        // First load: mode "1", the month period from DateUtils.getMonthHz2, and the hotel id read
        // from the CompanyTypeRes stored in SharedUtil.
        mPresenter.getLinenAndConsumables(CommentUtil.getGetSign(time),time,type+"",DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month),SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
    }

    @Override
    public void initData() {


    }

    @Override
    public void setClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }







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

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void getGoodsConsume(BaseBean<ArrayList<GoodsConsumeBean>> arrayListBaseBean) {

    }

    @Override
    public void getCleanStatsDetailed(BaseBean<ClothConsumablesBean> clothConsumablesBean) {

    }

    @Override
    public void getCleanForUser(BaseBean<CleanForUserBean> cleanForUserBean) {

    }

    @Override
    public void getRepairStatistics(BaseBean<RepairStatisticsBean> repairStatisticsBeanBaseBean) {

    }

    /**
     * Handles both arrows, back, and the three mode tabs. Each branch that changes the period
     * updates monthText before sending a new request.
     */
    @OnClick({R.id.leftButton, R.id.ll_back, R.id.rightButton,R.id.tv_years, R.id.tv_jidu, R.id.tv_mooth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                // Monthly mode: lower the month counter, relabel it, and request that month with a
                // fresh timestamp and signature.
                if (type == 1) {
                    --month;
                    monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
                    String time= CommentUtil.getTime();
                    mPresenter.getLinenAndConsumables(CommentUtil.getGetSign(time),time,type+"",DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month),SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());

                } else if (type == 2) {
                    // The year string's first two characters are dropped for the range label, so a
                    // four-digit year YYYY gives "YY.01-YY.03" for quarter 1.
                    String time1 = DateUtils.getYear(year) + "";
                    // Already at quarter 1: show a toast, keep the first-quarter label, and return
                    // without changing quarter or sending a request.
                    if (DateUtils.getQuarter(quarter) == 1) {
                        ToastUtil.showMessage(this, "当前为第一季度");
                        monthText.setText(time1.substring(2)+".01-" + time1.substring(2)+".03");
                        return;
                    } else {
                        --quarter;
                    }
                    // Exactly one of these four checks matches. It sets jidu and the range label
                    // for the new quarter, for example quarter 3 gives jidu 3 and ".07-" to ".09".
                    if (DateUtils.getQuarter(quarter) == 1) {
                        jidu=1;
                        monthText.setText(time1.substring(2)+".01-" + time1.substring(2)+".03");
                    }
                    if (DateUtils.getQuarter(quarter) == 2) {
                        jidu=2;
                        monthText.setText(time1.substring(2)+".04-" + time1.substring(2)+".06");
                    }
                    if (DateUtils.getQuarter(quarter) == 3) {
                        jidu=3;
                        monthText.setText(time1.substring(2)+".07-" + time1.substring(2)+".09");
                    }
                    if (DateUtils.getQuarter(quarter) == 4) {
                        jidu=4;
                        monthText.setText(time1.substring(2)+".10-" + time1.substring(2)+".12");
                    }
                    // Quarterly period is sent as the year followed by "-" and jidu.
                    String time2 = CommentUtil.getTime();
                    mPresenter.getLinenAndConsumables(CommentUtil.getGetSign(time2),time2,type+"",DateUtils.getYear(year) +"-"+jidu,SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                }else if (type ==3){
                    // Yearly mode: step the year back, show it bare, and send the year alone as
                    // the period.
                    --year;
                    monthText.setText(DateUtils.getYear(year) + "");
                    String time1 = CommentUtil.getTime();
                    mPresenter.getLinenAndConsumables(CommentUtil.getGetSign(time1),time1,type+"",DateUtils.getYear(year) + "",SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            // Mirror of the left arrow, moving forward one month, quarter or year.
            case R.id.rightButton:
                if (type == 1) {
                    ++month;
                    monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
                    String time= CommentUtil.getTime();
                    mPresenter.getLinenAndConsumables(CommentUtil.getGetSign(time),time,type+"",DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month),SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                } else if (type == 2) {
                    String time1 = DateUtils.getYear(year) + "";
                    // Quarter 4 is the upper bound. Like quarter 1 on the left, it shows a toast
                    // and sends nothing.
                    if (DateUtils.getQuarter(quarter) == 4) {
                        ToastUtil.showMessage(this, "当前为第四季度");
                        monthText.setText(time1.substring(2)+".10-" + time1.substring(2)+".12");
                        return;
                    } else {
                        ++quarter;
                    }
                    if (DateUtils.getQuarter(quarter) == 1) {
                        jidu=1;
                        monthText.setText(time1.substring(2)+".01-" + time1.substring(2)+".03");
                    }
                    if (DateUtils.getQuarter(quarter) == 2) {
                        jidu=2;
                        monthText.setText(time1.substring(2)+".04-" + time1.substring(2)+".06");
                    }
                    if (DateUtils.getQuarter(quarter) == 3) {
                        jidu=3;
                        monthText.setText(time1.substring(2)+".07-" + time1.substring(2)+".09");
                    }
                    if (DateUtils.getQuarter(quarter) == 4) {
                        jidu=4;
                        monthText.setText(time1.substring(2)+".10-" + time1.substring(2)+".12");
                    }
                    String time2= CommentUtil.getTime();
                    mPresenter.getLinenAndConsumables(CommentUtil.getGetSign(time2),time2,type+"",DateUtils.getYear(year)+"-"+jidu,SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());

                }else if (type==3){
                    ++year;
                    monthText.setText(DateUtils.getYear(year) + "");
                    String time1 = CommentUtil.getTime();
                    mPresenter.getLinenAndConsumables(CommentUtil.getGetSign(time1),time1,type+"",DateUtils.getYear(year) + "",SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                }
                break;
            // Switching tabs resets every counter, so the new mode always starts from counter
            // value 0.
            case R.id.tv_jidu:
                month=0;
                quarter=0;
                year=0;
                type=2;
                // Only tvJidu gets a plain colour background here. The other two tabs use a
                // drawable, and clearing it with 0 removes the highlight.
                tvMooth.setBackgroundResource(0);
                tvMooth.setTextColor(Color.parseColor("#0099ff"));
                tvJidu.setTextColor(Color.parseColor("#ffffff"));
                tvJidu.setBackgroundColor(Color.parseColor("#0099ff"));
                tvYears.setBackgroundResource(0);
                tvYears.setTextColor(Color.parseColor("#0099ff"));
                // jidu must be set before the request below, because it is part of the period
                // string.
                jidu = DateUtils.getQuarter(quarter);
                String time1 = DateUtils.getYear(year) + "";
                if (DateUtils.getQuarter(quarter) == 1) {
                    monthText.setText(time1.substring(2)+".01-" + time1.substring(2)+".03");
                }
                if (DateUtils.getQuarter(quarter) == 2) {
                    monthText.setText(time1.substring(2)+".04-" + time1.substring(2)+".06");
                }
                if (DateUtils.getQuarter(quarter) == 3) {
                    monthText.setText(time1.substring(2)+".07-" + time1.substring(2)+".09");
                }
                if (DateUtils.getQuarter(quarter) == 4) {
                    monthText.setText(time1.substring(2)+".10-" + time1.substring(2)+".12");
                }
                String time2= CommentUtil.getTime();
                mPresenter.getLinenAndConsumables(CommentUtil.getGetSign(time2),time2,type+"",DateUtils.getYear(year) +"-"+jidu,SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());

                break;
            // Yearly tab: reset the counters, highlight tvYears with its right-hand drawable, and
            // request the year for counter 0.
            case R.id.tv_years:
                month=0;
                quarter=0;
                year=0;
                type=3;
                tvYears.setBackgroundResource(R.drawable.shape_0099ff_4_right);
                tvYears.setTextColor(Color.parseColor("#ffffff"));
                tvJidu.setBackgroundColor(0);
                tvJidu.setTextColor(Color.parseColor("#0099ff"));
                tvMooth.setBackgroundResource(0);
                tvMooth.setTextColor(Color.parseColor("#0099ff"));
                monthText.setText(DateUtils.getYear(year) + "");
                String time3= CommentUtil.getTime();
                mPresenter.getLinenAndConsumables(CommentUtil.getGetSign(time3),time3,type+"",DateUtils.getYear(year)+"",SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());

                break;
            // Monthly tab: restore the same state initView sets up, then repeat its request.
            case R.id.tv_mooth:
                type=1;
                month=0;
                quarter=0;
                year=0;
                tvMooth.setBackgroundResource(R.drawable.shape_0099ff_4_left);
                tvMooth.setTextColor(Color.parseColor("#ffffff"));
                tvJidu.setBackgroundColor(0);
                tvJidu.setTextColor(Color.parseColor("#0099ff"));
                tvYears.setBackgroundResource(0);
                tvYears.setTextColor(Color.parseColor("#0099ff"));
                monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
                String time= CommentUtil.getTime();
                mPresenter.getLinenAndConsumables(CommentUtil.getGetSign(time),time,type+"",DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month),SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());

                break;
        }
    }

    @Override
    public void getLinenAndConsumables(BaseBean<LinenAndConsumablesBean> linenAndConsumablesBeanBaseBean) {
        // Room counts get the 间 suffix, while item counts are shown as bare numbers.
        clothNumber.setText(linenAndConsumablesBeanBaseBean.getData().getLinenRoomNum()+"间");
        clothGoodsNumber.setText(linenAndConsumablesBeanBaseBean.getData().getLinenNum()+"");
        yihaoRoomNumber.setText(linenAndConsumablesBeanBaseBean.getData().getConsumRoomNum()+"间");
        yihaoGoodsNumber.setText(linenAndConsumablesBeanBaseBean.getData().getConsumNum()+"");

        // With an adapter already set, its data is swapped first, so a later empty or null list
        // clears rows shown earlier.
        if (recyclerViewBucao.getAdapter() != null){
            adapter1.setNewData(linenAndConsumablesBeanBaseBean.getData().getLinenLists());
        }
        // A non-empty list always gets a new adapter, replacing any earlier one. If the first
        // response has no items, the list has no adapter at all.
        if (linenAndConsumablesBeanBaseBean.getData().getLinenLists()!= null &&linenAndConsumablesBeanBaseBean.getData().getLinenLists().size() > 0){
            adapter1 = new ClothLinenAdapter(R.layout.item_cloth_consumable,linenAndConsumablesBeanBaseBean.getData().getLinenLists());
            recyclerViewBucao.setAdapter(adapter1);
        }
        // Same swap-then-replace handling as the linen list, applied to the consumables list and
        // adapter2.
        if (recyclerViewYihao.getAdapter() != null){
            adapter2.setNewData(linenAndConsumablesBeanBaseBean.getData().getComsumLists());
        }
        if (linenAndConsumablesBeanBaseBean.getData().getComsumLists()!= null &&linenAndConsumablesBeanBaseBean.getData().getComsumLists().size() > 0){
            adapter2 = new ClothLinenAdapter(R.layout.item_cloth_consumable,linenAndConsumablesBeanBaseBean.getData().getComsumLists());
            recyclerViewYihao.setAdapter(adapter2);
        }

        // The chart gets four groups in this order: year-on-year linen, year-on-year consumables,
        // month-on-month linen, month-on-month consumables.
        List<MultiGroupHistogramGroupData> groupDataList = new ArrayList<>();

        List<MultiGroupHistogramChildData> childDataList = new ArrayList<>();
        MultiGroupHistogramGroupData groupData = new MultiGroupHistogramGroupData();
        // Each group holds two bars: the comparison figure first and the current figure second.
        // Its bili is the matching rate from the response.
        groupData.setGroupName("同比布草");
        groupData.setBili(linenAndConsumablesBeanBaseBean.getData().getYoyLinenRate());
        MultiGroupHistogramChildData childData = new MultiGroupHistogramChildData();
        childData.setSuffix("");
        childData.setValue(linenAndConsumablesBeanBaseBean.getData().getYoyLinenNum());
        childDataList.add(childData);

        MultiGroupHistogramChildData childData1 = new MultiGroupHistogramChildData();
        childData1.setSuffix("");
        // The current linen count is used again as the second bar of the month-on-month linen
        // group below.
        childData1.setValue(linenAndConsumablesBeanBaseBean.getData().getLinenNum());
        childDataList.add(childData1);
        groupData.setChildDataList(childDataList);

        groupDataList.add(groupData);

        List<MultiGroupHistogramChildData> childDataList2 = new ArrayList<>();
        MultiGroupHistogramGroupData groupData2 = new MultiGroupHistogramGroupData();
        groupData2.setGroupName("同比易耗品");
        groupData2.setBili(linenAndConsumablesBeanBaseBean.getData().getYoyConsumRate());

        MultiGroupHistogramChildData childData3 = new MultiGroupHistogramChildData();
        childData3.setSuffix("");
        childData3.setValue(linenAndConsumablesBeanBaseBean.getData().getYoyConsumNum());
        childDataList2.add(childData3);
        MultiGroupHistogramChildData childData4 = new MultiGroupHistogramChildData();
        childData4.setSuffix("");
        // The current consumables count fills the second bar here and again in the month-on-month
        // consumables group.
        childData4.setValue(linenAndConsumablesBeanBaseBean.getData().getConsumNum());
        childDataList2.add(childData4);

        groupData2.setChildDataList(childDataList2);

        groupDataList.add(groupData2);

        List<MultiGroupHistogramChildData> childDataList3 = new ArrayList<>();
        MultiGroupHistogramGroupData groupData3 = new MultiGroupHistogramGroupData();
        groupData3.setGroupName("环比布草");
        groupData3.setBili(linenAndConsumablesBeanBaseBean.getData().getMomLinenRate());
        MultiGroupHistogramChildData childData5 = new MultiGroupHistogramChildData();
        childData5.setSuffix("");
        childData5.setValue(linenAndConsumablesBeanBaseBean.getData().getMomLinenNum());
        childDataList3.add(childData5);
        MultiGroupHistogramChildData childData6 = new MultiGroupHistogramChildData();
        childData6.setSuffix("");
        childData6.setValue(linenAndConsumablesBeanBaseBean.getData().getLinenNum());
        childDataList3.add(childData6);

        groupData3.setChildDataList(childDataList3);

        groupDataList.add(groupData3);

        List<MultiGroupHistogramChildData> childDataList4 = new ArrayList<>();
        MultiGroupHistogramGroupData groupData4 = new MultiGroupHistogramGroupData();
        groupData4.setGroupName("环比易耗品");
        groupData4.setBili(linenAndConsumablesBeanBaseBean.getData().getMomConsumRate());
        MultiGroupHistogramChildData childData7 = new MultiGroupHistogramChildData();
        childData7.setSuffix("");
        childData7.setValue(linenAndConsumablesBeanBaseBean.getData().getMomConsumNum());
        childDataList4.add(childData7);
        MultiGroupHistogramChildData childData8 = new MultiGroupHistogramChildData();
        childData8.setSuffix("");
        childData8.setValue(linenAndConsumablesBeanBaseBean.getData().getConsumNum());
        childDataList4.add(childData8);

        groupData4.setChildDataList(childDataList4);

        groupDataList.add(groupData4);

        // The data list is set before the colours. Both colour arrays hold the same two resource
        // colours.
        multiGroupHistogramView.setDataList(groupDataList);
        int [] colors1 = {getResources().getColor(R.color.font_blue_00f2fe), getResources().getColor(R.color.font_blue_0099ff)};
        int [] colors2 = {getResources().getColor(R.color.font_blue_00f2fe), getResources().getColor(R.color.font_blue_0099ff)};
        multiGroupHistogramView.setHistogramColor(colors1,colors2);
    }
}
