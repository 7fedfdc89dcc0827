/*
 * Collects one piece of text and hands it back through a static callback rather than an activity
 * result. startTextSelection stores the listener and launches the screen. The done button passes
 * the typed text to that listener and finishes, and onDestroy clears the listener.
 */
package com.obtaren.oa.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;

/**
 * 输入一段文字（如好友备注）：标题取自 "content" 里的 "title"，点"完成"把文字交给 startTextSelection
 * 的监听并关闭。
 */
public class RemarksActivity extends BaseActivity {
    /**
     * Static so the new activity instance can reach the callback that was registered before it
     * started.
     */
    private static OnReturnListener sOnReturnListener;
    private EditText edtRemark;

    public interface OnReturnListener {
        void onReturn(Object value);
    }

    /** 监听只保留一个，后打开的替换先前的；从非 Activity 的 context 打开需要 NEW_TASK。 */
    public static void startTextSelection(Context context, Bundle bundle, OnReturnListener listener) {
        Intent starter = new Intent(context, RemarksActivity.class);
        starter.putExtra("content", bundle);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
        // startActivity returns before the new screen is created, so setting the listener here
        // still comes before any click on that screen.
        sOnReturnListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remarks;
    }

    @Override
    public void initView() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        edtRemark = findViewById(R.id.edt_remark);
    }

    @Override
    public void initData() {
        // The launch must carry a bundle under "content"; if it is missing, bundle is null and the
        // next line throws.
        Bundle bundle = getIntent().getBundleExtra("content");
        ((TextView) findViewById(R.id.tv_title)).setText(bundle.getString("title"));
    }

    @Override
    public void setClick() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the screen open without a listener; in that case the text is
                // dropped and the screen just closes.
                if (sOnReturnListener != null) {
                    sOnReturnListener.onReturn(edtRemark.getText().toString());
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field here keeps the static reference from holding the caller's listener
        // after this screen is gone.
        sOnReturnListener = null;
    }
}
