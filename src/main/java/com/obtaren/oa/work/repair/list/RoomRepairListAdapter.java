/*
 * Renders one RoomRepairRes per row of a BaseQuickAdapter list: repair object, a location string,
 * user name and creation time, plus a task-level badge and a colored status label. The row layout
 * id and the starting data come from the caller.
 */
package com.obtaren.oa.work.repair.list;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoomRepairRes;

import java.util.List;

public class RoomRepairListAdapter extends BaseQuickAdapter<RoomRepairRes, BaseViewHolder> {

    public RoomRepairListAdapter(int layoutResId, @Nullable List<RoomRepairRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRepairRes item) {
        helper.setText(R.id.tv_dx, item.getRepairObj());
        // Joins the non-null building and floor with the room using "-": building 3, floor 2, room
        // 201 gives "3-2-201"; no building gives "2-201"; no building and no floor gives "201".
        helper.setText(R.id.tv_location, item.getBuilding() != null ? item.getFloor() != null ? item.getBuilding() + "-" + item.getFloor() + "-" + item.getRoom() : item.getBuilding() + "-" + item.getRoom() : item.getFloor() != null ? item.getFloor() + "-" + item.getRoom() : item.getRoom());
        helper.setText(R.id.tv_person, item.getUserName());
        helper.setText(R.id.tv_jz, item.getCrtTime());
        TextView tvTodoName = helper.getView(R.id.tv_todo_name);
        ImageView imgTodo = helper.getView(R.id.img_todo);
        // Level "2" shows an urgent task in red; any other non-null level shows an ordinary task
        // in dark text. With a null level the badge views are left unchanged.
        if (item.getTaskLevel() != null) {
            if (item.getTaskLevel().equals("2")) {
                tvTodoName.setText("紧急任务");
                tvTodoName.setTextColor(mContext.getResources().getColor(R.color.c_FA5252));
                imgTodo.setBackgroundResource(R.drawable.icon_jjrw);
            } else {
                tvTodoName.setText("普通任务");
                imgTodo.setBackgroundResource(R.drawable.icon_jjrw_1);
                tvTodoName.setTextColor(mContext.getResources().getColor(R.color.c_0B111F));
            }
        }
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Status text is parsed as an integer. Values 0 to 3 pick a label and color, other numbers
        // leave the view unchanged, and text that is not a number throws NumberFormatException.
        if (!TextUtils.isEmpty(item.getStatus())) {
            switch (Integer.valueOf(item.getStatus())) {
                case 0:
                    tvStatus.setText("待维修");
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_0B111F));
                    break;
                case 1:
                    tvStatus.setText("待检查");
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_2CC532));
                    break;
                case 2:
                    tvStatus.setText("检查通过");
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_0099FF));
                    break;
                case 3:
                    tvStatus.setText("检查未通过");
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_FA5252));
                    break;
            }
        }



    }
}
