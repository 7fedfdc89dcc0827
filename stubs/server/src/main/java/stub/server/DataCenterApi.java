package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stub.server.StubServer.map;

/**
 * 数据中心 (oaWork/statsClean, statsGoods, statsRepair): 按统计期 (type "1" 月 span "yyyy-MM", "2" 季度 "yyyy-q",
 * "3" 年 "yyyy") 从 Store.roomTasks 合计, 并和去年同期 (同比) 与上一期 (环比) 比较:
 * 保洁 (type "1", 按完成那天) 的房间数, 平均用时, 检查和一次通过, 员工排行; 保洁补充的布草 (配置组名带"布草") 和易耗品
 * (其他计数的组); 查房 (type "2") 记下的客房消费; 维修 (type "3", 按报修那天) 的报修单和报修项目.
 */
public final class DataCenterApi {
    /** 布草的配置组 (按组名认), 其他计数的组是易耗品. */
    private static final Predicate<String> LINEN = name -> name.contains("布草");

    private DataCenterApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.get("oaWork/statsClean/getCleanStatsDetailed", r -> clean(st, r, null));
        s.get("oaWork/statsClean/getCleanForUser", r -> clean(st, r, r.str("userId")));
        s.get("oaWork/statsGoods/getLinenAndConsumables", r -> {
            Span span = Span.of(r.str("type"), r.str("span"));
            String hotelId = r.str("hotelId");
            int[] rooms = new int[2];
            List<Store.RoomTask> done = RoomApi.done(st, hotelId, "1", span::has);
            Map<String, Integer> linen = goods(done, LINEN, rooms, 0);
            Map<String, Integer> consum = goods(done, LINEN.negate(), rooms, 1);
            int linenNum = sum(linen);
            int consumNum = sum(consum);
            int yoyLinen = used(st, hotelId, span.yoy(), LINEN);
            int yoyConsum = used(st, hotelId, span.yoy(), LINEN.negate());
            int momLinen = used(st, hotelId, span.mom(), LINEN);
            int momConsum = used(st, hotelId, span.mom(), LINEN.negate());
            return map("linenRoomNum", rooms[0], "linenNum", linenNum, "consumRoomNum", rooms[1], "consumNum", consumNum,
                    "yoyLinenNum", yoyLinen, "yoyLinenRate", rate(linenNum, yoyLinen), "yoyConsumNum", yoyConsum,
                    "yoyConsumRate", rate(consumNum, yoyConsum), "momLinenNum", momLinen, "momLinenRate", rate(linenNum, momLinen),
                    "momConsumNum", momConsum, "momConsumRate", rate(consumNum, momConsum),
                    "linenLists", ranking(linen), "comsumLists", ranking(consum));
        });
        s.get("oaWork/statsGoods/getGoodsConsume", r -> {
            Span span = Span.of(r.str("type"), r.str("span"));
            return ranking(goods(RoomApi.done(st, r.str("hotelId"), "2", span::has), name -> true, new int[1], 0));
        });
        s.get("oaWork/statsRepair/getRepairStatistics", r -> {
            Span span = Span.of(r.str("type"), r.str("span"));
            List<Store.RoomTask> now = reported(st, r.str("hotelId"), span::has);
            int yoy = reported(st, r.str("hotelId"), span.yoy()::has).size();
            int mom = reported(st, r.str("hotelId"), span.mom()::has).size();
            Map<String, Integer> items = new LinkedHashMap<>();
            for (Store.RoomTask t : now) {
                for (String name : (t.repairObj == null ? "" : t.repairObj).split(",")) {
                    if (!name.isEmpty()) {
                        items.merge(name, 1, Integer::sum);
                    }
                }
            }
            List<Object> list = new ArrayList<>();
            sorted(items).forEach((name, n) -> list.add(map("repairName", name, "repairNum", n)));
            // 折线图: 到统计期最后一个月为止的十二个月, 每月的报修单数.
            List<String> months = new ArrayList<>();
            List<Integer> rooms = new ArrayList<>();
            LocalDate last = span.from.plusMonths(span.months - 1);
            for (int i = 11; i >= 0; i--) {
                Span month = new Span(last.minusMonths(i), 1);
                months.add(String.format("%d.%02d", month.from.getYear(), month.from.getMonthValue()));
                rooms.add(reported(st, r.str("hotelId"), month::has).size());
            }
            return map("currentRoom", now.size(), "yoyRoom", yoy, "yoyRoomRate", rate(now.size(), yoy), "momRoom", mom,
                    "momRoomRate", rate(now.size(), mom), "month", months, "rooms", rooms, "repairList", list);
        });
    }

    /** 统计期: from 起的 months 个月. */
    static final class Span {
        final LocalDate from;
        final int months;

        Span(LocalDate from, int months) {
            this.from = from;
            this.months = months;
        }

        static Span of(String type, String span) {
            String[] p = span.split("-");
            int year = Integer.parseInt(p[0]);
            if ("2".equals(type)) {
                return new Span(LocalDate.of(year, Integer.parseInt(p[1]) * 3 - 2, 1), 3);
            }
            return "3".equals(type) ? new Span(LocalDate.of(year, 1, 1), 12) : new Span(LocalDate.of(year, Integer.parseInt(p[1]), 1), 1);
        }

        boolean has(LocalDate day) {
            return !day.isBefore(from) && day.isBefore(from.plusMonths(months));
        }

        Span yoy() {
            return new Span(from.minusYears(1), months);
        }

        Span mom() {
            return new Span(from.minusMonths(months), months);
        }
    }

    /**
     * 保洁统计 (ClothConsumablesBean, 或 userId 那个人的 CleanForUserBean): 本期, 同比和环比的房间数, 平均用时 (分钟),
     * 一次通过率 (检查通过 / 已检查, 数字, 不带 %).
     */
    private static Map<String, Object> clean(Store st, StubServer.Req r, String userId) {
        Span span = Span.of(r.str("type"), r.str("span"));
        List<Store.RoomTask> now = cleans(st, r.str("hotelId"), span, userId);
        List<Store.RoomTask> yoy = cleans(st, r.str("hotelId"), span.yoy(), userId);
        List<Store.RoomTask> mom = cleans(st, r.str("hotelId"), span.mom(), userId);
        Map<String, Object> m = map("totalRoom", now.size(), "currentRoom", now.size(), "currentPass", fmt(pass(now)),
                "currentAvgTime", avg(st, now), "yoYRoom", yoy.size(), "yoYPass", fmt(pass(yoy)), "yoYAvgTime", avg(st, yoy),
                "moMRoom", mom.size(), "moMPass", fmt(pass(mom)), "moMAvgTime", avg(st, mom),
                "yoYRoomRate", rate(now.size(), yoy.size()), "yoYPassRate", rate(pass(now), pass(yoy)),
                "yoYAvgTimeRate", rate(avg(st, now), avg(st, yoy)), "moMRoomRate", rate(now.size(), mom.size()),
                "moMPassRate", rate(pass(now), pass(mom)), "moMAvgTimeRate", rate(avg(st, now), avg(st, mom)));
        if (userId != null) {
            m.put("perAvgTime", avg(st, now));
            m.put("passRate", fmt(pass(now)) + "%");
            return m;
        }
        Map<String, List<Store.RoomTask>> byUser = new LinkedHashMap<>();
        for (Store.RoomTask t : now) {
            byUser.computeIfAbsent(t.assignee, k -> new ArrayList<>()).add(t);
        }
        List<String> users = new ArrayList<>(byUser.keySet());
        users.sort((a, b) -> byUser.get(b).size() - byUser.get(a).size());
        List<Object> list = new ArrayList<>();
        for (String id : users) {
            List<Store.RoomTask> mine = byUser.get(id);
            list.add(map("userId", id, "userName", st.user(id).name, "roomNum", String.valueOf(mine.size()),
                    "avgTime", fmt(avg(st, mine)), "passRate", fmt(pass(mine)) + "%"));
        }
        int checked = checked(now);
        m.putAll(map("perAvg", users.isEmpty() ? 0 : round(now.size() / (double) users.size()),
                "checkRate", fmt(now.isEmpty() ? 0 : checked * 100.0 / now.size()) + "%",
                "checkSituation", fmt(pass(now)) + "%", "listUser", list));
        return m;
    }

    /** 统计期里完成的保洁, userId 不为空时只要他做的. */
    private static List<Store.RoomTask> cleans(Store st, String hotelId, Span span, String userId) {
        List<Store.RoomTask> out = new ArrayList<>();
        for (Store.RoomTask t : RoomApi.done(st, hotelId, "1", span::has)) {
            if (userId == null || userId.equals(t.assignee)) {
                out.add(t);
            }
        }
        return out;
    }

    /** 这些日子里报修的维修任务 (date 是报修那天). */
    private static List<Store.RoomTask> reported(Store st, String hotelId, Predicate<LocalDate> when) {
        List<Store.RoomTask> out = new ArrayList<>();
        for (Store.RoomTask t : st.roomTasks) {
            if ("3".equals(t.type) && hotelId.equals(t.hotelId) && t.date != null && when.test(RoomApi.date(t.date))) {
                out.add(t);
            }
        }
        return out;
    }

    private static int checked(List<Store.RoomTask> tasks) {
        int n = 0;
        for (Store.RoomTask t : tasks) {
            n += "1".equals(t.checkStatus) || "2".equals(t.checkStatus) ? 1 : 0;
        }
        return n;
    }

    /** 一次通过率 (%): 检查通过的占已检查的. */
    private static double pass(List<Store.RoomTask> tasks) {
        int passed = 0;
        for (Store.RoomTask t : tasks) {
            passed += "1".equals(t.checkStatus) ? 1 : 0;
        }
        return checked(tasks) == 0 ? 0 : round(passed * 100.0 / checked(tasks));
    }

    /** 平均用时 (分钟, 一位小数). */
    private static double avg(Store st, List<Store.RoomTask> tasks) {
        long total = 0;
        for (Store.RoomTask t : tasks) {
            total += RoomApi.minutes(st, t);
        }
        return tasks.isEmpty() ? 0 : round(total / (double) tasks.size());
    }

    /**
     * 任务提交的配置组 (ConfigList 数组的 JSON) 里计数的物品 (configType 不是 1 的组, 组名合 group 的): 名称 -> 件数;
     * 用了这类物品的任务数加到 rooms[slot].
     */
    private static Map<String, Integer> goods(List<Store.RoomTask> tasks, Predicate<String> group, int[] rooms, int slot) {
        Map<String, Integer> out = new LinkedHashMap<>();
        for (Store.RoomTask t : tasks) {
            boolean used = false;
            JsonArray groups = t.items == null || t.items.isEmpty() ? new JsonArray() : new JsonParser().parse(t.items).getAsJsonArray();
            for (JsonElement e : groups) {
                JsonObject g = e.getAsJsonObject();
                String name = g.has("configName") && !g.get("configName").isJsonNull() ? g.get("configName").getAsString() : "";
                if (g.has("configType") && g.get("configType").getAsInt() == 1 || !group.test(name) || !g.has("roomCleanConfigInfoVo")) {
                    continue;
                }
                for (JsonElement item : g.getAsJsonArray("roomCleanConfigInfoVo")) {
                    int num = item.getAsJsonObject().get("num").getAsInt();
                    if (num > 0) {
                        out.merge(item.getAsJsonObject().get("name").getAsString(), num, Integer::sum);
                        used = true;
                    }
                }
            }
            rooms[slot] += used ? 1 : 0;
        }
        return out;
    }

    /** 统计期里完成的保洁用掉的这类物品的件数. */
    private static int used(Store st, String hotelId, Span span, Predicate<String> group) {
        return sum(goods(RoomApi.done(st, hotelId, "1", span::has), group, new int[1], 0));
    }

    /** GoodsConsumeBean 的列表, 用得多的在前. */
    private static List<Object> ranking(Map<String, Integer> goods) {
        List<Object> out = new ArrayList<>();
        sorted(goods).forEach((name, n) -> out.add(map("goodsName", name, "qtyUsed", n)));
        return out;
    }

    private static Map<String, Integer> sorted(Map<String, Integer> counts) {
        Map<String, Integer> out = new LinkedHashMap<>();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> out.put(e.getKey(), e.getValue()));
        return out;
    }

    private static int sum(Map<String, Integer> counts) {
        int n = 0;
        for (int v : counts.values()) {
            n += v;
        }
        return n;
    }

    /** 变化率, 如 "+50%" / "-12.5%"; 对比期为 0 时没有可比的基数, 为 "--". */
    private static String rate(double now, double before) {
        return before == 0 ? "--" : (now >= before ? "+" : "") + fmt((now - before) * 100 / before) + "%";
    }

    private static double round(double x) {
        return Math.round(x * 10) / 10.0;
    }

    /** 一位小数, 整数不带小数点 ("66.7", "100"). */
    private static String fmt(double x) {
        double v = round(x);
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
