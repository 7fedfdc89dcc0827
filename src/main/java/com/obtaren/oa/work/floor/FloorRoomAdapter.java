/*
 * Adapter for a two-level expandable list. Type 0 rows are ExpanRes floor headers that expand or
 * collapse their children when tapped; type 1 rows are roomInfoRes rooms whose background follows
 * their status code. Tapping a room opens a single-choice picker of five statuses. Picking one
 * sends an update request, built from the room's id and the chosen code, straight through
 * RetrofitClient. Only a successful reply writes the code back into the room and redraws the list.
 */
package com.obtaren.oa.work.floor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ExpanRes;
import com.obtaren.oa.bean.RoomInfoReq;
import com.obtaren.oa.bean.RoomType;
import com.obtaren.oa.bean.roomInfoRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.widget.OptionSinglePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼层和房间列表适配器
 */
public class FloorRoomAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>{
    private static final String TAG = "FloorRoomAdapter";

    /**
     * Each entity's item type must be 0 or 1 to match the layouts registered here and the cases in
     * convert.
     */
    public FloorRoomAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_building_list);
        addItemType(1, R.layout.item_expand_liset);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Type 0 items are cast to ExpanRes, so header entities must be that class.
                final ExpanRes bean1 = (ExpanRes) item;
                helper.setText(R.id.tv_building, bean1.getFloor());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time rather than bind time, so the toggle
                        // hits the row's current index even after rows above it have expanded or
                        // collapsed.
                        int pos = helper.getAdapterPosition();
                        // The toggle follows the header's own expanded flag: an expanded header
                        // collapses its child rows, otherwise they are inserted below it.
                        if (bean1.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case 1:
                final roomInfoRes bean = (roomInfoRes) item;
                TextView textView = helper.getView(R.id.tv_room);
                helper.setText(R.id.tv_room, bean.getRoom());
                // The status is a numeric string. Codes 1 to 8 each have their own background, and
                // any other integer falls back to shape_expand; for example status "3" gives
                // shape_expand_3 and "0" gives shape_expand.
                switch (Integer.valueOf(bean.getStatus())){
                    case 1:
                        textView.setBackground( mContext.getResources().getDrawable(R.drawable.shape_expand_1));
                        break;
                    case 2:
                        textView.setBackground( mContext.getResources().getDrawable(R.drawable.shape_expand_2));
                        break;
                    case 3:
                        textView.setBackground( mContext.getResources().getDrawable(R.drawable.shape_expand_3));
                        break;
                    case 4:
                        textView.setBackground( mContext.getResources().getDrawable(R.drawable.shape_expand_4));
                        break;
                    case 5:
                        textView.setBackground( mContext.getResources().getDrawable(R.drawable.shape_expand_5));
                        break;
                    case 6:
                        textView.setBackground( mContext.getResources().getDrawable(R.drawable.shape_expand_6));
                        break;
                    case 7:
                        textView.setBackground( mContext.getResources().getDrawable(R.drawable.shape_expand_7));
                        break;
                    case 8:
                        textView.setBackground( mContext.getResources().getDrawable(R.drawable.shape_expand_8));
                        break;
                        default:
                            textView.setBackground( mContext.getResources().getDrawable(R.drawable.shape_expand));
                            break;
                }
                // The listener closes over this row's bean, so the picker always edits the room
                // that was tapped.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       onOptionPicker(bean);
                    }
                });
                break;
        }
    }



    /**
     * Only codes 1 to 5 are offered, so rooms shown with codes 6 to 8 can be changed into these
     * five but never back.
     */
    public void onOptionPicker(roomInfoRes roomInfoRes) {

        ArrayList<RoomType> roomTypes = new ArrayList<>();
        roomTypes.add(new RoomType("1", "已入住"));
        roomTypes.add(new RoomType("2", "空房"));
        roomTypes.add(new RoomType("3", "赶房"));
        roomTypes.add(new RoomType("4", "待查房"));
        roomTypes.add(new RoomType("5", "脏房"));

        // The adapter's context is cast to Activity, so the adapter must be built with an Activity
        // context.
        OptionSinglePicker picker = new OptionSinglePicker<>((Activity)mContext, roomTypes);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.3f);
        picker.setTopLineColor(mContext.getResources().getColor(R.color.white));
        picker.setLineSpaceMultiplier(3.0f);
        picker.setLabelTextColor(mContext.getResources().getColor(R.color.c_2d2c2b));
        picker.setTextColor(mContext.getResources().getColor(R.color.c_2d2c2b));
        picker.setDividerColor(mContext.getResources().getColor(R.color.c_f5cf66));
        picker.setCycleDisable(true);
        picker.setTextSize(18);
        picker.setOffset(2);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<RoomType>() {
            @Override
            public void onItemPicked(int index, RoomType roomType) {
                // The picked index is ignored; only the chosen RoomType's code string is sent.
                changeType(roomInfoRes, roomType.getType());
            }
        });
        picker.show();
        picker.setTitleName("房间状态");
    }

    /**
     * Builds a request that carries only the room id and the new status. It signs the request's
     * JSON body with the same timestamp that is sent as the date argument, so both values must
     * come from one getTime call.
     */
    private void changeType(roomInfoRes roomInfoRes, String roomType) {
        String time = CommentUtil.getTime();
        RoomInfoReq req = new RoomInfoReq();
        req.setId(roomInfoRes.getId());
        req.setStatus(roomType);
        RetrofitClient.getInstance().createService(ServiceOAWork.class).updateRoomInfo(CommentUtil.getBodySign(new Gson().toJson(req), time),
                time, req, Contacts.vs)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> baseBean) {
                        // The local status changes only after a successful reply, so a failed
                        // update leaves the row's old color. notifyDataSetChanged rebinds every
                        // row because the room's position is not tracked here.
                        roomInfoRes.setStatus(roomType);
                        notifyDataSetChanged();
                    }
                });

    }
}
