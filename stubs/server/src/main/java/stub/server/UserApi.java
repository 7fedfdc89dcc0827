package stub.server;

import java.util.Map;

import static stub.server.StubServer.map;

/**
 * 当前用户的资料和密码 (ServiceAccount): 读资料 (UserAllRes), 改姓名/性别/生日, 换头像,
 * 核对重置密码的短信验证码, 设新登录密码.
 */
public final class UserApi {
    private UserApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.get("oaUser/oa/userInfo/getUserInfo/{id}", r -> userAllRes(user(st, r.var("id"))));
        // 按姓名或手机号的一段找人 (SearchBeanRes); 给了 hotelId 只找这家公司的员工, 空关键字什么也不找
        s.get("oaUser/oa/userInfo/selectUserByKeyword", r -> {
            String key = r.str("keyWord") == null ? "" : r.str("keyWord").trim();
            String hotelId = r.str("hotelId");
            java.util.List<Object> found = new java.util.ArrayList<>();
            for (Store.User u : st.users) {
                if (key.isEmpty() || !(u.name.contains(key) || u.phone.contains(key))) {
                    continue;
                }
                String in = blank(hotelId) ? u.hotelId : hotelId;
                Store.Staff f = in == null ? null : CompanyApi.staffOf(st, u.id, in);
                if (f != null) {
                    found.add(CompanyApi.userInfo(st, f));
                } else if (blank(hotelId)) {
                    found.add(map("id", u.id, "userId", u.id, "name", u.name, "nickName", u.name,
                            "avatar", u.avatar, "phone", u.phone));
                }
            }
            return map("userInfos", found);
        });
        s.put("oaUser/oa/userInfo/userInfoUpdate", r -> {
            Store.User u = user(st, r.str("id"));
            // app 对没改的项发空白 ("  "), 空白不覆盖原值
            if (!blank(r.str("name"))) {
                u.name = r.str("name").trim();
            }
            if (!blank(r.str("birthday"))) {
                u.birthday = r.str("birthday").trim();
            }
            if (!blank(r.str("sex"))) {
                u.sex = Integer.parseInt(r.str("sex").trim());
            }
            return userAllRes(u);
        });
        s.post("oaUser/oa/userInfo/uploadHeadImg", r -> {
            user(st, r.str("id")).avatar = r.str("avatar");
            return null;
        });
        s.post("oaUser/oa/userSmsCode/checkSms", r -> {
            st.useSms(r.str("phone"), r.str("type"), r.str("smsCode"));
            return null;
        });
        s.post("oaUser/oa/userInfo/setPwd", r -> {
            user(st, r.str("id")).password = r.str("password");
            return null;
        });
    }

    /** UserAllRes 的形状 (app 读 name, nickName, avatar, phone, birthday, sex). */
    public static Map<String, Object> userAllRes(Store.User u) {
        return map("id", u.id, "name", u.name, "nickName", u.name, "avatar", u.avatar, "phone", u.phone,
                "birthday", u.birthday, "sex", u.sex);
    }

    private static Store.User user(Store st, String id) {
        Store.User u = id == null ? null : st.user(id);
        if (u == null) {
            throw new StubServer.Fail("用户不存在");
        }
        return u;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
