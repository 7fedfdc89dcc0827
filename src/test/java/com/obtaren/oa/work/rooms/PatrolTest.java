/*
 * Covers patrols. The first test finds a cleaned room in the grouped room-state grid and patrols
 * it, with the send refused until an area and a result are given. The other tests walk the records
 * list and the statistics pages down to the hotel's day list. After a successful send, the newest
 * Patrol in the Store is read and compared field by field, including the photo bytes kept under
 * its image key.
 */
package com.obtaren.oa.work.rooms;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.InspectionExpanRes;
import com.obtaren.oa.work.inspectionroom.InspectionRoomActivity;
import com.obtaren.oa.work.inspectionroom.InspectionRoomNext.InspectionRoomNextActivity;
import com.obtaren.oa.work.inspectionroom.inspectionList.InspectionListDetailActivity;
import com.obtaren.oa.work.inspectionroom.inspectionStatistics.InspectionRoomDayActivity;
import com.obtaren.oa.work.inspectionroom.inspectionStatistics.InspectionTotalListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.Store;

import static com.obtaren.oa.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Patrols ("037"): today's cleaned rooms, patrolling one, the records and the statistics. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest {

    @Test
    public void patrollingACleanedRoomNeedsAreaAndResultAndSendsThePhoto() throws Exception {
        InspectionRoomActivity patrol = App.open(Rooms.BOSS, InspectionRoomActivity.class);
        // The room-state tab loads twice (shown and resumed) and a reload collapses the floors: expand until the room shows.
        RecyclerView grid = patrol.findViewById(R.id.recyclerView);
        // On each poll, if floor 3's group is present but collapsed, its row is clicked to expand
        // it. The poll succeeds once "301" shows, and expanding again on every poll handles a
        // reload that collapses the group.
        App.waitUntil("room 301", () -> {
            List<?> items = grid.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
            if (items.stream().anyMatch(i -> i instanceof InspectionExpanRes && "3".equals(((InspectionExpanRes) i).getFloor())
                    && !((InspectionExpanRes) i).isExpanded())) {
                Rooms.row(patrol, R.id.recyclerView, "1号楼-3").performClick();
            }
            return App.find(grid, "301", false) != null;
        });
        App.click(patrol, "301");
        InspectionRoomNextActivity next = App.next(patrol, InspectionRoomNextActivity.class);
        assertEquals("301", text(next, R.id.tv_room));
        // The first send fails for the missing area. Once the area is set, the next send fails for
        // the missing result. Each toast is read right after the tap.
        Rooms.tap(next.findViewById(R.id.tv_send));
        assertEquals("请填写巡检区域", ShadowToast.getTextOfLatestToast());
        ((EditText) next.findViewById(R.id.tv_quyu)).setText("阳台");
        Rooms.tap(next.findViewById(R.id.tv_send));
        assertEquals("请选择巡检结果", ShadowToast.getTextOfLatestToast());
        // Picking "异常" from the result popup is what the Store records as result "2".
        Rooms.tap(next.findViewById(R.id.tv_jg));
        App.click(App.popup(), "异常");
        assertEquals("异常", text(next, R.id.tv_jg));
        byte[] photo = App.pickPhoto(next, R.id.ll_add, "balcony.jpg");
        Rooms.tap(next.findViewById(R.id.tv_send));
        App.waitToast("发送成功");

        Store st = App.store();
        // The newest patrol is the last entry in the Store's list.
        Store.Patrol p = st.patrols.get(st.patrols.size() - 1);
        assertEquals(st.userByPhone(Rooms.BOSS).id, p.userId);
        assertEquals(App.room("301").id, p.roomId);
        assertEquals("阳台", p.area);
        assertEquals("2", p.result);
        assertTrue(Arrays.equals(photo, st.files.get(p.image)));
    }

    @Test
    public void recordsListMyPatrolsAndOpenTheResult() {
        InspectionRoomActivity patrol = App.open(Rooms.SUPERVISOR, InspectionRoomActivity.class);
        patrol.findViewById(R.id.rl_daily_clean).performClick();
        // The supervisor's records include a patrol with the area "卫生间". Its detail must show the
        // person, the room, the area and the result.
        App.click(patrol, "卫生间");
        InspectionListDetailActivity detail = App.next(patrol, InspectionListDetailActivity.class);
        App.waitUntil("the result", () -> App.texts(detail).containsAll(Arrays.asList("赵主管", "101", "卫生间", "正常")));
    }

    @Test
    public void statisticsCountTheTeamMineAndTheCalendarDayOfTheHotel() {
        InspectionRoomActivity patrol = App.open(Rooms.SUPERVISOR, InspectionRoomActivity.class);
        patrol.findViewById(R.id.rl_statistics).performClick();
        App.waitUntil("the team", () -> App.texts(patrol).contains("赵主管") && !text(patrol, R.id.total_count).isEmpty());
        ((ViewPager) patrol.findViewById(R.id.viewpager)).setCurrentItem(1);
        App.waitUntil("my month", () -> "1间".equals(text(patrol, R.id.room_total)));

        Rooms.tap(patrol.findViewById(R.id.tv_right));
        InspectionRoomDayActivity day = App.next(patrol, InspectionRoomDayActivity.class);
        // The day screen counts today's patrols for the whole hotel, one room. Tapping the count
        // opens the list with room 101's row.
        App.waitUntil("today of the hotel", () -> "1间".equals(text(day, R.id.room_total)));
        Rooms.tap(day.findViewById(R.id.my_room_total));
        InspectionTotalListActivity list = App.next(day, InspectionTotalListActivity.class);
        Rooms.row(list, R.id.recyclerView, "1号楼-1-101");
    }
}
