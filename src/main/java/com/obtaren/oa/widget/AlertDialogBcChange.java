/*
 * Shift dialog that allows several ordinary shifts to be checked at once, while the appended rest
 * entry (id "0000") excludes all the others. Confirming hands the whole adapter list, check flags
 * included, to OnBcChangeEnterClick rather than a single item, so the caller reads the selection
 * from the flags.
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

public class AlertDialogBcChange {

    private Dialog mDialog;

    private TextView mLeftBtn;
    private TextView mRightBtn;
    private View mSplit;
    /**
     * Only tells whether any row has been tapped; its exact value is not sent to the callback.
     */
    private int index = -1;

    private RecyclerView recyclerView;
    private DialogBcChangeAdapter dialogBcAdapter;

    private TextView tvBcName;
    private ArrayList<SignGroupVo>groupVos=new ArrayList<>();

    public AlertDialogBcChange(Context context, ArrayList<SignGroupVo>list) {

        for (SignGroupVo vo:list){
            vo.setCheck(false);
        }
        groupVos.addAll(list);
        // extra "rest" entry appended after the real shifts
        SignGroupVo signGroupVo=new SignGroupVo();
        signGroupVo.setSignName("休");
        signGroupVo.setStartTime("");
        signGroupVo.setEndTime("");
        signGroupVo.setId("0000");
        groupVos.add(signGroupVo);
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        mDialog = dialog;
        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_bc_change, null);
        dialog.setContentView(view);
        recyclerView=view.findViewById(R.id.bc_recyclerview);
        mLeftBtn = view.findViewById(R.id.btn_left);
        mRightBtn = view.findViewById(R.id.btn_right);
        mSplit = view.findViewById(R.id.split);
        tvBcName=view.findViewById(R.id.tv_bc_name);
        tvBcName.setText("修改班次");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dialogBcAdapter = new DialogBcChangeAdapter(R.layout.item_dialog_bc_change,groupVos);
        dialogBcAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Example: tap shifts A and B, and both are checked; tap rest, and A and B clear while
            // rest is checked; tap A again, and rest clears. Tapping a checked shift leaves it
            // checked.
            index = position;
            // picking the rest entry clears every other selection
            if (dialogBcAdapter.getData().get(position).getId().equals("0000")){
                for (SignGroupVo vo:dialogBcAdapter.getData()){
                    vo.setCheck(false);
                }
            } else {
                // picking an ordinary shift clears the rest entry
                for (SignGroupVo vo:dialogBcAdapter.getData()){
                    if ("0000".equals(vo.getId())){
                        vo.setCheck(false);
                    }
                }
            }

            dialogBcAdapter.getData().get(position).setCheck(true);
            dialogBcAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(dialogBcAdapter);

        mLeftBtn.setOnClickListener(v -> mDialog.dismiss());

        mRightBtn.setOnClickListener(v -> {
            mDialog.dismiss();
            // An untouched dialog sends nothing; after any tap the full list is sent, even when
            // its only checked entry is rest.
            if (index != -1) {

                // The raw cast only holds if the adapter keeps its data in an ArrayList.
                mOnEnterClick.onClick((ArrayList) dialogBcAdapter.getData());
            }
        });
    }
    public void show() {
        mDialog.show();
    }

    private OnBcChangeEnterClick mOnEnterClick;

    public AlertDialogBcChange setOnBcChangeEnterClick(OnBcChangeEnterClick click) {
        mOnEnterClick = click;
        return this;
    }

    public interface OnBcChangeEnterClick {
        void onClick(ArrayList<SignGroupVo> model);
    }
}
