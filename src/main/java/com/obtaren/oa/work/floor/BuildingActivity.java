/*
 * Lists the buildings of the hotel passed in the "company" extra and opens FloorActivity for the
 * tapped building. initData attaches a FloorPresenter and requests the buildings with a time stamp
 * and a sign computed from it. The presenter answers through getBuilding, which creates the
 * adapter and its click handling. The other FloorContact.View callbacks do nothing on this screen.
 */
package com.obtaren.oa.work.floor;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.BuildingRes;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.FloorRoomRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.UIUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class BuildingActivity extends BaseMvpActivity<FloorPresenter> implements FloorContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BuildingAdapter buildingAdapter;
    private CompanyTypeRes companyTypeRes;

    @Override
    public void initView() {
        // On API 23 and later the status bar is white with dark text, because light status bar
        // icons exist only from that level. Older versions get a black status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black).init();
        }else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true) .init();
        }
        LinearLayoutManager manager=new LinearLayoutManager(this);
        // Sets up a vertical list. The adapter is attached only later, when the buildings arrive
        // in getBuilding.
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        tvTitle.setText("房态维护");
        mPresenter = new FloorPresenter();
        // The view is attached before the request is sent, so the response can be delivered to
        // getBuilding.
        mPresenter.attachView(this);
        // The "company" extra must be present, since a missing one makes the getHotelId call below
        // throw a NullPointerException. The same object is forwarded to FloorActivity on click.
        companyTypeRes=(CompanyTypeRes)getIntent().getSerializableExtra("company");
        String t = CommentUtil.getTime();
        // The sign is computed from the same time value t, and both are sent with the request.
        String sign = CommentUtil.getGetSign(t);
        mPresenter.getBuilding(sign, t,companyTypeRes.getHotelId());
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
    public int getLayoutId() {
        return R.layout.activity_building;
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

    @Override
    public void updateRoomInfo(BaseBean<EmptyBean> baseBean) {

    }

    @Override
    public void getFloor(BaseBean<ArrayList<FloorRoomRes>> baseBean) {

    }

    @Override
    public void getBuilding(BaseBean<ArrayList<BuildingRes>> baseBean) {
        // Each response builds a fresh adapter and replaces any earlier one on the list.
        buildingAdapter=new BuildingAdapter(R.layout.item_building_list,baseBean.getData());
        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("company",companyTypeRes);
                // Both extras are passed because FloorActivity reads "company" and "building" in
                // its initView. The building is read from the adapter's data at the clicked
                // position.
                bundle.putSerializable("building",(Serializable)buildingAdapter.getData().get(position));
                UIUtil.toNextActivity(BuildingActivity.this, FloorActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(buildingAdapter);
    }
}
