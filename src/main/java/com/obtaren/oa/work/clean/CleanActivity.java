/*
 * Hosts three cleaning tabs (room state, daily clean and statistics) and shows one fragment at a
 * time in the empty_view container. tabClick is the single switch point. It ignores a repeat tap
 * on the current tab, resets all three labels to their unselected colour and icon, then highlights
 * the chosen tab and swaps in its fragment. mLastTab carries the current tab between calls, and
 * initView selects the room-state tab on start. The company extra read from the intent is kept in
 * a field that getCompany returns.
 */
package com.obtaren.oa.work.clean;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanFragment;
import com.obtaren.oa.work.clean.roomstate.RoomStateFragment;
import com.obtaren.oa.work.clean.statistics.StatisticsFragment;

public class CleanActivity extends BaseActivity {
    @BindView(R.id.tv_room_state)
    TextView mTvRoomState;
    @BindView(R.id.tv_daily_clean)
    TextView mTvDailyClean;
    @BindView(R.id.tv_statistics)
    TextView mTvStatistics;
    @BindView(R.id.rl_room_state)
    RelativeLayout rlGroup;
    /**
     * Current tab view. tabClick compares it by id, so a second tap on the same tab does nothing.
     */
    private View mLastTab;

    @Override
    public void initView() {
        // mLastTab is cleared before calling tabClick because tabClick returns early when mLastTab
        // already has the clicked id. Left set to rlGroup, it would skip loading the first
        // fragment.
        mLastTab = rlGroup;
        View tmp = mLastTab;
        mLastTab = null;
        tabClick(tmp);
        mLastTab = tmp;
    }

    @Override
    public void initData() {
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
    }

    @Override
    public void setClick() {
    }

    /**
     * Takes the tapped tab container. Any id other than the three tab layouts still resets every
     * label but loads no fragment.
     */
    public void tabClick(View v) {
        // 相同点击事件处理
        if (mLastTab != null && mLastTab.getId() == v.getId()) {
            return;
        }
        mLastTab = v;
        // Every label goes back to its normal look first, so only the chosen tab ends highlighted
        // after the switch.
        resetMenuState();
        Fragment fragment = null;
        switch (v.getId()) {
            case R.id.rl_room_state:
                fragment = new RoomStateFragment();
                mTvRoomState.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvRoomState.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_room_state_c), null, null);
                break;
            case R.id.rl_daily_clean:
                fragment = new DailyCleanFragment();
                mTvDailyClean.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvDailyClean.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_daily_clean_c), null, null);
                break;
            case R.id.rl_statistics:
                fragment = new StatisticsFragment();
                mTvStatistics.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvStatistics.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_staticstic_c), null, null);
                break;
        }
        if (fragment != null && !fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.empty_view, fragment)
                    .commitAllowingStateLoss();
            // Runs the pending replace at once, so the new fragment is attached by the time
            // tabClick returns.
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
        return R.layout.activity_clean;
    }

    /**
     * Filled from the "company" intent extra in initData. Null until then, or if the extra is
     * absent.
     */
    private CompanyTypeRes companyTypeRes;

    public CompanyTypeRes getCompany() {
        return this.companyTypeRes;
    }
}
