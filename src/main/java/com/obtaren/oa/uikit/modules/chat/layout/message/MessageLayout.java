/*
 * Scrolling list of chat messages backed by one in-memory list, which setMessages replaces and
 * addMessage appends to; each change is followed by an adapter notification and a scroll to the
 * last item. Each row is bound from the message's first element: a group tip becomes a centered
 * line, anything else a bubble aligned right or left. Custom elements go first to
 * IOnCustomMessageDrawListener, which places views through the row holder; if it adds none, or no
 * listener is set, a text bubble with the message summary is drawn.
 */
package com.obtaren.oa.uikit.modules.chat.layout.message;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtaren.oa.R;
import com.obtaren.oa.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.obtaren.oa.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.obtaren.oa.uikit.modules.message.MessageInfo;
import com.obtaren.oa.uikit.modules.message.MessageInfoUtil;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息列表：自己的消息靠右，别人的靠左；群提示居中；其他自定义消息交给
 * IOnCustomMessageDrawListener 绘制。
 */
public class MessageLayout extends RecyclerView {
    /**
     * Oldest first; a row's adapter position equals its index here.
     */
    private final List<MessageInfo> mMessages = new ArrayList<>();
    private IOnCustomMessageDrawListener mOnCustomMessageDrawListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Stacks items from the bottom, so a short chat sits just above the input area.
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(new MessageAdapter());
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        mOnCustomMessageDrawListener = listener;
        // Rebinds every row, so custom messages already shown are redrawn with the new listener.
        getAdapter().notifyDataSetChanged();
    }

    /** 换成一个会话的历史消息（旧的在前）。 */
    public void setMessages(List<MessageInfo> messages) {
        mMessages.clear();
        // Copies the entries, so later changes to the caller's list do not reach the adapter.
        mMessages.addAll(messages);
        getAdapter().notifyDataSetChanged();
        scrollToEnd();
    }

    /** 追加一条；同一条 IM 消息（发送成功和新消息通知都会带来）只加一次。 */
    public void addMessage(MessageInfo message) {
        for (MessageInfo m : mMessages) {
            // Compares by reference, not equals: a sent message and its incoming echo count as one
            // only when both wrap the same TIMMessage object. Each add scans the whole list.
            if (m.getTimMessage() == message.getTimMessage()) {
                return;
            }
        }
        mMessages.add(message);
        // Notifies only the new last row instead of rebinding all rows.
        getAdapter().notifyItemInserted(mMessages.size() - 1);
        scrollToEnd();
    }

    private void scrollToEnd() {
        // Skipped on an empty list, where size - 1 would be -1.
        if (!mMessages.isEmpty()) {
            scrollToPosition(mMessages.size() - 1);
        }
    }

    /**
     * Custom drawers see only addMessageContentView, which puts their view into the bubble frame.
     */
    private class MessageHolder extends ViewHolder implements ICustomMessageViewGroup {
        final TextView tip;
        final LinearLayout row;
        final FrameLayout content;

        MessageHolder(View itemView) {
            super(itemView);
            tip = itemView.findViewById(R.id.msg_tip);
            row = itemView.findViewById(R.id.msg_content_ll);
            content = itemView.findViewById(R.id.msg_content_fl);
        }

        @Override
        public void addMessageContentView(View view) {
            content.addView(view);
        }
    }

    private class MessageAdapter extends Adapter<MessageHolder> {
        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            MessageInfo info = mMessages.get(position);
            TIMElem elem = info.getElement();
            // Holders are reused, so views left from the previous message bound here are removed
            // first.
            holder.content.removeAllViews();
            String tip = MessageInfoUtil.getGroupTip(elem);
            // Exactly one of the tip line and the bubble row is shown per item.
            holder.tip.setVisibility(tip != null ? View.VISIBLE : View.GONE);
            holder.row.setVisibility(tip != null ? View.GONE : View.VISIBLE);
            if (tip != null) {
                holder.tip.setText(tip);
                return;
            }
            // Own messages align to the end, others to the start.
            holder.row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            // A group tip is also a custom element but returns above, so the drawer sees only
            // other custom messages.
            if (elem instanceof TIMCustomElem && mOnCustomMessageDrawListener != null) {
                mOnCustomMessageDrawListener.onDraw(holder, info);
            }
            // Fallback when nothing was added: text shows its words, image and sound a label,
            // custom elements their desc or a placeholder.
            if (holder.content.getChildCount() == 0) {
                TextView text = new TextView(holder.itemView.getContext());
                text.setText(MessageInfoUtil.getSummary(info.getTimMessage()));
                text.setTextSize(15);
                text.setTextColor(getResources().getColor(R.color.chat_text));
                text.setBackgroundResource(info.isSelf() ? R.drawable.chat_bubble_self : R.drawable.chat_bubble_other);
                // 8 dp in pixels, e.g. 16 px at density 2.0.
                int pad = (int) (8 * getResources().getDisplayMetrics().density);
                text.setPadding(pad, pad, pad, pad);
                holder.content.addView(text);
            }
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }
    }
}
