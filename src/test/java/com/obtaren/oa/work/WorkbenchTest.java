/*
 * Exercises the workbench through WorkTab against the stub server's store. The first test taps
 * every icon and checks each started Intent, the training web page, the notice list and a banner
 * notice. The second test builds two companies of its own, switches from the first to the second,
 * and checks the icons, the notices and the saved current company. The third test covers a staff
 * user's reduced icons and a user with no company. bannerTexts reads the text banner's lines, and
 * notice looks a notice up by id, failing the test when none matches.
 */
package com.obtaren.oa.work;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.menu.ApprovalActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.notice.NoticeActivity;
import com.obtaren.oa.notice.NoticeDetailActivity;
import com.obtaren.oa.reportform.ReportFormListActivity;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.widget.CertificaActivity;
import com.obtaren.oa.work.check.CheckActivity;
import com.obtaren.oa.work.manage.MyCompanyOrgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.Seed;
import stub.server.Store;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The workbench tab: the current company, its icons and where they lead, the notices, the company switch. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {
    /**
     * Users and notices added to this store are the data the app then loads, as the notice added
     * in the switching test shows.
     */
    private final StubServer server = App.server();
    private final Store st = server.store;

    @Test
    public void workbenchShowsTheCompanyAndNoticesAndEveryIconOpensItsScreen() {
        WorkTab tab = new WorkTab(Seed.ADMIN_PHONE, "明珠大酒店");
        Store.User zhang = st.userByPhone(Seed.ADMIN_PHONE);
        // The company saved on login must be the admin's current hotel.
        assertEquals(zhang.hotelId, SharedUtil.getObject(tab.main, CompanyTypeRes.class).getHotelId());
        assertTrue(tab.texts().containsAll(List.of("公司管理", "行政办公", "客房服务")));
        App.waitUntil("the notice titles", () -> bannerTexts(tab).containsAll(List.of("五一假期值班安排", "消防演练通知")));

        Map<String, Intent> opened = new HashMap<>();
        // Tapping every icon fills a map keyed by title; matching the size of the store's base
        // menus shows there is one distinct title per menu.
        for (String icon : tab.icons()) {
            opened.put(icon, tab.tap(icon));
        }
        assertEquals(st.baseMenus.size(), opened.size());
        for (Intent in : opened.values()) {
            // Only Intents whose company extra is a CompanyTypeRes are checked; others, such as
            // the list that 我的企业 carries, count as no company.
            CompanyTypeRes company = in.getSerializableExtra("company") instanceof CompanyTypeRes
                    ? (CompanyTypeRes) in.getSerializableExtra("company") : null;
            assertTrue(company == null || zhang.hotelId.equals(company.getHotelId()));
        }
        assertEquals(CheckActivity.class.getName(), opened.get("考勤打卡").getComponent().getClassName());
        assertEquals("0", opened.get("考勤打卡").getStringExtra("executive"));
        assertEquals(ApprovalActivity.class.getName(), opened.get("审批").getComponent().getClassName());
        assertEquals(Seed.APPROVAL_MENU_ID, opened.get("审批").getStringExtra("menuid"));
        assertEquals(Seed.REPORT_MENU_ID, opened.get("报表").getStringExtra("menuid"));
        assertEquals(ReportFormListActivity.class.getName(), opened.get("报表").getComponent().getClassName());
        assertEquals(MyCompanyOrgActivity.class.getName(), opened.get("我的企业").getComponent().getClassName());
        assertEquals(1, ((ArrayList<?>) opened.get("我的企业").getSerializableExtra("company")).size());
        assertEquals("1", opened.get("公告").getStringExtra("ischange"));

        Intent web = opened.get("员工培训");
        // The training URL is the server base plus the h5 path, with the saved token, the user id
        // and the hotel id as query parameters.
        assertEquals(server.baseUrl() + "h5/training?token=" + SharedUtil.getString(tab.main, "token", "")
                + "&userId=" + zhang.id + "&hotelId=" + zhang.hotelId, web.getStringExtra("url"));
        // Building CertificaActivity from the same Intent checks that the page shows the title and
        // loads exactly that URL.
        CertificaActivity page = Robolectric.buildActivity(CertificaActivity.class, web).setup().get();
        assertEquals("员工培训", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(web.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        tab.page.findViewById(R.id.ll_notice).performClick();
        Intent notices = App.nextStarted(tab.main);
        assertEquals(NoticeActivity.class.getName(), notices.getComponent().getClassName());
        assertEquals("1", notices.getStringExtra("ischange"));

        // The banner's first child is its RecyclerView of pages, which only gets children once the
        // page is laid out; hence the layout call inside the wait.
        RecyclerView pages = (RecyclerView) ((ViewGroup) tab.page.findViewById(R.id.convenientBanner)).getChildAt(0);
        App.waitUntil("the banner pages", () -> {
            App.layout(tab.page, 6000);
            return pages.getChildCount() > 0;
        });
        pages.getChildAt(0).performClick();
        Intent detail = App.nextStarted(tab.main);
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The hotel_id extra holds the notice's id, which notice looks up; that notice must belong
        // to the admin's hotel and have a cover.
        Store.Notice shown = notice(detail.getStringExtra("hotel_id"));
        assertEquals(zhang.hotelId, shown.hotelId);
        assertFalse(shown.coverUrl.isEmpty());
    }

    @Test
    public void switchingTheCompanyLoadsItsIconsAndNoticesAndKeepsItAsCurrent() {
        WorkTab.Company a = new WorkTab.Company("切换甲店");
        WorkTab.Company b = new WorkTab.Company("切换乙店");
        // Joining 甲店 first is what makes the tab open on it; adminStatus is 0 there and 1 in 乙店,
        // and the 设置工作台 icon follows that status below.
        Store.User u = a.join("双店员", "13700009001", a.rooms, "0");
        b.join("双店员", u.phone, b.front, "1");
        Store.Notice n = new Store.Notice();
        n.id = st.newId();
        n.hotelId = b.hotel.id;
        n.title = "乙店开业通知";
        n.crtTime = "2024-05-08 09:00:00";
        // The user is listed as a receiver, and the test expects this to be the only line in 乙店's
        // banner.
        n.receivers.add(u.id);
        st.notices.add(n);

        WorkTab tab = new WorkTab(u.phone, "切换甲店");
        // With no notice for 甲店, the banner holds just the 暂无公告 line.
        App.waitUntil("the empty notice line", () -> bannerTexts(tab).equals(List.of("暂无公告")));
        assertFalse(tab.icons().contains("设置工作台"));

        tab.page.findViewById(R.id.ll_type).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Tapping the company in the popup starts the switch; the wait needs both the new icons
        // and the new notice.
        App.click(pop.getContentView(), "切换乙店", 6000);
        App.waitUntil("乙店's icons and notice", () -> tab.icons().contains("设置工作台")
                && bannerTexts(tab).equals(List.of("乙店开业通知")));
        assertEquals("切换乙店", ((TextView) tab.page.findViewById(R.id.work_name)).getText().toString());
        assertFalse(pop.isShowing());
        // The switch is kept in three places: the server's user record, the saved login hotel id
        // and the saved company object.
        assertEquals(b.hotel.id, u.hotelId);
        assertEquals(b.hotel.id, SharedUtil.getString(tab.main, "login_hotelId", ""));
        assertEquals(b.hotel.id, SharedUtil.getObject(tab.main, CompanyTypeRes.class).getHotelId());
    }

    /** Who sees what: staff do not get the admins' icons nor the notice publishing; no company shows the empty page. */
    @Test
    public void staffSeeTheirIconsOnlyAndAUserWithoutCompanyGetsTheEmptyPage() {
        // This seeded phone belongs to a staff member of the same hotel as the admin.
        WorkTab tab = new WorkTab("13800000002", "明珠大酒店");
        List<String> icons = tab.icons();
        assertTrue(icons.contains("考勤打卡"));
        for (String adminOnly : List.of("企业管理", "设置工作台", "新成员申请", "数据中心")) {
            assertFalse(adminOnly, icons.contains(adminOnly));
        }
        // Staff get ischange 0 where the admin gets 1.
        assertEquals("0", tab.tap("公告").getStringExtra("ischange"));

        Store.User loner = new Store.User();
        loner.id = st.newId();
        loner.name = "无公司";
        loner.phone = "13700009009";
        loner.password = Seed.PASSWORD;
        st.users.add(loner);
        com.obtaren.oa.MainActivity main = App.login(loner.phone);
        main.findViewById(R.id.tv_tab_work).performClick();
        View empty = main.findViewById(R.id.ll_no_company);
        // The no-company page only shows after the tab has loaded, so its visibility is polled.
        App.waitUntil("the no-company page", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.ll_have_company).getVisibility());
    }

    /** Every line of the text banner (the notice titles, or "暂无公告"). */
    private static List<String> bannerTexts(WorkTab tab) {
        // tv_banner's first child holds one TextView per line, read here in order.
        ViewGroup flipper = (ViewGroup) ((ViewGroup) tab.page.findViewById(R.id.tv_banner)).getChildAt(0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < flipper.getChildCount(); i++) {
            out.add(((TextView) flipper.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private Store.Notice notice(String id) {
        for (Store.Notice n : st.notices) {
            if (n.id.equals(id)) {
                return n;
            }
        }
        // Reaching this line fails the test with the id in the message; the return only satisfies
        // the compiler.
        assertNotNull("notice " + id, null);
        return null;
    }
}
