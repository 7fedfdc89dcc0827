// Stand-in for ConvenientBanner: a horizontal, page-snapping RecyclerView of pages built by a
// CBViewHolderCreator, with dot indicators, page clicks and timed turning to the next page.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pages in a horizontal RecyclerView that snaps one page at a time. Dots are built only for
 * two or more pages. After startTurning, a runnable moves to the next page every five seconds
 * until stopTurning.
 */
public class ConvenientBanner<T> extends RelativeLayout {
    private static final long TURN_MILLIS = 5000;
    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final LinearLayout dots;
    private CBViewHolderCreator creator;
    private List<T> pages = new ArrayList<>();
    private OnItemClickListener clickListener;
    private int current;
    private boolean turning;

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (turning && pages.size() > 1) {
                pager.smoothScrollToPosition((current + 1) % pages.size());
                postDelayed(this, TURN_MILLIS);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter());
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int state) {
                int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (state == RecyclerView.SCROLL_STATE_IDLE && first != RecyclerView.NO_POSITION) {
                    current = first;
                    updateDots();
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        setPageIndicatorAlign(PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    public ConvenientBanner setPages(CBViewHolderCreator creator, List<T> datas) {
        this.creator = creator;
        pages = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        removeView(dots);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        int margin = dp(10);
        lp.setMargins(margin, margin, margin, margin);
        addView(dots, lp);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
        return this;
    }

    public void notifyDataSetChanged() {
        pager.getAdapter().notifyDataSetChanged();
        if (current >= pages.size()) {
            current = 0;
            pager.scrollToPosition(0);
        }
        dots.removeAllViews();
        for (int i = 0; pages.size() > 1 && i < pages.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            dots.addView(dot, lp);
        }
        updateDots();
    }

    private void updateDots() {
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((GradientDrawable) dots.getChildAt(i).getBackground()).setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
        }
    }

    public void startTurning() {
        stopTurning();
        turning = true;
        postDelayed(turn, TURN_MILLIS);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final Holder holder = creator.createHolder(view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (clickListener != null && position != RecyclerView.NO_POSITION) {
                        clickListener.onItemClick(position);
                    }
                }
            });
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.updateUI(pages.get(position));
        }

        @Override
        public int getItemCount() {
            return creator == null ? 0 : pages.size();
        }
    }
}
