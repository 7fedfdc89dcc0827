/*
 * Lists the current user's rooms awaiting inspection as a three-column grid, and tapping one opens
 * DailyCleanDetailActivity with that item's task id. The fragment creates and attaches its own
 * RoomStatePresenter in initView. It requests the list whenever it becomes visible, and the result
 * arrives in getUserNotCheckRoomList, which swaps the adapter's data. Its other
 * RoomStateContact.View result callbacks are left empty.
 */
package com.obtaren.oa.work.clean.roomstate;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.roombean.CleanItem;
import com.obtaren.oa.roombean.EmptyRoomCleanRes;
import com.obtaren.oa.roombean.RoomCleanAssignRew;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanDetailActivity;
import com.obtaren.oa.work.cleancheck.roomstate.CleanCheckRoomStateAdapter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class RoomStateCheckFragment extends BaseMvpFragment<RoomStatePresenter> implements RoomStateContact.View{



    CleanCheckRoomStateAdapter cleanCheckRoomStateAdapter;
    @BindView(R.id.recyclerView_un_check)
    RecyclerView recyclerViewUnCheck;
    private LoadingDialog loadingDialog;
    /**
     * Starts empty so the adapter has a list before the first response, and is replaced by the
     * server's list on each result.
     */
    private ArrayList<CleanItem> cleanItems = new ArrayList<>();//待检查房间

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_state_check;
    }

    @Override
    protected void initView(View view) {
        // Created only once and kept, so showLoading and hideLoading always act on the same
        // dialog, even if initView runs again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        recyclerViewUnCheck.setLayoutManager(new GridLayoutManager(getActivity(),3));
        cleanCheckRoomStateAdapter = new CleanCheckRoomStateAdapter(R.layout.item_room_clean_check,cleanItems);
        cleanCheckRoomStateAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            // Reads from the adapter's current data rather than the cleanItems field, so the
            // position matches the list actually on screen.
            bundle.putString("taskId", cleanCheckRoomStateAdapter.getData().get(position).getTaskId());
            UIUtil.toNextActivity(getActivity(), DailyCleanDetailActivity.class, bundle);
        });
        recyclerViewUnCheck.setAdapter(cleanCheckRoomStateAdapter);

        mPresenter = new RoomStatePresenter();
        mPresenter.attachView(this);
        // Covers the case where the fragment is already visible when its view is built. The
        // request is signed with CommentUtil.getGetSign of the same timestamp that is sent as
        // time. It takes the user id stored under "userid" and the hotel id from the stored
        // CompanyTypeRes.
        if (getUserVisibleHint()){
            String time = CommentUtil.getTime();
            mPresenter.getUserNotCheckRoomList(CommentUtil.getGetSign(time),time,SharedUtil.getString(getActivity(),"userid",""),SharedUtil.getObject(getActivity(),CompanyTypeRes.class).getHotelId());
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Without an activity there is no context for SharedUtil, so the request is skipped.
            // Any exception thrown while building or sending it is caught and ignored, and the
            // list on screen stays as it was.
            if (getActivity() == null) return;
            try {
                String time = CommentUtil.getTime();
                mPresenter.getUserNotCheckRoomList(CommentUtil.getGetSign(time),time,SharedUtil.getString(getActivity(),"userid",""),SharedUtil.getObject(getActivity(),CompanyTypeRes.class).getHotelId());
            }catch (Exception e){

            }

        }
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getUserNotCheckRoomList(BaseBean<ArrayList<CleanItem>> content) {
        // The field is reassigned to the response list, so it and the adapter refer to the
        // returned data.
        cleanItems = content.getData();
        cleanCheckRoomStateAdapter.setNewData(cleanItems);
    }

    @Override
    public void getRoomCleanAssignByUser(BaseBean<RoomCleanAssignRew> content) {

    }

    @Override
    public void getEmptyRoomCleanAssignByUser(BaseBean<EmptyRoomCleanRes> content) {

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
        // Requests subscribed through this converter are disposed when the fragment reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
