package stub.server;

/**
 * 唯一的种子: 一家酒店, 它的管理员和几名员工 (手机号, 密码, 部门, 岗位), 一栋楼的楼层和房间.
 * 后来的领域在 fill 里续写自己的起始数据.
 */
public final class Seed {
    /** 所有种子用户的登录密码 (app 要求 6~20 位数字和字母). */
    public static final String PASSWORD = "abc12345";
    public static final String ADMIN_PHONE = "13800000001";

    private Seed() {
    }

    static void fill(Store s) {
        Store.Hotel h = new Store.Hotel();
        h.id = s.newId();
        h.name = "明珠大酒店";
        s.hotels.add(h);
        String[][] staff = {
                // 姓名, 手机, 部门, 岗位
                {"张总", ADMIN_PHONE, "总经办", "总经理"},
                {"李前台", "13800000002", "前厅部", "前台接待"},
                {"赵主管", "13800000003", "客房部", "客房主管"},
                {"王阿姨", "13800000004", "客房部", "客房服务员"},
                {"陈师傅", "13800000005", "工程部", "维修工"},
        };
        for (String[] row : staff) {
            Store.Dept d = dept(s, h.id, row[2]);
            Store.Post p = new Store.Post();
            p.id = s.newId();
            p.hotelId = h.id;
            p.deptId = d.id;
            p.name = row[3];
            s.posts.add(p);
            Store.User u = new Store.User();
            u.id = s.newId();
            u.name = row[0];
            u.phone = row[1];
            u.password = PASSWORD;
            u.hotelId = h.id;
            u.deptId = d.id;
            u.postId = p.id;
            u.admin = s.users.isEmpty();
            s.users.add(u);
        }
        h.adminId = s.users.get(0).id;

        Store.Building b = new Store.Building();
        b.id = s.newId();
        b.hotelId = h.id;
        b.name = "1号楼";
        s.buildings.add(b);
        int[] status = {1, 2, 5, 2};    // 在住, 空房, 脏房, 空房
        for (int f = 1; f <= 3; f++) {
            Store.Floor fl = new Store.Floor();
            fl.id = s.newId();
            fl.buildingId = b.id;
            fl.name = String.valueOf(f);
            s.floors.add(fl);
            for (int n = 1; n <= status.length; n++) {
                Store.Room r = new Store.Room();
                r.id = s.newId();
                r.floorId = fl.id;
                r.roomNo = f + "0" + n;
                r.status = status[n - 1];
                s.rooms.add(r);
            }
        }

        String[][] notices = {
                // 标题, 内容, 发布时间, 正文图片, 已读的人 (staff 下标)
                {"五一假期值班安排", "五一期间各部门按排班表值班, 请互相转告.", "2024-04-28 09:00:00", "", "3"},
                {"消防演练通知", "本周五下午三点全店消防演练, 请各部门准时参加.", "2024-05-06 10:00:00",
                        "notice_fire1.png,notice_fire2.png", "0"},
        };
        for (String[] row : notices) {
            Store.Notice n = new Store.Notice();
            n.id = s.newId();
            n.hotelId = h.id;
            n.hotelName = h.name;
            n.userId = s.users.get(0).id;
            n.author = s.users.get(0).name;
            n.title = row[0];
            n.content = row[1];
            n.crtTime = row[2];
            n.contentUrl = row[3];
            n.coverUrl = "notice_cover.png";
            for (Store.User u : s.users) {
                n.receivers.add(u.id);
            }
            n.readers.add(s.users.get(Integer.parseInt(row[4])).id);
            s.notices.add(n);
        }

        companies(s, h);
        attendance(s, h);
        schedules(s);
        approvals(s, h);
        journals(s, h);
        mails(s, h);
        rooms(s, h);
        roomChecks(s, h);
        repairs(s, h);
        workbench(s);
    }

    /**
     * 工作台: 基础菜单 (android 路由号取 WorkAdapter.openRul 的, 审批按 code "workFlow", 一个网页栏目), 每家种子公司各一套图标;
     * 明珠大酒店的审批和报表图标的 id 是 APPROVAL_MENU_ID 和 REPORT_MENU_ID. 企业管理, 新成员申请, 设置工作台和数据中心只有管理员可见.
     */
    private static final String[][] MENUS = {
            // 分组, 标题, android, code, 可见范围 (网页栏目的 android 为空, code 为相对地址)
            {"公司管理", "我的企业", "001", "myHotel", "0"},
            {"公司管理", "企业管理", "002", "hotelManage", "2"},
            {"公司管理", "设置工作台", "003", "setWork", "2"},
            {"公司管理", "新成员申请", "004", "invite", "2"},
            {"行政办公", "审批", "020", "workFlow", "0"},
            {"行政办公", "考勤打卡", "011", "attendance", "0"},
            {"行政办公", "外勤签到", "012", "sign", "0"},
            {"行政办公", "排班", "014", "schedule", "0"},
            {"行政办公", "今日排班", "035", "todaySchedule", "0"},
            {"行政办公", "日志", "019", "journal", "0"},
            {"行政办公", "公告", "021", "notice", "0"},
            {"行政办公", "报表", "024", "report", "0"},
            {"行政办公", "总经理信箱", "042", "mailBox", "0"},
            {"行政办公", "信箱回复", "046", "managerBox", "0"},
            {"行政办公", "员工培训", null, "h5/training", "0"},
            {"客房服务", "房态维护", "025", "building", "0"},
            {"客房服务", "查房", "030", "roomCheck", "0"},
            {"客房服务", "保洁", "031", "clean", "0"},
            {"客房服务", "卫生检查", "032", "cleanCheck", "0"},
            {"客房服务", "报修", "033", "repair", "0"},
            {"客房服务", "维修管理", "034", "repairManage", "0"},
            {"客房服务", "分房", "036", "houseAllocation", "0"},
            {"客房服务", "巡房", "037", "inspection", "0"},
            {"客房服务", "工单派发", "038", "workOrder", "0"},
            {"客房服务", "我的作业", "043", "myWork", "0"},
            {"客房服务", "数据中心", "040", "dataCenter", "2"},
    };

    private static void workbench(Store s) {
        for (String[] row : MENUS) {
            Store.BaseMenu m = new Store.BaseMenu();
            m.id = s.newId();
            m.group = row[0];
            m.title = row[1];
            m.android = row[2];
            m.iconType = row[2] == null ? "1" : "0";
            m.path = row[2] == null ? row[3] : null;
            m.code = row[2] == null ? "web" : row[3];
            s.baseMenus.add(m);
        }
        for (Store.Hotel h : s.hotels) {
            menus(s, h.id);
        }
        for (Store.Menu m : s.menus) {
            if (m.hotelId.equals(s.hotels.get(0).id) && "workFlow".equals(baseMenu(s, m.baseMenuId).code)) {
                m.id = APPROVAL_MENU_ID;
            } else if (m.hotelId.equals(s.hotels.get(0).id) && "024".equals(baseMenu(s, m.baseMenuId).android)) {
                m.id = REPORT_MENU_ID;
            }
        }
    }

    /** 给公司建一套图标, 每个基础菜单一个, 可见范围按 MENUS (种子公司, 以及还没有图标的新公司). */
    public static void menus(Store s, String hotelId) {
        for (Store.BaseMenu b : s.baseMenus) {
            Store.Menu m = new Store.Menu();
            m.id = s.newId();
            m.baseMenuId = b.id;
            m.hotelId = hotelId;
            m.visilibeStatus = MENUS[s.baseMenus.indexOf(b)][4];
            s.menus.add(m);
        }
    }

    public static Store.BaseMenu baseMenu(Store s, String id) {
        for (Store.BaseMenu b : s.baseMenus) {
            if (b.id.equals(id)) {
                return b;
            }
        }
        throw new StubServer.Fail("菜单不存在");
    }

    /**
     * 房务: 岗位的上下级 (客房服务员 -> 客房主管 -> 总经理, 前台接待和维修工 -> 总经理), 保洁 / 查房 / 维修的检查项,
     * 今天王阿姨的保洁任务 (赵主管检查): 103 加急, 203 待清洁, 303 待分配; 101 和 201 做完待检查 (201 有异常),
     * 301 做完已通过; 102 空房检查; 昨天做完并通过的 104.
     */
    private static void rooms(Store s, Store.Hotel h) {
        for (Store.Post p : s.posts) {
            String parent = p.name.equals("客房服务员") ? "客房主管" : p.name.equals("总经理") ? null : "总经理";
            for (Store.Post q : s.posts) {
                if (q.name.equals(parent)) {
                    p.parentId = q.id;
                }
            }
        }
        Object[][] configs = {
                // actionType, 名称, configType, 项目 {名称, 单价}
                {"1", "客房状况", 1, new String[][]{{"床铺", ""}, {"卫生间", ""}, {"空调", ""}, {"电视", ""}, {"门锁", ""}}},
                {"1", "消耗品补充", 2, new String[][]{{"牙刷", "2"}, {"拖鞋", "5"}, {"矿泉水", "3"}}},
                {"2", "迷你吧消费", 2, new String[][]{{"矿泉水", "3"}, {"可乐", "5"}, {"薯片", "8"}}},
                {"3", "维修耗材", 2, new String[][]{{"灯泡", "10"}, {"水龙头", "45"}, {"电池", "4"}}},
        };
        for (Object[] row : configs) {
            Store.RoomConfig c = new Store.RoomConfig();
            c.id = s.newId();
            c.hotelId = h.id;
            c.actionType = (String) row[0];
            c.configName = (String) row[1];
            c.configType = (Integer) row[2];
            c.sort = s.roomConfigs.size() + 1;
            for (String[] item : (String[][]) row[3]) {
                c.items.put(item[0], item[1]);
            }
            s.roomConfigs.add(c);
        }
        String cleaner = s.userByPhone("13800000004").id;
        String checker = s.userByPhone("13800000003").id;
        String today = java.time.LocalDate.now(s.clock).toString();
        String yesterday = java.time.LocalDate.now(s.clock).minusDays(1).toString();
        String[][] tasks = {
                // 房号, 日期, 加急, 开始, 完成, 检查结果, 异常, 空房检查
                {"103", today, "1", null, null, null, "1", ""},
                {"203", today, "0", null, null, null, "1", ""},
                {"101", today, "0", "08:00:00", "08:25:00", "0", "1", ""},
                {"201", today, "0", "08:30:00", "09:10:00", "0", "2", ""},
                {"301", today, "0", "07:00:00", "07:30:00", "1", "1", ""},
                {"102", today, "0", null, null, null, "1", "empty"},
                {"104", yesterday, "0", "14:00:00", "14:20:00", "1", "1", "empty"},
        };
        for (String[] row : tasks) {
            Store.RoomTask t = new Store.RoomTask();
            t.id = s.newId();
            t.type = "1";
            t.hotelId = h.id;
            for (Store.Room r : s.rooms) {
                if (r.roomNo.equals(row[0])) {
                    t.roomId = r.id;
                }
            }
            t.assignee = cleaner;
            t.checker = checker;
            t.date = row[1];
            t.priority = row[2];
            t.emptyRoom = !row[7].isEmpty();
            if (row[3] != null) {
                t.status = "2";
                t.startTime = row[1] + " " + row[3];
                t.endTime = row[1] + " " + row[4];
                t.checkStatus = row[5];
                t.isNormal = row[6];
                // 提交时的两个配置组: 异常的状况项 (只在有异常时) 和补充的消耗品.
                t.items = "[{\"configName\":\"客房状况\",\"configType\":1,\"roomCleanConfigInfoVo\":["
                        + ("2".equals(row[6]) ? "{\"name\":\"电视\",\"price\":\"\",\"num\":0,\"status\":\"0\"}" : "")
                        + "]},{\"configName\":\"消耗品补充\",\"configType\":2,\"roomCleanConfigInfoVo\":"
                        + "[{\"name\":\"牙刷\",\"price\":\"2\",\"num\":2,\"status\":\"1\"}]}]";
                t.photos = "";
                t.remark = "2".equals(row[6]) ? "电视无信号" : "";
                t.repairObj = "2".equals(row[6]) ? "电视" : "";
                t.checkTime = "1".equals(row[5]) ? t.endTime : null;
            }
            s.roomTasks.add(t);
        }
    }

    /**
     * 查房和巡房: 1 楼 105 和 2 楼 205 两间确认离店待查房 (房态 4); 今天 08:40 赵主管查完 302 (有遗留的黑色雨伞,
     * 喝了一瓶可乐), 交张总确认; 今天 10:00 赵主管巡过 101 的卫生间, 正常.
     */
    private static void roomChecks(Store s, Store.Hotel h) {
        for (int f = 1; f <= 2; f++) {
            Store.Room r = new Store.Room();
            r.id = s.newId();
            r.floorId = s.floors.get(f - 1).id;
            r.roomNo = f + "05";
            r.status = 4;
            s.rooms.add(r);
        }
        String today = java.time.LocalDate.now(s.clock).toString();
        Store.RoomTask t = new Store.RoomTask();
        t.id = s.newId();
        t.type = "2";
        t.hotelId = h.id;
        t.roomId = room(s, "302").id;
        t.assignee = s.userByPhone("13800000003").id;
        t.checker = h.adminId;
        t.date = today;
        t.status = "2";
        t.startTime = today + " 08:40:00";
        t.endTime = t.startTime;
        t.checkStatus = "0";
        t.lose = "1";
        t.legacy = "黑色雨伞";
        t.legacyImage = "";
        t.items = "[{\"configName\":\"迷你吧消费\",\"configType\":2,\"roomCleanConfigInfoVo\":"
                + "[{\"name\":\"可乐\",\"price\":\"5\",\"num\":1,\"status\":\"1\"}]}]";
        t.damage = "0";
        t.photos = "";
        s.roomTasks.add(t);
        Store.Patrol p = new Store.Patrol();
        p.id = s.newId();
        p.hotelId = h.id;
        p.userId = t.assignee;
        p.roomId = room(s, "101").id;
        p.area = "卫生间";
        p.result = "1";
        p.image = "";
        p.crtTime = today + " 10:00:00";
        s.patrols.add(p);
    }

    /**
     * 维修 (陈师傅修, 赵主管检查): 今天 09:00 李前台报修 102 的空调, 加急, 待维修; 今天 08:00 王阿姨报修 202 的水龙头,
     * 10:30 修好 (换了一个水龙头) 待检查.
     */
    private static void repairs(Store s, Store.Hotel h) {
        String today = java.time.LocalDate.now(s.clock).toString();
        String repairer = s.userByPhone("13800000005").id;
        String checker = s.userByPhone("13800000003").id;
        Store.RoomTask t = s.addRepair(h.id, room(s, "102").id, s.userByPhone("13800000002").id, "空调", repairer, checker);
        t.startTime = today + " 09:00:00";
        t.priority = "1";
        t.reportRemark = "客人反映空调不制冷";
        t = s.addRepair(h.id, room(s, "202").id, s.userByPhone("13800000004").id, "水龙头", repairer, checker);
        t.startTime = today + " 08:00:00";
        t.reportRemark = "卫生间水龙头漏水";
        t.status = "2";
        t.endTime = today + " 10:30:00";
        t.checkStatus = "0";
        t.remark = "换了一个水龙头";
        t.photos = "";
        t.items = "[{\"configName\":\"维修耗材\",\"configType\":2,\"roomCleanConfigInfoVo\":"
                + "[{\"name\":\"水龙头\",\"price\":\"45\",\"num\":1,\"status\":\"1\"}]}]";
    }

    private static Store.Room room(Store s, String roomNo) {
        for (Store.Room r : s.rooms) {
            if (r.roomNo.equals(roomNo)) {
                return r;
            }
        }
        return null;
    }

    /** 总经理信箱: 赵主管给张总 (总经理) 的一封实名建议, 张总已读并回复. */
    private static void mails(Store s, Store.Hotel h) {
        Store.Mail m = new Store.Mail();
        m.id = s.newId();
        m.hotelId = h.id;
        m.userId = s.userByPhone("13800000003").id;
        m.managerId = h.adminId;
        m.deptName = "客房部";
        m.content = "建议夜班员工加一顿夜宵";
        m.mailboxType = "0";
        m.anonymous = "1";
        m.image = "";
        m.voice = "";
        m.crtTime = "2024-05-06 21:30:00";
        m.read = true;
        m.replied = true;
        m.replyContent = "已安排员工餐厅从下周起供应夜宵";
        m.replyImage = "";
        m.replyTime = "2024-05-07 09:10:00";
        s.mails.add(m);
    }

    /** 日报: 张总建的"每日工作日报", 本店五人每天 08:00-23:59 之间提交; 王阿姨交给赵主管的一篇. */
    private static void journals(Store s, Store.Hotel h) {
        Store.DailyRule rule = new Store.DailyRule();
        rule.id = s.newId();
        rule.hotelId = h.id;
        rule.userId = h.adminId;
        rule.ruleName = "每日工作日报";
        rule.startTime = "08:00";
        rule.endTime = "23:59";
        rule.week = "1,2,3,4,5,6,7";
        rule.isRemind = "0";
        rule.content = "今日完成的工作和明日计划";
        for (Store.User u : s.users) {
            if (h.id.equals(u.hotelId)) {
                rule.userIds.add(u.id);
            }
        }
        s.dailyRules.add(rule);
        Store.Journal j = new Store.Journal();
        j.id = s.newId();
        j.hotelId = h.id;
        j.userId = s.userByPhone("13800000004").id;
        j.ruleId = rule.id;
        j.type = "0";
        j.content = "整理完三楼布草间, 302 房补齐了洗漱用品";
        j.coverImage = "";
        j.dailyDate = "2024-05-06 17:40:00";
        j.crtTime = j.dailyDate;
        j.receivers.add(s.userByPhone("13800000003").id);
        s.journals.add(j);
    }

    /**
     * 排好的班: 从明天到下月底的工作日, 李前台上早班, 王阿姨上晚班 (此前的日子都按考勤组的默认班次).
     */
    private static void schedules(Store s) {
        Store.AttenceGroup g = s.attenceGroups.get(0);
        java.time.LocalDate today = java.time.LocalDate.now(s.clock);
        java.time.LocalDate end = today.plusMonths(1).withDayOfMonth(today.plusMonths(1).lengthOfMonth());
        for (java.time.LocalDate d = today.plusDays(1); !d.isAfter(end); d = d.plusDays(1)) {
            if (d.getDayOfWeek().getValue() <= 5) {
                PbApi.schedule(s, s.userByPhone("13800000002").id, g, d.toString(), g.shifts.get(1).id);
                PbApi.schedule(s, s.userByPhone("13800000004").id, g, d.toString(), g.shifts.get(2).id);
            }
        }
    }

    /**
     * 考勤: 明珠大酒店一个考勤组, 酒店门口 300 米内算范围内 (高德坐标, 即 GPS 的 121.4737, 31.2304).
     * 本店五人都在组里, 默认白班 09:00-18:00, 另有早班和晚班可排. 前六天的打卡记录: 大都正常,
     * 李前台前天迟到 12 分钟, 王阿姨大前天漏打下班卡.
     */
    private static void attendance(Store s, Store.Hotel h) {
        Store.AttenceGroup g = new Store.AttenceGroup();
        g.id = s.newId();
        g.hotelId = h.id;
        g.name = "全店考勤组";
        g.address = "明珠大酒店";
        g.lng = 121.4782;
        g.lat = 31.2285;
        g.range = 300;
        String[][] shifts = {{"白班", "09:00", "18:00", "12:00", "13:00"}, {"早班", "07:00", "15:00", "11:00", "11:30"},
                {"晚班", "15:00", "23:00", "18:00", "18:30"}};
        for (String[] row : shifts) {
            Store.Shift sh = new Store.Shift();
            sh.id = s.newId();
            sh.attenceId = g.id;
            sh.name = row[0];
            sh.onTime = row[1];
            sh.offTime = row[2];
            sh.restStart = row[3];
            sh.restEnd = row[4];
            g.shifts.add(sh);
        }
        for (Store.User u : s.users) {
            if (h.id.equals(u.hotelId)) {
                g.userIds.add(u.id);
            }
        }
        s.attenceGroups.add(g);
        java.time.LocalDate today = java.time.LocalDate.now(s.clock);
        for (int day = 6; day >= 1; day--) {
            String date = today.minusDays(day).toString();
            for (String userId : g.userIds) {
                String name = s.user(userId).name;
                boolean late = name.equals("李前台") && day == 2;
                punch(s, g, userId, date, late ? "09:12:00" : "08:5" + day + ":00", late ? "2" : "1");
                if (!(name.equals("王阿姨") && day == 3)) {
                    punch(s, g, userId, date, "18:0" + day + ":00", "4");
                }
            }
        }
    }

    private static void punch(Store s, Store.AttenceGroup g, String userId, String date, String time, String status) {
        Store.Punch p = new Store.Punch();
        p.id = s.newId();
        p.userId = userId;
        p.hotelId = g.hotelId;
        p.attenceId = g.id;
        p.shiftId = g.shifts.get(0).id;
        p.date = date;
        p.time = date + " " + time;
        p.type = "1";
        p.status = status;
        p.address = g.address;
        p.lng = String.valueOf(g.lng);
        p.lat = String.valueOf(g.lat);
        s.punches.add(p);
    }

    /**
     * 公司的组织架构和员工关系: 每家公司一个根部门, 上面各部门挂在它下面; 种子员工各有一条关系
     * (管理员 "2", 客房主管为部门主管). 另一家"海湾酒店"供通讯录各屏使用: 管理员, 两层部门, 两份待审的加入申请.
     */
    private static void companies(Store s, Store.Hotel h) {
        Store.Dept root = root(s, h);
        for (Store.Dept d : s.depts) {
            if (d.hotelId.equals(h.id) && d != root) {
                d.parentId = root.id;
            }
        }
        for (Store.User u : s.users) {
            staff(s, u, h.id, u.deptId, u.admin ? "2" : "0").executive = u.name.equals("赵主管") ? "1" : "0";
        }

        Store.Hotel bay = new Store.Hotel();
        bay.id = s.newId();
        bay.name = "海湾酒店";
        bay.industry = "酒店";
        bay.address = "滨海路 8 号";
        s.hotels.add(bay);
        Store.Dept bayRoot = root(s, bay);
        Store.Dept front = child(s, bayRoot, "前厅部");
        Store.Dept concierge = child(s, front, "礼宾组");
        String[][] people = {
                // 姓名, 手机, 部门, adminStatus, executive
                {"孙经理", "13800000006", bayRoot.id, "2", "0"},
                {"吴领班", "13800000007", front.id, "0", "1"},
                {"郑礼宾", "13800000008", concierge.id, "0", "0"},
        };
        for (String[] row : people) {
            Store.User u = new Store.User();
            u.id = s.newId();
            u.name = row[0];
            u.phone = row[1];
            u.password = PASSWORD;
            u.hotelId = bay.id;
            u.deptId = row[2];
            u.admin = "2".equals(row[3]);
            s.users.add(u);
            staff(s, u, bay.id, row[2], row[3]).executive = row[4];
        }
        bay.adminId = s.userByPhone("13800000006").id;
        String[][] applicants = {{"冯应聘", "13900000011", "想做前台接待"}, {"褚应聘", "13900000012", "有礼宾经验"}};
        for (String[] row : applicants) {
            Store.Invitation inv = new Store.Invitation();
            inv.id = s.newId();
            inv.hotelId = bay.id;
            inv.deptId = bayRoot.id;
            inv.inviterId = bay.adminId;
            inv.name = row[0];
            inv.phone = row[1];
            inv.reason = row[2];
            s.invitations.add(inv);
        }
    }

    /** 公司的根部门 (以公司名命名). */
    public static Store.Dept root(Store s, Store.Hotel h) {
        Store.Dept d = new Store.Dept();
        d.id = s.newId();
        d.hotelId = h.id;
        d.name = h.name;
        s.depts.add(d);
        return d;
    }

    public static Store.Dept child(Store s, Store.Dept parent, String name) {
        Store.Dept d = new Store.Dept();
        d.id = s.newId();
        d.hotelId = parent.hotelId;
        d.parentId = parent.id;
        d.name = name;
        s.depts.add(d);
        return d;
    }

    public static Store.Staff staff(Store s, Store.User u, String hotelId, String deptId, String adminStatus) {
        Store.Staff st = new Store.Staff();
        st.userId = u.id;
        st.hotelId = hotelId;
        st.deptId = deptId;
        st.adminStatus = adminStatus;
        s.staff.add(st);
        return st;
    }

    /** 工作台"审批"(code "workFlow") 和"报表"(android "024") 菜单项的 id, 它们下面挂审批表单和报表. */
    public static final String APPROVAL_MENU_ID = "menu-workflow";
    public static final String REPORT_MENU_ID = "menu-report";
    /** 种子审批单的发起日 (审批日报按日统计). */
    public static final String FLOW_DAY = "2024-05-06";

    /**
     * 审批表单 (请假, 出差, 报销), 报表 (审批日报, 营业月报文件), 以及李前台在 FLOW_DAY 发起、待赵主管审批的 12 张请假单.
     */
    private static void approvals(Store s, Store.Hotel h) {
        Object[][] forms = {
                // code, 名称, 分组, 是否考勤类, 字段 {fieldName, label, required, 默认值/提示, 额外键值...}, 审批节点名
                {"leave", "请假", "假勤", true, new Object[][]{
                        {"singleOption", "请假类型", true, "请选择", "option", options("事假", "病假", "年假")},
                        {"multDateTime", "开始时间", true, "请选择"},
                        {"multDateTime", "结束时间", true, "请选择"},
                        {"numberInput", "请假天数", true, "请输入", "unit", "天"},
                        {"multInput", "请假事由", true, "请输入"}}, new String[]{"部门主管"}},
                {"trip", "出差", "假勤", true, new Object[][]{
                        {"singleInput", "出差地点", true, "请输入", "maxLength", 30},
                        {"multDateTime", "出发时间", true, "请选择"}}, new String[]{"部门主管"}},
                {"expense", "报销", "财务", false, new Object[][]{
                        {"money", "报销金额", true, "请输入金额"},
                        {"singleInput", "报销事由", true, "请输入", "maxLength", 50},
                        {"dateTime", "发生日期", true, "请选择"},
                        {"multOption", "费用类型", false, "请选择", "option", options("交通", "餐饮", "住宿")},
                        {"adress", "发生地点", false, "请输入"},
                        {"contacts", "同行人员", false, "请选择", "selectOneOrMore", "1"},
                        {"depterment", "费用部门", true, "请选择", "selectOneOrMore", "0"},
                        {"picture", "票据照片", true, ""},
                        {"explainWord", "说明", false, "金额超过 5000 元需总经理审批"}}, new String[]{"部门主管", "总经理"}},
        };
        for (Object[] row : forms) {
            Store.Form f = new Store.Form();
            f.code = (String) row[0];
            f.flowName = (String) row[1];
            f.processId = s.newId();
            f.attendance = (Boolean) row[3];
            int seq = 0;
            for (Object[] field : (Object[][]) row[4]) {
                java.util.Map<String, Object> m = StubServer.map("fieldName", field[0], "label", field[1], "required", field[2],
                        "sequence", String.valueOf(++seq), "defaultValue", field[3], "selectOneOrMore", "1", "maxLength", 200, "unit", "");
                for (int i = 4; i < field.length; i += 2) {
                    m.put((String) field[i], field[i + 1]);
                }
                f.fields.add(m);
            }
            int n = 0;
            for (String node : (String[]) row[5]) {
                n++;
                f.nodes.add(StubServer.map("name", node, "displayName", node, "nodeType", "TASK", "assignee", "approver" + n));
            }
            f.nodes.add(StubServer.map("name", "抄送人", "displayName", "抄送人", "nodeType", "CC", "assignee", "cc"));
            s.forms.add(f);
            flowMenu(s, APPROVAL_MENU_ID, (String) row[2], f.code, f.flowName);
        }
        flowMenu(s, REPORT_MENU_ID, "经营报表", "flowDaily", "审批日报");
        flowMenu(s, REPORT_MENU_ID, "经营报表", "monthReport", "营业月报");
        Store.Report daily = new Store.Report();
        daily.code = "flowDaily";
        daily.type = "0";
        s.reports.add(daily);
        Store.Report month = new Store.Report();
        month.code = "monthReport";
        month.type = "1";
        month.fileName = "month_report.txt";
        s.reports.add(month);
        s.files.put(month.fileName, "营业月报\n客房收入 128000 元\n平均房价 356 元\n出租率 82%\n"
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));

        Store.User creater = s.userByPhone("13800000002");
        Store.User approver = s.userByPhone("13800000003");
        for (int i = 0; i < 12; i++) {
            Store.Flow flow = new Store.Flow();
            flow.id = s.newId();
            flow.processId = s.forms.get(0).processId;
            flow.hotelId = h.id;
            flow.flowName = "请假";
            flow.creater = creater.id;
            flow.createTime = String.format("%s 08:%02d:00", FLOW_DAY, i);
            flow.tableJson = "[{\"label\":\"请假类型\",\"sequence\":\"1\",\"realValue\":\"事假\",\"picture\":false},"
                    + "{\"label\":\"请假天数\",\"sequence\":\"4\",\"realValue\":\"" + (i + 1) + "天\",\"picture\":false}]";
            Store.Task t = new Store.Task();
            t.id = s.newId();
            t.actorId = approver.id;
            t.taskName = "部门主管";
            t.state = "1";
            flow.tasks.add(t);
            s.flows.add(flow);
        }
    }

    private static java.util.List<Object> options(String... names) {
        java.util.List<Object> list = new java.util.ArrayList<>();
        for (String name : names) {
            list.add(StubServer.map("itemName", name));
        }
        return list;
    }

    private static void flowMenu(Store s, String menuId, String group, String code, String title) {
        Store.FlowMenuItem item = new Store.FlowMenuItem();
        item.menuId = menuId;
        item.group = group;
        item.code = code;
        item.title = title;
        s.flowMenuItems.add(item);
    }

    private static Store.Dept dept(Store s, String hotelId, String name) {
        for (Store.Dept d : s.depts) {
            if (d.name.equals(name)) {
                return d;
            }
        }
        Store.Dept d = new Store.Dept();
        d.id = s.newId();
        d.hotelId = hotelId;
        d.name = name;
        s.depts.add(d);
        return d;
    }
}
