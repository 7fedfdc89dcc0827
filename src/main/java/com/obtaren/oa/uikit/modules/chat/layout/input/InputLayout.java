/*
 * Bottom input area of a chat. The send button turns the typed text into a text message and hands
 * it to the MessageHandler that ChatLayout.initDefault sets; without a handler the text stays in
 * the box. The more button shows or hides a row of buttons that addAction builds from
 * InputMoreActionUnit items.
 */
package com.obtaren.oa.uikit.modules.chat.layout.input;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obtaren.oa.R;
import com.obtaren.oa.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.obtaren.oa.uikit.modules.message.MessageInfo;
import com.obtaren.oa.uikit.modules.message.MessageInfoUtil;

/**
 * 聊天输入区：文字输入和发送，"更多"按钮展开添加的动作（如 DING）。
 */
public class InputLayout extends LinearLayout {
    private final EditText mTextInput;
    private final LinearLayout mMoreGroups;
    /**
     * Null until setMessageHandler is called; sending is skipped while it is null.
     */
    private MessageHandler mMessageHandler;

    /** 把输入区做好的消息交给聊天去发送。 */
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.chat_input_layout, this);
        mTextInput = findViewById(R.id.chat_message_input);
        mMoreGroups = findViewById(R.id.more_groups);
        findViewById(R.id.send_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mTextInput.getText().toString();
                // Whitespace-only text is not sent, e.g. "  " trims to empty; other text is sent
                // untrimmed, spaces included.
                if (TextUtils.isEmpty(text.trim()) || mMessageHandler == null) {
                    return;
                }
                mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
                // Cleared once the handler returns, before the send completes; when sending is
                // skipped the text is kept.
                mTextInput.setText("");
            }
        });
        findViewById(R.id.more_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between visible and gone, so the row takes no space while hidden.
                mMoreGroups.setVisibility(mMoreGroups.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    /** 这里只收发文字和自定义消息，本来就没有发文件的入口，关闭时无事可做。 */
    public void disableSendFileAction(boolean disable) {
    }

    public void addAction(InputMoreActionUnit action) {
        Button unit = new Button(getContext());
        // titleId and iconResId are used as resource ids, with the icon drawn above the title.
        unit.setText(action.getTitleId());
        unit.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
        unit.setGravity(Gravity.CENTER);
        // The unit's fields are read once here, so later changes to the unit do not change this
        // button.
        unit.setOnClickListener(action.getOnClickListener());
        mMoreGroups.addView(unit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
