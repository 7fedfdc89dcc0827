/*
 * Shows the pending member applications for the company passed in the launching intent and lets
 * the user open or approve them. Each time the screen resumes it signs a request for the company's
 * hotel id, and the presenter's reply rebuilds the list. Tapping a row with status 0 opens its
 * detail screen. Tapping its commit button sends an approval and remembers the row in pos, so that
 * examingInvatation can mark that row locally once the server replies. onResume relies on initView
 * having already set companyTypeRes and mPresenter.
 */
package com.obtaren.oa.maillist.invite;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.InviteUrlRes;
import com.obtaren.oa.bean.RowList;
import com.obtaren.oa.bean.Rows;
import com.obtaren.oa.bean.SelectInvitation;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.io.Serializable;

public class InviteShActivity extends BaseMvpActivity<InvitePresenter> implements InviteContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LoadingDialog loadingDialog;
    private CompanyTypeRes companyTypeRes;
    InvieteShAdapter invieteShAdapter;
    /**
     * Row index of the last approval sent. It is shared between the commit click and the
     * examingInvatation reply, which updates whichever row pos holds when the reply arrives.
     */
    private int pos = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_sh;
    }

    @Override
    public void initView() {
        // Dark status-bar icons on a white bar need API 23 (M). Older versions get a black bar
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).
                    statusBarColor(R.color.white).
                    statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        mPresenter = new InvitePresenter();
        mPresenter.attachView(this);
        // Callers must put a CompanyTypeRes under "company". onResume reads its hotel id on every
        // resume.
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        loadingDialog = new LoadingDialog(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        tvTitle.setText("新成员申请");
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
    public void selectInvitation(BaseBean<RowList> baseBean) {
        // Catches failures while building the adapter, such as missing data or rows in the reply,
        // and shows a retry toast instead. The listeners set here run later, outside this try.
        try {
            // A new adapter replaces the old one on every reply, so the list always shows exactly
            // the latest server rows.
            invieteShAdapter = new InvieteShAdapter(R.layout.item_invite_sh, baseBean.getData().getRows());
            invieteShAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Status arrives as a string and is parsed to an int. 0 opens the detail
                    // screen, 1 does nothing, and any other number falls through with no action.
                    switch (Integer.valueOf(invieteShAdapter.getData().get(position).getStatus())) {
                        case 0:
                            Bundle bundle = new Bundle();
                            // The row object must be Serializable for this cast and for the
                            // Bundle.
                            bundle.putSerializable("person", (Serializable) invieteShAdapter.getData().get(position));
                            UIUtil.toNextActivity(InviteShActivity.this, InviteDetailInfoActivity.class, bundle);
                            break;
                        case 1:

                            break;
                    }
                }
            });

            invieteShAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_commit:
                            // Only rows still at "0" send an approval, so pressing commit on a row
                            // already marked "1" does nothing.
                            if (invieteShAdapter.getData().get(position).getStatus().equals("0")) {
                                pos = position;
                                String time = CommentUtil.getTime();
                                // The signature here covers only the timestamp, unlike the list
                                // request, which signs its JSON body. The final "1" matches the
                                // status the reply handler then writes locally.
                                mPresenter.examingInvatation(CommentUtil.getGetSign(time), time, invieteShAdapter.getData().get(position).getId(), "1");
                            }
                            break;
                    }
                }
            });

            recyclerView.setAdapter(invieteShAdapter);

        } catch (Exception e) {
            ToastUtil.showMessage(InviteShActivity.this, "数据异常请重试。");
        }
    }

    @Override
    public void getH5Url(BaseBean<InviteUrlRes> baseBean) {

    }

    @Override
    public void examingInvatation(BaseBean<EmptyBean> baseBean) {
        try {
            ToastUtil.showMessage(InviteShActivity.this, "操作成功");
            // Updates the row locally rather than reloading, so the list reflects the approval at
            // once. After that, tapping the row or its button does nothing.
            invieteShAdapter.getData().get(pos).setStatus("1");
            invieteShAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            ToastUtil.showMessage(InviteShActivity.this, "数据异常请重试。");
        }
    }

    @Override
    public void showLoading() {
        // loadingDialog is created in initView, so calls that arrive earlier are ignored.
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
    public void onError(Throwable e) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same timestamp is both signed and sent, so the server can check the pair.
        String time = CommentUtil.getTime();
        SelectInvitation selectInvitation = new SelectInvitation();
        selectInvitation.setHotelId(companyTypeRes.getHotelId());
        // Runs on every resume, including after returning from the detail screen, so the list
        // refreshes. The body signature is computed over the Gson JSON of the same
        // SelectInvitation object that is passed to the presenter.
        mPresenter.selectInvitation(CommentUtil.getBodySign(new Gson().toJson(selectInvitation), time), time, selectInvitation, Contacts.vs);
    }
}
