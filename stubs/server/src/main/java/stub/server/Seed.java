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
