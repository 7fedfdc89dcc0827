/*
 * Scrolling list of conversation rows that keeps its own copy of the data, filled by
 * setDataSource. Each row is bound from a ConversationInfo: title, last message, a month-day time,
 * an unread badge, and an avatar loaded by Glide with a group or user placeholder. The style
 * setters store a value and rebind every row, so they work before or after data arrives. A click
 * reports the row's current adapter position and the item at that position.
 */
package com.obtaren.oa.uikit.modules.conversation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtaren.oa.R;
import com.obtaren.oa.uikit.modules.conversation.base.ConversationInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 会话列表：每行头像、标题、最后一条消息、时间和未读数，点击交给 OnItemClickListener。
 */
public class ConversationListLayout extends RecyclerView {
    private final List<ConversationInfo> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * The three sizes are in sp; 0 or less leaves the layout's own size.
     */
    private int mTopTextSize;
    private int mBottomTextSize;
    private int mDateTextSize;
    private boolean mRoundIcon;
    private boolean mUnreadDotDisabled;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ConversationAdapter());
    }

    public void setDataSource(List<ConversationInfo> data) {
        mData.clear();
        // Kept as a copy, so the caller's list can change afterwards without reaching the adapter.
        mData.addAll(data);
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** 字号单位 sp，0 为布局默认。 */
    public void setItemTopTextSize(int size) {
        mTopTextSize = size;
        getAdapter().notifyDataSetChanged();
    }

    public void setItemBottomTextSize(int size) {
        mBottomTextSize = size;
        getAdapter().notifyDataSetChanged();
    }

    public void setItemDateTextSize(int size) {
        mDateTextSize = size;
        getAdapter().notifyDataSetChanged();
    }

    public void enableItemRoundIcon(boolean flag) {
        mRoundIcon = flag;
        getAdapter().notifyDataSetChanged();
    }

    public void disableItemUnreadDot(boolean flag) {
        mUnreadDotDisabled = flag;
        getAdapter().notifyDataSetChanged();
    }

    private class ConversationAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_adapter_item, parent, false);
            // Anonymous subclass because ViewHolder is abstract; the row's views are looked up on
            // every bind.
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            final ConversationInfo info = mData.get(position);
            View item = holder.itemView;
            TextView title = item.findViewById(R.id.conversation_title);
            TextView lastMsg = item.findViewById(R.id.conversation_last_msg);
            TextView time = item.findViewById(R.id.conversation_time);
            TextView unread = item.findViewById(R.id.conversation_unread);
            ImageView icon = item.findViewById(R.id.conversation_icon);
            title.setText(info.getTitle());
            lastMsg.setText(info.getLastMessage());
            // Seconds times 1000 gives milliseconds, e.g. 90 becomes 90000; 0 marks no last
            // message and shows nothing. The pattern shows no year.
            time.setText(info.getLastMessageTime() == 0 ? ""
                    : new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(info.getLastMessageTime() * 1000)));
            // Each size is applied only when positive; otherwise the layout's size stays.
            if (mTopTextSize > 0) {
                title.setTextSize(mTopTextSize);
            }
            if (mBottomTextSize > 0) {
                lastMsg.setTextSize(mBottomTextSize);
            }
            if (mDateTextSize > 0) {
                time.setTextSize(mDateTextSize);
            }
            // Hidden when the dot is disabled or nothing is unread.
            unread.setVisibility(!mUnreadDotDisabled && info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
            // Capped text, e.g. 150 shows 99+ and 99 shows 99.
            unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            RequestOptions options = new RequestOptions()
                    .placeholder(info.isGroup() ? R.drawable.group_s : R.drawable.users_s)
                    .error(info.isGroup() ? R.drawable.group_s : R.drawable.users_s);
            if (mRoundIcon) {
                options = options.circleCrop();
            }
            // An empty URL becomes null, so Glide makes no request for it and shows the drawables
            // set above.
            Glide.with(item.getContext()).load(TextUtils.isEmpty(info.getIconUrl()) ? null : info.getIconUrl()).apply(options).into(icon);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Position is read at click time, not at bind, so it matches the data
                        // after rows move.
                        int pos = holder.getAdapterPosition();
                        mOnItemClickListener.onItemClick(v, pos, mData.get(pos));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
