/*
 * Checks room allocation as the boss. It follows the task list through the overview and the
 * per-person send screen with its floor filter to the assignment saved in the Store. It then takes
 * a room back in the detail and sees what is left on the assignee's cleaning board. The assigned
 * helper reads today's assignment straight from the Store. The cell helper finds a room's tile
 * inside a floor row's inner grid, first waiting until the room's text shows. showFloor2 itself
 * waits until the floors have loaded before it uses the filter.
 */
package com.obtaren.oa.work.rooms;

import android.view.View;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.work.clean.CleanActivity;
import com.obtaren.oa.work.houseallocation.HouseAllocationActivity;
import com.obtaren.oa.work.houseallocation.HouseAllocationListDetailActivity;
import com.obtaren.oa.work.houseallocation.HouseAllocationRoomSendActivity;
import com.obtaren.oa.work.houseallocation.HouseAllocationSendActivity;
import com.obtaren.oa.work.houseallocation.HouseAllocationTotalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Room allocation ("036"): the people on a shift, assigning rooms by building and floor, taking one back. */
@RunWith(RobolectricTestRunner.class)
public class AllocationTest {

    /** The rooms a person is to clean today. */
    private static List<String> assigned(String phone) {
        String me = App.store().userByPhone(phone).id;
        // Keeps tasks of type "1" for this user dated today and maps each one to its room number
        // through the Store's rooms. A task whose room is missing throws. The sort lets the result
        // be compared with a fixed list whatever order the tasks were added in.
        return App.store().roomTasks.stream().filter(t -> "1".equals(t.type) && me.equals(t.assignee)
                && LocalDate.now().toString().equals(t.date)).map(t -> App.store().rooms.stream()
                .filter(r -> r.id.equals(t.roomId)).findFirst().get().roomNo).sorted().collect(Collectors.toList());
    }

    /** The room cell in a floor's grid (a row of the list). */
    private static View cell(android.app.Activity activity, int listId, String floor, String room) {
        // Waits for the text first, then scans only the grid's current child tiles. A room found
        // in the row but in no child tile fails with an AssertionError naming that room.
        App.waitUntil("room " + room, () -> App.find(Rooms.row(activity, listId, floor), room, false) != null);
        android.support.v7.widget.RecyclerView grid = Rooms.row(activity, listId, floor).findViewById(R.id.recyclerView_floor);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (App.find(grid.getChildAt(i), room, false) != null) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError(room);
    }

    /** Narrows the free rooms to floor 2 through the filter. */
    private static void showFloor2(HouseAllocationRoomSendActivity rooms) {
        // The filter lists the floors only once getRoomBuildFloor has answered.
        App.waitUntil("the floors", () -> !((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(rooms, "roomFloors")).isEmpty());
        // tv_right opens the filter popup. Choosing floor 2 and confirming reloads the free rooms,
        // and the wait ends once no "1号楼-1" row is left.
        rooms.findViewById(R.id.tv_right).performClick();
        View filter = App.popup();
        App.click(filter, "2");
        App.click(filter, "确定");
        App.waitUntil("floor 2 only", () -> App.find(rooms.findViewById(R.id.recyclerView_wfp), "1号楼-1", false) == null);
    }

    @Test
    public void roomsAreAssignedByFloorTakenBackInTheDetailAndShowOnTheCleanersBoard() {
        HouseAllocationActivity tasks = App.open(Rooms.BOSS, HouseAllocationActivity.class);
        // The result is not kept; the lookup only makes sure that person's row is listed before
        // the test goes on.
        Rooms.row(tasks, R.id.recyclerView, "赵主管");
        assertEquals("全店考勤组", ((TextView) tasks.findViewById(R.id.tv_kqz)).getText().toString());
        tasks.findViewById(R.id.tv_right).performClick();
        HouseAllocationTotalActivity total = App.next(tasks, HouseAllocationTotalActivity.class);
        // A room's check mark toggles it in the overview.
        View check = cell(total, R.id.recyclerView, "1号楼-2", "204").findViewById(R.id.img_check);
        check.performClick();
        // The tile is looked up again after the click, since the list may have been rebound.
        App.waitUntil("checked", () -> cell(total, R.id.recyclerView, "1号楼-2", "204").findViewById(R.id.img_check).getVisibility() == View.VISIBLE);

        total.findViewById(R.id.ll_enter).performClick();
        HouseAllocationSendActivity send = App.next(total, HouseAllocationSendActivity.class);
        Rooms.row(send, R.id.recyclerView_list, "赵主管").findViewById(R.id.tv_send).performClick();
        HouseAllocationRoomSendActivity rooms = App.next(send, HouseAllocationRoomSendActivity.class);
        Rooms.row(rooms, R.id.recyclerView_wfp, "1号楼-1");
        showFloor2(rooms);
        // After narrowing to floor 2, rooms 204 and 205 are picked, so the supervisor's rooms for
        // today become exactly those two.
        cell(rooms, R.id.recyclerView_wfp, "1号楼-2", "204").performClick();
        cell(rooms, R.id.recyclerView_wfp, "1号楼-2", "205").performClick();
        rooms.findViewById(R.id.ll_enter).performClick();
        App.waitToast("修改完成");
        assertEquals(java.util.Arrays.asList("204", "205"), assigned(Rooms.SUPERVISOR));

        HouseAllocationActivity again = App.open(Rooms.BOSS, HouseAllocationActivity.class);
        View row = Rooms.row(again, R.id.recyclerView, "赵主管");
        // The task list now counts two rooms for that person.
        assertEquals("2间", ((TextView) row.findViewById(R.id.tv_room)).getText().toString());
        row.performClick();
        HouseAllocationListDetailActivity detail = App.next(again, HouseAllocationListDetailActivity.class);
        // Clicking 204 in the detail takes it back, and after saving only 205 is left.
        cell(detail, R.id.recyclerView_list, "1号楼-2", "204").performClick();
        detail.findViewById(R.id.ll_save).performClick();
        App.waitToast("保存完成");
        assertEquals(java.util.Collections.singletonList("205"), assigned(Rooms.SUPERVISOR));

        CleanActivity board = App.open(Rooms.SUPERVISOR, CleanActivity.class);
        // The supervisor's own cleaning board lists the remaining room, 205.
        Rooms.row(board, R.id.recyclerView_clean, "1号楼-2-205");
    }

    @Test
    public void anAssignedRoomUncheckedBeforeFilteringIsTakenBack() {
        HouseAllocationActivity tasks = App.open(Rooms.BOSS, HouseAllocationActivity.class);
        Rooms.row(tasks, R.id.recyclerView, "王阿姨");
        tasks.findViewById(R.id.tv_right).performClick();
        HouseAllocationTotalActivity total = App.next(tasks, HouseAllocationTotalActivity.class);
        Rooms.row(total, R.id.recyclerView, "1号楼-1");
        total.findViewById(R.id.ll_enter).performClick();
        HouseAllocationSendActivity send = App.next(total, HouseAllocationSendActivity.class);
        Rooms.row(send, R.id.recyclerView_list, "王阿姨").findViewById(R.id.tv_send).performClick();
        HouseAllocationRoomSendActivity rooms = App.next(send, HouseAllocationRoomSendActivity.class);
        // 203 is unchecked among her rooms, then the free rooms are narrowed to floor 2.
        cell(rooms, R.id.recyclerView_yfp, "1号楼-2", "203").performClick();
        showFloor2(rooms);
        rooms.findViewById(R.id.ll_enter).performClick();
        App.waitToast("修改完成");
        // After saving, 203 is no longer among her rooms for today.
        assertFalse(assigned(Rooms.CLEANER).contains("203"));
    }
}
