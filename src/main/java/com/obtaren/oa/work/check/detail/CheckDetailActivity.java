/*
 * Month-by-month attendance screen. It reads the company passed in the launching intent, shows the
 * selected month's label, and asks CheckDetailPresenter for that month's records for the stored
 * user id and the company's hotel id. The left and right arrows shift a signed month offset from
 * the current month's first day and send the request again. Each response arrives in
 * selAttenceByMonth and replaces the list adapter. The click handlers depend on mPresenter and
 * companyTypeRes, which initView sets.
 */
package com.obtaren.oa.work.check.detail;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.KqMonthRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;

import java.util.ArrayList;

public class CheckDetailActivity extends BaseMvpActivity<CheckDetailPresenter> implements CheckDetailContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.monthText)
    TextView tvMonth;
    @BindView(R.id.leftButton)
    ImageView imgLeft;
    @BindView(R.id.rightButton)
    ImageView imgRight;
    private CheckDetailAdapter checkDetailAdapter;
    /**
     * Signed offset in months from the current month. 0 is this month and -1 is the previous one.
     * Each arrow changes it by one, and there is no bound.
     */
    private int month = 0;
    /**
     * Read from the "company" intent extra, and every request uses its hotel id. The launching
     * intent must therefore carry this extra.
     */
    private CompanyTypeRes companyTypeRes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_detail;
    }

    @Override
    public void initView() {
        // Dark status-bar icons are available from API 23. From that level the bar is white with
        // dark icons, and older versions get a black bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // month is still 0 at this point, so the label shows the current month.
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
        mPresenter = new CheckDetailPresenter();
        mPresenter.attachView(this);
        // The signature is computed from this same timestamp, and both values are sent together in
        // one request.
        String time = CommentUtil.getTime();
        // The first request passes DateUtils.getTime of the month's first day, while the arrows
        // pass getMonthAgo with the offset. The user id falls back to an empty string when none is
        // stored.
        mPresenter.selAttenceByMonth(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""),
                DateUtils.getTime(DateUtils.getMonthFirstDay()), companyTypeRes.getHotelId());
    }

    @Override
    public void initData() {
        tvTitle.setText("考勤视图");
        tvRight.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The offset is decremented first so the label and the request both use the new
                // value. For example, 0 becomes -1, which selects the previous month.
                month--;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                String time = CommentUtil.getTime();
                mPresenter.selAttenceByMonth(CommentUtil.getGetSign(time), time, SharedUtil.getString(CheckDetailActivity.this, "userid", ""),
                        DateUtils.getMonthAgo(DateUtils.getMonthFirstDay(), month), companyTypeRes.getHotelId());
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moving right past 0 gives positive offsets, which select months after the
                // current one.
                month++;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                String time = CommentUtil.getTime();
                mPresenter.selAttenceByMonth(CommentUtil.getGetSign(time), time, SharedUtil.getString(CheckDetailActivity.this, "userid", ""),
                        DateUtils.getMonthAgo(DateUtils.getMonthFirstDay(), month), companyTypeRes.getHotelId());
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen and returns to whatever launched it.
                finish();
            }
        });
    }

    @Override
    public void setClick() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void selAttenceByMonth(BaseBean<ArrayList<KqMonthRes>> bean) {
        // A new adapter for each response replaces the previous month's rows as a whole.
        checkDetailAdapter = new CheckDetailAdapter(R.layout.item_check_detail, bean.getData());
        recyclerView.setAdapter(checkDetailAdapter);
    }
}
