/*
 * Covers company management from the Contacts tab: creating a company and adding members to it,
 * the org chart with its departments, and people search. Each test logs in and opens the tab
 * through Screens.contactsTab, walks the screens with Screens.open and finds list entries with
 * Screens.row. After each action the result is checked both on screen and in the stub store's
 * hotels, users and staff.
 */
package com.obtaren.oa.maillist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CreateRes;
import com.obtaren.oa.bean.SearchRes;
import com.obtaren.oa.maillist.create.CreateActivity;
import com.obtaren.oa.maillist.search.SearchHotelRersonActivity;
import com.obtaren.oa.message.addfriend.SearchDetailActivity;
import com.obtaren.oa.selectperson.SelectPersonActivity;
import com.obtaren.oa.work.preson.AddPersonActivity;
import com.obtaren.oa.work.preson.addorignize.AddOrgnizeActivity;
import com.obtaren.oa.work.zzjg.OrganizationalStructureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.Store;
import stub.server.StubServer;

import static com.obtaren.oa.App.text;
import static com.obtaren.oa.App.waitToast;
import static com.obtaren.oa.maillist.Screens.contactsTab;
import static com.obtaren.oa.maillist.Screens.open;
import static com.obtaren.oa.maillist.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Companies and their people: create one, add members (by phone, from my organisation), the org chart, search. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {
    /**
     * Taken from App.server() when each test instance is built.
     */
    private final StubServer server = App.server();

    /**
     * Linear search of the store's staff for one user in one hotel; null when no such record
     * exists.
     */
    private Store.Staff staff(String userId, String hotelId) {
        for (Store.Staff f : server.store.staff) {
            if (f.userId.equals(userId) && f.hotelId.equals(hotelId)) {
                return f;
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void createdCompanyOpensAddPersonWhereMyOrganisationAddsAColleague() {
        // 13800000008 starts in 海湾酒店 and becomes admin of the company made here.
        View tab = contactsTab("13800000008", "海湾酒店");
        CreateActivity create = open((Activity) tab.getContext(), tab.findViewById(R.id.rl_cjzz), CreateActivity.class);
        int hotels = server.store.hotels.size();
        // Submitting with no name gives a toast, and typing the fields sends nothing, so the hotel
        // count is unchanged until the second submit.
        create.findViewById(R.id.log_enter).performClick();
        assertEquals("请填写公司名称", ShadowToast.getTextOfLatestToast());
        type(create, R.id.edt_company_name, "礼宾服务公司");
        type(create, R.id.edt_hangye, "服务");
        type(create, R.id.edt_address, "滨海路 9 号");
        assertEquals(hotels, server.store.hotels.size());
        create.findViewById(R.id.log_enter).performClick();
        waitToast("创建公司成功");
        // The new hotel is appended, so it sits at the old count's index.
        Store.Hotel made = server.store.hotels.get(hotels);
        assertEquals("服务", made.industry);
        assertEquals(server.store.userByPhone("13800000008").id, made.adminId);

        Intent next = App.nextStarted(create);
        // CreateRes under "type" carries the new hotel and the department new members are put in.
        CreateRes target = (CreateRes) next.getSerializableExtra("type");
        assertEquals(made.id, target.getHotelId());
        AddPersonActivity add = Robolectric.buildActivity(AddPersonActivity.class, next).setup().get();
        App.waitUntil("the company", () -> "加入：礼宾服务公司".equals(text(add.findViewById(R.id.tv_company_name))));
        AddOrgnizeActivity mine = open(add, add.findViewById(R.id.rl_orignize), AddOrgnizeActivity.class);
        // Only checks that the new company is listed among my organisations; 海湾酒店 is the one
        // opened.
        row(mine.findViewById(R.id.recyclerView), "礼宾服务公司");
        SelectPersonActivity pick = open(mine, row(mine.findViewById(R.id.recyclerView), "海湾酒店"), SelectPersonActivity.class);
        row(pick.findViewById(R.id.recyclerView_friend), "孙经理").findViewById(R.id.ll_check).performClick();
        assertEquals("已选择1人", text(pick.findViewById(R.id.tv_select)));
        pick.findViewById(R.id.tv_enter).performClick();
        waitToast("添加成功");
        // 13800000006 (孙经理) must now be staff of the new company, in the department that CreateRes
        // named.
        assertEquals(target.getDeptId(), staff(server.store.userByPhone("13800000006").id, made.id).deptId);
    }

    @Test
    public void memberAddedByPhoneShowsInTheOrgChart() {
        View tab = contactsTab("13800000006", "海湾酒店");
        tab.findViewById(R.id.rl_zjjg).performClick();
        ActivityController<OrganizationalStructureActivity> chart = Robolectric.buildActivity(
                OrganizationalStructureActivity.class, App.nextStarted((Activity) tab.getContext())).setup();
        RecyclerView people = chart.get().findViewById(R.id.recyclerView_friend);
        row(people, "孙经理");
        AddPersonActivity add = open(chart.get(), chart.get().findViewById(R.id.ll_add_friend), AddPersonActivity.class);
        type(add, R.id.edt_name, "新同事");
        // Ten digits is refused on the client, so no user is created for it.
        type(add, R.id.edt_phone, "1390000050");
        add.findViewById(R.id.tv_add).performClick();
        assertEquals(add.getString(R.string.input_corret_phone_number), ShadowToast.getTextOfLatestToast());
        assertNull(server.store.userByPhone("1390000050"));
        type(add, R.id.edt_phone, "13900000501");
        add.findViewById(R.id.tv_add).performClick();
        waitToast("添加成功");
        // After a successful add the phone field is cleared, ready for the next entry.
        assertEquals("", text(add.findViewById(R.id.edt_phone)));
        add.finish();

        // Pausing and resuming the chart makes it show the member added while it was in the
        // background.
        chart.pause().resume();
        row(people, "新同事");
        Store.User added = server.store.userByPhone("13900000501");
        // The new user gets a staff record in its own hotel.
        assertNotNull(staff(added.id, added.hotelId));
    }

    @Test
    public void orgChartGoesDownTheDepartmentsAndSearchLeadsToTheUserCard() {
        View tab = contactsTab("13800000007", "海湾酒店");
        OrganizationalStructureActivity chart = open((Activity) tab.getContext(), tab.findViewById(R.id.rl_zjjg),
                OrganizationalStructureActivity.class);
        // Each department click moves the chart one level down, and tv_name2 shows the current
        // level.
        row(chart.findViewById(R.id.recyclerView_department), "前厅部").performClick();
        App.waitUntil("the 前厅部 level", () -> "前厅部".equals(text(chart.findViewById(R.id.tv_name2))));
        View wu = row(chart.findViewById(R.id.recyclerView_friend), "吴领班");
        assertEquals("部门主管", text(wu.findViewById(R.id.tv_executive)));
        row(chart.findViewById(R.id.recyclerView_department), "礼宾组").performClick();
        App.waitUntil("the 礼宾组 level", () -> "礼宾组".equals(text(chart.findViewById(R.id.tv_name2))));
        row(chart.findViewById(R.id.recyclerView_friend), "郑礼宾");

        SearchHotelRersonActivity search = open(chart, chart.findViewById(R.id.ll_search), SearchHotelRersonActivity.class);
        search.findViewById(R.id.tv_search).performClick();
        // An empty search only gives a toast.
        assertEquals("请输入名称或者电话号码", ShadowToast.getTextOfLatestToast());
        type(search, R.id.edt_search, "郑");
        search.findViewById(R.id.tv_search).performClick();
        SearchDetailActivity card = open(search, row(search.findViewById(R.id.recyclerView), "郑礼宾"), SearchDetailActivity.class);
        SearchRes res = (SearchRes) card.getIntent().getSerializableExtra("FriendRes");
        // The card's user id is numeric, so it is compared as a string; 郑礼宾 is the user with phone
        // 13800000008.
        assertEquals(server.store.userByPhone("13800000008").id, String.valueOf(res.getUserInfo().getId()));
        assertEquals("海湾酒店", res.getUserInfo().getHotelName());
    }
}
