/*
 * Presents a screen whose title is set in initView and whose back button closes it; the layout is
 * activity_set_pb and initData loads nothing.
 */
package com.obtaren.oa.work.setpb;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;

public class SetPbActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void initView() {
        tvTitle.setText("选择班次");
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pb;
    }

    @Override
    public void setClick() {
        // Back finishes the activity and returns to the caller.
        llBack.setOnClickListener(v -> finish());
    }
}
