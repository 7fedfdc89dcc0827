/*
 * Drives the room-status screens under Robolectric as the desk user. It opens building 1号楼 and
 * then floor 3, and checks the backgrounds of two room cells. It then taps room 304, turns the
 * dialog's wheel to 赶房 and confirms. The pick must show up both in the cell's background and in
 * the room's stored status.
 */
package com.obtaren.oa.work.rooms;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.work.floor.BuildingActivity;
import com.obtaren.oa.work.floor.FloorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Room status upkeep ("025"): buildings, floors with rooms coloured by status, a new status picked for a room. */
@RunWith(RobolectricTestRunner.class)
public class RoomStatusTest {

    /**
     * Colours are compared by the drawable resource that Robolectric's drawable shadow records as
     * the background's source, so the assertions name drawables, not pixel values. Rooms.row waits
     * until the list shows the room.
     */
    private static int colour(FloorActivity floors, String room) {
        View cell = Rooms.row(floors, R.id.recyclerView, room).findViewById(R.id.tv_room);
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    @Test
    public void aRoomsNewStatusIsPickedShownInItsColourAndKept() {
        BuildingActivity buildings = App.open(Rooms.DESK, BuildingActivity.class);
        App.click(buildings, "1号楼");
        FloorActivity floors = App.next(buildings, FloorActivity.class);
        App.click(floors, "3");
        assertEquals(R.drawable.shape_expand_1, colour(floors, "301"));
        assertEquals(R.drawable.shape_expand_2, colour(floors, "304"));

        App.click(floors, "304");
        Dialog picker = ShadowDialog.getLatestDialog();
        setWheel(picker.getWindow().getDecorView(), "赶房");
        App.click(picker, "确定");
        // This is polled rather than asserted at once, so the cell has time to be redrawn after
        // the pick is confirmed. The stored status afterwards shows the pick was kept, not just
        // drawn.
        App.waitUntil("the new colour", () -> colour(floors, "304") == R.drawable.shape_expand_3);
        assertEquals(3, App.room("304").status);
    }

    /** Turns the picker's wheel to the item with this name. */
    private static void setWheel(View view, String item) {
        if (view instanceof NumberPicker) {
            NumberPicker wheel = (NumberPicker) view;
            // The item's position in the displayed values is used as the wheel value, which
            // matches only while the picker's minimum is zero.
            wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(item));
        }
        // Recurses through every child of any ViewGroup; for a plain view the condition fails at
        // once. Every NumberPicker in the dialog that shows the item is therefore turned.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            setWheel(((android.view.ViewGroup) view).getChildAt(i), item);
        }
    }
}
