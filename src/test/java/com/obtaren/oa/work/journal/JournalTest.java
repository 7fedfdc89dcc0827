/*
 * Robolectric tests of journals, handovers, comments, search and journal rules. Each test logs in
 * as a seeded user, opens JournalActivity the way the workbench does, and follows every screen
 * change by catching the next started Intent and building the target activity from it. Results are
 * checked both on screen and in server.store. openJournals sets server and journals; journal(),
 * rule() and id() read server, so they need openJournals to have run first. row() and findRow()
 * search RecyclerViews for the row that shows a text. pickPeople() and pickPhoto() pass their
 * results back with receiveResult.
 */
package com.obtaren.oa.work.journal;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.selectperson.SelectPersonActivity;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.apply.select.ApplySelectPersonActivity;
import com.obtaren.oa.work.journal.addrule.JournalAddRuleActivity;
import com.obtaren.oa.work.journal.dailycomment.AddDailyCommentActivity;
import com.obtaren.oa.work.journal.dailycomment.SearchJournalActivity;
import com.obtaren.oa.work.journal.journaldetail.JournalAssignUserActivity;
import com.obtaren.oa.work.journal.journaldetail.JournalDetailActivity;
import com.obtaren.oa.work.journal.sencus.SencusDetailWriteActivity;
import com.obtaren.oa.work.journal.sencus.SencusRuleActivity;
import com.obtaren.oa.work.journal.send.SendHandoverActivity;
import com.obtaren.oa.work.journal.send.SendNormalJournalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import stub.server.Seed;
import stub.server.Store;
import stub.server.StubServer;

import static android.os.Looper.getMainLooper;
import static com.obtaren.oa.App.waitToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Journals: writing a journal and a handover, reading, commenting and searching them, the rules. */
@RunWith(RobolectricTestRunner.class)
public class JournalTest {
    /**
     * These are the login phones of seeded users. The tests find the users' records through
     * userByPhone.
     */
    private static final String LI = "13800000002", ZHAO = "13800000003", WANG = "13800000004";
    /**
     * This is the content of a seeded journal that several tests look for. The detail screen shows
     * it without its first 7 characters, the "今日完成工作:" prefix, so substring(7) gives that text.
     */
    private static final String SEEDED = "今日完成工作:整理完三楼布草间, 302 房补齐了洗漱用品";

    /**
     * Replaced on every openJournals call, so it always points to the server of the latest login.
     */
    private StubServer server;
    /**
     * Holds the latest journals controller, so a test can pause and resume that activity to make
     * it reload.
     */
    private ActivityController<JournalActivity> journals;

    /** Logs in and opens the journals as the workbench does: the current company stored and passed as "company". */
    private JournalActivity openJournals(String phone) {
        MainActivity main = App.login(phone);
        server = App.server();
        String time = CommentUtil.getTime();
        CompanyTypeRes company = null;
        // The signed request for the user's companies runs synchronously through blockingFirst().
        // The loop keeps the last company whose type is "1" and leaves company null if none has
        // that type.
        for (CompanyTypeRes c : RetrofitClient.getInstance().createService(ServiceAccount.class).selectHotelByRelation(
                CommentUtil.getGetSign(time), time, SharedUtil.getString(main, "userid", "")).blockingFirst().getData()) {
            company = "1".equals(c.getType()) ? c : company;
        }
        // The company is both stored and passed under "company" before the journals screen starts.
        SharedUtil.putObject(main, company);
        Bundle bundle = new Bundle();
        bundle.putSerializable("company", company);
        UIUtil.toNextActivity(main, JournalActivity.class, bundle);
        // nextStarted picks up the intent that toNextActivity started, and setup() runs the
        // activity through create, start and resume.
        journals = Robolectric.buildActivity(JournalActivity.class, App.nextStarted(main)).setup();
        return journals.get();
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Checking the target class first makes a wrong screen change fail here, with both class
        // names in the message.
        Intent next = App.nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void shows(Activity activity, String... texts) {
        App.waitUntil("the texts " + Arrays.toString(texts), () -> App.texts(activity).containsAll(Arrays.asList(texts)));
    }

    /** The row of a RecyclerView under root that shows this text, waiting for it. */
    private static View row(View root, String text) {
        // The one-element array lets the wait lambda hand out the row it found, since the lambda
        // cannot assign a local variable.
        View[] found = new View[1];
        App.waitUntil("a row " + text, () -> (found[0] = findRow(root, text)) != null);
        return found[0];
    }

    private static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    private static View findRow(View view, String text) {
        // A RecyclerView is checked first for a direct child row that shows the text, and the
        // whole row is returned instead of the inner text view.
        if (view instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) view;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (App.find(rv.getChildAt(i), text, false) != null) {
                    return rv.getChildAt(i);
                }
            }
        }
        // Otherwise the search goes depth-first through each child of a ViewGroup and returns the
        // first match. It returns null when nothing in the tree shows the text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findRow(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens 看日志 and the list tab with this title; returns that tab's page. */
    private static View listTab(JournalActivity journal, String title, int index) {
        // The list page is the fragment in R.id.empty_view after the list entry is tapped, and its
        // tabs belong to that fragment's child manager.
        journal.findViewById(R.id.rl_krz).performClick();
        Fragment see = journal.getSupportFragmentManager().findFragmentById(R.id.empty_view);
        App.find(see.getView(), title, false).performClick();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so index
        // must be the tab's position.
        String tag = "android:switcher:" + R.id.viewpager + ":" + index;
        App.waitUntil("the tab " + title, () -> see.getChildFragmentManager().findFragmentByTag(tag) != null
                && see.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return see.getChildFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Picks the shift in the bottom popup once the rules have arrived. */
    private static void pickShift(Activity send, String rule) {
        View[] item = new View[1];
        // The rules may not have arrived yet. Each attempt opens the popup, runs pending
        // main-looper work, and looks for the rule. If the rule is missing, the popup is dismissed
        // so the next attempt opens a fresh one.
        App.waitUntil("the shift " + rule, () -> {
            send.findViewById(R.id.rl_bc).performClick();
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            shadowOf(getMainLooper()).idle();
            item[0] = findRow(pop.getContentView(), rule);
            if (item[0] == null) {
                pop.dismiss();
            }
            return item[0] != null;
        });
        item[0].performClick();
        // Choosing the rule must show its name in the shift field.
        assertEquals(rule, ((TextView) send.findViewById(R.id.tv_zw)).getText().toString());
    }

    /** Picks people in the SelectPersonActivity that `from` opened for a result, and hands the result back. */
    private static void pickPeople(Activity from, String dept, String... names) {
        Intent ask = App.nextStarted(from);
        // The picker is built from the intent that `from` started, so it receives the request's
        // extras.
        SelectPersonActivity select = Robolectric.buildActivity(SelectPersonActivity.class, ask).setup().get();
        row(select, dept).performClick();
        for (String name : names) {
            row(select, name).performClick();
        }
        select.findViewById(R.id.tv_enter).performClick();
        // Tapping the confirm button must finish the picker. Its result code and intent are then
        // passed back to `from` with receiveResult.
        assertTrue(select.isFinishing());
        shadowOf(from).receiveResult(ask, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /** Picks one photo through the picker stand-in; returns its bytes. */
    private static byte[] pickPhoto(Activity activity, int addId, String name) throws IOException {
        // The permission is granted first, so tapping the add button goes straight to starting the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(addId).performClick();
        Intent pick = App.nextStarted(activity);
        File photo = new File(activity.getCacheDir(), name);
        // The file's content is its own name, so the returned bytes are exactly what the upload
        // should store.
        Files.write(photo.toPath(), name.getBytes());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return name.getBytes();
    }

    private Store.Journal journal(String content) {
        // Returns the first journal with exactly this content, or null.
        for (Store.Journal j : server.store.journals) {
            if (content.equals(j.content)) {
                return j;
            }
        }
        return null;
    }

    private Store.DailyRule rule(String name) {
        // Returns the first rule with exactly this name, or null. The deletion tests rely on the
        // null.
        for (Store.DailyRule r : server.store.dailyRules) {
            if (name.equals(r.ruleName)) {
                return r;
            }
        }
        return null;
    }

    private String id(String phone) {
        return server.store.userByPhone(phone).id;
    }

    @Test
    public void aJournalNeedsAShiftAndReceiversThenReachesTheReceiver() throws IOException {
        JournalActivity journal = openJournals(ZHAO);
        journal.findViewById(R.id.cardview).performClick();
        SendNormalJournalActivity send = open(journal, SendNormalJournalActivity.class);
        String content = "查完 5 楼退房, 501 缺一条浴巾";
        type(send, R.id.edt_input, content);
        // The journal count taken before the refused sends shows later that they stored nothing.
        int count = server.store.journals.size();
        send.findViewById(R.id.ll_enter).performClick();
        // The checks run in order: first the shift, then the receivers.
        assertEquals("请选择班次", ShadowToast.getTextOfLatestToast());
        pickShift(send, "每日工作日报");
        send.findViewById(R.id.ll_enter).performClick();
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());
        assertEquals(count, server.store.journals.size());

        send.findViewById(R.id.ll_add_person).performClick();
        pickPeople(send, "客房部", "王阿姨");
        shows(send, "王阿姨");
        byte[] photo = pickPhoto(send, R.id.ll_add, "towel.png");
        // The photo list is expected to hold two children once the photo has been added.
        App.waitUntil("the photo", () -> ((RecyclerView) send.findViewById(R.id.img_recyclerview)).getChildCount() == 2);
        send.findViewById(R.id.ll_enter).performClick();
        waitToast("发送成功");
        assertTrue(send.isFinishing());

        Store.Journal sent = journal(content);
        // A normal journal is stored with type "0", the author's id, the picked receiver's id, and
        // the photo under coverImage.
        assertEquals("0", sent.type);
        assertEquals(id(ZHAO), sent.userId);
        assertEquals(Collections.singletonList(id(WANG)), sent.receivers);
        assertArrayEquals(photo, server.store.files.get(sent.coverImage));

        JournalActivity receiver = openJournals(WANG);
        // Page 2 of the list tab, where the receiver's row shows the content with its "今日完成工作:"
        // prefix and nobody has read it yet.
        View toMe = listTab(receiver, "我收到的", 2);
        View row = row(toMe, "今日完成工作:" + content);
        assertNotNull(App.find(row, "赵主管的日报", false));
        assertNotNull(App.find(row, "0人已读", false));
    }

    @Test
    public void aHandoverGoesToItsPersonAndShowsUnderTheHandoverTabs() throws IOException {
        JournalActivity journal = openJournals(LI);
        journal.findViewById(R.id.cardview1).performClick();
        SendHandoverActivity send = open(journal, SendHandoverActivity.class);
        type(send, R.id.edt_input, "早班入住 18 间, 退房 12 间");
        type(send, R.id.edt_input_handover, "808 房客人要求 14 点叫醒");
        pickShift(send, "每日工作日报");
        send.findViewById(R.id.ll_add_person).performClick();
        // The person picked under 总经办 is expected to be the admin user, as the receivers check
        // below shows.
        pickPeople(send, "总经办", "张总");
        send.findViewById(R.id.ll_enter).performClick();
        // Once receivers are set, sending still needs a handover person.
        assertEquals("请选择交接班人", ShadowToast.getTextOfLatestToast());

        send.findViewById(R.id.ll_add_jiaojie).performClick();
        ApplySelectPersonActivity people = open(send, ApplySelectPersonActivity.class);
        row(people, "客房部").performClick();
        row(people, "赵主管").performClick();
        // The handover picker finishes itself as soon as a person is tapped, with no separate
        // confirm.
        assertTrue(people.isFinishing());
        shows(send, "赵主管");
        byte[] photo = pickPhoto(send, R.id.ll_add2, "wakeup.png");
        App.waitUntil("the photo", () -> ((RecyclerView) send.findViewById(R.id.img_recyclerview2)).getChildCount() == 2);
        send.findViewById(R.id.ll_enter).performClick();
        waitToast("发送成功");

        Store.Journal sent = journal("早班入住 18 间, 退房 12 间");
        assertEquals("1", sent.type);
        assertEquals(id(ZHAO), sent.nextUserId);
        assertEquals("808 房客人要求 14 点叫醒", sent.nextContent);
        assertEquals(Collections.singletonList(id(Seed.ADMIN_PHONE)), sent.receivers);
        // The handover photo is stored under nextCoverImage, kept apart from the journal's own
        // photo.
        assertArrayEquals(photo, server.store.files.get(sent.nextCoverImage));
        // The sender sees the handover on tab 4, and the handover person sees it on tab 5 after
        // logging in.
        assertNotNull(row(listTab(journal, "交接班次", 4), "交接工作:808 房客人要求 14 点叫醒"));

        JournalActivity next = openJournals(ZHAO);
        assertNotNull(row(listTab(next, "收到的交接班日报", 5), "交接工作:808 房客人要求 14 点叫醒"));
    }

    @Test
    public void aJournalIsReadCommentedSearchedAndListedByItsAuthor() {
        JournalActivity journal = openJournals(ZHAO);
        View team = listTab(journal, "全部", 0);
        // Commenting on the seeded journal is what makes the detail screen show one comment with
        // the commenter's name.
        row(team, SEEDED).findViewById(R.id.ll_comment).performClick();
        AddDailyCommentActivity comment = open(journal, AddDailyCommentActivity.class);
        type(comment, R.id.edt_input, "辛苦了, 明天补浴巾");
        comment.findViewById(R.id.ll_enter).performClick();
        waitToast("评论成功");

        row(team, SEEDED).performClick();
        JournalDetailActivity detail = open(journal, JournalDetailActivity.class);
        // The detail screen shows the seeded content without its 7-character prefix.
        shows(detail, "王阿姨的日报", "每日工作日报", SEEDED.substring(7), "评论1", "赵主管", "辛苦了, 明天补浴巾", "已读1", "未读0");
        detail.findViewById(R.id.tv_name).performClick();
        JournalAssignUserActivity author = open(detail, JournalAssignUserActivity.class);
        // Tapping the author's name opens that author's journals, with the author's id in the
        // "person" extra.
        assertEquals(id(WANG), author.getIntent().getStringExtra("person"));
        assertNotNull(row(author, SEEDED));

        journal.findViewById(R.id.ll_more).performClick();
        SearchJournalActivity search = open(journal, SearchJournalActivity.class);
        type(search, R.id.edt_search, "布草间");
        search.findViewById(R.id.tv_search).performClick();
        // Searching for part of the seeded content must find its row. A term that matches nothing
        // must clear all rows.
        assertNotNull(App.find(row(search, "王阿姨的日报"), SEEDED, false));
        type(search, R.id.edt_search, "没有这种日志");
        search.findViewById(R.id.tv_search).performClick();
        App.waitUntil("no rows", () -> findRow(search.getWindow().getDecorView(), "王阿姨的日报") == null);
    }

    @Test
    public void aRuleIsAddedShowsWhoHasNotWrittenAndIsEditedAndDeleted() {
        JournalActivity journal = openJournals(Seed.ADMIN_PHONE);
        journal.findViewById(R.id.rl_tj).performClick();
        shows(journal, "统计", "每日工作日报");
        journal.findViewById(R.id.tv_add_rule).performClick();
        JournalAddRuleActivity add = open(journal, JournalAddRuleActivity.class);
        type(add, R.id.edt_input, "夜班巡查日报");
        // Each entry holds the view to tap, the hour and the minute. The picked times must be
        // stored as "20:00" and "23:30".
        int[][] times = {{R.id.rl_start_time, 20, 0}, {R.id.rl_end_time, 23, 30}};
        for (int[] t : times) {
            add.findViewById(t[0]).performClick();
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(t[1], t[2]);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        add.findViewById(R.id.ll_add_person).performClick();
        pickPeople(add, "前厅部", "李前台");
        add.findViewById(R.id.ll_enter).performClick();
        waitToast("添加成功");
        Store.DailyRule rule = rule("夜班巡查日报");
        // The rule has no day chosen, so it is stored with all seven days, which the edit screen
        // shows as "每天".
        assertEquals(Arrays.asList("20:00", "23:30", "1,2,3,4,5,6,7"), Arrays.asList(rule.startTime, rule.endTime, rule.week));
        assertEquals(Collections.singletonList(id(LI)), rule.userIds);

        // Coming back to the statistics reloads them.
        journals.pause().resume().postResume();
        View created = row(journal, "夜班巡查日报");
        assertNotNull(App.find(created, "前厅部 共1人", false));
        created.performClick();
        SencusRuleActivity stats = open(journal, SencusRuleActivity.class);
        // Nobody assigned to the new rule has written yet, so its one person is counted as not
        // submitted.
        shows(stats, "按时提交 0", "迟交 0", "未提交 1");
        stats.findViewById(R.id.ll_un_commit).performClick();
        assertNotNull(row(stats, "李前台"));

        stats.findViewById(R.id.tv_right).performClick();
        Intent settings = App.nextStarted(stats);
        // The settings intent is kept so a second screen can be built from it later for the
        // deletion.
        JournalAddRuleActivity edit = Robolectric.buildActivity(JournalAddRuleActivity.class, settings).setup().get();
        App.waitUntil("the rule", () -> "夜班巡查日报".equals(((EditText) edit.findViewById(R.id.edt_input)).getText().toString()));
        shows(edit, "20:00", "23:30", "每天", "李前台");
        type(edit, R.id.edt_input, "夜班巡楼日报");
        edit.findViewById(R.id.ll_update).performClick();
        waitToast("修改成功");
        // The store updates the same rule object in place, so the reference held from before shows
        // the new name.
        assertEquals("夜班巡楼日报", rule.ruleName);

        JournalAddRuleActivity delete = Robolectric.buildActivity(JournalAddRuleActivity.class, settings).setup().get();
        shows(delete, "李前台");
        delete.findViewById(R.id.tv_delete).performClick();
        // Deletion waits for the confirm dialog's right-hand button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitToast("删除成功");
        assertNull(rule("夜班巡楼日报"));
    }

    @Test
    public void deletingTheOnlyRuleEmptiesTheStatistics() {
        JournalActivity journal = openJournals(Seed.ADMIN_PHONE);
        journal.findViewById(R.id.rl_tj).performClick();
        // The search starts in the list of created rules, where the seeded rule is the only one.
        row(journal.findViewById(R.id.recyclerView_create), "每日工作日报").performClick();
        SencusRuleActivity stats = open(journal, SencusRuleActivity.class);
        stats.findViewById(R.id.tv_right).performClick();
        JournalAddRuleActivity delete = Robolectric.buildActivity(JournalAddRuleActivity.class, App.nextStarted(stats)).setup().get();
        shows(delete, "李前台");
        delete.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitToast("删除成功");

        // Back on the statistics neither list still offers the deleted rule.
        journals.pause().resume().postResume();
        // After the reload, nothing on the statistics screen may still show the deleted rule.
        App.waitUntil("no rule left", () -> findRow(journal.getWindow().getDecorView(), "每日工作日报") == null);
    }

    @Test
    public void commitsSplitByTheRuleDeadlineAndARuleToWriteOpensThem() {
        // This test builds its rule and journals straight in the store, before any login.
        Store st = App.server().store;
        Store.DailyRule rule = new Store.DailyRule();
        rule.id = st.newId();
        rule.hotelId = st.userByPhone(LI).hotelId;
        rule.userId = st.userByPhone(Seed.ADMIN_PHONE).id;
        rule.ruleName = "午间前厅日报";
        rule.startTime = "09:00";
        rule.endTime = "12:00";
        rule.week = "1,2,3,4,5,6,7";
        rule.userIds.addAll(Arrays.asList(st.userByPhone(LI).id, st.userByPhone(ZHAO).id, st.userByPhone(WANG).id));
        st.dailyRules.add(rule);
        // Today is taken from the store's clock, so the journal times match the day the server is
        // counting.
        String today = LocalDate.now(st.clock).toString();
        // 赵主管 before the deadline (his later one does not count), 王阿姨 half a minute after it, 李前台 not at all.
        String[][] written = {{ZHAO, " 11:59:00"}, {WANG, " 12:00:30"}, {ZHAO, " 12:30:00"}};
        for (String[] w : written) {
            Store.Journal j = new Store.Journal();
            j.id = st.newId();
            j.hotelId = rule.hotelId;
            j.userId = st.userByPhone(w[0]).id;
            j.ruleId = rule.id;
            j.type = "0";
            j.crtTime = today + w[1];
            st.journals.add(j);
        }

        JournalActivity journal = openJournals(LI);
        journal.findViewById(R.id.rl_tj).performClick();
        row(journal, "午间前厅日报").performClick();
        SencusDetailWriteActivity commits = open(journal, SencusDetailWriteActivity.class);
        assertEquals(rule.id, commits.getIntent().getStringExtra("RuleId"));
        // Of the three people, one wrote before 12:00, one wrote 30 seconds after it and one wrote
        // nothing, which gives 1 on time, 1 late and 1 not submitted.
        shows(commits, "按时提交 1", "迟交 1", "未提交 1", "赵主管", "11:59");
        commits.findViewById(R.id.ll_delay).performClick();
        shows(commits, "王阿姨", "12:00");
        commits.findViewById(R.id.ll_un_commit).performClick();
        shows(commits, "李前台");
        // The second, later journal by the on-time writer does not put him in the not-submitted
        // list.
        assertFalse(App.texts(commits).contains("赵主管"));
    }

    @Test
    public void aRuleWithoutNameAndAHandoverToYourselfAreRefused() {
        JournalActivity journal = openJournals(WANG);
        journal.findViewById(R.id.rl_tj).performClick();
        journal.findViewById(R.id.tv_add_rule).performClick();
        JournalAddRuleActivity add = open(journal, JournalAddRuleActivity.class);
        // The rule count taken before the refused add shows that nothing was stored.
        int rules = server.store.dailyRules.size();
        add.findViewById(R.id.ll_enter).performClick();
        assertEquals("请输入规则名称", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(rules, server.store.dailyRules.size());

        journal.findViewById(R.id.rl_xrz).performClick();
        journal.findViewById(R.id.cardview1).performClick();
        SendHandoverActivity send = open(journal, SendHandoverActivity.class);
        send.findViewById(R.id.ll_add_jiaojie).performClick();
        ApplySelectPersonActivity people = open(send, ApplySelectPersonActivity.class);
        row(people, "客房部").performClick();
        row(people, "王阿姨").performClick();
        // Choosing yourself as the handover person is refused with a toast, and nobody is added to
        // the handover list.
        assertEquals("交接班人不能为自己", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) send.findViewById(R.id.recyclerView_jiaojie)).getAdapter().getItemCount());
    }
}
