/*
 * Binds each of the user's own sign-in records to a row showing time, address, remark and visit
 * object, without an avatar or name. When checkImg holds comma-separated URLs, the row shows them
 * in a four-column grid. Tapping a thumbnail opens BigPhotoActivity at that position with the
 * row's full image list. Both branches set visibility, because rows are recycled.
 */
package com.obtaren.oa.work.sign.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.BannerImg;
import com.obtaren.oa.bean.SignDetailRes;
import com.obtaren.oa.notice.BigPhotoActivity;
import com.obtaren.oa.notice.NoticeDetailImageAdapter;
import com.obtaren.oa.utils.UIUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SignMineAdapter extends BaseQuickAdapter<SignDetailRes, BaseViewHolder> {
    public SignMineAdapter(int layoutResId, @Nullable List<SignDetailRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignDetailRes item) {
        helper.setText(R.id.tv_time_name, item.getSignTime());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_remark, item.getCheckMark());
        helper.setText(R.id.tv_object, item.getVisitObject());
        // isEmpty treats null and "" alike, so either value hides the image label and grid.
        if (!TextUtils.isEmpty(item.getCheckImg())) {
            helper.getView(R.id.tv_img_name).setVisibility(View.VISIBLE);
            RecyclerView recyclerView = ((RecyclerView) helper.getView(R.id.recyclerView_img));
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and grid adapter are set on every bind, replacing what a
            // recycled row held.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            // "x.jpg,y.jpg,z.jpg" splits into three URLs and gives a three-cell grid.
            final List<String> stringList = Arrays.asList(item.getCheckImg().split(","));
            final List<BannerImg> bannerImgs = new ArrayList<>();
            for (int i = 0; i < stringList.size(); i++) {
                // Each BannerImg stores its URL, its index and the total count as text, e.g.
                // ("y.jpg",1,"3").
                bannerImgs.add(new BannerImg(stringList.get(i), i, stringList.size() + ""));
            }
            NoticeDetailImageAdapter noticeDetailImageAdapter = new NoticeDetailImageAdapter(R.layout.item_img_statics, stringList);
            // OnItemClickListener resolves unqualified because it is a nested type inherited from
            // BaseQuickAdapter.
            noticeDetailImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    // bannerImgs is an ArrayList, which implements Serializable, so the cast
                    // succeeds.
                    bundle.putSerializable("bigimg", (Serializable) bannerImgs);
                    UIUtil.toNextActivity(mContext, BigPhotoActivity.class, bundle);
                }
            });
            recyclerView.setAdapter(noticeDetailImageAdapter);
        } else {
            // Hiding both views keeps a recycled row from showing the previous record's images.
            helper.getView(R.id.tv_img_name).setVisibility(View.GONE);
            helper.getView(R.id.recyclerView_img).setVisibility(View.GONE);
        }
    }
}
