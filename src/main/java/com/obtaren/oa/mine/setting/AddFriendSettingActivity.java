/*
 * Lets the user choose who may add them as a friend, stored as the allow-type field of their IM
 * profile. initData reads the profile and checks the matching radio button. The change listener
 * set in setClick writes any new choice through modifySelfProfile and toasts the result. The
 * loaded flag ties the two together. Checking a button from the read also fires the listener, but
 * loaded is still false at that moment, so the stored value is not written back to itself.
 */
package com.obtaren.oa.mine.setting;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.utils.ToastUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendAllowType;

import java.util.HashMap;

/**
 * 加好友设置：谁可以加我为好友 (允许任何人 / 需要验证 / 拒绝任何人)，保存在 IM 的个人资料里。
 */
public class AddFriendSettingActivity extends BaseActivity {
    /**
     * Log tag used when reading the profile fails.
     */
    private static final String TAG = "AddFriendSetting";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    /** 读取已保存的设置结束之后（成功或失败），选中变化才保存 */
    private boolean loaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friend_setting;
    }

    @Override
    public void initView() {
        // Dark status-bar icons need API 23, so older devices get a black bar instead of a white
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).
                    statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black)
                    .init();
        else
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        tvTitle.setText("加好友设置");
    }

    @Override
    public void initData() {
        TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "getSelfProfile failed: " + code + " " + desc);
                // Also set on failure: the buttons then show no saved value, but the user's later
                // choices still save.
                loaded = true;
            }

            @Override
            public void onSuccess(TIMUserProfile profile) {
                // The constant is compared first, so a null allow type falls through to the last
                // branch. Anything other than need-confirm or deny-any shows as rb1.
                if (TIMFriendAllowType.TIM_FRIEND_NEED_CONFIRM.equals(profile.getAllowType())) {
                    rb2.setChecked(true);
                } else if (TIMFriendAllowType.TIM_FRIEND_DENY_ANY.equals(profile.getAllowType())) {
                    rb3.setChecked(true);
                } else {
                    rb1.setChecked(true);
                }
                // Set after setChecked, so the change event that setChecked fires still sees false
                // and returns without saving.
                loaded = true;
            }
        });
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A tap before the profile read finishes is ignored and not saved.
                if (!loaded) {
                    return;
                }
                // Mirrors the read above: rb_2 means need-confirm, rb_3 means deny-any, and any
                // other id (rb_1) means allow-any.
                String allowType = checkedId == R.id.rb_2 ? TIMFriendAllowType.TIM_FRIEND_NEED_CONFIRM
                        : checkedId == R.id.rb_3 ? TIMFriendAllowType.TIM_FRIEND_DENY_ANY
                        : TIMFriendAllowType.TIM_FRIEND_ALLOW_ANY;
                HashMap<String, Object> profileParam = new HashMap<>();
                // Only the allow-type key goes into the map, so this call sends no other profile
                // field.
                profileParam.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_ALLOWTYPE, allowType);
                TIMFriendshipManager.getInstance().modifySelfProfile(profileParam, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // The radio buttons keep the new choice whether the save succeeds or
                        // fails.
                        ToastUtil.showMessage(AddFriendSettingActivity.this, "设置失败：" + desc);
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtil.showMessage(AddFriendSettingActivity.this, "设置成功");
                    }
                });
            }
        });
    }
}
