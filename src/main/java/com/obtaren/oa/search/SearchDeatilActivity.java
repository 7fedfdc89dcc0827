/*
 * Lets the user search either contacts or groups, picked by the int "type" extra, and lists the
 * results in one RecyclerView. A click on the search text sends the typed text to the presenter,
 * along with a fresh time, a sign computed from that time and the stored "userid". The presenter
 * answers through searchRelation or searchGroup. Each of those builds a new adapter for the
 * response and replaces the list. Tapping a row opens ChatActivity with a ChatInfo of C2C type for
 * a user or Group type for a group. mPresenter is created in initView, and the search listener set
 * in setClick depends on it being set.
 */
package com.obtaren.oa.search;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.GroupVo;
import com.obtaren.oa.bean.ImGroupS;
import com.obtaren.oa.bean.SearchVo;
import com.obtaren.oa.bean.UserVo;
import com.obtaren.oa.bean.Users;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.tencent.imsdk.TIMConversationType;

public class SearchDeatilActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.View {
    /**
     * Bound to the img_cancle view; its click only empties the search box and does not touch the
     * current results.
     */
    @BindView(R.id.img_cancle)
    ImageView imgSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.edt_search)
    EditText mEditSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Both adapters are replaced on every response, and the row click listeners read their data
     * lists to pick the tapped entry.
     */
    private SearchUserAdapter searchUserAdapter;
    private SearchGroupAdapter searchGroupAdapter;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_detail;
    }

    @Override
    public void initView() {
        // From API 23 the status bar is white with dark font, which the platform supports only
        // from that level; older versions get a black bar instead.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // The presenter is attached here so that its isViewAttached check passes when a search is
        // sent later.
        mPresenter = new SearchPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        recyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Holds 1 for contact search and 2 for group search; it is set once in initData and read on
     * every search click.
     */
    private int type;

    @Override
    public void initData() {
        // Defaults to 0 when the extra is absent, which gives the group title but matches no case
        // in the click switch, so no request is sent.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("联系人搜索");
        } else {
            tvTitle.setText("群组搜索");
        }
    }

    @Override
    public void setClick() {
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEditSearch.setText("");
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a zero-length text is rejected; text made only of spaces is sent as typed.
                if (TextUtils.isEmpty(mEditSearch.getText().toString())) {
                    ToastUtil.showMessage(SearchDeatilActivity.this, "请输入搜索内容");
                    return;
                }
                // Each case reads a new time and signs it, so the sign and time sent with a
                // request always belong together.
                switch (type) {
                    case 1:
                        String time = CommentUtil.getTime();
                        // The user id comes from shared storage and falls back to an empty string
                        // when nothing is stored.
                        mPresenter.searchRelation(CommentUtil.getGetSign(time), time, SharedUtil.getString(SearchDeatilActivity.this, "userid", ""), mEditSearch.getText().toString());
                        break;
                    case 2:
                        time = CommentUtil.getTime();
                        mPresenter.searchGroup(CommentUtil.getGetSign(time), time, SharedUtil.getString(SearchDeatilActivity.this, "userid", ""), mEditSearch.getText().toString());
                        break;
                }
            }
        });
    }


    /**
     * This screen never calls the general search, so this view callback does nothing.
     */
    @Override
    public void getSearch(BaseBean<SearchVo> searchVoBaseBean) {

    }

    @Override
    public void searchRelation(BaseBean<Users> usersBaseBean) {
        // An empty result clears the list and shows a toast.
        if (usersBaseBean != null && usersBaseBean.getData().getUsers().size() == 0) {
            // Removing the adapter clears results left from an earlier search before the toast
            // appears.
            recyclerView.setAdapter(null);
            ToastUtil.showMessage(this, "暂无搜索内容");
            return;
        }
        // The user list from the response becomes the adapter's data, so a row position indexes
        // straight into it.
        searchUserAdapter = new SearchUserAdapter(R.layout.item_user_contract, usersBaseBean.getData().getUsers());
        searchUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击对话
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);
                // The id taken here is the user's id, used as the peer of a one-to-one
                // conversation.
                chatInfo.setId(searchUserAdapter.getData().get(position).getId());
                chatInfo.setChatName(searchUserAdapter.getData().get(position).getNickName());
                // The activity is started from the application context, which requires
                // FLAG_ACTIVITY_NEW_TASK below, or the start fails.
                Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            }
        });
        recyclerView.setAdapter(searchUserAdapter);
    }

    /**
     * Works like searchRelation, but it reads getImGroups and opens a Group conversation keyed by
     * group id.
     */
    @Override
    public void searchGroup(BaseBean<ImGroupS> imGroupSBaseBean) {
        if (imGroupSBaseBean != null && imGroupSBaseBean.getData().getImGroups().size() == 0) {
            recyclerView.setAdapter(null);
            ToastUtil.showMessage(this, "暂无搜索内容");
            return;
        }
        // Group rows reuse the contact item layout, which SearchGroupAdapter fills through its
        // img_head and tv_name views.
        searchGroupAdapter = new SearchGroupAdapter(R.layout.item_user_contract, imGroupSBaseBean.getData().getImGroups());
        searchGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击对话
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.Group);
                chatInfo.setId(searchGroupAdapter.getData().get(position).getGroupId());
                chatInfo.setChatName(searchGroupAdapter.getData().get(position).getName());
                Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            }
        });
        recyclerView.setAdapter(searchGroupAdapter);
    }
}
