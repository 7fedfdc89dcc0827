/*
 * Shows a three-tab screen that swaps one fragment at a time into the R.id.empty_view container
 * and recolours the tab labels and icons so the chosen tab stands out. initView selects the
 * room-state tab by passing the bound rlGroup view to tabClick. tabClick resets every tab to its
 * normal look, highlights the clicked one, and commits a replace transaction right away. initData
 * keeps the CompanyTypeRes passed in the launching intent, which getCompany hands back to callers
 * such as the hosted fragments.
 */
package com.obtaren.oa.work.repair.staff;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.work.repair.RoomRepairListBaseFragment;
import com.obtaren.oa.work.repair.roomtype.RepairRoomTypeFragment;
import com.obtaren.oa.work.repair.statistics.RepairPersonStaticsFragment;

public class StaffRepairPersonActivity extends BaseActivity {

    @BindView(R.id.tv_room_state)
    TextView mTvRoomState;
    @BindView(R.id.tv_daily_clean)
    TextView mTvDailyClean;
    @BindView(R.id.tv_statistics)
    TextView mTvStatistics;
    @BindView(R.id.rl_room_state)
    RelativeLayout rlGroup;

    private View mLastTab;

    private CompanyTypeRes companyTypeRes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_repair_person;
    }

    @Override
    public void initView() {
        // mLastTab is set to rlGroup and then cleared, so the tabClick guard does not treat the
        // first selection as a repeat click and skip it.
        mLastTab = rlGroup;
        View defaultTabSelected = mLastTab;
        mLastTab = null;
        tabClick(defaultTabSelected);
    }

    @Override
    public void initData() {
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
    }

    @Override
    public void setClick() {
    }

    public void tabClick(View view) {
        // Clicking the tab that is already selected returns here, so its fragment is not rebuilt
        // and the tab styling is left as it is.
        if (mLastTab != null && mLastTab.getId() == view.getId()) {
            return;
        }
        mLastTab = view;
        // All three tabs go back to their normal colour and icon first, so after one of the three
        // known ids is handled, only that tab shows the selected style.
        resetMenuState();
        Fragment needAdd = null;
        // Any other view id leaves needAdd null: the tabs stay reset and no fragment is replaced,
        // but mLastTab still records that view.
        switch (view.getId()) {
            case R.id.rl_room_state:
                //需要切换到房态 fragment
                needAdd = new RepairRoomTypeFragment();
                mTvRoomState.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvRoomState.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_room_state_c), null, null);
                break;
            case R.id.rl_daily_clean:
                //需要切换到每日清洁 fragment
                needAdd = new RoomRepairListBaseFragment();
                mTvDailyClean.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvDailyClean.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_daily_clean_c), null, null);
                break;
            case R.id.rl_statistics:
                //需要切换到统计页面
                needAdd = new RepairPersonStaticsFragment();
                mTvStatistics.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvStatistics.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_staticstic_c), null, null);
                break;
        }
        if (needAdd != null && !needAdd.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.empty_view, needAdd)
                    .commitAllowingStateLoss();
            // Runs the queued replace at once, so the new fragment is attached before tabClick
            // returns. commitAllowingStateLoss lets the commit go ahead even after the activity's
            // state has been saved.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    private void resetMenuState() {
        mTvRoomState.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mTvRoomState.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_room_state_u), null, null);
        mTvDailyClean.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mTvDailyClean.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_daily_clean_u), null, null);
        mTvStatistics.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mTvStatistics.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_staticstic_u), null, null);
    }

    @Override
    protected void onDestroy() {
        mLastTab = null;
        super.onDestroy();
    }

    /**
     * Returns null if the intent had no "company" extra, or if initData has not run yet.
     */
    public CompanyTypeRes getCompany() {
        return companyTypeRes;
    }

}
