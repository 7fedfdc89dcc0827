// Stand-in for AndroidPicker's wheel picker base: a bottom dialog with a cancel / title / confirm
// header over a row of NumberPicker wheels; confirm hands the chosen values to onSubmit().
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * Builds a bottom dialog with a cancel, title and confirm header over a row of NumberPicker
 * wheels; subclasses add the wheels in makeWheels, and confirm dismisses the dialog before calling
 * onSubmit.
 */
public abstract class WheelPicker {
    protected final Activity activity;
    private Dialog dialog;
    private TextView titleView;
    private CharSequence title;
    private boolean canceledOnTouchOutside = true;
    private boolean cycleDisable;
    private boolean useWeight;
    private int topLineColor = 0xFFDDDDDD, dividerColor = 0xFF83CDE6;
    private int textColor = 0xFF0288CE, labelTextColor = 0xFF0288CE, textSize = 16;
    private float dividerRatio;
    private int paddingH, paddingV;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** Builds the wheels; called once for each show(). */
    protected abstract void makeWheels(LinearLayout row);

    /** Confirm pressed: deliver the wheels' values to the listener. */
    protected abstract void onSubmit();

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    public void setCycleDisable(boolean disable) {
        cycleDisable = disable;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    /** Share of the wheel row's width left blank at each end of the divider lines. */
    public void setDividerRatio(float ratio) {
        dividerRatio = ratio;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setContentPadding(int leftRightDp, int topBottomDp) {
        paddingH = leftRightDp;
        paddingV = topBottomDp;
    }

    /** NumberPicker always shows three rows, so the visible row count is fixed. */
    public void setOffset(int offset) {
    }

    /** NumberPicker spaces its rows itself. */
    public void setLineSpaceMultiplier(float multiplier) {
    }

    public void setTitleText(CharSequence text) {
        title = text;
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void show() {
        Context c = activity;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(c);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText("取消");
        titleView = headerText(title);
        titleView.setTextColor(0xFF333333);
        TextView confirm = headerText("确定");
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, dp(48), 1));
        header.addView(confirm);
        root.addView(header);
        View line = new View(c);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new DividerRow(c);
        row.setGravity(Gravity.CENTER);
        row.setPadding(dp(paddingH), dp(paddingV), dp(paddingH), dp(paddingV));
        makeWheels(row);
        root.addView(row);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit();
            }
        });
        dialog.show();
    }

    private TextView headerText(CharSequence text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(textColor);
        view.setMinHeight(dp(48));
        return view;
    }

    /** Adds a wheel showing values with the given one selected; returns it for a change listener. */
    protected NumberPicker addWheel(LinearLayout row, List<String> values, int selected, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 NumberPicker has no setters for text colour and size, so setTextColor and
        // setTextSize leave the wheel text unchanged in this stub, unlike AndroidPicker, whose own
        // wheel view draws with them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setSelectionDividerHeight(0);
            wheel.setTextColor(textColor);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    activity.getResources().getDisplayMetrics()));
        }
        fill(wheel, values, selected);
        row.addView(wheel, useWeight ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (label != null && label.length() > 0) {
            TextView labelView = new TextView(activity);
            labelView.setText(label);
            labelView.setTextColor(labelTextColor);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.addView(labelView);
        }
        return wheel;
    }

    protected void fill(NumberPicker wheel, List<String> values, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.size() - 1));
        wheel.setDisplayedValues(values.isEmpty() ? null : values.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(selected, values.size() - 1)));
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    protected int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }

    /** The wheel row, with the divider lines above and below its middle (selected) row. */
    private class DividerRow extends LinearLayout {
        private final Paint paint = new Paint();

        DividerRow(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            paint.setColor(dividerColor);
            int inner = getHeight() - getPaddingTop() - getPaddingBottom();
            float inset = getWidth() * dividerRatio / 2;
            for (int i = 1; i <= 2; i++) {
                float y = getPaddingTop() + inner * i / 3f;
                canvas.drawRect(inset, y, getWidth() - inset, y + 1, paint);
            }
        }
    }
}
