/*
 * Fills one banner page from a Notice by loading its cover image into a rounded image view with
 * Glide. initView looks up the view once for each holder, and updateUI runs for each item shown.
 */
package com.obtaren.oa.widget;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.Notice;
import com.makeramen.roundedimageview.RoundedImageView;

public class NetworkImageHolderView extends Holder<Notice> {
    private RoundedImageView imageView;

    public NetworkImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = (RoundedImageView) itemView.findViewById(R.id.ivPost);

    }

    @Override
    public void updateUI(Notice data) {
        // The banner drawable appears while the image loads and stays if the URL returned by
        // CommonMethod.checkUrl fails.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.nor_img_banner)
                .placeholder(R.drawable.nor_img_banner);

        Glide.with(itemView.getContext()).load(CommonMethod.checkUrl(data.getCoverUrl())).apply(requestOptions).into(imageView);
    }
}
