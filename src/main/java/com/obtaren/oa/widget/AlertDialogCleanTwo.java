/*
 * Wraps a styled Dialog inflated from dialog_clean_two that has a title and one or two text
 * buttons, set up through chainable setters before show(). Both buttons share one internal click
 * handler. It passes the tapped view to the caller's optional listener and then dismisses the
 * dialog, so callers tell the buttons apart by the view they receive, for example by its id. The
 * listener is read only at click time, so it can be set before or after show().
 */
package com.obtaren.oa.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obtaren.oa.R;

public class AlertDialogCleanTwo {

    private TextView mLeftBtn;
    private TextView mRightBtn;
    private TextView mTitleView;

    private View.OnClickListener mListener;
    /**
     * Shared by both buttons: the caller's listener runs first, then the dialog closes whether or
     * not a listener was set.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onClick(v);
            }
            mDialog.dismiss();
        }
    };
    /**
     * Declared after the handler above, but the handler reads it only when a click happens, and by
     * then the constructor has assigned it.
     */
    private Dialog mDialog;

    public AlertDialogCleanTwo(Context context) {
        mDialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_clean_two, null);
        mDialog.setContentView(view);
        mLeftBtn = (TextView) view.findViewById(R.id.btn_left);
        mRightBtn = (TextView) view.findViewById(R.id.btn_right);
        mTitleView = (TextView) view.findViewById(R.id.title);

        mLeftBtn.setOnClickListener(mOnClickListener);
        mRightBtn.setOnClickListener(mOnClickListener);
    }

    public AlertDialogCleanTwo setTitle(CharSequence title) {
        mTitleView.setText(title);
        // Visibility is set explicitly so the title shows whatever its initial state is in the
        // layout.
        mTitleView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialogCleanTwo setTitle(@StringRes int title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(View.VISIBLE);
        return this;
    }


    /**
     * Single-button form: the right button is set to GONE so it takes no layout space, and a later
     * two-button call makes it visible again.
     */
    public AlertDialogCleanTwo setButtons(@StringRes int leftButton) {

        mLeftBtn.setText(leftButton);
        mRightBtn.setVisibility(View.GONE);
        return this;
    }

    /**
     * Re-shows the right button, so the one-button and two-button overloads can be switched on the
     * same instance.
     */
    public AlertDialogCleanTwo setButtons(@StringRes int leftButton, @StringRes int rightButton) {
        mLeftBtn.setText(leftButton);
        mRightBtn.setText(rightButton);
        mRightBtn.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialogCleanTwo setButtons(CharSequence leftButton) {
        mLeftBtn.setText(leftButton);
        mRightBtn.setVisibility(View.GONE);
        return this;
    }

    public AlertDialogCleanTwo setButtons(CharSequence leftButton, CharSequence rightButton) {
        mLeftBtn.setText(leftButton);
        mRightBtn.setText(rightButton);
        mRightBtn.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Stores the listener as given; with null, a button tap only dismisses the dialog.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mListener = onClickListener;
    }

}
