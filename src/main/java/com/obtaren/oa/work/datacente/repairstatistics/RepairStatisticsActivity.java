/*
 * Loads and shows repair statistics for the hotel whose id is stored through SharedUtil, one
 * month, quarter or year at a time. Each request goes through
 * ClothConsumablesPresenter.getRepairStatistics with a fresh timestamp, a sign built from that
 * timestamp, the mode in type, a period string and the hotel id. The reply comes back in
 * getRepairStatistics, which fills the count text, the repair list, a two-group histogram and a
 * line chart. The period is held as offsets (month, quarter, year) that are passed to DateUtils;
 * the left and right buttons move them by one and each mode tab resets them all to 0.
 */
package com.obtaren.oa.work.datacente.repairstatistics;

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
import com.obtaren.oa.work.datacente.clothconsumables.ClothConsumablesContact;
import com.obtaren.oa.work.datacente.clothconsumables.ClothConsumablesPresenter;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Implements the cloth-consumables view contract so that the shared presenter can call back into
 * it; getRepairStatistics is the one callback that does work here, and the others are left empty.
 */
public class RepairStatisticsActivity extends BaseMvpActivity<ClothConsumablesPresenter> implements ClothConsumablesContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;


    @BindView(R.id.multiGroupHistogramView)
    MultiGroupHistogramView multiGroupHistogramView;
    @BindView(R.id.cloth_number)
    TextView clothNumber;
    @BindView(R.id.finish_room_number)
    TextView finishRoomNumber;
    @BindView(R.id.tv_mooth)
    TextView tvMooth;
    @BindView(R.id.tv_jidu)
    TextView tvJidu;
    @BindView(R.id.tv_years)
    TextView tvYears;
    @BindView(R.id.leftButton)
    ImageView leftButton;
    @BindView(R.id.monthText)
    TextView monthText;
    @BindView(R.id.rightButton)
    ImageView rightButton;
    @BindView(R.id.recyclerView_bucao)
    RecyclerView recyclerViewBucao;
    /**
     * Stays null until the first reply with a non-empty repair list, and is then created in
     * getRepairStatistics.
     */
    private RepairStatisticsAdapter adapter;
    private LoadingDialog loadingDialog;
    @BindView(R.id.line_chart)
    LineChartView lineChart;
    /**
     * The point and x-axis label lists are kept between replies and cleared before each refill, so
     * values from the previous period are not drawn again.
     */
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<AxisValue> mAxisValues = new ArrayList<>();
    /**
     * Offset in months that is passed to getMonthHz2 (the request value) and getMonthHz3 (the
     * label); it is only changed by the arrow buttons in month mode and by the tabs.
     */
    private int month = 0;
    private int year = 0;
    /**
     * quarter is the offset given to DateUtils.getQuarter; jidu keeps the quarter number last
     * taken from it and is sent after the dash in the "<year>-<jidu>" request value.
     */
    private int quarter = 0;
    private int jidu = 0;

    /**
     * Mode selector: 1 month, 2 quarter, 3 year. It is sent to the server as a string and chooses
     * which branch the arrow buttons run; it starts at 1, so the first load is a month request.
     */
    private int type = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair_statistics;
    }

    /**
     * Sets up the screen and sends the first request, for month mode at offset 0.
     */
    @Override
    public void initView() {
        //设置状态栏字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
                    .statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();  //改变字体颜色
        } else {
            //不支持改变字体颜色
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        tvTitle.setText("工程维修");


        monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));

        // The dialog is created only once, so a second initView call does not replace a dialog
        // that is showing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The view is attached before the first request is sent, so that the reply has a view to
        // deliver to.
        mPresenter = new ClothConsumablesPresenter();
        mPresenter.attachView(this);
        recyclerViewBucao.setLayoutManager(new LinearLayoutManager(this));
        // The sign is built from the same timestamp that is sent with it, so both come from one
        // getTime call. Every request in this class follows the same pattern.
        String time = CommentUtil.getTime();
        mPresenter.getRepairStatistics(CommentUtil.getGetSign(time), time, type + "", DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(),
                month), SharedUtil.getObject(RepairStatisticsActivity.this, CompanyTypeRes.class).getHotelId());//当前月
    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The null checks make loading callbacks that arrive before initView has created the dialog do
     * nothing.
     */
    @Override
    public void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void getLinenAndConsumables(BaseBean<LinenAndConsumablesBean> bean) {

    }

    @Override
    public void getCleanForUser(BaseBean<CleanForUserBean> bean) {

    }

    @Override
    public void getCleanStatsDetailed(BaseBean<ClothConsumablesBean> bean) {

    }

    @Override
    public void getGoodsConsume(BaseBean<ArrayList<GoodsConsumeBean>> bean) {

    }

    /**
     * Fills every widget from one reply, in this order: count text, list, histogram, then line
     * chart.
     */
    @Override
    public void getRepairStatistics(BaseBean<RepairStatisticsBean> bean) {
        // The current repair count, with a unit suffix appended.
        clothNumber.setText(bean.getData().getCurrentRoom() + "单");
        // When an adapter is already attached, its data is replaced first. A non-empty list then
        // also builds a new adapter and attaches it. With an empty list no new adapter is made, so
        // the attached one keeps whatever setNewData gave it.
        if (recyclerViewBucao.getAdapter() != null) {
            adapter.setNewData(bean.getData().getRepairList());
        }
        if (bean.getData().getRepairList() != null && bean.getData().getRepairList().size() > 0) {
            adapter = new RepairStatisticsAdapter(R.layout.item_cloth_consumable, bean.getData().getRepairList());
            recyclerViewBucao.setAdapter(adapter);
        }


        // The histogram has two groups. Each pairs a comparison count with the current count:
        // first the yoy values (getYoyRoom against getCurrentRoom, with getYoyRoomRate as its
        // ratio), then the mom values with getMomRoomRate.
        List<MultiGroupHistogramGroupData> groupDataList = new ArrayList<>();
        List<MultiGroupHistogramChildData> childDataList = new ArrayList<>();
        MultiGroupHistogramGroupData groupData = new MultiGroupHistogramGroupData();
        groupData.setGroupName("同比报修客房");
        groupData.setBili(bean.getData().getYoyRoomRate());
        MultiGroupHistogramChildData childData = new MultiGroupHistogramChildData();
        childData.setSuffix("");
        childData.setValue(bean.getData().getYoyRoom());
        childDataList.add(childData);
        MultiGroupHistogramChildData childData1 = new MultiGroupHistogramChildData();
        childData1.setSuffix("");
        childData1.setValue(bean.getData().getCurrentRoom());
        childDataList.add(childData1);
        groupData.setChildDataList(childDataList);
        groupDataList.add(groupData);

        // The second group needs its own child list; sharing childDataList would put all four bars
        // into both groups.
        List<MultiGroupHistogramChildData> childDataList1 = new ArrayList<>();
        MultiGroupHistogramGroupData groupData1 = new MultiGroupHistogramGroupData();
        groupData1.setGroupName("环比报修客房");
        groupData1.setBili(bean.getData().getMomRoomRate());
        MultiGroupHistogramChildData childData2 = new MultiGroupHistogramChildData();
        childData2.setSuffix("");
        childData2.setValue(bean.getData().getMomRoom());
        childDataList1.add(childData2);
        MultiGroupHistogramChildData childData3 = new MultiGroupHistogramChildData();
        childData3.setSuffix("");
        childData3.setValue(bean.getData().getCurrentRoom());
        childDataList1.add(childData3);
        groupData1.setChildDataList(childDataList1);
        groupDataList.add(groupData1);

        multiGroupHistogramView.setDataList(groupDataList);
        // Both colour pairs hold the same two blue resources, so both arguments of
        // setHistogramColor get the same pair.
        int[] color1 = new int[]{getResources().getColor(R.color.font_blue_00f2fe),
                getResources().getColor(R.color.font_blue_0099ff)};
        int[] color = new int[]{getResources().getColor(R.color.font_blue_00f2fe),
                getResources().getColor(R.color.font_blue_0099ff)};
        multiGroupHistogramView.setHistogramColor(color, color1);


        /**
         * 点折线图表陈逻辑
         * */
        mAxisValues.clear();
        mPointValues.clear();
        // Label i and point i share x = i, so each room count sits above its month label. If rooms
        // is shorter than month, the last labels have no point.
        for (int i = 0; i < bean.getData().getMonth().size(); i++) {
            mAxisValues.add(new AxisValue(i).setLabel(bean.getData().getMonth().get(i)));
        }
        for (int i = 0; i < bean.getData().getRooms().size(); i++) {
            mPointValues.add(new PointValue(i, bean.getData().getRooms().get(i)));
        }

        // setCubic(false) here is overridden by setCubic(true) below, because the later call sets
        // the same property, so the line is drawn smooth.
        Line line = new Line(mPointValues).setColor(Color.parseColor("#00F2FE")).setCubic(false);
        List<Line> lines = new ArrayList<>();
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(true);//曲线是否平滑，即是曲线还是折线
        line.setFilled(true);//是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLabelsOnlyForSelected(false);//点击数据坐标提示数据（设置了这个line.setHasLabels(true);就无效）
        line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);//是否显示圆点 如果为false 则没有原点只有点显示
        lines.add(line);

        LineChartData data = new LineChartData();
        data.setLines(lines);
        // Value labels are drawn with no background box; only their text colour is set.
        data.setValueLabelBackgroundColor(Color.TRANSPARENT);//设置数据背景是否透明
        data.setValueLabelBackgroundEnabled(false);//设置是否有数据背景
        data.setValueLabelsTextColor(Color.parseColor("#0B111F"));//设置数据文字颜色
        //坐标轴

        Axis axis = new Axis();
        axis.setHasTiltedLabels(true); //X轴下面坐标轴字体是斜的显示还是直的，true是斜的显示
        axis.setTextColor(Color.parseColor("#0B111F"));  //设置字体颜色
        axis.setTextSize(8);  //设置字体大小
        // Allows up to 12 characters per month label before the axis trims or tightens its
        // spacing.
        axis.setMaxLabelChars(12); //坐标标签最多字符数
        axis.setValues(mAxisValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axis); //x 轴在底部

        Axis axisY = new Axis();
        // The Y label width is taken from the widest room value.
        int maxLabelChars = 1;
        // For rooms 5, 12 and 130 the lengths are 1, 2 and 3, so 3 is used. An empty list leaves
        // the starting value of 1.
        for (Object room : bean.getData().getRooms()) {
            maxLabelChars = Math.max(maxLabelChars, String.valueOf(room).length());
        }
        axisY.setMaxLabelChars(maxLabelChars); //坐标标签最多字符数
        axisY.setTextSize(10);
        axisY.setTextColor(Color.parseColor("#999999"));
        data.setAxisYLeft(axisY);  //Y轴设置在左边

        //设置行为属性，支持缩放、滑动以及平移
        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);

        //当前可见区域只显示X轴最后几个点
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        lineChart.setMaximumViewport(v);
        v.left = bean.getData().getMonth().size() - 7;
        v.right = bean.getData().getMonth().size() - 1;
        lineChart.setCurrentViewport(v);

        // Centres the view on that window, so the chart opens on the latest months.
        lineChart.moveTo(v.centerX(), v.centerY());


    }


    /**
     * Handles the back button, the three mode tabs and the two period arrows. Every branch that
     * changes the period updates monthText and then sends a new request.
     */
    @OnClick({R.id.leftButton, R.id.tv_jidu, R.id.tv_years, R.id.rightButton, R.id.ll_back, R.id.tv_mooth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The left arrow steps one period back in the current mode.
            case R.id.leftButton:

                //按月查看
                if (type == 1) {
                    // A month offset that decreases by one for each click; getMonthHz2 and
                    // getMonthHz3 turn it into the request value and the label.
                    month = month - 1;

                    monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));

                    String time = CommentUtil.getTime();
                    mPresenter.getRepairStatistics(CommentUtil.getGetSign(time), time, type + "", DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(),
                            month), SharedUtil.getObject(RepairStatisticsActivity.this, CompanyTypeRes.class).getHotelId());//当前月
                }

                //按季度查看
                if (type == 2) {
                    // year1.substring(2) drops the first two characters of the year string for the
                    // short "yy.mm-yy.mm" label.
                    String year1 = DateUtils.getYear(year) + "";
                    // Quarter mode does not cross into another year. On the first quarter it shows
                    // a toast, sets the Q1 label again and returns without sending a request.
                    if (DateUtils.getQuarter(quarter) == 1) {
                        ToastUtil.showMessage(RepairStatisticsActivity.this, "当前为第一季度");
                        monthText.setText(year1.substring(2) + ".01-" + year1.substring(2) + ".03");
                        return;
                    } else {
                        quarter = quarter - 1;
                    }
                    // The four checks set both jidu and the label from one getQuarter result; only
                    // values 1 to 4 are handled.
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
                    // Sends the period as "<year>-<quarter>", with the year taken from the
                    // unchanged year offset.
                    mPresenter.getRepairStatistics(CommentUtil.getGetSign(time), time, type + "",
                            DateUtils.getYear(year) + "-" + jidu, SharedUtil.getObject(RepairStatisticsActivity.this, CompanyTypeRes.class).getHotelId());//当前季度

                }


                //按年查看
                if (type == 3) {
                    // In year mode the offset moves without a limit, and the label shows the year
                    // that DateUtils.getYear returns.
                    year = year - 1;

                    monthText.setText(DateUtils.getYear(year) + "");

                    String time = CommentUtil.getTime();
                    mPresenter.getRepairStatistics(CommentUtil.getGetSign(time), time, type + "", DateUtils.getYear(year) + "", SharedUtil.getObject(RepairStatisticsActivity.this, CompanyTypeRes.class).getHotelId());//当前年
                }
                break;
            // Switching to month mode resets all three offsets, so the other modes start again
            // from offset 0. The selected tab gets a filled background and white text; the other
            // two are set back to blue text with no background.
            case R.id.tv_mooth: {
                type = 1;
                month = 0;
                quarter = 0;
                year = 0;

                tvMooth.setBackgroundResource(R.drawable.shape_0099ff_4_left);
                tvMooth.setTextColor(Color.parseColor("#ffffff"));
                tvJidu.setBackgroundColor(0);
                tvJidu.setTextColor(Color.parseColor("#0099ff"));
                tvYears.setBackgroundResource(0);
                tvYears.setTextColor(Color.parseColor("#0099ff"));
                monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));

                String time = CommentUtil.getTime();
                mPresenter.getRepairStatistics(CommentUtil.getGetSign(time), time, type + "", DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(),
                        month), SharedUtil.getObject(RepairStatisticsActivity.this, CompanyTypeRes.class).getHotelId());//当前月
                break;
            }
            // Switching to quarter mode uses the same reset and tab styling as month mode, but
            // highlights the middle tab.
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
                // jidu is taken directly from getQuarter(0) here, and the same value picks the
                // label in the checks below.
                jidu = DateUtils.getQuarter(quarter);
                // year1 is used both for the label and as the prefix of the request value, so the
                // two stay in step.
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
                mPresenter.getRepairStatistics(CommentUtil.getGetSign(time1), time1, type + "", year1 + "-" + jidu, SharedUtil.getObject(RepairStatisticsActivity.this, CompanyTypeRes.class).getHotelId());//当前季度

                break;
            // Year mode resets the offsets, highlights the right tab, and requests the year for
            // offset 0.
            case R.id.tv_years:
                month = 0;
                quarter = 0;
                year = 0;
                type = 3;
                tvYears.setBackgroundResource(R.drawable.shape_0099ff_4_right);
                tvYears.setTextColor(Color.parseColor("#ffffff"));
                tvJidu.setBackgroundColor(0);
                tvJidu.setTextColor(Color.parseColor("#0099ff"));
                tvMooth.setBackgroundResource(0);
                tvMooth.setTextColor(Color.parseColor("#0099ff"));
                monthText.setText(DateUtils.getYear(year) + "");
                String time2 = CommentUtil.getTime();
                mPresenter.getRepairStatistics(CommentUtil.getGetSign(time2), time2, type + "", DateUtils.getYear(year) + "", SharedUtil.getObject(RepairStatisticsActivity.this, CompanyTypeRes.class).getHotelId());//当前年
                break;
            // The right arrow mirrors the left one, stepping one period forward.
            case R.id.rightButton:

                //按月查看
                if (type == 1) {
                    month = month + 1;
                    monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));

                    String time = CommentUtil.getTime();
                    mPresenter.getRepairStatistics(CommentUtil.getGetSign(time), time, type + "", DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(),
                            month), SharedUtil.getObject(RepairStatisticsActivity.this, CompanyTypeRes.class).getHotelId());//当前月
                }

                //按季度查看
                if (type == 2) {
                    // This local String year hides the year field inside this block, which is why
                    // the field is read as this.year here.
                    String year = DateUtils.getYear(this.year) + "";
                    // Stops on the fourth quarter with a toast and no request, matching the
                    // first-quarter stop on the left arrow.
                    if (DateUtils.getQuarter(this.quarter) == 4) {
                        ToastUtil.showMessage(RepairStatisticsActivity.this, "当前为第四季度");
                        monthText.setText(year.substring(2) + ".10-" + year.substring(2) + ".12");
                        return;
                    } else {
                        quarter = this.quarter + 1;
                    }

                    if (DateUtils.getQuarter(quarter) == 1) {
                        jidu = 1;
                        monthText.setText(year.substring(2) + ".01-" + year.substring(2) + ".03");
                    }
                    if (DateUtils.getQuarter(quarter) == 2) {
                        jidu = 2;
                        monthText.setText(year.substring(2) + ".04-" + year.substring(2) + ".06");
                    }
                    if (DateUtils.getQuarter(quarter) == 3) {
                        jidu = 3;
                        monthText.setText(year.substring(2) + ".07-" + year.substring(2) + ".09");
                    }
                    if (DateUtils.getQuarter(quarter) == 4) {
                        jidu = 4;
                        monthText.setText(year.substring(2) + ".10-" + year.substring(2) + ".12");
                    }
                    String time = CommentUtil.getTime();
                    mPresenter.getRepairStatistics(CommentUtil.getGetSign(time), time, type + "",
                            DateUtils.getYear(this.year) + "-" + jidu, SharedUtil.getObject(RepairStatisticsActivity.this, CompanyTypeRes.class).getHotelId());//当前季度

                }

                //按年查看
                if (type == 3) {
                    // Outside the quarter block no local year exists, so this changes the year
                    // offset field.
                    year = year + 1;

                    monthText.setText(DateUtils.getYear(year) + "");

                    String time = CommentUtil.getTime();
                    mPresenter.getRepairStatistics(CommentUtil.getGetSign(time), time, type + "", DateUtils.getYear(year) + "", SharedUtil.getObject(RepairStatisticsActivity.this, CompanyTypeRes.class).getHotelId());//当前年
                }
                break;
        }
    }
}
