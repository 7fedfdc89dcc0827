/*
 * Shows one of two mailbox fragments in the R.id.empty_view container and switches between them as
 * tab views are clicked, tinting the selected tab and resetting the other. The company from the
 * launching intent's "company" extra is kept so fragments can read it through getCompany. initView
 * opens the first tab.
 */
package com.obtaren.oa.work.daily;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.work.mailbox.MineMailFragment;
import com.obtaren.oa.work.mailbox.WriteMailFragment;

public class DailyActivity extends BaseActivity {

    @BindView(R.id.conversation)
    TextView mConversationBtn;


    @BindView(R.id.contact)
    TextView mContactBtn;

    @BindView(R.id.conversation_btn_group)
    RelativeLayout rlGroup;


    private View mLastTab;
    private CompanyTypeRes companyTypeRes;


    /**
     * mLastTab is nulled around the call because tabClick returns early when the clicked view's id
     * equals mLastTab's. With rlGroup already stored there, the first tab would never load.
     */
    public void initView() {
        mLastTab = rlGroup;
        View tab = mLastTab;
        mLastTab = null;
        tabClick(tab);
        mLastTab = tab;
    }

    @Override
    public void initData() {
        // Null if the intent carries no "company" extra; a value of another type throws
        // ClassCastException here.
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
    }

    @Override
    public void setClick() {

    }

    public void tabClick(View v) {
        // Ids are compared, not references, so a second click on the selected tab changes nothing.
        if (mLastTab != null && mLastTab.getId() == v.getId()) {
            return;
        }
        // Recorded before the switch, so a view whose id matches neither case still becomes the
        // last tab. It leaves both buttons in the normal look and the fragment unchanged.
        mLastTab = v;
        resetMenuState();

        int id = v.getId();
        Fragment fragment = null;
        switch (id) {
            case R.id.conversation_btn_group:
                fragment = new WriteMailFragment();
                mConversationBtn.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mConversationBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_mail_send_c), null, null);
                break;
            case R.id.contact_btn_group:
                fragment = new MineMailFragment();
                mContactBtn.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mContactBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_mail_mine_c), null, null);
                break;
            default:
                break;

        }
        if (fragment == null || fragment.isAdded()) {
            return;
        }
        // commitAllowingStateLoss lets the replace run even after state has been saved, and
        // executePendingTransactions applies it at once rather than on a later pass.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, fragment).commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    private void resetMenuState() {
        mConversationBtn.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mConversationBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_mail_send_u), null, null);
        mContactBtn.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mContactBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_mail_mine), null, null);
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
        return R.layout.activity_mail_box;
    }

}
