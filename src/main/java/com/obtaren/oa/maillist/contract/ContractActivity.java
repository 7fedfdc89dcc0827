/*
 * Lists the IM friends of the signed-in account and opens a one-to-one chat when a row is tapped.
 * initView sets up the status bar and builds the list with an empty adapter and a click handler.
 * initData then asks TIMFriendshipManager for the friend list and, on success, turns each
 * TIMFriend into a UserVo and replaces the adapter's data. The click handler reads the adapter's
 * current data, so the chat it opens belongs to the row that was tapped.
 */
package com.obtaren.oa.maillist.contract;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.UserVo;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.maillist.UserContractAdapter;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.utils.ToastUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的好友：IM 好友列表（备注优先，其次昵称），点一行打开与他的单聊
 */
public class ContractActivity extends BaseActivity {
    /**
     * initView uses recyclerView, so these view fields must be bound before initView runs.
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private UserContractAdapter userContractAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    public void initView() {
        // Dark status-bar icons are available from Android 6.0, so those versions get a white bar
        // with a dark font, while older versions get a black bar, where a dark font would not be
        // readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, so no rows show until the friend query returns.
        userContractAdapter = new UserContractAdapter(R.layout.item_user_contract, new ArrayList<UserVo>());
        userContractAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the same list that
                // setNewData installed.
                UserVo friend = userContractAdapter.getData().get(position);
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);
                // The friend's IM identifier becomes the conversation id, and chatName is the
                // display name built in initData, which ChatActivity shows as its title.
                chatInfo.setId(friend.getId());
                chatInfo.setChatName(friend.getName());
                Intent intent = new Intent(ContractActivity.this, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(userContractAdapter);
    }

    @Override
    public void initData() {
        tvTitle.setText("我的好友");
        // The result arrives later through the callback; on error only a toast is shown and the
        // list stays as it was.
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.showMessage(ContractActivity.this, "获取好友失败：" + desc);
            }

            @Override
            public void onSuccess(List<TIMFriend> timFriends) {
                List<UserVo> friends = new ArrayList<>();
                for (TIMFriend friend : timFriends) {
                    UserVo userVo = new UserVo();
                    userVo.setId(friend.getIdentifier());
                    // The name is chosen in this order: remark, then profile nickname, then the
                    // identifier. For example, remark "" with nickname "Team A" gives "Team A",
                    // and if both are empty the row shows the identifier.
                    String name = !TextUtils.isEmpty(friend.getRemark()) ? friend.getRemark() : friend.getTimUserProfile().getNickName();
                    userVo.setName(TextUtils.isEmpty(name) ? friend.getIdentifier() : name);
                    userVo.setAvatar(friend.getTimUserProfile().getFaceUrl());
                    friends.add(userVo);
                }
                // setNewData replaces the whole list and refreshes the view, dropping any earlier
                // entries.
                userContractAdapter.setNewData(friends);
            }
        });
    }

    @Override
    public void setClick() {
        // Back only closes the screen; nothing is handed back to the caller.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
