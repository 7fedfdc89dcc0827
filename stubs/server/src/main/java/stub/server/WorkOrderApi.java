package stub.server;

import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stub.server.StubServer.map;

/**
 * 工单: 可派的工单类型, 派单 (成为那间房的保洁 / 查房 / 维修任务), 待办 / 全部 / 历史工单, 转发, 二次保洁和二次维修完成.
 * 新的或转发的工单推给接收人 (只推给在本机登录过, 即有 registrationId 的人). 读列表前按任务的进展结掉工单并派出下一步的工单:
 * 赶房做完 -> 派单人赶房确认 (12); 保洁做完 -> 验收 (4), 不通过 -> 二次保洁 (5) -> 再验收; 维修做完 -> 维修验收 (7),
 * 不通过 -> 二次维修 (11) -> 再验收; 查房做完 -> 接收人查房确认 (9, 有遗留物为 13). 确认 (9 / 12 / 13) 在 RoomCheckApi.
 */
public final class WorkOrderApi {
    /** WorkItem 的类型号 -> 名称 (下标即类型号). */
    private static final String[] NAMES = {"", "赶房", "查房", "保洁", "保洁验收", "验收未通过二次保洁", "维修", "维修验收",
            "紧急任务", "查房确认", "紧急维修", "验收未通过二次维修", "赶房确认", "遗留物品"};
    /** 可以手动派的类型. */
    private static final String[] MANUAL = {"1", "2", "3", "6"};

    private WorkOrderApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.get("oaWork/workOrderConfig/getManualType", r -> {
            List<Object> out = new ArrayList<>();
            for (String type : MANUAL) {
                out.add(map("type", type, "description", NAMES[Integer.parseInt(type)]));
            }
            return out;
        });
        s.post("oaWork/workOrder/addWorkOrder", r -> {
            Store.Room room = RoomApi.room(st, r.str("roomId"));
            Store.User to = st.user(r.str("userId"));
            if (room == null || to == null || !Arrays.asList(MANUAL).contains(r.str("type"))) {
                throw new StubServer.Fail("工单信息不完整");
            }
            String remark = r.str("remark") == null ? "" : r.str("remark");
            Store.WorkOrder o = order(st, r.str("hotelId"), r.str("type"), r.str("roomId"), r.str("userId"),
                    r.str("checkUserId"), r.str("organizer"), NAMES[Integer.parseInt(r.str("type"))] + (remark.isEmpty() ? "" : " " + remark));
            Store.RoomTask t;
            if ("6".equals(o.type)) {
                t = st.addRepair(o.hotelId, o.roomId, o.organizer, r.str("repairObj"), o.userId, o.checkUserId);
                t.reportRemark = remark;
                t.reportImage = r.str("checkImgs");
            } else {
                t = new Store.RoomTask();
                t.id = st.newId();
                t.type = "2".equals(o.type) ? "2" : "1";
                t.hotelId = o.hotelId;
                t.roomId = o.roomId;
                t.assignee = o.userId;
                t.checker = o.checkUserId;
                t.date = RoomApi.now(st).substring(0, 10);
                t.priority = o.priority;
                t.emptyRoom = room.status == 2;
                st.roomTasks.add(t);
            }
            t.orderId = o.id;
            o.taskId = t.id;
            push(st, o);
            return o.id;
        });
        s.get("oaWork/workOrder/getRedisWorkOrder", r -> items(st, mine(st, r, o -> "0".equals(o.status) && o.userId.equals(r.str("userId")))));
        s.get("oaWork/workOrder/getWorkOrder", r -> RoomApi.page(items(st, mine(st, r, o -> o.userId.equals(r.str("userId")))),
                r.str("page"), r.str("size")));
        s.get("oaWork/workOrder/getHistoryWorkOrder", r -> RoomApi.page(items(st, mine(st, r,
                o -> o.userId.equals(r.str("userId")) || r.str("userId").equals(o.organizer))), r.str("page"), r.str("size")));
        s.get("oaWork/workOrder/forward", r -> {
            Store.WorkOrder o = find(st, r.str("workOrderId"));
            if (st.user(r.str("userId")) == null || !"0".equals(o.status)) {
                throw new StubServer.Fail("工单不能转发");
            }
            o.userId = r.str("userId");
            Store.RoomTask t = RoomApi.task(st, o.taskId);
            if (Arrays.asList("4", "7", "9", "13").contains(o.type)) {
                t.checker = o.userId;
            } else if (!"12".equals(o.type)) {
                t.assignee = o.userId;
            }
            push(st, o);
            return null;
        });
        // 二次保洁 / 二次维修完成: 任务回到待验收, 下次读列表时结掉工单并派出验收.
        s.get("oaWork/roomCleanWork/reClean", r -> {
            redo(st, r.str("orderId"));
            return "";
        });
        s.get("oaWork/roomRepairWork/reRepair", r -> {
            redo(st, r.str("orderId"));
            return null;
        });
    }

    private static void redo(Store st, String orderId) {
        Store.RoomTask t = RoomApi.task(st, find(st, orderId).taskId);
        if (!"2".equals(t.checkStatus)) {
            throw new StubServer.Fail("任务不在验收未通过");
        }
        t.checkStatus = "0";
        t.endTime = RoomApi.now(st);
    }

    private static Store.WorkOrder order(Store st, String hotelId, String type, String roomId, String userId, String checkUserId,
                                         String organizer, String title) {
        Store.WorkOrder o = new Store.WorkOrder();
        o.id = st.newId();
        o.hotelId = hotelId;
        o.type = type;
        o.title = title;
        o.priority = "1".equals(type) || "10".equals(type) ? "1" : "0";
        o.roomId = roomId;
        o.userId = userId;
        o.checkUserId = checkUserId;
        o.organizer = organizer;
        o.crtTime = RoomApi.now(st);
        st.workOrders.add(o);
        return o;
    }

    private static Store.WorkOrder find(Store st, String id) {
        for (Store.WorkOrder o : st.workOrders) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        throw new StubServer.Fail("工单不存在");
    }

    /** 酒店里合条件的工单, 新派的在前 (先按任务的进展结掉工单). */
    private static List<Store.WorkOrder> mine(Store st, StubServer.Req r, Predicate<Store.WorkOrder> which) {
        advance(st);
        List<Store.WorkOrder> out = new ArrayList<>();
        for (Store.WorkOrder o : st.workOrders) {
            if (o.hotelId.equals(r.str("hotelId")) && which.test(o)) {
                out.add(0, o);
            }
        }
        return out;
    }

    /**
     * 待处理的工单, 其任务已到下一步的: 结掉, 再把下一步的工单派给该做的人. 做完的保洁 / 维修待验收时派验收 (4 / 7) 给
     * 检查人, 验收不通过时派二次保洁 / 二次维修 (5 / 11) 给做的人.
     */
    private static void advance(Store st) {
        for (Store.WorkOrder o : new ArrayList<>(st.workOrders)) {
            if (!"0".equals(o.status) || o.taskId == null) {
                continue;
            }
            Store.RoomTask t = RoomApi.task(st, o.taskId);
            String check = "3".equals(t.type) ? "7" : "4";
            String redo = "3".equals(t.type) ? "11" : "5";
            boolean done = "2".equals(t.status);
            String next = null;
            String to = t.checker;
            switch (o.type) {
                case "1":
                    next = "12";
                    to = o.organizer;
                    break;
                case "2":
                    next = "1".equals(t.lose) ? "13" : "9";
                    break;
                case "3":
                case "5":
                case "6":
                case "10":
                case "11":
                    done = done && !(o.type.equals(redo) && "2".equals(t.checkStatus));
                    next = "0".equals(t.checkStatus) ? check : "2".equals(t.checkStatus) ? redo : null;
                    to = "2".equals(t.checkStatus) ? t.assignee : t.checker;
                    break;
                case "4":
                case "7":
                    done = !"0".equals(t.checkStatus);
                    next = "2".equals(t.checkStatus) ? redo : null;
                    to = t.assignee;
                    break;
                default:
                    // 9 / 12 / 13: 确认后结掉.
                    done = "1".equals(t.checkStatus);
            }
            if (done) {
                o.status = "1";
                if (next != null && to != null && !to.isEmpty()) {
                    Store.WorkOrder n = order(st, o.hotelId, next, o.roomId, to, t.checker, o.organizer, NAMES[Integer.parseInt(next)]);
                    n.taskId = t.id;
                    t.orderId = n.id;
                    push(st, n);
                }
            }
        }
    }

    /** WorkItem 的形状. */
    private static List<Object> items(Store st, List<Store.WorkOrder> orders) {
        List<Object> out = new ArrayList<>();
        for (Store.WorkOrder o : orders) {
            Map<String, Object> m = map("id", o.id, "taskId", o.taskId, "type", o.type, "title", o.title, "priority", o.priority,
                    "workOrderStatus", o.status, "hotelId", o.hotelId, "userId", o.userId, "checkUserId", o.checkUserId,
                    "roomId", o.roomId, "crtTime", o.crtTime);
            m.putAll(RoomApi.place(st, o.roomId));
            out.add(m);
        }
        return out;
    }

    /** 推给接收人 (在本机登录过的), extras 的 "workOrder" 是 WorkItem 的 JSON. */
    private static void push(Store st, Store.WorkOrder o) {
        Store.User to = st.user(o.userId);
        if (to != null && to.registrationId != null && !to.registrationId.isEmpty()) {
            HashMap<String, String> extras = new HashMap<>();
            List<Store.WorkOrder> one = new ArrayList<>();
            one.add(o);
            extras.put("workOrder", StubServer.GSON.toJson(items(st, one).get(0)));
            MobPush.push(null, new MobPushNotifyMessage("您有一条新的工单: " + o.title, extras));
        }
    }
}
