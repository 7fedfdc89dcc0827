/*
 * Same dialog as the other clean dialogs but inflated from dialog_clean_check. Chainable setters
 * fill the title and button labels. Both buttons route through one shared listener that calls the
 * caller's listener, when set, and then dismisses. The caller therefore tells the buttons apart by
 * the view it receives. A single label hides the right button, and two labels make it visible
 * again.
 */
package com.obtaren.oa.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obtaren.oa.R;

public class AlertDialogCleanCheck {

    private Dialog mDialog;
    private TextView mTitleView;
    private TextView mLeftBtn;
    private TextView mRightBtn;

    public AlertDialogCleanCheck(Context context) {
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        mDialog = dialog;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_clean_check, null);
        dialog.setContentView(view);

        mLeftBtn = view.findViewById(R.id.btn_left);
        mRightBtn = view.findViewById(R.id.btn_right);
        mTitleView = view.findViewById(R.id.title);

        // Works because the mOnClickListener field initializer has run before this constructor
        // body.
        mLeftBtn.setOnClickListener(mOnClickListener);
        mRightBtn.setOnClickListener(mOnClickListener);
    }

    /**
     * Setting a title also forces the title view visible.
     */
    public AlertDialogCleanCheck setTitle(CharSequence title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialogCleanCheck setTitle(int titleId) {
        mTitleView.setText(titleId);
        mTitleView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Hides the right button; the left one keeps the shared dismiss behaviour.
     */
    public AlertDialogCleanCheck setButtons(int leftBtn) {
        mLeftBtn.setText(leftBtn);
        mRightBtn.setVisibility(View.GONE);
        return this;
    }

    public AlertDialogCleanCheck setButtons(int leftBtn, int rightBtn) {
        mLeftBtn.setText(leftBtn);
        mRightBtn.setText(rightBtn);
        mRightBtn.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialogCleanCheck setButtons(CharSequence leftBtn) {
        mLeftBtn.setText(leftBtn);
        mRightBtn.setVisibility(View.GONE);
        return this;
    }

    public AlertDialogCleanCheck setButtons(CharSequence leftBtn, CharSequence rightBtn) {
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
     * Checked on every click, so it may be set after show; a null listener means a click only
     * dismisses.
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
            // The dialog closes after the caller's listener, whichever button was pressed.
            mDialog.dismiss();
        }
    };
}
