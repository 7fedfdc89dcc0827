/*
 * Shows the signed-in user's work schedule one month at a time, with their name and avatar above
 * it. Setup attaches a new PbPresenter, then asks it for the user's profile and for the schedule
 * of the hotel carried in the "company" intent extra. The presenter answers through getUserInfo
 * and selectUserSignGroupByCondition. The month field is the one piece of state the arrow buttons
 * share: each press moves it by one, updates the header and requests that month's schedule again.
 * Every request carries a time string, a sign built from that time and the stored user id.
 */
package com.obtaren.oa.work.pb;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.MyPbBean;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class MyPbActivity extends BaseMvpActivity<PbPresenter> implements PbContact.View {
    @BindView(R.id.leftButton)
    ImageView imgLeft;
    @BindView(R.id.rightButton)
    ImageView imgRight;
    @BindView(R.id.monthText)
    TextView tvMonth;
    @BindView(R.id.head_img)
    RoundedImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyPbAdapter myPbAdapter;
    private CompanyTypeRes companyTypeRes;
    /**
     * Starts at 0 and is passed with DateUtils.getMonthFirstDay() to both the header label and the
     * requested date. Each left press subtracts one and each right press adds one, with no bound
     * either way, so two left presses give -2.
     */
    private int month=0;
    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pb;
    }

    @Override
    public void initView() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // From API level 23 (M) the status bar is white with dark icons; older versions keep a
            // black bar.
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        }else{
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(),month));
        // The extra must hold a CompanyTypeRes, because its hotel id is reused by every schedule
        // request, including those from the arrow buttons.
        companyTypeRes= (CompanyTypeRes) getIntent().getSerializableExtra("company");
        // The presenter is built and attached before either request, because its methods return
        // without doing anything while no view is attached.
        mPresenter = new PbPresenter();
        mPresenter.attachView(this);
        // One time value feeds both requests. The sign from getGetSign goes in the first argument
        // slot and the raw time in the second.
        String time = CommentUtil.getTime();
        mPresenter.getUserInfo(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""));
        mPresenter.selectUserSignGroupByCondition(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""),companyTypeRes.getHotelId(),DateUtils.getMonthAgo1(DateUtils.getMonthFirstDay(), month));
    }

    @Override
    public void initData() {
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

    }

    @Override
    public void setClick() {
        tvTitle.setText("排班");
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header and the request both read the updated offset, so the label always
                // matches the month being fetched.
                month--;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(),month));
                String time = CommentUtil.getTime();
                mPresenter.selectUserSignGroupByCondition(CommentUtil.getGetSign(time), time, SharedUtil.getString(MyPbActivity.this, "userid", ""),companyTypeRes.getHotelId(),DateUtils.getMonthAgo1(DateUtils.getMonthFirstDay(), month));
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does the same as the left button, but one month forward.
                month++;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(),month));
                String time = CommentUtil.getTime();
                mPresenter.selectUserSignGroupByCondition(CommentUtil.getGetSign(time), time, SharedUtil.getString(MyPbActivity.this, "userid", ""),companyTypeRes.getHotelId(),DateUtils.getMonthAgo1(DateUtils.getMonthFirstDay(), month));
            }
        });
    }

    @Override
    public void getUserInfo(BaseBean<UserAllRes> userAllRes) {
        // Only the bean itself is null-checked. The avatar is loaded only when its string is
        // non-null and non-empty; otherwise the image view keeps what the layout gives it.
        if (userAllRes != null) {
            tvName.setText(userAllRes.getData().getNickName());
            if (userAllRes.getData().getAvatar() != null && !userAllRes.getData().getAvatar().isEmpty()) {
                String value = userAllRes.getData().getAvatar();
                // The same drawable is shown while loading and when the load fails.
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.users_s)
                        .placeholder(R.drawable.users_s);
                Glide.with(this)
                        .load(CommonMethod.checkUrl(value))
                        .apply(options)
                        .into(imgHead);
            }
        }
    }

    @Override
    public void selectUserSignGroupByCondition(BaseBean<ArrayList<MyPbBean>> myPbBeans) {
        // Each result builds a new adapter and replaces the old one, so switching months swaps the
        // list instead of adding to it. When there are no days, the item_empty_zwsj view is shown
        // instead.
        myPbAdapter=new MyPbAdapter(R.layout.item_pb,myPbBeans.getData());
        myPbAdapter.setEmptyView(getEmptyView(R.layout.item_empty_zwsj));
        recyclerView.setAdapter(myPbAdapter);
    }
}
