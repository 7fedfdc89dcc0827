package stub.server;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 后台替身在内存里保存的全部状态, 所有领域共用一份 (StubServer.get().store).
 * 起始数据只由 Seed 填; 测试可直接读公开字段 (列表可在服务线程写入时读), reset() 回到种子状态.
 * 新领域把自己的列表/表加成公开字段 (在字段声明处 new 出来), reset() 会一并还原.
 */
public class Store {
    public static class Hotel {
        public String id, name, adminId;
        /** 创建公司时填的行业, 地址, 封面 (CompanyApi). */
        public String industry, address, coverImage;
        /** 公司群的 IM 群 id (ManageApi 的"我的企业"里打开群聊). */
        public String groupId;
    }

    /** parentId 为空的是公司的根部门 (名字即公司名), 其余部门挂在它下面. */
    public static class Dept {
        public String id, hotelId, name, parentId;
    }

    public static class Post {
        public String id, hotelId, deptId, name;
        /** 上级岗位 (RoomApi getSuperPostUser), 最高的岗位为 null. */
        public String parentId;
    }

    public static class User {
        public String id, name, phone, password, avatar, hotelId, deptId, postId, registrationId;
        public boolean admin;
        /** 个人资料 (UserApi): 生日 "yyyy-MM-dd HH:mm:ss", 性别 0 未设 / 1 男 / 2 女. */
        public String birthday;
        public int sex;
    }

    public static class Building {
        public String id, hotelId, name;
    }

    public static class Floor {
        public String id, buildingId, name;
    }

    /** status 取 Comment.RoomType 的房态号 (1 在住, 2 空房, 5 脏房 ...). */
    public static class Room {
        public String id, floorId, roomNo;
        public int status;
    }

    /** 公告: contentUrl 是逗号连接的图片文件名; receivers 收到的用户 id, readers 其中已读的. */
    public static class Notice {
        public String id, hotelId, hotelName, userId, author, title, content, contentUrl, coverUrl, crtTime;
        public boolean nail;
        public List<String> receivers = new ArrayList<>();
        public List<String> readers = new ArrayList<>();
    }

    /** 用户在一家公司里的身份 (一个用户可属多家): 部门, adminStatus "2" 主管理员 / "1" 子管理员 / "0", executive "1" 部门主管. */
    public static class Staff {
        public String userId, hotelId, deptId, adminStatus = "0", executive = "0";
        /** 人事档案 (ManageApi updateHotelUser): HotelUserRes 的字段名 -> 值. */
        public Map<String, String> profile = new HashMap<>();
    }

    /** 扫邀请码申请加入公司: status "0" 待审, "1" 同意, "2" 拒绝. */
    public static class Invitation {
        public String id, hotelId, deptId, inviterId, name, phone, reason, status = "0";
    }

    /** 审批/报表菜单项 (ApprovalApi): 挂在工作台菜单项 menuId 下, 按 group 分组; code 是表单或报表的编号. */
    public static class FlowMenuItem {
        public String menuId, group, code, title, icon;
    }

    /** 审批表单: fields 为 ApprovalItem 的形状 (fieldName 取 CommentApprovalActivity 认的名字), nodes 为 TaskNode 的形状. */
    public static class Form {
        public String code, processId, flowName;
        public boolean attendance;
        public List<Map<String, Object>> fields = new ArrayList<>();
        public List<Map<String, Object>> nodes = new ArrayList<>();
    }

    /** 发起的审批单: orderState 1 审批中, 0 已通过, 2 已拒绝, 3 已撤销; cc 抄送人 id -> 已读. */
    public static class Flow {
        public String id, processId, hotelId, flowName, creater, createTime, tableJson;
        public int orderState = 1;
        public List<Task> tasks = new ArrayList<>();
        public Map<String, Boolean> cc = new LinkedHashMap<>();
    }

    /** 审批单上按节点顺序的审批任务: state "0" 未到, "1" 待处理, "2" 同意, "3" 拒绝. */
    public static class Task {
        public String id, actorId, taskName, state = "0", reason, finishTime;
    }

    /** 报表: type "1" 文件 (fileName 在 files 里), 否则是当日审批单的列表. */
    public static class Report {
        public String code, type, fileName;
    }

    /** 日报规则 (JournalApi): 提交时间 "HH:mm", week "1,...,7" (1 周一), userIds 需提交的人. */
    public static class DailyRule {
        public String id, hotelId, userId, ruleName, startTime, endTime, week, isRemind, remindTime, content;
        public List<String> userIds = new ArrayList<>();
    }

    /**
     * 日志 (JournalApi): type "0" 日报, "1" 交接班日报 (nextUserId 交接班人); crtTime "yyyy-MM-dd HH:mm:ss";
     * coverImage / nextCoverImage 逗号连接的文件名; receivers 接收人, readers 其中已读的.
     */
    public static class Journal {
        public String id, hotelId, userId, ruleId, type, content, coverImage, nextUserId, nextContent, nextCoverImage,
                dailyDate, crtTime;
        public List<String> receivers = new ArrayList<>();
        public List<String> readers = new ArrayList<>();
        public List<JournalComment> comments = new ArrayList<>();
    }

    public static class JournalComment {
        public String userId, content, crtTime;
    }

    /** 外勤签到 (addUserSign type "2", SignApi): signTime "yyyy-MM-dd HH:mm:ss", checkImg 逗号连接的文件名. */
    public static class UserSign {
        public String id, userId, hotelId, type, positionx, positiony, address, visitObject, checkMark, checkImg,
                wifiSsid, signTime;
    }

    /**
     * 考勤组 (app 里的 attenceId): 打卡地点 (经度 lng, 纬度 lat, 半径 range 米) 和地址, 成员, 班次.
     * 成员每天上默认班次 shifts[0], 排班表 (schedules) 里有记录的那天按记录.
     */
    public static class AttenceGroup {
        public String id, hotelId, name, address;
        public double lng, lat;
        public int range;
        public List<String> userIds = new ArrayList<>();
        public List<Shift> shifts = new ArrayList<>();
    }

    /** 班次 (app 里的 groupId / signName): 上下班和午休时间 "HH:mm". */
    public static class Shift {
        public String id, attenceId, name, onTime, offTime, restStart, restEnd;
    }

    /** 排班: 某人某天 ("yyyy-MM-dd") 上的班次, shiftId 为空表示那天休息. */
    public static class Schedule {
        public String userId, attenceId, date, shiftId;
    }

    /**
     * 考勤打卡 (CheckApi): date 考勤日 "yyyy-MM-dd", time "yyyy-MM-dd HH:mm:ss";
     * type "1" 范围内 / "3" 外勤 / "4" 未排班; status "1" 正常上班, "2" 迟到, "3" 早退, "4" 正常下班, "0" 其他.
     */
    public static class Punch {
        public String id, userId, hotelId, attenceId, shiftId, date, time, type, status, address, lng, lat;
    }

    /** DING (MessageApi postNail): nailType "0" 应用内 / "1" 短信 / "2" 电话; type 为卡片类型 (0 DING, 2 打卡, 3 签到). */
    public static class Nail {
        public String id, sender, content, totalUrl, nailType, type, time, hotelId, hotelName;
        public List<String> receivers = new ArrayList<>();
    }

    /**
     * 总经理信箱的信 (MailboxApi): mailboxType "0"-"4" (建议, 申诉, 投诉, 举报, 其他), anonymous "0" 匿名 / "1" 实名;
     * image 逗号连接的文件名, voice 语音文件名; managerId 收信的总经理; read 总经理已读, replied 已回复.
     */
    public static class Mail {
        public String id, hotelId, userId, managerId, deptName, content, mailboxType, anonymous, image, voice, crtTime;
        public boolean read, replied;
        public String replyContent, replyImage, replyTime;
    }

    /**
     * 检查项配置组 (RoomApi getRoomCleanConfig, ConfigList 的形状): actionType "1" 保洁, "2" 查房, "3" 维修;
     * configType 1 为逐项选正常/异常的状况检查, 其他为计数的物品; items 名称 -> 单价 (状况检查项为空串).
     */
    public static class RoomConfig {
        public String id, hotelId, actionType, configName;
        public int configType, sort;
        public Map<String, String> items = new LinkedHashMap<>();
    }

    /**
     * 房间任务, 保洁 / 查房 / 维修共用 (CleanApi 和其他房务领域): type "1" 保洁, "2" 查房, "3" 维修; orderId 派出它的工单 (可空).
     * 分配: 哪天 (date "yyyy-MM-dd") 由 assignee 做, assignee 为空是待分配; priority "1" 加急; emptyRoom 空房检查 (保洁);
     * checker 完成后由谁检查. status "0" 未开始, "1" 进行中 (startTime), "2" 已完成 (endTime), 完成后 checkStatus
     * "0" 待检查, "1" 通过, "2" 不通过 (checkTime, checkDescription, checkImage). 提交的结果: isNormal "1" 正常,
     * "2" 普通异常, "5" 紧急异常; items 配置组的 JSON (ConfigList 数组); photos 逗号连接的文件名; remark; repairObj 异常的项目.
     * 时间都是 "yyyy-MM-dd HH:mm:ss".
     */
    public static class RoomTask {
        public String id, type, hotelId, roomId, orderId, assignee, checker, date, priority = "0", status = "0",
                startTime, endTime, checkStatus, checkTime, checkDescription, checkImage, isNormal = "1", items, photos,
                remark, repairObj, cleanType;
        public boolean emptyRoom;
        /** 查房 (RoomCheckApi, type "2"): 遗留物 lose "1" 有 (legacy 描述, legacyImage 图片), damage "1" 有损坏 (图片在 photos). */
        public String lose, legacy, legacyImage, damage;
        /**
         * 维修 (RepairApi, type "3"): 报修人 reporter, 报修的说明 reportRemark 和照片 reportImage (逗号连接的文件名),
         * 报修的时刻即 startTime; 维修反馈 (addRepairWork) 写进 remark, photos 和 items (用的配件).
         */
        public String reporter, reportRemark, reportImage;
    }

    /**
     * 工单 (WorkOrderApi): type 取 WorkItem 的类型号 "1"-"13" (RoomStateActivity 按它分派), userId 当前的接收人,
     * organizer 派单人, checkUserId 验收人; taskId 它对应的房间任务; status "0" 待处理 / "1" 已完成; crtTime 派出的时刻.
     */
    public static class WorkOrder {
        public String id, hotelId, type, title, priority = "0", status = "0", userId, checkUserId, organizer, roomId,
                taskId, crtTime;
    }

    /** 巡房记录 (PatrolApi): result "1" 正常 / "2" 异常, image 逗号连接的文件名, crtTime "yyyy-MM-dd HH:mm:ss". */
    public static class Patrol {
        public String id, hotelId, userId, roomId, area, result, image, crtTime;
    }

    /**
     * 工作台的基础菜单 (WorkbenchApi): group 分组标题; iconType "1" 为网页栏目 (path, 相对路径按替身地址补全), 其余为原生栏目,
     * android 是 WorkAdapter.openRul 的路由号, code 如审批的 "workFlow".
     */
    public static class BaseMenu {
        public String id, group, title, icon, iconType = "0", path, android, code;
    }

    /** 公司工作台上的一个图标 (MenuInfoVo): visilibeStatus "0" 全员, "1" 所选部门 (含下级), "2" 管理员, "4" 所选的人. */
    public static class Menu {
        public String id, baseMenuId, hotelId;
        /** updateMenuInfo 最后写它 (volatile): 读到新状态的测试也读到之前写好的部门和人员. */
        public volatile String visilibeStatus = "0";
        public List<String> deptIds = new ArrayList<>();
        public List<String> userIds = new ArrayList<>();
    }

    public int lastId = 1000;
    public List<Hotel> hotels = new CopyOnWriteArrayList<>();
    public List<Dept> depts = new CopyOnWriteArrayList<>();
    public List<Post> posts = new CopyOnWriteArrayList<>();
    public List<User> users = new CopyOnWriteArrayList<>();
    public List<Building> buildings = new CopyOnWriteArrayList<>();
    public List<Floor> floors = new CopyOnWriteArrayList<>();
    public List<Room> rooms = new CopyOnWriteArrayList<>();
    /** 发出的短信验证码: phone + "/" + type -> code (type "1" 登录, "2" 重置密码). */
    public Map<String, String> smsCodes = new HashMap<>();
    /** 每个手机号最后收到的验证码. */
    public Map<String, String> lastSms = new HashMap<>();
    /** 登录发出的 token -> 用户 id. */
    public Map<String, String> tokens = new HashMap<>();
    /** 上传的文件: fileName -> 内容 (FileApi). */
    public Map<String, byte[]> files = new HashMap<>();
    /** 公司公告, 新发的在后 (NoticeApi; 工作台也读). */
    public List<Notice> notices = new CopyOnWriteArrayList<>();
    /** 日报规则和日志, 新写的在后 (JournalApi). */
    public List<DailyRule> dailyRules = new CopyOnWriteArrayList<>();
    public List<Journal> journals = new CopyOnWriteArrayList<>();

    /** 员工关系 (CompanyApi; 通讯录, 组织架构, 选人都读). */
    public List<Staff> staff = new CopyOnWriteArrayList<>();
    /** 发出的 DING, 先发的在前 (MessageApi). */
    public List<Nail> nails = new CopyOnWriteArrayList<>();
    /** 加入公司的申请 (ContactsApi). */
    public List<Invitation> invitations = new CopyOnWriteArrayList<>();
    /** 审批与报表 (ApprovalApi): 菜单项, 表单, 发起的审批单, 报表. */
    public List<FlowMenuItem> flowMenuItems = new CopyOnWriteArrayList<>();
    public List<Form> forms = new CopyOnWriteArrayList<>();
    public List<Flow> flows = new CopyOnWriteArrayList<>();
    public List<Report> reports = new CopyOnWriteArrayList<>();
    /** 外勤签到, 先发的在前 (SignApi). */
    public List<UserSign> userSigns = new CopyOnWriteArrayList<>();
    /** 考勤组和它们的班次, 排班表, 打卡记录 (CheckApi 考勤; 排班和外勤签到也读). */
    public List<AttenceGroup> attenceGroups = new CopyOnWriteArrayList<>();
    public List<Schedule> schedules = new CopyOnWriteArrayList<>();
    public List<Punch> punches = new CopyOnWriteArrayList<>();
    /** 总经理信箱的信, 先写的在前 (MailboxApi). */
    public List<Mail> mails = new CopyOnWriteArrayList<>();
    /** 房务的检查项配置和房间任务 (保洁 / 查房 / 维修), 先建的在前 (RoomApi, CleanApi 及其他房务领域). */
    public List<RoomConfig> roomConfigs = new CopyOnWriteArrayList<>();
    public List<RoomTask> roomTasks = new CopyOnWriteArrayList<>();
    /** 巡房记录, 先巡的在前 (PatrolApi). */
    public List<Patrol> patrols = new CopyOnWriteArrayList<>();
    /** 工单, 先派的在前 (WorkOrderApi). */
    public List<WorkOrder> workOrders = new CopyOnWriteArrayList<>();
    /** 工作台的基础菜单和各公司的图标, 按种子的顺序 (WorkbenchApi). */
    public List<BaseMenu> baseMenus = new CopyOnWriteArrayList<>();
    public List<Menu> menus = new CopyOnWriteArrayList<>();
    /** 考勤按这个时钟判断迟到早退; 测试可换成固定时刻, reset() 换回系统时钟. */
    public Clock clock = Clock.systemDefaultZone();

    public Store() {
        Seed.fill(this);
    }

    /** 回到种子状态: 各公开字段换成新种子里的值. */
    public synchronized void reset() {
        Store fresh = new Store();
        try {
            for (Field f : Store.class.getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.set(this, f.get(fresh));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public String newId() {
        return String.valueOf(++lastId);
    }

    /**
     * 派一个维修任务 (type "3", 待维修, 从现在起计工时): reporter 报修 roomId 的 repairObj, 由 assignee 修, 修好后
     * checker 检查. 工单 (orderId), 加急 (priority "1"), 说明和照片由调用的一方再填.
     */
    public RoomTask addRepair(String hotelId, String roomId, String reporter, String repairObj, String assignee, String checker) {
        RoomTask t = new RoomTask();
        t.id = newId();
        t.type = "3";
        t.hotelId = hotelId;
        t.roomId = roomId;
        t.reporter = reporter;
        t.repairObj = repairObj;
        t.assignee = assignee;
        t.checker = checker;
        t.startTime = RoomApi.now(this);
        t.date = t.startTime.substring(0, 10);
        t.reportRemark = "";
        t.reportImage = "";
        roomTasks.add(t);
        return t;
    }

    public User user(String id) {
        for (User u : users) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    public User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** 用户所在的考勤组, 不在任何组时为 null. */
    public AttenceGroup attenceGroupOf(String userId) {
        for (AttenceGroup g : attenceGroups) {
            if (g.userIds.contains(userId)) {
                return g;
            }
        }
        return null;
    }

    /** 用户某天 ("yyyy-MM-dd") 上的班次: 排班表的记录, 没有记录时是考勤组的默认班次; 休息或不在组里为 null. */
    public Shift shiftOn(String userId, String date) {
        AttenceGroup g = attenceGroupOf(userId);
        if (g == null) {
            return null;
        }
        for (Schedule sc : schedules) {
            if (sc.userId.equals(userId) && sc.date.equals(date)) {
                for (Shift sh : g.shifts) {
                    if (sh.id.equals(sc.shiftId)) {
                        return sh;
                    }
                }
                return null;
            }
        }
        return g.shifts.isEmpty() ? null : g.shifts.get(0);
    }

    /** "发送"一个随机 4 位验证码 (app 按 4 位收码) 并记下. */
    public String sendSms(String phone, String type) {
        String code = String.format("%04d", new Random().nextInt(10000));
        smsCodes.put(phone + "/" + type, code);
        lastSms.put(phone, code);
        return code;
    }

    /** 测试读取某手机号最后收到的验证码. */
    public String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** 核对并用掉验证码; 不对时抛 Fail("验证码错误"). */
    public void useSms(String phone, String type, String code) {
        if (code == null || !code.equals(smsCodes.get(phone + "/" + type))) {
            throw new StubServer.Fail("验证码错误");
        }
        smsCodes.remove(phone + "/" + type);
    }
}
