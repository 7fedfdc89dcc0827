/*
 * Shows one user's monthly statistics inside RepairManageActivity: a header with nickname and
 * avatar, a month label with left and right arrows, several figures, and three sections that each
 * hold a RecyclerView. initView attaches a RoomCheckMinePresenter and requests the user info and
 * the figures for the current month. The presenter answers through the getUserInfo and
 * getMonthStatistics callbacks. The month field is an offset that the arrows shift before each new
 * request, and every request and list launch reads it, so the label, the data and any opened list
 * refer to the same month. Views are bound in onCreateView and released in onDestroyView.
 */
package com.obtaren.oa.work.repairmanage.statistics;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.roombean.CleanStatisticsRes;
import com.obtaren.oa.roombean.MonthStatisticsRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.repair.staff.work.StaffWorkActivity;
import com.obtaren.oa.work.repairmanage.RepairManageActivity;
import com.obtaren.oa.work.roomcheck.statistics.RoomCheckMineContact;
import com.obtaren.oa.work.roomcheck.statistics.RoomCheckMinePresenter;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomTaskVoAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * Acts as the View side of RoomCheckMineContact, so the presenter's results arrive in the
 * overridden callbacks below.
 */
public class RepairMineTjFragment extends BaseViewMvpFragment<RoomCheckMinePresenter> implements RoomCheckMineContact.View {

    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which
     * sets every bound view field back to null.
     */
    Unbinder unbinder;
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

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;

    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    /**
     * Month offset, 0 at start. The left arrow subtracts 1 and the right arrow adds 1, with no
     * bound, so two left clicks and one right click leave it at -1. It is always combined with
     * DateUtils.getMonthFirstDay() when the label and the request date are built.
     */
    private int month=0;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.recyclerView_3)
    RecyclerView recyclerView3;
    /**
     * Adapter of recyclerView2 for the failed tasks. A new instance is made for each response that
     * has failed tasks, and it is emptied when the month changes.
     */
    private RoomTaskVoAdapter checkListAdapter2;
    /**
     * Latest month response, or null after a month change until the next response arrives; the rl2
     * click checks it before expanding.
     */
    private MonthStatisticsRes monthStatisticsRes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_mine;
    }

    @Override
    protected void initView(View rootView) {
        // The presenter is attached before the requests below, so its results can reach this
        // view's callbacks.
        mPresenter=new RoomCheckMinePresenter();
        mPresenter.attachView(this);
        // One timestamp feeds both the time argument and the sign made from it, for both requests.
        String time= CommentUtil.getTime();
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(),month));
        mPresenter.getUserInfo(CommentUtil.getGetSign(time),time,SharedUtil.getString(getActivity(),"userid",""));
        // Requests offset 0 for the user id stored under "userid" and the hotel of the activity's
        // company. The cast requires the host activity to be a RepairManageActivity.
        mPresenter.getMonthStatistics(CommentUtil.getGetSign(time),time
                ,  SharedUtil.getString(getActivity(),"userid",""),
                ((RepairManageActivity)getActivity()).getCompany().getHotelId(),
                DateUtils.getMonthAgo2( DateUtils.getMonthFirstDay(),month),"3");

        initRecycler();
        setClick();
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, because a layout manager can only be
     * attached to one RecyclerView at a time.
     */
    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView1.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        recyclerView2.setLayoutManager(linearLayoutManager2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
        recyclerView3.setLayoutManager(linearLayoutManager3);
    }

    /**
     * Blanks the figures and the failed-task list, so the old month's values are not shown while
     * the new month loads. Setting monthStatisticsRes to null also makes rl2 clicks do nothing
     * until the next response. The adapter check skips the case where no adapter has been set yet
     * and checkListAdapter2 is still null.
     */
    private void clearMonthStatistics() {
        monthStatisticsRes=null;
        tv1.setText("");
        tv4.setText("");
        tv2.setText("");
        if(recyclerView2.getAdapter()!=null){
            checkListAdapter2.setNewData(new ArrayList<>());
        }
    }

    private void setClick() {
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offset changes first, so the label, the cleared views and the request all
                // use the new month.
                month=month-1;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(),month));
                clearMonthStatistics();

                // Each request gets a fresh timestamp and sign.
                String time= CommentUtil.getTime();
                mPresenter.getMonthStatistics(CommentUtil.getGetSign(time),time
                        ,  SharedUtil.getString(getActivity(),"userid",""),
                        ((RepairManageActivity)getActivity()).getCompany().getHotelId(),
                        DateUtils.getMonthAgo2( DateUtils.getMonthFirstDay(),month),"3");


            }
        });

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month=month+1;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(),month));
                clearMonthStatistics();
                String time= CommentUtil.getTime();
                mPresenter.getMonthStatistics(CommentUtil.getGetSign(time),time
                        ,  SharedUtil.getString(getActivity(),"userid",""),
                        ((RepairManageActivity)getActivity()).getCompany().getHotelId(),
                        DateUtils.getMonthAgo2( DateUtils.getMonthFirstDay(),month),"3");
            }
        });


        // Opens RoomCheckListActivity for the displayed month and the current hotel, passing the
        // same date string that the statistics request sends.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("hotel_id",((RepairManageActivity)getActivity()).getCompany().getHotelId());
                bundle.putSerializable("date",DateUtils.getMonthAgo2( DateUtils.getMonthFirstDay(),month));
                bundle.putInt("type",4);
                UIUtil.toNextActivity(getActivity(), RoomCheckListActivity.class,bundle);
            }
        });

        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands or collapses ll2 only when the loaded month has at least one failed
                // task. With no data or an empty list, the click does nothing.
                if(monthStatisticsRes!=null&&monthStatisticsRes.getFailTaskVo()!=null&&monthStatisticsRes.getFailTaskVo().size()>0){
                    ll2.setVisibility(ll2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });

        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public void getUserInfo(BaseBean<UserAllRes> bean) {
        if(bean!=null){
            tvName.setText(bean.getData().getNickName());
            if(bean.getData().getAvatar()!=null&&!bean.getData().getAvatar().isEmpty()){
                RequestOptions requestOptions = new RequestOptions().error(R.drawable.users_s).placeholder(R.drawable.users_s);
                Glide.with(getActivity()).load(CommonMethod.checkUrl(bean.getData().getAvatar())).apply(requestOptions).into(imgHead);
            }

        }
    }

    @Override
    public void getStatistics(BaseBean<CleanStatisticsRes> bean) {

    }

    @Override
    public void getMonthStatistics(BaseBean<MonthStatisticsRes> bean) {
        monthStatisticsRes=bean.getData();

        tv1.setText(bean.getData().getCount()!=null?bean.getData().getCount()+"间":"");
        tv4.setText(bean.getData().getPassCount()!=null?bean.getData().getPassCount()+"间":"");
        tv2.setText(bean.getData().getPassRate()!=null?bean.getData().getPassRate():"");
        // The old list is emptied first, so a month without failed tasks shows no rows left over
        // from the previous month.
        if(recyclerView2.getAdapter()!=null){
            checkListAdapter2.setNewData(new ArrayList<>());
        }

        // Only a non-empty failed-task list gets a new adapter, which replaces the old one on
        // recyclerView2.
        if(bean.getData().getFailTaskVo()!=null&&bean.getData().getFailTaskVo().size()>0){
            checkListAdapter2 = new RoomTaskVoAdapter(R.layout.item_taskvo, bean.getData().getFailTaskVo());
            checkListAdapter2.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle=new Bundle();
                // The task id is read from the adapter's current data at the clicked position,
                // which is the failed task that row shows.
                bundle.putString("taskId",checkListAdapter2.getData().get(position).getTaskId()); //任务ID
                bundle.putString("orderId","");
                bundle.putInt("type",4);
                bundle.putInt("leader",0);
                bundle.putString("checkUserId","");
                UIUtil.toNextActivity(getActivity(), StaffWorkActivity.class,bundle);

            });
            recyclerView2.setAdapter(checkListAdapter2);
        }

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
    public <T> AutoDisposeConverter<T>bindAutoDispose() {
        // Ties the presenter's subscriptions to this fragment's lifecycle and disposes of them at
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields to the view tree that the base class returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //  视图销毁的时候要解绑
        unbinder.unbind();
    }
}
