package stub.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stub.server.StubServer.map;

/**
 * 房务各领域共用的接口和帮手 (保洁, 查房, 巡房, 房态, 维修, 工单): 检查项配置 (getRoomCleanConfig, actionType "1" 保洁 /
 * "2" 查房 / "3" 维修), 岗位和上级岗位的人, 楼栋和楼层房间, 按任务类型 type ("1" / "2" / "3") 从 Store.roomTasks
 * 算出的个人和团队的日 / 月统计. 完成的任务按完成那天 (endTime) 计入统计.
 */
public final class RoomApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private RoomApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.get("oaWork/roomCleanConfig/getRoomCleanConfig", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.RoomConfig c : st.roomConfigs) {
                if (c.hotelId.equals(r.str("hotelId")) && (r.str("actionType") == null || c.actionType.equals(r.str("actionType")))) {
                    List<Object> items = new ArrayList<>();
                    c.items.forEach((name, price) -> items.add(map("name", name, "price", price, "num", 0, "status", "1")));
                    out.add(map("id", c.id, "hotelId", c.hotelId, "configName", c.configName, "configType", c.configType,
                            "sort", String.valueOf(c.sort), "status", "1", "roomCleanConfigInfoVo", items));
                }
            }
            return out;
        });
        s.get("oaUser/hotelUserPost/getPostByUserId", r -> {
            Store.User u = st.user(r.str("userId"));
            Store.Post p = u == null ? null : post(st, u.postId);
            List<Object> out = new ArrayList<>();
            if (p != null && p.hotelId.equals(r.str("hotelId"))) {
                out.add(postUser(u, p));
            }
            return out;
        });
        s.get("oaUser/hotelUserPost/getSuperPostUser", r -> {
            Store.Post p = post(st, r.str("postId"));
            Store.Post up = p == null ? null : post(st, p.parentId);
            List<Object> list = new ArrayList<>();
            for (Store.User u : st.users) {
                if (up != null && up.id.equals(u.postId)) {
                    list.add(postUser(u, up));
                }
            }
            return map("postName", up == null ? null : up.name, "list", list);
        });
        s.get("oaWork/jobStatistics/getStatistics", r -> stats(st, mine(st, r, day(r.str("date")))));
        s.get("oaWork/jobStatistics/getMonthStatistics", r -> stats(st, mine(st, r, month(r.str("date")))));
        s.get("oaWork/jobStatistics/leaderStatistics", r -> team(st, done(st, r.str("hotelId"), r.str("type"), day(r.str("date")))));
        s.get("oaWork/jobStatistics/leaderMonthStatistics", r -> team(st, done(st, r.str("hotelId"), r.str("type"), month(r.str("date")))));
        s.get("oaWork/roomInfo/getBuilding", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Building b : st.buildings) {
                if (b.hotelId.equals(r.str("hotelId"))) {
                    out.add(map("building", b.name));
                }
            }
            return out;
        });
        s.get("oaWork/roomInfo/getFloor", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Building b : st.buildings) {
                if (!b.hotelId.equals(r.str("hotelId")) || r.str("building") != null && !b.name.equals(r.str("building"))) {
                    continue;
                }
                for (Store.Floor f : st.floors) {
                    if (!f.buildingId.equals(b.id)) {
                        continue;
                    }
                    List<Object> rooms = new ArrayList<>();
                    for (Store.Room room : st.rooms) {
                        if (room.floorId.equals(f.id)) {
                            rooms.add(map("id", room.id, "room", room.roomNo, "status", String.valueOf(room.status)));
                        }
                    }
                    out.add(map("floor", f.name, "roomInfos", rooms));
                }
            }
            return out;
        });
    }

    private static Map<String, Object> postUser(Store.User u, Store.Post p) {
        // id 也是人的 id: 选接收人时 app 把 id 当作 userId 用.
        return map("id", u.id, "userId", u.id, "name", u.name, "postId", p.id, "postName", p.name);
    }

    public static Store.Post post(Store st, String id) {
        for (Store.Post p : st.posts) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    public static Store.Room room(Store st, String id) {
        for (Store.Room r : st.rooms) {
            if (r.id.equals(id)) {
                return r;
            }
        }
        return null;
    }

    public static Store.RoomTask task(Store st, String id) {
        for (Store.RoomTask t : st.roomTasks) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        throw new StubServer.Fail("任务不存在");
    }

    /** 酒店的全部房间, 按楼栋, 楼层, 房号的种子顺序. */
    public static List<Store.Room> rooms(Store st, String hotelId) {
        List<Store.Room> out = new ArrayList<>();
        for (Store.Building b : st.buildings) {
            for (Store.Floor f : st.floors) {
                for (Store.Room r : st.rooms) {
                    if (b.hotelId.equals(hotelId) && f.buildingId.equals(b.id) && r.floorId.equals(f.id)) {
                        out.add(r);
                    }
                }
            }
        }
        return out;
    }

    /** 房间所在的楼栋, 楼层和房号: {"building", "floor", "room"}. */
    public static Map<String, Object> place(Store st, String roomId) {
        Store.Room r = room(st, roomId);
        Map<String, Object> m = map("building", null, "floor", null, "room", r == null ? null : r.roomNo);
        for (Store.Floor f : st.floors) {
            if (r != null && f.id.equals(r.floorId)) {
                m.put("floor", f.name);
                for (Store.Building b : st.buildings) {
                    if (b.id.equals(f.buildingId)) {
                        m.put("building", b.name);
                    }
                }
            }
        }
        return m;
    }

    /** 任务的工时 (分钟): 完成的按开始到完成, 进行中的按开始到现在, 未开始的为 0. */
    public static long minutes(Store st, Store.RoomTask t) {
        return millis(st, t) / 60000;
    }

    public static long millis(Store st, Store.RoomTask t) {
        if (t.startTime == null) {
            return 0;
        }
        LocalDateTime end = t.endTime == null ? LocalDateTime.now(st.clock) : LocalDateTime.parse(t.endTime, TIME);
        return java.time.Duration.between(LocalDateTime.parse(t.startTime, TIME), end).toMillis();
    }

    public static String now(Store st) {
        return LocalDateTime.now(st.clock).format(TIME);
    }

    /** TaskVo 的形状: taskId, 楼栋楼层房号, 完成时间 crtTime, 工时 workTime (分钟). */
    public static Map<String, Object> taskVo(Store st, Store.RoomTask t) {
        Map<String, Object> m = map("taskId", t.id);
        m.putAll(place(st, t.roomId));
        m.put("crtTime", t.endTime);
        m.put("workTime", String.valueOf(minutes(st, t)));
        return m;
    }

    /** 分页 (page 从 1 起): {"totalCount", "list"}. */
    public static Map<String, Object> page(List<?> all, String page, String size) {
        int n = size == null ? all.size() : Integer.parseInt(size);
        int from = Math.min(all.size(), (Math.max(1, page == null ? 1 : Integer.parseInt(page)) - 1) * n);
        return map("totalCount", all.size(), "list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + n))));
    }

    /** 日期 "yyyy-MM-dd" (也认 "yyyy-M-d" 和带时间的写法) 那一天. */
    public static Predicate<LocalDate> day(String date) {
        LocalDate d = date(date);
        return d::equals;
    }

    /** 日期所在的那个月. */
    public static Predicate<LocalDate> month(String date) {
        LocalDate d = date(date);
        return x -> x.getYear() == d.getYear() && x.getMonth() == d.getMonth();
    }

    public static LocalDate date(String text) {
        String[] p = text.trim().split("[ T]")[0].split("-");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), p.length > 2 ? Integer.parseInt(p[2]) : 1);
    }

    /** 某酒店某类型在这些日子里完成的任务, 按完成时间先后. */
    public static List<Store.RoomTask> done(Store st, String hotelId, String type, Predicate<LocalDate> when) {
        List<Store.RoomTask> out = new ArrayList<>();
        for (Store.RoomTask t : st.roomTasks) {
            if (t.hotelId.equals(hotelId) && t.type.equals(type) && "2".equals(t.status) && when.test(date(t.endTime))) {
                out.add(t);
            }
        }
        out.sort((a, b) -> a.endTime.compareTo(b.endTime));
        return out;
    }

    private static List<Store.RoomTask> mine(Store st, StubServer.Req r, Predicate<LocalDate> when) {
        return mine(st, r.str("userId"), r.str("hotelId"), r.str("type"), when);
    }

    /** 个人的完成任务: 自己做的或自己检查的. */
    public static List<Store.RoomTask> mine(Store st, String userId, String hotelId, String type, Predicate<LocalDate> when) {
        List<Store.RoomTask> out = new ArrayList<>();
        for (Store.RoomTask t : done(st, hotelId, type, when)) {
            if (userId.equals(t.assignee) || userId.equals(t.checker)) {
                out.add(t);
            }
        }
        return out;
    }

    /**
     * 统计 (CleanStatisticsRes / MonthStatisticsRes / LeaderStatisticsVo 共用的成员): 完成数, 平均工时 (分钟),
     * 检查通过数和通过率, 不通过数, 异常数, 不通过和异常的任务.
     */
    public static Map<String, Object> stats(Store st, List<Store.RoomTask> done) {
        long total = 0;
        List<Object> fail = new ArrayList<>();
        List<Object> abnormal = new ArrayList<>();
        int pass = 0;
        for (Store.RoomTask t : done) {
            total += minutes(st, t);
            pass += "1".equals(t.checkStatus) ? 1 : 0;
            if ("2".equals(t.checkStatus)) {
                fail.add(taskVo(st, t));
            }
            if (!"1".equals(t.isNormal)) {
                abnormal.add(taskVo(st, t));
            }
        }
        int n = done.size();
        return map("count", String.valueOf(n), "averageTime", String.valueOf(n == 0 ? 0 : total / n),
                "passCount", String.valueOf(pass), "passRate", (n == 0 ? 0 : pass * 100 / n) + "%",
                "failTask", String.valueOf(fail.size()), "failCount", String.valueOf(fail.size()),
                "abnormal", String.valueOf(abnormal.size()), "abnormalTask", String.valueOf(abnormal.size()),
                "abnormalCount", String.valueOf(abnormal.size()), "failTaskVo", fail, "abnormalTaskVo", abnormal);
    }

    /** 团队统计: 全店的统计加上每人的完成数 (jobStatisticsVos). */
    private static Map<String, Object> team(Store st, List<Store.RoomTask> done) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Store.RoomTask t : done) {
            counts.merge(t.assignee, 1, Integer::sum);
        }
        List<Object> people = new ArrayList<>();
        counts.forEach((userId, n) -> people.add(map("userName", st.user(userId).name, "count", String.valueOf(n))));
        Map<String, Object> m = stats(st, done);
        m.put("jobStatisticsVos", people);
        return m;
    }
}
