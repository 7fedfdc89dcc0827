/*
 * Renders SelectBean rows as person slots. An unchecked slot shows a pick placeholder, while a
 * checked one shows the person's avatar, name and arrow. Node type "CC" swaps the add background
 * for the no-add variant. Clicks on the placeholder and on the delete icon are registered as child
 * clicks for the host adapter listener to handle.
 */
package com.obtaren.oa.work.apply.select;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.SelectBean;

import java.util.List;

public class PersonSelectAdapter extends BaseQuickAdapter<SelectBean,BaseViewHolder> {
    public PersonSelectAdapter(int layoutResId, @Nullable List<SelectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        // With a null node type the add icon is set, so a recycled row never keeps its previous
        // one.
        if (item.getNodeType()!=null){
            // Only the exact string "CC" selects the no-add icon; every other non-null type gets
            // the add icon.
            if (item.getNodeType().equals("CC")){
                helper.getView(R.id.ll_add).setBackgroundResource(R.drawable.icon_apply_noadd);
            }else {
                helper.getView(R.id.ll_add).setBackgroundResource(R.drawable.icon_apply_add);
            }
        }else {
            helper.getView(R.id.ll_add).setBackgroundResource(R.drawable.icon_apply_add);
        }

        // Both branches set every visibility and the name text, because rows are recycled. For
        // example, a checked row reused for an unchecked bean must hide rl_img and clear the old
        // name.
        if (!item.isIscheck()){
            helper.getView(R.id.rl_img).setVisibility(View.GONE);
            helper.getView(R.id.ll_img_select).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_right).setVisibility(View.GONE);
            helper.setText(R.id.tv_name,"");
        }else {
            ImageView img_select = helper.getView(R.id.img_detail);
            // users_s serves as both placeholder and error image, so a missing or failing avatar
            // still shows a default face. The URL is passed through CommonMethod.checkUrl first.
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.users_s)
                    .placeholder(R.drawable.users_s);
            Glide.with(mContext)
                    .load(CommonMethod.checkUrl(item.getFaceUrl()))
                    .apply(requestOptions)
                    .into(img_select);
            helper.getView(R.id.rl_img).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_img_select).setVisibility(View.GONE);
            helper.setText(R.id.tv_name,item.getName());
            helper.getView(R.id.img_right).setVisibility(View.VISIBLE);
        }
        // Child click ids are registered on every bind, so any row position can report placeholder
        // and delete taps.
        helper.addOnClickListener(R.id.ll_img_select);
        helper.addOnClickListener(R.id.img_delete);

    }
}
