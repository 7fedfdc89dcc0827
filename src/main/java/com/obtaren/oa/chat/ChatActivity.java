/*
 * Shows one conversation. initView styles the status bar and finds the chat layout and the title;
 * initData then reads the ChatInfo extra and configures the layout with it. initData uses the
 * views found in initView, so initView must run first.
 */
package com.obtaren.oa.chat;

import android.view.View;
import android.widget.TextView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.chat.helper.ChatLayoutHelper;
import com.obtaren.oa.uikit.modules.chat.ChatLayout;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;

/**
 * 聊天界面：从 "chatInfo"（ChatInfo）打开单聊或群聊，标题为聊天名称，消息区按 ChatLayoutHelper 定制。
 */
public class ChatActivity extends BaseActivity {
    private ChatLayout chatLayout;
    private TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        chatLayout = findViewById(R.id.chat_layout);
        tvTitle = findViewById(R.id.tv_title);
    }

    @Override
    public void initData() {
        // Callers must put a ChatInfo under "chatInfo"; without it chatInfo is null and the next
        // line throws a NullPointerException.
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        tvTitle.setText(chatInfo.getChatName());
        // The default layout is set up before setChatInfo loads this conversation, and
        // ChatLayoutHelper customizes the result last.
        chatLayout.initDefault();
        chatLayout.setChatInfo(chatInfo);
        ChatLayoutHelper.customizeChatLayout(this, chatLayout, chatInfo);
    }

    @Override
    public void setClick() {
        // Back only closes the screen; no result goes back to the caller.
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
