/*
 * Integer division drops partial seconds, and minutes are not capped at 59: 3999 gives "00:03" and
 * 3600000 gives "60:00".
 */
package com.obtaren.oa.audio;

import java.util.Locale;

/**
 * 录音/播放时长的显示文字
 */
public class ProgressTextUtils {

    /**
     * 毫秒数写成 "分:秒", 如 3200 为 "00:03", 75000 为 "01:15".
     */
    public static String getProgressText(long time) {
        long seconds = time / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
