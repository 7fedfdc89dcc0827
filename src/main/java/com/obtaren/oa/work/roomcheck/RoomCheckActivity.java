/*
 * Runs a screen with three bottom tabs: room state, daily clean and statistics. Each tab swaps its
 * fragment into the R.id.empty_view container. tabClick is the single switching path: it resets
 * all three tab labels, highlights the chosen one and replaces the fragment. mLastTab holds the
 * current tab so that tapping it again does nothing. The screen opens on the room-state tab, and
 * the CompanyTypeRes passed in the intent is kept for getCompany.
 */
package com.obtaren.oa.work.roomcheck;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.work.roomcheck.checklist.CheckListFragment;
import com.obtaren.oa.work.roomcheck.checkroomstate.CheckRoomStateFragment;
import com.obtaren.oa.work.roomcheck.statistics.RoomCheckMineTjFrament;

public class RoomCheckActivity extends BaseActivity {

    @BindView(R.id.tv_room_state)
    TextView mTvRoomState;
    @BindView(R.id.tv_daily_clean)
    TextView mTvDailyClean;
    @BindView(R.id.tv_statistics)
    TextView mTvStatistics;
    @BindView(R.id.rl_room_state)
    RelativeLayout rlGroup;

    /**
     * The tab view currently shown, compared by view id in tabClick; null only while initView
     * forces the first selection and after onDestroy.
     */
    private View mLastTab;
    private CompanyTypeRes companyTypeRes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_check;
    }

    @Override
    public void initView() {
        // mLastTab is cleared before calling tabClick because rlGroup would otherwise match its
        // own id and tabClick would return without loading any fragment.
        mLastTab = rlGroup;
        View tab = mLastTab;
        mLastTab = null;
        tabClick(tab);
        mLastTab = tab;
    }

    @Override
    public void initData() {
        // Read from the "company" extra; getSerializableExtra gives null when the intent has no
        // such extra, so getCompany can return null.
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
    }

    @Override
    public void setClick() {

    }


    /**
     * A tap on the tab already shown returns at once, so the fragment is not rebuilt; any other
     * view first becomes mLastTab, then the labels are reset and one is highlighted.
     */
    public void tabClick(View view) {
        if (mLastTab != null && mLastTab.getId() == view.getId()) {
            return;
        }
        mLastTab = view;
        resetMenuState();
        int id = view.getId();
        Fragment fragment = null;
        // A view id other than the three tabs leaves fragment null, so the labels are reset but no
        // transaction runs.
        switch (id) {
            case R.id.rl_room_state:
                fragment = new CheckRoomStateFragment();
                mTvRoomState.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvRoomState.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_room_state_c), null, null);
                break;
            case R.id.rl_daily_clean:
                fragment = new CheckListFragment();
                mTvDailyClean.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvDailyClean.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_daily_clean_c), null, null);
                break;
            case R.id.rl_statistics:
                fragment = new RoomCheckMineTjFrament();
                mTvStatistics.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvStatistics.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_staticstic_c), null, null);
                break;
        }
        if (fragment != null && !fragment.isAdded()) {
            // commitAllowingStateLoss lets the swap go through even after state has been saved,
            // and executePendingTransactions applies it now rather than on a later frame.
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, fragment).commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * 重置底部标签的颜色
     */
    private void resetMenuState() {
        // Every tab goes to the normal color and its "_u" icon, so tabClick only has to set the
        // one selected tab to its "_c" icon.
        mTvRoomState.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mTvRoomState.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_room_state_u), null, null);
        mTvDailyClean.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mTvDailyClean.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_daily_clean_u), null, null);
        mTvStatistics.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mTvStatistics.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_staticstic_u), null, null);
    }

    @Override
    protected void onDestroy() {
        // Drops the reference to the tab view before the base class tears the screen down.
        mLastTab = null;
        super.onDestroy();
    }

    public CompanyTypeRes getCompany() {
        return companyTypeRes;
    }
}
