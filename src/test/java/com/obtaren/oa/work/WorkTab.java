package com.obtaren.oa.work;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;

import java.util.ArrayList;
import java.util.List;

import stub.server.CompanyApi;
import stub.server.Seed;
import stub.server.Store;

/**
 * Test driver for the workbench tab: logs in, taps the tab and waits for the current company's
 * icons; lays the page out (the pager's pages are not laid out while the looper is paused), reads
 * its texts and taps them. Also makes a company of a test's own.
 */
public final class WorkTab {
    public final MainActivity main;
    public final View page;

    /** Logs in as the user with this phone, taps the workbench tab and waits for this company's icons. */
    public WorkTab(String phone, String hotelName) {
        main = App.login(phone);
        main.findViewById(R.id.tv_tab_work).performClick();
        View view = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            view = f instanceof WorkFragment ? f.getView() : view;
        }
        page = view;
        waitFor(hotelName);
        App.waitUntil("the icons", () -> !icons().isEmpty());
    }

    /** The titles of the icons shown. */
    public List<String> icons() {
        List<String> out = new ArrayList<>();
        layout(page);
        collect(page.findViewById(R.id.recyclerView_list), out, R.id.tv_icon);
        return out;
    }

    /** The shown texts of the page. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        layout(page);
        collect(page, out, 0);
        return out;
    }

    public void waitFor(String text) {
        App.waitUntil("\"" + text + "\" on the workbench", () -> texts().contains(text));
    }

    /** Taps the icon (or other text) and returns the Intent it started. */
    public Intent tap(String text) {
        tap(page, text);
        return App.nextStarted(main);
    }

    /** Waits for a shown text under root and clicks it or its nearest clickable parent. */
    public static void tap(View root, String text) {
        View[] hit = new View[1];
        App.waitUntil("\"" + text + "\" on screen", () -> {
            layout(root);
            return (hit[0] = find(root, text)) != null;
        });
        View v = hit[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 480, root.getMeasuredHeight());
    }

    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = find(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out, int id) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && (id == 0 || view.getId() == id) && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out, id);
        }
    }

    /** A company of a test's own (so nothing shared changes): its root and two departments. */
    public static final class Company {
        public final Store st = App.server().store;
        public final Store.Hotel hotel = new Store.Hotel();
        public final Store.Dept root, rooms, front;

        public Company(String name) {
            hotel.id = st.newId();
            hotel.name = name;
            st.hotels.add(hotel);
            root = Seed.root(st, hotel);
            rooms = Seed.child(st, root, "客房部");
            front = Seed.child(st, root, "前厅部");
        }

        /** A new user (seeded password) joining this company in dept; the first company joined is the current one. */
        public Store.User join(String name, String phone, Store.Dept dept, String adminStatus) {
            Store.User u = st.userByPhone(phone);
            if (u == null) {
                u = new Store.User();
                u.id = st.newId();
                u.name = name;
                u.phone = phone;
                u.password = Seed.PASSWORD;
                st.users.add(u);
            }
            CompanyApi.join(st, u, hotel.id, dept.id).adminStatus = adminStatus;
            return u;
        }
    }
}
