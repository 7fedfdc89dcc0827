package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static stub.server.StubServer.map;

/**
 * 查房 (退房检查): 待查房 (房态 4) 的房间看板, 提交查房结果 (Store.roomTasks 里 type "2" 的任务, assignee 查房的人,
 * checker 接收确认的人; 查完房间变脏房 5), 查房记录和详情, 接收人的确认, 以及按日 / 月列出的查房任务.
 * 个人的日 / 月统计 (getStatistics / getMonthStatistics type "2") 在 RoomApi.
 */
public final class RoomCheckApi {
    private RoomCheckApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        // 看板: 房态为 status 的房间, 已派给本人查的在 list, 没派给任何人的在 unAssigneds.
        s.get("oaWork/roomClean/getRoomCleanAssignByUserAndStatus", r -> {
            String date = RoomApi.date(r.str("cleanDate")).toString();
            List<Object> mine = new ArrayList<>();
            List<Object> free = new ArrayList<>();
            int done = 0;
            for (Store.RoomTask t : st.roomTasks) {
                done += "2".equals(t.type) && date.equals(t.date) && "2".equals(t.status) && Objects.equals(r.str("userId"), t.assignee) ? 1 : 0;
            }
            for (Store.Room room : RoomApi.rooms(st, r.str("hotelId"))) {
                if (!String.valueOf(room.status).equals(r.str("status"))) {
                    continue;
                }
                Store.RoomTask open = open(st, room.id, date);
                Map<String, Object> item = map("id", room.id);
                item.putAll(RoomApi.place(st, room.id));
                if (open == null) {
                    free.add(item);
                } else if (Objects.equals(r.str("userId"), open.assignee)) {
                    mine.add(item);
                }
            }
            return map("all", mine.size() + done, "completed", done, "list", mine, "unAssigneds", free);
        });
        s.post("oaWork/roomCheck/addRoomCheck", r -> {
            JsonObject b = r.json();
            Store.Room room = RoomApi.room(st, str(b, "roomId"));
            if (room == null) {
                throw new StubServer.Fail("房间不存在");
            }
            if (str(b, "checkUserId") == null || str(b, "checkUserId").isEmpty()) {
                throw new StubServer.Fail("请选择接收人");
            }
            String now = RoomApi.now(st);
            Store.RoomTask t = open(st, room.id, now.substring(0, 10));
            if (t == null) {
                t = new Store.RoomTask();
                t.id = st.newId();
                t.type = "2";
                t.roomId = room.id;
                t.date = now.substring(0, 10);
                t.startTime = now;
                st.roomTasks.add(t);
            }
            t.hotelId = str(b, "hotelId");
            t.orderId = str(b, "orderId");
            t.assignee = str(b, "userId");
            t.checker = str(b, "checkUserId");
            t.status = "2";
            t.endTime = now;
            t.checkStatus = "0";
            t.lose = str(b, "lose");
            t.legacy = str(b, "legacy");
            t.legacyImage = str(b, "legacyImage");
            t.items = str(b, "consume");
            t.damage = str(b, "damage");
            t.photos = str(b, "abnormalImage");
            room.status = 5;
            return t.id;
        });
        s.get("oaWork/roomCheck/getRoomCheckList", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.RoomTask t : st.roomTasks) {
                if ("2".equals(t.type) && "2".equals(t.status) && Objects.equals(t.hotelId, r.str("hotelId")) && Objects.equals(t.assignee, r.str("userId"))) {
                    out.add(0, roomCheck(st, t));
                }
            }
            return RoomApi.page(out, r.str("page"), r.str("size"));
        });
        s.get("oaWork/roomCheck/getRoomCheckById", r -> roomCheck(st, RoomApi.task(st, r.str("id"))));
        // 接收人确认查房 (工单 id 或任务 id).
        s.get("oaWork/roomCheck/confirmCheck", r -> {
            Store.RoomTask t = byOrder(st, r.str("workOrderId"));
            if (!Objects.equals(t.checker, r.str("userId"))) {
                throw new StubServer.Fail("只有接收人可以确认");
            }
            confirm(st, t);
            return null;
        });
        // 工单的确认 (如遗留物品): 确认工单派出的任务.
        s.get("oaWork/workOrder/confirm", r -> {
            confirm(st, byOrder(st, r.str("id")));
            return null;
        });
        s.get("oaWork/roomCheck/getDayRoomCheck", r -> list(st, r, RoomApi.day(r.str("date"))));
        s.get("oaWork/roomCheck/getMonthRoomCheck", r -> list(st, r, RoomApi.month(r.str("date"))));
    }

    private static Object list(Store st, StubServer.Req r, java.util.function.Predicate<java.time.LocalDate> when) {
        List<Object> out = new ArrayList<>();
        for (Store.RoomTask t : RoomApi.mine(st, r.str("userId"), r.str("hotelId"), "2", when)) {
            out.add(RoomApi.taskVo(st, t));
        }
        return RoomApi.page(out, r.str("page"), r.str("size"));
    }

    /** RoomCheck 的形状. */
    private static Map<String, Object> roomCheck(Store st, Store.RoomTask t) {
        Map<String, Object> m = map("id", t.id, "hotelId", t.hotelId, "userId", t.assignee);
        m.putAll(RoomApi.place(st, t.roomId));
        m.putAll(map("crtTime", t.endTime, "lose", t.lose, "legacy", t.legacy, "legacyImage", t.legacyImage,
                "consume", t.items, "damage", t.damage, "abnormalImage", t.photos));
        return m;
    }

    /** 房间那天派出而未做完的查房任务. */
    private static Store.RoomTask open(Store st, String roomId, String date) {
        for (Store.RoomTask t : st.roomTasks) {
            if ("2".equals(t.type) && roomId.equals(t.roomId) && date.equals(t.date) && !"2".equals(t.status)) {
                return t;
            }
        }
        return null;
    }

    private static Store.RoomTask byOrder(Store st, String id) {
        for (Store.RoomTask t : st.roomTasks) {
            if (t.id.equals(id) || Objects.equals(t.orderId, id) && !t.orderId.isEmpty()) {
                return t;
            }
        }
        throw new StubServer.Fail("工单不存在");
    }

    private static void confirm(Store st, Store.RoomTask t) {
        t.checkStatus = "1";
        t.checkTime = RoomApi.now(st);
    }

    private static String str(JsonObject b, String name) {
        return b.has(name) && !b.get(name).isJsonNull() ? b.get(name).getAsString() : null;
    }
}
