/*
 * Inflates dialog_clean_one and otherwise behaves like the other clean dialogs. Chained setters
 * fill in the title and labels. One shared click listener serves both buttons: it calls the
 * caller's listener if one is set, then dismisses, so callers compare the clicked view's id to
 * tell left from right. Passing one label hides the right button, and passing two shows it again.
 */
package com.obtaren.oa.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obtaren.oa.R;

public class AlertDialogCleanOne {

    private Dialog mDialog;
    private TextView mTitleView;
    private TextView mLeftBtn;
    private TextView mRightBtn;

    public AlertDialogCleanOne(Context context) {
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        mDialog = dialog;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_clean_one, null);
        dialog.setContentView(view);

        mLeftBtn = view.findViewById(R.id.btn_left);
        mRightBtn = view.findViewById(R.id.btn_right);
        mTitleView = view.findViewById(R.id.title);

        // The shared listener is non-null here since field initializers run before the constructor
        // body.
        mLeftBtn.setOnClickListener(mOnClickListener);
        mRightBtn.setOnClickListener(mOnClickListener);
    }

    /**
     * Shows the title view as well as setting its text.
     */
    public AlertDialogCleanOne setTitle(CharSequence title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialogCleanOne setTitle(int titleId) {
        mTitleView.setText(titleId);
        mTitleView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * One-button form: the right button is hidden and the left still dismisses.
     */
    public AlertDialogCleanOne setButtons(int leftBtn) {
        mLeftBtn.setText(leftBtn);
        mRightBtn.setVisibility(View.GONE);
        return this;
    }

    public AlertDialogCleanOne setButtons(int leftBtn, int rightBtn) {
        mLeftBtn.setText(leftBtn);
        mRightBtn.setText(rightBtn);
        mRightBtn.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialogCleanOne setButtons(CharSequence leftBtn) {
        mLeftBtn.setText(leftBtn);
        mRightBtn.setVisibility(View.GONE);
        return this;
    }

    public AlertDialogCleanOne setButtons(CharSequence leftBtn, CharSequence rightBtn) {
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
     * Looked up at click time, so it can be set or swapped after show; without it the buttons just
     * close the dialog.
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
            // Closes the dialog only after the caller's listener has returned.
            mDialog.dismiss();
        }
    };
}
