/*
 * Shows the "write mail" entry screen inside MailBoxActivity, with a back button and a card.
 * Tapping the card opens SendMailBoxActivity carrying the host's company data. Views are bound
 * before initView, which sets up the status bar and title and then registers the click handlers.
 */
package com.obtaren.oa.work.mailbox;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseFragment;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.mailbox.send.SendMailBoxActivity;

public class WriteMailFragment extends BaseFragment {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cardview)
    CardView cardView;

    @Override
    protected void initView(View rootView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        tvTitle.setText("写邮件");
        setClick();
    }

    private void setClick() {
        llBack.setOnClickListener(v -> {
            // Back closes the whole host activity, not just this fragment.
            getActivity().finish();
        });
        cardView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Casts the host to MailBoxActivity, so this fragment only works inside that activity.
            // The getCompany() value must be Serializable to travel under "userInfo".
            bundle.putSerializable("userInfo", ((MailBoxActivity) getActivity()).getCompany());
            UIUtil.toNextActivity(getActivity(), SendMailBoxActivity.class, bundle);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_write_mail;
    }
}
