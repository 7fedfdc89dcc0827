/*
 * Handle given to custom drawers; MessageLayout's holder puts the view into the bubble frame,
 * which is cleared before each bind.
 */
package com.obtaren.oa.uikit.modules.chat.layout.message.holder;

import android.view.View;

/**
 * 自定义消息的容器：绘制者把做好的内容视图放进消息气泡的位置。
 */
public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
