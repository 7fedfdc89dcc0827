/*
 * Draws a row of digit boxes over an EditText whose own text is invisible. The constructor limits
 * input to four digits and hides the text and cursor, and onDraw paints one box per digit with the
 * typed characters centred in them. A TextWatcher forwards every change and reports the code once
 * four digits are present. The listener can be set or replaced at any time and is checked for null
 * on each change.
 */
package com.obtaren.oa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 验证码输入框：4 位数字，每位画在一个格子里；每次输入变化回调 OnEdittextChange，输满 4 位回调 OnInputOk。
 */
public class VerificationCodeEditText extends AppCompatEditText {
    /** 验证码位数 */
    private static final int FIGURES = 4;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener onInputListener;

    public interface OnInputListener {
        void OnEdittextChange(CharSequence s, int start, int before, int count);

        void OnInputOk(String str);
    }

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(FIGURES)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        // 字由 onDraw 画进格子里，原文字透明
        setTextColor(Color.TRANSPARENT);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF262626);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onInputListener != null) {
                    onInputListener.OnEdittextChange(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length filter caps the text at four, so this fires on every change that
                // leaves exactly four digits; replacing a digit in a full code reports it again.
                if (onInputListener != null && s.length() == FIGURES) {
                    onInputListener.OnInputOk(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        onInputListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only the boxes and digits drawn below appear.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = 8 * getResources().getDisplayMetrics().density;
        // Boxes are square and as large as fits both ways: width 300px and height 60px at density
        // 2 give a gap of 16 and (300 - 48) / 4 = 63, so box = 60.
        float box = Math.min(height, (width - gap * (FIGURES - 1)) / FIGURES);
        // The leftover width, 300 - 240 - 48 = 12, is split so the row sits centred with 6px on
        // each side.
        float left = getPaddingLeft() + (width - box * FIGURES - gap * (FIGURES - 1)) / 2;
        float top = getPaddingTop() + (height - box) / 2;
        CharSequence text = getText() == null ? "" : getText();
        textPaint.setTextSize(getTextSize());
        for (int i = 0; i < FIGURES; i++) {
            float x = left + i * (box + gap);
            // 当前要输入的格子用深色边框
            boxPaint.setColor(i == text.length() ? 0xFF262626 : 0xFFD9D9D9);
            canvas.drawRect(x, top, x + box, top + box, boxPaint);
            if (i < text.length()) {
                // Moving down by half of ascent plus descent centres the glyph vertically in its
                // box.
                float baseline = top + box / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), x + box / 2, baseline, textPaint);
            }
        }
    }
}
