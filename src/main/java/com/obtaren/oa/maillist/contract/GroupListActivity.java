/*
 * Lists the IM groups the current user belongs to and opens a group chat when a row is tapped.
 * ButterKnife injects the views from the contract layout. initView sets the status bar, list and
 * adapter over an empty list. The group-list request in initData fills that same adapter, so it
 * must exist before the request's callback runs. setClick makes the back row finish the screen.
 */
package com.obtaren.oa.maillist.contract;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.utils.ToastUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的群组：当前用户所在的 IM 群，点一行打开群聊
 */
public class GroupListActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private GroupListAdapter groupListAdapter;

    @Override
    public int getLayoutId() {
        // Reuses the contract screen's layout; its ll_back, tv_title and recyclerView ids are the
        // ones GroupListActivity_ViewBinding looks up.
        return R.layout.activity_contract;
    }

    @Override
    public void initView() {
        // Dark status-bar icons need API 23 (M), so older devices get a black bar with the default
        // light icons instead of a white one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty so the list can be shown before the group request returns.
        groupListAdapter = new GroupListAdapter(R.layout.item_user_contract, new ArrayList<TIMGroupBaseInfo>());
        groupListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the last list handed to
                // setNewData.
                TIMGroupBaseInfo group = groupListAdapter.getData().get(position);
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.Group);
                chatInfo.setId(group.getGroupId());
                chatInfo.setChatName(group.getGroupName());
                Intent intent = new Intent(GroupListActivity.this, ChatActivity.class);
                // ChatInfo travels as an extra under the key "chatInfo", with the group type, id
                // and name set above.
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(groupListAdapter);
    }

    @Override
    public void initData() {
        tvTitle.setText("我的群组");
        // On error the list keeps its current data and only a toast with the SDK's description
        // appears.
        TIMGroupManager.getInstance().getGroupList(new TIMValueCallBack<List<TIMGroupBaseInfo>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.showMessage(GroupListActivity.this, "获取群组失败：" + desc);
            }

            @Override
            public void onSuccess(List<TIMGroupBaseInfo> groups) {
                // Replaces the whole list rather than merging; an empty result leaves an empty
                // list.
                groupListAdapter.setNewData(groups);
            }
        });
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
}
