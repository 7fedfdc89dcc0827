/*
 * Tests workbench icon settings end to end, each against its own freshly joined company: an admin,
 * a cleaner in the rooms department and a front-desk clerk. Screens are built with Robolectric
 * from the intents the workbench tab would start. Each result is checked in two places: in the
 * stub server's store through menu(), and through the same visibility query the tab makes, via
 * sees(). The chain of screens for one icon runs from the settings list to the visibility screen,
 * and then to the department or person picker.
 */
package com.obtaren.oa.work.setwork;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.MenuInfoVo;
import com.obtaren.oa.bean.MenuRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.selectperson.SelectPersonActivity;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.work.WorkTab;
import com.obtaren.oa.work.setwork.edit.EditIconActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.Seed;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Workbench settings: deleting and adding icons, and who sees an icon. */
@RunWith(RobolectricTestRunner.class)
public class SetWorkTest {
    /**
     * Static, so it keeps counting across test instances. JUnit builds a new instance for each
     * test method, so each test gets its own n, company name and phone numbers.
     */
    private static int count;
    private final int n = ++count;
    private final WorkTab.Company c = new WorkTab.Company("设置测试酒店" + n);
    /**
     * For n = 1 the format gives "13701001001"; the last three digits tell the three users apart.
     * The admin joins c.root with "2", while the other two join their departments with "0".
     */
    private final Store.User admin = c.join("设置管理员", String.format("13701%03d001", n), c.root, "2");
    private final Store.User maid = c.join("设置服务员", String.format("13701%03d002", n), c.rooms, "0");
    private final Store.User clerk = c.join("设置前台", String.format("13701%03d003", n), c.front, "0");

    @Test
    public void adminDeletesAndAddsAnIconAndShowsItToOneDepartment() {
        WorkTab tab = new WorkTab(admin.phone, c.hotel.name);
        ActivityController<SetWorkActivity> settings = Robolectric.buildActivity(SetWorkActivity.class,
                tab.tap("设置工作台")).setup();
        SetWorkActivity set = settings.get();
        // cell climbs to the whole row, so the delete button of the 巡房 row is found there. The
        // button opens a confirm dialog, and btn_right on the latest dialog confirms it.
        cell(set.findViewById(R.id.recyclerView), "巡房").findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        App.waitUntil("巡房 deleted", () -> menu("巡房") == null);

        set.findViewById(R.id.tv_right).performClick();
        EditIconActivity add = App.next(set, EditIconActivity.class);
        cell(add.findViewById(R.id.recyclerView_edit), "巡房").findViewById(R.id.tv_add).performClick();
        // Waits for both the store entry and the "添加成功" toast, so the add screen has finished
        // handling the reply before the test goes on.
        App.waitUntil("巡房 added", () -> menu("巡房") != null && "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // A newly added icon starts with visilibeStatus "0". The second test shows that this
        // status means everyone sees it.
        assertEquals("0", menu("巡房").visilibeStatus);

        // Takes the settings screen through onPause and onResume, as when returning from the add
        // screen, before looking for the re-added icon in it.
        settings.pause().resume();
        App.click(set.getWindow().getDecorView(), "巡房", 6000);
        SetWorkUserActivity who = App.next(set, SetWorkUserActivity.class);
        // Choosing ll_check_2 and then a department leads to visilibeStatus "1" with that
        // department's id stored.
        who.findViewById(R.id.ll_check_2).performClick();
        who.findViewById(R.id.rl_check_depart).performClick();
        SelectDepartActivity depts = App.next(who, SelectDepartActivity.class);
        cell(depts.findViewById(R.id.recyclerView_department), "客房部").findViewById(R.id.ll_check).performClick();
        depts.findViewById(R.id.tv_enter).performClick();
        // Saving ends the department picker, so its finishing marks the moment the store can be
        // checked.
        App.waitUntil("the saved departments", () -> depts.isFinishing());
        assertEquals("1", menu("巡房").visilibeStatus);
        assertEquals(List.of(c.rooms.id), menu("巡房").deptIds);

        // Each WorkTab is built for another user of the same hotel. Only the cleaner belongs to
        // 客房部, so only the cleaner's workbench shows the icon.
        assertTrue(new WorkTab(maid.phone, c.hotel.name).icons().contains("巡房"));
        assertFalse(new WorkTab(clerk.phone, c.hotel.name).icons().contains("巡房"));
    }

    /** Admins only (saved by the 保存 button), chosen people (the person picker, type 2), then everyone again. */
    @Test
    public void iconsShowToAdminsOnlyOrToChosenPeople() {
        WorkTab tab = new WorkTab(admin.phone, c.hotel.name);
        SetWorkActivity set = Robolectric.buildActivity(SetWorkActivity.class, tab.tap("设置工作台")).setup().get();
        App.click(set.getWindow().getDecorView(), "报修", 6000);
        SetWorkUserActivity who = App.next(set, SetWorkUserActivity.class);
        who.findViewById(R.id.ll_check_3).performClick();
        who.findViewById(R.id.ll_enter).performClick();
        App.waitUntil("报修 for admins", () -> who.isFinishing());
        assertEquals("2", menu("报修").visilibeStatus);
        // Asks the visibility query directly, for admin, maid and clerk in that order. Under "2"
        // only the admin gets the icon.
        assertEquals(List.of(true, false, false), sees("报修", admin, maid, clerk));

        // The first screen is finishing, so a fresh one is built from its intent to edit the same
        // icon again.
        SetWorkUserActivity again = Robolectric.buildActivity(SetWorkUserActivity.class, who.getIntent()).setup().get();
        again.findViewById(R.id.ll_check_4).performClick();
        again.findViewById(R.id.ll_enter).performClick();
        // With ll_check_4 and no one chosen, the confirm button does not save or close the screen.
        // People must be picked first.
        assertFalse(again.isFinishing());
        again.findViewById(R.id.rl_check_person).performClick();
        SelectPersonActivity people = App.next(again, SelectPersonActivity.class);
        cell(people.findViewById(R.id.recyclerView_friend), "设置管理员").findViewById(R.id.ll_check).performClick();
        people.findViewById(R.id.tv_enter).performClick();
        // Confirming in the person picker saves the choice by itself, with no further tap on
        // ll_enter, so the test waits on the store for status "4".
        App.waitUntil("报修 for the chosen", () -> "4".equals(menu("报修").visilibeStatus));
        assertEquals(List.of(admin.id), menu("报修").userIds);
        // The admin sees the icon here as the one chosen person. The maid and clerk, who were not
        // chosen, do not.
        assertEquals(List.of(true, false, false), sees("报修", admin, maid, clerk));

        SetWorkUserActivity all = Robolectric.buildActivity(SetWorkUserActivity.class, who.getIntent()).setup().get();
        all.findViewById(R.id.ll_check_1).performClick();
        all.findViewById(R.id.ll_enter).performClick();
        App.waitUntil("报修 for everyone", () -> "0".equals(menu("报修").visilibeStatus));
        // Back to status "0": all three users see the icon again.
        assertEquals(List.of(true, true, true), sees("报修", admin, maid, clerk));
    }

    /** The innermost list row (laid out) that shows this text. */
    private static View cell(RecyclerView list, String text) {
        View[] hit = new View[1];
        // The row may not be laid out or bound yet, so each poll lays the list out again before
        // searching it. The one-element array carries the hit out of the lambda.
        App.waitUntil("a row " + text, () -> {
            App.layout(list, 6000);
            return (hit[0] = App.find(list, text)) != null;
        });
        View v = hit[0];
        // Climbs from the view with the text to the child whose parent is the RecyclerView, so
        // callers can find row-level ids such as img_delete or ll_check. If the text view is the
        // row itself, it is returned unchanged.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** This company's icon with this title, or null. */
    private Store.Menu menu(String title) {
        // Menus for every hotel share one store list, so the hotel id is checked. The title is
        // read from the base menu each entry points to, and the first match wins.
        for (Store.Menu m : c.st.menus) {
            if (m.hotelId.equals(c.hotel.id) && Seed.baseMenu(c.st, m.baseMenuId).title.equals(title)) {
                return m;
            }
        }
        return null;
    }

    /** Whether each user gets the icon on the workbench (selectHotelUserById, as the tab asks it). */
    private List<Boolean> sees(String title, Store.User... users) {
        List<Boolean> out = new ArrayList<>();
        for (Store.User u : users) {
            // A fresh time value is taken for each request and both signed and sent with it.
            String t = CommentUtil.getTime();
            boolean seen = false;
            // blockingFirst waits for the reply on the test thread. Every group is scanned and
            // seen is only ever OR-ed, so a title in any group counts. Results keep the order of
            // the users passed in.
            for (MenuRes group : RetrofitClient.getInstance().createService(ServiceAccount.class)
                    .selectHotelUserById(CommentUtil.getGetSign(t), t, c.hotel.id, u.id).blockingFirst().getData().getMiVoList()) {
                for (MenuInfoVo m : group.getMenuInfoVoList()) {
                    seen |= m.getTitle().equals(title);
                }
            }
            out.add(seen);
        }
        return out;
    }
}
