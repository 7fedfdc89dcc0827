/*
 * Hosts three tabs (room state, daily clean and statistics) and shows the matching fragment in the
 * empty_view container. tabClick drives the switching. It ignores a click on the tab already
 * selected, resets all three labels to the unselected color and icon, highlights the chosen one
 * and replaces the container's fragment. mLastTab remembers the selected tab between clicks, and
 * the company from the intent is kept for getCompany.
 */
package com.obtaren.oa.work.cleancheck;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.work.cleancheck.checkdailyclean.CheckDailyCleanFragment;
import com.obtaren.oa.work.cleancheck.roomstate.CleanCheckRoomStateFragment;
import com.obtaren.oa.work.cleancheck.statistics.RoomCheckStaticsFragment;

public class CleanCheckBaseActivity extends BaseActivity {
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
    public void initView() {
        // mLastTab is null during the call, so tabClick's duplicate check cannot reject this first
        // selection of the room-state tab; tabClick stores the tab itself, and the last line sets
        // the same view again.
        mLastTab = rlGroup;
        View mLast = mLastTab;
        mLastTab = null;
        tabClick(mLast);
        mLastTab = mLast;
    }

    @Override
    public void initData() {
        // Stays null if the intent has no "company" extra, and getCompany then returns null.
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
    }

    @Override
    public void setClick() {

    }

    public void tabClick(View view) {
        // Compares ids, so clicking the selected tab again keeps its fragment instead of replacing
        // it with a new instance.
        if (mLastTab != null && mLastTab.getId() == view.getId())
            return;
        mLastTab = view;
        Fragment rlFragment = null;

        // Clears every tab first so that only one ends up highlighted; for an id outside the three
        // cases all stay unselected and the fragment is not changed.
        resetMenuState();

        switch (view.getId()) {
            case R.id.rl_room_state: {
                rlFragment = new CleanCheckRoomStateFragment();
                mTvRoomState.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvRoomState.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.drawable.icon_room_state_c), null, null);
                break;
            }
            case R.id.rl_daily_clean: {
                rlFragment = new CheckDailyCleanFragment();
                mTvDailyClean.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvDailyClean.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.drawable.icon_daily_clean_c), null, null);
                break;
            }
            case R.id.rl_statistics: {
                rlFragment = new RoomCheckStaticsFragment();
                mTvStatistics.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvStatistics.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.drawable.icon_staticstic_c), null, null);
                break;
            }
        }

        if (rlFragment != null && !rlFragment.isAdded()) {
            // commitAllowingStateLoss lets the swap run even after the activity state is saved, at
            // the risk of losing it on restore; executePendingTransactions then applies it at once
            // rather than later.
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, rlFragment).commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
        }

    }

    private void resetMenuState() {
        //重置选项
        mTvRoomState.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mTvRoomState.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.drawable.icon_room_state_u), null, null);

        mTvDailyClean.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mTvDailyClean.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.drawable.icon_daily_clean_u), null, null);

        mTvStatistics.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mTvStatistics.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.drawable.icon_staticstic_u), null, null);
    }

    @Override
    protected void onDestroy() {
        mLastTab = null;
        super.onDestroy();
    }

    public CompanyTypeRes getCompany() {
        return companyTypeRes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean;
    }
}
