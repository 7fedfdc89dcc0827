/*
 * Builds a styled alert dialog from dialog_alart_new with an optional title, a text message or
 * custom message views, and one or two buttons separated by a divider, all set through chainable
 * setters before show(). Both buttons go through one handler that calls the caller's optional
 * listener with the tapped view and then dismisses. The button setters keep the right button and
 * the divider in step: both are hidden for one button and both shown for two. getMessageContainer
 * returns the same container that setMessage(View) appends to.
 */
package com.obtaren.oa.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtaren.oa.R;

public class AlertDialogNew {

    private TextView mLeftBtn;
    private TextView mRightBtn;
    private View mSplit;
    private TextView mTitleView;
    private TextView mMessageView;
    private ViewGroup mMessageContainer;

    private View.OnClickListener mListener;
    /**
     * Listener first, then dismiss; with no listener set, either button just closes the dialog.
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
     * Read by the handler above only when a click happens, after the constructor has assigned it.
     */
    private Dialog mDialog;

    public AlertDialogNew(Context context) {
        mDialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alart_new, null);
        mDialog.setContentView(view);
        mLeftBtn = (TextView) view.findViewById(R.id.btn_left);
        mRightBtn = (TextView) view.findViewById(R.id.btn_right);
        mSplit = view.findViewById(R.id.split);
        mTitleView = (TextView) view.findViewById(R.id.title);
        mMessageContainer = (ViewGroup) view.findViewById(R.id.message_container);
        mMessageView = (TextView) view.findViewById(R.id.message);


        mLeftBtn.setOnClickListener(mOnClickListener);
        mRightBtn.setOnClickListener(mOnClickListener);
    }

    public AlertDialogNew setTitle(CharSequence title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialogNew setMessage(CharSequence message) {
        mMessageView.setText(message);
        // Forces the text message visible; custom views added through setMessage(View) do not
        // change this view's visibility.
        mMessageView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialogNew setTitle(@StringRes int title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialogNew setMessage(@StringRes int message) {
        mMessageView.setText(message);
        mMessageView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Appends rather than replaces, so each call adds another child after any views already in the
     * container.
     */
    public AlertDialogNew setMessage(View view) {
        mMessageContainer.addView(view);
        return this;
    }

    /**
     * The one-button form also hides the divider, so no stray line is left beside the single
     * remaining button.
     */
    public AlertDialogNew setButtons(@StringRes int leftButton) {
        mLeftBtn.setText(leftButton);
        mSplit.setVisibility(View.GONE);
        mRightBtn.setVisibility(View.GONE);
        return this;
    }

    /**
     * Restores both the divider and the right button, undoing an earlier one-button call on this
     * instance.
     */
    public AlertDialogNew setButtons(@StringRes int leftButton, @StringRes int rightButton) {
        mLeftBtn.setText(leftButton);
        mRightBtn.setText(rightButton);
        mSplit.setVisibility(View.VISIBLE);
        mRightBtn.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialogNew setButtons(CharSequence leftButton) {
        mLeftBtn.setText(leftButton);
        mSplit.setVisibility(View.GONE);
        mRightBtn.setVisibility(View.GONE);
        return this;
    }

    public AlertDialogNew setButtons(CharSequence leftButton, CharSequence rightButton) {
        mLeftBtn.setText(leftButton);
        mRightBtn.setText(rightButton);
        mSplit.setVisibility(View.VISIBLE);
        mRightBtn.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Gives callers direct access to the container for changes beyond the appending that
     * setMessage(View) does.
     */
    public ViewGroup getMessageContainer() {
        return mMessageContainer;
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Replaces any previous listener; passing null makes the buttons only dismiss the dialog.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mListener = onClickListener;
    }

}
