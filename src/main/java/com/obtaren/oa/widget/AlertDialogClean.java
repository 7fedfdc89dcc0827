/*
 * Shows a dialog from the dialog_clean layout. Chainable setters set the title and the button
 * labels. Both buttons share one internal listener that forwards the click to the caller's
 * listener, if any, and then dismisses, so callers tell the buttons apart by the clicked view's
 * id. The one-label setButtons hides the right button and the two-label forms show it again.
 */
package com.obtaren.oa.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obtaren.oa.R;

public class AlertDialogClean {

    private Dialog mDialog;
    private TextView mTitleView;
    private TextView mLeftBtn;
    private TextView mRightBtn;

    public AlertDialogClean(Context context) {
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        mDialog = dialog;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_clean, null);
        dialog.setContentView(view);

        mLeftBtn = view.findViewById(R.id.btn_left);
        mRightBtn = view.findViewById(R.id.btn_right);
        mTitleView = view.findViewById(R.id.title);

        // mOnClickListener is already set here, because field initializers run before the
        // constructor body.
        mLeftBtn.setOnClickListener(mOnClickListener);
        mRightBtn.setOnClickListener(mOnClickListener);
    }

    /**
     * Also makes the title visible, whatever visibility the layout gave it.
     */
    public AlertDialogClean setTitle(CharSequence title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialogClean setTitle(int titleId) {
        mTitleView.setText(titleId);
        mTitleView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Hides the right button, leaving one button that still dismisses through the shared listener.
     */
    public AlertDialogClean setButtons(int leftBtn) {
        mLeftBtn.setText(leftBtn);
        mRightBtn.setVisibility(View.GONE);
        return this;
    }

    public AlertDialogClean setButtons(int leftBtn, int rightBtn) {
        mLeftBtn.setText(leftBtn);
        mRightBtn.setText(rightBtn);
        mRightBtn.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialogClean setButtons(CharSequence leftBtn) {
        mLeftBtn.setText(leftBtn);
        mRightBtn.setVisibility(View.GONE);
        return this;
    }

    public AlertDialogClean setButtons(CharSequence leftBtn, CharSequence rightBtn) {
        mLeftBtn.setText(leftBtn);
        mRightBtn.setText(rightBtn);
        mRightBtn.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    private View.OnClickListener mListener;

    /**
     * Read on each click, so it can be set or replaced any time before a button is pressed; with
     * none set, the buttons only dismiss.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mListener = listener;
    }
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onClick(v);
            }
            // Dismisses after the caller's listener returns, so the listener runs while the dialog
            // is still showing.
            mDialog.dismiss();
        }
    };
}
