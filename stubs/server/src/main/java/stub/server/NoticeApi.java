package stub.server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.map;

/**
 * 公司公告 (ServiceAccount): 某人收到的公告列表 (全部 / 未读 "0" / 已读 "1"), 详情 (打开即记为该人已读,
 * 带已读/未读人数), 发布 (接收人是所选用户加所选部门的员工).
 */
public final class NoticeApi {
    private NoticeApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.get("oaUser/notice/getNoticeList", r -> {
            String userId = r.str("userId");
            String status = r.str("status") == null ? "" : r.str("status");
            List<Store.Notice> hits = new ArrayList<>();
            for (Store.Notice n : st.notices) {
                boolean read = n.readers.contains(userId);
                if (n.hotelId.equals(r.str("hotelId")) && n.receivers.contains(userId)
                        && (status.isEmpty() || read == "1".equals(status))) {
                    hits.add(0, n);
                }
            }
            // 新的在前, 置顶的再排到最前
            hits.sort((a, b) -> Boolean.compare(b.nail, a.nail));
            List<Object> out = new ArrayList<>();
            for (Store.Notice n : hits) {
                out.add(notice(n));
            }
            return out;
        });
        s.get("oaUser/notice/getNoticeDetail", r -> {
            Store.Notice n = find(st, r.str("noticeId"));
            if (n.receivers.contains(r.str("userId")) && !n.readers.contains(r.str("userId"))) {
                n.readers.add(r.str("userId"));
            }
            return map("hasSeen", String.valueOf(n.readers.size()),
                    "notSeen", String.valueOf(n.receivers.size() - n.readers.size()), "notice", notice(n));
        });
        s.post("oaUser/notice/addNotice", r -> {
            Store.Notice n = new Store.Notice();
            n.id = st.newId();
            n.userId = r.userId();
            n.hotelId = r.str("hotelId");
            n.hotelName = r.str("hotelName");
            n.author = r.str("author");
            n.title = r.str("title");
            n.content = r.str("content");
            n.contentUrl = r.str("contentUrl");
            n.coverUrl = r.str("coverUrl");
            n.nail = "true".equals(r.str("isNail"));
            n.crtTime = LocalDateTime.now(st.clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            List<String> users = ids(r.str("userIdArray"));
            List<String> depts = ids(r.str("deptIdArray"));
            // 所选部门连同其下各级部门
            for (int i = 0; i < depts.size(); i++) {
                for (Store.Dept d : st.depts) {
                    if (depts.get(i).equals(d.parentId) && !depts.contains(d.id)) {
                        depts.add(d.id);
                    }
                }
            }
            for (Store.Staff f : st.staff) {
                if (f.hotelId.equals(n.hotelId) && (users.contains(f.userId) || depts.contains(f.deptId))
                        && !n.receivers.contains(f.userId)) {
                    n.receivers.add(f.userId);
                }
            }
            if (n.title == null || n.title.isEmpty() || n.receivers.isEmpty()) {
                throw new StubServer.Fail(n.receivers.isEmpty() ? "请选择公告接收者" : "请输入公告标题");
            }
            st.notices.add(n);
            return null;
        });
    }

    /** 选人页发来的 "[1002, 1003]", 也收 "1002,1003". */
    private static List<String> ids(String text) {
        List<String> out = new ArrayList<>();
        for (String id : Arrays.asList((text == null ? "" : text).replaceAll("[\\[\\]\\s]", "").split(","))) {
            if (!id.isEmpty()) {
                out.add(id);
            }
        }
        return out;
    }

    private static Store.Notice find(Store st, String id) {
        for (Store.Notice n : st.notices) {
            if (n.id.equals(id)) {
                return n;
            }
        }
        throw new StubServer.Fail("公告不存在");
    }

    /** Notice 的形状. */
    private static Map<String, Object> notice(Store.Notice n) {
        return map("id", n.id, "title", n.title, "hotelName", n.hotelName, "author", n.author, "content", n.content,
                "contentUrl", n.contentUrl, "coverUrl", n.coverUrl, "crtTime", n.crtTime, "isNail", n.nail);
    }
}
