/*
 * Shows the signed-in user's avatar and name, plus one month's total count of patrolled rooms for
 * the hotel of the hosting InspectionRoomActivity. The user can step backward and forward through
 * the months. initView creates and attaches an InspectionTjPresenter and requests the current
 * month. Each arrow click shifts the `month` offset, relabels the month and requests again, and
 * getMonthPatrol writes the returned total. Tapping the total opens InspectionTotalListActivity
 * with the hotel id, the month date and type 2. The host must be an InspectionRoomActivity,
 * because the hotel id is read through a cast that otherwise throws ClassCastException.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.InspectionDayPatrolBean;
import com.obtaren.oa.bean.InspectionHotelMonthBean;
import com.obtaren.oa.bean.InspectionStatisticsBean;
import com.obtaren.oa.bean.LoginRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.inspectionroom.InspectionRoomActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * 包名 : com.obtaren.oa.work.inspectionroom.inspectionStatistics
 * 内容  我的巡查
 */
public class InspectionMinTjFragment extends BaseViewMvpFragment<InspectionTjPresenter> implements InspectionTjContact.View {

    @BindView(R.id.head_img)
    RoundedImageView headImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.leftButton)
    ImageView leftButton;
    @BindView(R.id.monthText)
    TextView monthText;
    @BindView(R.id.rightButton)
    ImageView rightButton;
    @BindView(R.id.my_room_total)
    RelativeLayout myRoomTotal;
    @BindView(R.id.room_total)
    TextView roomTotal;

    Unbinder unbinder;
    private LoadingDialog loadingDialog;
    /**
     * Offset in months applied to DateUtils.getMonthFirstDay() for both the label and the request
     * date. It starts at 0 and each arrow click moves it by one, with no limit in either
     * direction.
     */
    private int month = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspection_mintj;
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached before the first getMonthPatrol call below, because the
        // results and the loading callbacks come back through this view.
        mPresenter = new InspectionTjPresenter();
        // Created before any request is made; showLoading and hideLoading do nothing while this
        // field is null.
        loadingDialog = new LoadingDialog(getActivity());
        mPresenter.attachView(this);
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_mail_box_bg)
                .placeholder(R.drawable.icon_mail_box_bg);
        // The avatar comes from the stored LoginRes. A null avatar is replaced by a single space
        // before CommonMethod.checkUrl, and Glide shows the mailbox drawable both as the
        // placeholder and on error.
        Glide.with(this).load(CommonMethod.checkUrl(SharedUtil.getObject(getActivity(), LoginRes.class).getUserVo().getAvatar() != null ? SharedUtil.getObject(getActivity(), LoginRes.class).getUserVo().getAvatar() : " "))
                .apply(options)
                .into(headImg);
        tvName.setText(SharedUtil.getObject(getActivity(), LoginRes.class).getUserVo().getName());
        // The sign is derived from this same time string, and both are sent together, so they must
        // come from one getTime call.
        String time = CommentUtil.getTime();
        monthText.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
        // The first request sends DateUtils.getCurrentDate() with page 1 and size 10. The user id
        // is read from shared preferences and defaults to an empty string.
        mPresenter.getMonthPatrol(CommentUtil.getGetSign(time), time, DateUtils.getCurrentDate(),((InspectionRoomActivity)getActivity()).getCompany().getHotelId(),SharedUtil.getString(getActivity(),"userid",""),1,10);
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getDayPatrol(BaseBean<InspectionDayPatrolBean> dayPatrolBeanBaseBean) {

    }

    @Override
    public void getMonthPatrol(BaseBean<InspectionHotelMonthBean> dayPatrolBeanBaseBean) {
        // Only the total count from the response is shown, with the suffix "间" appended.
        roomTotal.setText(dayPatrolBeanBaseBean.getData().getTotalCount()+"间");
    }

    @Override
    public void getHotelMonth(BaseBean<InspectionHotelMonthBean> dayPatrolBeanBaseBean) {

    }

    @Override
    public void getStatistics(BaseBean<InspectionStatisticsBean> dayPatrolBeanBaseBean) {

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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Any request bound through this converter is disposed when this fragment's lifecycle
        // reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fields are bound on the view returned by the base class. The Unbinder is kept so
        // that onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.leftButton, R.id.my_room_total, R.id.rightButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                // For example, from 0 one left click makes the offset -1, and both the label and
                // the request use getMonthFirstDay() with -1. A later right click returns it to 0.
                month--;
                monthText.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                String time = CommentUtil.getTime();
                // Unlike initView, which sends getCurrentDate(), the arrow requests send
                // getMonthAgo2(getMonthFirstDay(), month) as the date.
                mPresenter.getMonthPatrol(CommentUtil.getGetSign(time), time,DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month),((InspectionRoomActivity)getActivity()).getCompany().getHotelId(),SharedUtil.getString(getActivity(),"userid",""),1,10);
                break;
            case R.id.rightButton:
                month++;
                monthText.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                String time1 = CommentUtil.getTime();
                // This mirrors the left-arrow case with the offset increased by one. It uses its
                // own time and sign pair, computed at click time.
                mPresenter.getMonthPatrol(CommentUtil.getGetSign(time1), time1,DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month),((InspectionRoomActivity)getActivity()).getCompany().getHotelId(),SharedUtil.getString(getActivity(),"userid",""),1,10);
                break;
            case R.id.my_room_total:
                 Bundle bundle=new Bundle();
                 bundle.putSerializable("hotel_id",((InspectionRoomActivity)getActivity()).getCompany().getHotelId());
                 // The date uses the same derivation as the arrow requests, so the list opens for
                 // the month offset currently in `month`. Type 2 marks this as the month-based
                 // list.
                 bundle.putSerializable("date",DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month));
                 bundle.putInt("type",2);
                 UIUtil.toNextActivity(getActivity(),InspectionTotalListActivity.class,bundle);
                break;
        }
    }
}
