/*
 * Settings screen that shows its title and the app version and gives each row an action. Back
 * finishes the screen, and the add-friend and modify-password rows open other screens. Logout,
 * contact and clear-cache each open a two-button AlertDialogNew. For logout and contact, the
 * listener acts only when the clicked view's id is btn_right.
 */
package com.obtaren.oa.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.login.LogingActivity;
import com.obtaren.oa.utils.AppManager;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.log_out)
    LinearLayout llLogOut;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * The field name does not match its id: this is the rl_person_data row, and its click opens
     * the clear-cache dialog.
     */
    @BindView(R.id.rl_person_data)
    RelativeLayout llClear;
    @BindView(R.id.rl_connect_us)
    RelativeLayout llConnect_us;
    @BindView(R.id.rl_add_friend)
    RelativeLayout rlAddFriend;
    @BindView(R.id.rl_modify_password)
    RelativeLayout rlModifyPassword;
    /**
     * Shown as the call dialog's title and dialed only after the user confirms.
     */
    private static String phoneNumber= "4000000000";

    @Override
    public void initView() {
        // From API 23 on, a white status bar gets dark icons. Earlier versions cannot darken
        // status bar icons, so they get a black bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).
                    statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black)
                    .init();
        else
            mImmersionBar.statusBarColor(R.color.black)  //提早着色.
                    .fitsSystemWindows(true)    //避免状态栏上子view的布局重叠问题.
                    .init();

        // Title comes from a string resource.
        tvTitle.setText(getResources().getString(R.string.setting));
    }

    @Override
    public void initData() {
        // The version name gets the prefix "V " with a space.
        tvVersion.setText("V "+ CommonMethod.getAppVersionName(this));
    }

    @Override
    public void setClick() {
        llClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
Clear();
            }
        });
        llConnect_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone();
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
        rlAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtil.toNextActivity(SettingActivity.this,AddFriendSettingActivity.class);
            }
        });
        rlModifyPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the password starts at the verification-code screen, not at the
                // new-password screen.
                UIUtil.toNextActivity(SettingActivity.this,CheckVerifyCodeActivity.class);
            }
        });
    }
    private void logout(){
        // The second label, "确定", belongs to the btn_right button that the listener checks.
        AlertDialogNew adn = new AlertDialogNew(this).setTitle("确定要退出登录？").setButtons("再想想", "确定");
        adn.show();
        adn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on any other dialog view do nothing here.
                if (v.getId() == R.id.btn_right) {
                    // Stored preferences are cleared before the login screen opens. MainActivity
                    // is then finished through AppManager, and this activity itself is not
                    // finished here.
                    SharedUtil.clean_sp(SettingActivity.this);
                    UIUtil.toNextActivity(SettingActivity.this, LogingActivity.class);
                    AppManager.getInstance().finishActivity(MainActivity.class);
                }
            }
        });

    }
    private void callPhone() {
        // Same two-button layout as logout: "取消" does nothing here, and "呼叫" dials.
        AlertDialogNew adn = new AlertDialogNew(this).setTitle(phoneNumber).setButtons("取消", "呼叫");
        adn.show();
        adn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_right) {
                    // Calls the public one-argument overload with the fixed number.
                    callPhone(phoneNumber);
                }
            }
        });
    }
    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so the
        // call permission is not needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        //url:统一资源定位符
        //uri:统一资源标示符（更广）
        intent.setData(Uri.parse("tel:" + phone));
        //开启系统拨号器
        startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
    /**
     * 显示清理缓存的确认对话框
     */
    private void Clear() {


        // The dialog uses the same AlertDialogNew title and button pattern as logout.
        AlertDialogNew adn = new AlertDialogNew(this).setTitle("确定要清理缓存？").setButtons("取消", "确定");
        adn.show();
        adn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
