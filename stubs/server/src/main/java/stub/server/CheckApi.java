package stub.server;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.map;

/**
 * 考勤打卡 (ServiceOAWork userSign/*): 按定位和考勤组的班次算出这次打卡的类型和状态, 记下打卡,
 * 再从打卡记录和班次算出员工的日记录, 日历状态, 月统计, 以及主管看的日视图, 实时统计和团队月统计.
 * 月统计按 app 的约定只算到昨天. 时间取 Store.clock.
 */
public final class CheckApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};

    private CheckApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.post("oaWork/userSign/getCurrentSignInfo", r -> current(st, r));
        s.post("oaWork/userSign/addUserSign", r -> {
            if ("2".equals(r.str("type"))) {
                return SignApi.fieldSign(st, r);    // 外勤签到 (SignFragment)
            }
            Map<String, Object> info = current(st, r);
            if ("-1".equals(info.get("type"))) {
                throw new StubServer.Fail("您不在任何考勤组, 不能打卡");
            }
            Store.AttenceGroup g = st.attenceGroupOf(r.str("userId"));
            Store.Shift sh = st.shiftOn(r.str("userId"), (String) info.get("attenceDate"));
            Store.Punch p = new Store.Punch();
            p.id = st.newId();
            p.userId = r.str("userId");
            p.hotelId = g.hotelId;
            p.attenceId = g.id;
            p.shiftId = sh == null ? null : sh.id;
            p.date = (String) info.get("attenceDate");
            p.time = LocalDateTime.now(st.clock).format(TIME);
            p.type = (String) info.get("type");
            p.status = (String) info.get("status");
            p.address = "1".equals(p.type) ? g.address : r.str("address");
            p.lng = r.str("positionx");
            p.lat = r.str("positiony");
            st.punches.add(p);
            return info;
        });
        // The hotelId path segment is matched by the route but not used: the shift and the punches
        // are looked up by user and date only.
        s.get("oaWork/userSign/selectUserSignII/{userId}/{attenceDate}/{hotelId}", r -> {
            LocalDate date = day(r.var("attenceDate"));
            Store.Shift sh = st.shiftOn(r.var("userId"), date.toString());
            List<Store.Punch> ps = punches(st, r.var("userId"), date);
            List<Map<String, Object>> signs = new ArrayList<>();
            for (Store.Punch p : ps) {
                signs.add(sign(st, p, sh));
            }
            if (sh != null && date.isBefore(today(st))) {
                if (find(ps, "1", "2") == null) {
                    signs.add(0, missing(date, sh));
                }
                if (find(ps, "3", "4") == null) {
                    signs.add(missing(date, sh));
                }
            }
            return map("attenceTime", hours(worked(ps, sh)), "signTimes", String.valueOf(ps.size()),
                    "type", sh == null ? "0" : "1", "resultSigns", signs);
        });
        s.get("oaWork/userSign/selectSignStatus/{userId}/{startDate}/{hotelId}", r -> {
            List<Map<String, Object>> days = new ArrayList<>();
            for (LocalDate d : month(day(r.var("startDate")), null)) {
                Store.Shift sh = st.shiftOn(r.var("userId"), d.toString());
                days.add(map("date", d.toString(), "type", sh == null ? "restday" : "weekday",
                        "status", status(st, r.var("userId"), d, sh)));
            }
            return days;
        });
        s.get("oaWork/userSign/selAttenceDetail/{userId}/{startDate}/{hotelId}", r -> {
            List<Map<String, Object>> days = new ArrayList<>();
            for (LocalDate d : month(day(r.var("startDate")), today(st).plusDays(1))) {
                Store.Shift sh = st.shiftOn(r.var("userId"), d.toString());
                if (sh != null) {
                    List<Store.Punch> ps = punches(st, r.var("userId"), d);
                    days.add(map("status", "1".equals(status(st, r.var("userId"), d, sh)) ? "1" : "0", "signName", sh.name,
                            "startTime", d.toString(), "week", "星期" + WEEK[d.getDayOfWeek().getValue() - 1],
                            "onTime", clock(find(ps, "1", "2")), "offTime", clock(find(ps, "3", "4"))));
                }
            }
            return days;
        });
        s.get("oaWork/userSign/selectMonthAttence/{userId}/{attenceDate}/{hotelId}",
                r -> new Month(st, r.var("userId"), day(r.var("attenceDate"))).res());
        // The userId path segment is not used: the counts cover every member of the hotel's
        // attendance groups, whoever asks.
        s.get("oaWork/userSign/selCurrentAttence/{hotelId}/{userId}/{date}", r -> {
            LocalDate date = day(r.var("date"));
            int[] all = new int[4];
            List<Map<String, Object>> depts = new ArrayList<>();
            for (Store.Dept dept : st.depts) {
                int[] n = new int[4];
                double hours = 0;
                for (String userId : members(st, r.var("hotelId"))) {
                    Store.Shift sh = st.shiftOn(userId, date.toString());
                    if (!dept.id.equals(st.user(userId).deptId) || sh == null) {
                        continue;
                    }
                    List<Store.Punch> ps = punches(st, userId, date);
                    n[0]++;
                    n[1] += ps.isEmpty() ? 0 : 1;
                    n[2] += find(ps, "2") == null ? 0 : 1;
                    n[3] += field(ps) ? 1 : 0;
                    hours += worked(ps, sh) / 60.0;
                }
                if (n[0] > 0) {
                    depts.add(map("deptName", dept.name, "attenceNums", String.valueOf(n[1]),
                            "expectedNums", String.valueOf(n[0]), "attenceHours", String.format("%.1f", hours)));
                    for (int i = 0; i < 4; i++) {
                        all[i] += n[i];
                    }
                }
            }
            return map("deptSignVo0", map("deptId", "0", "expectedNums", String.valueOf(all[0]),
                    "signNums", String.valueOf(all[1]), "lateNums", String.valueOf(all[2]), "outNums", String.valueOf(all[3]),
                    "unsignNums", String.valueOf(all[0] - all[1])), "deptSignVos", depts);
        });
        s.get("oaWork/userSign/selAttenceDetail/{hotelId}/{userId}/{date}/{type}", r -> {
            LocalDate date = day(r.var("date"));
            List<Map<String, Object>> people = new ArrayList<>();
            for (String userId : members(st, r.var("hotelId"))) {
                List<Store.Punch> ps = punches(st, userId, date);
                boolean signed = !ps.isEmpty();
                if ("0".equals(r.var("type")) ? signed : !signed && st.shiftOn(userId, date.toString()) != null) {
                    Store.User u = st.user(userId);
                    people.add(map("userId", u.id, "userName", u.name, "deptName", deptName(st, u), "avatar", u.avatar,
                            "lateTimes", find(ps, "2") == null ? "0" : "1", "earlyTimes", find(ps, "3") == null ? "0" : "1"));
                }
            }
            return people;
        });
        s.get("oaWork/userSign/selAttenceDayView/{hotelId}/{userId}/{date}/{groupId}/{deptId}/{type}", r -> {
            LocalDate date = day(r.var("date"));
            List<Map<String, Object>> users = new ArrayList<>();
            List<Map<String, Object>> depts = new ArrayList<>();
            List<Map<String, Object>> groups = new ArrayList<>();
            for (String userId : members(st, r.var("hotelId"))) {
                Store.User u = st.user(userId);
                Store.Shift sh = st.shiftOn(userId, date.toString());
                List<Store.Punch> ps = punches(st, userId, date);
                Map<String, Object> dept = map("deptId", u.deptId, "deptName", deptName(st, u));
                if (!depts.contains(dept)) {
                    depts.add(dept);
                }
                boolean listed = "2".equals(r.var("type")) ? !ps.isEmpty() : sh != null;
                if (listed && ("0".equals(r.var("groupId")) || sh != null && sh.id.equals(r.var("groupId")))
                        && ("0".equals(r.var("deptId")) || r.var("deptId").equals(u.deptId))) {
                    users.add(map("userName", u.name, "deptName", deptName(st, u), "avatar", u.avatar,
                            "signName", sh == null ? "未排班" : sh.name,
                            "onSignTime", clock(find(ps, "1", "2")), "offSignTime", clock(find(ps, "3", "4"))));
                }
            }
            for (Store.AttenceGroup g : st.attenceGroups) {
                for (Store.Shift sh : g.hotelId.equals(r.var("hotelId")) ? g.shifts : new ArrayList<Store.Shift>()) {
                    groups.add(map("groupId", sh.id, "groupName", sh.name));
                }
            }
            return map("attenceNums", String.valueOf(users.size()), "deptVos", depts, "groupVos", groups,
                    "userSignGroups", users);
        });
        s.get("oaWork/userSign/selSlaveMonthAttence/{hotelId}/{userId}/{startDate}", r -> {
            int[] n = new int[7];
            double hours = 0;
            List<String> userIds = members(st, r.var("hotelId"));
            for (String userId : userIds) {
                Month m = new Month(st, userId, day(r.var("startDate")));
                hours += m.minutes / 60.0;
                int[] counts = {m.late.size(), m.early.size(), m.lack.size(), m.run.size(), m.out.size(), m.over.size(),
                        m.days.size()};
                for (int i = 0; i < 7; i++) {
                    n[i] += counts[i] > 0 ? 1 : 0;
                }
            }
            return map("attenceHours", String.format("%.1f", userIds.isEmpty() ? 0 : hours / userIds.size()),
                    "lateNums", "" + n[0], "earlyNums", "" + n[1], "lackNums", "" + n[2], "runNums", "" + n[3],
                    "outNums", "" + n[4], "overNums", "" + n[5], "attenceNums", "" + n[6]);
        });
        s.get("oaWork/userSign/selSlaveMonthAttenceDetail/{hotelId}/{userId}/{startDate}/{type}", r -> {
            List<Map<String, Object>> people = new ArrayList<>();
            for (String userId : members(st, r.var("hotelId"))) {
                Month m = new Month(st, userId, day(r.var("startDate")));
                List<?>[] byType = {m.days, m.late, m.early, m.lack, m.run, m.out, m.over};
                int type = Integer.parseInt(r.var("type"));
                if (type == 1 || type >= 2 && type <= 7 && !byType[type - 1].isEmpty()) {
                    Store.User u = st.user(userId);
                    people.add(map("userId", u.id, "userName", u.name, "deptName", deptName(st, u), "avatar", u.avatar,
                            "attenceHours", hours(m.minutes), "lateTimes", "" + m.late.size(), "earlyTimes", "" + m.early.size(),
                            "lateMinutes", "" + m.lateMinutes, "earlyMinutes", "" + m.earlyMinutes,
                            "lackTimes", "" + m.lack.size(), "runTimes", "" + m.run.size(), "outDays", "" + m.out.size(),
                            "overDays", "" + m.over.size()));
                }
            }
            return people;
        });
    }

    /** 这次打卡的类型和状态 (CurrentSignInfoRes 的形状); 正文是 CurrentSignInfo. */
    private static Map<String, Object> current(Store st, StubServer.Req r) {
        LocalDateTime now = LocalDateTime.now(st.clock);
        String userId = r.str("userId");
        Store.AttenceGroup g = st.attenceGroupOf(userId);
        Store.Shift sh = st.shiftOn(userId, now.toLocalDate().toString());
        String type;
        String status = "0";
        if (g == null) {
            type = "-1";
        } else if (sh == null) {
            type = "4";
        } else {
            type = distance(g, r.str("positionx"), r.str("positiony")) <= g.range ? "1" : "3";
            String hhmm = now.toLocalTime().toString().substring(0, 5);
            if (find(punches(st, userId, now.toLocalDate()), "1", "2") == null) {
                status = hhmm.compareTo(sh.onTime) <= 0 ? "1" : "2";
            } else {
                status = hhmm.compareTo(sh.offTime) >= 0 ? "4" : "3";
            }
        }
        return map("type", type, "status", status, "attenceDate", now.toLocalDate().toString(),
                "attenceAddress", g == null ? null : g.address, "address", r.str("address"),
                "signTime", now.toLocalTime().toString().substring(0, 5),
                "onTime", sh == null ? null : sh.onTime, "offTime", sh == null ? null : sh.offTime);
    }

    /** 一条打卡记录 (CurrentSignInfoRes 的形状). */
    private static Map<String, Object> sign(Store st, Store.Punch p, Store.Shift sh) {
        return map("type", p.type, "status", p.status, "attenceDate", p.date, "attenceAddress", null, "address", p.address,
                "signTime", p.time.substring(11, 16), "onTime", sh == null ? null : sh.onTime,
                "offTime", sh == null ? null : sh.offTime);
    }

    /** 过去某天漏打的一次卡: 类型 6 缺卡. */
    private static Map<String, Object> missing(LocalDate date, Store.Shift sh) {
        return map("type", "6", "status", "0", "attenceDate", date.toString(), "attenceAddress", null, "address", null,
                "signTime", null, "onTime", sh.onTime, "offTime", sh.offTime);
    }

    /** 日历上一天的状态: "1" 正常, "0" 异常 (迟到早退, 过去的日子缺卡), "-1" 不标 (休息, 以后, 今天还没打卡). */
    private static String status(Store st, String userId, LocalDate d, Store.Shift sh) {
        List<Store.Punch> ps = punches(st, userId, d);
        if (sh == null || d.isAfter(today(st)) || ps.isEmpty() && d.equals(today(st))) {
            return "-1";
        }
        boolean missing = d.isBefore(today(st)) && (find(ps, "1", "2") == null || find(ps, "3", "4") == null);
        return missing || find(ps, "2", "3") != null ? "0" : "1";
    }

    /** 一个人一个月 (到昨天为止) 的统计, 各类的日列表是 AttendTimeList 的形状. */
    private static final class Month {
        final List<Map<String, Object>> days = new ArrayList<>(), rest = new ArrayList<>(), out = new ArrayList<>(),
                lack = new ArrayList<>(), over = new ArrayList<>(), late = new ArrayList<>(), early = new ArrayList<>(),
                run = new ArrayList<>();
        int minutes, overMinutes, lateMinutes, earlyMinutes;

        Month(Store st, String userId, LocalDate first) {
            for (LocalDate d : month(first, today(st))) {
                Store.Shift sh = st.shiftOn(userId, d.toString());
                List<Store.Punch> ps = punches(st, userId, d);
                String week = WEEK[d.getDayOfWeek().getValue() - 1];
                if (sh == null) {
                    rest.add(item(d, week, null, "1"));
                    continue;
                }
                if (ps.isEmpty()) {
                    run.add(item(d, week, null, "1"));
                    continue;
                }
                int m = worked(ps, sh);
                minutes += m;
                days.add(item(d, week, null, hours(m)));
                if (field(ps)) {
                    out.add(item(d, week, null, "1"));
                }
                Store.Punch on = find(ps, "1", "2");
                Store.Punch off = find(ps, "3", "4");
                for (Store.Punch missing : new Store.Punch[]{on, off}) {
                    if (missing == null) {
                        lack.add(item(d, week, null, "1"));
                    }
                }
                if (on != null && "2".equals(on.status)) {
                    int late = minutesBetween(sh.onTime, on.time);
                    lateMinutes += late;
                    this.late.add(map("signDate", d.toString(), "signTime", clock(on), "week", week, "attenceTime", null,
                            "lateMinutes", "" + late, "earlyMinutes", null));
                }
                if (off != null && "3".equals(off.status)) {
                    int early = -minutesBetween(sh.offTime, off.time);
                    earlyMinutes += early;
                    this.early.add(map("signDate", d.toString(), "signTime", clock(off), "week", week, "attenceTime", null,
                            "lateMinutes", null, "earlyMinutes", "" + early));
                }
                if (off != null && minutesBetween(sh.offTime, off.time) >= 60) {
                    overMinutes += minutesBetween(sh.offTime, off.time);
                    over.add(item(d, week, clock(off), hours(minutesBetween(sh.offTime, off.time))));
                }
            }
        }

        private static Map<String, Object> item(LocalDate d, String week, String signTime, String attenceTime) {
            return map("signDate", d.toString(), "signTime", signTime, "week", week, "attenceTime", attenceTime,
                    "lateMinutes", null, "earlyMinutes", null);
        }

        /** SelectAttenceRes 的形状. */
        Map<String, Object> res() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("attenceTime", hours(minutes));
            m.put("attenceDays", "" + days.size());
            m.put("restDays", "" + rest.size());
            m.put("outDays", "" + out.size());
            // takeLeaveDays and fixTimes are fixed at "0", and takeLeaveList and fixList are
            // always empty, since this stub keeps no such records.
            m.put("takeLeaveDays", "0");
            m.put("lackTimes", "" + lack.size());
            m.put("overTime", hours(overMinutes));
            m.put("lateTimes", "" + late.size());
            m.put("earlyTimes", "" + early.size());
            m.put("runTimes", "" + run.size());
            m.put("fixTimes", "0");
            m.put("attenceTimeList", days);
            m.put("attenceDayList", days);
            m.put("restList", rest);
            m.put("outWorkList", out);
            m.put("takeLeaveList", new ArrayList<>());
            m.put("lackList", lack);
            m.put("overTimeList", over);
            m.put("lateList", late);
            m.put("earlyList", early);
            m.put("runList", run);
            m.put("fixList", new ArrayList<>());
            return m;
        }
    }

    private static LocalDate today(Store st) {
        return LocalDate.now(st.clock);
    }

    /** app 送来的日期: "yyyy-MM-dd", 日期选择器送的 "yyyy-M-d" 也收. */
    private static LocalDate day(String text) {
        String[] p = text.trim().split("[- ]");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    /** first 所在月份的各天, 到 end (不含) 为止; end 为 null 时整月. */
    private static List<LocalDate> month(LocalDate first, LocalDate end) {
        List<LocalDate> out = new ArrayList<>();
        for (LocalDate d = first.withDayOfMonth(1); d.getMonth() == first.getMonth() && (end == null || d.isBefore(end));
             d = d.plusDays(1)) {
            out.add(d);
        }
        return out;
    }

    /** 某人某天的打卡, 按时间先后. */
    private static List<Store.Punch> punches(Store st, String userId, LocalDate d) {
        List<Store.Punch> out = new ArrayList<>();
        for (Store.Punch p : st.punches) {
            if (p.userId.equals(userId) && p.date.equals(d.toString())) {
                out.add(p);
            }
        }
        out.sort((a, b) -> a.time.compareTo(b.time));
        return out;
    }

    /** 第一条 status 为其中之一的打卡 ("1","2" 上班卡; "3","4" 下班卡, 取最后一次). */
    private static Store.Punch find(List<Store.Punch> ps, String... statuses) {
        Store.Punch hit = null;
        for (Store.Punch p : ps) {
            for (String status : statuses) {
                if (status.equals(p.status) && (hit == null || status.equals("3") || status.equals("4"))) {
                    hit = p;
                }
            }
        }
        return hit;
    }

    private static boolean field(List<Store.Punch> ps) {
        for (Store.Punch p : ps) {
            if ("3".equals(p.type)) {
                return true;
            }
        }
        return false;
    }

    /** 上下班卡之间的分钟数, 去掉其中的午休; 缺一张卡为 0. */
    private static int worked(List<Store.Punch> ps, Store.Shift sh) {
        Store.Punch on = find(ps, "1", "2");
        Store.Punch off = find(ps, "3", "4");
        if (on == null || off == null || sh == null) {
            return 0;
        }
        LocalTime from = LocalTime.parse(on.time.substring(11));
        LocalTime to = LocalTime.parse(off.time.substring(11));
        long rest = Math.max(0, Duration.between(max(from, LocalTime.parse(sh.restStart)),
                min(to, LocalTime.parse(sh.restEnd))).toMinutes());
        return (int) Math.max(0, Duration.between(from, to).toMinutes() - rest);
    }

    private static LocalTime max(LocalTime a, LocalTime b) {
        return a.isAfter(b) ? a : b;
    }

    private static LocalTime min(LocalTime a, LocalTime b) {
        return a.isBefore(b) ? a : b;
    }

    /** 从班次时刻 "HH:mm" 到打卡时间的分钟数 (打卡在前为负). */
    private static int minutesBetween(String shiftTime, String punchTime) {
        return (int) Duration.between(LocalTime.parse(shiftTime), LocalTime.parse(punchTime.substring(11))).toMinutes();
    }

    private static String hours(int minutes) {
        return String.format("%.1f", minutes / 60.0);
    }

    private static String clock(Store.Punch p) {
        return p == null ? null : p.time.substring(11, 16);
    }

    /** 打卡点到考勤组地点的距离 (米); 没有定位时为无穷远. */
    private static double distance(Store.AttenceGroup g, String lng, String lat) {
        if (lng == null || lat == null || lng.trim().isEmpty() || lat.trim().isEmpty()) {
            return Double.MAX_VALUE;
        }
        double dLat = Math.toRadians(Double.parseDouble(lat) - g.lat);
        double dLng = Math.toRadians(Double.parseDouble(lng) - g.lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(g.lat))
                * Math.cos(Math.toRadians(Double.parseDouble(lat))) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** 一家公司考勤组里的人. */
    private static List<String> members(Store st, String hotelId) {
        List<String> out = new ArrayList<>();
        for (Store.AttenceGroup g : st.attenceGroups) {
            if (g.hotelId.equals(hotelId)) {
                out.addAll(g.userIds);
            }
        }
        return out;
    }

    private static String deptName(Store st, Store.User u) {
        for (Store.Dept d : st.depts) {
            if (d.id.equals(u.deptId)) {
                return d.name;
            }
        }
        return "";
    }
}
