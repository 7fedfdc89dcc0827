package stub.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.map;

/**
 * 公司, 部门和员工关系 (ServiceAccount): 我所在的公司 (CompanyTypeRes, 当前公司 type "1"),
 * 一级组织架构 (SelectStructureRes), 创建公司, 按手机号 / 从别的公司选人加成员, 设子管理员.
 */
public final class CompanyApi {
    private CompanyApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.get("oaUser/hotelUserRelation/selectHotelByRelation", r -> {
            Store.User u = st.user(r.str("userId"));
            List<Object> list = new ArrayList<>();
            for (Store.Staff f : st.staff) {
                if (u != null && f.userId.equals(u.id)) {
                    Store.Hotel h = hotel(st, f.hotelId);
                    list.add(map("hotelId", h.id, "hotelName", h.name, "deptId", root(st, h.id).id,
                            "coverImage", h.coverImage, "adminStatus", f.adminStatus,
                            "type", h.id.equals(u.hotelId) ? "1" : "0"));
                }
            }
            return list;
        });
        s.get("oaUser/oa/hotelDeptInfo/selectStructure", r -> {
            List<Object> depts = new ArrayList<>();
            for (Store.Dept d : st.depts) {
                if (d.hotelId.equals(r.str("hotelId")) && r.str("deptId") != null && r.str("deptId").equals(d.parentId)) {
                    depts.add(map("id", d.id, "deptName", d.name));
                }
            }
            List<Object> users = new ArrayList<>();
            for (Store.Staff f : st.staff) {
                if (f.hotelId.equals(r.str("hotelId")) && f.deptId.equals(r.str("deptId"))) {
                    users.add(userInfo(st, f));
                }
            }
            return map("deptInfoList", depts, "hotelUserRespVoList", users);
        });
        s.post("oaUser/oa/hotelInfo/addHotelInfo", r -> {
            Store.User admin = st.user(r.str("adminId"));
            if (admin == null || blank(r.str("hotelName"))) {
                throw new StubServer.Fail("公司信息不完整");
            }
            Store.Hotel h = new Store.Hotel();
            h.id = st.newId();
            h.name = r.str("hotelName");
            h.industry = r.str("industry");
            h.address = r.str("address");
            h.coverImage = blank(r.str("coverImage")) ? null : r.str("coverImage");
            h.adminId = admin.id;
            st.hotels.add(h);
            Store.Dept root = Seed.root(st, h);
            join(st, admin, h.id, root.id).adminStatus = "2";
            return map("hotelId", h.id, "deptId", root.id);
        });
        s.post("oaUser/oa/hotelUserInfo/addHotelUserByPhone", r -> {
            String phone = r.str("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new StubServer.Fail("手机号格式不正确");
            }
            Store.User u = st.userByPhone(phone);
            if (u == null) {
                u = new Store.User();
                u.id = st.newId();
                u.phone = phone;
                u.name = blank(r.str("name")) ? phone : r.str("name");
                st.users.add(u);
            }
            if (staffOf(st, u.id, r.str("hotelId")) != null) {
                throw new StubServer.Fail("该成员已在公司中");
            }
            join(st, u, hotel(st, r.str("hotelId")).id, r.str("deptId"));
            return null;
        });
        s.post("oaUser/oa/hotelUserInfo/addHotelUserInfo", r -> {
            String hotelId = hotel(st, r.str("hotelId")).id;
            for (String id : ids(r.str("userIdstr"))) {
                Store.User u = st.user(id);
                if (u != null && staffOf(st, id, hotelId) == null) {
                    join(st, u, hotelId, r.str("deptId"));
                }
            }
            return null;
        });
        s.post("oaUser/oa/hotelUserInfo/updateAdminToHotel", r -> {
            for (String id : ids(r.str("userIdstr"))) {
                Store.Staff f = staffOf(st, id, r.str("hotelId"));
                if (f != null && !"2".equals(f.adminStatus)) {
                    f.adminStatus = "1";
                }
            }
            return null;
        });
    }

    /** 用户加入公司的某部门; 还没有当前公司的用户以它为当前公司. */
    public static Store.Staff join(Store st, Store.User u, String hotelId, String deptId) {
        if (u.hotelId == null) {
            u.hotelId = hotelId;
            u.deptId = deptId;
        }
        return Seed.staff(st, u, hotelId, deptId, "0");
    }

    public static Store.Hotel hotel(Store st, String id) {
        for (Store.Hotel h : st.hotels) {
            if (h.id.equals(id)) {
                return h;
            }
        }
        throw new StubServer.Fail("公司不存在");
    }

    public static Store.Dept root(Store st, String hotelId) {
        for (Store.Dept d : st.depts) {
            if (d.hotelId.equals(hotelId) && d.parentId == null) {
                return d;
            }
        }
        throw new StubServer.Fail("公司没有根部门");
    }

    public static Store.Staff staffOf(Store st, String userId, String hotelId) {
        for (Store.Staff f : st.staff) {
            if (f.userId.equals(userId) && f.hotelId.equals(hotelId)) {
                return f;
            }
        }
        return null;
    }

    /** UserInfoRes 的形状: 员工在这家公司的身份加上用户资料 (id 与 userId 都是用户 id). */
    public static Map<String, Object> userInfo(Store st, Store.Staff f) {
        Store.User u = st.user(f.userId);
        return map("id", u.id, "userId", u.id, "name", u.name, "nickName", u.name, "avatar", u.avatar,
                "phone", u.phone, "hotelId", f.hotelId, "hotelName", hotel(st, f.hotelId).name, "deptId", f.deptId,
                "adminStatus", f.adminStatus, "executive", f.executive);
    }

    /** app 把用户 id 列表发成 JSON 数组字符串, 如 ["1001","1002"]. */
    static List<String> ids(String json) {
        List<String> ids = json == null ? null : StubServer.GSON.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return ids == null ? new ArrayList<>() : ids;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
