/*
 * Lets a fragment placed inside a chat screen reach that screen by walking up the view parents
 * from its root view until it meets a ChatLayout.
 */
package com.obtaren.oa.uikit.modules.chat.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewParent;

import com.obtaren.oa.uikit.modules.chat.ChatLayout;

/**
 * 输入区的自定义面板：放在 ChatLayout 里，可以通过 getChatLayout() 发消息。
 */
public class BaseInputFragment extends Fragment {

    /** 向上找到包含本面板的 ChatLayout，不在聊天界面里时为 null。 */
    public ChatLayout getChatLayout() {
        // getView is null before the fragment has a view, and the result is then null too.
        View view = getView();
        ViewParent parent = view == null ? null : view.getParent();
        while (parent != null && !(parent instanceof ChatLayout)) {
            parent = parent.getParent();
        }
        // The loop ends on a ChatLayout or on null, so this cast never fails.
        return (ChatLayout) parent;
    }
}
