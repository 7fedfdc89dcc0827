/*
 * Fills each group row with its name and an avatar image. The avatar first shows the default group
 * drawable, then the group's details are fetched from the Tencent IM SDK by group id. When they
 * arrive, Glide loads the face URL into the same image view. A tag holding the bound item ties
 * each asynchronous answer to the row it was asked for, so recycled rows ignore stale answers.
 */
package com.obtaren.oa.search;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.GroupVo;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.List;

public class SearchGroupAdapter extends BaseQuickAdapter<GroupVo, BaseViewHolder> {
    public SearchGroupAdapter(int layoutResId, @Nullable List<GroupVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GroupVo item) {
        if (item != null) {
            // getGroupInfo takes a list of ids; only this row's one id is put in.
            ArrayList<String> list = new ArrayList<>();
            list.add(item.getGroupId());
            final ImageView head = helper.getView(R.id.img_head);
            // Cancels any Glide load still pending on a recycled view, so an older image cannot
            // land after the reset below.
            Glide.with(mContext).clear(head);
            head.setImageResource(R.drawable.group_s);
            // The tag records which item this view now shows; onSuccess compares by reference.
            // Example: a view bound to group A is recycled for group B before A's answer comes
            // back, so the tag is B and A's answer is skipped.
            head.setTag(R.id.img_head, item);
            TIMGroupManager.getInstance().getGroupInfo(list, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {

                // On failure the default group drawable set above stays in place.
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                    if (timGroupDetailInfoResults != null && head.getTag(R.id.img_head) == item) {
                        RequestOptions options = new RequestOptions()
                                .error(R.drawable.group_s)
                                .placeholder(R.drawable.group_s);
                        // Only one id was asked for, so the first result holds this group's face
                        // URL; placeholder and error both fall back to the default drawable.
                        Glide.with(mContext)
                                .load(CommonMethod.checkUrl(timGroupDetailInfoResults.get(0).getFaceUrl()))
                                .apply(options)
                                .into((ImageView) helper.getView(R.id.img_head));
                    }
                }
            });

        }
        helper.setText(R.id.tv_name, item.getName());
    }
}
