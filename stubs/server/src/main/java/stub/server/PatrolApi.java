package stub.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Predicate;

import static stub.server.StubServer.map;

/**
 * 巡房: 当天做完保洁的房间 (按楼栋楼层), 提交巡房结果 (Store.patrols), 本人的巡房记录和详情, 全店和个人按日 / 月的巡房统计与列表.
 */
public final class PatrolApi {
    private PatrolApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.get("oaWork/roomCleanWork/getCompletedWork", r -> {
            // 楼栋 -> 楼层 -> 房间 (roomId -> 房号), 按名字排序.
            Map<String, Map<String, Map<String, String>>> tree = new TreeMap<>();
            for (Store.RoomTask t : RoomApi.done(st, r.str("hotelId"), "1", RoomApi.day(r.str("date")))) {
                Map<String, Object> p = RoomApi.place(st, t.roomId);
                tree.computeIfAbsent((String) p.get("building"), k -> new TreeMap<>())
                        .computeIfAbsent((String) p.get("floor"), k -> new TreeMap<>()).put(t.roomId, (String) p.get("room"));
            }
            List<Object> out = new ArrayList<>();
            tree.forEach((building, floors) -> {
                List<Object> floorList = new ArrayList<>();
                floors.forEach((floor, rooms) -> {
                    List<Object> roomList = new ArrayList<>();
                    rooms.forEach((id, no) -> roomList.add(map("roomId", id, "room", no)));
                    roomList.sort((a, b) -> ((String) ((Map<?, ?>) a).get("room")).compareTo((String) ((Map<?, ?>) b).get("room")));
                    floorList.add(map("floor", floor, "roomList", roomList));
                });
                out.add(map("building", building, "floorList", floorList));
            });
            return out;
        });
        s.post("oaWork/roomPatrol/add", r -> {
            JsonObject b = r.json();
            Store.Patrol p = new Store.Patrol();
            p.hotelId = str(b, "hotelId");
            p.userId = str(b, "userId");
            p.roomId = str(b, "roomId");
            p.area = str(b, "area");
            p.result = str(b, "result");
            p.image = str(b, "image");
            if (RoomApi.room(st, p.roomId) == null || p.area == null || p.area.isEmpty() || !"1".equals(p.result) && !"2".equals(p.result)) {
                throw new StubServer.Fail("巡房信息不完整");
            }
            p.id = st.newId();
            p.crtTime = RoomApi.now(st);
            st.patrols.add(p);
            return null;
        });
        // 本人的巡房记录, 新的在前 (result 参数 app 总是传 "1", 记录里正常和异常的都列出).
        s.get("oaWork/roomPatrol/getPatrolList", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Patrol p : select(st, r.str("hotelId"), r.str("userId"), d -> true)) {
                out.add(0, patrol(st, p));
            }
            return RoomApi.page(out, r.str("page"), r.str("size"));
        });
        s.get("oaWork/roomPatrol/getPatrolById", r -> {
            for (Store.Patrol p : st.patrols) {
                if (p.id.equals(r.str("id"))) {
                    return patrol(st, p);
                }
            }
            throw new StubServer.Fail("巡房记录不存在");
        });
        // 全店: date 所在月的总数, 昨天和今天的数目, 当月每人的数目.
        s.get("oaWork/roomPatrol/getStatistics", r -> {
            LocalDate today = LocalDate.now(st.clock);
            List<Store.Patrol> month = select(st, r.str("hotelId"), null, RoomApi.month(r.str("date")));
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Store.Patrol p : month) {
                counts.merge(p.userId, 1, Integer::sum);
            }
            List<Object> users = new ArrayList<>();
            counts.forEach((userId, n) -> users.add(map("userName", st.user(userId).name, "count", n)));
            return map("month", month.size(), "yesterday", select(st, r.str("hotelId"), null, today.minusDays(1)::equals).size(),
                    "today", select(st, r.str("hotelId"), null, today::equals).size(), "userList", users);
        });
        s.get("oaWork/roomPatrol/getHotelMonth", r -> tasks(st, select(st, r.str("hotelId"), null, RoomApi.month(r.str("date"))), r));
        s.get("oaWork/roomPatrol/getMonthPatrol", r -> tasks(st, select(st, r.str("hotelId"), r.str("userId"), RoomApi.month(r.str("date"))), r));
        s.get("oaWork/roomPatrol/getDayPatrol", r -> tasks(st, select(st, r.str("hotelId"), r.str("userId"), RoomApi.day(r.str("date"))), r));
    }

    /** 某酒店 (某人, userId 为 null 时全店) 在这些日子里的巡房, 先巡的在前. */
    private static List<Store.Patrol> select(Store st, String hotelId, String userId, Predicate<LocalDate> when) {
        List<Store.Patrol> out = new ArrayList<>();
        for (Store.Patrol p : st.patrols) {
            if (Objects.equals(hotelId, p.hotelId) && (userId == null || userId.equals(p.userId)) && when.test(RoomApi.date(p.crtTime))) {
                out.add(p);
            }
        }
        return out;
    }

    /** 分页的 HotelMonthRes (taskId 为巡房记录 id), 新的在前. */
    private static Object tasks(Store st, List<Store.Patrol> patrols, StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Patrol p : patrols) {
            Map<String, Object> m = map("taskId", p.id);
            m.putAll(RoomApi.place(st, p.roomId));
            m.put("crtTime", p.crtTime);
            out.add(0, m);
        }
        return RoomApi.page(out, r.str("page"), r.str("size"));
    }

    /** PatrolList 的形状. */
    private static Map<String, Object> patrol(Store st, Store.Patrol p) {
        Store.User u = st.user(p.userId);
        return map("id", p.id, "userName", u == null ? null : u.name, "avatar", u == null ? null : u.avatar, "crtTime", p.crtTime,
                "room", RoomApi.place(st, p.roomId).get("room"), "area", p.area, "image", p.image, "result", p.result);
    }

    private static String str(JsonObject b, String name) {
        return b.has(name) && !b.get(name).isJsonNull() ? b.get(name).getAsString() : null;
    }
}
