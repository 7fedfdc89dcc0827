package stub.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.map;

/**
 * 外勤签到 (ServiceOAWork 的 userSign): addUserSign (路由在 CheckApi) 的 type "2" 记进 Store.userSigns,
 * 某天全店的已签到/未签到 (selDateCheckInv2), 某人某天的签到 (selUserCheckIn). 日期 app 发
 * "yyyy-MM-dd" 或日期框里的 "yyyy-M-d". 签到的图片先经 FileApi 上传, checkImg 是逗号连接的文件名.
 */
public final class SignApi {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private SignApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        // CheckInRes: userSigns 这天的外勤签到, hotelUserVos 这天还没签到的员工
        s.get("oaWork/userSign/selDateCheckInv2/{hotelId}/{date}", r -> {
            String date = day(r.var("date"));
            List<Object> signed = new ArrayList<>();
            List<String> signers = new ArrayList<>();
            for (Store.UserSign u : st.userSigns) {
                if (u.hotelId.equals(r.var("hotelId")) && u.signTime.startsWith(date)) {
                    signed.add(signDetail(st, u));
                    signers.add(u.userId);
                }
            }
            List<Object> unsigned = new ArrayList<>();
            for (Store.Staff f : st.staff) {
                Store.User user = st.user(f.userId);
                if (f.hotelId.equals(r.var("hotelId")) && !signers.contains(f.userId)) {
                    unsigned.add(map("userId", user.id, "userName", user.name, "avatar", user.avatar));
                }
            }
            return map("userSigns", signed, "hotelUserVos", unsigned);
        });
        s.get("oaWork/userSign/selUserCheckIn/{hotelId}/{userId}/{date}", r -> {
            String date = day(r.var("date"));
            List<Object> signed = new ArrayList<>();
            for (Store.UserSign u : st.userSigns) {
                if (u.hotelId.equals(r.var("hotelId")) && u.userId.equals(r.var("userId")) && u.signTime.startsWith(date)) {
                    signed.add(signDetail(st, u));
                }
            }
            return signed;
        });
    }

    /**
     * addUserSign 的 type "2" (CheckApi 的 addUserSign 交到这里): 记下这次外勤签到, 回答
     * CurrentSignInfoRes 的形状.
     */
    static Map<String, Object> fieldSign(Store st, StubServer.Req r) {
        Store.UserSign u = r.body(Store.UserSign.class);
        u.id = st.newId();
        u.signTime = LocalDateTime.now(st.clock).format(TIME);
        st.userSigns.add(u);
        return map("type", u.type, "address", u.address, "signTime", u.signTime,
                "attenceDate", u.signTime.substring(0, 10));
    }

    /** SignDetailRes 的形状. */
    private static Map<String, Object> signDetail(Store st, Store.UserSign u) {
        Store.User user = st.user(u.userId);
        return map("userId", u.userId, "userName", user.name, "avatar", user.avatar, "signTime", u.signTime,
                "address", u.address, "checkMark", u.checkMark, "checkImg", u.checkImg, "visitObject", u.visitObject);
    }

    /** "yyyy-M-d" 或 "yyyy-MM-dd" 统一为 "yyyy-MM-dd". */
    private static String day(String date) {
        return LocalDate.parse(date, DAY).toString();
    }
}
