package stub.server;

import java.util.Map;
import java.util.UUID;

import static stub.server.StubServer.map;

/**
 * 登录各屏的账号接口 (ServiceAccount): 条款/隐私/邀请链接, 短信验证码, 验证码登录 (新手机号即注册),
 * 密码登录, 忘记密码. 密码按 app 发来的明文核对.
 */
public final class AccountApi {
    private AccountApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.get("oaUser/oa/userInfo/getH5Url", r -> map("serviceAgreement", s.baseUrl() + "h5/agreement",
                "privacyPolicy", s.baseUrl() + "h5/privacy", "invitationUrl", s.baseUrl() + "h5/invite"));
        s.get("h5/{page}", r -> new StubServer.Page("text/html; charset=utf-8", "<html><body><h3>"
                + ("privacy".equals(r.var("page")) ? "隐私保护政策" : "使用条款") + "</h3></body></html>"));
        s.get("oaUser/oa/userSmsCode/sendSms/{phone}/{type}", r -> {
            if ("2".equals(r.var("type")) && st.userByPhone(r.var("phone")) == null) {
                throw new StubServer.Fail("该手机号未注册");
            }
            st.sendSms(r.var("phone"), r.var("type"));
            return null;
        });
        s.post("oaUser/oa/userInfo/loginBySms", r -> {
            st.useSms(r.str("phone"), "1", r.str("smsCode"));
            Store.User u = st.userByPhone(r.str("phone"));
            if (u == null) {
                u = new Store.User();
                u.id = st.newId();
                u.name = u.phone = r.str("phone");
                st.users.add(u);
            }
            return login(st, u, r.str("registrationId"));
        });
        s.post("oaUser/oa/userInfo/loginByPwd", r -> {
            Store.User u = st.userByPhone(r.str("phone"));
            if (u == null || u.password == null || !u.password.equals(r.str("password"))) {
                throw new StubServer.Fail("手机号或密码错误");
            }
            return login(st, u, r.str("registrationId"));
        });
        s.post("oaUser/oa/userInfo/forgetPwd", r -> {
            Store.User u = st.userByPhone(r.str("phone"));
            if (u == null) {
                throw new StubServer.Fail("该手机号未注册");
            }
            st.useSms(u.phone, "2", r.str("smsCode"));
            u.password = r.str("password");
            return null;
        });
    }

    /** LoginRes 的形状: token, userSign, hotelId, userVo. */
    private static Map<String, Object> login(Store st, Store.User u, String registrationId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, u.id);
        u.registrationId = registrationId;
        // userSign is only "sig-" followed by the user id, a fixed string and not a signature
        // computed from any key.
        return map("token", token, "userSign", "sig-" + u.id, "hotelId", u.hotelId, "userVo", userVo(u));
    }

    /** UserVo 的形状 (app 读 id, name, nickName, avatar). */
    public static Map<String, Object> userVo(Store.User u) {
        return map("id", u.id, "name", u.name, "nickName", u.name, "phone", u.phone, "avatar", u.avatar);
    }
}
