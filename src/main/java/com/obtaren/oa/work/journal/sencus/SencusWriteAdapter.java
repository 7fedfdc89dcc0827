/*
 * Fills one list row per DailyRule: the user's avatar, the rule name, and either the submission
 * time with how many have submitted or an overdue notice.
 */
package com.obtaren.oa.work.journal.sencus;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.DailyRule;
import com.obtaren.oa.uikit.component.CircleImageView;

import java.util.List;

public class SencusWriteAdapter extends BaseQuickAdapter<DailyRule, BaseViewHolder> {

    public SencusWriteAdapter(int layoutResId, @Nullable List<DailyRule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyRule item) {
        // The same image shows while the avatar loads and when it fails; the avatar URL first goes
        // through CommonMethod.checkUrl.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getUserAvatar())).apply(options).into((CircleImageView) helper.getView(R.id.head));
        helper.setText(R.id.tv_title, item.getRuleName());
        // Both branches set the visibility of all three text views, because rows are recycled and
        // would otherwise keep the previous item's state.
        TextView uCommit = helper.getView(R.id.tv_u_commit);
        TextView commit = helper.getView(R.id.tv_commit);
        TextView commitNumber = helper.getView(R.id.tv_commit_number);
        // With a commit time, show it and the committed count; otherwise show how long it is overdue
        if (!TextUtils.isEmpty(item.getTime())) {
            uCommit.setVisibility(View.GONE);
            commit.setVisibility(View.VISIBLE);
            // For example, a time of "09:30" and a count of 4 show "09:30 提交" and "4人已提交".
            commit.setText(item.getTime() + " 提交");
            commitNumber.setVisibility(View.VISIBLE);
            commitNumber.setText(item.getCommittedCount() + "人已提交");
        } else {
            uCommit.setVisibility(View.VISIBLE);
            commit.setVisibility(View.GONE);
            // An empty or null late value shows as 0; a value of "5" gives "超过5小时未提交".
            uCommit.setText("超过" + (TextUtils.isEmpty(item.getLate()) ? "0" : item.getLate()) + "小时未提交");
            commitNumber.setVisibility(View.GONE);
        }
    }
}
