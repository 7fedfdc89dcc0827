/*
 * Shows a custom-styled dialog with a text field and two buttons. The left button only dismisses.
 * The right one passes the field's text to the OnPhoneClick callback and then dismisses. Callers
 * set the callback with setOnPhoneClick before show, and can reach the body through
 * getMessageContainer.
 */
package com.obtaren.oa.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obtaren.oa.R;

public class AlertChangeDialog {

    /**
     * Held but not read by any method in this class.
     */
    private Context mContext;
    private Dialog mDialog;

    private TextView mLeftBtn;
    private TextView mRightBtn;
    private ViewGroup mMessageContainer;
    private EditText mMessageView;
    private OnPhoneClick mOnPhoneClick;

    public AlertChangeDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        mDialog = dialog;
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_alart, null);
        dialog.setContentView(view);

        mLeftBtn = view.findViewById(R.id.btn_left);
        mRightBtn = view.findViewById(R.id.btn_right);
        mMessageContainer = view.findViewById(R.id.message_container);
        mMessageView = view.findViewById(R.id.edt_message);

        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnPhoneClick must have been called before this button is pressed; the
                // callback runs before the dialog closes, with the text as typed (possibly empty).
                mOnPhoneClick.onClick(mMessageView.getText().toString());
                mDialog.dismiss();
            }
        });
    }
    /**
     * Returns this so the call can be chained before show.
     */
    public AlertChangeDialog setOnPhoneClick(OnPhoneClick click) {
        mOnPhoneClick = click;
        return this;
    }


    /**
     * Gives callers the body container so they can add or change views inside the dialog.
     */
    public ViewGroup getMessageContainer() {
        return mMessageContainer;
    }

    public void show() {
        mDialog.show();
    }

    public interface OnPhoneClick {
        void onClick(String phone);
    }
}
