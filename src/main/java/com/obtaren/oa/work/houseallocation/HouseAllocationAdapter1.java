/*
 * Renders one employee row per UserRoomInfo: an avatar loaded with Glide, the name, completed
 * versus total counts and the total as a room count.
 */
package com.obtaren.oa.work.houseallocation;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.UserRoomInfo;

import java.util.List;

/**
 * @Description: 员工列表
 */

public class HouseAllocationAdapter1 extends BaseQuickAdapter<UserRoomInfo, BaseViewHolder> {
  public HouseAllocationAdapter1(int layoutResId, @Nullable List<UserRoomInfo> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, UserRoomInfo workItem) {
    // The same drawable serves as placeholder and error image, so a slow, missing or failed avatar
    // shows the default icon.
    RequestOptions options = new RequestOptions()
        .error(R.drawable.users_s)
        .placeholder(R.drawable.users_s);
    // A null avatar is replaced by a single space before going through CommonMethod.checkUrl, so a
    // null is never passed on.
    Glide.with(mContext).load(CommonMethod.checkUrl(workItem.getAvatar() != null? workItem.getAvatar() : " " )).apply(options).into((ImageView) baseViewHolder.getView(R.id.circle_head));
    baseViewHolder.setText(R.id.tv_name, workItem.getName());
    // With 3 completed and 8 in all this reads "已完成/共计：3/8".
    baseViewHolder.setText(R.id.tv_total, "已完成/共计：" + workItem.getCompleted() + "/" + workItem.getAll());
    // Uses the total, not the completed count, so the example above shows "8间".
    baseViewHolder.setText(R.id.tv_room, workItem.getAll() + "间");
  }
}
