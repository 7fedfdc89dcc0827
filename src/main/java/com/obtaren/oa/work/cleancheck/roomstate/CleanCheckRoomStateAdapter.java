/*
 * Shows each CleanItem in the check list as a text label joined from its building, floor and room.
 */
package com.obtaren.oa.work.cleancheck.roomstate;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.CleanItem;

import java.util.List;

public class CleanCheckRoomStateAdapter extends BaseQuickAdapter<CleanItem, BaseViewHolder> {
    
    public CleanCheckRoomStateAdapter(int layoutResId, @Nullable List<CleanItem> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CleanItem cleanItem) {
         // A null building or floor is left out along with its hyphen: building A, floor null,
         // room 101 gives A-101, and both null gives 101.
         baseViewHolder.setText(R.id.tv_name, cleanItem.getBuilding()!=null?cleanItem.getFloor()!=null? cleanItem.getBuilding()+"-"+ cleanItem.getFloor()+"-"+ cleanItem.getRoom():cleanItem.getBuilding()+"-"+ cleanItem.getRoom():cleanItem.getFloor()!=null?cleanItem.getFloor()+"-"+ cleanItem.getRoom():cleanItem.getRoom());//门牌号
    }
}
