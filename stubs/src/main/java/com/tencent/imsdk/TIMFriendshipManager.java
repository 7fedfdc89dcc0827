// Stand-in for the Tencent IM SDK friendship manager (TIMFriendshipManager): each user's friends and every
// user's profile kept in memory; friends are added both ways, as with "allow anyone".
// Test/server hook: importProfile() sets a user's nick and face (as a backend's account import would).
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    // 用户 -> 好友 id -> 备注
    private final Map<String, Map<String, String>> friends = new HashMap<>();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public synchronized void getFriendList(TIMValueCallBack<List<TIMFriend>> callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) {
            TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        List<TIMFriend> list = new ArrayList<>();
        for (Map.Entry<String, String> e : friendsOf(me).entrySet()) {
            list.add(new TIMFriend(e.getKey(), e.getValue(), profile(e.getKey())));
        }
        TIMManager.done(callback, list);
    }

    // 未设置过资料的用户也返回一项（昵称、头像为空），与请求一一对应
    public synchronized void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callback) {
        List<TIMUserProfile> list = new ArrayList<>();
        for (String id : identifiers) {
            list.add(profile(id));
        }
        TIMManager.done(callback, list);
    }

    /**
     * The target's allowType, though stored by modifySelfProfile, is not consulted here, unlike
     * the SDK, where a target who requires confirmation or denies all requests is not added at
     * once.
     */
    public synchronized void addFriend(TIMFriendRequest request, TIMValueCallBack<TIMFriendResult> callback) {
        String me = TIMManager.getInstance().getLoginUser();
        String id = request.getIdentifier();
        if (me.isEmpty() || id == null || id.isEmpty() || id.equals(me)) {
            TIMManager.fail(callback, 6017, me.isEmpty() ? "not logged in" : "invalid friend id");
            return;
        }
        if (!friendsOf(me).containsKey(id)) {
            friendsOf(me).put(id, "");
        }
        if (!friendsOf(id).containsKey(me)) {
            friendsOf(id).put(me, "");
        }
        TIMManager.done(callback, new TIMFriendResult(id, 0));
    }

    // delType 2：双向删除
    public synchronized void deleteFriends(List<String> identifiers, int delType, TIMValueCallBack<List<TIMFriendResult>> callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) {
            TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        List<TIMFriendResult> results = new ArrayList<>();
        for (String id : identifiers) {
            boolean removed = friendsOf(me).remove(id) != null;
            if (delType == 2) {
                friendsOf(id).remove(me);
            }
            results.add(new TIMFriendResult(id, removed ? 0 : 31704));
        }
        TIMManager.done(callback, results);
    }

    // 支持 "Tag_SNS_IM_Remark"
    public synchronized void modifyFriend(String identifier, Map<String, Object> values, TIMCallBack callback) {
        Map<String, String> mine = friendsOf(TIMManager.getInstance().getLoginUser());
        if (!mine.containsKey(identifier)) {
            TIMManager.done(callback, 31704, "not a friend: " + identifier);
            return;
        }
        if (values.containsKey("Tag_SNS_IM_Remark")) {
            mine.put(identifier, String.valueOf(values.get("Tag_SNS_IM_Remark")));
        }
        TIMManager.done(callback, 0, null);
    }

    // 支持 "Tag_Profile_IM_Nick"、"Tag_Profile_IM_Image"、"Tag_Profile_IM_AllowType"
    public synchronized void modifySelfProfile(Map<String, Object> values, TIMCallBack callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) {
            TIMManager.done(callback, 6014, "not logged in");
            return;
        }
        TIMUserProfile p = profile(me);
        if (values.containsKey("Tag_Profile_IM_Nick")) {
            p.nickName = String.valueOf(values.get("Tag_Profile_IM_Nick"));
        }
        if (values.containsKey("Tag_Profile_IM_Image")) {
            p.faceUrl = String.valueOf(values.get("Tag_Profile_IM_Image"));
        }
        if (values.containsKey(TIMUserProfile.TIM_PROFILE_TYPE_KEY_ALLOWTYPE)) {
            p.allowType = String.valueOf(values.get(TIMUserProfile.TIM_PROFILE_TYPE_KEY_ALLOWTYPE));
        }
        TIMManager.done(callback, 0, null);
    }

    public synchronized void getSelfProfile(TIMValueCallBack<TIMUserProfile> callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) {
            TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        TIMManager.done(callback, profile(me));
    }

    public static void importProfile(String identifier, String nickName, String faceUrl) {
        synchronized (INSTANCE) {
            TIMUserProfile p = INSTANCE.profile(identifier);
            p.nickName = nickName == null ? "" : nickName;
            p.faceUrl = faceUrl == null ? "" : faceUrl;
        }
    }

    private Map<String, String> friendsOf(String user) {
        Map<String, String> map = friends.get(user);
        if (map == null) {
            friends.put(user, map = new LinkedHashMap<>());
        }
        return map;
    }

    private TIMUserProfile profile(String user) {
        TIMUserProfile p = profiles.get(user);
        if (p == null) {
            profiles.put(user, p = new TIMUserProfile(user));
        }
        return p;
    }
}
