/*
 * Builds a menu screen whose taps all land in one onClick. The layout hook and initView prepare
 * the status bar and title. setClick registers this activity as the listener on the back row and
 * on the four entry rows. onClick then either finishes on back or starts the chosen statistics
 * activity with no extras.
 */
package com.obtaren.oa.work.datacente;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.datacente.clothconsumables.ClothConsumablesActivity;
import com.obtaren.oa.work.datacente.repairstatistics.RepairStatisticsActivity;
import com.obtaren.oa.work.datacente.roomconsumption.RoomConsumptionActivity;
import com.obtaren.oa.work.datacente.sanitarycleaning.SanitaryCleaningActivity;

/**
 * 数据中心 (工作台 "040"): 清洁卫生, 布草/易消品, 客房消费, 工程维修四个统计的入口. 各统计页自己读保存的
 * CompanyTypeRes, 所以这里只负责打开它们.
 */
public class DataCenteActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_cente;
    }

    @Override
    public void initView() {
        // 与各统计页一样: M 以上白色状态栏配深色字, 以下用黑色状态栏.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        ((TextView) findViewById(R.id.tv_title)).setText("数据中心");
    }

    /**
     * Left empty, because this screen shows no data of its own.
     */
    @Override
    public void initData() {

    }

    @Override
    public void setClick() {
        // Every id registered here needs a case in onClick; a tap on an id with no case does
        // nothing.
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.tv_sanitary_cleaning).setOnClickListener(this);
        findViewById(R.id.tv_cloth_consumables).setOnClickListener(this);
        findViewById(R.id.tv_room_consumption).setOnClickListener(this);
        findViewById(R.id.tv_repair_statistics).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Switches on the tapped view's id. The back row closes this screen, and each other row
        // opens its statistics activity through UIUtil.toNextActivity.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_sanitary_cleaning:
                UIUtil.toNextActivity(this, SanitaryCleaningActivity.class);
                break;
            case R.id.tv_cloth_consumables:
                UIUtil.toNextActivity(this, ClothConsumablesActivity.class);
                break;
            case R.id.tv_room_consumption:
                UIUtil.toNextActivity(this, RoomConsumptionActivity.class);
                break;
            case R.id.tv_repair_statistics:
                UIUtil.toNextActivity(this, RepairStatisticsActivity.class);
                break;
        }
    }
}
