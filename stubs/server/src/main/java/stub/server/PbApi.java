package stub.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.map;

/**
 * 排班 (ServiceOAWork 的 attenceGroupInfo / userSignGroup): 考勤组和班次, 某天的已排/未排人员,
 * 改某人某天的班次, 按天给一批人排一个班次, 我的一个月的排班. 排班存在 Store.schedules:
 * 某人某天一个班次一行, shiftId 为空的一行表示那天休息; 没有行即未排班.
 */
public final class PbApi {
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private PbApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        // 管理员看全店的考勤组, 其他人看自己在的组 (AttenceNameList)
        s.get("oaWork/attenceGroupInfo/getAttenceGroupInfoByHotelIdAndUserId", r -> {
            Store.Staff f = CompanyApi.staffOf(st, r.str("userId"), r.str("hotelId"));
            List<Object> out = new ArrayList<>();
            for (Store.AttenceGroup g : st.attenceGroups) {
                if (g.hotelId.equals(r.str("hotelId")) && (g.userIds.contains(r.str("userId"))
                        || f != null && !"0".equals(f.adminStatus))) {
                    List<Object> shifts = new ArrayList<>();
                    for (Store.Shift sh : g.shifts) {
                        shifts.add(signGroupVo(sh));
                    }
                    out.add(map("id", g.id, "attenceName", g.name, "signGroupInfos", shifts));
                }
            }
            return out;
        });
        // 考勤组的班次和成员 (SelRegularAttence)
        s.get("oaWork/attenceGroupInfo/selRegularAttence/{hotelId}/{attenceId}", r -> {
            Store.AttenceGroup g = group(st, r.var("attenceId"));
            List<Object> shifts = new ArrayList<>();
            for (Store.Shift sh : g.shifts) {
                shifts.add(map("groupId", sh.id, "signName", sh.name, "startTime", sh.onTime, "endTime", sh.offTime));
            }
            List<Object> users = new ArrayList<>();
            for (String id : g.userIds) {
                users.add(map("id", id, "name", st.user(id).name));
            }
            return map("id", g.id, "hotelId", g.hotelId, "attenceName", g.name, "regularGroupVoList", shifts,
                    "oaUserVoList", users);
        });
        // 某天的已排班和未排班成员 (AssignList); 给了 groupId 时已排班只列排了这个班次的人
        s.get("oaWork/userSignGroup/getUserSign", r -> {
            Store.AttenceGroup g = group(st, r.str("attenceId"));
            String date = r.str("startTime").substring(0, 10);
            String groupId = r.str("groupId");
            List<Object> assigned = new ArrayList<>();
            List<Object> unassigned = new ArrayList<>();
            for (String id : g.userIds) {
                List<Store.Schedule> rows = rows(st, id, g.id, date);
                List<Object> shifts = new ArrayList<>();
                boolean hit = groupId == null || groupId.isEmpty();
                for (Store.Schedule c : rows) {
                    if (c.shiftId != null) {
                        shifts.add(signGroupVo(shift(g, c.shiftId)));
                        hit |= c.shiftId.equals(groupId);
                    }
                }
                Map<String, Object> person = map("id", id, "name", st.user(id).name, "signGroupVoList", shifts);
                if (rows.isEmpty()) {
                    unassigned.add(person);
                } else if (hit) {
                    assigned.add(person);
                }
            }
            return map("assignList", assigned, "noAssignList", unassigned);
        });
        // 改某人某天的班次 (UpdateByUserId): groupIdArray 为 "[a, b]", "[]" 即休息
        s.post("oaWork/userSignGroup/updateByUserId", r -> {
            Store.AttenceGroup g = group(st, r.str("attenceId"));
            String date = r.str("startTime").substring(0, 10);
            st.schedules.removeAll(rows(st, r.str("userId"), g.id, date));
            List<String> shiftIds = list(r.str("groupIdArray"));
            if (shiftIds.isEmpty()) {
                shiftIds.add(null);
            }
            for (String shiftId : shiftIds) {
                schedule(st, r.str("userId"), g, date, shiftId);
            }
            return null;
        });
        // 按天给一批人排一个班次 (UserSignGroupsStr): userIdArray 为 "[a, b]", 替换他们那天原有的排班
        s.post("oaWork/userSignGroup/updScheduleUserSignGroupsByDay", r -> {
            Store.AttenceGroup g = group(st, r.str("attenceId"));
            String date = r.str("startTime").substring(0, 10);
            shift(g, r.str("groupId"));
            for (String userId : list(r.str("userIdArray"))) {
                st.schedules.removeAll(rows(st, userId, g.id, date));
                schedule(st, userId, g, date, r.str("groupId"));
            }
            return null;
        });
        // 某人 time 所在月份里有排班的日子和当天的班次 (MyPbBean)
        s.get("oaWork/userSignGroup/selectUserSignGroupByCondition", r -> {
            LocalDate first = LocalDate.parse(r.str("time").substring(0, 10)).withDayOfMonth(1);
            List<Object> days = new ArrayList<>();
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                List<Object> details = new ArrayList<>();
                for (Store.AttenceGroup g : st.attenceGroups) {
                    if (!g.hotelId.equals(r.str("hotelId"))) {
                        continue;
                    }
                    for (Store.Schedule c : rows(st, r.str("userId"), g.id, d.toString())) {
                        Store.Shift sh = c.shiftId == null ? null : shift(g, c.shiftId);
                        details.add(sh == null ? map("signName", "休") : map("signName", sh.name, "onTime", sh.onTime,
                                "offTime", sh.offTime, "restStartTime", sh.restStart, "restEndTime", sh.restEnd));
                    }
                }
                if (!details.isEmpty()) {
                    days.add(map("date", d.toString(), "weekDay", WEEK[d.getDayOfWeek().getValue() - 1], "schedule", details));
                }
            }
            return days;
        });
    }

    /** 排一行: 某人某天在考勤组 g 上的班次 (null 为休息). */
    static void schedule(Store st, String userId, Store.AttenceGroup g, String date, String shiftId) {
        Store.Schedule c = new Store.Schedule();
        c.userId = userId;
        c.attenceId = g.id;
        c.date = date;
        c.shiftId = shiftId;
        st.schedules.add(c);
    }

    private static List<Store.Schedule> rows(Store st, String userId, String attenceId, String date) {
        List<Store.Schedule> rows = new ArrayList<>();
        for (Store.Schedule c : st.schedules) {
            if (c.userId.equals(userId) && c.attenceId.equals(attenceId) && c.date.equals(date)) {
                rows.add(c);
            }
        }
        return rows;
    }

    private static Store.AttenceGroup group(Store st, String id) {
        for (Store.AttenceGroup g : st.attenceGroups) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        throw new StubServer.Fail("考勤组不存在");
    }

    private static Store.Shift shift(Store.AttenceGroup g, String id) {
        for (Store.Shift sh : g.shifts) {
            if (sh.id.equals(id)) {
                return sh;
            }
        }
        throw new StubServer.Fail("班次不存在");
    }

    /** SignGroupVo 的形状. */
    private static Map<String, Object> signGroupVo(Store.Shift sh) {
        return map("id", sh.id, "signName", sh.name, "startTime", sh.onTime, "endTime", sh.offTime);
    }

    /** app 把 id 列表发成 ArrayList.toString() 的样子, 如 "[1001, 1002]". */
    private static List<String> list(String text) {
        List<String> ids = new ArrayList<>();
        for (String id : text == null ? new String[0] : text.replace("[", "").replace("]", "").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }
}
