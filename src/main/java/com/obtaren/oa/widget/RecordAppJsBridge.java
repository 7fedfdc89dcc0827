/*
 * Bridges a page in a WebView to the microphone: the constructor exposes this object to
 * JavaScript, and the page calls request, then start, then stop, each with an id that is echoed
 * back. The recorder and its temp file are the shared state; start and stop create and clear them
 * under this object's lock, and close lets the host drop them. Every result goes through callback,
 * which switches to the UI thread and calls the page's global callback with the id and a JSON
 * literal.
 */
package com.obtaren.oa.widget;

import android.Manifest;
import android.app.Activity;
import android.media.MediaRecorder;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 网页录音的 js 通信：页面通过 window.RecordAppJsBridge 的 request / start / stop 申请录音权限、开始和结束录音，
 * 结果交给页面的 RecordAppJsBridgeCallback(id, 结果)：权限 {"ok":true|false}；结束时 {"ok":true,"type":"aac",
 * "data":base64}，出错时 {"ok":false,"error":原因}。录音 (MediaRecorder, AAC) 暂存在缓存目录。
 */
public class RecordAppJsBridge {
    private static final String TAG = "RecordAppJsBridge";

    /** 申请权限：全部同意后运行 onGranted，否则 onDenied。 */
    public interface UsesPermission {
        void Request(String[] permissions, Runnable onGranted, Runnable onDenied);
    }

    public interface ILog {
        void e(String tag, String message);

        void i(String tag, String message);
    }

    private final Activity activity;
    private final WebView webView;
    private final UsesPermission permission;
    private final ILog log;
    private MediaRecorder recorder;
    private File file;

    public RecordAppJsBridge(Activity activity, WebView webView, UsesPermission permission, ILog log) {
        this.activity = activity;
        this.webView = webView;
        this.permission = permission;
        this.log = log;
        webView.addJavascriptInterface(this, TAG);
    }

    @JavascriptInterface
    public void request(final String id) {
        // The permission request moves to the UI thread, because JavascriptInterface methods are
        // called on a WebView background thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                permission.Request(new String[]{Manifest.permission.RECORD_AUDIO}, new Runnable() {
                    @Override
                    public void run() {
                        callback(id, "{\"ok\":true}");
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        callback(id, "{\"ok\":false}");
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public synchronized void start(String id) {
        // Any unfinished recording is dropped and its file deleted first, so calling start twice
        // restarts from empty.
        release();
        try {
            file = File.createTempFile("record", ".aac", activity.getCacheDir());
            recorder = new MediaRecorder();
            // MediaRecorder needs the source, output format, encoder and file set in this order,
            // then prepare, before start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            log.i(TAG, "start " + file);
            callback(id, "{\"ok\":true}");
        } catch (IOException | RuntimeException e) {
            log.e(TAG, "start failed: " + e);
            release();
            callback(id, "{\"ok\":false,\"error\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}");
        }
    }

    @JavascriptInterface
    public synchronized void stop(String id) {
        if (recorder == null) {
            callback(id, "{\"ok\":false,\"error\":\"未开始录音\"}");
            return;
        }
        try {
            recorder.stop();
            // The whole file is read into memory at once, sized after stop has ended the
            // recording.
            byte[] data = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(data);
            }
            // NO_WRAP keeps line breaks out of the base64, which sits inside a JavaScript string
            // literal.
            callback(id, "{\"ok\":true,\"type\":\"aac\",\"data\":\"" + Base64.encodeToString(data, Base64.NO_WRAP) + "\"}");
        } catch (IOException | RuntimeException e) {
            log.e(TAG, "stop failed: " + e);
            callback(id, "{\"ok\":false,\"error\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}");
        } finally {
            // Runs on success and on failure alike, so the file is deleted once it is delivered
            // and each recording can be fetched only once.
            release();
        }
    }

    /** 页面关闭时结束未完成的录音。 */
    public synchronized void close() {
        release();
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (file != null) {
            file.delete();
            file = null;
        }
    }

    /**
     * evaluateJavascript must run on the UI thread. The result is spliced in raw as a JSON literal
     * while the id is quoted, and the && guard skips the call when the page defines no callback.
     */
    private void callback(final String id, final String result) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("window.RecordAppJsBridgeCallback&&RecordAppJsBridgeCallback("
                        + JSONObject.quote(id) + "," + result + ")", null);
            }
        });
    }
}
