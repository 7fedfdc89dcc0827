/*
 * Shows a list of AttenceNameList entries in a styled dialog where tapping a row makes it the
 * single checked item, and the right button confirms that choice. Row taps store the position in
 * index and rewrite every item's check flag. The confirm button dismisses and, only if some row
 * was tapped, passes the chosen item and its position to the OnEnterKqzClick set through
 * setOnEnterClick. The left button only dismisses.
 */
package com.obtaren.oa.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obtaren.oa.R;
import com.obtaren.oa.roombean.AttenceNameList;

import java.util.ArrayList;

public class AlertDialogKqz {

    private TextView mLeftBtn;
    private TextView mRightBtn;
    private View mSplit;

    private Dialog mDialog;

    private RecyclerView recyclerView;
    private DialogKqzAdapter dialogBcAdapter;
    private TextView tvBcName;
    /**
     * Position of the last tapped row; -1 means nothing has been chosen yet, which makes confirm
     * skip the callback.
     */
    private int index = -1;
    private OnEnterKqzClick mOnEnterClick;
    private ArrayList<AttenceNameList> signLists = new ArrayList<>();

    public AlertDialogKqz(Context context, ArrayList<AttenceNameList> data) {
        // Check flags set on tap are written onto these same element objects, so the caller's
        // items carry the selection afterwards.
        this.signLists = data;
        mDialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_bc, null);
        mDialog.setContentView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.bc_recyclerview);
        mLeftBtn = (TextView) view.findViewById(R.id.btn_left);
        mRightBtn = (TextView) view.findViewById(R.id.btn_right);
        mSplit = view.findViewById(R.id.split);
        tvBcName = (TextView) view.findViewById(R.id.tv_bc_name);
        tvBcName.setText("考勤组");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dialogBcAdapter = new DialogKqzAdapter(R.layout.item_dialog_kqz, signLists);
        // Single choice: clear every flag, set only the tapped one, then redraw all rows so the
        // previously checked row loses its mark. For example, tapping row 2 after row 0 leaves
        // only row 2 checked and index equal to 2.
        dialogBcAdapter.setOnItemClickListener((adapter, view1, position) -> {
            index = position;
            for (AttenceNameList signGroupVo : dialogBcAdapter.getData()) {
                signGroupVo.setCheck(false);
            }
            dialogBcAdapter.getData().get(position).setCheck(true);
            dialogBcAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(dialogBcAdapter);

        mLeftBtn.setOnClickListener(v -> mDialog.dismiss());
        // The dialog is dismissed first; the callback runs only when a row was chosen, so
        // confirming with no selection just closes it.
        mRightBtn.setOnClickListener(v -> {
            mDialog.dismiss();
            if (index != -1) {
                mOnEnterClick.onClick(dialogBcAdapter.getData().get(index), index);
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public AlertDialogKqz setOnEnterClick(OnEnterKqzClick onEnterClick) {
        this.mOnEnterClick = onEnterClick;
        return this;
    }


    /**
     * Receives the confirmed item together with its adapter position.
     */
    public interface OnEnterKqzClick {
        void onClick(AttenceNameList bean, int position);
    }


}
