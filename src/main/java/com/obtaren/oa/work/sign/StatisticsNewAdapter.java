/*
 * Binds each SignDetailRes record to a row showing avatar, user name, sign time, address, remark
 * and visit object. When the record carries check images, it also shows a nested four-column grid
 * of them. The comma-separated image string is split once and used twice: as URLs for the grid
 * adapter, and as BannerImg entries handed to BigPhotoActivity when a thumbnail is tapped. Rows
 * are recycled, so both branches set the visibility of the image label and grid.
 */
package com.obtaren.oa.work.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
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

public class StatisticsNewAdapter extends BaseQuickAdapter<SignDetailRes, BaseViewHolder> {

    //表示所有的已签到的人的列表
    public StatisticsNewAdapter(int layoutResId, @Nullable List<SignDetailRes> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SignDetailRes item) {
        // The same drawable serves as placeholder and error image, so a row shows the default head
        // while loading and when the load fails.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        // A null avatar is replaced with an empty string, so checkUrl is never handed null.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getAvatar() != null ? item.getAvatar() : "")).apply(options).into((ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.name, item.getUserName());
        helper.setText(R.id.tv_time_name, item.getSignTime());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_remark, item.getCheckMark());
        helper.setText(R.id.tv_object, item.getVisitObject());
        // TextUtils.isEmpty is true for both null and "", so either value hides the image section.
        if (!TextUtils.isEmpty(item.getCheckImg())) {
            helper.getView(R.id.tv_img_name).setVisibility(View.VISIBLE);
            RecyclerView recyclerView = ((RecyclerView) helper.getView(R.id.recyclerView_img));
            recyclerView.setVisibility(View.VISIBLE);
            // A new four-column layout manager and adapter are set on every bind, so a recycled
            // row never keeps the previous record's images.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            // Splitting "a.jpg,b.jpg" gives ["a.jpg","b.jpg"]. Arrays.asList wraps the array as a
            // fixed-size list that the grid adapter reads.
            final List<String> stringList = Arrays.asList(item.getCheckImg().split(","));
            final List<BannerImg> bannerImgs = new ArrayList<>();
            for (int i = 0; i < stringList.size(); i++) {
                // Each entry gets its URL, its index and the total as a string; for two images
                // that is ("a.jpg",0,"2") and ("b.jpg",1,"2").
                bannerImgs.add(new BannerImg(stringList.get(i), i, stringList.size() + ""));
            }
            NoticeDetailImageAdapter noticeDetailImageAdapter = new NoticeDetailImageAdapter(R.layout.item_img_statics, stringList);
            // The listener captures this row's own bannerImgs, so a tap opens the images of the
            // record that was tapped.
            noticeDetailImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The tapped position matches the index stored in each BannerImg, so the
                    // viewer can open at the same image.
                    bundle.putInt("position", position);
                    // The cast succeeds because bannerImgs is an ArrayList, which implements
                    // Serializable.
                    bundle.putSerializable("bigimg", (Serializable) bannerImgs);
                    UIUtil.toNextActivity(mContext, BigPhotoActivity.class, bundle);
                }
            });
            recyclerView.setAdapter(noticeDetailImageAdapter);
        } else {
            // Hiding both views here clears a recycled row that last showed a record with images.
            helper.getView(R.id.tv_img_name).setVisibility(View.GONE);
            helper.getView(R.id.recyclerView_img).setVisibility(View.GONE);
        }


    }
}
