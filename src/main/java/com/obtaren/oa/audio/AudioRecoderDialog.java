/*
 * Wraps an inflated layout in a PopupWindow that sizes to its content, and keeps its level image
 * and time text so the setters can update them while recording goes on.
 */
package com.obtaren.oa.audio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obtaren.oa.R;

/**
 * 按住录音时屏幕中间的提示框: 音量 (setLevel, 分贝) 和已录时长 (setTime, 毫秒).
 */
public class AudioRecoderDialog extends PopupWindow {

    private final ImageView imgLevel;
    private final TextView tvTime;

    public AudioRecoderDialog(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.dialog_audio_recoder, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgLevel = getContentView().findViewById(R.id.img_level);
        tvTime = getContentView().findViewById(R.id.tv_recoder_time);
    }

    /**
     * 提示框显示时的不透明度 (0 透明 - 1 不透明).
     */
    public void setShowAlpha(float alpha) {
        getContentView().setAlpha(alpha);
    }

    /**
     * 音量图按分贝取档 (drawable/audio_recoder_level 的 level-list).
     */
    public void setLevel(int level) {
        // The level is an int, so a decibel value has to be turned into a whole number before it
        // picks a drawable.
        imgLevel.setImageLevel(level);
    }

    public void setTime(long time) {
        // Example: 125000 milliseconds shows as "02:05".
        tvTime.setText(ProgressTextUtils.getProgressText(time));
    }
}
