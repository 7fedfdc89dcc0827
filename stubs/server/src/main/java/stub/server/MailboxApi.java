package stub.server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.map;

/**
 * 总经理信箱 (ServiceOAWork oaWork/managerMailbox/...): 写信 (收信人是本酒店的总经理), 列表 (userId 给出时是
 * 这人写的信, 不给时是本酒店的全部来信; isReply "0" 未回复 / "1" 已回复), 详情 (匿名的信不带发送人),
 * 总经理已读, 总经理回复, 写信人所在部门. 图片和语音由 FileApi 上传.
 */
public final class MailboxApi {
    private MailboxApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.post("oaWork/managerMailbox/sendMailbox", r -> {
            Store.Mail m = new Store.Mail();
            m.hotelId = r.str("hotelId");
            m.userId = r.str("userId");
            m.deptName = r.str("deptName");
            m.content = r.str("content");
            m.mailboxType = r.str("mailboxType");
            m.anonymous = r.str("anonymous");
            m.image = r.str("image");
            m.voice = r.str("voice");
            if (st.user(m.userId) == null) {
                throw new StubServer.Fail("用户不存在");
            }
            if (empty(m.content) && empty(m.image) && empty(m.voice)) {
                throw new StubServer.Fail("请填写信件内容");
            }
            m.managerId = manager(st, m.hotelId);
            m.id = st.newId();
            m.crtTime = now(st);
            st.mails.add(m);
            return null;
        });
        s.get("oaWork/managerMailbox/mailboxList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Mail m : st.mails) {
                if (m.hotelId.equals(r.str("hotelId")) && (empty(r.str("userId")) || m.userId.equals(r.str("userId")))
                        && (empty(r.str("isReply")) || m.replied == "1".equals(r.str("isReply")))) {
                    rows.add(0, mail(st, m));
                }
            }
            int size = r.str("size") == null ? 10 : Integer.parseInt(r.str("size"));
            int from = Math.min(rows.size(), (r.str("page") == null ? 0 : Integer.parseInt(r.str("page")) - 1) * size);
            return map("totalCount", rows.size(), "list", rows.subList(from, Math.min(rows.size(), from + size)));
        });
        s.get("oaWork/managerMailbox/mailboxInfo", r -> mail(st, find(st, r.str("id"))));
        s.get("oaWork/managerMailbox/mailboxInfoIsRead", r -> {
            Store.Mail m = find(st, r.str("id"));
            // 只记收信的总经理本人看过; 写信人看自己的信不算
            if (m.managerId.equals(r.str("managerId"))) {
                m.read = "1".equals(r.str("isRead"));
            }
            return null;
        });
        s.post("oaWork/managerMailbox/updateMailboxInfo", r -> {
            Store.Mail m = find(st, r.str("id"));
            if (!m.managerId.equals(r.str("managerId"))) {
                throw new StubServer.Fail("只有总经理可以回复");
            }
            if (empty(r.str("replyContent")) && empty(r.str("replyImage"))) {
                throw new StubServer.Fail("请输入回复内容");
            }
            m.replyContent = r.str("replyContent");
            m.replyImage = r.str("replyImage");
            m.replyTime = now(st);
            m.read = true;
            m.replied = true;
            return null;
        });
        s.get("oaWork/managerMailbox/selectUserDepsByUserId", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Staff f : st.staff) {
                if (f.userId.equals(r.str("userId")) && f.hotelId.equals(r.str("hotelId"))) {
                    for (Store.Dept d : st.depts) {
                        if (d.id.equals(f.deptId)) {
                            out.add(map("deptName", d.name));
                        }
                    }
                }
            }
            return out;
        });
    }

    /** 酒店的总经理: 岗位为"总经理"的员工, 没有时是酒店的管理员. */
    private static String manager(Store st, String hotelId) {
        for (Store.User u : st.users) {
            for (Store.Post p : st.posts) {
                if (hotelId != null && hotelId.equals(u.hotelId) && p.id.equals(u.postId) && p.name.equals("总经理")) {
                    return u.id;
                }
            }
        }
        for (Store.Hotel h : st.hotels) {
            if (h.id.equals(hotelId)) {
                return h.adminId;
            }
        }
        throw new StubServer.Fail("酒店不存在");
    }

    private static Store.Mail find(Store st, String id) {
        for (Store.Mail m : st.mails) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        throw new StubServer.Fail("信件不存在");
    }

    /** MailBoxDetail 的形状 (列表的一行也是); 匿名的信不带发送人的名字和头像. */
    private static Map<String, Object> mail(Store st, Store.Mail m) {
        boolean anonymous = "0".equals(m.anonymous);
        Store.User from = st.user(m.userId);
        Store.User to = st.user(m.managerId);
        return map("id", m.id, "isRead", m.read ? 1 : 0, "deptName", m.deptName, "content", m.content,
                "mailboxType", Integer.parseInt(m.mailboxType), "crtTime", m.crtTime, "voice", m.voice, "image", m.image,
                "anonymous", anonymous ? 0 : 1, "name", anonymous ? null : from.name, "avatar", anonymous ? null : from.avatar,
                "replyAvatar", to.avatar, "isReply", m.replied ? 1 : 0, "replyName", to.name, "updTime", m.replyTime,
                "replyContent", m.replyContent, "replyImage", m.replyImage);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now(Store st) {
        return LocalDateTime.now(st.clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
