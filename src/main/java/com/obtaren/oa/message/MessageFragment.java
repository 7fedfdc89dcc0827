/*
 * Shows the message tab: a conversation list plus two header buttons, one opening the search
 * screen and one opening a small drop-down menu. Tapping a conversation turns its row data into a
 * ChatInfo and starts ChatActivity. The status bar is styled with the same rules both when the
 * view is built and each time the fragment becomes visible. While the drop-down menu is open, the
 * host window is dimmed, and every way of closing the menu restores full opacity.
 */
package com.obtaren.oa.message;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseFragment;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.helper.ConversationLayoutHelper;
import com.obtaren.oa.message.addfriend.AddFriendActivity;
import com.obtaren.oa.message.addgroup.AddGroupActivity;
import com.obtaren.oa.search.SearchActivity;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.uikit.modules.conversation.ConversationLayout;
import com.obtaren.oa.uikit.modules.conversation.ConversationListLayout;
import com.obtaren.oa.uikit.modules.conversation.base.ConversationInfo;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.MyPopWindow;
import com.tencent.imsdk.TIMConversationType;

public class MessageFragment extends BaseFragment {

    @BindView(R.id.conversation_layout)
    ConversationLayout conversationLayout;
    @BindView(R.id.img_message_add)
    ImageView imgMessageAdd;
    @BindView(R.id.img_messag_search)
    ImageView imgMessageSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(View view) {
        // The status bar is styled here only if the fragment is already visible; a fragment that
        // is still hidden is styled later by setUserVisibleHint.
        if (getUserVisibleHint() && mImmersionBar != null) {
            // Dark status bar icons need API 23 (M). From M on, the bar is white with dark font;
            // older versions get a black bar so the default light icons stay readable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImmersionBar.reset()
                        .fitsSystemWindows(true)                    //使用该属性,必须指定状态栏颜色
                        .statusBarColor(R.color.white).statusBarDarkFont(true)//指定状态栏颜色
                        .flymeOSStatusBarFontColor(R.color.black)
                        .init();
            } else {
                mImmersionBar.reset()
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .init();
            }
        }
        // The list gets its default setup first, then the helper's customization, then a click
        // handler that passes the row's ConversationInfo to startChatActivity.
        conversationLayout.initDefault();
        ConversationLayoutHelper.customizeConversation(conversationLayout);
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                startChatActivity(conversationInfo);
            }
        });

        setClick();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            // setUserVisibleHint can run before initView, so mImmersionBar may still be null; in
            // that case initView's own visibility check applies the styling.
            if (mImmersionBar!=null){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mImmersionBar.reset()
                            .fitsSystemWindows(true)                    //使用该属性,必须指定状态栏颜色
                            .statusBarColor(R.color.white).statusBarDarkFont(true)//指定状态栏颜色
                            .flymeOSStatusBarFontColor(R.color.black)
                            .init();
                } else {
                    mImmersionBar.reset()
                            .statusBarColor(R.color.black)
                            .fitsSystemWindows(true)
                            .init();
                }
            }
        }
    }

    private void setClick() {
        imgMessageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindow();
            }
        });

        imgMessageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtil.toNextActivity(getActivity(),SearchActivity.class);
            }
        });
    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // Group rows map to TIMConversationType.Group and all other rows to C2C; the conversation
        // id and title become the chat id and name.
        chatInfo.setType(conversationInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        // The activity is started from the application context rather than the fragment's
        // activity, and Android needs FLAG_ACTIVITY_NEW_TASK for that. ChatActivity must read the
        // ChatInfo back under the key "chatInfo".
        Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * 显示添加按钮下方的弹框
     */
    private void showPopwindow() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.pop_message, null);
        final MyPopWindow window = new MyPopWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Opening the menu drops the host window to alpha 0.7, so every closing path must set it
        // back to 1.0. That is why each row handler and the dismiss listener repeat this step.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        // Anchored directly under the add button, with zero offsets.
        window.showAsDropDown(getActivity().findViewById(R.id.img_message_add), 0, 0);

        LinearLayout add = view
                .findViewById(R.id.ll_1);
        // The first row (ll_1) restores opacity, closes the menu and opens AddGroupActivity.
        add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
                window.dismiss();
                UIUtil.toNextActivity(getActivity(), AddGroupActivity.class);
            }
        });

        LinearLayout scan = view
                .findViewById(R.id.ll_2);
        // The second row (ll_2) does the same but opens AddFriendActivity.
        scan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
                window.dismiss();
                UIUtil.toNextActivity(getActivity(), AddFriendActivity.class);
            }
        });

        // Handles closing without picking a row. The dismiss() calls in the row handlers also
        // trigger it, which just sets alpha to 1.0 again.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }
}
