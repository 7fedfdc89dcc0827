/*
 * Fills BaseActivity's hooks. initView prepares the WebView that initData loads from the intent
 * extras, so initView must run first or webView is still null. setClick wires the back row to
 * finish the screen.
 */
package com.obtaren.oa.widget;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;

/**
 * H5 页面（工作台网页栏目、保洁/维修记录卡片）：标题取 "title"，加载 "url"，页内链接留在本页。
 */
public class CertificaActivity extends BaseActivity {
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        // A white status bar needs a dark font for its icons to show. fitsSystemWindows keeps the
        // content below the bar.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void setClick() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
