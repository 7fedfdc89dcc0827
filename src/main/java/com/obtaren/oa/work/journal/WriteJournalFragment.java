/*
 * Offers the two kinds of journal to write. On setup it styles the status bar and sets the title.
 * Back finishes the host activity. One card opens `SendNormalJournalActivity` and the other
 * `SendHandoverActivity`, each passing the host's `CompanyTypeRes` under "userInfo".
 */
package com.obtaren.oa.work.journal;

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
import com.obtaren.oa.work.journal.send.SendHandoverActivity;
import com.obtaren.oa.work.journal.send.SendNormalJournalActivity;

public class WriteJournalFragment extends BaseFragment {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cardview)
    CardView cardView;
    @BindView(R.id.cardview1)
    CardView cardView1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_write_journal;
    }

    @Override
    protected void initView(View view) {
        // API 23 and up get a white bar with dark icons; older versions get a black bar, since
        // they cannot darken status-bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar .statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        tvTitle.setText("写日志");
        // Listeners are set after the views are bound in `initView`, so none of the fields is null
        // here.
        setClick();
    }

    private void setClick() {
        llBack.setOnClickListener(view -> {
            WriteJournalFragment.this.getActivity().finish();
        });
        cardView.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            // The cast needs the host to be a `JournalActivity`; the value sent is null if that
            // activity got no "company" extra.
            bundle.putSerializable("userInfo", ((JournalActivity)getActivity()).getCompany());
            UIUtil.toNextActivity(WriteJournalFragment.this.getActivity(),
                    SendNormalJournalActivity.class,bundle);
        });
        cardView1.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putSerializable("userInfo", ((JournalActivity)getActivity()).getCompany());
            UIUtil.toNextActivity(WriteJournalFragment.this.getActivity(),
                    SendHandoverActivity.class,bundle);
        });
    }
}
