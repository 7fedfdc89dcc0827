/*
 * Shows a single MineMailFragment in the empty_view container, created with a "type" argument of
 * 1. The company record passed in the launching intent is kept here, and getCompany hands it to
 * code that holds this activity. getLayoutId supplies the layout, and onCreate binds emptyView
 * after super.onCreate.
 */
package com.obtaren.oa.work.mailbox;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;

public class GeneralManagerBoxActivity extends BaseActivity {

    @BindView(R.id.empty_view)
    RelativeLayout emptyView;

    Fragment current = null;
    private CompanyTypeRes companyTypeRes;

    @Override
    public void initView() {
        current = new MineMailFragment();
        Bundle bundle = new Bundle();
        // The fragment reads this value from its arguments, so it must be set before the fragment
        // is attached.
        bundle.putInt("type",1);
        current.setArguments(bundle);
        // current was created just above, so it is never null here and not yet added; the replace
        // always runs.
        if (current != null && !current.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.empty_view, current)
                    .commitAllowingStateLoss();
            // Runs the queued replace at once, so the fragment is attached when initView returns
            // rather than on a later pass.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void initData() {
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
    }

    @Override
    public void setClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_general_manager_box;
    }

    /**
     * Returns null until initData has read the "company" extra, and also when the intent carries
     * none.
     */
    public CompanyTypeRes getCompany() {
        return companyTypeRes;
    }
}
