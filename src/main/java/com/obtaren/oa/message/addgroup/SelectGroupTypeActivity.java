/*
 * Lets the user pick one of two group types, marked by which of two check views is visible, and
 * reports each pick through a static callback. startType launches the activity with a bundle
 * holding the starting type and then stores the callback. initData reads that bundle to show the
 * matching mark, and each row tap switches the marks and passes 0 or 1 to the callback. onStop
 * clears the callback, so taps made after the activity has been stopped are not reported.
 */
package com.obtaren.oa.message.addgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;

public class SelectGroupTypeActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_check1)
    RelativeLayout rlCheck1;
    @BindView(R.id.rl_check2)
    RelativeLayout rlCheck2;
    @BindView(R.id.ll_check_1)
    LinearLayout llCheck1;
    @BindView(R.id.ll_check_2)
    LinearLayout llCheck2;
    /**
     * Set only by the row taps; initData reads the launch value into a local of the same name, so
     * this field stays 1 until a row is tapped.
     */
    private int type = 1;
    /**
     * Static because startType has no instance to write to; every instance of this activity reads
     * and clears the same reference.
     */
    private static OnCheckListener onCheckListener;
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_type;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= 23) {
            //6.0才用动态修改
            mImmersionBar.fitsSystemWindows(true) //解决状态栏和布局重叠问题，任选其一
                    .statusBarColor(R.color.white) //状态栏颜色，不写默认透明色
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
    }

    @Override
    public void initData() {
        // startType stores the bundle under "type", and the int inside it uses that key too; a
        // missing int gives 1, so the second mark shows.
        Bundle bundles = getIntent().getBundleExtra("type");
        int type = bundles.getInt("type", 1);
        // Only 0 and 1 are handled; any other value leaves both check views as the layout sets
        // them.
        switch (type) {
            case 0:
                llCheck1.setVisibility(View.VISIBLE);
                llCheck2.setVisibility(View.GONE);
                break;
            case 1:
                llCheck1.setVisibility(View.GONE);
                llCheck2.setVisibility(View.VISIBLE);
                break;
        }
        tvTitle.setText("选择群类型");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlCheck1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first row means type 0, and the second means type 1, matching the values
                // initData reads.
                type = 0;
                llCheck1.setVisibility(View.VISIBLE);
                llCheck2.setVisibility(View.GONE);
               if (onCheckListener!=null){
                   onCheckListener.OnCheck(type);
               }
            }
        });
        rlCheck2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                llCheck1.setVisibility(View.GONE);
                llCheck2.setVisibility(View.VISIBLE);
                if (onCheckListener!=null){
                    onCheckListener.OnCheck(type);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After this, a restarted activity still shows and switches marks but reports nothing
        // until startType runs again.
        onCheckListener=null;
    }

    public static void startType(Context context, Bundle bundleExtra, OnCheckListener checkListener) {
        Intent starter = new Intent(context, SelectGroupTypeActivity.class);
        starter.putExtra("type", bundleExtra);
        // FLAG_ACTIVITY_NEW_TASK lets the context be something other than an Activity.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
        // Replaces any listener left from an earlier launch.
        onCheckListener=checkListener;
    }

    public interface OnCheckListener {
        void OnCheck(int type);
    }
}
