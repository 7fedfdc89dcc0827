/*
 * Shows the current user's name and avatar and a monthly room check count for the hotel chosen in
 * the host RoomCheckActivity, with arrows that step between months. month is an offset from the
 * first day of the current month, and every label, request and list launch derives its date from
 * it. Data loads whenever the fragment becomes visible or resumes while visible, and results
 * return through getUserInfo and getMonthStatistics. The right title button opens the day calendar
 * and the count row opens the month list, both for the same hotel.
 */
package com.obtaren.oa.work.roomcheck.statistics;

import android.app.AlertDialog;
import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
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
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.ApplyId;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.roombean.CleanStatisticsRes;
import com.obtaren.oa.roombean.MonthStatisticsRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.roomcheck.RoomCheckActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * 查房统计
 */
public class RoomCheckMineTjFrament extends BaseViewMvpFragment<RoomCheckMinePresenter> implements RoomCheckMineContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.head_img)
    RoundedImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.leftButton)
    ImageView imgLeft;
    @BindView(R.id.monthText)
    TextView tvMonth;
    @BindView(R.id.rightButton)
    ImageView imgRight;
    @BindView(R.id.rl_1)
    RelativeLayout rlTotal;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;

    private AlertDialog alertDialog2;

    private ArrayList<ApplyId> applyIds;

    /**
     * Offset in months from the current month, starting at 0. The left arrow subtracts one and the
     * right arrow adds one, with no bound. For example, two left taps give -2, and the label and
     * the request are then both computed from the current month's first day with -2.
     */
    private int month = 0;

    private int select = -1;

    @Override
    protected void initView(View view) {
        // The presenter is created and attached here, before any request can go through it.
        mPresenter = new RoomCheckMinePresenter();
        mPresenter.attachView(this);
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(),month));
        initRecycler();
        setClick();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_check_mine;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Both requests use one time string, and each signature is computed from it. The host
            // must be a RoomCheckActivity, since the hotel id comes from its getCompany().
            String time = CommentUtil.getTime();
            mPresenter.getUserInfo(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid",""));
            mPresenter.getMonthStatistics(CommentUtil.getGetSign(time),time,SharedUtil.getString(getActivity(), "userid","")
                    ,((RoomCheckActivity) getActivity()).getCompany().getHotelId(),DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month),"2");

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resuming while visible reloads the same data as becoming visible, so coming back from
        // the calendar or list screen refreshes the name, avatar and count.
        if (getUserVisibleHint()) {
            String time = CommentUtil.getTime();
            mPresenter.getUserInfo(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid",""));
            mPresenter.getMonthStatistics(CommentUtil.getGetSign(time),time,SharedUtil.getString(getActivity(), "userid","")
                    ,((RoomCheckActivity) getActivity()).getCompany().getHotelId(),DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month),"2");
        }
    }
    
    /**
     * Sets the title, shows the right button and gives it its text; that button opens the day
     * calendar.
     */
    private void initRecycler() {
        tvTitle.setText("统计");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("查房日历");
    }

    private void setClick() {
        // Only the hotel id is passed; the calendar screen starts on today by itself.
        tvRight.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("hotel_id", ((RoomCheckActivity) getActivity()).getCompany().getHotelId());
            UIUtil.toNextActivity(getActivity(), RoomCheckMineDayActivity.class, bundle);
        });
        rlTotal.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("hotel_id", ((RoomCheckActivity) getActivity()).getCompany().getHotelId());
            // Passes the selected month's date string with type 1, the month list (the calendar's
            // single-day list is type 0).
            bundle.putSerializable("date",DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month));
            bundle.putInt("type", 1);
            UIUtil.toNextActivity(getActivity(), RoomCheckListActivity.class, bundle);
        });
        // Back closes the whole host activity, not just this fragment.
        llBack.setOnClickListener(view -> {
            getActivity().finish();
        });
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label changes at once, and the count stays empty until the reply arrives.
                month--;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(),month));
                tv1.setText("");
                String time = CommentUtil.getTime();
                // The request date uses the new offset, so the reply matches the label just set.
                mPresenter.getMonthStatistics(CommentUtil.getGetSign(time),time,SharedUtil.getString(getActivity(), "userid","")
                        ,((RoomCheckActivity) getActivity()).getCompany().getHotelId(),DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month),"2");
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one month forward with no upper bound, so months after the current one can
                // be requested too. Otherwise it mirrors the left arrow.
                month++;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(),month));
                tv1.setText("");
                String time = CommentUtil.getTime();
                mPresenter.getMonthStatistics(CommentUtil.getGetSign(time),time,SharedUtil.getString(getActivity(), "userid","")
                        ,((RoomCheckActivity) getActivity()).getCompany().getHotelId(),DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month),"2");
            }
        });

    }


    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions started through the presenter are disposed when this fragment reaches
        // ON_DESTROY, so replies that arrive later are dropped.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Errors are ignored; the arrows have already blanked the count.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getUserInfo(BaseBean<UserAllRes> baseBean) {
        if (baseBean!= null) {
            // TextUtils.isEmpty treats null and "" alike, so the nickname is shown whenever the
            // name is either.
            tvName.setText(TextUtils.isEmpty(baseBean.getData().getName())?baseBean.getData().getNickName():baseBean.getData().getName());
            // The image loads only for a non-empty avatar, with the URL passed through
            // CommonMethod.checkUrl and one drawable used as both placeholder and error image.
            // Otherwise the view keeps its current image.
            if (baseBean.getData().getAvatar() != null && !baseBean.getData().getAvatar().isEmpty()) {
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.users_s)
                        .placeholder(R.drawable.users_s);
                Glide.with(getActivity()).load(CommonMethod.checkUrl(baseBean.getData().getAvatar())).apply(requestOptions).into(imgHead);
            }
        }
    }

    @Override
    public void getMonthStatistics(BaseBean<MonthStatisticsRes> baseBean) {
        // A null count clears the text. Otherwise it shows the count with a unit suffix, replacing
        // the empty text the arrows set while waiting.
        tv1.setText(baseBean.getData().getCount()!=null?baseBean.getData().getCount()+"间":"");
    }

    /**
     * Day statistics are shown by the calendar activity, so this stays empty.
     */
    @Override
    public void getStatistics(BaseBean<CleanStatisticsRes> baseBean) {

    }

    /**
     * Loading calls from the presenter do nothing in this fragment.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
