// Stand-in for the Tencent IM SDK group manager (TIMGroupManager): groups and their members kept in memory.
// Test/server hooks: importGroup() adds a group made elsewhere (as a backend would); joinedGroups() lists a user's groups.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private final Map<String, TIMGroupDetailInfoResult> groups = new HashMap<>();
    private final Map<String, List<TIMGroupMemberInfo>> members = new HashMap<>();
    private int next;

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public static class CreateGroupParam {
        final String type;
        final String name;
        List<TIMGroupMemberInfo> members = new ArrayList<>();
        String faceUrl = "";

        public CreateGroupParam(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public void setMembers(List<TIMGroupMemberInfo> members) {
            this.members = members;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }
    }

    // 创建者自动成为成员，回调新群 id
    public synchronized void createGroup(CreateGroupParam param, TIMValueCallBack<String> callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) {
            TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        // Group ids here are just "group_" plus a counter, kept only in this process's memory, and
        // param.type is ignored; the real SDK creates the group and its id on the IM server.
        String id;
        do {
            id = "group_" + (++next);
        } while (groups.containsKey(id));
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        list.add(new TIMGroupMemberInfo(me));
        for (TIMGroupMemberInfo m : param.members) {
            if (!m.user.equals(me)) {
                list.add(m);
            }
        }
        groups.put(id, new TIMGroupDetailInfoResult(id, param.name, param.faceUrl));
        members.put(id, list);
        TIMManager.done(callback, id);
    }

    // 未知的群也返回一项（只有群 id），与请求一一对应
    public synchronized void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callback) {
        List<TIMGroupDetailInfoResult> list = new ArrayList<>();
        for (String id : groupIds) {
            TIMGroupDetailInfoResult g = groups.get(id);
            list.add(g != null ? g : new TIMGroupDetailInfoResult(id, "", ""));
        }
        TIMManager.done(callback, list);
    }

    // 当前登录用户所在的群
    public synchronized void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) {
            TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        List<TIMGroupBaseInfo> list = new ArrayList<>();
        for (Map.Entry<String, List<TIMGroupMemberInfo>> e : members.entrySet()) {
            for (TIMGroupMemberInfo m : e.getValue()) {
                if (m.user.equals(me)) {
                    TIMGroupDetailInfoResult g = groups.get(e.getKey());
                    list.add(new TIMGroupBaseInfo(g.getGroupId(), g.getGroupName(), g.getFaceUrl()));
                    break;
                }
            }
        }
        TIMManager.done(callback, list);
    }

    public static void importGroup(String groupId, String name, List<String> userIds) {
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        for (String u : userIds) {
            list.add(new TIMGroupMemberInfo(u));
        }
        synchronized (INSTANCE) {
            INSTANCE.groups.put(groupId, new TIMGroupDetailInfoResult(groupId, name, ""));
            INSTANCE.members.put(groupId, list);
        }
    }

    /** 服务端钩子：某用户所在的群（如后台按 IM 的数据搜群）。 */
    public static List<TIMGroupDetailInfoResult> joinedGroups(String user) {
        List<TIMGroupDetailInfoResult> list = new ArrayList<>();
        synchronized (INSTANCE) {
            for (Map.Entry<String, List<TIMGroupMemberInfo>> e : INSTANCE.members.entrySet()) {
                for (TIMGroupMemberInfo m : e.getValue()) {
                    if (m.user.equals(user)) {
                        list.add(INSTANCE.groups.get(e.getKey()));
                        break;
                    }
                }
            }
        }
        return list;
    }

    synchronized List<String> memberIds(String groupId) {
        List<TIMGroupMemberInfo> list = members.get(groupId);
        if (list == null) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (TIMGroupMemberInfo m : list) {
            ids.add(m.user);
        }
        return ids;
    }
}
