package com.obtaren.oa.approval;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.StartFlowReq;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAFlow;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.apply.select.ApplySelectPersonActivity;

import stub.server.StubServer;
import stub.server.Store;

/**
 * Opens a workbench icon's screen with WorkAdapter.openRul's "menuid" extra, picks approvers on a
 * form and starts a flow through the app's own service.
 */
public final class Workbench {
    private Workbench() {
    }

    /** Opens a workbench entry's screen with the "menuid" extra, as openRul does for "workFlow" and "024". */
    public static <T extends Activity> T openMenu(Activity from, Class<T> screen, String menuId) {
        Bundle bundle = new Bundle();
        bundle.putString("menuid", menuId);
        UIUtil.toNextActivity(from, screen, bundle);
        return App.next(from, screen);
    }

    /** Taps a form node's add tile and picks the person from the department in ApplySelectPersonActivity. */
    public static void pick(CommentApprovalActivity form, int node, String dept, String person) {
        RecyclerView tiles = ((LinearLayout) form.findViewById(R.id.ll_nodes)).getChildAt(node).findViewById(R.id.recyclerView_apply_1);
        App.waitUntil("the add tile", () -> tiles.getChildCount() > 0);
        tiles.getChildAt(tiles.getChildCount() - 1).findViewById(R.id.ll_img_select).performClick();
        ApplySelectPersonActivity picker = App.next(form, ApplySelectPersonActivity.class);
        App.click(picker, dept);
        App.click(picker, person);
    }

    /** Starts an expense flow (approvers in node order, one CC) through ServiceOAFlow, as the creator's app sends it. */
    public static Store.Flow startExpense(StubServer server, String creator, String approver1, String approver2, String cc) {
        Store st = server.store;
        Store.Form form = st.forms.stream().filter(f -> f.code.equals("expense")).findFirst().get();
        StartFlowReq req = new StartFlowReq();
        req.setProcessId(form.processId);
        req.setHotelId(st.userByPhone(creator).hotelId);
        req.setCreater(st.userByPhone(creator).id);
        req.setTableJson("[{\"label\":\"报销金额\",\"sequence\":\"1\",\"realValue\":\"88\",\"picture\":false}]");
        req.setTaskOperaterJson("{\"approver1\":\"" + st.userByPhone(approver1).id + "\",\"approver2\":\"" + st.userByPhone(approver2).id + "\"}");
        req.setCcActor(st.userByPhone(cc).id);
        int before = st.flows.size();
        String t = CommentUtil.getTime();
        RetrofitClient.getInstance().createService(ServiceOAFlow.class).startFlow(CommentUtil.getGetSign(t), t, req, "1").blockingFirst();
        return st.flows.get(before);
    }
}
