/*
 * Wraps a cancelable Dialog showing a check-in result as an image, a message and a time. It is
 * configured through chained setters that each return this, then shown with show(). setType picks
 * the image and message pair. The text setters substitute a placeholder for empty input. The root
 * layout is fixed at 250 by 270 dp, converted through dp2px.
 */
package com.obtaren.oa.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtaren.oa.R;

public class SuccessfulTypingDialog {
    private Context mContext;
    private Dialog dialog;
    private LinearLayout loadingRoot;
    private ImageView imgSign;
    private TextView loadingMsg;
    private TextView tvTime;


    public SuccessfulTypingDialog(Context context) {
        mContext = context;
        dialog = new Dialog(context, R.style.LoadDialog);
        View root = View.inflate(context, R.layout.dialog_successful_typing, null);
        loadingRoot = root.findViewById(R.id.loadingRoot);
        imgSign = root.findViewById(R.id.img_sign);
        loadingMsg = root.findViewById(R.id.loadingMsg);
        tvTime = root.findViewById(R.id.tv_time);
        dialog = new Dialog(context, R.style.LoadDialog);
        // By default the dialog closes with the back key or a touch outside; the setters below can
        // change both.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(root);
        // The size is in pixels converted from dp: at density 2.0 it is 500 by 540 pixels.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dp2px(250), dp2px(270));
        loadingRoot.setLayoutParams(layoutParams);
    }

    public SuccessfulTypingDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public SuccessfulTypingDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Type 5 selects one image and message; every other value selects the other pair. A later
     * setLoadingMassage call overrides the message text.
     */
    public SuccessfulTypingDialog setType(int type) {
        if (type == 5) {
            imgSign.setBackgroundResource(R.drawable.img_sbdk);
            loadingMsg.setText("外勤打卡成功");
        } else {
            imgSign.setBackgroundResource(R.drawable.img_wqdk);
            loadingMsg.setText("打卡成功");
        }
        return this;
    }

    public SuccessfulTypingDialog setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        dialog.setOnCancelListener(onCancelListener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public SuccessfulTypingDialog setLoadingMassage(String loadText) {
        // Null or empty text falls back to the default loading message.
        loadingMsg.setText(TextUtils.isEmpty(loadText) ? "正在加载" : loadText);
        return this;
    }

    public SuccessfulTypingDialog setTime(String time) {
        // Null or empty time shows a single space, so the view is never set to empty text.
        tvTime.setText(TextUtils.isEmpty(time) ? " " : time);
        return this;
    }


    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 270 dp at density
     * 2.625 gives 708.75, which becomes 709.
     */
    public int dp2px(int dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
