/*
 * Search screen that sends one typed query to SearchPresenter and shows the matching users and
 * chat groups in two sections. The search button builds a time-based signature and passes it, with
 * the stored user id and the query, to the presenter; results come back through getSearch, which
 * toggles the sections and builds fresh adapters. Tapping a result opens ChatActivity as a
 * one-to-one or group chat, and each "more" row opens SearchDeatilActivity with type 1 or 2. The
 * search click needs mPresenter, which initView creates.
 */
package com.obtaren.oa.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.ImGroupS;
import com.obtaren.oa.bean.SearchVo;
import com.obtaren.oa.bean.Users;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.tencent.imsdk.TIMConversationType;

public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.edt_search)
    EditText mEditSearch;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.img_cancle)
    ImageView imgCancle;
    @BindView(R.id.rl_more_connect)
    RelativeLayout rlMoreConnect;
    @BindView(R.id.rl_more_group)
    RelativeLayout rlMoreGroup;
    @BindView(R.id.ll_connect)
    LinearLayout llConnect;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerViewConnect;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerViewGroup;
    /**
     * Replaced with a new instance on every result; the click listeners read items from these
     * fields, so a tap always uses the latest result list.
     */
    private SearchUserAdapter searchUserAdapter;
    private SearchGroupAdapter searchGroupAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Android 6.0 and later can draw dark status bar icons, so those versions get a white bar
        // with dark font; older versions use a black bar, where light icons stay readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // The presenter is created and attached here rather than in initData, and the search click
        // calls it, so this must run before any search.
        mPresenter = new SearchPresenter();
        mPresenter.attachView(this);
        tvTitle.setText("搜索");
        // Each RecyclerView needs its own LayoutManager, because one manager can't be attached to
        // two RecyclerViews at once.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerViewConnect.setLayoutManager(manager);
        recyclerViewGroup.setLayoutManager(manager1);

    }

    @Override
    public void setClick() {
        imgCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the input text; the lists from the last search stay on screen.
                mEditSearch.setText("");
            }
        });
        rlMoreConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Type 1 tells SearchDeatilActivity to show the full contact results.
                bundle.putInt("type", 1);
                UIUtil.toNextActivity(SearchActivity.this, SearchDeatilActivity.class, bundle);
            }
        });
        rlMoreGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Type 2 selects the full group results in SearchDeatilActivity.
                bundle.putInt("type", 2);
                UIUtil.toNextActivity(SearchActivity.this, SearchDeatilActivity.class, bundle);
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a truly empty field is rejected; text made only of spaces passes and is
                // sent as the query.
                if (TextUtils.isEmpty(mEditSearch.getText().toString())) {
                    ToastUtil.showMessage(SearchActivity.this, "请输入搜索内容");
                    return;
                }
                // The same timestamp is used both to build the signature and as the reqtime
                // argument, so the two values match on the request.
                String time = CommentUtil.getTime();
                // Arguments follow the presenter's order: signature as key, timestamp as reqtime,
                // the stored "userid" as token (empty string if none), then the query text.
                mPresenter.getSearch(CommentUtil.getGetSign(time), time, SharedUtil.getString(SearchActivity.this, "userid", ""), mEditSearch.getText().toString());
            }
        });
    }

    @Override
    public void getSearch(BaseBean<SearchVo> bean) {
        // Both sections are hidden first; only those with items for this query are shown again.
        // The "no results" toast shows only when both lists are present and empty. If either list
        // is null, the code falls through and shows whichever list has items.
        llConnect.setVisibility(View.GONE);
        llGroup.setVisibility(View.GONE);
        if (bean != null && bean.getData().getUsers() != null && bean.getData().getUsers().size() == 0
                && bean.getData().getImGroups() != null && bean.getData().getImGroups().size() == 0) {
            ToastUtil.showMessage(this, "暂无搜索内容");
            return;
        }
        if (bean != null) {
            if (bean.getData().getUsers() != null && bean.getData().getUsers().size() > 0) {
                llConnect.setVisibility(View.VISIBLE);
                // The "more" row appears only for three or more matches; for example 2 users hide
                // it and 5 users show it.
                rlMoreConnect.setVisibility(bean.getData().getUsers().size() >= 3 ? View.VISIBLE : View.GONE);
                // A new adapter is built on every search and replaces the old one, so the list
                // shows only the current query's matches.
                searchUserAdapter = new SearchUserAdapter(R.layout.item_user_contract, bean.getData().getUsers());
                searchUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ChatInfo chatInfo = new ChatInfo();
                        //单聊
                        chatInfo.setType(TIMConversationType.C2C);
                        //联系人用户ID
                        chatInfo.setId(searchUserAdapter.getData().get(position).getId());
                        //聊天界面标题
                        chatInfo.setChatName(searchUserAdapter.getData().get(position).getNickName());
                        //跳转到聊天界面
                        Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        // The intent is started from the application context rather than this
                        // activity, and Android requires FLAG_ACTIVITY_NEW_TASK for a non-activity
                        // context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getInstance().startActivity(intent);
                    }
                });
                recyclerViewConnect.setAdapter(searchUserAdapter);
            }
            if (bean.getData().getImGroups() != null && bean.getData().getImGroups().size() > 0) {
                llGroup.setVisibility(View.VISIBLE);
                // Groups use the same three-result threshold as contacts to decide whether the
                // "more" row shows.
                rlMoreGroup.setVisibility(bean.getData().getImGroups().size() >= 3 ? View.VISIBLE : View.GONE);
                // Group rows reuse the contact item layout; SearchGroupAdapter fills it with group
                // data.
                searchGroupAdapter = new SearchGroupAdapter(R.layout.item_user_contract, bean.getData().getImGroups());
                searchGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ChatInfo chatInfo = new ChatInfo();
                        //群聊
                        chatInfo.setType(TIMConversationType.Group);
                        //群组ID
                        chatInfo.setId(searchGroupAdapter.getData().get(position).getGroupId());
                        //聊天界面标题
                        chatInfo.setChatName(searchGroupAdapter.getData().get(position).getName());
                        //跳转到聊天界面
                        Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getInstance().startActivity(intent);
                    }
                });
                recyclerViewGroup.setAdapter(searchGroupAdapter);
            }
        }
    }

    /**
     * Loading and error callbacks do nothing, so a failed search shows no message and leaves the
     * previous results in place.
     */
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
     * This screen uses only getSearch; the separate relation and group search results are ignored
     * here.
     */
    @Override
    public void searchRelation(BaseBean<Users> bean) {

    }

    @Override
    public void searchGroup(BaseBean<ImGroupS> bean) {

    }
}
