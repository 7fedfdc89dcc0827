/*
 * Binds each work order row. Finished orders hide the forward button, priority sets the label,
 * colour and icon, and a room label is joined from the available parts. Taps on the row and on its
 * forward button are registered as child clicks for the activity's listener.
 */
package com.obtaren.oa.todo;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.WorkItem;

import java.util.List;

public class TodoWorkAdapter extends BaseQuickAdapter<WorkItem, BaseViewHolder> {

    public TodoWorkAdapter(int layoutResId, @Nullable List<WorkItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkItem item) {


        TextView tvTodoTitle=helper.getView(R.id.tv_todo_name);
        ImageView img_todo=helper.getView(R.id.img_todo);


        if (item.getWorkOrderStatus().equals("1")) {  //已完成：隐藏转发，显示已完成
            helper.setVisible(R.id.zhuanfa, false);
            helper.setVisible(R.id.has_finish,true);
        }
        else {
            helper.setVisible(R.id.zhuanfa, true);
            helper.setVisible(R.id.has_finish,false);
        }

        // Only priority "1" is shown as urgent. Every other value is shown as normal.
        if (item.getPriority().equals("1")) {
            tvTodoTitle.setText("紧急任务");
            tvTodoTitle.setTextColor(mContext.getResources().getColor(R.color.c_FA5252));
            img_todo.setBackgroundResource(R.drawable.icon_jjrw);
        } else {
            tvTodoTitle.setText("普通任务");
            tvTodoTitle.setTextColor(mContext.getResources().getColor(R.color.c_0B111F));
            img_todo.setBackgroundResource(R.drawable.icon_jjrw_1);
        }

        String room = null;

        // Building and floor are skipped when null. For example, building "A", floor "3", room
        // "301" gives "A-3-301", while a null building with floor "3" gives "3-301".
        if (item.getBuilding() != null) {
            if (item.getFloor() != null) {
                room = item.getBuilding() +"-"+item.getFloor()+"-" + item.getRoom();
            } else {
                room = item.getBuilding()+ "-" + item.getRoom();
            }
        } else {
            if (item.getFloor() != null) {
                room = item.getFloor() +"-"+ item.getRoom();
            } else {
                room = item.getRoom();
            }
        }
        // Child clicks fire only for views registered here, which is why the activity's listener
        // handles ll_view and zhuanfa.
        helper.setText(R.id.tv_room_id, room).
                setText(R.id.tv_room_title, item.getTitle()).
                setText(R.id.tv_time, item.getCrtTime()).
                addOnClickListener(R.id.ll_view).
                addOnClickListener(R.id.zhuanfa);
    }
}
