/*
 * Lets the user search for people to add as friends. A keyword typed in the search box goes, with
 * a signed timestamp, to AddFriendPresenter, which calls back into selectUserByKeyword. That
 * callback fills the RecyclerView with a SearchPersonAdapter. selectUserByPhone instead fills a
 * single result card (llBase). Tapping a list row or the card opens SearchDetailActivity with a
 * SearchRes under the key "FriendRes". initView must create and attach the presenter before any
 * search is started.
 */
package com.obtaren.oa.message.addfriend;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.SearchBeanRes;
import com.obtaren.oa.bean.SearchRes;
import com.obtaren.oa.bean.UserInfo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class AddFriendActivity extends BaseMvpActivity<AddFriendPresenter> implements AddFriendContract.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_search)
    EditText editName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_base)
    LinearLayout llBase;
    @BindView(R.id.img_head)
    RoundedImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    /**
     * Shared by both result paths. The card click sends whatever was stored last, whether a phone
     * result or the most recently tapped list row.
     */
    private SearchRes searchRes;
    private SearchPersonAdapter searchHotelPersonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)                    //使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white).statusBarDarkFont(true)//指定状态栏颜色
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }

        // The view is attached here so the presenter's isViewAttached check lets requests through.
        mPresenter = new AddFriendPresenter();
        mPresenter.attachView(this);
        tvTitle.setText(R.string.add_friend);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("FriendRes", searchRes);
                UIUtil.toNextActivity(AddFriendActivity.this, SearchDetailActivity.class, bundle);
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box only shows a prompt toast and sends no request.
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    ToastUtil.showMessage(AddFriendActivity.this, "请输入搜索内容");
                } else {
                    // One getTime value is used both to compute the sign and as the time argument,
                    // so the two always match. The type argument is always an empty string.
                    String time = CommentUtil.getTime();
                    mPresenter.selectUserByKeyword(CommentUtil.getGetSign(time), time, editName.getText().toString(), "");
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void selectUserByPhone(BaseBean<SearchRes> baseBean) {
        // The card is shown and searchRes is replaced only when data and its userInfo are both
        // present; otherwise a "no results" toast appears.
        if (baseBean!=null&&baseBean.getData()!=null&&baseBean.getData().getUserInfo()!=null) {
            llBase.setVisibility(View.VISIBLE);
            searchRes=baseBean.getData();

            RequestOptions options = new RequestOptions()
                    .error(R.drawable.users_s)
                    .placeholder(R.drawable.users_s);
            Glide.with(this).load(CommonMethod.checkUrl(baseBean.getData().getUserInfo().getAvatar())).apply(options).into(imgHead);
            tvName.setText(baseBean.getData().getUserInfo().getNickName());
            tvDetail.setText("");
        } else {
            ToastUtil.showMessage(AddFriendActivity.this, "暂无搜索内容");
        }
    }

    @Override
    public void selectUserByKeyword(BaseBean<SearchBeanRes> baseBean) {
        // On a null response, the previous adapter and its list stay on screen.
        if (baseBean == null || baseBean.getData() == null) {
            ToastUtil.showMessage(AddFriendActivity.this, "暂无搜索内容");
            return;
        }
        // Each search installs a new adapter, so earlier results are replaced rather than
        // appended.
        searchHotelPersonAdapter = new SearchPersonAdapter(R.layout.item_friend_u, baseBean.getData().getUserInfos());
        searchHotelPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Copies six fields of the tapped row (hotel name, phone, nickname, id, avatar,
                // name) into a new UserInfo. This keeps the detail screen's input shaped the same
                // as a phone-search result.
                searchRes=new SearchRes();
                UserInfo userInfo=new UserInfo();
                userInfo.setHotelName(searchHotelPersonAdapter.getData().get(i).getHotelName());
                userInfo.setPhone(searchHotelPersonAdapter.getData().get(i).getPhone());
                userInfo.setNickName(searchHotelPersonAdapter.getData().get(i).getNickName());
                userInfo.setId(Integer.valueOf(searchHotelPersonAdapter.getData().get(i).getId()));
                userInfo.setAvatar(searchHotelPersonAdapter.getData().get(i).getAvatar());
                userInfo.setName(searchHotelPersonAdapter.getData().get(i).getName());
                searchRes.setUserInfo(userInfo);
                Bundle bundle = new Bundle();
                bundle.putSerializable("FriendRes", searchRes);
                UIUtil.toNextActivity(AddFriendActivity.this, SearchDetailActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(searchHotelPersonAdapter);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
