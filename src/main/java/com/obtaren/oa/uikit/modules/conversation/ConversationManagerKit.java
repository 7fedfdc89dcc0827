/*
 * Builds the conversation list from the IM SDK and hands it to one registered receiver.
 * loadConversation takes a snapshot of every conversation, titled by peer id, then chains three
 * SDK requests: user profiles for nicknames and avatars, the friend list for remarks, and group
 * info for group names and avatars. Each step moves on even when its request fails, so the list is
 * still delivered, with only the names earlier steps could fill. The single instance listens for
 * new messages itself and reloads on each batch, on deletes and on calls from ChatLayout.
 */
package com.obtaren.oa.uikit.modules.conversation;

import android.text.TextUtils;

import com.obtaren.oa.uikit.modules.conversation.base.ConversationInfo;
import com.obtaren.oa.uikit.modules.message.MessageInfoUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.friendship.TIMFriend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会话列表的数据：从 IM SDK 取当前用户的会话，补上标题（好友备注、昵称或群名）和头像，
 * 交给显示列表的一方；有新消息、删除会话、登录后重新加载。
 */
public class ConversationManagerKit implements TIMMessageListener {
    /**
     * Created when the class is first used; its constructor registers the message listener with
     * TIMManager at that moment.
     */
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    /** 接收加载好的会话列表（主线程）。 */
    public interface OnConversationsLoaded {
        void onLoaded(List<ConversationInfo> conversations);
    }

    /**
     * Null means loads still run but their results are dropped.
     */
    private OnConversationsLoaded mListener;

    private ConversationManagerKit() {
        TIMManager.getInstance().addMessageListener(this);
    }

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** 只有一个会话列表界面，后设置的替换先前的。 */
    public void setOnConversationsLoaded(OnConversationsLoaded listener) {
        mListener = listener;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // Reloads for a message in any conversation, so last messages and unread counts update.
        loadConversation();
        return false;
    }

    public void deleteConversation(String id, boolean isGroup) {
        // Reloads right after, so the list is rebuilt from the SDK's conversations.
        TIMManager.getInstance().deleteConversation(isGroup ? TIMConversationType.Group : TIMConversationType.C2C, id);
        loadConversation();
    }

    public void loadConversation() {
        // Fresh lists per call, so loads that overlap each deliver their own result, and the
        // receiver keeps whichever finishes last.
        final List<ConversationInfo> infos = new ArrayList<>();
        final List<String> users = new ArrayList<>();
        final List<String> groups = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            ConversationInfo info = new ConversationInfo();
            info.setId(conversation.getPeer());
            info.setGroup(conversation.getType() == TIMConversationType.Group);
            // The peer id stays as the title when later steps find no name.
            info.setTitle(conversation.getPeer());
            TIMMessage last = conversation.getLastMsg();
            info.setLastMessage(MessageInfoUtil.getSummary(last));
            // 0 marks a conversation with no last message; the list then shows no time.
            info.setLastMessageTime(last == null ? 0 : last.timestamp());
            info.setUnRead(conversation.getUnreadMessageNum());
            infos.add(info);
            (info.isGroup() ? groups : users).add(info.getId());
        }
        // 依次补昵称和头像、好友备注、群名，最后交给列表
        TIMFriendshipManager.getInstance().getUsersProfile(users, false, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                // A failure skips nicknames and avatars but still continues the chain.
                loadRemarks(infos, groups);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                Map<String, TIMUserProfile> byId = new HashMap<>();
                for (TIMUserProfile p : profiles) {
                    byId.put(p.getIdentifier(), p);
                }
                for (ConversationInfo info : infos) {
                    // Group rows are skipped, so a group whose id equals a user id keeps its own
                    // data.
                    TIMUserProfile p = info.isGroup() ? null : byId.get(info.getId());
                    if (p != null) {
                        // An empty nickname keeps the current title; the face URL is copied even
                        // when empty, and the list then shows its placeholder.
                        if (!TextUtils.isEmpty(p.getNickName())) {
                            info.setTitle(p.getNickName());
                        }
                        info.setIconUrl(p.getFaceUrl());
                    }
                }
                loadRemarks(infos, groups);
            }
        });
    }

    /**
     * Runs after profiles, so a friend remark overrides a nickname.
     */
    private void loadRemarks(final List<ConversationInfo> infos, final List<String> groups) {
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
                loadGroups(infos, groups);
            }

            @Override
            public void onSuccess(List<TIMFriend> friends) {
                for (TIMFriend friend : friends) {
                    for (ConversationInfo info : infos) {
                        // Nested loop over friends and conversations, so 200 friends and 50
                        // conversations make 10000 checks.
                        if (!info.isGroup() && info.getId().equals(friend.getIdentifier()) && !TextUtils.isEmpty(friend.getRemark())) {
                            info.setTitle(friend.getRemark());
                        }
                    }
                }
                loadGroups(infos, groups);
            }
        });
    }

    /**
     * Last step: group names and avatars, then delivery.
     */
    private void loadGroups(final List<ConversationInfo> infos, List<String> groups) {
        TIMGroupManager.getInstance().getGroupInfo(groups, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int code, String desc) {
                deliver(infos);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> results) {
                for (TIMGroupDetailInfoResult group : results) {
                    for (ConversationInfo info : infos) {
                        if (info.isGroup() && info.getId().equals(group.getGroupId())) {
                            if (!TextUtils.isEmpty(group.getGroupName())) {
                                info.setTitle(group.getGroupName());
                            }
                            // As with profiles, the name replaces the title only when non-empty,
                            // while the avatar URL is copied as is.
                            info.setIconUrl(group.getFaceUrl());
                        }
                    }
                }
                deliver(infos);
            }
        });
    }

    /**
     * Delivers the same list object that each step filled in place.
     */
    private void deliver(List<ConversationInfo> infos) {
        if (mListener != null) {
            mListener.onLoaded(infos);
        }
    }
}
