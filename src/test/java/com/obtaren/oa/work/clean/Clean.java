package com.obtaren.oa.work.clean;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stub.server.Store;

/** The cleaning screens' pages and grids, and a finished clean sent through the app's own service. */
final class Clean {
    static final String CLEANER = "13800000004";
    static final String CHECKER = "13800000003";

    private Clean() {
    }

    /** The cleaner's app starts and submits a clean of the room on that day (09:00-09:30), the checker as receiver. */
    static Store.RoomTask finished(String roomNo, LocalDate day) {
        return App.clean(CLEANER, roomNo, day, 30, "[{\"roomCleanConfigInfoVo\":[]},{\"roomCleanConfigInfoVo\":[]}]", null);
    }

    /** The shown texts of the pager's current page (the other pages stay laid out beside it). */
    static List<String> page(Activity activity) {
        return App.texts(pageView(activity), 0);
    }

    static View pageView(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The tv_name texts of a grid or list's rows. */
    static List<String> labels(Activity activity, int recyclerId) {
        RecyclerView list = activity.findViewById(recyclerId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }
}
