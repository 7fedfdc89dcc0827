package com.obtaren.oa.todo;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.obtaren.oa.App;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.WorkOrderBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.utils.CommentUtil;

import java.util.ArrayList;
import java.util.List;

import stub.server.Store;

/**
 * Work orders made for a test (as the dispatcher's app sends them), the to-do tab of MainActivity, its rows, and the
 * pushes the push stand-in delivers. Orders go to 李前台 (前台接待, whose superior post is 总经理) or 张总 (总经理).
 */
final class Orders {
    static final String BOSS = "13800000001";
    static final String FRONT = "13800000002";

    private Orders() {
    }

    static Store.RoomTask task(Store.WorkOrder o) {
        return App.store().roomTasks.stream().filter(t -> t.id.equals(o.taskId)).findFirst().get();
    }

    /** A repair order (no photo) of the seeded room from one user to another, 张总 accepting, as WorkOrderDistributionActivity sends it. */
    static Store.WorkOrder repair(String from, String to, String roomNo, String remark) {
        Store st = App.store();
        WorkOrderBean bean = new WorkOrderBean();
        bean.setHotelId(App.user(from).hotelId);
        bean.setRoomId(App.room(roomNo).id);
        bean.setUserId(App.user(to).id);
        bean.setType("6");
        bean.setCheckUserId(App.user(BOSS).id);
        bean.setRepairObj("门锁");
        bean.setCheckImgs("");
        bean.setOrganizer(App.user(from).id);
        bean.setRemark(remark);
        String t = CommentUtil.getTime();
        String id = service().addWorkOrder(CommentUtil.getBodySign(new Gson().toJson(bean), t), t, bean, Contacts.vs)
                .blockingFirst().getData();
        return st.workOrders.stream().filter(o -> o.id.equals(id)).findFirst().get();
    }

    static ServiceOAWork service() {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class);
    }

    /** The to-do tab (page 0 of MainActivity). */
    static TodoFragment tab(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        return (TodoFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
    }

    /** Waits for the list's row that shows the text. */
    static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        App.waitUntil("a row with " + text, () -> (row[0] = App.row(list, text, false)) != null);
        return row[0];
    }

    /** Collects the notifications the push stand-in delivers from now on. */
    static List<MobPushNotifyMessage> listen() {
        List<MobPushNotifyMessage> got = new ArrayList<>();
        MobPush.addPushReceiver(new MobPushReceiver() {
            @Override
            public void onNotifyMessageReceive(android.content.Context context, MobPushNotifyMessage message) {
                got.add(message);
            }

            @Override
            public void onNotifyMessageOpenedReceive(android.content.Context context, MobPushNotifyMessage message) {
            }
        });
        return got;
    }
}
