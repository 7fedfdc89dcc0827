package com.obtaren.oa.work;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;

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
        App.layout(page, 6000);
        return App.texts(page.findViewById(R.id.recyclerView_list), R.id.tv_icon);
    }

    /** The shown texts of the page. */
    public List<String> texts() {
        App.layout(page, 6000);
        return App.texts(page, 0);
    }

    public void waitFor(String text) {
        App.waitUntil("\"" + text + "\" on the workbench", () -> texts().contains(text));
    }

    /** Taps the icon (or other text) and returns the Intent it started. */
    public Intent tap(String text) {
        App.click(page, text, 6000);
        return App.nextStarted(main);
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
