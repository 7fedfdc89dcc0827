package stub.server;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.map;

/**
 * 公司管理 (ServiceAccount): 我管理的公司 (selectHotelByAdminUser 主管理员和子管理员, selectHotelInfoByAdmin
 * 只有主管理员), 公司信息的读改和解散, 部门的增改删和部门主管, 员工在公司里的部门与人事档案, 移出部门,
 * 管理员组. 子管理员算作公司"管理员组"的成员, 组的 deptId 为 ADMINS + 公司 id: 从这个组移出即取消子管理员.
 */
public final class ManageApi {
    static final String ADMINS = "admins-";
    /** 人事档案的选项 (MapEnum 的各列表): 存下的值是选项的下标. */
    private static final String[][] ENUMS = {
            {"workStatus", "试用", "正式", "实习", "离职"},
            {"workType", "全职", "兼职", "实习", "劳务派遣"},
            {"probationPeriod", "无试用期", "1个月", "3个月", "6个月"},
            {"householdType", "城镇", "农村"},
            {"politicalLandscape", "群众", "共青团员", "中共党员"},
            {"eduction", "高中及以下", "大专", "本科", "硕士", "博士"},
            {"contractType", "固定期限", "无固定期限", "实习协议", "劳务协议"},
            {"emergencyContactRelationship", "父母", "配偶", "子女", "兄弟姐妹", "其他"},
            {"sex", "保密", "男", "女"},
            {"national", "汉族", "回族", "满族", "壮族", "其他"},
    };
    /** updateHotelUser 正文里不进档案的项. */
    private static final List<String> NOT_PROFILE = Arrays.asList("id", "userId", "hotelId", "name", "deptIdArray");

    private ManageApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.get("oaUser/oa/hotelDeptInfo/selectHotelByAdminUser", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Staff f : st.staff) {
                if (f.userId.equals(r.str("userId")) && !"0".equals(f.adminStatus)) {
                    Store.Hotel h = CompanyApi.hotel(st, f.hotelId);
                    list.add(map("groupId", h.groupId, "hotelId", h.id, "deptId", CompanyApi.root(st, h.id).id,
                            "coverImage", h.coverImage, "hotelName", h.name));
                }
            }
            return list;
        });
        s.get("oaUser/oa/hotelInfo/selectHotelInfoByAdmin", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Hotel h : st.hotels) {
                if (h.adminId != null && h.adminId.equals(r.str("adminId"))) {
                    list.add(map("hotelId", h.id, "hotelName", h.name, "deptId", CompanyApi.root(st, h.id).id,
                            "coverImage", h.coverImage, "adminStatus", "2"));
                }
            }
            return list;
        });
        s.get("oaUser/oa/hotelInfo/selectHotelInfo", r -> {
            Store.Hotel h = CompanyApi.hotel(st, r.str("hotelId"));
            return map("id", h.id, "adminId", h.adminId, "hotelName", h.name, "industry", h.industry,
                    "address", h.address, "coverImage", h.coverImage);
        });
        // 只改正文里带了的项; 改名时以公司名命名的根部门一起改
        s.post("oaUser/oa/hotelInfo/updateHotelInfo", r -> {
            Store.Hotel h = CompanyApi.hotel(st, r.str("id"));
            if (r.str("hotelName") != null) {
                h.name = r.str("hotelName");
                CompanyApi.root(st, h.id).name = h.name;
            }
            h.industry = r.str("industry") != null ? r.str("industry") : h.industry;
            h.coverImage = r.str("coverImage") != null ? r.str("coverImage") : h.coverImage;
            return null;
        });
        s.post("oaUser/oa/hotelInfo/deleteHotelInfo", r -> {
            Store.Hotel h = CompanyApi.hotel(st, r.str("id"));
            st.hotels.remove(h);
            st.depts.removeIf(d -> d.hotelId.equals(h.id));
            st.staff.removeIf(f -> f.hotelId.equals(h.id));
            for (Store.User u : st.users) {
                if (h.id.equals(u.hotelId)) {
                    u.hotelId = null;
                    u.deptId = null;
                }
            }
            return null;
        });
        s.post("oaUser/oa/hotelDeptInfo/addHotelDepy", r -> {
            Store.Dept parent = dept(st, r.str("parentDept"));
            if (r.str("deptName") == null || r.str("deptName").trim().isEmpty()) {
                throw new StubServer.Fail("部门名称不能为空");
            }
            Seed.child(st, parent, r.str("deptName").trim());
            return null;
        });
        // 编辑部门时 app 把部门自己的 id 放在 parentDept 里
        s.post("oaUser/oa/hotelDeptInfo/updateHotelDepy", r -> {
            dept(st, r.str("parentDept")).name = r.str("deptName");
            return null;
        });
        s.post("oaUser/oa/hotelDeptInfo/deleteHotelDept", r -> {
            Store.Dept d = dept(st, r.str("id"));
            if (d.parentId == null) {
                throw new StubServer.Fail("公司的根部门不能删除");
            }
            if (st.depts.stream().anyMatch(c -> d.id.equals(c.parentId)) || st.staff.stream().anyMatch(f -> f.deptId.equals(d.id))) {
                throw new StubServer.Fail("请先移出部门下的子部门和成员");
            }
            st.depts.remove(d);
            return null;
        });
        // userIdstr 是选好的全部主管: 部门里在其中的是主管, 其余不是
        s.post("oaUser/oa/hotelUserInfo/updateDeptDirector", r -> {
            List<String> ids = CompanyApi.ids(r.str("userIdstr"));
            for (Store.Staff f : st.staff) {
                if (f.deptId.equals(r.str("deptId"))) {
                    f.executive = ids.contains(f.userId) ? "1" : "0";
                }
            }
            return null;
        });
        // DepartMemberRes: 档案 (HotelRes), 档案选项 (MapEnum), 所在部门
        s.get("oaUser/oa/hotelUserInfo/getUserRelation", r -> {
            Store.Staff f = staff(st, r.str("userId"), r.str("hotelId"));
            Store.User u = st.user(f.userId);
            Map<String, Object> hotel = new LinkedHashMap<>(f.profile);
            hotel.putAll(map("id", f.hotelId + "-" + u.id, "userId", u.id, "hotelId", f.hotelId, "name", u.name,
                    "phone", u.phone, "age", age(st, f.profile.get("birthday"))));
            Map<String, Object> enums = new LinkedHashMap<>();
            for (String[] e : ENUMS) {
                List<Object> options = new ArrayList<>();
                for (int i = 1; i < e.length; i++) {
                    options.add(map("name", e[i], "value", String.valueOf(i - 1)));
                }
                enums.put(e[0], options);
            }
            List<Object> depts = new ArrayList<>();
            depts.add(map("deptId", f.deptId, "deptName", dept(st, f.deptId).name));
            return map("hotel", hotel, "mapEnum", enums, "hotelUserInfos", depts);
        });
        // 档案只改正文里带了的项; 一人在一家公司只属一个部门, 取所选部门的第一个
        s.post("oaUser/oa/hotelUserInfo/updateHotelUser", r -> {
            Store.Staff f = staff(st, r.str("userId"), r.str("hotelId"));
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
                if (e.getValue().isJsonPrimitive() && !NOT_PROFILE.contains(e.getKey())) {
                    f.profile.put(e.getKey(), e.getValue().getAsString());
                }
            }
            if (r.str("name") != null && !r.str("name").trim().isEmpty()) {
                st.user(f.userId).name = r.str("name").trim();
            }
            List<String> depts = CompanyApi.ids(r.str("deptIdArray"));
            if (!depts.isEmpty()) {
                f.deptId = dept(st, depts.get(0)).id;
            }
            return null;
        });
        // 从管理员组移出即取消子管理员; 从部门移出回到根部门, 从根部门 (或 delStaff "true") 移出即离开公司
        s.post("oaUser/oa/hotelUserInfo/deleteDeptUser", r -> {
            String hotelId = r.str("hotelId");
            for (String id : CompanyApi.ids(r.str("userArray"))) {
                Store.Staff f = staff(st, id, hotelId);
                Store.Dept root = CompanyApi.root(st, hotelId);
                if ((ADMINS + hotelId).equals(r.str("deptId"))) {
                    if ("2".equals(f.adminStatus)) {
                        throw new StubServer.Fail("主管理员不能删除");
                    }
                    f.adminStatus = "0";
                } else if ("true".equals(r.str("delStaff")) || root.id.equals(f.deptId)) {
                    st.staff.remove(f);
                } else {
                    f.deptId = root.id;
                    f.executive = "0";
                }
            }
            return null;
        });
        s.get("oaUser/oa/hotelDeptInfo/selectAdminByHotelId", r -> {
            String hotelId = CompanyApi.hotel(st, r.str("hotelId")).id;
            List<Object> admins = new ArrayList<>();
            for (Store.Staff f : st.staff) {
                if (f.hotelId.equals(hotelId) && !"0".equals(f.adminStatus)) {
                    admins.add(map("userId", f.userId, "name", st.user(f.userId).name, "deptId", ADMINS + hotelId,
                            "hotelId", hotelId, "adminStatus", f.adminStatus));
                }
            }
            return map("deptId", ADMINS + hotelId, "hotelId", hotelId, "deptName", "管理员", "hotelUserRespVoList", admins);
        });
    }

    private static Store.Dept dept(Store st, String id) {
        for (Store.Dept d : st.depts) {
            if (d.id.equals(id)) {
                return d;
            }
        }
        throw new StubServer.Fail("部门不存在");
    }

    private static Store.Staff staff(Store st, String userId, String hotelId) {
        Store.Staff f = CompanyApi.staffOf(st, userId, hotelId);
        if (f == null) {
            throw new StubServer.Fail("该成员不在公司中");
        }
        return f;
    }

    /** 档案里的生日 ("yyyy-MM-dd HH:mm:ss") 到今天的周岁. */
    private static String age(Store st, String birthday) {
        return birthday == null || birthday.trim().length() < 10 ? null
                : String.valueOf(Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now(st.clock)).getYears());
    }
}
