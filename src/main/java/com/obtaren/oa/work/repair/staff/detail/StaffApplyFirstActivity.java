/*
 * Only the title and the back row are set up; the other ten bound views keep whatever the layout
 * gives them, and initData does nothing.
 */
package com.obtaren.oa.work.repair.staff.detail;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.uikit.component.CircleImageView;

/**
 * 维修申请的第一步: 申请人, 说明, 日期和开关, 两级处理人和时间. 没有页面打开它, 只有它的视图绑定.
 */
public class StaffApplyFirstActivity extends BaseActivity {
    /**
     * All twelve bound views must exist in activity_staff_apply_first, because required
     * ButterKnife bindings throw on a missing ID.
     */
    @BindView(R.id.circle_head_img)
    CircleImageView circleImageView;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.btnSwitch)
    Switch aSwitch;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_apply_first;
    }

    @Override
    public void initView() {
        tvTitle.setText("维修申请");
    }

    @Override
    public void initData() {
    }

    @Override
    public void setClick() {
        // Back just finishes; nothing typed into edtInput or set on the switch is kept or
        // returned.
        llBack.setOnClickListener(v -> finish());
    }
}
