/*
 * Base for the app's activities: onCreate sets the subclass layout, binds views with ButterKnife,
 * sets up the immersive status bar, then calls initView, initData and setClick in that order, so
 * all three can rely on bound views. Subclasses opt into EventBus by overriding
 * isRegisterEventBus, which is read again in onDestroy. Each activity is passed to
 * AppManager.addActivity on create and to finishActivity on destroy. A single static IM listener
 * is added on each create; it logs the user out when forced offline and turns incoming custom
 * sign-in messages from other users into a dialog over the top activity.
 */
package com.obtaren.oa.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.CustomMessageBean;
import com.obtaren.oa.uikit.TUIKit;
import com.obtaren.oa.uikit.base.IMEventListener;
import com.obtaren.oa.utils.AppManager;
import com.obtaren.oa.utils.EventBusUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.work.sign.SignActivity;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

/**
 * activity父类
 * 将通用代码封装，子类继承父类。
 * setContentView(getLayoutId());
 * ButterKnife.bind(this);
 * initImmersionBar();
 * initView();
 * initData();
 * setClick();
 */

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Log tag used by the static IM listener below.
     */
    private static final String TAG = "BaseActivity";
    /**
     * Set by initImmersionBar during onCreate; it stays null if an override skips that, which is
     * why onDestroy checks it. Fragments read it through getImmersionBar.
     */
    public ImmersionBar mImmersionBar;
    private Unbinder unbinder;
    /**
     * Layout resource passed to setContentView before anything is bound.
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void setClick();


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, because binding looks up views in
        // the inflated layout.
        setContentView(getLayoutId());
        //给activity绑定黄油刀
        unbinder = ButterKnife.bind(this);
        //沉浸式状态栏
        initImmersionBar();
        // Runs after binding and the status bar are ready.
        initView();
        initData();
        setClick();
        // The same flag is checked in onDestroy to unregister.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        // The listener is static, so every created activity passes the same instance to TUIKit.
        TUIKit.addIMEventListener(mIMEventListener);
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        //解绑黄油刀
        unbinder.unbind();
        // Null when a subclass override of initImmersionBar did not set it.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
    }


    /**
     * Subclasses may override to style the bar; an override that does not call super leaves
     * mImmersionBar null.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    public ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }


    /**
     * Read in both onCreate and onDestroy, so it must return the same value both times or register
     * and unregister no longer pair up.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Delegates to BaseImActivity.logout, which stores the auto-login flag and opens the login
     * screen.
     */
    public static void logout(Context context, boolean startLoginAct) {
        BaseImActivity.logout(context, startLoginAct);
    }

    //用于接收多端登录被踢事件
    private static IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            // The application context is used because the static listener is not tied to any one
            // activity.
            ToastUtil.showMessage(MyApplication.getInstance(), "您的帐号已在其它终端登录");
            // Passing false stores auto_login as false, so the login screen does not log back in
            // on its own.
            BaseActivity.logout(MyApplication.getInstance(), false);
        }

        @Override
        public void onNewMessages(List<TIMMessage> msgs) {

            // Each message in the batch is logged and its elements are checked one by one.
            for (TIMMessage msg : msgs) {
                Log.w(TAG, msg.toString());
                int size = msg.getElementCount();
                for (int i = 0; i < size; i++) {
                    TIMCustomElem customElem;
                    // A failed cast means the element is not custom. Only that element is skipped;
                    // the remaining elements and messages in this batch are still handled.
                    try {
                        customElem = (TIMCustomElem) msg.getElement(i);
                    } catch (Exception e) {
                        //不是自定义消息
                        continue;
                    }
                    if (customElem == null) {
                        continue;
                    }
                    //自定义消息
                    if (!(msg.getElement(i) instanceof TIMCustomElem)) {
                        return;
                    }
                    //获取消息内容
                    CustomMessageBean customMessage = null;
                    try {
                        // The payload bytes are decoded with the platform default charset and
                        // parsed as JSON; a parse failure is logged and leaves customMessage null.
                        customMessage = new Gson().fromJson(new String(customElem.getData()), CustomMessageBean.class);
                    } catch (Exception e) {
                        Log.e(TAG, "invalid json: " + new String(customElem.getData()));
                    }
                    // Covers both a parse failure and JSON that yields null.
                    if (null == customMessage) {
                        Log.e(TAG, "No Custom Data: " + new String(customElem.getData()));
                        continue;
                    }
                    // Effectively final copy so the anonymous click listener can capture it.
                    CustomMessageBean finalCustomMessage = customMessage;
                    // Only type 3 messages whose sender differs from the stored userid prompt; the
                    // userid defaults to an empty string when none is saved, so the user is not
                    // prompted by their own sign-in messages.
                    if (finalCustomMessage.getType() == 3 && !finalCustomMessage.getSender().equals(SharedUtil.getString(MyApplication.getInstance(), "userid", ""))) {
                        // The dialog is shown over whichever activity AppManager reports as top
                        // when the message arrives.
                        AlertDialogNew dialogNew = new AlertDialogNew(AppManager.getInstance().getTopActivity()).setTitle("签到消息，马上处理").setButtons("取消", "去处理");
                        dialogNew.show();

                        dialogNew.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the right button navigates; a click with any other view id
                                // does nothing here.
                                if (v.getId() == R.id.btn_right) {
                                    // The hotel name and id from the message are wrapped in a
                                    // CompanyTypeRes and passed as the Serializable "company"
                                    // extra.
                                    CompanyTypeRes res = new CompanyTypeRes();
                                    res.setHotelName(finalCustomMessage.getHotelName());
                                    res.setHotelId(finalCustomMessage.getHotelId());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("company", res);
                                    // The top activity is looked up again at click time, so it can
                                    // differ from the one the dialog opened on.
                                    UIUtil.toNextActivity(AppManager.getInstance().getTopActivity(), SignActivity.class, bundle);
                                }
                            }
                        });
                    }
                }
            }
        }
    };


}
