/*
 * Shows a single-choice list of shifts in a dialog, with a rest entry appended after the caller's
 * items. Tapping a row records its position and checks only that row. The right button dismisses
 * and, if a row was tapped, reports the chosen SignGroupVo and its position to OnEnterClick. The
 * list holds the caller's own objects, so the check flags the dialog sets are visible to the
 * caller too.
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
import com.obtaren.oa.roombean.SignGroupVo;

import java.util.ArrayList;

public class AlertDialogBc {

    private Dialog mDialog;

    private TextView mLeftBtn;
    private TextView mRightBtn;
    private View mSplit;
    /**
     * -1 until a row is tapped, then the adapter position of the last tap; the rest entry sits at
     * list.size().
     */
    private int index = -1;

    private RecyclerView recyclerView;
    private DialogBcAdapter dialogBcAdapter;

    private TextView tvBcName;
    private ArrayList<SignGroupVo>groupVos=new ArrayList<>();

    public AlertDialogBc(Context context,ArrayList<SignGroupVo>list) {

        // Clears flags on the caller's objects so no row starts checked when a list is reused.
        for (SignGroupVo vo:list){
            vo.setCheck(false);
        }
        groupVos.addAll(list);
        // extra "rest" entry appended after the real shifts
        SignGroupVo signGroupVo=new SignGroupVo();
        signGroupVo.setSignName("休");
        signGroupVo.setStartTime("");
        signGroupVo.setEndTime("");
        // The id "0000" is what marks this entry as the rest day.
        signGroupVo.setId("0000");
        groupVos.add(signGroupVo);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        mDialog = dialog;
        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_bc, null);
        dialog.setContentView(view);
        recyclerView=view.findViewById(R.id.bc_recyclerview);
        mLeftBtn = view.findViewById(R.id.btn_left);
        mRightBtn = view.findViewById(R.id.btn_right);
        mSplit = view.findViewById(R.id.split);
        tvBcName=view.findViewById(R.id.tv_bc_name);
        tvBcName.setText("班次");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dialogBcAdapter = new DialogBcAdapter(R.layout.item_dialog_bc,groupVos);
        dialogBcAdapter.setOnItemClickListener((adapter, view1, position) -> {
            index = position;
            // Unchecks every row first so at most one stays checked.
            for (SignGroupVo vo:dialogBcAdapter.getData()){
                vo.setCheck(false);
            }
            dialogBcAdapter.getData().get(position).setCheck(true);
            dialogBcAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(dialogBcAdapter);

        mLeftBtn.setOnClickListener(v -> mDialog.dismiss());

        mRightBtn.setOnClickListener(v -> {
            mDialog.dismiss();
            // Nothing is reported if no row was tapped; otherwise setOnEnterClick must already
            // have been called.
            if (index != -1) {
                mOnEnterClick.onClick(dialogBcAdapter.getData().get(index),index);
            }
        });
    }
    public void show() {
        mDialog.show();
    }

    private OnEnterClick mOnEnterClick;

    public AlertDialogBc setOnEnterClick(OnEnterClick click) {
        mOnEnterClick = click;
        return this;
    }

    public interface OnEnterClick {
        void onClick(SignGroupVo signGroupVo,int index);
    }
}
