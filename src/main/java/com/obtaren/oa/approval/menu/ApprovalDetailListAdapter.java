/*
 * Renders approval form fields in a list, switching each row between a label-and-text layout and a
 * labelled image grid. For picture fields, the comma-separated value becomes a list of URLs shown
 * four per row by an ApprovalImageAdapter. Tapping an image opens BigPhotoActivity at that
 * position with the whole set of images. A new image adapter and layout manager are created each
 * time a picture row is bound.
 */
package com.obtaren.oa.approval.menu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.BannerImg;
import com.obtaren.oa.bean.TableItem;
import com.obtaren.oa.notice.BigPhotoActivity;
import com.obtaren.oa.utils.UIUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApprovalDetailListAdapter extends BaseQuickAdapter<TableItem,BaseViewHolder> {

    public ApprovalDetailListAdapter(int layoutResId, @Nullable List<TableItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TableItem item) {
         // Both containers are set in each branch because rows are recycled; setting only one
         // would leave the other branch's container showing from an earlier item.
         if(item.isPicture()){
             helper.getView(R.id.ll_normal).setVisibility(View.GONE);
             helper.getView(R.id.ll_picture).setVisibility(View.VISIBLE);

             helper.setText(R.id.tv_picture_name,item.getLabel());
             // Example: "a.jpg,b.jpg,c.jpg" gives three URLs; a value without a comma gives one,
             // and an empty value gives one empty string.
             List<String> urls = Arrays.asList(item.getRealValue().split(","));

             List<BannerImg> bannerImgs = new ArrayList<>();
             for(int i = 0;i<urls.size();i++){
                 // Each image records its URL, its index and the total count as text, so with
                 // three URLs the second becomes (b.jpg, 1, "3").
                 BannerImg img = new BannerImg(urls.get(i),i,""+urls.size());
                 bannerImgs.add(img);
             }

             RecyclerView recyclerView = helper.getView(R.id.recyclerView_picture);
             ApprovalImageAdapter adapter = new ApprovalImageAdapter(R.layout.item_approval_img,urls);
             adapter.setOnItemClickListener(new OnItemClickListener() {
                 @Override
                 public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                     Bundle bundle = new Bundle();
                     bundle.putInt("position", position);
                     // The cast holds because bannerImgs is built as an ArrayList; position
                     // selects which of these images the big-photo screen starts on.
                     bundle.putSerializable("bigimg", (Serializable) bannerImgs);
                     UIUtil.toNextActivity(mContext, BigPhotoActivity.class,bundle);
                 }
             });
             // Four columns per grid row, so five images take two rows.
             recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
             recyclerView.setAdapter(adapter);
         }else {
             helper.getView(R.id.ll_normal).setVisibility(View.VISIBLE);
             helper.getView(R.id.ll_picture).setVisibility(View.GONE);

             helper.setText(R.id.tv_label_name,item.getLabel());
             helper.setText(R.id.tv_content,item.getRealValue());
         }
    }
}
