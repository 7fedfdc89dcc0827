/*
 * Robolectric tests drive the shared person and department pickers the way their callers open
 * them, against the stub server's seeded data. The fields find a seeded user by phone and the 前厅部
 * department of that user's hotel, and intent() logs that user in and passes a CompanyTypeRes
 * under "company". The department picker is checked to refuse an empty confirm and then post one
 * SelectStrEvent on the default EventBus, which a registered Receiver captures. The person picker
 * is checked to start from the people passed under "person" and to return them, with the newly
 * ticked one, as its result.
 */
package com.obtaren.oa.maillist;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.event.SelectStrEvent;
import com.obtaren.oa.selectperson.SelectPartmentActivity;
import com.obtaren.oa.selectperson.SelectPersonActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stub.server.Store;
import stub.server.StubServer;

import static com.obtaren.oa.App.text;
import static com.obtaren.oa.maillist.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shared pickers as their callers open them: people and departments, and people returned by result. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private final StubServer server = App.server();
    /**
     * Later checks compare this user's id with the ids the pickers hand back, so the row shown as
     * 孙经理 must be this user.
     */
    private final Store.User sun = server.store.userByPhone("13800000006");
    /**
     * Matches on both the hotel and the name, so the department found belongs to sun's hotel;
     * get() throws if the seed has no such department, failing every test at construction.
     */
    private final Store.Dept front = server.store.depts.stream()
            .filter(d -> d.hotelId.equals(sun.hotelId) && "前厅部".equals(d.name)).findFirst().get();

    public static class Receiver {
        SelectStrEvent event;

        @Subscribe
        public void on(SelectStrEvent e) {
            // Keeps only the latest event; it stays null if nothing was posted, and the assertions
            // that read it then fail with a NullPointerException.
            event = e;
        }
    }

    /** The company as the callers pass it under "company": the hotel and its root department. */
    private Intent intent(Class<?> picker) {
        // Logs in before the intent is built, so the picker opened with it runs in sun's session.
        App.login(sun.phone);
        CompanyTypeRes company = new CompanyTypeRes();
        company.setHotelId(sun.hotelId);
        // The parent of 前厅部 is the root the picker starts from, so 前厅部 shows up among its
        // departments.
        company.setDeptId(front.parentId);
        company.setHotelName("海湾酒店");
        return new Intent(RuntimeEnvironment.getApplication(), picker).putExtra("company", company);
    }

    @Test
    public void departmentPickerPostsTheChosenPeopleAndDepartments() {
        SelectPartmentActivity pick = Robolectric.buildActivity(SelectPartmentActivity.class,
                intent(SelectPartmentActivity.class)).setup().get();
        pick.findViewById(R.id.tv_enter).performClick();
        // With nothing ticked, confirming only shows this toast; the picker stays open for the
        // ticks that follow.
        assertEquals("请至少选择一个部门或者联系人", ShadowToast.getTextOfLatestToast());
        row(pick.findViewById(R.id.recyclerView_department), "前厅部").findViewById(R.id.ll_check).performClick();
        row(pick.findViewById(R.id.recyclerView_friend), "孙经理").findViewById(R.id.ll_check).performClick();
        // One department and one person ticked give the combined counter "已选择1人和1个部门".
        assertEquals("已选择1人和1个部门", text(pick.findViewById(R.id.tv_select)));
        Receiver receiver = new Receiver();
        // Registered only around the confirming click: EventBus's default delivery runs on the
        // posting thread, so the event arrives during performClick, and unregistering afterwards
        // keeps the receiver out of later posts.
        EventBus.getDefault().register(receiver);
        pick.findViewById(R.id.tv_enter).performClick();
        EventBus.getDefault().unregister(receiver);
        // Each id list is expected as a single id in square brackets; for an id of 42 the string
        // is "[42]".
        assertEquals("[" + sun.id + "]", receiver.event.getUsId());
        assertEquals("[" + front.id + "]", receiver.event.getPartId());
        assertTrue(pick.isFinishing());
    }

    @Test
    public void personPickerReturnsThePreselectedAndTheNewlyTickedPeople() {
        // The preselection holds one SelectBean with only its id set, for the user with phone
        // 13800000007.
        ArrayList<SelectBean> before = new ArrayList<>();
        SelectBean wu = new SelectBean();
        wu.setId(server.store.userByPhone("13800000007").id);
        before.add(wu);
        SelectPersonActivity pick = Robolectric.buildActivity(SelectPersonActivity.class,
                intent(SelectPersonActivity.class).putExtra("1", 3).putExtra("person", before)).setup().get();
        // The counter already counts the one preselected person before anything is ticked.
        assertEquals("已选择1人", text(pick.findViewById(R.id.tv_select)));
        RecyclerView people = pick.findViewById(R.id.recyclerView_friend);
        row(people, "孙经理").findViewById(R.id.ll_check).performClick();
        assertEquals("已选择2人", text(pick.findViewById(R.id.tv_select)));
        pick.findViewById(R.id.tv_enter).performClick();
        assertEquals(112, shadowOf(pick).getResultCode());
        ArrayList<?> chosen = (ArrayList<?>) shadowOf(pick).getResultIntent().getSerializableExtra("select");
        // The preselected person sits at index 0, so the newly ticked sun is appended after the
        // people passed in.
        assertEquals(sun.id, ((SelectBean) chosen.get(1)).getId());
    }
}
