/*
 * Registers the stub server's workbench endpoints, which all read and change the shared Store held
 * by the StubServer. When a company has no icons, reading them calls Seed.menus for it and reads
 * again, so even a GET can add rows. The member view keeps only the icons that the staff entry may
 * see, and for department-scoped icons it walks up the parents of the member's department. Every
 * list is grouped by the base menu's group in first-seen order, and failures are raised as
 * StubServer.Fail.
 */
package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.map;

/**
 * 工作台 (ServiceAccount): 用户在公司里能看见的图标 (按可见范围筛过) 和他的身份, 切换当前公司; 设置工作台: 公司的全部图标,
 * 删除和添加图标 (添加的候选是公司还没有的基础菜单), 设置谁可见 (全员 / 部门 / 管理员 / 个人). 公告列表见 NoticeApi,
 * 公司列表见 CompanyApi.
 */
public final class WorkbenchApi {
    private WorkbenchApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.get("oaUser/oa/hotelUserInfo/selectHotelUserById", r -> {
            Store.Staff f = CompanyApi.staffOf(st, r.str("userId"), r.str("hotelId"));
            if (f == null) {
                throw new StubServer.Fail("不是该公司的成员");
            }
            List<Store.Menu> seen = new ArrayList<>();
            for (Store.Menu m : menus(st, f.hotelId)) {
                if (sees(st, f, m)) {
                    seen.add(m);
                }
            }
            return map("permissions", "0".equals(f.adminStatus) ? "0" : "1", "executive", f.executive,
                    "miVoList", groups(s, seen));
        });
        s.post("oaUser/hotelUserRelation/updateHotelRelation", r -> {
            Store.User u = st.user(r.str("userId"));
            if (u == null || CompanyApi.staffOf(st, u.id, r.str("hotelId")) == null) {
                throw new StubServer.Fail("不是该公司的成员");
            }
            u.hotelId = r.str("hotelId");
            u.deptId = CompanyApi.staffOf(st, u.id, u.hotelId).deptId;
            return null;
        });
        s.get("oaUser/oa/menuInfo/selectMenuInfo", r -> groups(s, menus(st, r.str("hotelId"))));
        s.post("oaUser/oa/menuInfo/deleteHotelMenu", r -> {
            st.menus.removeIf(m -> m.hotelId.equals(r.str("hotelId")) && m.baseMenuId.equals(r.str("menuId")));
            return null;
        });
        s.get("oaUser/oa/menuInfo/selectDeptMenuByHotelId", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.BaseMenu b : st.baseMenus) {
                if (menu(st, r.str("hotelId"), b.id) == null) {
                    out.add(map("id", b.id, "title", b.title, "icon", b.icon));
                }
            }
            return out;
        });
        s.post("oaUser/oa/menuInfo/addMenuInfo", r -> {
            Seed.baseMenu(st, r.str("menuId"));
            if (menu(st, r.str("hotelId"), r.str("menuId")) != null) {
                throw new StubServer.Fail("该图标已在工作台上");
            }
            Store.Menu m = new Store.Menu();
            m.id = st.newId();
            m.baseMenuId = r.str("menuId");
            m.hotelId = CompanyApi.hotel(st, r.str("hotelId")).id;
            st.menus.add(m);
            return null;
        });
        s.get("oaUser/oa/menuInfo/selectDeptByMenuId", r -> find(st, r.str("menuInfoId")).deptIds);
        s.get("oaUser/oa/menuInfo/selectUserIdByMenuId", r -> find(st, r.str("menuInfoId")).userIds);
        s.post("oaUser/oa/menuInfo/updateMenuInfo", r -> {
            Store.Menu m = find(st, r.str("id"));
            String status = r.str("visilibeStatus");
            // 部门 / 人员各是 JSON 数组字符串 (如 ["1002","1003"]); 管理员和全员可见时部门为 " "
            m.deptIds = "1".equals(status) ? CompanyApi.ids(r.str("deptIdArray")) : new ArrayList<>();
            m.userIds = "4".equals(status) ? CompanyApi.ids(r.str("userIdArray")) : new ArrayList<>();
            // 状态最后写: 读到新状态的人也读到它的部门和人员
            m.visilibeStatus = status;
            return null;
        });
        s.get("h5/training", r -> new StubServer.Page("text/html; charset=utf-8",
                "<html><body><h3>员工培训</h3><p>" + r.str("userId") + "</p></body></html>"));
    }

    /** 公司的图标; 还没有图标的公司 (新建的) 先得到一套默认的. */
    private static List<Store.Menu> menus(Store st, String hotelId) {
        List<Store.Menu> out = new ArrayList<>();
        for (Store.Menu m : st.menus) {
            if (m.hotelId.equals(hotelId)) {
                out.add(m);
            }
        }
        if (out.isEmpty() && hotelId != null) {
            Seed.menus(st, CompanyApi.hotel(st, hotelId).id);
            return menus(st, hotelId);
        }
        return out;
    }

    /** 可见范围: "0" 全员, "1" 所选部门及其下级部门的人, "2" 管理员, "4" 所选的人. */
    private static boolean sees(Store st, Store.Staff f, Store.Menu m) {
        switch (m.visilibeStatus) {
            case "0":
                return true;
            case "1":
                for (String dept = f.deptId; dept != null; dept = parent(st, dept)) {
                    if (m.deptIds.contains(dept)) {
                        return true;
                    }
                }
                return false;
            case "2":
                return !"0".equals(f.adminStatus);
            case "4":
                return m.userIds.contains(f.userId);
            default:
                return false;
        }
    }

    private static String parent(Store st, String deptId) {
        for (Store.Dept d : st.depts) {
            if (d.id.equals(deptId)) {
                return d.parentId;
            }
        }
        return null;
    }

    /** MenuRes 的列表: 按基础菜单的分组, 每组 MenuInfoVo 的形状 (网页栏目的相对地址补成替身的地址). */
    private static List<Object> groups(StubServer s, List<Store.Menu> menus) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (Store.Menu m : menus) {
            Store.BaseMenu b = Seed.baseMenu(s.store, m.baseMenuId);
            String path = b.path == null || b.path.contains("://") ? b.path : s.baseUrl() + b.path;
            groups.computeIfAbsent(b.group, g -> new ArrayList<>()).add(map("id", m.id, "baseMenuId", b.id,
                    "hotelId", m.hotelId, "title", b.title, "icon", b.icon, "iconType", b.iconType, "path", path,
                    "android", b.android, "code", b.code, "visilibeStatus", m.visilibeStatus));
        }
        List<Object> out = new ArrayList<>();
        groups.forEach((title, items) -> out.add(map("title", title, "menuInfoVoList", items)));
        return out;
    }

    private static Store.Menu menu(Store st, String hotelId, String baseMenuId) {
        for (Store.Menu m : st.menus) {
            if (m.hotelId.equals(hotelId) && m.baseMenuId.equals(baseMenuId)) {
                return m;
            }
        }
        return null;
    }

    private static Store.Menu find(Store st, String id) {
        for (Store.Menu m : st.menus) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        throw new StubServer.Fail("图标不存在");
    }
}
