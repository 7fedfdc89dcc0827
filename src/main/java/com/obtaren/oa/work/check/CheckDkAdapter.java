/*
 * Fills one list row per CurrentSignInfoRes clock-in record. It shows the sign time, using a "--
 * --" placeholder when empty, the address, a status badge driven by the numeric status code, and a
 * type badge driven by the numeric type code. The type switch runs after the status switch and can
 * overwrite the time line and the ll_apply visibility that status set. The apply area is
 * registered as a child click target so the host can react to taps on it.
 */
package com.obtaren.oa.work.check;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CurrentSignInfoRes;

import java.util.List;

/**
 * Rows are recycled, so any view a branch below leaves untouched keeps the value from the last
 * record bound to that row.
 */
public class CheckDkAdapter extends BaseQuickAdapter<CurrentSignInfoRes, BaseViewHolder> {

    public CheckDkAdapter(int layoutResId, @Nullable List<CurrentSignInfoRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrentSignInfoRes item) {
        // Null or empty sign times both show the placeholder, so the label never reads "打卡时间
        // null".
        helper.setText(R.id.tv_add_time, "打卡时间 " + (TextUtils.isEmpty(item.getSignTime()) ? "-- --" : item.getSignTime()));
        helper.setText(R.id.tv_address, item.getAddress());
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvType = helper.getView(R.id.tv_type);
        LinearLayout ll_location = helper.getView(R.id.ll_location);
        LinearLayout ll_apply = helper.getView(R.id.ll_apply);
        // Status must be a numeric string, since Integer.valueOf throws on other text. Only 0–4
        // are handled; 0 has no time line. An empty status or any other number leaves this row's
        // status views as they were, including from a recycled row.
        if (!TextUtils.isEmpty(item.getStatus())) {
            switch (Integer.valueOf(item.getStatus())) {
                case 0:
                    tvStatus.setText("其他");
                    helper.setText(R.id.tv_time, "");
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_FFAE08));
                    tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_4));
                    ll_apply.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    //正常上班
                    tvStatus.setText("正常上班");
                    // A null on-time leaves only the label and spacing, so the row never shows the
                    // word null.
                    helper.setText(R.id.tv_time, "上班时间  " + (item.getOnTime() == null ? "" : item.getOnTime()));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_0099FF));
                    tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_5));
                    ll_apply.setVisibility(View.GONE);
                    break;
                case 2:
                    tvStatus.setText("迟到");
                    helper.setText(R.id.tv_time, "上班时间  " + (item.getOnTime() == null ? "" : item.getOnTime()));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_FFAE08));
                    tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_4));
                    ll_apply.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvStatus.setText("早退");
                    helper.setText(R.id.tv_time, "下班时间  " + (item.getOffTime() == null ? "" : item.getOffTime()));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_FA5252));
                    tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_3));
                    ll_apply.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tvStatus.setText("正常下班");
                    helper.setText(R.id.tv_time, "下班时间  " + (item.getOffTime() == null ? "" : item.getOffTime()));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_0099FF));
                    tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_5));
                    ll_apply.setVisibility(View.GONE);
                    break;
            }
        }

        // Type must also be a numeric string, or Integer.valueOf throws. Type 3 shows every part,
        // 5 hides the apply area, 6 hides status and location, and 7 hides apply; any other number
        // hides the type badge and keeps ll_apply as status set it. Example: status "2" with type
        // "5" first sets "上班时间 …" and shows ll_apply, then type 5 rewrites the line as "排班时间 …"
        // and hides ll_apply.
        if (!TextUtils.isEmpty(item.getType())){
            switch (Integer.valueOf(item.getType())) {
                case 3:
                    tvType.setVisibility(View.VISIBLE);
                    tvType.setText("外勤");
                    tvStatus.setVisibility(View.VISIBLE);
                    ll_location.setVisibility(View.VISIBLE);
                    ll_apply.setVisibility(View.VISIBLE);
                    tvType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1));
                    break;
                case 5:
                    helper.setText(R.id.tv_time, "排班时间  " + (item.getOnTime() == null ? "" : item.getOnTime()));
                    tvType.setVisibility(View.VISIBLE);
                    tvType.setText("补卡");
                    tvStatus.setVisibility(View.VISIBLE);
                    ll_location.setVisibility(View.VISIBLE);
                    ll_apply.setVisibility(View.GONE);
                    tvType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1));
                    break;
                case 6:
                    helper.setText(R.id.tv_time, "排班时间  " + (item.getOnTime() == null ? "" : item.getOnTime()));
                    tvType.setVisibility(View.VISIBLE);
                    tvType.setText("缺卡");
                    tvStatus.setVisibility(View.GONE);
                    ll_location.setVisibility(View.GONE);
                    ll_apply.setVisibility(View.VISIBLE);
                    tvType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_2));
                    break;
                case 7:
                    tvType.setVisibility(View.VISIBLE);
                    tvType.setText("请假");
                    tvStatus.setVisibility(View.VISIBLE);
                    ll_location.setVisibility(View.VISIBLE);
                    ll_apply.setVisibility(View.GONE);
                    tvType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1));
                    break;
                default:
                    tvType.setVisibility(View.GONE);
                    tvStatus.setVisibility(View.VISIBLE);
                    ll_location.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Registered on every bind so taps on the apply area reach the adapter's child click
        // listener with this row's position.
        helper.addOnClickListener(R.id.ll_apply);
    }




}
