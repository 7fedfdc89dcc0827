/*
 * Shows one report for a company and menu entry, either as a downloaded document in an embedded
 * reader or as a list of rows. initData sends the first request for the date from the intent or
 * for today, and the date picker sends later ones; the presenter's reply arrives in selReport. A
 * reply of type "1" starts a download on a new thread through fullDownload, which writes the file
 * to the external cache directory and hands it to displayFile on the UI thread; any other type
 * parses the JSON in byteStream into rows for the adapter. The fields file, type and tbsReaderView
 * carry state between these steps, and the same loading dialog is shown and dismissed by both the
 * request and the download.
 */
package com.obtaren.oa.work.selreport;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtaren.oa.R;
import com.obtaren.oa.appupdate.utils.FileUtil;
import com.obtaren.oa.appupdate.utils.LogUtil;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.SelReportItem;
import com.obtaren.oa.bean.SelReportRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.widget.LoadingDialog;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SelReportActivity extends BaseMvpActivity<SelReportPresenter> implements SelReportContact.View , TbsReaderView.ReaderCallback {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.recyclerView_report)
    RecyclerView recyclerViewReport;
    /**
     * Read from the "company" extra in initData; its hotel id goes into every report request.
     */
    private CompanyTypeRes companyTypeRes;
    private String menuId;
    /**
     * A null or empty value lets the user pick the date; any other value fixes the date and hides
     * the picker.
     */
    private String date = "";
    /**
     * External cache directory path, set in initData; downloads are written here and it is also
     * passed to the reader as its temp path.
     */
    private String downloadPath;
    private LoadingDialog loadingDialog;
    private TbsReaderView tbsReaderView;
    private File file;
    /**
     * Extension of the file being downloaded, set in selReport and passed to preOpen in
     * displayFile.
     */
    private String type;
    private SelReportAdapter selReportAdapter;
    private String downLoadName;

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCallBackAction(Integer action, Object object, Object extend) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sel_report;
    }

    @Override
    public void initView() {
        //设置状态栏背景为白色或黑色
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            mImmersionBar
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }else {   //android 版本6.0以上
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        }
        // initData and the date listener call mPresenter, so this must run before either of them.
        mPresenter = new SelReportPresenter();
        mPresenter.attachView(this);
        loadingDialog = new LoadingDialog(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewReport.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        menuId = getIntent().getStringExtra("menuid");
        date = getIntent().getStringExtra("date");
        String titleName = getIntent().getStringExtra("title");
        tvTitle.setText(titleName);
        // With no date extra the label starts at today and the picker stays usable; otherwise the
        // label shows the given date and the picker is hidden so it cannot change.
        if(TextUtils.isEmpty(date)){
            tvDate.setText(DateUtils.getTodayDateTime1());
        }else{
            tvDate.setText(DateUtils.getDateRi(date));
            llDate.setVisibility(View.GONE);
        }
        downloadPath = getExternalCacheDir().getPath();
        String timeStamp = CommentUtil.getTime();
        // The request date is taken from the label text, so the shown date and the requested date
        // always match; accountId is sent empty.
        mPresenter.selReport(CommentUtil.getGetSign(timeStamp), timeStamp, companyTypeRes.getHotelId(), "", menuId, tvDate.getText().toString());
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The DatePickerDialog(Context) constructor exists from API 24, so on older
                // versions tapping the date row does nothing.
                if (Build.VERSION.SDK_INT >= 24){
                    DatePickerDialog dialog = new DatePickerDialog(SelReportActivity.this);
                    dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                            // The picker's month index is zero-based, hence +1, and nothing is
                            // zero-padded: month index 2 and day 5 give "-3-5" after the year.
                            tvDate.setText(i + "-" + (i1+1) + "-" + i2);
                            String timeStamp = CommentUtil.getTime();
                            mPresenter.selReport(CommentUtil.getGetSign(timeStamp), timeStamp, companyTypeRes.getHotelId(), "", menuId, tvDate.getText().toString());
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void selReport(BaseBean<SelReportRes> baseBean) {
        if (baseBean.getData() != null){
            // Type "1" means a file to preview; any other type means row data in byteStream.
            if (baseBean.getData().getType().equals("1")){
                llContent.setVisibility(View.VISIBLE);
                // The previous reader is stopped before a new one replaces it in llContent.
                if (tbsReaderView != null){
                    tbsReaderView.onStop();
                }
                tbsReaderView = new TbsReaderView(this, this);
                llContent.removeAllViews();
                llContent.addView(tbsReaderView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // A download starts only when there is an address and the name resolves to a path
                // strictly inside the cache directory; otherwise the content area stays empty.
                if (!TextUtils.isEmpty(baseBean.getData().getFileAddr()) && isInDownloadPath(baseBean.getData().getName())){
                    // A file left from an earlier download with the same name is deleted first so
                    // the new one is written fresh.
                    if (FileUtil.fileExists(downloadPath, baseBean.getData().getName())){
                        Log.w("SelReportActivity", "清除上一个");
                        FileUtil.delete(downloadPath, baseBean.getData().getName());
                    }
                    downLoadName = baseBean.getData().getName();
                    type = parseFormat(baseBean.getData().getName());
                    loadingDialog.show();
                    // The first argument here is the URL, not the cache directory.
                    downLoadFile(baseBean.getData().getFileAddr(), baseBean.getData().getName());
                }
            }else {
                llContent.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(baseBean.getData().getByteStream())){
                    Gson gson = new Gson();
                    // byteStream is a JSON array of SelReportItem objects; a new adapter replaces
                    // the old list on each reply.
                    ArrayList<SelReportItem> selReportItems = gson.fromJson(baseBean.getData().getByteStream(), new TypeToken<List<SelReportItem>>(){}.getType());
                    selReportAdapter = new SelReportAdapter(R.layout.item_sel_report, selReportItems);
                    recyclerViewReport.setAdapter(selReportAdapter);
                }
            }
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    /**
     * The parameter named downloadPath holds the URL and hides the field only inside this method.
     */
    private void downLoadFile(final String downloadPath, final String name){
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.w("SelReportActivity", "开始下载");
                fullDownload(downloadPath, name);
            }
        }).start();
    }

    /**
     * Runs on the background thread; installPath is the URL, while the file location below comes
     * from the downloadPath field.
     */
    private void fullDownload(String installPath, String name) {
        try {
            // 获取URL
            URL url = new URL(installPath);
            // 打开连接
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            // 设置请求方式为"GET"
            urlConn.setRequestMethod("GET");
            // 超时响应时间为30秒
            urlConn.setReadTimeout(30 * 1000);
            urlConn.setConnectTimeout(30 * 1000);
            // 设置获取的数据压缩格式 identity（不压缩）
            urlConn.setRequestProperty("Accept-Encoding", "identity");
            // 获取响应状态码
            int code = urlConn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                // 获取输入流，并指定缓冲区大小（2kb）
                InputStream inputStream = urlConn.getInputStream();
                FileOutputStream fos = null;
                try {
                    urlConn.getContentLength();
                    byte[] buffer = new byte[2048];
                    file = FileUtil.createFile(downloadPath, name);
                    fos = new FileOutputStream(file);
                    int len = 0;
                    int progress = 0;
                    // 获取当前下载量
                    while ((len = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        progress += len;
                        Log.w("SelReportActivity", "progress = " + progress);
                    }
                    fos.flush();
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                    inputStream.close();
                    urlConn.disconnect();
                }
                // Called only after the output stream is closed, so the reader sees the complete
                // file.
                displayFile();
            } else if (code == HttpURLConnection.HTTP_MOVED_PERM
                    || code == HttpURLConnection.HTTP_MOVED_TEMP) {
                // 获取重定向地址
                String location = urlConn.getHeaderField("Location");
                urlConn.disconnect();
                LogUtil.d("SelReportActivity", "fullDownload: 当前地址是重定向Url，定向后的地址：" + location);
                // Follows a 301 or 302 by calling itself with the Location value and the same file
                // name, each hop on a new connection.
                fullDownload(location, name);
            } else {
                // Any other status only dismisses the dialog, with no message to the user.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                    }
                });
            }
            urlConn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                    Toast.makeText(SelReportActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Depends on file from fullDownload and on tbsReaderView and type from selReport, all set
     * before this runs.
     */
    private void displayFile() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    loadingDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("filePath",file.getPath());
                    bundle.putString("tempPath", downloadPath);
                    // preOpen reports whether the reader can handle this extension; when it
                    // returns false nothing is opened and no message is shown.
                    boolean b = tbsReaderView.preOpen(type,false);
                    if (b){
                        tbsReaderView.openFile(bundle);
                    }
                }catch (Exception e){
                    Log.e("SelReportActivity", "打开文件失败", e);
                    Toast.makeText(SelReportActivity.this, "打开文件失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    //获取文件格式（扩展名）
    private String parseFormat(String fname){
        // Returns the text after the last dot: "report.xlsx" gives "xlsx"; a name with no dot
        // gives index -1 + 1 = 0, so the whole name is returned.
        return fname.substring(fname.lastIndexOf(".")+1);
    }

    /**
     * Resolves the name against the cache directory: "a.pdf" gives true, "../a.pdf" gives false,
     * and a null name or an IOException gives false.
     */
    private boolean isInDownloadPath(String name){
        if (name == null){
            return false;
        }
        try {
            File base = new File(downloadPath).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            // Appending the separator keeps a sibling such as "cache2" from matching "cache", and
            // a name resolving to the directory itself, such as ".", returns false.
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader so an open document is released with the screen.
        if (tbsReaderView != null){
            tbsReaderView.onStop();
        }
    }
}
