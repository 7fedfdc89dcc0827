package com.obtaren.oa.approval;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.StartFlowReq;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAFlow;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.apply.select.ApplySelectPersonActivity;

import org.robolectric.Robolectric;

import stub.server.StubServer;
import stub.server.Store;

/**
 * What the workbench does until it is in the build: after the login it keeps the current company
 * (the selectHotelByRelation entry of type "1") and opens an icon's screen with WorkAdapter.openRul's
 * extras. Also clicks by text and starts a flow through the app's own service.
 */
public final class Workbench {
    private Workbench() {
    }

    public static MainActivity login(String phone) {
        MainActivity main = App.login(phone);
        String t = CommentUtil.getTime();
        for (CompanyTypeRes c : RetrofitClient.getInstance().createService(ServiceAccount.class)
                .selectHotelByRelation(CommentUtil.getGetSign(t), t, SharedUtil.getString(main, "userid", ""))
                .blockingFirst().getData()) {
            if ("1".equals(c.getType())) {
                SharedUtil.putObject(main, c);
            }
        }
        return main;
    }

    /** Opens a workbench entry's screen with the "menuid" extra, as openRul does for "workFlow" and "024". */
    public static <T extends Activity> T openMenu(Activity from, Class<T> screen, String menuId) {
        Bundle bundle = new Bundle();
        bundle.putString("menuid", menuId);
        UIUtil.toNextActivity(from, screen, bundle);
        return next(from, screen);
    }

    /** The activity that from started next, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, App.nextStarted(from)).setup().get();
    }

    /** Waits for a shown TextView with this text and clicks it, or the nearest parent that is clickable. */
    public static void click(Activity activity, String text) {
        View[] found = new View[1];
        App.waitUntil("\"" + text + "\" on screen", () -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = find(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Taps a form node's add tile and picks the person from the department in ApplySelectPersonActivity. */
    public static void pick(CommentApprovalActivity form, int node, String dept, String person) {
        RecyclerView tiles = ((LinearLayout) form.findViewById(R.id.ll_nodes)).getChildAt(node).findViewById(R.id.recyclerView_apply_1);
        App.waitUntil("the add tile", () -> tiles.getChildCount() > 0);
        tiles.getChildAt(tiles.getChildCount() - 1).findViewById(R.id.ll_img_select).performClick();
        ApplySelectPersonActivity picker = next(form, ApplySelectPersonActivity.class);
        click(picker, dept);
        click(picker, person);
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
