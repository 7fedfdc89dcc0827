/*
 * Builds a chat screen as a vertical stack: a message list that takes all spare height, above an
 * input area. setChatInfo opens the IM conversation, loads its latest local messages into the list
 * and marks the conversation read. Sent messages and incoming ones both go into the same list,
 * which keeps only one copy of the same IM message. Each send, read or incoming match asks
 * ConversationManagerKit to reload the conversation list. sendMessage does nothing until
 * setChatInfo has run, and the send button reaches sendMessage only after initDefault.
 */
package com.obtaren.oa.uikit.modules.chat;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.uikit.modules.chat.layout.input.InputLayout;
import com.obtaren.oa.uikit.modules.chat.layout.message.MessageLayout;
import com.obtaren.oa.uikit.modules.conversation.ConversationManagerKit;
import com.obtaren.oa.uikit.modules.message.MessageInfo;
import com.obtaren.oa.uikit.modules.message.MessageInfoUtil;
import com.obtaren.oa.uikit.utils.ToastUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个聊天：上面是消息列表，下面是输入区。setChatInfo 后加载该会话的消息，收到的新消息追加进来并记为已读。
 */
public class ChatLayout extends LinearLayout {
    /**
     * Number of most recent local messages setChatInfo asks for.
     */
    private static final int PAGE = 20;
    private final MessageLayout mMessageLayout;
    private final InputLayout mInputLayout;
    private ChatInfo mChatInfo;
    private TIMConversation mConversation;

    /**
     * Registered only while the view is attached to a window. A message belongs here only when
     * both conversation type and peer id match, so a group and a one-to-one chat with the same id
     * stay apart.
     */
    private final TIMMessageListener mMessageListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (TIMMessage msg : msgs) {
                TIMConversation c = msg.getConversation();
                // mChatInfo is null until setChatInfo runs, so messages that arrive before then
                // are skipped.
                if (mChatInfo != null && c != null && c.getType() == mChatInfo.getType() && c.getPeer().equals(mChatInfo.getId())) {
                    mMessageLayout.addMessage(MessageInfoUtil.TIMMessage2MessageInfo(msg));
                    // Runs once per matching message, so a batch of three matches marks read three
                    // times.
                    markRead();
                }
            }
            return false;
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMessageLayout = new MessageLayout(context);
        // Height 0 with weight 1 gives the list all the height the input area leaves.
        addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mInputLayout = new InputLayout(context);
        addView(mInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** 输入区发出的消息走 sendMessage。 */
    public void initDefault() {
        mInputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo msg) {
                // retry is false, so the message is added to the list once the send succeeds.
                ChatLayout.this.sendMessage(msg, false);
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        // sendMessage and markRead both use this conversation, so they need setChatInfo to have
        // run first.
        mConversation = TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
        mConversation.getLocalMessage(PAGE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("加载消息失败：" + desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                // Built oldest first by walking the SDK list from its end, e.g. [m3, m2, m1]
                // becomes [m1, m2, m3], the order setMessages expects.
                List<MessageInfo> list = new ArrayList<>();
                // SDK 给的是新的在前
                for (int i = timMessages.size() - 1; i >= 0; i--) {
                    list.add(MessageInfoUtil.TIMMessage2MessageInfo(timMessages.get(i)));
                }
                // Replaces whatever was shown, including messages from an earlier setChatInfo
                // call.
                mMessageLayout.setMessages(list);
                markRead();
            }
        });
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    /** 发送成功后显示在列表里；retry 为重发，消息已在列表里，不会重复显示。 */
    public void sendMessage(final MessageInfo msg, final boolean retry) {
        // Before setChatInfo there is no conversation, so the message is dropped with no toast.
        if (mConversation == null) {
            return;
        }
        mConversation.sendMessage(msg.getTimMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("发送失败：" + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                // On a retry the message is already listed; addMessage would also skip it, since
                // it compares the IM message by reference.
                if (!retry) {
                    mMessageLayout.addMessage(msg);
                }
                // Refreshes the last-message text and time in the conversation list.
                ConversationManagerKit.getInstance().loadConversation();
            }
        });
    }

    private void markRead() {
        // Reports the conversation as read to the SDK, then reloads the conversation list so its
        // unread count can update.
        mConversation.setReadMessage(null, null);
        ConversationManagerKit.getInstance().loadConversation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the listener lives only as long as
        // the view is attached.
        TIMManager.getInstance().addMessageListener(mMessageListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        TIMManager.getInstance().removeMessageListener(mMessageListener);
        super.onDetachedFromWindow();
    }
}
