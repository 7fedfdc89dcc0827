/*
 * Two-tab screen for staff repairs. Selecting a tab view swaps the matching fragment into
 * R.id.empty_view and highlights that tab's label and icon, after resetting both tabs. initView
 * selects the first tab at start, and initData reads the CompanyTypeRes passed in the intent under
 * "company", which getCompany returns. mLastTab records the selected tab so that tapping it again
 * does nothing.
 */
package com.obtaren.oa.work.repair;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.work.repair.staff.StaffDbsxFragment;
import com.obtaren.oa.work.repair.staff.StaffMineFragment;

/**
 * 员工维修中心
 */
public class StaffRepairActivity extends BaseActivity {
    @BindView(R.id.conversation)
    TextView mConversationBtn;

    @BindView(R.id.contact)
    TextView mContactBtn;
    @BindView(R.id.conversation_btn_group)
    RelativeLayout rlGroup;


    /**
     * The tab view selected last; tabClick compares its id with the clicked one to ignore repeat
     * taps.
     */
    private View mLastTab;
    private CompanyTypeRes companyTypeRes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_repair;
    }

    @Override
    public void setClick() {

    }

    @Override
    public void initView() {
        // mLastTab is null during the call so the repeat check in tabClick cannot skip this first
        // selection; afterwards it holds the same view again.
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


    /**
     * A view whose id matches neither tab group still resets both tabs to normal, but no fragment
     * is swapped in.
     */
    public void tabClick(View clickedTab) {
        if (mLastTab != null && mLastTab.getId() == clickedTab.getId()) {
            return;
        }
        mLastTab = clickedTab;

        // Both tabs go to the normal color and icon first, so only the chosen one ends up
        // highlighted.
        resetMenuState();

        Fragment fragment = null;
        switch (clickedTab.getId()) {
            case R.id.conversation_btn_group: {
                fragment = new StaffDbsxFragment();
                mConversationBtn.setTextColor(getResources()
                        .getColor(R.color.tab_text_selected_color));
                mConversationBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
                        .getDrawable(R.drawable.icon_dbsx_pre), null, null);

            }
            break;
            case R.id.contact_btn_group: {
                fragment = new StaffMineFragment();
                mContactBtn.setTextColor(getResources()
                        .getColor(R.color.tab_text_selected_color));
                mContactBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
                        .getDrawable(R.drawable.icon_staticstic_c), null, null);
            }
            break;
            default:
                break;
        }

        // A new fragment is built on each selection, so for a known tab this check passes.
        if (fragment != null && !fragment.isAdded()) {
            // commitAllowingStateLoss lets the swap go through even after the activity state has
            // been saved, and executePendingTransactions applies it at once instead of on a later
            // pass.
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, fragment).commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();

        }
    }

    private void resetMenuState() {
        mConversationBtn.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mConversationBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
                .getDrawable(R.drawable.icon_dbsx_nor), null, null);

        mContactBtn.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mContactBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
                .getDrawable(R.drawable.icon_staticstic_u), null, null);
    }

    @Override
    protected void onDestroy() {
        // Drops the view reference when the activity is destroyed.
        mLastTab = null;
        super.onDestroy();
    }

    public CompanyTypeRes getCompany() {
        return companyTypeRes;
    }
}
