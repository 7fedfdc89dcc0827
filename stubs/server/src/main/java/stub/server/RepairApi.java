package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stub.server.StubServer.map;

/**
 * 客房维修 (Store.roomTasks 里 type "3" 的任务, 由 Store.addRepair 派出): 维修工的待修房间, 维修详情, 维修反馈,
 * 检查人的待检查房间和检查 (通过 / 不通过, 不通过的回到维修工手里), 按状态分页的维修列表, 本人和团队的日 / 月维修列表.
 * 维修的状态 (RoomRepairRes.status): "0" 待维修, "1" 维修待检查, "2" 检查通过, "3" 检查未通过. 统计和配件配置在 RoomApi.
 */
public final class RepairApi {
    private RepairApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.get("oaWork/roomRepairWork/getRepairRoomListByAssignUserId", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.RoomTask t : repairs(st, r.str("hotelId"), t -> r.str("assignUserId").equals(t.assignee))) {
                if ("0".equals(status(t)) || "3".equals(status(t))) {
                    Map<String, Object> m = map("taskId", t.id, "orderId", t.orderId, "checkUserId", t.checker);
                    m.putAll(RoomApi.place(st, t.roomId));
                    out.add(m);
                }
            }
            return out;
        });
        s.get("oaWork/roomRepairWork/getRepairRoomListByCheckUserId", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.RoomTask t : repairs(st, r.str("hotelId"), t -> r.str("userId").equals(t.checker))) {
                if ("1".equals(status(t))) {
                    Map<String, Object> m = map("taskId", t.id, "status", 1);
                    m.putAll(RoomApi.place(st, t.roomId));
                    out.add(m);
                }
            }
            return out;
        });
        s.get("oaWork/roomRepairWork/getRoomRepairById", r -> res(st, RoomApi.task(st, r.str("id"))));
        s.get("oaWork/roomRepairWork/getRoomRepairWorkByAssignUserId", r -> list(st, r, t -> r.str("assignUserId").equals(t.assignee)));
        s.get("oaWork/roomRepairWork/getRoomRepairWorkByCheckUserId", r -> list(st, r, t -> r.str("userId").equals(t.checker)));
        s.post("oaWork/roomRepairWork/addRepairWork", r -> {
            Store.RoomTask t = RoomApi.task(st, r.str("id"));
            if (!"0".equals(status(t)) && !"3".equals(status(t))) {
                throw new StubServer.Fail("任务已维修");
            }
            t.checker = r.str("checkUserId") == null || r.str("checkUserId").isEmpty() ? t.checker : r.str("checkUserId");
            t.remark = r.str("repairDetail");
            t.photos = r.str("repairImgs");
            t.items = r.str("detail");
            t.status = "2";
            t.endTime = RoomApi.now(st);
            t.checkStatus = "0";
            return null;
        });
        s.post("oaWork/roomRepairWork/checkRepairWork", r -> {
            Store.RoomTask t = RoomApi.task(st, r.str("id"));
            if (!"1".equals(status(t))) {
                throw new StubServer.Fail("任务不在待检查");
            }
            // 通过 "2" / 不通过 "3"; 不通过的任务回到维修工的待修房间.
            t.checkStatus = "2".equals(r.str("status")) ? "1" : "2";
            t.checkTime = RoomApi.now(st);
            t.checkDescription = r.str("checkDetail");
            t.checkImage = r.str("checkImgs");
            return null;
        });
        s.get("oaWork/roomRepairWork/getDayRepair", r -> vos(st, r, RoomApi.mine(st, r.str("userId"), r.str("hotelId"), "3", RoomApi.day(r.str("date")))));
        s.get("oaWork/roomRepairWork/getMonthRepair", r -> vos(st, r, RoomApi.mine(st, r.str("userId"), r.str("hotelId"), "3", RoomApi.month(r.str("date")))));
        s.get("oaWork/roomRepairWork/getTeamDayRepair", r -> vos(st, r, RoomApi.done(st, r.str("hotelId"), "3", RoomApi.day(r.str("date")))));
        s.get("oaWork/roomRepairWork/getTeamMonthRepair", r -> vos(st, r, RoomApi.done(st, r.str("hotelId"), "3", RoomApi.month(r.str("date")))));
    }

    /** 维修的状态: 没修完 "0", 修完后按检查结果 "1" 待检查 / "2" 通过 / "3" 不通过. */
    static String status(Store.RoomTask t) {
        return !"2".equals(t.status) ? "0" : "0".equals(t.checkStatus) ? "1" : "1".equals(t.checkStatus) ? "2" : "3";
    }

    /** 某酒店某人的维修任务, 新派的在前. */
    private static List<Store.RoomTask> repairs(Store st, String hotelId, Predicate<Store.RoomTask> whose) {
        List<Store.RoomTask> out = new ArrayList<>();
        for (Store.RoomTask t : st.roomTasks) {
            if ("3".equals(t.type) && t.hotelId.equals(hotelId) && whose.test(t)) {
                out.add(0, t);
            }
        }
        return out;
    }

    /** RoomRepairList: 按状态 (status "-1" 为全部) 分页的 RoomRepairRes. */
    private static Map<String, Object> list(Store st, StubServer.Req r, Predicate<Store.RoomTask> whose) {
        List<Object> out = new ArrayList<>();
        for (Store.RoomTask t : repairs(st, r.str("hotelId"), whose)) {
            if ("-1".equals(r.str("status")) || status(t).equals(r.str("status"))) {
                out.add(res(st, t));
            }
        }
        return RoomApi.page(out, r.str("page"), r.str("size"));
    }

    /** RoomRepairRes 的形状: 报修 (报修人, 说明, 照片), 维修反馈, 检查; taskLevel "2" 紧急. */
    private static Map<String, Object> res(Store st, Store.RoomTask t) {
        Store.User reporter = st.user(t.reporter);
        Store.User repairer = st.user(t.assignee);
        Store.User checker = st.user(t.checker);
        Map<String, Object> m = map("id", t.id, "status", status(t), "taskLevel", "1".equals(t.priority) ? "2" : "1",
                "repairObj", t.repairObj, "remark", t.reportRemark, "abnormalImg", t.reportImage,
                "userName", reporter == null ? null : reporter.name, "userAvatar", reporter == null ? null : reporter.avatar,
                "crtTime", t.startTime, "repairDetail", t.remark, "repairImgs", t.photos, "repairTime", t.endTime,
                "assignUserName", repairer == null ? null : repairer.name, "assignUserAvatar", repairer == null ? null : repairer.avatar,
                "checkUserId", t.checker, "checkUserName", checker == null ? null : checker.name,
                "checkUserAvatar", checker == null ? null : checker.avatar, "checkTime", t.checkTime,
                "checkDetail", t.checkDescription, "checkImgs", t.checkImage);
        m.putAll(RoomApi.place(st, t.roomId));
        return m;
    }

    /** RoomCheckList: 完成的维修 (TaskVo), 新的在前, 分页. */
    private static Map<String, Object> vos(Store st, StubServer.Req r, List<Store.RoomTask> tasks) {
        List<Object> out = new ArrayList<>();
        for (Store.RoomTask t : tasks) {
            out.add(0, RoomApi.taskVo(st, t));
        }
        return RoomApi.page(out, r.str("page"), r.str("size"));
    }
}
