// Stand-in for TextBannerView: one line of text at a time, flipping upwards through the given
// strings while the animator runs.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class TextBannerView extends RelativeLayout {
    private final ViewFlipper flipper;

    public TextBannerView(Context context) {
        this(context, null);
    }

    /**
     * Only the attributes RelativeLayout itself reads are taken from attrs, so the flip interval,
     * animation time, text color and size stay fixed here, unlike the library, which reads them
     * from XML.
     */
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flipper = new ViewFlipper(context);
        flipper.setFlipInterval(3000);
        flipper.setInAnimation(slide(1f, 0f));
        flipper.setOutAnimation(slide(0f, -1f));
        addView(flipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    public void setDatas(List<String> datas) {
        flipper.stopFlipping();
        flipper.removeAllViews();
        for (String text : datas) {
            TextView line = new TextView(getContext());
            line.setText(text);
            line.setSingleLine();
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setTextColor(0xFF333333);
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            flipper.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void startViewAnimator() {
        if (flipper.getChildCount() > 1) {
            flipper.startFlipping();
        }
    }

    public void stopViewAnimator() {
        flipper.stopFlipping();
    }
}
