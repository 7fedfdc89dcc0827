/*
 * A one-line text editor whose result travels through a static callback rather than an activity
 * result: startTextSelection stores the listener, tv_enter passes the typed text, and onDestroy
 * drops the listener. ll_cancle only clears the input, while tv_cancle leaves without calling
 * back.
 */
package com.obtaren.oa.work.preson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;

/**
 * 编辑一行文字 (职位, 工号, 邮箱, 办公地点, 备注 ...): 标题取自 "content" 里的 "title",
 * 点"完成"把输入交给 startTextSelection 的监听并关闭; 与 ModifyActivity 同一个布局.
 */
public class EditRemarkActivity extends BaseActivity {
    /** 只保留一个监听, 后打开的替换先前的; 页面销毁时清掉. */
    private static OnReturnListener onReturnListener;
    private EditText edtInput;

    public interface OnReturnListener {
        void onReturn(Object obj);
    }

    /** 从非 Activity 的 context 打开也可以 (NEW_TASK). */
    public static void startTextSelection(Context context, Bundle bundle, OnReturnListener listener) {
        Intent intent = new Intent(context, EditRemarkActivity.class);
        intent.putExtra("content", bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Stored after startActivity, which only queues the launch, so the listener is in place
        // before the new screen can be tapped.
        onReturnListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify;
    }

    @Override
    public void initView() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.c_F9F9F9)
                .statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        edtInput = findViewById(R.id.edtInput);
    }

    /**
     * Needs the "content" bundle from startTextSelection; without it getBundleExtra returns null
     * and reading the title throws.
     */
    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getBundleExtra("content").getString("title"));
    }

    @Override
    public void setClick() {
        findViewById(R.id.ll_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the text only; the screen stays open.
                edtInput.setText("");
            }
        });
        findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReturnListener != null) {
                    // The text goes out untrimmed and may be empty; the listener receives it as an
                    // Object holding a String.
                    onReturnListener.onReturn(edtInput.getText().toString());
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onReturnListener = null;
    }
}
