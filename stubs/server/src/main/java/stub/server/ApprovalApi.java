package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.map;

/**
 * 审批与报表 (ServiceOAFlow, ServiceOAWork.selReport): 工作台菜单项下的表单/报表菜单, 表单样式, 发起审批,
 * 按类型分页的审批单列表, 详情的节点与状态, 同意/拒绝, 撤回, 抄送已读, 考勤类表单, 报表.
 * 审批单轮到谁, 就向他推送一条 "flowMsg" (RovalPushBean 的形状).
 */
public final class ApprovalApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] STATE = {"已通过", "审批中", "已拒绝", "已撤销"};

    private ApprovalApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.get("oaUser/oa/menuInfo/selectFlowMenuInfo", r -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Store.FlowMenuItem m : st.flowMenuItems) {
                if (m.menuId.equals(r.str("menuId"))) {
                    groups.computeIfAbsent(m.group, g -> new ArrayList<>()).add(map("code", m.code, "title", m.title, "icon", m.icon));
                }
            }
            List<Object> out = new ArrayList<>();
            groups.forEach((title, items) -> out.add(map("title", title, "menuInfoVoList", items)));
            return out;
        });
        s.get("oaFlow/workFlow/getTableStyle", r -> {
            Store.Form f = form(st, r.str("code"), null);
            return map("processId", f.processId, "tableContent", map("tableInfo", f.fields), "taskNodes", f.nodes);
        });
        s.get("oaFlow/workFlow/flowListOfKq", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Form f : st.forms) {
                if (f.attendance) {
                    out.add(map("id", f.code, "name", f.flowName));
                }
            }
            return out;
        });
        s.post("oaFlow/workFlow/startFlow", r -> start(st, r));
        s.post("oaFlow/workFlow/orderList", r -> orderList(st, r));
        s.get("oaFlow/workFlow/nodesInfoAndStatus", r -> detail(st, flow(st, r.str("orderId"))));
        s.get("oaFlow/workFlow/executeTask", r -> {
            Store.Flow flow = flow(st, r.str("orderId"));
            Store.Task task = null;
            for (Store.Task t : flow.tasks) {
                if (t.id.equals(r.str("taskId")) && "1".equals(t.state) && t.actorId.equals(r.str("actor"))) {
                    task = t;
                }
            }
            if (task == null || flow.orderState != 1) {
                throw new StubServer.Fail("没有待您处理的审批");
            }
            task.reason = r.str("reason");
            task.finishTime = now(st);
            if ("2".equals(r.str("flag"))) {
                task.state = "3";
                flow.orderState = 2;
            } else {
                task.state = "2";
                int next = flow.tasks.indexOf(task) + 1;
                if (next < flow.tasks.size()) {
                    assign(st, flow, flow.tasks.get(next));
                } else {
                    flow.orderState = 0;
                }
            }
            return null;
        });
        s.get("oaFlow/workFlow/revokeFlow", r -> {
            Store.Flow flow = flow(st, r.str("orderId"));
            if (r.userId() != null && !r.userId().equals(flow.creater)) {
                throw new StubServer.Fail("只有发起人可以撤回");
            }
            if (flow.orderState != 1) {
                throw new StubServer.Fail("审批已结束, 不能撤回");
            }
            flow.orderState = 3;
            for (Store.Task t : flow.tasks) {
                if ("1".equals(t.state)) {
                    t.state = "0";
                }
            }
            return null;
        });
        s.get("oaFlow/workFlow/updateCcorder", r -> {
            Store.Flow flow = flow(st, r.str("orderId"));
            if (flow.cc.containsKey(r.str("actorId"))) {
                flow.cc.put(r.str("actorId"), true);
            }
            return null;
        });
        s.get("oaWork/iconFormRecord/selReport", r -> {
            Store.Report report = null;
            for (Store.Report p : st.reports) {
                if (p.code.equals(r.str("codeId"))) {
                    report = p;
                }
            }
            if (report == null) {
                throw new StubServer.Fail("报表不存在");
            }
            if ("1".equals(report.type)) {
                // For a file report the address points back at this stub server's own
                // oaTool/oss/file path, built from baseUrl and the report's fileName.
                return map("type", "1", "name", report.fileName, "fileAddr", s.baseUrl() + "oaTool/oss/file/" + report.fileName);
            }
            String day = day(r.str("date"));
            List<Object> rows = new ArrayList<>();
            for (Store.Flow f : st.flows) {
                if (f.hotelId.equals(r.str("hotelId")) && f.createTime.startsWith(day)) {
                    rows.add(map("name", name(st, f.creater) + " " + f.flowName, "value", STATE[f.orderState]));
                }
            }
            return map("type", "0", "byteStream", StubServer.GSON.toJson(rows));
        });
    }

    /** StartFlowReq: 每个 TASK 节点一人 (taskOperaterJson 里以节点 assignee 为键), 抄送人在 ccActor. */
    private static Object start(Store st, StubServer.Req r) {
        Store.Form form = form(st, null, r.str("processId"));
        JsonObject chosen = new JsonParser().parse(r.str("taskOperaterJson") == null ? "{}" : r.str("taskOperaterJson")).getAsJsonObject();
        Store.Flow flow = new Store.Flow();
        for (Map<String, Object> node : form.nodes) {
            if (!"TASK".equals(node.get("nodeType"))) {
                continue;
            }
            String actor = chosen.has((String) node.get("assignee")) ? chosen.get((String) node.get("assignee")).getAsString() : "";
            if (st.user(actor) == null) {
                throw new StubServer.Fail("请选择" + node.get("name"));
            }
            Store.Task t = new Store.Task();
            t.id = st.newId();
            t.actorId = actor;
            t.taskName = (String) node.get("name");
            flow.tasks.add(t);
        }
        flow.id = st.newId();
        flow.processId = form.processId;
        flow.hotelId = r.str("hotelId");
        flow.flowName = form.flowName;
        flow.creater = r.str("creater");
        flow.createTime = now(st);
        flow.tableJson = r.str("tableJson");
        for (String id : (r.str("ccActor") == null ? "" : r.str("ccActor")).split(",")) {
            if (st.user(id) != null) {
                flow.cc.put(id, false);
            }
        }
        st.flows.add(flow);
        assign(st, flow, flow.tasks.get(0));
        return null;
    }

    /**
     * ApprovalListReq: type "1" 我审批的 (status "1" 待我处理, "0" 我已处理), "2" 我发起的, "3" 抄送我的
     * (status "1" 未读, "0" 已读); 新的在前, 按 pageNo/pageSize 分页. 我发起的放 fqOrderList, 其余放 csOrderList.
     */
    private static Object orderList(Store st, StubServer.Req r) {
        String me = r.str("assignee");
        String type = r.str("type");
        String status = r.str("status");
        List<Store.Flow> hits = new ArrayList<>();
        for (int i = st.flows.size() - 1; i >= 0; i--) {
            Store.Flow f = st.flows.get(i);
            boolean hit;
            if ("2".equals(type)) {
                hit = me.equals(f.creater);
            } else if ("3".equals(type)) {
                hit = f.cc.containsKey(me) && f.cc.get(me).equals("0".equals(status));
            } else {
                hit = false;
                for (Store.Task t : f.tasks) {
                    hit |= me.equals(t.actorId) && ("1".equals(status) ? "1".equals(t.state) : "2".equals(t.state) || "3".equals(t.state));
                }
            }
            if (hit && f.hotelId.equals(r.str("hotelId")) && (r.str("flowName").trim().isEmpty() || r.str("flowName").equals(f.flowName))) {
                hits.add(f);
            }
        }
        int size = Integer.parseInt(r.str("pageSize"));
        int from = Math.min(hits.size(), (Integer.parseInt(r.str("pageNo")) - 1) * size);
        List<Object> page = new ArrayList<>();
        for (Store.Flow f : hits.subList(from, Math.min(hits.size(), from + size))) {
            Store.User u = st.user(f.creater);
            page.add(map("id", f.id, "processId", f.processId, "orderState", f.orderState, "createTime", f.createTime,
                    "operationResult", STATE[f.orderState], "flowName", f.flowName, "avatar", u == null ? null : u.avatar,
                    "variableMap", map("tableJson", f.tableJson)));
        }
        boolean mine = "2".equals(type);
        return map("fqOrderList", mine ? page : new ArrayList<>(), "csOrderList", mine ? new ArrayList<>() : page,
                "totalCount", hits.size());
    }

    /** FlowRes: 发起人 (fqr), 按顺序的审批人 (spr, taskState "1" 为待处理), 抄送人 (csr). */
    private static Object detail(Store st, Store.Flow f) {
        Store.User creater = st.user(f.creater);
        List<Object> spr = new ArrayList<>();
        for (Store.Task t : f.tasks) {
            Store.User u = st.user(t.actorId);
            String state = "1".equals(t.state) ? "审批中" : "2".equals(t.state) ? "已同意" : "3".equals(t.state) ? "已拒绝" : "";
            spr.add(map("actorId", t.actorId, "taskId", t.id, "taskState", t.state, "taskName", t.taskName + " " + state,
                    "name", u.name, "avatar", u.avatar, "reason", t.reason, "finishTime", t.finishTime));
        }
        List<Object> csr = new ArrayList<>();
        f.cc.forEach((id, read) -> {
            Store.User u = st.user(id);
            csr.add(map("actorId", id, "taskState", read ? "1" : "0", "taskName", read ? "抄送人 已读" : "抄送人 未读",
                    "name", u.name, "avatar", u.avatar));
        });
        return map("flowName", f.flowName, "tableJson", f.tableJson, "spr", spr, "csr", csr,
                "fqr", map("actorId", f.creater, "name", creater.name, "avatar", creater.avatar, "taskName", "发起申请",
                        "createTime", f.createTime));
    }

    /** 轮到 task: 置为待处理, 向审批人推送 flowMsg (type 0 即"待我审批"进详情). */
    private static void assign(Store st, Store.Flow flow, Store.Task task) {
        task.state = "1";
        Store.User to = st.user(task.actorId);
        if (to.registrationId != null) {
            HashMap<String, String> extras = new HashMap<>();
            extras.put("flowMsg", StubServer.GSON.toJson(map("id", flow.id, "processId", flow.processId,
                    "orderState", flow.orderState, "type", 0)));
            MobPush.push(null, new MobPushNotifyMessage(name(st, flow.creater) + "的" + flow.flowName + "待您审批", extras));
        }
    }

    private static Store.Form form(Store st, String code, String processId) {
        for (Store.Form f : st.forms) {
            if (f.code.equals(code) || f.processId.equals(processId)) {
                return f;
            }
        }
        throw new StubServer.Fail("审批表单不存在");
    }

    private static Store.Flow flow(Store st, String id) {
        for (Store.Flow f : st.flows) {
            if (f.id.equals(id)) {
                return f;
            }
        }
        throw new StubServer.Fail("审批单不存在");
    }

    private static String name(Store st, String userId) {
        Store.User u = st.user(userId);
        return u == null ? "" : u.name;
    }

    private static String now(Store st) {
        return LocalDateTime.now(st.clock).format(TIME);
    }

    /** 报表日期: 页面发 "yyyy-MM-dd" 或日期框的 "yyyy-M-d", 统一成 "yyyy-MM-dd". */
    private static String day(String date) {
        String[] p = date.trim().split("-");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])).toString();
    }
}
