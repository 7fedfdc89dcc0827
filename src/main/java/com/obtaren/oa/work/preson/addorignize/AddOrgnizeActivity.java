/*
 * Screen that lists the hotels linked to the signed-in user and opens SelectPersonActivity for the
 * hotel the user taps. initView styles the status bar, sets up the list, reads the incoming
 * CreateRes and asks AddOrignizePresenter for the hotels. The presenter answers through
 * selectHotelByRelation, which fills the RecyclerView. The CreateRes received under "type" is kept
 * in a field and forwarded with the chosen hotel.
 */
package com.obtaren.oa.work.preson.addorignize;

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
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.CreateRes;
import com.obtaren.oa.selectperson.SelectPersonActivity;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class AddOrgnizeActivity extends BaseMvpActivity<AddOrignizePresenter> implements AddOrignizeContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AddOrignizeAdapter addOrignizeAdapter;
    /**
     * Read from the launching intent in initView; it is null if the extra was absent, and it is
     * passed on unchanged when an item is clicked.
     */
    CreateRes createRes ;
    @Override
    public int getLayoutId() {
        return R.layout.activiyt_add_orignize;
    }

    @Override
    public void initView() {
        // API 23 (M) and above can draw dark status-bar icons, so those devices get a white bar
        // with dark font, while older ones keep a black bar where the light icons stay readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        createRes = (CreateRes) getIntent().getSerializableExtra("type");
        // The view is attached before the request because AddOrignizePresenter returns without
        // calling the model when no view is attached.
        mPresenter = new AddOrignizePresenter();
        mPresenter.attachView(this);
        String timeStamp = CommentUtil.getTime();
        // The sign is derived from the same timestamp that is sent with the request, so both
        // values come from this one getTime() call and match each other.
        String sign = CommentUtil.getGetSign(timeStamp);
        // The user id saved in SharedUtil under "userid" is the id that the hotel list is
        // requested for.
        String userid = SharedUtil.getString(this, "userid", "");
        mPresenter.selectHotelByRelation(sign, timeStamp, userid);

    }

    @Override
    public void initData() {
        tvTitle.setText("我的组织");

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void selectHotelByRelation(BaseBean<ArrayList<CompanyTypeRes>> companyTypeRes) {
        // A new adapter is built on every callback and replaces any earlier one on the
        // RecyclerView.
        addOrignizeAdapter = new AddOrignizeAdapter(R.layout.item_my_orignize, companyTypeRes.getData());
        addOrignizeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The bundle carries the clicked CompanyTypeRes as "company", the int 1 under key
                // "1", and this screen's own CreateRes under "type"; the cast requires
                // CompanyTypeRes to be Serializable.
                bundle.putSerializable("company", (Serializable) addOrignizeAdapter.getData().get(position));
                bundle.putInt("1", 1);
                bundle.putSerializable("type", createRes);
                UIUtil.toNextActivity(AddOrgnizeActivity.this, SelectPersonActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(addOrignizeAdapter);

    }

    @Override
    public void onError(Throwable e) {

    }
}
