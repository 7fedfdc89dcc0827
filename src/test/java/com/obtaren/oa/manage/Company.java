package com.obtaren.oa.manage;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.manage.MyCompanyActivity;
import com.obtaren.oa.work.manage.MyCompanyOrgActivity;
import com.obtaren.oa.work.manage.organizatioal.OrganizationalManageActivity;
import com.tencent.imsdk.TIMGroupManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import stub.server.CompanyApi;
import stub.server.Seed;
import stub.server.Store;

/**
 * A company of each test's own (so nothing shared changes): its admin, the root, 客房部 with one member,
 * an empty 前厅部, and the company's IM group. Also opens the workbench's "001" / "002" screens as
 * WorkAdapter.openRul does, and taps texts on screens and dialogs.
 */
final class Company {
    private static int count;
    final Store st = App.server().store;
    final Store.Hotel hotel = new Store.Hotel();
    final Store.Dept root, rooms, front;
    final Store.User admin, member;

    Company() {
        int n = ++count;
        hotel.id = st.newId();
        hotel.name = "管理测试酒店" + n;
        hotel.industry = "酒店";
        hotel.groupId = "group-" + hotel.id;
        st.hotels.add(hotel);
        root = Seed.root(st, hotel);
        rooms = Seed.child(st, root, "客房部");
        front = Seed.child(st, root, "前厅部");
        admin = user("管理员" + n, String.format("1370000%04d", 2 * n));
        member = user("服务员" + n, String.format("1370000%04d", 2 * n + 1));
        hotel.adminId = admin.id;
        CompanyApi.join(st, admin, hotel.id, root.id).adminStatus = "2";
        CompanyApi.join(st, member, hotel.id, rooms.id);
        TIMGroupManager.importGroup(hotel.groupId, hotel.name, Arrays.asList(admin.id, member.id));
    }

    private Store.User user(String name, String phone) {
        Store.User u = new Store.User();
        u.id = st.newId();
        u.name = name;
        u.phone = phone;
        u.password = Seed.PASSWORD;
        st.users.add(u);
        return u;
    }

    Store.Staff staff(Store.User u) {
        return CompanyApi.staffOf(st, u.id, hotel.id);
    }

    /** The admin logs in and opens workbench icon "001" (my companies, with the company list as openRul passes it). */
    MyCompanyOrgActivity myCompanies() {
        MainActivity main = App.login(admin.phone);
        Bundle bundle = new Bundle();
        bundle.putSerializable("company", new ArrayList<CompanyTypeRes>());
        UIUtil.toNextActivity(main, MyCompanyOrgActivity.class, bundle);
        return App.next(main, MyCompanyOrgActivity.class);
    }

    /** My companies' 管理: the org chart manager at the company's root (a controller, so a test can resume it). */
    ActivityController<OrganizationalManageActivity> orgChart() {
        MyCompanyOrgActivity mine = myCompanies();
        tap(mine, "管理");
        return Robolectric.buildActivity(OrganizationalManageActivity.class, App.nextStarted(mine)).setup();
    }

    /** The admin logs in and opens workbench icon "002" (the companies I created; no extras). */
    MyCompanyActivity companyList() {
        MainActivity main = App.login(admin.phone);
        UIUtil.toNextActivity(main, MyCompanyActivity.class);
        return App.next(main, MyCompanyActivity.class);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a shown text (laying the screen out, so list rows exist) and clicks it or its nearest clickable parent. */
    static void tap(View root, String text) {
        App.click(root, text, 4000);
    }

    /** The list row showing this text. */
    static View row(Activity activity, String text) {
        return App.rowOf(App.waitFind(activity.getWindow().getDecorView(), text, 4000));
    }

    static boolean shows(Activity activity, String text) {
        App.layout(activity.getWindow().getDecorView(), 4000);
        return App.texts(activity).contains(text);
    }

    /** The first view of this type under root (e.g. a picker dialog's wheel). */
    static <T extends View> T child(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T hit = child(((ViewGroup) root).getChildAt(i), type);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Runs the main looper for a while (to see that nothing was sent). */
    static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        App.waitUntil("the time to pass", () -> System.currentTimeMillis() > end);
    }
}
