/*
 * Binds each ImageSelectBean to one grid cell, showing either an add-picture placeholder or a
 * picked picture loaded from its path. Child clicks on the picker area and the delete control are
 * registered, so the listener set on the adapter receives them together with the item position.
 */
package com.obtaren.oa.work.sign;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.ImageSelectBean;

import java.util.List;

public class ImageSelectAdapter extends BaseQuickAdapter<ImageSelectBean, BaseViewHolder> {

    public ImageSelectAdapter(int layoutId, @Nullable List<ImageSelectBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageSelectBean item) {
        // Type 1 marks the placeholder cell: the picture container is hidden and the picker area
        // is shown. Any other type shows the picture whose getImgUrl is parsed as a URI.
        if(item.getType()==1){
            helper.getView(R.id.rl_img).setVisibility(View.GONE);
            helper.getView(R.id.ll_img_select).setVisibility(View.VISIBLE);
        }else{
            ((ImageView)helper.getView(R.id.img_detail)).setImageURI(Uri.parse(item.getImgUrl()));

            helper.getView(R.id.rl_img).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_img_select).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.ll_img_select);
        helper.addOnClickListener(R.id.img_delete);
    }
}
