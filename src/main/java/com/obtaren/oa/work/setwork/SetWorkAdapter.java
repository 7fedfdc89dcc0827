/*
 * Binds each MenuInfoVo to one grid cell. It loads the icon with Glide from the URL returned by
 * CommonMethod.checkUrl, shows the title, and turns the numeric visibility status into a text
 * label. Taps on the delete image are registered as child clicks, so the owning adapter's
 * child-click listener receives them.
 */
package com.obtaren.oa.work.setwork;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.MenuInfoVo;

import java.util.List;

public class SetWorkAdapter extends BaseQuickAdapter<MenuInfoVo, BaseViewHolder> {


    public SetWorkAdapter(int layoutResId, @Nullable List<MenuInfoVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuInfoVo item) {
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getIcon())).into((ImageView) helper.getView(R.id.img_icon));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.addOnClickListener(R.id.img_delete);
        // The status arrives as a string, so a non-numeric value makes Integer.valueOf throw. Only
        // 0, 1, 2 and 4 have labels. Code 3, or any other value, leaves tv_type as it was.
        int code = Integer.valueOf(item.getVisilibeStatus());
        switch (code) {
            case 0://全员可见
                helper.setText(R.id.tv_type, "全员可见");
                break;
            case 1://部分可见
                helper.setText(R.id.tv_type, "部分可见");
                break;
            case 2://管理员可见
                helper.setText(R.id.tv_type, "管理员可见");
                break;
            case 4://部分个人可见
                helper.setText(R.id.tv_type, "部分个人可见");
                break;
        }
    }

}
