/*
 * Checks where a started expense flow is listed. The approver's to-me list is paged ten at a time,
 * the creator sees it under their own list, and the CC recipient sees it as unread and then as
 * read. orders finds the n-th list with an id anywhere in the view tree and returns its
 * BaseQuickAdapter data. has matches a flow by id, and other tests reuse both helpers.
 */
package com.obtaren.oa.approval;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.menu.ApprovalActivity;
import com.obtaren.oa.approval.menu.ApprovalDetailActivity;
import com.obtaren.oa.approval.menu.MyApplyApprovalActivity;
import com.obtaren.oa.approval.menu.MyApprovalActivity;
import com.obtaren.oa.approval.menu.SendToMeActivity;
import com.obtaren.oa.bean.FqOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.server.Seed;
import stub.server.StubServer;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The three lists of the approval entry: to me (paged), mine, and CC unread / read. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalListTest {
    /** The orders of the index-th list of that id on screen (ViewPager pages keep their order). */
    @SuppressWarnings("unchecked")
    static List<FqOrder> orders(Activity screen, int id, int index) {
        View[] lists = new View[1];
        // Waits for the list to exist and to have an adapter, because pager pages and adapters
        // appear only after requests answer.
        App.waitUntil("the list", () -> (lists[0] = nth(screen.getWindow().getDecorView(), id, new int[]{index})) != null
                && ((RecyclerView) lists[0]).getAdapter() != null);
        // The cast assumes every list checked is a BaseQuickAdapter of FqOrder; getData is the
        // adapter's live list.
        return ((BaseQuickAdapter<FqOrder, ?>) ((RecyclerView) lists[0]).getAdapter()).getData();
    }

    /**
     * left is a one-slot counter shared across the whole pre-order walk, so matches in earlier
     * branches use up the index.
     */
    private static View nth(View v, int id, int[] left) {
        // The counter is decremented only when the id matches. For index 1, the first match
        // compares 1 (now 0) and is skipped; the second match compares 0 and is returned.
        if (v.getId() == id && left[0]-- == 0) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View hit = nth(((android.view.ViewGroup) v).getChildAt(i), id, left);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    static boolean has(List<FqOrder> orders, Store.Flow flow) {
        // Compares ids only; an empty list yields false.
        return orders.stream().anyMatch(o -> o.getId().equals(flow.id));
    }

    @Test
    public void toMeIsPagedAndAStartedFlowShowsToItsApproverCreatorAndCc() {
        StubServer server = App.server();
        Store st = server.store;
        Activity zhao = App.loginCompany("13800000003");
        Store.Flow flow = Workbench.startExpense(server, "13800000004", "13800000003", "13800000001", "13800000002");
        String zhaoId = st.userByPhone("13800000003").id;
        // Counts the flows that have a task for this approver in state "1", which is the total the
        // to-me list should reach after paging.
        long pending = st.flows.stream().filter(f -> f.tasks.stream().anyMatch(t -> t.actorId.equals(zhaoId) && "1".equals(t.state))).count();
        // More than ten makes sure at least a second page is needed.
        assertTrue(pending > 10);

        ApprovalActivity menu = Workbench.openMenu(zhao, ApprovalActivity.class, Seed.APPROVAL_MENU_ID);
        App.click(menu, "待我审批");
        MyApprovalActivity toMe = App.next(menu, MyApprovalActivity.class);
        App.waitUntil("the first page", () -> orders(toMe, R.id.recyclerView_processed_list, 0).size() == 10);
        // The just-started flow comes first, so the list is newest first.
        assertEquals(flow.id, orders(toMe, R.id.recyclerView_processed_list, 0).get(0).getId());
        assertTrue(App.texts(toMe).containsAll(java.util.Arrays.asList("报销", "报销金额:  88", "审批中")));
        RecyclerView list = toMe.findViewById(R.id.recyclerView_processed_list);
        App.waitUntil("the next pages", () -> {
            // Each round scrolls to the last loaded row, which lets the adapter request the next
            // page; the wait ends when all pending flows are loaded, or fails after the wait's
            // time limit.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return orders(toMe, R.id.recyclerView_processed_list, 0).size() == pending;
        });

        Activity wang = App.loginCompany("13800000004");
        menu = Workbench.openMenu(wang, ApprovalActivity.class, Seed.APPROVAL_MENU_ID);
        App.click(menu, "我发起的");
        MyApplyApprovalActivity mine = App.next(menu, MyApplyApprovalActivity.class);
        App.waitUntil("mine", () -> has(orders(mine, R.id.recyclerView, 0), flow));

        Activity li = App.loginCompany("13800000002");
        menu = Workbench.openMenu(li, ApprovalActivity.class, Seed.APPROVAL_MENU_ID);
        App.click(menu, "抄送我的");
        SendToMeActivity cc = App.next(menu, SendToMeActivity.class);
        App.waitUntil("unread", () -> has(orders(cc, R.id.recyclerView_processed_list, 0), flow));
        // Before the detail is opened, the flow must not be on the read page (the second list).
        assertTrue(!has(orders(cc, R.id.recyclerView_processed_list, 1), flow));
        RecyclerView unread = (RecyclerView) nth(cc.getWindow().getDecorView(), R.id.recyclerView_processed_list, new int[]{0});
        // Opens position 0, assuming the new flow heads the unread list.
        unread.findViewHolderForAdapterPosition(0).itemView.performClick();
        App.next(cc, ApprovalDetailActivity.class);
        // Opening the detail flips this user's entry in the flow's cc map to true on the server.
        App.waitUntil("marked read", () -> flow.cc.get(st.userByPhone("13800000002").id));
        ((ViewPager) cc.findViewById(R.id.viewpager)).setCurrentItem(1);
        App.waitUntil("read", () -> has(orders(cc, R.id.recyclerView_processed_list, 1), flow));
    }
}
