/*
 * Shows the floors and rooms of one building as a grouped grid. initView reads the "company" and
 * "building" extras that BuildingActivity passes, attaches a FloorPresenter and requests the
 * floors. getFloor then turns each FloorRoomRes into an ExpanRes whose sub items are that floor's
 * room infos, and lays out the grid three columns wide with full-width rows between them. The
 * remaining callbacks are empty here.
 */
package com.obtaren.oa.work.floor;

import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.BuildingRes;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.ExpanRes;
import com.obtaren.oa.bean.FloorRoomRes;
import com.obtaren.oa.utils.CommentUtil;

import java.util.ArrayList;

public class FloorActivity extends BaseMvpActivity<FloorPresenter> implements FloorContact.View {
    private static final String TAG = "FloorActivity";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BuildingRes buildingRes;
    private CompanyTypeRes companyTypeRes;
    private ArrayList<FloorRoomRes> floorRoomRes;
    private  FloorRoomAdapter floorRoomAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_floor;
    }

    @Override
    public void initView() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black).init();
        }else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true) .init();
        }
        // Both extras must be present. A missing one makes the getHotelId or getBuilding call
        // below throw a NullPointerException.
        companyTypeRes=(CompanyTypeRes)getIntent().getSerializableExtra("company");
        buildingRes=(BuildingRes)getIntent().getSerializableExtra("building");
        mPresenter = new FloorPresenter();
        mPresenter.attachView(this);
        String t = CommentUtil.getTime();
        String sign = CommentUtil.getGetSign(t);
        // Uses the same time-and-sign pattern as BuildingActivity, here with the building as the
        // extra argument.
        mPresenter.getFloor(sign, t,companyTypeRes.getHotelId(),buildingRes.getBuilding());
    }

    @Override
    public void initData() {
        tvTitle.setText("房态维护");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void getBuilding(BaseBean<ArrayList<BuildingRes>> baseBean) {

    }

    @Override
    public void getFloor(BaseBean<ArrayList<FloorRoomRes>> baseBean) {
        floorRoomRes=baseBean.getData();
        ArrayList<MultiItemEntity> res=new ArrayList<>();
        // For example, floors 1F with 2 rooms and 2F with 0 rooms produce two ExpanRes entries:
        // the first with 2 sub items and the second with none.
        for (int i=0;i<floorRoomRes.size();i++){
            ExpanRes expanRes=new ExpanRes();
            expanRes.setFloor(floorRoomRes.get(i).getFloor());
            // getRoomInfos must be non-null for every floor. An empty list just yields a floor
            // entry with no sub items.
            for (int j=0;j<floorRoomRes.get(i).getRoomInfos().size();j++){
                expanRes.addSubItem(floorRoomRes.get(i).getRoomInfos().get(j));
            }
            res.add(expanRes);
        }
         floorRoomAdapter = new FloorRoomAdapter(res);
        final GridLayoutManager manager = new GridLayoutManager(FloorActivity.this,3);
        // viewType 为 1 的条目占一格，其他条目占满整行
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // After a full-width item, 7 items of type 1 fill rows of 3, 3 and 1.
                return floorRoomAdapter.getItemViewType(position) == 1
                        ? 1 : manager.getSpanCount();
            }
        });
        // The span lookup reads the floorRoomAdapter field when layout runs, so it uses whichever
        // adapter the field holds at that moment.
        recyclerView.setAdapter(floorRoomAdapter);
        recyclerView.setLayoutManager(manager);

    }

    @Override
    public void updateRoomInfo(BaseBean<EmptyBean> baseBean) {

    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }
}
