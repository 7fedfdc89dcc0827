package com.obtaren.oa.work.repair;

import android.view.View;
import android.view.ViewGroup;

import com.obtaren.oa.App;
import com.obtaren.oa.utils.DateUtils;

import java.time.LocalDate;
import java.util.Date;

import stub.server.Store;

/** Repair tasks made for a test (the screens, "033" / "034", open with App.open) and the calendar's day cells. */
final class Repairs {
    static final String REPAIRER = "13800000005";
    static final String CHECKER = "13800000003";

    private Repairs() {
    }

    /** A repair of the room reported by 李前台, for 陈师傅 to repair and 赵主管 to check, as a repair work order sends it. */
    static Store.RoomTask report(String roomNo, String what) {
        Store st = App.store();
        Store.User checker = st.userByPhone(CHECKER);
        Store.Room room = App.room(roomNo);
        Store.RoomTask t = st.addRepair(checker.hotelId, room.id, st.userByPhone("13800000002").id, what,
                st.userByPhone(REPAIRER).id, checker.id);
        t.reportRemark = what + "坏了";
        return t;
    }

    /** The repair as the repairer's feedback leaves it on that day: done and waiting for its check. */
    static Store.RoomTask repaired(String roomNo, String what, String day) {
        Store.RoomTask t = report(roomNo, what);
        t.startTime = day + " 09:00:00";
        t.endTime = day + " 10:00:00";
        t.status = "2";
        t.checkStatus = "0";
        t.remark = "修好了" + what;
        t.photos = "";
        return t;
    }

    /** The calendar's cell for that day (its tag is the day's Date). */
    static View day(ViewGroup calendar, LocalDate date) {
        for (int i = 0; i < calendar.getChildCount(); i++) {
            View v = calendar.getChildAt(i);
            if (v.getTag() instanceof Date && DateUtils.getTime((Date) v.getTag()).equals(date.toString())) {
                return v;
            }
            View hit = v instanceof ViewGroup ? day((ViewGroup) v, date) : null;
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
