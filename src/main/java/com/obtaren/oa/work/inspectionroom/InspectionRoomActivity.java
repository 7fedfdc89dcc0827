/*
 * Hosts a three-tab screen whose body is a single fragment container (empty_view) that is swapped
 * out each time a tab is chosen. The tabs are room state, daily inspection list and statistics.
 * initView forces the room-state tab to load first, and initData reads a company object from the
 * launching intent and exposes it through getCompany. tabClick is the only path that changes tabs:
 * it greys every tab, highlights the chosen one and replaces the container with a newly built
 * fragment. mLastTab records the current tab so that clicking it again does nothing.
 */
package com.obtaren.oa.work.inspectionroom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.inspectionroom.inspectionList.InspectionListFragment;
import com.obtaren.oa.work.inspectionroom.inspectionRoomState.InspectionRoomStateFragment;
import com.obtaren.oa.work.inspectionroom.inspectionStatistics.InspectionStatisticsFragment;

public class InspectionRoomActivity extends BaseActivity {
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_room_state)
    TextView tvRoomState;
    @BindView(R.id.rl_room_state)
    RelativeLayout rlRoomState;
    @BindView(R.id.tv_daily_clean)
    TextView tvDailyClean;
    @BindView(R.id.rl_daily_clean)
    RelativeLayout rlDailyClean;
    @BindView(R.id.tv_statistics)
    TextView tvStatistics;
    @BindView(R.id.rl_statistics)
    RelativeLayout rlStatistics;
    private LoadingDialog loadingDialog;
    private CompanyTypeRes companyTypeRes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_room;
    }

    @Override
    public void initView() {
        // The same-tab guard in tabClick would return early if mLastTab already matched, so the
        // field is cleared for the call and then set to the room-state tab again. This makes the
        // first tab load and keeps later taps on it ignored.
        mLastTab = rlRoomState;
        View temp = mLastTab;
        mLastTab = null;
        tabClick(temp);
        mLastTab = temp;
    }

    @Override
    public void initData() {

       companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
    }

    @Override
    public void setClick() {

    }

    public void tabClick(View v) {
        // Tabs are compared by view id, not by reference, so any view carrying one of the three
        // tab ids counts as that tab.
        if (mLastTab != null && mLastTab.getId() == v.getId())
            return;
        // The tab is recorded before the switch, so an id matching no case still becomes the last
        // tab; all labels are then greyed and the container is left unchanged.
        mLastTab = v;
        // Every label is greyed first so that exactly one tab is highlighted after the switch
        // below sets the chosen one's colour and icon.
        resetMenuState();
        Fragment fragment = null;

        switch (v.getId()) {
            case R.id.rl_room_state:
                fragment = new InspectionRoomStateFragment() ;
                tvRoomState.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                tvRoomState.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_room_state_c), null, null);
                break;
            case R.id.rl_daily_clean:
                fragment = new InspectionListFragment();
                tvDailyClean.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                tvDailyClean.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_daily_clean_c), null, null);
                break;
            case R.id.rl_statistics:
                fragment = new InspectionStatisticsFragment();
                tvStatistics.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                tvStatistics.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_staticstic_c), null, null);
                break;
        }
        // fragment stays null only for an unknown id; a fragment created just above has never been
        // added, so the isAdded check passes for the three known tabs.
        if (fragment != null) {
            if (!fragment.isAdded()) {
                // replace drops whatever fragment the container held, so each tab switch builds
                // that tab's fragment anew rather than reusing an earlier one.
                getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, fragment).commitAllowingStateLoss();
                // Runs the queued replace immediately, so the new fragment is attached by the time
                // tabClick returns.
                getSupportFragmentManager().executePendingTransactions();
            }
        }
    }

    private void resetMenuState() {
        // 将对应的标签颜色变灰
        tvRoomState.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        tvRoomState.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_room_state_u), null, null);
        tvDailyClean.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        tvDailyClean.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_daily_clean_u), null, null);
        tvStatistics.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        tvStatistics.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_staticstic_u), null, null);
    }

    @Override
    protected void onDestroy() {
        // Drops the reference to the tab view before the activity is torn down.
        mLastTab = null;
        super.onDestroy();
    }

    /**
     * Returns the object read from the "company" intent extra in initData; it is null if the extra
     * was absent or initData has not yet run.
     */
    public CompanyTypeRes getCompany(){
        return  companyTypeRes;
    }

    /**
     * The tab last passed to tabClick, or null during initView's forced first selection and after
     * onDestroy.
     */
    private View mLastTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
