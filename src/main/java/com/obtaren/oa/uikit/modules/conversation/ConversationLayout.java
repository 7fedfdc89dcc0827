/*
 * Full-size wrapper around one ConversationListLayout. initDefault makes the list
 * ConversationManagerKit's single receiver and starts a load; each later reload, from new
 * messages, sends, reads or deletes, refills the same list.
 */
package com.obtaren.oa.uikit.modules.conversation;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obtaren.oa.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/**
 * 会话界面：一个会话列表，由 ConversationManagerKit 提供数据。
 */
public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout mConversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mConversationList = new ConversationListLayout(context);
        addView(mConversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 接上会话数据并加载一次；之后有新消息时自动刷新。 */
    public void initDefault() {
        // Replaces any receiver set earlier, since the manager holds only one.
        ConversationManagerKit.getInstance().setOnConversationsLoaded(new ConversationManagerKit.OnConversationsLoaded() {
            @Override
            public void onLoaded(List<ConversationInfo> conversations) {
                mConversationList.setDataSource(conversations);
            }
        });
        // Results arrive through the callback above, not from this call.
        ConversationManagerKit.getInstance().loadConversation();
    }

    public ConversationListLayout getConversationList() {
        return mConversationList;
    }
}
