/*
 * Renders each sign record as one list row. The row shows the sign time and address, a coloured
 * status label, an optional type tag and a time line. An apply area is shown for records that can
 * be followed up. The row first resets every view that a branch may change, then chooses the
 * content from the numeric type and, for types 1 and 3, the numeric status. Taps on the apply area
 * are reported through BaseQuickAdapter's child-click mechanism.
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
 * Binds one sign record per row. Row holders are reused, so the status views are cleared first and
 * then set by the branches below.
 */
public class CheckStAdapter extends BaseQuickAdapter<CurrentSignInfoRes, BaseViewHolder> {

    public CheckStAdapter(int layoutResId, @Nullable List<CurrentSignInfoRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrentSignInfoRes item) {

        // An empty or null sign time shows a placeholder. For example, "09:01" gives "打卡时间 09:01",
        // and an empty value gives "打卡时间 --  --".
        helper.setText(R.id.tv_add_time, "打卡时间"
                + " " + (TextUtils.isEmpty(item.getSignTime()) ? "--  --" : item.getSignTime()));
        // An empty address is written as an empty string, so a reused row never keeps the previous
        // record's address.
        helper.setText(R.id.tv_address, TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress());

        TextView textView = helper.getView(R.id.tv_status);
        TextView tv_status_type = helper.getView(R.id.tv_status_type);

        // The click is registered on every row, even while the area is hidden, so a row that later
        // shows it already reports taps.
        helper.addOnClickListener(R.id.ll_apply);
        LinearLayout ll_apply = helper.getView(R.id.ll_apply);
        // This reset must run before the switch. Many branches set only some views. For example,
        // status 0 never writes tv_time, so without the reset another record's time would remain.
        helper.setText(R.id.tv_time, "");
        tv_status_type.setVisibility(View.GONE);
        textView.setText("");
        textView.setBackground(null);
        ll_apply.setVisibility(View.GONE);

        // An empty or null type skips the switch and leaves the row fully reset. A non-empty type
        // must be a decimal integer string, because Integer.valueOf throws NumberFormatException
        // otherwise.
        if (!TextUtils.isEmpty(item.getType()))
            switch (Integer.valueOf(item.getType())) {
                //3:外勤 4:未排班 5:补卡 6:缺卡 7:请假
                case 1:
                    // Same rule for the status: empty leaves the label blank. The apply area is
                    // shown only for statuses 0, 2 and 3.
                    if (!TextUtils.isEmpty(item.getStatus()))
                        switch (Integer.valueOf(item.getStatus())) {
                            //打卡状态 0缺卡 1正常上班 2迟到 3早退 4 : 正常下班
                            case 0:
                                textView.setText("缺卡");
                                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1));
                                ll_apply.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                textView.setText("正常上班");
                                // Statuses 1 and 2 show the on-duty time. If onTime is "09:00" the
                                // line reads "(上班时间 09:00)". A null onTime gives "(上班时间 )".
                                helper.setText(R.id.tv_time, "(上班时间"
                                        + " " + (item.getOnTime() == null ? "" : item.getOnTime()) + ")");
                                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_log_out));
                                ll_apply.setVisibility(View.GONE);
                                break;
                            case 2:
                                textView.setText("迟到");
                                helper.setText(R.id.tv_time, "(上班时间"
                                        + " " + (item.getOnTime() == null ? "" : item.getOnTime()) + ")");
                                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1));
                                ll_apply.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                textView.setText("早退");
                                // Statuses 3 and 4 use offTime in the same format, labelled as the
                                // off-duty time.
                                helper.setText(R.id.tv_time, "(下班时间"
                                        + " " + (item.getOffTime() == null ? "" : item.getOffTime()) + ")");
                                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_2));
                                ll_apply.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                textView.setText("正常下班");
                                helper.setText(R.id.tv_time, "(下班时间"
                                        + " " + (item.getOffTime() == null ? "" : item.getOffTime()) + ")");
                                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_log_out));
                                ll_apply.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                    break;
                // Type 2 changes nothing, so this row keeps the cleared texts and visibility.
                case 2:
                    break;
                case 3:

                    // Type 3 applies the same status mapping as type 1, but first shows the type
                    // tag with colour c_FFAE08 and background shape_4. The reset above only hides
                    // this tag, so its text and colours stay on the reused view while it is
                    // hidden.
                    tv_status_type.setVisibility(View.VISIBLE);
                    tv_status_type.setText("外勤");
                    tv_status_type.setTextColor(mContext.getResources().getColor(R.color.c_FFAE08));
                    tv_status_type.setBackground(mContext.getResources().getDrawable(R.drawable.shape_4));

                    // An empty status under type 3 leaves the tag visible next to a blank status
                    // label.
                    if (!TextUtils.isEmpty(item.getStatus()))
                        switch (Integer.valueOf(item.getStatus())) {
                            //打卡状态 0缺卡 1正常上班 2迟到 3早退 4 : 正常下班
                            case 0:
                                textView.setText("缺卡");
                                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1));
                                ll_apply.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                textView.setText("正常上班");
                                helper.setText(R.id.tv_time, "(上班时间"
                                        + " " + (item.getOnTime() == null ? "" : item.getOnTime()) + ")");
                                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_log_out));
                                ll_apply.setVisibility(View.GONE);
                                break;
                            case 2:
                                textView.setText("迟到");
                                helper.setText(R.id.tv_time, "(上班时间"
                                        + " " + (item.getOnTime() == null ? "" : item.getOnTime()) + ")");
                                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1));
                                ll_apply.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                textView.setText("早退");
                                helper.setText(R.id.tv_time, "(下班时间"
                                        + " " + (item.getOffTime() == null ? "" : item.getOffTime()) + ")");
                                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_2));
                                ll_apply.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                textView.setText("正常下班");
                                helper.setText(R.id.tv_time, "(下班时间"
                                        + " " + (item.getOffTime() == null ? "" : item.getOffTime()) + ")");
                                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_log_out));
                                ll_apply.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }

                    break;
                case 4:
                    // Types 4, 5 and 7 set only the label and the shape_1 background and hide the
                    // apply area. They ignore status, onTime and offTime, so tv_time stays empty.
                    textView.setText("未排班打卡");
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1));
                    ll_apply.setVisibility(View.GONE);
                    break;
                case 5:
                    textView.setText("补卡");
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1));
                    ll_apply.setVisibility(View.GONE);
                    break;
                case 6:
                    // Type 6 shows the same text and apply area as status 0 under type 1, without
                    // reading the status.
                    textView.setText("缺卡");
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1));
                    ll_apply.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    textView.setText("请假");
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_1));
                    ll_apply.setVisibility(View.GONE);
                    break;
                default:
                    // Unknown types only hide the type tag. The status text and apply area stay
                    // cleared.
                    tv_status_type.setVisibility(View.GONE);
                    break;
            }
    }

}
