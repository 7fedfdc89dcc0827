package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static stub.server.StubServer.map;

/**
 * 分房和房态维护: 考勤组某班次某天上班的人和各自分到的保洁房间, 待分配的房间 (按楼栋楼层), 把房间分给保洁员
 * (Store.roomTasks 里 type "1" 的任务, 检查人为分房的人), 楼栋楼层的列表, 改房态.
 */
public final class AllocationApi {
    private AllocationApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        // 那天上这个班次的组员, 各自分到 / 做完的保洁房间数; needAssign 为还没分到房间的人数.
        s.get("oaWork/roomClean/roomCleanTask", r -> {
            String date = RoomApi.date(r.str("cleanDate")).toString();
            List<Object> people = new ArrayList<>();
            int idle = 0;
            for (Store.AttenceGroup g : st.attenceGroups) {
                for (String userId : g.id.equals(r.str("attenceId")) ? g.userIds : new ArrayList<String>()) {
                    Store.Shift shift = st.shiftOn(userId, date);
                    if (shift == null || !shift.id.equals(r.str("groupId"))) {
                        continue;
                    }
                    int all = 0;
                    int completed = 0;
                    for (Store.RoomTask t : cleanTasks(st, date)) {
                        all += userId.equals(t.assignee) ? 1 : 0;
                        completed += userId.equals(t.assignee) && "2".equals(t.status) ? 1 : 0;
                    }
                    idle += all == 0 ? 1 : 0;
                    Store.User u = st.user(userId);
                    people.add(map("id", u.id, "name", u.name, "avatar", u.avatar, "all", all, "completed", completed));
                }
            }
            return map("userInfos", people, "needAssign", String.valueOf(idle));
        });
        // 楼栋 / 楼层 (空为全部) 里还没分给人的房间, 和 userId 那天已分到的房间.
        s.get("oaWork/roomClean/toAssignRoom", r -> {
            String date = RoomApi.date(r.str("cleanDate")).toString();
            List<Store.Room> free = new ArrayList<>();
            List<Store.Room> mine = new ArrayList<>();
            int[] byStatus = new int[9];
            int all = 0;
            for (Store.Room room : RoomApi.rooms(st, r.str("hotelId"))) {
                Store.RoomTask t = assigned(st, room.id, date);
                if (t != null && Objects.equals(t.assignee, r.str("userId"))) {
                    mine.add(room);
                }
                Map<String, Object> p = RoomApi.place(st, room.id);
                if (!blank(r.str("building")) && !r.str("building").equals(p.get("building"))
                        || !blank(r.str("floor")) && !r.str("floor").equals(p.get("floor"))) {
                    continue;
                }
                all++;
                byStatus[room.status < 9 ? room.status : 0]++;
                if (t == null) {
                    free.add(room);
                }
            }
            return map("dirty", String.valueOf(byStatus[5]), "all", String.valueOf(all), "repair", String.valueOf(byStatus[7]),
                    "needAssign", String.valueOf(free.size()), "live", String.valueOf(byStatus[1]), "empty", String.valueOf(byStatus[2]),
                    "roomInfos", floors(st, free), "assignedList", floors(st, mine));
        });
        s.get("oaWork/roomBuildingFloor/getRoomBuildFloor", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Building b : st.buildings) {
                if (b.hotelId.equals(r.str("hotelId"))) {
                    List<Object> floors = new ArrayList<>();
                    for (Store.Floor f : st.floors) {
                        if (f.buildingId.equals(b.id)) {
                            floors.add(map("id", f.id, "floor", f.name));
                        }
                    }
                    out.add(map("id", b.id, "building", b.name, "hotelId", b.hotelId, "roomBuildingFloorList", floors));
                }
            }
            return out;
        });
        // 每项 (AddRoomCleanList) 把那人那天的房间定为 roomIds: 没开始的多余任务收回, 新的房间派给他 (别人没开始的转给他).
        s.post("oaWork/roomClean/addRoomCleanList", r -> {
            JsonArray list = new JsonParser().parse(r.json().get("roomCleanStr").getAsString()).getAsJsonArray();
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                String userId = o.get("userId").getAsString();
                String date = RoomApi.date(o.get("cleanDate").getAsString()).toString();
                String ids = o.get("roomIds").getAsString().replaceAll("[\\[\\]\\s]", "");
                List<String> roomIds = ids.isEmpty() ? new ArrayList<>() : Arrays.asList(ids.split(","));
                st.roomTasks.removeIf(t -> "1".equals(t.type) && date.equals(t.date) && userId.equals(t.assignee)
                        && "0".equals(t.status) && !roomIds.contains(t.roomId));
                for (String roomId : roomIds) {
                    if (RoomApi.room(st, roomId) == null) {
                        throw new StubServer.Fail("房间不存在");
                    }
                    Store.RoomTask t = assigned(st, roomId, date);
                    if (t == null) {
                        t = new Store.RoomTask();
                        t.id = st.newId();
                        t.type = "1";
                        t.hotelId = o.get("hotelId").getAsString();
                        t.roomId = roomId;
                        t.date = date;
                        t.emptyRoom = RoomApi.room(st, roomId).status == 2;
                        t.checker = r.userId();
                        st.roomTasks.add(t);
                    }
                    if ("0".equals(t.status)) {
                        t.assignee = userId;
                    }
                }
            }
            return null;
        });
        s.post("oaWork/roomInfo/updateRoomInfo", r -> {
            Store.Room room = RoomApi.room(st, r.str("id"));
            if (room == null) {
                throw new StubServer.Fail("房间不存在");
            }
            room.status = Integer.parseInt(r.str("status"));
            return null;
        });
    }

    private static List<Store.RoomTask> cleanTasks(Store st, String date) {
        List<Store.RoomTask> out = new ArrayList<>();
        for (Store.RoomTask t : st.roomTasks) {
            if ("1".equals(t.type) && date.equals(t.date)) {
                out.add(t);
            }
        }
        return out;
    }

    /** 房间那天已分给人的保洁任务. */
    private static Store.RoomTask assigned(Store st, String roomId, String date) {
        for (Store.RoomTask t : cleanTasks(st, date)) {
            if (roomId.equals(t.roomId) && t.assignee != null) {
                return t;
            }
        }
        return null;
    }

    /** RoomInfos 的形状: 按楼栋楼层分组, list 为该层的房间 (FloorList: id, room). */
    private static List<Object> floors(Store st, List<Store.Room> rooms) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Store.Room room : rooms) {
            Map<String, Object> p = RoomApi.place(st, room.id);
            Map<String, Object> g = groups.computeIfAbsent(p.get("building") + "/" + p.get("floor"),
                    k -> map("building", p.get("building"), "floor", p.get("floor"), "list", new ArrayList<>()));
            ((List<Object>) g.get("list")).add(map("id", room.id, "room", room.roomNo));
        }
        return new ArrayList<>(groups.values());
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }
}
