/*
 * Shows the rooms awaiting a cleaning check in a three-column grid and opens a room's cleaning
 * detail screen when a cell is tapped. initView styles the status bar and calls initData, which
 * builds the loading dialog, presenter and adapter. The list is requested with the current time, a
 * signature made from that time, the stored user id and the stored hotel id. Requests come from
 * initData, onResume and setUserVisibleHint, and getCheckRoomList swaps the adapter's data when
 * the response arrives.
 */
package com.obtaren.oa.work.cleancheck.roomstate;

import android.arch.lifecycle.Lifecycle;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.roombean.CleanItem;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanDetailActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class CleanCheckRoomStateFragment extends BaseMvpFragment<CleanCheckRoomStatePresenter> implements CleanCheckRoomStateContact.View{
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView_check)
    RecyclerView recyclerViewCheck;
    /**
     * Created in initData over cleanItems; its data is replaced through setNewData on each
     * response.
     */
    CleanCheckRoomStateAdapter cleanCheckRoomStateAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Starts empty so the adapter has a list before the first response; getCheckRoomList points it
     * at the response data.
     */
    private ArrayList<CleanItem> cleanItems = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clean_check_room_state;
    }

    @Override
    protected void initView(View rootView) {
        // API 23 and later gets a white status bar with dark text; older versions get a black bar.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.reset().fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS 状态栏字体颜色
                    .init();
        } else
            //6.0以下的android版本
            mImmersionBar
                    .reset()
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        recyclerViewCheck.setLayoutManager(new GridLayoutManager(getActivity(),3));
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 可见，并初始化了
        if (isVisibleToUser && mImmersionBar != null) {
            if (isVisibleToUser) {// 进入Fragment
                if (getActivity() == null) {
                    return;
                }
                try {
                    String nowTime = CommentUtil.getTime();
                    mPresenter.getCheckRoomList(CommentUtil.getGetSign(nowTime), nowTime, SharedUtil
                            .getString(getActivity(), "userid",""), SharedUtil.getObject(getActivity(),
                            CompanyTypeRes.class).getHotelId());
                } catch (Exception e) {

                }

            }
        }
    }
    private void initData() {
        if(loadingDialog == null)
            loadingDialog = new LoadingDialog(getActivity());
        // The presenter is created and attached here, and every later request call goes through
        // this instance.
        mPresenter = new CleanCheckRoomStatePresenter();
        mPresenter.attachView(this);
        llBack.setOnClickListener(view -> getActivity().finish());
        tvTitle.setText("保洁检查");
        cleanCheckRoomStateAdapter = new CleanCheckRoomStateAdapter(R.layout.item_clean_check_room_state,cleanItems);

        // When there are no rows, the adapter shows this empty layout instead.
        cleanCheckRoomStateAdapter.setEmptyView(getEmptyView(R.layout.item_empty_zwsj));
        cleanCheckRoomStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the tapped row from the adapter's current data, which getCheckRoomList
                // replaces on each response.
                bundle.putString("taskId", cleanCheckRoomStateAdapter.getData().get(position).getTaskId());//任务id
                bundle.putInt("type", 1);//1,从保洁检查进入，无操作点 2，从保洁任务，保洁进入
                WorkItem workItem = new WorkItem();//跳转界面的实体类
                workItem.setId(cleanCheckRoomStateAdapter.getData().get(position).getCheckOrderId());//工单id
                workItem.setTaskId(cleanCheckRoomStateAdapter.getData().get(position).getTaskId());//任务id
                bundle.putSerializable("WorkItem", workItem);
                UIUtil.toNextActivity(getActivity(), DailyCleanDetailActivity.class, bundle);
            }
        });
        recyclerViewCheck.setAdapter(cleanCheckRoomStateAdapter);

        // Loads at once only if the fragment is already visible; otherwise setUserVisibleHint or
        // onResume triggers the load.
        if(getUserVisibleHint()){
            String nowTime = CommentUtil.getTime();
            mPresenter.getCheckRoomList(CommentUtil.getGetSign(nowTime), nowTime, SharedUtil
                    .getString(getActivity(), "userid",""), SharedUtil.getObject(getActivity(),
                    CompanyTypeRes.class).getHotelId());
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions built with this converter are disposed when the fragment reaches
        // ON_DESTROY, so responses stop reaching a destroyed view.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void showLoading() {
        // The null checks cover calls made before initData creates the dialog.
        if(loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume while visible, including on return from the detail screen
        // opened by a row tap.
        if( getUserVisibleHint()) {// 进入Fragment
            if (getActivity() == null) {
                return;
            }
            try {
                String nowTime = CommentUtil.getTime();
                mPresenter.getCheckRoomList(CommentUtil.getGetSign(nowTime), nowTime, SharedUtil
                        .getString(getActivity(), "userid",""), SharedUtil.getObject(getActivity(),
                        CompanyTypeRes.class).getHotelId());
            } catch (Exception e) {
                onError(e);
            }
        }
    }

    @Override
    public void getCheckRoomList(BaseBean<ArrayList<CleanItem>> baseBean) {
        // Both the field and the adapter take the response list, so the rows shown are exactly
        // what the server returned.
        cleanItems= baseBean.getData();
        cleanCheckRoomStateAdapter.setNewData(cleanItems);
    }
}
