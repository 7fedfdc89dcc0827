package stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stub.server.StubServer.map;

/**
 * 客房保洁 (Store.roomTasks 里 type "1" 的任务): 保洁员当天的看板 (加急, 脏房, 待分配; 空房检查另一块), 开始和提交保洁,
 * 待检查的房间, 保洁日志和检查人的日志 (按检查结果分页), 保洁详情, 检查 (通过 / 不通过), 清洁数和工时的列表, 我的清洁任务.
 * 统计和配置在 RoomApi.
 */
public final class CleanApi {
    private CleanApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.get("oaWork/roomClean/getRoomCleanAssignByUser", r -> board(st, r, false));
        s.get("oaWork/roomClean/getEmptyRoomCleanAssignByUser", r -> board(st, r, true));
        s.post("oaWork/roomCleanWork/startClean", r -> {
            String date = RoomApi.date(r.str("cleanDate")).toString();
            Store.RoomTask t = null;
            for (Store.RoomTask x : st.roomTasks) {
                if ("1".equals(x.type) && x.roomId.equals(r.str("roomId")) && date.equals(x.date) && !"2".equals(x.status)
                        && (x.assignee == null || x.assignee.equals(r.str("userId")))) {
                    t = x;
                }
            }
            if (t == null) {
                t = new Store.RoomTask();
                t.id = st.newId();
                t.type = "1";
                t.hotelId = r.str("hotelId");
                t.roomId = r.str("roomId");
                t.date = date;
                t.emptyRoom = RoomApi.room(st, t.roomId).status == 2;
                st.roomTasks.add(t);
            }
            t.assignee = r.str("userId");
            t.orderId = r.str("orderId") == null || r.str("orderId").isEmpty() ? t.orderId : r.str("orderId");
            if ("0".equals(t.status)) {
                t.status = "1";
                t.startTime = r.str("startTime") == null ? RoomApi.now(st) : r.str("startTime");
            }
            t.checker = empty(r.str("checkUserId")) ? t.checker : r.str("checkUserId");
            return map("id", t.id, "hotelId", t.hotelId, "room", RoomApi.room(st, t.roomId).roomNo, "roomId", t.roomId,
                    "userId", t.assignee, "orderId", t.orderId, "checkUserId", t.checker, "cleanDate", t.date, "startTime", t.startTime);
        });
        s.post("oaWork/roomCleanWork/roomClean", r -> {
            Store.RoomTask t = RoomApi.task(st, r.str("id"));
            if (!"1".equals(t.status)) {
                throw new StubServer.Fail("请先开始保洁");
            }
            t.status = "2";
            t.endTime = empty(r.str("endTime")) ? RoomApi.now(st) : r.str("endTime");
            t.isNormal = r.str("isNormal");
            t.items = r.str("cleanDetail");
            t.photos = r.str("checkImgs");
            t.remark = r.str("remark");
            t.repairObj = r.str("repairObj");
            t.cleanType = r.str("cleanType");
            t.checker = empty(r.str("checkUserId")) ? t.checker : r.str("checkUserId");
            t.checkStatus = "0";
            Store.Room room = RoomApi.room(st, t.roomId);
            room.status = room.status == 5 ? 2 : room.status;    // 脏房打扫完成为空房
            return "";
        });
        s.post("oaWork/roomCleanWork/check", r -> {
            Store.RoomTask t = RoomApi.task(st, r.str("id"));
            if (!"2".equals(t.status)) {
                throw new StubServer.Fail("保洁还没有完成");
            }
            t.checkStatus = r.str("checkStatus");
            t.checkDescription = r.str("checkDescription");
            t.checkImage = r.str("checkImage");
            t.checkTime = empty(r.str("checkTime")) ? RoomApi.now(st) : r.str("checkTime");
            return map();
        });
        s.get("oaWork/roomCleanWork/getUserNotCheckRoomList", r -> waiting(st, r, t -> r.str("userId").equals(t.assignee)));
        s.get("oaWork/roomCleanWork/getCheckRoomList", r -> waiting(st, r, t -> r.str("userId").equals(t.checker)));
        s.get("oaWork/roomCleanWork/getRoomList", r -> log(st, r, t -> r.str("userId").equals(t.assignee)));
        s.get("oaWork/roomCleanWork/getCheckByCheckStatus", r -> log(st, r, t -> r.str("userId").equals(t.checker)));
        s.get("oaWork/roomCleanWork/getRoomCleanById", r -> {
            Store.RoomTask t = RoomApi.task(st, r.str("id"));
            Store.User u = st.user(t.assignee);
            Store.User c = t.checker == null ? null : st.user(t.checker);
            // 同一路径有两种读法: 员工看的保洁详情 (RoomCleanDetail) 和计时用的 TaskDetailReq.
            Map<String, Object> m = RoomApi.place(st, t.roomId);
            m.putAll(map("avatar", u.avatar, "userName", u.name, "cleanDate", t.date, "normal", Integer.parseInt(t.isNormal),
                    "remark", t.remark, "checkStatus", t.checkStatus, "workTime", String.valueOf(RoomApi.minutes(st, t)),
                    "cleanDetail", t.items, "checkImgs", t.photos, "crtTime", t.endTime, "startTime", t.startTime,
                    "checkTime", t.checkTime, "checkUserAvatar", c == null ? null : c.avatar,
                    "checkUserName", c == null ? null : c.name, "checkDescription", t.checkDescription, "checkImage", t.checkImage));
            return m;
        });
        s.get("oaWork/roomCleanWork/getRoomByMonth", r -> mine(st, r, RoomApi.month(r.str("date"))));
        s.get("oaWork/roomCleanWork/getRoomByDate", r -> mine(st, r, RoomApi.day(r.str("date"))));
        s.get("oaWork/roomCleanWork/getWorkTimeByMonth", r -> mine(st, r, RoomApi.month(r.str("date"))));
        s.get("oaWork/roomCleanWork/getWorkTimeByDate", r -> mine(st, r, RoomApi.day(r.str("date"))));
        s.get("oaWork/roomCleanWork/getTeamRoomList", r -> vos(st, r, RoomApi.done(st, r.str("hotelId"), "1", RoomApi.month(r.str("date")))));
        s.get("oaWork/roomCleanWork/getTeamRoomDayList", r -> vos(st, r, RoomApi.done(st, r.str("hotelId"), "1", RoomApi.day(r.str("date")))));
        s.get("oaWork/roomCleanWork/getTeamWorkTimeList", r -> vos(st, r, RoomApi.done(st, r.str("hotelId"), "1", RoomApi.month(r.str("date")))));
        s.get("oaWork/roomClean/getRoomCleanAssignByUserId", r -> {
            String date = RoomApi.date(r.str("cleanDate")).toString();
            String[] names = {"待清洁", "清洁中", "已完成"};    // 按 status
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (String name : names) {
                groups.put(name, new ArrayList<>());
            }
            for (Store.RoomTask t : st.roomTasks) {
                if ("1".equals(t.type) && t.hotelId.equals(r.str("hotelId")) && r.str("userId").equals(t.assignee) && date.equals(t.date)) {
                    long ms = RoomApi.millis(st, t);
                    groups.get(names[Integer.parseInt(t.status)]).add(map("room", RoomApi.room(st, t.roomId).roomNo, "times", ms == 0 ? null : String.valueOf(ms)));
                }
            }
            List<Object> out = new ArrayList<>();
            groups.forEach((name, rooms) -> {
                if (!rooms.isEmpty()) {
                    out.add(map("name", name, "list", rooms));
                }
            });
            return out;
        });
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * 某人某天的保洁看板 (empty: 空房检查): 分给他的任务数和完成数, 他没做完的任务 (加急的单列, 进行中的带已用的毫秒数),
     * 待分配的任务和当天还没有任务的脏房 (空房检查为空房).
     */
    private static Map<String, Object> board(Store st, StubServer.Req r, boolean empty) {
        String date = RoomApi.date(r.str("cleanDate")).toString();
        List<Object> hurry = new ArrayList<>();
        List<Object> todo = new ArrayList<>();
        List<Object> unassigned = new ArrayList<>();
        Set<String> taken = new HashSet<>();
        int all = 0;
        int completed = 0;
        for (Store.RoomTask t : st.roomTasks) {
            if (!"1".equals(t.type) || !t.hotelId.equals(r.str("hotelId")) || !date.equals(t.date)) {
                continue;
            }
            taken.add(t.roomId);
            if (t.emptyRoom != empty) {
                continue;
            }
            long ms = RoomApi.millis(st, t);
            Map<String, Object> item = item(st, t.roomId, "1".equals(t.status) ? String.valueOf(ms) : null);
            if (t.assignee == null) {
                unassigned.add(item);
            } else if (t.assignee.equals(r.str("userId"))) {
                all++;
                completed += "2".equals(t.status) ? 1 : 0;
                if (!"2".equals(t.status)) {
                    ("1".equals(t.priority) ? hurry : todo).add(item);
                }
            }
        }
        for (Store.Room room : RoomApi.rooms(st, r.str("hotelId"))) {
            if (room.status == (empty ? 2 : 5) && !taken.contains(room.id)) {
                unassigned.add(item(st, room.id, null));
            }
        }
        if (empty) {
            todo.addAll(0, hurry);
            return map("all", all, "completed", completed, "emptyList", todo, "unAssigneds", unassigned);
        }
        return map("all", all, "completed", completed, "hurryList", hurry, "unAssigneds", unassigned, "dirtyList", todo);
    }

    /** RoonItem 的形状: id 是房间 id. */
    private static Map<String, Object> item(Store st, String roomId, String times) {
        Map<String, Object> m = map("id", roomId);
        m.putAll(RoomApi.place(st, roomId));
        m.put("times", times);
        return m;
    }

    /** 做完待检查的保洁 (CleanItem 的形状), 按完成先后. */
    private static List<Object> waiting(Store st, StubServer.Req r, Predicate<Store.RoomTask> whose) {
        List<Object> out = new ArrayList<>();
        for (Store.RoomTask t : RoomApi.done(st, r.str("hotelId"), "1", d -> true)) {
            if ("0".equals(t.checkStatus) && whose.test(t)) {
                Map<String, Object> m = map("taskId", t.id, "checkOrderId", t.id);
                m.putAll(RoomApi.place(st, t.roomId));
                out.add(m);
            }
        }
        return out;
    }

    /** 保洁日志 (RoomDailyCleanList): 做完的保洁, 新的在前, checkStatus -1 为全部, 否则按检查结果. */
    private static Map<String, Object> log(Store st, StubServer.Req r, Predicate<Store.RoomTask> whose) {
        List<Object> out = new ArrayList<>();
        List<Store.RoomTask> done = RoomApi.done(st, r.str("hotelId"), "1", d -> true);
        Collections.reverse(done);
        for (Store.RoomTask t : done) {
            if (whose.test(t) && ("-1".equals(r.str("checkStatus")) || r.str("checkStatus").equals(t.checkStatus))) {
                Map<String, Object> p = RoomApi.place(st, t.roomId);
                Store.User u = st.user(t.assignee);
                out.add(map("id", t.id, "checkOrderId", t.id, "userName", u.name, "avatar", u.avatar, "crtTime", t.endTime,
                        "room", p.get("building") + "-" + p.get("floor") + "-" + p.get("room"),
                        "workTime", String.valueOf(RoomApi.minutes(st, t)), "checkStatus", t.checkStatus));
            }
        }
        return RoomApi.page(out, r.str("page"), r.str("size"));
    }

    /** 自己做的或检查的保洁 (TaskVo 分页). */
    private static Map<String, Object> mine(Store st, StubServer.Req r, Predicate<java.time.LocalDate> when) {
        return vos(st, r, RoomApi.mine(st, r.str("userId"), r.str("hotelId"), "1", when));
    }

    private static Map<String, Object> vos(Store st, StubServer.Req r, List<Store.RoomTask> tasks) {
        List<Object> out = new ArrayList<>();
        for (int i = tasks.size() - 1; i >= 0; i--) {
            out.add(RoomApi.taskVo(st, tasks.get(i)));
        }
        return RoomApi.page(out, r.str("page"), r.str("size"));
    }
}
