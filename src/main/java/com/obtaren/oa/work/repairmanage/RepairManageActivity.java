/*
 * Hosts a three-tab menu whose tabs swap a room state, room list or statistics fragment into one
 * container. tabClick does the switching, and mLastTab, the current tab, is the state it shares
 * with initView, which selects the room state tab at startup. initData keeps the company object
 * from the intent for getCompany to return.
 */
package com.obtaren.oa.work.repairmanage;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.work.repairmanage.repairroom.RepairRoomListBaseFragment;
import com.obtaren.oa.work.repairmanage.repairroom.RepairRoomStateFragment;
import com.obtaren.oa.work.repairmanage.statistics.RepairLeaderStatisticsFragment;

public class RepairManageActivity extends BaseActivity {
    @BindView(R.id.tv_room_state)
    TextView mTvRoomState;
    @BindView(R.id.tv_daily_clean)
    TextView mTvDailyClean;
    @BindView(R.id.tv_statistics)
    TextView mTvStatistics;
    @BindView(R.id.rl_room_state)
    RelativeLayout rlGroup;
    /**
     * Currently selected tab view; tabClick compares ids against it to skip repeat taps.
     */
    private View mLastTab;
    private CompanyTypeRes companyTypeRes;
    @Override
    public void initView() {
        // mLastTab is cleared before tabClick because the same-id guard there would otherwise
        // return early and show no fragment; the restore matches what tabClick already stored.
        mLastTab = rlGroup;
        View lastTab = mLastTab;
        mLastTab = null;
        tabClick(lastTab);
        mLastTab = lastTab;
    }

    @Override
    public void initData() {
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
    }

    @Override
    public void setClick(){
    }

    public void tabClick(View view) {
        // Because the comparison is by id, a second tap on the selected tab does nothing and keeps
        // its fragment.
        if (mLastTab != null && mLastTab.getId() == view.getId()) {
            return;
        }
        mLastTab = view;
        // Every tab goes back to normal color and its _u icon first, so only the chosen tab ends
        // highlighted.
        resetMenuState();
        Fragment fragment = null;
        switch (view.getId()) {
            case R.id.rl_room_state:
                fragment = new RepairRoomStateFragment();
                mTvRoomState.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvRoomState.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_room_state_c), null, null);
                break;
            case R.id.rl_daily_clean:
                fragment = new RepairRoomListBaseFragment();
                mTvDailyClean.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvDailyClean.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_daily_clean_c), null, null);
                break;
            case R.id.rl_statistics:
                fragment = new RepairLeaderStatisticsFragment();
                mTvStatistics.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvStatistics.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_staticstic_c), null, null);
                break;
            // An unknown id leaves fragment null: the menu is reset with no tab highlighted and
            // the container is untouched.
            default:
                break;
        }
        // A freshly built fragment is never added yet, so this check mainly filters the null from
        // the default branch; executePendingTransactions applies the replace at once.
        if (fragment != null && !fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, fragment).commitAllowingStateLoss();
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair_manage;
    }

    public CompanyTypeRes getCompany(){
        return this.companyTypeRes;
    }
}
