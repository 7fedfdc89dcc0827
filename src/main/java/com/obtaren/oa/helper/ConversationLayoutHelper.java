/*
 * Applies fixed display settings to a conversation list: the text sizes of each item's top, bottom
 * and date lines, round item icons, and the unread-dot flag.
 */
package com.obtaren.oa.helper;

import com.obtaren.oa.uikit.modules.conversation.ConversationLayout;
import com.obtaren.oa.uikit.modules.conversation.ConversationListLayout;

/**
 * 会话界面相关样式设置的，参数可以自己调整
 */
public class ConversationLayoutHelper {
    /**
     * The layout's getConversationList result is used without a null check, so it must return a
     * list layout.
     */
    public static void customizeConversation(ConversationLayout conversationLayout) {

        ConversationListLayout listLayout = conversationLayout.getConversationList();
        listLayout.setItemTopTextSize(16);
        listLayout.setItemBottomTextSize(12);
        listLayout.setItemDateTextSize(10);
        listLayout.enableItemRoundIcon(true);
        listLayout.disableItemUnreadDot(false);
    }
}
