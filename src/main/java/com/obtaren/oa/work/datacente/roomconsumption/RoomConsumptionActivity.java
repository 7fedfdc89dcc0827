/*
 * Shows goods consumption for the current hotel as a list, filtered by month, quarter or year,
 * using the cloth-consumables presenter and its view contract. initView attaches a new presenter
 * and requests the current month. The three period buttons reset all offsets and switch the mode,
 * and the arrow buttons step the offset for the active mode and request again. Every request is
 * signed with a fresh time string and carries the hotel id read through SharedUtil. Results arrive
 * in getGoodsConsume, which fills the list; the other contract callbacks do nothing here.
 */
package com.obtaren.oa.work.datacente.roomconsumption;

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
import com.obtaren.oa.work.datacente.clothconsumables.ClothConsumablesContact;
import com.obtaren.oa.work.datacente.clothconsumables.ClothConsumablesPresenter;
import com.obtaren.oa.work.datacente.clothconsumables.ClothLinenAdapter;

import java.util.ArrayList;

public class RoomConsumptionActivity extends BaseMvpActivity<ClothConsumablesPresenter> implements ClothConsumablesContact.View {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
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
    private LoadingDialog loadingDialog;
    private ClothLinenAdapter adapter1;
    /**
     * Step count passed to DateUtils with the current month's first day; the left arrow decrements
     * it, the right arrow increments it, and any period switch resets it to 0.
     */
    private int month = 0;
    /**
     * Year step passed to DateUtils.getYear; only the year-mode arrows change it, so in month and
     * quarter mode it stays at the 0 set by the last switch.
     */
    private int year = 0;
    /**
     * Quarter step passed to DateUtils.getQuarter, while jidu holds the resulting quarter number
     * (1 to 4) that is sent in the request.
     */
    private int quarter = 0;
    private int jidu = 0;
    /**
     * Active period mode: 1 month, 2 quarter, 3 year; it starts in month mode and is sent as a
     * string in every request.
     */
    private int type = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_consumption;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Dark status bar text needs API 23, so older devices get a black bar instead of a white
        // bar with dark font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        tvTitle.setText("客房消费");
        // With month at 0 this label and the request below both describe the period DateUtils
        // derives from the current month's first day.
        monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
        // Created only once, and showLoading and hideLoading still check it for null.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The presenter has to be attached before the first request so that its results can reach
        // this view.
        mPresenter = new ClothConsumablesPresenter();
        mPresenter.attachView(this);
        recyclerViewBucao.setLayoutManager(new LinearLayoutManager(this));
        // One time value is both signed and sent, so the signature and the time parameter always
        // match.
        String time = CommentUtil.getTime();
        mPresenter.getGoodsConsume(CommentUtil.getGetSign(time), time, "" + type, DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
    }

    @Override
    public void setClick() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getLinenAndConsumables(BaseBean<LinenAndConsumablesBean> bean) {

    }

    @Override
    public void getCleanStatsDetailed(BaseBean<ClothConsumablesBean> bean) {

    }

    @Override
    public void getCleanForUser(BaseBean<CleanForUserBean> bean) {

    }

    @Override
    public void getRepairStatistics(BaseBean<RepairStatisticsBean> bean) {

    }

    @Override
    public void getGoodsConsume(BaseBean<ArrayList<GoodsConsumeBean>> bean) {
        // Before the first non-empty response the list has no adapter and adapter1 is null, so
        // this check keeps setNewData from being called on null.
        if (recyclerViewBucao.getAdapter() != null) {
            adapter1.setNewData(bean.getData());
        }
        // A non-empty result always gets a new adapter; an empty or null result leaves the
        // previous adapter in place with its data replaced by that result.
        if (bean.getData() != null && bean.getData().size() > 0) {
            adapter1 = new ClothLinenAdapter(R.layout.item_cloth_consumable, bean.getData());
            recyclerViewBucao.setAdapter(adapter1);
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity once super.onCreate has
        // run.
        ButterKnife.bind(this);
    }


    /**
     * Back closes the screen, the three period buttons switch mode, and the arrows step within the
     * active mode.
     */
    @OnClick({R.id.ll_back, R.id.leftButton, R.id.tv_jidu, R.id.tv_years, R.id.rightButton, R.id.tv_mooth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.leftButton:
                // Month mode steps one month back; the label and the request period are both
                // derived from the new offset.
                if (type == 1) {
                    --month;
                    monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
                    String time = CommentUtil.getTime();
                    mPresenter.getGoodsConsume(CommentUtil.getGetSign(time), time, "" + type, DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                } else if (type == 2) {
                    // substring(2) drops the first two characters of the year text, so a
                    // four-digit year gives labels of the form "yy.01-yy.03".
                    String substring = DateUtils.getYear(year) + "";
                    // At the first quarter the left arrow only shows a toast and resets the label,
                    // then returns without a request, so quarter navigation never leaves the
                    // current year.
                    if (DateUtils.getQuarter(quarter)==1){
                        ToastUtil.showMessage(this, "当前为第一季度");
                        monthText.setText(substring.substring(2) + ".01-" + substring.substring(2) + ".03");
                        return;
                    }
                    // Each if below checks getQuarter for the new offset; if it returns a value
                    // outside 1 to 4, none matches and jidu keeps its previous value.
                    --quarter;
                    if (DateUtils.getQuarter(quarter)==1){
                        jidu=1;
                        monthText.setText(substring.substring(2) + ".01-" + substring.substring(2) + ".03");
                    }
                    if (DateUtils.getQuarter(quarter)==2){
                        jidu=2;
                        monthText.setText(substring.substring(2) + ".04-" + substring.substring(2) + ".06");
                    }
                    if (DateUtils.getQuarter(quarter)==3){
                        jidu=3;
                        monthText.setText(substring.substring(2) + ".07-" + substring.substring(2) + ".09");
                    }

                    if (DateUtils.getQuarter(quarter)==4){
                        jidu=4;
                        monthText.setText(substring.substring(2) + ".10-" + substring.substring(2) + ".12");
                    }
                    String time = CommentUtil.getTime();
                    // Sends the period as year, a dash and the quarter number; year is always 0 in
                    // this mode, so this is the year DateUtils reports for offset 0.
                    mPresenter.getGoodsConsume(CommentUtil.getGetSign(time), time, "" + type, DateUtils.getYear(year) + "-" + jidu, SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());

                } else if (type == 3) {
                    // Year mode steps one year back and sends the bare year as the period.
                    --year;
                    monthText.setText(DateUtils.getYear(year) + "");
                    String time = CommentUtil.getTime();
                    mPresenter.getGoodsConsume(CommentUtil.getGetSign(time), time, "" + type, DateUtils.getYear(year) + "", SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                }
                break;
            case R.id.tv_jidu:
                // Switching to quarter mode resets all offsets, so the view starts from the
                // quarter DateUtils reports for offset 0.
                month = 0;
                quarter = 0;
                year = 0;
                type = 2;
                // Only the selected button gets the blue background and white text, and the other
                // two are set back to blue text on no background.
                tvMooth.setBackgroundResource(0);
                tvMooth.setTextColor(Color.parseColor("#0099ff"));
                tvJidu.setTextColor(Color.parseColor("#ffffff"));
                tvJidu.setBackgroundColor(Color.parseColor("#0099ff"));
                tvYears.setBackgroundResource(0);
                tvYears.setTextColor(Color.parseColor("#0099ff"));
                // jidu is set directly here because no arrow has been pressed yet to set it.
                jidu = DateUtils.getQuarter(quarter);
                String substring = DateUtils.getYear(year) + "";
                if (DateUtils.getQuarter(quarter)==1){
                    monthText.setText(substring.substring(2) + ".01-" + substring.substring(2) + ".03");
                }
                if (DateUtils.getQuarter(quarter)==2){
                    monthText.setText(substring.substring(2) + ".04-" + substring.substring(2) + ".06");
                }
                if (DateUtils.getQuarter(quarter)==3){
                    monthText.setText(substring.substring(2) + ".07-" + substring.substring(2) + ".09");
                }
                if (DateUtils.getQuarter(quarter)==4){
                    monthText.setText(substring.substring(2) + ".10-" + substring.substring(2) + ".12");
                }

                String jiduTime = CommentUtil.getTime();
                // substring still holds the full year text at this point, so the period matches
                // the form used by the arrow handlers.
                mPresenter.getGoodsConsume(CommentUtil.getGetSign(jiduTime), jiduTime, "" + type, substring + "-" + jidu, SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                break;
            case R.id.tv_mooth:
                // Switching to month mode resets every offset and requests the period for offset
                // 0.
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
                // The label and the request both use month, which is 0 here.
                monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
                String s = CommentUtil.getTime();
                mPresenter.getGoodsConsume(CommentUtil.getGetSign(s), s, "" + type, DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                break;

            case R.id.tv_years:
                month = 0;
                quarter = 0;
                year = 0;
                type = 3;
                // The year button gets its own drawable as its selected background.
                tvYears.setBackgroundResource(R.drawable.shape_0099ff_4_right);
                tvYears.setTextColor(Color.parseColor("#ffffff"));
                tvJidu.setBackgroundColor(0);
                tvJidu.setTextColor(Color.parseColor("#0099ff"));
                tvMooth.setBackgroundResource(0);
                tvMooth.setTextColor(Color.parseColor("#0099ff"));
                // With year reset to 0 the label shows the year DateUtils reports for offset 0.
                monthText.setText(DateUtils.getYear(year) + "");
                String time1 = CommentUtil.getTime();
                mPresenter.getGoodsConsume(CommentUtil.getGetSign(time1), time1, "" + type, DateUtils.getYear(year) + "", SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                break;
            case R.id.rightButton:
                // The right arrow mirrors the left one, stepping each mode's offset forward
                // instead of back.
                if (type == 1) {
                    ++month;
                    monthText.setText(DateUtils.getMonthHz3(DateUtils.getMonthFirstDay(), month));
                    String time = CommentUtil.getTime();
                    mPresenter.getGoodsConsume(CommentUtil.getGetSign(time), time, "" + type, DateUtils.getMonthHz2(DateUtils.getMonthFirstDay(), month), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                } else if (type == 2) {
                    String pstring = DateUtils.getYear(year) + "";
                    // At the fourth quarter the right arrow only shows a toast and resets the
                    // label, then returns, leaving quarter unchanged and sending no request.
                    if (DateUtils.getQuarter(quarter)==4){
                        ToastUtil.showMessage(this, "当前为第四季度");
                        monthText.setText(pstring.substring(2) + ".10-" + pstring.substring(2) + ".12");
                        return;
                    }
                    // After the increment, the checks below pick the label and jidu for the new
                    // quarter in the same way as the left arrow.
                    ++quarter;


                    if (DateUtils.getQuarter(quarter)==1){
                        jidu=1;
                        monthText.setText(pstring.substring(2) + ".01-" + pstring.substring(2) + ".03");
                    }
                    if (DateUtils.getQuarter(quarter)==2){
                        jidu=2;
                        monthText.setText(pstring.substring(2) + ".04-" + pstring.substring(2) + ".06");
                    }
                    if (DateUtils.getQuarter(quarter)==3){
                        jidu=3;
                        monthText.setText(pstring.substring(2) + ".07-" + pstring.substring(2) + ".09");
                    }

                    if (DateUtils.getQuarter(quarter)==4){
                        jidu=4;
                        monthText.setText(pstring.substring(2) + ".10-" + pstring.substring(2) + ".12");
                    }

                    String time = CommentUtil.getTime();
                    // The period uses year 0 here as well, so both arrows stay within the same
                    // year.
                    mPresenter.getGoodsConsume(CommentUtil.getGetSign(time), time, "" + type, DateUtils.getYear(year) + "-" + jidu, SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                } else if (type == 3) {
                    // Moving forward one year has no upper limit, unlike the quarter mode.
                    ++year;
                    monthText.setText(DateUtils.getYear(year) + "");
                    String time = CommentUtil.getTime();
                    mPresenter.getGoodsConsume(CommentUtil.getGetSign(time), time, "" + type, DateUtils.getYear(year) + "", SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                }
                break;
        }
    }
}
