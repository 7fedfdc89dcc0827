/*
 * Hosts the attendance screen, which has four tabs (clock-in, the rl_st tab, detail and
 * statistics). Each tab swaps a new fragment into R.id.empty_view through tabClick. tabClick and
 * resetMenuState together keep exactly one tab label highlighted. initData reads the "company" and
 * "executive" intent extras. When executive is "1", tabClick picks manager fragments for the rl_st
 * and statistics tabs, and fragments can read the company back through getCompanyTypeRes or
 * getCompany, which return the same field. getSSID reads the name of the connected Wi-Fi network.
 */
package com.obtaren.oa.work.check;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.work.check.day.DayTjFragment;
import com.obtaren.oa.work.check.manage.TjManageFragment;

/**
 * Description 考勤
 */
public class CheckActivity extends BaseActivity {

    /**
     * The tab view currently selected; tabClick compares its id with the tapped view's id so a
     * repeated tap on the same tab does nothing.
     */
    private View mLastTab;

    @BindView(R.id.tv_dk)
    TextView tvDk;
    @BindView(R.id.tv_st)
    TextView tvSt;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_tj)
    TextView tvTj;
    @BindView(R.id.rl_dk)
    RelativeLayout rlGroup;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    private CompanyTypeRes companyTypeRes;
    /**
     * Stays "0" until initData replaces it with the intent extra; only the exact string "1"
     * switches tabClick to the manager fragments.
     */
    private String executive = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_check;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Android 6.0+，白色状态栏、深色字体
            mImmersionBar
                    .fitsSystemWindows(true)//使用该属性必须指定状态栏颜色，不然状态栏透明，很难看
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                    .flymeOSStatusBarFontColor(R.color.black)//修改flyme OS状态栏字体颜色
                    .init();

        } else {
            //Android 6.0以下不能设置状态栏字体颜色，设置状态栏颜色为黑色
            mImmersionBar
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        // mLastTab is cleared before the call because tabClick returns early when the tapped id
        // matches mLastTab; with rl_dk already stored there, the clock-in fragment would never be
        // shown on first open.
        mLastTab = rlGroup;
        View lastTab = mLastTab;
        mLastTab = null;
        tabClick(lastTab);
        mLastTab = lastTab;
        getSSID();
    }

    @Override
    public void initData() {
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        executive = getIntent().getStringExtra("executive");
        if (executive.equals("1")) {
            rlDetail.setVisibility(View.GONE);
        } else {
            rlDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void setClick() {

    }

    public CompanyTypeRes getCompanyTypeRes() {
        return companyTypeRes;
    }

    /**
     * Order matters: record the tab, reset all four labels, then highlight the chosen one and
     * build its fragment. An id outside the four cases leaves fragment null, so only the reset
     * happens and every tab appears unselected.
     */
    public void tabClick(View v) {

        //当前已经被选中
        if (mLastTab != null && mLastTab.getId() == v.getId()) {
            return;
        }
        mLastTab = v;

        resetMenuState();

        Fragment fragment = null;
        switch (v.getId()) {
            case R.id.rl_dk:
                fragment = new DkFragment();
                tvDk.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                tvDk.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.iocn_qd_c), null, null);
                break;
            case R.id.rl_st:
                // For example, with executive "1" the rl_st tab shows DayTjFragment, and with "0"
                // it shows StFragment; the label styling is the same either way.
                if (executive.equals("1")) {
                    fragment = new DayTjFragment();
                } else {
                    fragment = new StFragment();
                }
                tvSt.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                tvSt.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_kqst_c), null, null);
                break;
            case R.id.rl_detail:
                fragment = new DetailFragment();
                tvDetail.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_dbsx_pre), null, null);
                break;
            case R.id.rl_tj:
                if (executive.equals("1")) {
                    fragment = new TjManageFragment();
                } else {
                    fragment = new TjFragment();
                }
                tvTj.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
                tvTj.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_tj_pre), null, null);
                break;
            default:
                break;
        }

        // Each branch builds a new fragment, so isAdded is false here; replace drops whatever sat
        // in empty_view. commitAllowingStateLoss lets the switch go through even after the
        // activity state is saved, and executePendingTransactions attaches the fragment before
        // tabClick returns.
        if (fragment != null && !fragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.empty_view, fragment)
                    .commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Description 重置Menu状态
     */
    private void resetMenuState() {
        tvDk.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        tvDk.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_qd_u), null, null);
        tvSt.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        tvSt.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_kqst_nor), null, null);
        tvDetail.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_dbsx_nor), null, null);
        tvTj.setTextColor(getResources().getColor(R.color.tab_text_normal_color));
        tvTj.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_tj_nor), null, null);

    }

    @Override
    protected void onDestroy() {
        // Drops the reference to the tab view so it is not held past the activity's life.
        mLastTab = null;
        super.onDestroy();
    }

    public CompanyTypeRes getCompany() {
        return companyTypeRes;
    }

    /**
     * Returns the Wi-Fi network name with its surrounding double quotes removed, or "" when there
     * is no WifiManager, no connection info, or the name is not wrapped in quotes. For example,
     * "\"Office\"" (8 chars) gives Office, while a bare pair of quotes (2 chars) fails the length
     * check and gives "".
     */
    public String getSSID() {
        String ssid;

        // 获取当前网络的SSID(service set identifier)
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo winfo = wifiManager.getConnectionInfo();
            if (null != winfo) {
                ssid = winfo.getSSID();
                System.out.println("winfo.getBSSID() ==" + winfo.getBSSID());
                System.out.println("winfo.getMacAddress() ==" + winfo.getMacAddress());
                System.out.println("winfo.getSSID() ==" + winfo.getSSID());
                System.out.println("winfo.getNetworkId() ==" + winfo.getNetworkId());
                // The length check must come first so charAt(0) and charAt(length - 1) never run
                // on a string too short to hold both quotes.
                if (ssid.length() > 2 && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                    return ssid.substring(1, ssid.length() - 1);
                }
            }
        }
        return "";
    }
}
