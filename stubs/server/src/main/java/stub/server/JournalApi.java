package stub.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.map;

/**
 * 工作日志 (ServiceOAWork 的 dailyRecord / dailyComment / dailyRule / dailyUserRule): 写日报和交接班日报,
 * 六种列表 (团队, 我发出的, 发给我的, 日报, 交接班, 交给我的交接班) 分页, 详情 (读过即已读), 评论, 搜索,
 * 某人的日志; 日报规则的增删改查, 我要写的和我建的规则, 某天按时 / 迟交 / 未交的人
 * (按规则的截止时间和收下的日志算).
 */
public final class JournalApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private JournalApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.post("oaWork/dailyRecord/addDailyRecord", r -> {
            Store.DailyRule rule = rule(st, r.str("ruleId"));
            if (rule == null || blank(r.str("userIds"))) {
                throw new StubServer.Fail("请选择班次和接收人");
            }
            Store.Journal j = new Store.Journal();
            j.id = st.newId();
            j.hotelId = r.str("hotelId");
            j.userId = r.str("userId");
            j.ruleId = rule.id;
            j.type = "1".equals(r.str("type")) ? "1" : "0";
            j.content = r.str("content");
            j.coverImage = r.str("coverImage");
            j.nextUserId = r.str("nextUserId");
            j.nextContent = r.str("nextContent");
            j.nextCoverImage = r.str("nextCoverImage");
            j.dailyDate = r.str("dailyDate");
            j.crtTime = LocalDateTime.now(st.clock).format(TIME);
            j.receivers.addAll(Arrays.asList(r.str("userIds").split(",")));
            st.journals.add(j);
            return j.id;
        });
        s.get("oaWork/dailyRecord/getRecordById", r -> {
            Store.Journal j = journal(st, r.str("id"));
            if (j.receivers.contains(r.str("userId")) && !j.readers.contains(r.str("userId"))) {
                j.readers.add(r.str("userId"));
            }
            return Arrays.asList(record(st, j));
        });
        s.post("oaWork/dailyComment/addDailyComment", r -> {
            Store.Journal j = journal(st, r.str("dailyRecordId"));
            if (blank(r.str("content"))) {
                throw new StubServer.Fail("请输入评论内容");
            }
            Store.JournalComment c = new Store.JournalComment();
            c.userId = r.str("commentUserId");
            c.content = r.str("content");
            c.crtTime = LocalDateTime.now(st.clock).format(TIME);
            j.comments.add(c);
            return null;
        });
        list(s, "getDailyRecordByTeam", (r, j) -> sees(st, r.str("userId"), j));
        list(s, "getDailyRecord", (r, j) -> j.userId.equals(r.str("userId")));
        list(s, "getDailyRecordToMe", (r, j) -> j.receivers.contains(r.str("userId")));
        list(s, "getUniversalDaily", (r, j) -> "0".equals(j.type) && involves(j, r.str("userId")));
        list(s, "getHandover", (r, j) -> "1".equals(j.type) && involves(j, r.str("userId")));
        list(s, "getHandoverDaily", (r, j) -> "1".equals(j.type) && r.str("userId").equals(j.nextUserId));
        list(s, "getUserDailyRecord", (r, j) -> j.userId.equals(r.str("assignUserId")));
        list(s, "searchDailyRecord", (r, j) -> sees(st, r.str("userId"), j)
                && ("-1".equals(r.str("type")) || j.type.equals(r.str("type")))
                && (has(j.content, r.str("keyword")) || has(j.nextContent, r.str("keyword"))
                || has(title(st, j), r.str("keyword"))));

        s.get("oaWork/dailyUserRule/getRuleName", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.DailyRule rule : st.dailyRules) {
                if (rule.hotelId.equals(r.str("hotelId")) && rule.userIds.contains(r.str("userId"))) {
                    out.add(map("id", rule.id, "ruleName", rule.ruleName));
                }
            }
            return out;
        });
        s.post("oaWork/dailyRule/addDailyRule", r -> {
            Store.DailyRule rule = new Store.DailyRule();
            rule.id = st.newId();
            rule.hotelId = r.str("hotelId");
            rule.userId = r.str("userId");
            fill(rule, r);
            st.dailyRules.add(rule);
            return rule.id;
        });
        s.post("oaWork/dailyRule/updateDailyRule", r -> {
            Store.DailyRule rule = rule(st, r.str("id"));
            if (rule == null) {
                throw new StubServer.Fail("规则不存在");
            }
            fill(rule, r);
            return rule.id;
        });
        s.get("oaWork/dailyRule/deleteDailyRule", r -> {
            if (!st.dailyRules.remove(rule(st, r.str("id")))) {
                throw new StubServer.Fail("规则不存在");
            }
            return null;
        });
        s.get("oaWork/dailyRule/getRuleById", r -> {
            Store.DailyRule rule = rule(st, r.str("id"));
            if (rule == null) {
                throw new StubServer.Fail("规则不存在");
            }
            List<Object> users = new ArrayList<>();
            for (String id : rule.userIds) {
                Store.User u = st.user(id);
                users.add(map("id", id, "name", u == null ? id : u.name, "faceUrl", u == null ? null : u.avatar));
            }
            return map("ruleName", rule.ruleName, "startTime", rule.startTime, "endTime", rule.endTime,
                    "week", rule.week, "isRemind", rule.isRemind, "remindTime", rule.remindTime,
                    "content", rule.content, "users", users);
        });
        s.get("oaWork/dailyRule/getDailyRule", r -> {
            String me = r.str("userId");
            LocalDate date = LocalDate.parse(r.str("date"));
            List<Object> need = new ArrayList<>();
            List<Object> creates = new ArrayList<>();
            for (Store.DailyRule rule : st.dailyRules) {
                if (!rule.hotelId.equals(r.str("hotelId"))) {
                    continue;
                }
                Map<String, Object> c = commits(st, rule, date);
                int un = ((List<?>) c.get("unCommitList")).size();
                int done = ((List<?>) c.get("commitList")).size() + ((List<?>) c.get("commitLateList")).size();
                if (rule.userIds.contains(me)) {
                    Store.Journal mine = commitOf(st, rule, me, date);
                    Store.User creator = st.user(rule.userId);
                    LocalDateTime end = date.atTime(LocalTime.parse(rule.endTime));
                    long late = Math.max(0, ChronoUnit.HOURS.between(end, LocalDateTime.now(st.clock)));
                    need.add(map("id", rule.id, "ruleName", rule.ruleName, "userAvatar", creator == null ? null : creator.avatar,
                            "time", mine == null ? null : mine.crtTime.substring(11, 16),
                            "committedCount", String.valueOf(done),
                            "late", String.valueOf(late)));
                }
                if (rule.userId.equals(me)) {
                    List<String> depts = new ArrayList<>();
                    for (String id : rule.userIds) {
                        Store.Dept d = st.user(id) == null ? null : dept(st, st.user(id).deptId);
                        if (d != null && !depts.contains(d.name)) {
                            depts.add(d.name);
                        }
                    }
                    creates.add(map("id", rule.id, "ruleName", rule.ruleName, "deptNames", String.join("、", depts),
                            "count", String.valueOf(rule.userIds.size()), "time", rule.startTime + "-" + rule.endTime,
                            "allCommit", un == 0 ? "1" : "0", "unCommitCount", String.valueOf(un)));
                }
            }
            return map("needCommits", need, "creates", creates);
        });
        s.get("oaWork/dailyRecord/getCommitList", r -> {
            Store.DailyRule rule = rule(st, r.str("ruleId"));
            if (rule == null) {
                throw new StubServer.Fail("规则不存在");
            }
            return commits(st, rule, LocalDate.parse(r.str("date")));
        });
    }

    interface Filter {
        boolean test(StubServer.Req r, Store.Journal j);
    }

    /** 一种日志列表: 该公司里符合条件的日志, 新的在前, 按 page (从 1 起) 和 size 分页 (JournalRes). */
    private static void list(StubServer s, String name, Filter filter) {
        Store st = s.store;
        s.get("oaWork/dailyRecord/" + name, r -> {
            List<Store.Journal> all = new ArrayList<>();
            for (int i = st.journals.size() - 1; i >= 0; i--) {
                Store.Journal j = st.journals.get(i);
                if (j.hotelId.equals(r.str("hotelId")) && filter.test(r, j)) {
                    all.add(j);
                }
            }
            int size = Integer.parseInt(r.str("size"));
            int from = Math.min(all.size(), (Integer.parseInt(r.str("page")) - 1) * size);
            List<Object> page = new ArrayList<>();
            for (Store.Journal j : all.subList(from, Math.min(all.size(), from + size))) {
                page.add(record(st, j));
            }
            return map("totalCount", all.size(), "list", page);
        });
    }

    /** JournalListRes 的形状. */
    private static Map<String, Object> record(Store st, Store.Journal j) {
        Store.User u = st.user(j.userId);
        Store.User next = j.nextUserId == null ? null : st.user(j.nextUserId);
        Store.DailyRule rule = rule(st, j.ruleId);
        List<Object> read = new ArrayList<>();
        List<Object> unread = new ArrayList<>();
        for (String id : j.receivers) {
            Store.User r = st.user(id);
            (j.readers.contains(id) ? read : unread).add(map("name", r == null ? id : r.name, "avatar", r == null ? null : r.avatar));
        }
        List<Object> comments = new ArrayList<>();
        for (Store.JournalComment c : j.comments) {
            Store.User cu = st.user(c.userId);
            comments.add(map("name", cu == null ? c.userId : cu.name, "avatar", cu == null ? null : cu.avatar,
                    "content", c.content, "crtTime", c.crtTime));
        }
        return map("id", j.id, "userId", j.userId, "hotelId", j.hotelId, "name", u == null ? j.userId : u.name,
                "avatar", u == null ? null : u.avatar, "title", title(st, j), "type", j.type, "content", j.content,
                "coverImage", j.coverImage == null ? "" : j.coverImage, "dailyDate", j.dailyDate,
                "ruleName", rule == null ? "" : rule.ruleName, "crtTime", j.crtTime, "nextContent", j.nextContent,
                "nextCoverImage", j.nextCoverImage, "nextAvatar", next == null ? null : next.avatar,
                "nextUserName", next == null ? null : next.name, "allRead", unread.isEmpty() ? 1 : 0,
                "readCount", read.size(), "unReadCount", unread.size(), "readReceivers", read,
                "unReadReceivers", unread, "dailyCommentVos", comments);
    }

    /**
     * CommitResList: 规则里每个人那天的第一篇日志不晚于截止时间为按时, 晚于为迟交, 没有为未交;
     * 那天不在规则的 week 里时没人要交, 只列交了的.
     */
    private static Map<String, Object> commits(Store st, Store.DailyRule rule, LocalDate date) {
        boolean due = Arrays.asList(rule.week.split(",")).contains(String.valueOf(date.getDayOfWeek().getValue()));
        List<Object> onTime = new ArrayList<>();
        List<Object> late = new ArrayList<>();
        List<Object> missing = new ArrayList<>();
        for (String id : rule.userIds) {
            Store.User u = st.user(id);
            Store.Journal j = commitOf(st, rule, id, date);
            Map<String, Object> row = map("name", u == null ? id : u.name, "hotel", hotelName(st, rule.hotelId),
                    "time", j == null ? null : j.crtTime.substring(11, 16), "avatar", u == null ? null : u.avatar);
            if (j == null) {
                if (due) {
                    missing.add(row);
                }
            } else if (!LocalTime.parse(j.crtTime.substring(11)).isAfter(LocalTime.parse(rule.endTime))) {
                onTime.add(row);
            } else {
                late.add(row);
            }
        }
        return map("commitList", onTime, "commitLateList", late, "unCommitList", missing);
    }

    /** 某人那天按这条规则写的第一篇日志. */
    private static Store.Journal commitOf(Store st, Store.DailyRule rule, String userId, LocalDate date) {
        for (Store.Journal j : st.journals) {
            if (rule.id.equals(j.ruleId) && userId.equals(j.userId) && j.crtTime.startsWith(date.toString())) {
                return j;
            }
        }
        return null;
    }

    private static void fill(Store.DailyRule rule, StubServer.Req r) {
        if (blank(r.str("ruleName")) || blank(r.str("startTime")) || blank(r.str("endTime"))
                || blank(r.str("week")) || blank(r.str("userIds"))) {
            throw new StubServer.Fail("规则信息不完整");
        }
        rule.ruleName = r.str("ruleName");
        rule.startTime = r.str("startTime");
        rule.endTime = r.str("endTime");
        rule.week = r.str("week");
        rule.isRemind = r.str("isRemind");
        rule.remindTime = r.str("remindTime");
        rule.content = r.str("content");
        rule.userIds = new ArrayList<>(Arrays.asList(r.str("userIds").split(",")));
    }

    /** 团队的日志: 自己写的, 收到的, 交给自己的, 以及同部门的人写的. */
    private static boolean sees(Store st, String userId, Store.Journal j) {
        Store.User me = st.user(userId);
        Store.User author = st.user(j.userId);
        return involves(j, userId) || (me != null && author != null && me.deptId != null && me.deptId.equals(author.deptId));
    }

    private static boolean involves(Store.Journal j, String userId) {
        return j.userId.equals(userId) || j.receivers.contains(userId) || userId.equals(j.nextUserId);
    }

    private static String title(Store st, Store.Journal j) {
        Store.User u = st.user(j.userId);
        return (u == null ? j.userId : u.name) + ("1".equals(j.type) ? "的交接班日报" : "的日报");
    }

    private static Store.Journal journal(Store st, String id) {
        for (Store.Journal j : st.journals) {
            if (j.id.equals(id)) {
                return j;
            }
        }
        throw new StubServer.Fail("日志不存在");
    }

    private static Store.DailyRule rule(Store st, String id) {
        for (Store.DailyRule rule : st.dailyRules) {
            if (rule.id.equals(id)) {
                return rule;
            }
        }
        return null;
    }

    private static Store.Dept dept(Store st, String id) {
        for (Store.Dept d : st.depts) {
            if (d.id.equals(id)) {
                return d;
            }
        }
        return null;
    }

    private static String hotelName(Store st, String id) {
        for (Store.Hotel h : st.hotels) {
            if (h.id.equals(id)) {
                return h.name;
            }
        }
        return "";
    }

    private static boolean has(String text, String keyword) {
        return text != null && keyword != null && text.contains(keyword);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
