/*
 * Draws a row of seven weekday labels, each centered in an equal column across the view's padded
 * content area. The constructor reads a styled integer, and onDraw uses it to decide whether the
 * row starts at the first entry of days or at the second, with the first entry wrapped to the end.
 */
package com.obtaren.oa.necer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.obtaren.oa.R;

public class WeekBar extends AppCompatTextView {
    private TextPaint textPaint;
    public String[] days = {"日", "一", "二", "三", "四", "五", "六"};
    private int type;

    public WeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NCalendar);
        // Reads styleable index 23 with a default of 300, so the labels stay unshifted unless 301
        // is set.
        type = typedArray.getInt(23, 300);
        typedArray.recycle();
        // This is the TextView's own paint, so centering it here makes each drawText x coordinate
        // the column center.
        textPaint = getPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int width = getMeasuredWidth() - paddingRight - paddingLeft;
        int height = getMeasuredHeight() - paddingTop - paddingBottom;
        for (int i = 0; i < days.length; i++) {
            Rect rect = new Rect(i * width / days.length + paddingLeft, paddingTop, (i + 1) * width / days.length + paddingLeft, paddingTop + height);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Subtracting the mean of top (negative) and bottom centers the glyphs vertically:
            // centerY 50, top -20 and bottom 4 give baseline 58.
            int textYBase = (int) ((float) rect.centerY() - metrics.top / 2f - metrics.bottom / 2f);
            String text;
            // type 301 shifts the labels by one day, wrapping the last one to the start
            if (type == 301) {
                text = days[i + 1 > days.length - 1 ? 0 : i + 1];
            } else {
                text = days[i];
            }
            canvas.drawText(text, rect.centerX(), textYBase, textPaint);
        }
    }
}
