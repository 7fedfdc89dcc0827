/*
 * Wraps one Dialog that the constructor builds with the loading layout and style; show, dismiss
 * and isShowing forward straight to it, so the same instance can be shown and hidden again and
 * again.
 */
package com.obtaren.oa.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obtaren.oa.R;

/**
 * 请求进行中的等待框：转圈和“正在加载”文字，可返回键取消，点外部不取消。
 */
public class LoadingDialog {
    private Dialog dialog;

    public LoadingDialog(Context context) {
        View root = View.inflate(context, R.layout.dialog_loading, null);
        dialog = new Dialog(context, R.style.LoadDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(root);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
