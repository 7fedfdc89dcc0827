/*
 * Shows the companies the current user belongs to and lets the user pick one to choose contacts
 * from, or open the friend list instead. initView attaches an AddGroupPresenter. Each onResume
 * while the page is visible builds a timestamp and an MD5 sign, then requests the companies for
 * the stored user id. The presenter hands the result back to selectHotelByRelation, which builds
 * the adapter. Tapping a company opens SelectZjjgPersonFragment with its ids, and tapping the
 * rl_wdhy row opens FriendFragment. initView, setUserVisibleHint and onResume all apply the same
 * status bar style.
 */
package com.obtaren.oa.message.addgroup;

import android.arch.lifecycle.Lifecycle;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.SharedUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * 添加入群
 */

public class AddGroupFragment extends BaseMvpFragment<AddGroupPresenter> implements AddGroupContact.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_wdhy)
    RelativeLayout rlWdhy;
    private MyCompanyAddAdapter myCompanyAddAdapter;
    private ArrayList<CompanyTypeRes> companyTypeRes;

    @Override
    protected void initView(View rootView) {
        // The bar is styled only when this page is visible and mImmersionBar is set. From API 23
        // it is white with dark icons; below that it is black, because dark status bar icons need
        // API 23.
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black).init();
            } else {
                mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
        }
        // The presenter is attached here because AddGroupPresenter drops any request made while no
        // view is attached.
        mPresenter = new AddGroupPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        setClick();
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        // 如果 Fragment 可见,那么进行设置状态栏
        if (isUserVisible) {
            if (mImmersionBar != null) {
                if (Build.VERSION.SDK_INT >= 23) {
                    mImmersionBar
                            .reset()
                            .fitsSystemWindows(true)
                            .statusBarColor(R.color.white)
                            .statusBarDarkFont(true)
                            .flymeOSStatusBarFontColor(R.color.black)
                            .init();
                } else {
                    mImmersionBar
                            .reset()
                            .statusBarColor(R.color.black)
                            .fitsSystemWindows(true)
                            .init();
                }
            }
        }

    }




    private void setClick() {
        rlWdhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendFragment friendFragment=new FriendFragment();
                forward(friendFragment, false);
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
    public void onError(Throwable e) {

    }


    /**
     * Every presenter subscription is disposed at ON_DESTROY, so results that arrive after that
     * never reach this fragment.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AddGroupFragment.this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group;
    }

    /**
     * Each load builds a new adapter over the returned list and replaces the old one. Any
     * exception while building it, such as a null response, is caught and the list stays as it
     * was.
     */
    @Override
    public void selectHotelByRelation(BaseBean<ArrayList<CompanyTypeRes>> baseBean) {
        try {
            myCompanyAddAdapter = new MyCompanyAddAdapter(R.layout.item_my_company_add, baseBean.getData());
            myCompanyAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SelectZjjgPersonFragment selectZjjgPersonFragment = new SelectZjjgPersonFragment();
                    Bundle b = new Bundle();
                    OrganDetailResBean organDetailResBean = new OrganDetailResBean();
                    // The bean carries the tapped company's hotel and department ids, a fixed
                    // contacts label and the company name. It is passed to the next fragment under
                    // the key deptid.
                    organDetailResBean.setHotelId(myCompanyAddAdapter.getData().get(position).getHotelId());
                    organDetailResBean.setDeptId(myCompanyAddAdapter.getData().get(position).getDeptId());
                    organDetailResBean.setName1("联系人");
                    organDetailResBean.setName2(myCompanyAddAdapter.getData().get(position).getHotelName());
                    b.putSerializable("deptid", organDetailResBean);
                    selectZjjgPersonFragment.setArguments(b);
                    forward(selectZjjgPersonFragment, false);
                }
            });
            recyclerView.setAdapter(myCompanyAddAdapter);
        } catch (Exception e) {

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The list loads only while the page is visible, so every resume of the visible page
        // fetches it again. reset() is not called here, so earlier bar settings carry over.
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
            } else {
                mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
            // The same t goes into the sign and is also sent as its own parameter. With no stored
            // user id, an empty string is sent.
            String t = CommentUtil.getTime();
            String sign = getSign(t);
            mPresenter.selectHotelByRelation(sign, t, SharedUtil.getString(getActivity(), "userid", ""));

        }
    }

    /**
     * The sign is the MD5 of t= plus the timestamp plus a fixed suffix, so it changes with each t.
     */
    private String getSign(String t) {
        return MD5Util.md5("t=" + t + "&SIGN_SECRET_PLACEHOLDER");
    }
}
