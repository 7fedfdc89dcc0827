/*
 * Creates eleven orders so the history cannot fit in one page of ten. It then opens the history
 * through the tab's menu popup and waits until the adapter holds every one of the front desk's
 * orders in the store.
 */
package com.obtaren.oa.todo;

import android.support.v7.widget.RecyclerView;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history opened from the to-do tab's menu: pages of ten, loading more until all the orders are shown. */
@RunWith(RobolectricTestRunner.class)
public class TodoHistoryTest {
    @Test
    public void historyLoadsTheFollowingPagesUntilItHoldsAllTheOrders() {
        for (int i = 0; i < 11; i++) {
            Orders.repair(Orders.FRONT, Orders.BOSS, "304", "历史" + i);
        }
        String me = App.user(Orders.FRONT).id;
        // The expected total counts the user's orders as either owner or organizer, so orders
        // seeded beforehand are included too.
        long all = App.store().workOrders.stream().filter(o -> me.equals(o.userId) || me.equals(o.organizer)).count();
        MainActivity main = App.login(Orders.FRONT);
        Orders.tab(main).getView().findViewById(R.id.more).performClick();
        App.popup().findViewById(R.id.ll_2).performClick();
        TodoHistoryActivity history = App.next(main, TodoHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        TodoWorkAdapter adapter = (TodoWorkAdapter) list.getAdapter();
        App.waitUntil("the first page", () -> adapter.getData().size() == 10);
        Orders.row(list, "维修 历史10");
        App.waitUntil("all " + all + " orders", () -> {
            // Each poll scrolls to the last row, which is what asks the list for its next page.
            list.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getData().size() == all;
        });
    }
}
