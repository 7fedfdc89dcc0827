/*
 * A non-null mMediaRecorder means a recording is in progress. startRecord, stopRecord and
 * cancelRecord all check it, and release sets it back to null, so calls in the wrong order do
 * nothing. While recording, the updateMicStatus Runnable reposts itself on the main looper until
 * release removes it. A successful stop hands the file to onStop; every failure deletes the file.
 */
package com.obtaren.oa.audio;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 用 MediaRecorder 录一段语音 (AMR) 到给定的目录: startRecord 开始, stopRecord 结束并交出文件和时长,
 * cancelRecord 放弃并删掉文件. 录音中每 100 毫秒把音量 (分贝) 报给 onUpdate.
 */
public class AudioRecoderUtils {

    private static final String TAG = "AudioRecoderUtils";
    /**
     * Time between volume reports, in milliseconds.
     */
    private static final int UPDATE_INTERVAL = 100;

    public interface OnAudioStatusUpdateListener {
        /** 录音中的音量, 分贝. */
        void onUpdate(double db);

        /** 录完: 文件路径和录音时长 (毫秒). */
        void onStop(String filePath, long time);
    }

    private final File folder;
    private MediaRecorder mMediaRecorder;
    /**
     * Kept open because the recorder writes through its file descriptor. release closes it.
     */
    private FileOutputStream output;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable updateMicStatus = new Runnable() {
        @Override
        public void run() {
            if (mMediaRecorder == null) {
                return;
            }
            // getMaxAmplitude gives the peak since the previous call, so each report covers one
            // interval. Example: an amplitude of 1000 gives 20·log10(1000) = 60 dB. 0 and 1 report
            // 0, which avoids log10(0).
            int amplitude = mMediaRecorder.getMaxAmplitude();
            if (listener != null) {
                listener.onUpdate(amplitude > 1 ? 20 * Math.log10(amplitude) : 0);
            }
            // Reschedules itself. It stops when release removes the callback or once the recorder
            // is null.
            handler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public AudioRecoderUtils(File folder) {
        this.folder = folder;
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * 开始录音; 已在录音时不做什么. 麦克风或文件打不开时不录.
     */
    public void startRecord() {
        if (mMediaRecorder != null) {
            return;
        }
        folder.mkdirs();
        // The current time in milliseconds makes each file name different, e.g.
        // voice_<millis>.amr.
        File file = new File(folder, "voice_" + System.currentTimeMillis() + ".amr");
        mMediaRecorder = new MediaRecorder();
        try {
            output = new FileOutputStream(file);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(output.getFD());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot record", e);
            release();
            file.delete();
            return;
        }
        filePath = file.getAbsolutePath();
        // elapsedRealtime ignores changes to the wall clock, so the duration stays correct if the
        // clock is changed mid-recording.
        startTime = SystemClock.elapsedRealtime();
        handler.postDelayed(updateMicStatus, UPDATE_INTERVAL);
    }

    /**
     * 结束录音并把文件交给 onStop; 没在录音 (或录得太短, 录音机停不下来) 时不交.
     */
    public void stopRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        // Measured before stop, so the time spent stopping is not counted.
        long time = SystemClock.elapsedRealtime() - startTime;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured. That
            // case deletes the file and skips onStop.
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "stop failed", e);
            release();
            new File(filePath).delete();
            return;
        }
        release();
        if (listener != null) {
            listener.onStop(filePath, time);
        }
    }

    /**
     * 放弃这次录音, 删掉文件.
     */
    public void cancelRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        try {
            // A failure to stop is only logged, because the file is deleted either way.
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "stop failed", e);
        }
        release();
        new File(filePath).delete();
    }

    /**
     * Needs a non-null recorder, which every caller checks. The poll is removed first so it can't
     * touch a released recorder. The stream is closed after the recorder has stopped using its
     * descriptor.
     */
    private void release() {
        handler.removeCallbacks(updateMicStatus);
        mMediaRecorder.reset();
        mMediaRecorder.release();
        mMediaRecorder = null;
        try {
            if (output != null) {
                output.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "close failed", e);
        }
        output = null;
    }
}
