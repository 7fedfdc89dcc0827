/*
 * Shows the hotel's rooms for today, grouped by building and floor, in a three-column grid with
 * expandable floor headers. The building data is requested when the fragment is visible at setup,
 * when it becomes visible, and when it resumes while visible, so one visit can trigger more than
 * one request. Each request sends a sign computed from the current time string, that time, the
 * stored hotel id and today's date. getCompletedWork turns each response into floor headers that
 * hold their rooms, then installs a new adapter and grid layout manager.
 */
package com.obtaren.oa.work.inspectionroom.inspectionRoomState;

import android.arch.lifecycle.Lifecycle;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.InspectionBuildingRes;
import com.obtaren.oa.bean.InspectionExpanRes;
import com.obtaren.oa.bean.floorList;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class InspectionRoomStateFragment extends BaseMvpFragment<InspectionRoomStatePresenter> implements InspectionRoomStateContact.View{

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    private LoadingDialog loadingDialog;
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private InspectionRoomStateAdapter roomStateAdapter;
    /**
     * Building list from the latest response; getCompletedWork reads the nested floors and rooms
     * from here.
     */
    private ArrayList<InspectionBuildingRes> buildingRes;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspection_roomstate;
    }

    @Override
    protected void initView(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }

        tvTitle.setText("房态");

        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A request is made only when the fragment is visible and mImmersionBar is set.
        if (isVisibleToUser && mImmersionBar != null) {
            if (isVisibleToUser) {
                try {
                    if (getActivity() ==null){
                        return;
                    }
                    String n = CommentUtil.getTime();
                    mPresenter.getCompletedWork(CommentUtil.getGetSign(n), n,SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), DateUtils.getCurrentDate());
                }catch (Exception e) {
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume while visible, so coming back from a room screen requests the
        // room states again.
        if (getUserVisibleHint()){
            try {
                if (getActivity() ==null){
                    return;
                }
                String n = CommentUtil.getTime();
                mPresenter.getCompletedWork(CommentUtil.getGetSign(n), n,SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), DateUtils.getCurrentDate());
            }catch (Exception e) {
                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initData() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(getActivity());
        llBack.setOnClickListener(view -> getActivity().finish());

        // mPresenter is set here; setUserVisibleHint and onResume also call it.
        mPresenter = new InspectionRoomStatePresenter();
        mPresenter.attachView(this);

        // Requests straight away when the fragment is already visible at setup.
        if (getUserVisibleHint()){
            String n = CommentUtil.getTime();
            mPresenter.getCompletedWork(CommentUtil.getGetSign(n), n,SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), DateUtils.getCurrentDate());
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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Errors get no handling on this screen.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getCompletedWork(BaseBean<ArrayList<InspectionBuildingRes>> InspectionBuildingRes) {
        buildingRes = InspectionBuildingRes.getData();
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        // Each floor of each building becomes one InspectionExpanRes header holding that floor's
        // rooms as sub-items. For example, a building with two floors of five rooms each gives two
        // headers, and each expands to five room rows. Floor entries are cast to floorList, so
        // each must be of that type.
        for (int i = 0; i < buildingRes.size(); i++) {
            for (int j = 0; j <buildingRes.get(i).getFloorRoomRes().size() ; j++) {
                InspectionExpanRes buildingRes = new InspectionExpanRes();
                buildingRes.setBuilding(this.buildingRes.get(i).getBuilding());
                buildingRes.setFloor(((floorList) this.buildingRes.get(i).getFloorRoomRes().get(j)).getFloor());
                for (int k = 0; k <((floorList) this.buildingRes.get(i).getFloorRoomRes().get(j)).getRoomInfos().size() ; k++) {
                    buildingRes.addSubItem(((floorList) this.buildingRes.get(i).getFloorRoomRes().get(j)).getRoomInfos().get(k));
                }
                res.add(buildingRes);
            }
        }

        // A new adapter and layout manager are built for every response, replacing any previous
        // ones.
        roomStateAdapter = new InspectionRoomStateAdapter(res);
        roomStateAdapter.setEmptyView(getEmptyView(R.layout.item_empty_zwsj));
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // A room cell takes one of the three spans, so three rooms share a row. Every
                // other row type, including the empty view, takes all three spans and fills a row.
                return (roomStateAdapter.getItemViewType(position) == 1) ? 1 : manager.getSpanCount();
            }
        });

        recyclerView.setAdapter(roomStateAdapter);
        recyclerView.setLayoutManager(manager);
    }
}
