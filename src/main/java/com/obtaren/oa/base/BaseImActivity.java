/*
 * Activity base that enforces the saved login state: each onStart reads "auto_login" from the
 * "userInfo" preferences and, if it is false or missing, sends the user to the login screen.
 * logout is also the exit path for BaseActivity; it stores the auto-login flag and starts
 * LogingActivity in a new task with a "logout" extra. A static listener added on create logs out
 * when the account is forced offline.
 */
package com.obtaren.oa.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.obtaren.oa.MyApplication;
import com.obtaren.oa.login.LogingActivity;
import com.obtaren.oa.uikit.TUIKit;
import com.obtaren.oa.uikit.base.IMEventListener;
import com.obtaren.oa.uikit.utils.ToastUtil;

public class BaseImActivity extends AppCompatActivity {


    private static final String TAG = BaseActivity.class.getSimpleName();

    public static void logout(Context context, boolean startLoginAct) {
        SharedPreferences.Editor editor = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        // With false, any later onStart of a BaseImActivity sees the flag off and calls logout
        // again until something sets it true.
        editor.putBoolean("auto_login", startLoginAct);
        // commit writes synchronously, so the flag is stored before the intent is sent.
        editor.commit();
        Intent intent = new Intent(context, LogingActivity.class);
        // NEW_TASK is needed because the context can be the application context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("logout", true);
        context.startActivity(intent);
    }
    //用于接收多端登录被踢事件，进入Login页面
    private static IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            ToastUtil.toastLongMessage("您的帐号已在其它终端登录");
            BaseImActivity.logout(MyApplication.getInstance(), false);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TUIKit.addIMEventListener(mIMEventListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences shareP = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // A missing key counts as false and triggers logout.
        boolean auto_login = shareP.getBoolean("auto_login", false);
        if (!auto_login) {
            BaseActivity.logout(MyApplication.getInstance(), false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
