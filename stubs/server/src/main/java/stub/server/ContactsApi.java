package stub.server;

import java.util.ArrayList;
import java.util.List;

import static stub.server.StubServer.map;

/**
 * 通讯录页的接口 (ServiceAccount): 常用联系人 (当前公司的同事), 邀请链接落地页,
 * 加入公司的申请列表 (RowList) 和审批 (同意 "1" 即成为该公司员工, 拒绝 "2").
 */
public final class ContactsApi {
    private ContactsApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.get("oaUser/user/getTopRelationUser", r -> {
            Store.User me = st.user(r.str("userId"));
            List<Object> list = new ArrayList<>();
            for (Store.Staff f : st.staff) {
                if (me != null && f.hotelId.equals(me.hotelId) && !f.userId.equals(me.id)) {
                    list.add(AccountApi.userVo(st.user(f.userId)));
                }
            }
            return map("list", list);
        });
        s.get("h5/invite", r -> new StubServer.Page("text/html; charset=utf-8",
                "<html><body><h3>申请加入" + r.str("hotelName") + "</h3></body></html>"));
        s.post("oaUser/userInvitation/selectInvitation", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Invitation inv : st.invitations) {
                if (inv.hotelId.equals(r.str("hotelId"))) {
                    Store.User inviter = st.user(inv.inviterId);
                    rows.add(map("id", inv.id, "name", inv.name, "phone", inv.phone,
                            "hotelName", CompanyApi.hotel(st, inv.hotelId).name, "reason", inv.reason,
                            "invitationName", inviter == null ? "" : inviter.name, "status", inv.status));
                }
            }
            return map("rows", rows);
        });
        s.get("oaUser/userInvitation/examingInvatation", r -> {
            Store.Invitation inv = null;
            for (Store.Invitation i : st.invitations) {
                inv = i.id.equals(r.str("id")) ? i : inv;
            }
            if (inv == null || !"0".equals(inv.status)) {
                throw new StubServer.Fail(inv == null ? "申请不存在" : "申请已处理");
            }
            inv.status = r.str("status");
            if ("1".equals(inv.status)) {
                Store.User u = st.userByPhone(inv.phone);
                if (u == null) {
                    u = new Store.User();
                    u.id = st.newId();
                    u.name = inv.name;
                    u.phone = inv.phone;
                    st.users.add(u);
                }
                if (CompanyApi.staffOf(st, u.id, inv.hotelId) == null) {
                    CompanyApi.join(st, u, inv.hotelId, inv.deptId);
                }
            }
            return null;
        });
    }
}
