package stub.server;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 后台替身在内存里保存的全部状态, 所有领域共用一份 (StubServer.get().store).
 * 起始数据只由 Seed 填; 测试可直接读公开字段, reset() 回到种子状态.
 * 新领域把自己的列表/表加成公开字段 (在字段声明处 new 出来), reset() 会一并还原.
 */
public class Store {
    public static class Hotel {
        public String id, name, adminId;
    }

    public static class Dept {
        public String id, hotelId, name;
    }

    public static class Post {
        public String id, hotelId, deptId, name;
    }

    public static class User {
        public String id, name, phone, password, avatar, hotelId, deptId, postId, registrationId;
        public boolean admin;
    }

    public static class Building {
        public String id, hotelId, name;
    }

    public static class Floor {
        public String id, buildingId, name;
    }

    /** status 取 Comment.RoomType 的房态号 (1 在住, 2 空房, 5 脏房 ...). */
    public static class Room {
        public String id, floorId, roomNo;
        public int status;
    }

    public int lastId = 1000;
    public List<Hotel> hotels = new ArrayList<>();
    public List<Dept> depts = new ArrayList<>();
    public List<Post> posts = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Building> buildings = new ArrayList<>();
    public List<Floor> floors = new ArrayList<>();
    public List<Room> rooms = new ArrayList<>();
    /** 发出的短信验证码: phone + "/" + type -> code (type "1" 登录, "2" 重置密码). */
    public Map<String, String> smsCodes = new HashMap<>();
    /** 每个手机号最后收到的验证码. */
    public Map<String, String> lastSms = new HashMap<>();
    /** 登录发出的 token -> 用户 id. */
    public Map<String, String> tokens = new HashMap<>();

    public Store() {
        Seed.fill(this);
    }

    /** 回到种子状态: 各公开字段换成新种子里的值. */
    public synchronized void reset() {
        Store fresh = new Store();
        try {
            for (Field f : Store.class.getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.set(this, f.get(fresh));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public String newId() {
        return String.valueOf(++lastId);
    }

    public User user(String id) {
        for (User u : users) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    public User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** "发送"一个随机 4 位验证码 (app 按 4 位收码) 并记下. */
    public String sendSms(String phone, String type) {
        String code = String.format("%04d", new Random().nextInt(10000));
        smsCodes.put(phone + "/" + type, code);
        lastSms.put(phone, code);
        return code;
    }

    /** 测试读取某手机号最后收到的验证码. */
    public String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** 核对并用掉验证码; 不对时抛 Fail("验证码错误"). */
    public void useSms(String phone, String type, String code) {
        if (code == null || !code.equals(smsCodes.get(phone + "/" + type))) {
            throw new StubServer.Fail("验证码错误");
        }
        smsCodes.remove(phone + "/" + type);
    }
}
