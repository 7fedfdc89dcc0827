/*
 * Shows a two-tab mailbox screen in which one tab hosts WriteMailFragment and the other a
 * MineMailFragment with a "type" of 0, each swapped into empty_view. tabClick keeps the selected
 * tab in mLastTab, returns both tab labels to their normal look through resetMenuState and then
 * highlights the chosen one. initView opens the write tab first. The company record is read from
 * the intent in initData and exposed through getCompany.
 */
package com.obtaren.oa.work.mailbox;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;

public class MailBoxActivity extends BaseActivity {

    /**
     * Holds the tab view last selected; tabClick compares ids against it to skip repeat clicks.
     */
    private View mLastTab;
    @BindView(R.id.conversation)
    TextView mConversationBtn;
    @BindView(R.id.contact)
    TextView mContactBtn;
    @BindView(R.id.conversation_btn_group)
    RelativeLayout rlGroup;
    private CompanyTypeRes companyTypeRes;

    @Override
    public void initView() {
        // mLastTab is cleared before the call so that tabClick's same-tab early return cannot fire
        // on this first selection. tabClick already stores tab in mLastTab, so the last line sets
        // the same value again.
        mLastTab = rlGroup;
        View tab = mLastTab;
        mLastTab = null;
        tabClick(tab);
        mLastTab = tab;
    }

    @Override
    public void initData() {
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
    }

    @Override
    public void setClick() {
    }


    /**
     * A click on the already-selected tab is ignored by comparing view ids. An id that matches
     * neither case still becomes mLastTab and resets both labels, but replaces no fragment,
     * because current stays null.
     */
    public void tabClick(View view) {
        if (mLastTab != null) {
            if (mLastTab.getId() == view.getId()) {
                return;
            }
        }
        mLastTab = view;
        // Both tabs are reset first, so after the switch only the clicked tab shows the selected
        // colour and icon.
        resetMenuState();
        Fragment current = null;
        switch (view.getId()) {
            case R.id.conversation_btn_group:
                current = new WriteMailFragment();
                mConversationBtn.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mConversationBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_mail_send_c), null, null);
                break;
            case R.id.contact_btn_group:
                current = new MineMailFragment();
                Bundle bundle = new Bundle();
                // The mine tab passes type 0, whereas GeneralManagerBoxActivity passes 1 to the
                // same fragment.
                bundle.putInt("type",0);
                current.setArguments(bundle);
                mContactBtn.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                mContactBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_mail_mine_c), null, null);
                break;
        }
        // Each case builds a new fragment, so isAdded is false whenever current is set; the null
        // check covers the unmatched-id case.
        if (current != null && !current.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.empty_view, current)
                    .commitAllowingStateLoss();
            // Commits the replace immediately, so the new fragment is in place before tabClick
            // returns.
            getSupportFragmentManager().executePendingTransactions();
        }
    }


    /**
     * Puts both labels back to the normal text colour and their unselected icons.
     */
    private void resetMenuState() {
        mConversationBtn.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mConversationBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_mail_send_u), null, null);
        mContactBtn.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        mContactBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_mail_mine), null, null);
    }

    @Override
    protected void onDestroy() {
        // Drops the view reference before the base class tears the activity down.
        mLastTab = null;
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mail_box;
    }

    public CompanyTypeRes getCompany() {
        return companyTypeRes;
    }
}
