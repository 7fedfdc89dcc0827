/*
 * Builds a SpannableString in which each case-insensitive match of a keyword in the text carries
 * its own colour span.
 */
package com.obtaren.oa.widget;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 搜索结果里把关键字标成高亮色。
 */
public class KeyWordUtil {

    /**
     * text 里每一处 keyword (不分大小写) 着 color 色；text 为 null 时当空串，keyword 为空时原样返回。
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(keyword) || text == null) {
            return s;
        }
        String lower = text.toLowerCase();
        String key = keyword.toLowerCase();
        // The search resumes after the end of each match, so matches never overlap: text "aaaa"
        // with keyword "aa" gets spans at 0–2 and 2–4 only.
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            s.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
