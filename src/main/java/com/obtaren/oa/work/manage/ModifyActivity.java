/*
 * Single-field edit screen. A caller starts it through startTextSelection with a Bundle holding
 * "title" and a listener, and the screen shows that title. Enter hands the typed text back through
 * the static listener and then closes the screen. Because the listener sits in a static field
 * between the start call and the click, only one can be held at a time, and onDestroy drops it.
 */
package com.obtaren.oa.work.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.utils.ToastUtil;

public class ModifyActivity extends BaseActivity {
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.edtInput)
    EditText edtInput;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Static so the listener given to startSelection outlives the Intent, which cannot carry it; a
     * later start replaces the earlier listener.
     */
    private static OnModifyListener onModifyListener;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @Override
    public int getLayoutId() {
        return R.layout.activity_modify;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.c_F9F9F9)
                    .statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("content");
        // The caller's Bundle travels under the "content" extra and is expected to hold "title".
        tvName.setText(bundle.getString("title"));
    }

    @Override
    public void setClick() {
        // The clear row only empties the field; it neither closes the screen nor calls the
        // listener.
        llCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtInput.setText("");
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty rejects only zero-length text, so input made of spaces passes;
                // on empty input a toast appears and the screen stays open.
                if(TextUtils.isEmpty(edtInput.getText().toString())){
                    ToastUtil.showMessage(ModifyActivity.this,"修改内容不能为空");
                }else {
                    // With no listener set, Enter just closes the screen and the text is dropped.
                    if (onModifyListener != null) {
                        onModifyListener.onModiyfReturn(edtInput.getText().toString());
                    }
                    finish();
                }
            }
        });
    }

    public static void startTextSelection(Context context, Bundle bundle, OnModifyListener onModifyListener) {
        // Writes "type" = 1 into the caller's own Bundle object before the shared start.
        bundle.putInt("type", 1);
        startSelection(context, bundle, onModifyListener);
    }


    private static void startSelection(Context context, Bundle bundle, OnModifyListener onModifyListener) {
        Intent intent = new Intent(context, ModifyActivity.class);
        intent.putExtra("content", bundle);
        // FLAG_ACTIVITY_NEW_TASK lets the start work when context is not an Activity, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Stored after startActivity returns; the new screen reads the field only when Enter is
        // clicked, so it sees this value.
        ModifyActivity.onModifyListener = onModifyListener;
    }

    public interface OnModifyListener<T> {
        /**
         * The static field holds the raw type, so the entered text arrives as a String whatever T
         * the caller chose.
         */
        void onModiyfReturn(T content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared when the screen is destroyed, so a stop and return keeps the listener for Enter.
        onModifyListener = null;
    }





}
