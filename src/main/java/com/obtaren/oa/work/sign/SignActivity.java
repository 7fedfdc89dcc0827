/*
 * Hosts two tabs whose fragments replace one another in the empty_view container. tabClick first
 * resets both tab labels and then highlights the chosen one. initView opens the first tab, and
 * initData keeps the "company" extra, which fragments can fetch through getCompany.
 */
package com.obtaren.oa.work.sign;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;

public class SignActivity extends BaseActivity {

    @BindView(R.id.conversation)
    TextView mConversationBtn;
    @BindView(R.id.contact)
    TextView mContactBtn;
    @BindView(R.id.conversation_btn_group)
    RelativeLayout rlGroup;

    /**
     * The tab selected last; tabClick compares ids against it, so a second click on the same tab
     * does nothing.
     */
    private View mLastTab;
    private CompanyTypeRes companyTypeRes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void initView() {
        // mLastTab is cleared around the call because it already holds rlGroup, and the same-tab
        // guard in tabClick would otherwise return before any fragment is shown.
        mLastTab = rlGroup;
        View tab = mLastTab;
        mLastTab = null;
        tabClick(tab);
        mLastTab = tab;
    }

    @Override
    public void initData() {
        companyTypeRes= (CompanyTypeRes) getIntent().getSerializableExtra("company");
    }

    @Override
    public void setClick() {
    }

    public void tabClick(View tab) {
        // 点击当前已选中的标签时不处理
        if (mLastTab != null && mLastTab.getId() == tab.getId()) {
            return;
        }
        mLastTab = tab;

        // Every label goes back to the normal colour and icon first, so only the branch matching
        // the clicked id leaves one highlighted.
        resetMenuState();
        Fragment current = null;
        switch (tab.getId()) {
            case R.id.conversation_btn_group:
                current = new SignFragment();
                mConversationBtn.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mConversationBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_qd_pre), null, null);
                break;
            case R.id.contact_btn_group:
                current = new StatisticsFragment();
                mContactBtn.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mContactBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_tj_pre), null, null);
                break;
        }

        // An id matching neither case leaves current null, so nothing is replaced and both tabs
        // stay in their normal style.
        if (current != null && !current.isAdded()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // commitAllowingStateLoss lets the replace go through even after state has been saved.
            // executePendingTransactions then applies it at once rather than on a later pass of
            // the main loop.
            transaction.replace(R.id.empty_view, current).commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
        }
    }


    private void resetMenuState() {
        mConversationBtn.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mConversationBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_qd_nor), null, null);
        mContactBtn.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mContactBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_tj_nor), null, null);
    }

    @Override
    protected void onDestroy() {
        mLastTab = null;
        super.onDestroy();
    }

    /**
     * Returns null until initData has read the intent extra.
     */
    public CompanyTypeRes getCompany(){
       return companyTypeRes;
    }
}
