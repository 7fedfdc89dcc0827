/*
 * Shows one of three journal pages in the `R.id.empty_view` container, chosen by tapping the
 * `rlXrz`, `rlKrz` or `rlTj` tab. `tabClick` first resets all three tab labels to their normal
 * colour and icon. It then builds a new fragment for the tapped tab, marks that tab's label as
 * selected and swaps the fragment into the container. `initData` stores the `CompanyTypeRes`
 * passed under the "company" intent extra, and fragments read it through `getCompany`. `mLastTab`
 * holds the current tab so that tapping it again does nothing.
 */
package com.obtaren.oa.work.journal;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;

/**
 * 日志
 */

public class JournalActivity extends BaseActivity {
    @BindView(R.id.tv_xrz)
    TextView mTvXrz;
    @BindView(R.id.tv_krz)
    TextView mTvKrz;
    @BindView(R.id.tv_tj)
    TextView mTvTj;
    @BindView(R.id.rl_xrz)
    RelativeLayout rlXrz;
    @BindView(R.id.rl_krz)
    RelativeLayout rlKrz;
    @BindView(R.id.rl_tj)
    RelativeLayout rlTj;
    /**
     * The tab view shown now, compared by id in `tabClick` to skip repeat taps; null means no tab
     * is selected yet.
     */
    private View mLastTab;
    private CompanyTypeRes companyTypeRes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_journal;
    }


    @Override
    public void initView() {
        mLastTab = rlXrz;
        View tab = mLastTab;
        // Cleared so that the same-tab guard in `tabClick` does not treat this first selection of
        // `rlXrz` as a repeat tap and return early.
        mLastTab = null;
        tabClick(tab);
        mLastTab = tab;
    }

    @Override
    public void setClick() {

    }

    @Override
    public void initData() {
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
    }

    public void tabClick(View v) {
        // Tapping the tab already shown returns at once, so the page is not rebuilt and its state
        // is kept.
        if (mLastTab != null && mLastTab.getId() == v.getId()) {
            return;
        }
        // Recorded before the switch, so an id matching none of the cases still becomes the
        // current tab, with all labels left in the normal state and the container unchanged.
        mLastTab = v;
        resetMenuState();
        Fragment fragment = null;
        switch (v.getId()) {
            case R.id.rl_xrz:
                fragment = new WriteJournalFragment();
                mTvXrz.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvXrz.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_xrz_pre), null, null);
                break;
            case R.id.rl_krz:
                fragment = new SeeJournalFragment();
                mTvKrz.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvKrz.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_krz_pre), null, null);
                break;
            case R.id.rl_tj:
                fragment = new SencusFragment();
                mTvTj.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mTvTj.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_tj_pre), null, null);
                break;
        }
        if (fragment != null && !fragment.isAdded()) {
            // `commitAllowingStateLoss` does not throw if the activity state was already saved;
            // `executePendingTransactions` then runs the replace now instead of on a later pass of
            // the main thread.
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, fragment).commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
        }
    }


    /**
     * 重置tab状态
     */
    private void resetMenuState() {
        mTvXrz.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mTvXrz.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_xrz_nor), null, null);
        mTvKrz.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mTvKrz.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_krz_nor), null, null);
        mTvTj.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mTvTj.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_tj_nor), null, null);
    }

    @Override
    protected void onDestroy() {
        mLastTab = null;
        super.onDestroy();
    }

    /**
     * @return 饭店信息
     */
    public CompanyTypeRes getCompany() {
        // Returns null if the intent had no "company" extra or `initData` has not run yet.
        return companyTypeRes;
    }
}
