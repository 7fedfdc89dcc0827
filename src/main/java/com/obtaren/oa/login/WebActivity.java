/*
 * Shows a titled web page from the Intent extras. initView finds the views and installs a plain
 * WebViewClient, initData applies the title and loads the url, and the back area closes the
 * screen.
 */
package com.obtaren.oa.login;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;

/**
 * 使用条款、隐私政策页面：显示 "title"，加载 "url"
 */
public class WebActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing the
        // links to an outside browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
