// Stand-in for FlycoTabLayout's SlidingTabLayout: a scrollable row of title tabs bound to a
// ViewPager; a click selects the page, the selected tab is coloured and underlined.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED = 0xFF0099FF, NORMAL = 0xFF707070;
    private final LinearLayout tabs;
    private final Paint indicator = new Paint();
    private ViewPager viewPager;
    private int current;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Attributes in attrs are not read here, unlike FlycoTabLayout, which styles the indicator,
     * text and tabs from them; colours, 14sp text and 12dp padding stay fixed.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator.setColor(SELECTED);
    }

    /**
     * Nothing is checked here, unlike FlycoTabLayout, which throws IllegalStateException for a
     * null pager or adapter, empty titles, or a title count differing from the page count.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        viewPager = vp;
        tabs.removeAllViews();
        int pad = dp(12);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(pad, 0, pad, 0);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(vp.getCurrentItem());
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? SELECTED : NORMAL);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(current);
        if (tab != null) {
            int h = getHeight();
            canvas.drawRect(tab.getLeft() + dp(12), h - dp(2), tab.getRight() - dp(12), h, indicator);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
