/*
 * Binds each room entry into one list row, showing its room text in the name view and colouring it
 * by the entry's check flag, so a selected row stands out from the rest.
 */
package com.obtaren.oa.widget;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.roomInfoRes;

import java.util.ArrayList;

public class ButtomRoomItemAdapter extends BaseQuickAdapter<roomInfoRes, BaseViewHolder> {

    public ButtomRoomItemAdapter(int layoutResId, @Nullable ArrayList<roomInfoRes> data) {
        super(layoutResId, data);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void convert(BaseViewHolder helper, roomInfoRes item) {
        TextView dictionaryoptions=((TextView)helper.getView(R.id.tv_name));
        dictionaryoptions.setText(item.getRoom());
        // The colour is set in both branches because rows are recycled, and a row that showed a
        // checked entry would otherwise keep that colour.
        if(item.isCheck()){
            dictionaryoptions.setTextColor(mContext.getResources().getColor(R.color.c_0099FF));
        }else{
            dictionaryoptions.setTextColor(mContext.getResources().getColor(R.color.c_0B111F));
        }
    }

}
