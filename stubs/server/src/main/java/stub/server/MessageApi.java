package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static stub.server.StubServer.map;

/**
 * 消息页的接口 (ServiceAccount): 搜同事和群 (search / searchRelation / searchGroup), DING (userNail/nail).
 * 同事是和用户同在一家公司的人; 群取自 IM 服务 (替身) 里用户所在的群. DING 记进 Store.nails,
 * 并像 IM 后台那样以发送人的名义给每个接收人发一张自定义消息卡片 (CustomMessageBean 的形状).
 * 启动时把用户的昵称和头像导入 IM, 会话和好友列表据此显示名字.
 */
public final class MessageApi {
    private MessageApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        for (Store.User u : st.users) {
            TIMFriendshipManager.importProfile(u.id, u.name, u.avatar);
        }
        s.get("oaUser/user/search", r -> map("users", colleagues(st, r.str("userId"), r.str("keyword")),
                "imGroups", groups(r.str("userId"), r.str("keyword"))));
        s.get("oaUser/user/searchRelation", r -> map("users", colleagues(st, r.str("userId"), r.str("keyword"))));
        s.get("oaUser/user/searchGroup", r -> map("imGroups", groups(r.str("userId"), r.str("keyword"))));
        s.post("oaUser/userNail/nail", r -> {
            Store.Nail n = new Store.Nail();
            n.id = st.newId();
            n.sender = r.str("sender");
            n.content = r.str("content");
            n.totalUrl = r.str("totalUrl");
            n.nailType = r.str("nailType");
            n.type = r.str("type");
            n.time = r.str("time");
            n.hotelId = r.str("hotelId");
            n.hotelName = r.str("hotelName");
            // receivers 是 JSON 数组的字符串: "[1002]" 或 ["1002","1003"]
            for (JsonElement e : new JsonParser().parse(r.str("receivers")).getAsJsonArray()) {
                n.receivers.add(e.getAsString());
            }
            if (st.user(n.sender) == null || n.receivers.isEmpty() || n.content == null || n.content.isEmpty()) {
                throw new StubServer.Fail("DING 信息不完整");
            }
            st.nails.add(n);
            for (String to : n.receivers) {
                Store.User u = st.user(to);
                String card = StubServer.GSON.toJson(map("type", Integer.parseInt(n.type), "content", n.content,
                        "totalUrl", n.totalUrl, "time", n.time, "sender", n.sender, "receiver", u == null ? to : u.name,
                        "hotelId", n.hotelId, "hotelName", n.hotelName, "businessId", n.id));
                TIMCustomElem elem = new TIMCustomElem();
                elem.setData(card.getBytes(StandardCharsets.UTF_8));
                elem.setDesc("[DING] " + n.content);
                TIMMessage msg = new TIMMessage();
                msg.addElement(elem);
                TIMManager.deliver(n.sender, TIMConversationType.C2C, to, msg);
            }
            return null;
        });
    }

    /** 与用户同在一家公司、姓名或手机号含关键字的人 (UserVo 的形状); 空关键字什么也不找. */
    private static List<Object> colleagues(Store st, String userId, String keyword) {
        List<Object> out = new ArrayList<>();
        String key = keyword == null ? "" : keyword.trim();
        if (key.isEmpty()) {
            return out;
        }
        for (Store.User u : st.users) {
            if (u.id.equals(userId) || !(u.name.contains(key) || u.phone.contains(key))) {
                continue;
            }
            for (Store.Staff f : st.staff) {
                if (f.userId.equals(userId) && CompanyApi.staffOf(st, u.id, f.hotelId) != null) {
                    out.add(AccountApi.userVo(u));
                    break;
                }
            }
        }
        return out;
    }

    /** 用户所在、群名含关键字的 IM 群 (GroupVo 的形状). */
    private static List<Object> groups(String userId, String keyword) {
        List<Object> out = new ArrayList<>();
        String key = keyword == null ? "" : keyword.trim();
        for (TIMGroupDetailInfoResult g : TIMGroupManager.joinedGroups(userId == null ? "" : userId)) {
            if (!key.isEmpty() && g.getGroupName().contains(key)) {
                out.add(map("groupId", g.getGroupId(), "name", g.getGroupName()));
            }
        }
        return out;
    }
}
