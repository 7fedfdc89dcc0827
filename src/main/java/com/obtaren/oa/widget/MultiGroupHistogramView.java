/*
 * Custom View that draws grouped bars straight onto the Canvas. setDataList and setHistogramColor
 * only store state and call invalidate, and onDraw recomputes the whole layout from the current
 * size, padding and text size each time, so nothing is cached between frames. One text line above
 * the plot holds the value labels, and two lines below the axis hold the group name and the ratio.
 */
package com.obtaren.oa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组柱状图, 画在 Canvas 上: 视图按组数等分宽度, 每组并排画它的柱子 (对比期在前, 本期在后), 柱高按组内最大值
 * 折算 (各组单位不同), 柱顶写数值和单位, 柱下写组名和比率. 第 i 根柱子从 startColors[i] (顶) 渐变到 endColors[i] (底).
 */
public class MultiGroupHistogramView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<MultiGroupHistogramGroupData> dataList = new ArrayList<>();
    private int[] startColors = {Color.parseColor("#00F2FE"), Color.parseColor("#0099FF")};
    /**
     * Both arrays start as the same object, so by default bar i begins and ends on one colour and
     * shows no gradient until setHistogramColor passes two different arrays.
     */
    private int[] endColors = startColors;
    private final float density;

    public MultiGroupHistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
        axisPaint.setColor(Color.parseColor("#DDDDDD"));
        axisPaint.setStrokeWidth(density);
    }

    /** 换一份数据并重画; null 当作没有数据. */
    public void setDataList(List<MultiGroupHistogramGroupData> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        invalidate();
    }

    /** 每组第 i 根柱子的渐变色: startColors[i] 到 endColors[i] (柱子比颜色多时循环使用). */
    public void setHistogramColor(int[] startColors, int[] endColors) {
        this.startColors = startColors;
        this.endColors = endColors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        // A text line is 1.4 times the text size: at density 2 the text is 22px and a line is
        // 30.8px.
        float line = textPaint.getTextSize() * 1.4f;
        float bottom = getHeight() - getPaddingBottom() - 2 * line;    // 横轴, 下面两行写组名和比率
        float top = getPaddingTop() + line;                              // 留一行给柱顶的数值
        float groupWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dataList.size();
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, axisPaint);
        for (int g = 0; g < dataList.size(); g++) {
            MultiGroupHistogramGroupData group = dataList.get(g);
            List<MultiGroupHistogramChildData> children = group.getChildDataList() == null
                    ? new ArrayList<>() : group.getChildDataList();
            float left = getPaddingLeft() + g * groupWidth;
            float max = 0;
            for (MultiGroupHistogramChildData child : children) {
                max = Math.max(max, child.getValue());
            }
            // Bars fill the middle 60% of the group with 20% on each side: a 100px group with two
            // bars gets 30px bars at 20–50 and 50–80 from its left edge. The max(1, …) keeps an
            // empty group from dividing by zero.
            float barWidth = groupWidth * 0.6f / Math.max(1, children.size());
            float x = left + groupWidth * 0.2f;
            for (int i = 0; i < children.size(); i++) {
                MultiGroupHistogramChildData child = children.get(i);
                // Height is relative to the group's own maximum: bottom 200, top 20, value 50 and
                // max 100 give a bar top of 200 - 180 * 50 / 100 = 110. When max is zero or below,
                // every bar lies on the axis.
                float barTop = max <= 0 ? bottom : bottom - (bottom - top) * child.getValue() / max;
                // Each bar gets its own vertical shader from its top to the axis, and the modulo
                // lets fewer colours than bars wrap around.
                barPaint.setShader(new LinearGradient(0, barTop, 0, bottom, startColors[i % startColors.length],
                        endColors[i % endColors.length], Shader.TileMode.CLAMP));
                canvas.drawRect(x, barTop, x + barWidth, bottom, barPaint);
                textPaint.setColor(Color.parseColor("#0B111F"));
                canvas.drawText(label(child), x + barWidth / 2, barTop - line * 0.3f, textPaint);
                x += barWidth;
            }
            textPaint.setColor(Color.parseColor("#666666"));
            canvas.drawText(group.getGroupName() == null ? "" : group.getGroupName(), left + groupWidth / 2, bottom + line, textPaint);
            textPaint.setColor(Color.parseColor("#0099FF"));
            canvas.drawText(group.getBili() == null ? "" : group.getBili(), left + groupWidth / 2, bottom + 2 * line - line * 0.2f, textPaint);
        }
    }

    /** 柱顶的文字: "string" 类型原样 (带小数), 其他按整数, 再接单位. */
    private static String label(MultiGroupHistogramChildData child) {
        String value = "string".equals(child.getValuetype()) ? String.valueOf(child.getValue())
                : String.valueOf(Math.round(child.getValue()));
        return value + (child.getSuffix() == null ? "" : child.getSuffix());
    }
}
