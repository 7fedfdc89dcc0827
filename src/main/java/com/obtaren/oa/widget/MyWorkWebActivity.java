/*
 * Shows a web page in a WebView on a BaseActivity screen and lets that page record audio through a
 * RecordAppJsBridge. initData builds the bridge with the shared permission callback, then
 * initWebView configures the view, shows a loading dialog and loads the address, and
 * MyWebViewClient hides the dialog when the page finishes. Microphone requests from the page go
 * through WebChrome to permissionReq, which on API 23+ asks the user and keeps the outcome in
 * PermissionCall until onRequestPermissionsResult runs it. onDestroy clears cookies, destroys the
 * view and closes the bridge.
 */
package com.obtaren.oa.widget;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;

public class MyWorkWebActivity extends BaseActivity {


    /**
     * Page loaded when the screen opens; links inside it can still navigate elsewhere.
     */
    private String url = "https://www.oa-web.example/test/index.html";//*** 要跳转的地址



    @BindView(R.id.web_view)
    WebView webView;

    private RecordAppJsBridge jsBridge;
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        // From API 23 the bar is white with dark text; older versions get a plain black bar
        // instead.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            //   先占位显示
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    public void setClick() {

    }

    @Override
    public void initData() {

        //***   初始化js通信交互
        jsBridge = new RecordAppJsBridge(this, webView, permissionReq, new RecordAppJsBridge.ILog() {
            @Override
            public void e(String tag, String message) {


            }

            @Override
            public void i(String tag, String message) {

            }
        });

        // Runs after the bridge is built, so the page starts loading only once the bridge already
        // holds the WebView.
        initWebView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_work_web;
    }


    private void initWebView() {

        // Shown before loading starts and dismissed in onPageFinished or onBackPressed.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        //****   初始化设置
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(true);
        // File URLs may be opened, but scripts in them cannot read other files or reach other
        // origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);/*支持双击缩放*/
        webSettings.setDisplayZoomControls(false);/*不显示缩放按钮*/
        webSettings.setJavaScriptEnabled(true);/*设置支持Javascript*/
        webSettings.setDatabaseEnabled(true);/*本地存储*/
        // Each load goes to the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);/***  设置屏蔽缓存*/
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.supportMultipleWindows();
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true); // Open the pictures auto

        webView.setWebViewClient(new MyWebViewClient());
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChrome());
        // The load ends in MyWebViewClient.onPageFinished, which closes the dialog.
        webView.loadUrl(url);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dismissed here as well, so the dialog does not stay up when the user leaves before the
        // page has finished.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cookies are cleared before destroy, and destroy comes last because a destroyed WebView
        // cannot be used again.
        if (webView != null) {
            // remove all cookies
            clearWebViewCache();
            // remove all subviews and the webview
            webView.removeAllViews();
            webView.destroy();
        }
        // jsBridge is assigned in initData, and it is closed whether or not webView exists.
        jsBridge.close();
    }

    /*****  清除 Cookie**/
    public void clearWebViewCache() {
        // createInstance comes first because older platform versions require it before
        // CookieManager is used; removeAllCookie then clears cookies for every site.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * 需要请求的权限所对应的请求码
     */
    private static final int ReqCode = 123;
    /**
     * Outcome of the last prompt, set by onRequestPermissionsResult just before PermissionCall
     * reads it.
     */
    private boolean HasPermission;
    /**
     * On API 23+ each permission is checked; if all are held, onGranted runs at once, otherwise
     * the choice is stored in PermissionCall and the system prompt opens. For example, a
     * RECORD_AUDIO request the user denies ends in onDenied. Below 23, permissions are granted at
     * install, so onGranted runs directly.
     */
    private RecordAppJsBridge.UsesPermission permissionReq = new RecordAppJsBridge.UsesPermission() {
        @Override
        public void Request(String[] permissions, final Runnable onGranted, final Runnable onDenied) {
            if (Build.VERSION.SDK_INT >= 23) {
                boolean hasAllPermission = true;
                for (String p : permissions) {
                    if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                        hasAllPermission = false;
                    }
                }
                if (hasAllPermission) {
                    onGranted.run();
                } else {
                    // Only one pending callback is kept, so a second request made before the
                    // answer replaces the first.
                    PermissionCall = new Runnable() {
                        @Override
                        public void run() {
                            if (HasPermission) {
                                onGranted.run();
                            } else {
                                onDenied.run();
                            }
                        }
                    };
                    requestPermissions(permissions, ReqCode);
                }
            } else {
                onGranted.run();
            }
        }
    };

    /**
     * Pending result handler for the prompt opened by permissionReq; it is null when no prompt is
     * open.
     */
    private Runnable PermissionCall;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with another request code, or with no pending callback, are ignored.
        if (requestCode == ReqCode && PermissionCall != null) {
            // Collects the denied permission names separated by commas, e.g.
            // "android.permission.RECORD_AUDIO", to show in the toast.
            StringBuilder no = new StringBuilder();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (no.length() > 0)
                        no.append(",");

                    no.append(permission);
                }
            }
            // An empty grantResults means the prompt was cancelled, and it counts as denied even
            // though no name was collected.
            HasPermission = grantResults.length > 0 && no.length() == 0;
            if (!HasPermission)
                Toast.makeText(this, "请给app权限:" + no, Toast.LENGTH_LONG).show();
            // Runs the stored callback, then clears it so a later result cannot run it again.
            PermissionCall.run();
            PermissionCall = null;
        }
    }

    public class WebChrome extends WebChromeClient {

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            if (Build.VERSION.SDK_INT >= 21) {
                final String[] resources = request.getResources();
                // Only audio capture maps to an Android permission (RECORD_AUDIO), so a request
                // without it, such as video only, is denied. If audio comes with other resources,
                // all of them are granted once RECORD_AUDIO is held.
                String permission = "";
                for (String s : resources) {
                    if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(s)) {
                        permission = Manifest.permission.RECORD_AUDIO;
                    }
                }
                if (permission.length() == 0) {
                    request.deny();
                    return;
                }
                permissionReq.Request(new String[]{permission}, new Runnable() {
                    @Override
                    public void run() {
                        request.grant(resources);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        request.deny();
                    }
                });
            }
        }

        // console
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Errors are logged with the source and line number, and every other level logs only
            // the message text.
            switch (consoleMessage.messageLevel()) {
                case ERROR:
                    Log.e("Console", consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + "\n" + consoleMessage.message());
                    break;
                default:
                    Log.i("Console", consoleMessage.message());
                    break;
            }
            // Returns the default result, so the message is not marked as handled.
            return super.onConsoleMessage(consoleMessage);
        }

    }


    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onPageFinished(WebView view, String url) {
            // The first finished load closes the dialog, and later loads find it already hidden.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            super.onPageFinished(view, url);
        }

    }


}
