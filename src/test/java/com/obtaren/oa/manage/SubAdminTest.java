/*
 * Walks from the company list through a hotel's detail and rights screens to its sub-admin list,
 * then checks three cases against the server store. Deleting the main admin only raises a toast. A
 * member picked from a department in the person picker gets adminStatus "1". Removing that member
 * keeps "1" while the dialog is cancelled, and only the confirming button sets "0" and drops the
 * row.
 */
package com.obtaren.oa.manage;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.selectperson.SelectPersonActivity;
import com.obtaren.oa.work.jurisdiction.JurisdictionActivity;
import com.obtaren.oa.work.jurisdiction.JurisdictionDetailActivity;
import com.obtaren.oa.work.manage.MyCompanyActivity;
import com.obtaren.oa.work.manage.MyCompanyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.obtaren.oa.App.text;
import static com.obtaren.oa.manage.Company.dialog;
import static com.obtaren.oa.manage.Company.shows;
import static com.obtaren.oa.manage.Company.tap;
import static org.junit.Assert.assertEquals;

/** Sub-administrators: added from the company's people, removed only on the confirming button; the main admin stays. */
@RunWith(RobolectricTestRunner.class)
public class SubAdminTest {
    @Test
    public void aMemberBecomesSubAdminAndIsRemovedOnlyOnConfirm() {
        Company c = new Company();
        MyCompanyActivity list = c.companyList();
        tap(list, c.hotel.name);
        MyCompanyDetailActivity detail = App.next(list, MyCompanyDetailActivity.class);
        tap(detail, "管理权限设置");
        JurisdictionActivity rights = App.next(detail, JurisdictionActivity.class);
        tap(rights, "设置子管理员");
        // Built with a controller rather than through App.next so the same screen can be paused
        // and resumed once the picker has closed.
        ActivityController<JurisdictionDetailActivity> controller =
                Robolectric.buildActivity(JurisdictionDetailActivity.class, App.nextStarted(rights)).setup();
        JurisdictionDetailActivity admins = controller.get();
        // tv_detail is the row's delete action; on the main admin's row it shows the refusal toast
        // (main admin cannot be deleted).
        Company.row(admins, c.admin.name).findViewById(R.id.tv_detail).performClick();
        assertEquals("主管理员不能删除", ShadowToast.getTextOfLatestToast());

        admins.findViewById(R.id.tv_right).performClick();
        SelectPersonActivity pick = App.next(admins, SelectPersonActivity.class);
        assertEquals("设置子管理员", text(pick, R.id.tv_name));
        tap(pick, "客房部");
        Company.row(pick, c.member.name).findViewById(R.id.ll_check).performClick();
        pick.findViewById(R.id.tv_enter).performClick();
        // The picker finishes once the add request has gone through; the label only names the
        // expected outcome.
        App.waitUntil("添加成功", pick::isFinishing);
        assertEquals("1", c.staff(c.member).adminStatus);

        // The added member's row is looked up only after this pause/resume cycle of the list
        // screen.
        controller.pause().resume();
        Company.row(admins, c.member.name).findViewById(R.id.tv_detail).performClick();
        // btn_left cancels the dialog; idling 500 ms before the assertion shows that no removal
        // was sent in the meantime.
        dialog().findViewById(R.id.btn_left).performClick();
        Company.idleFor(500);
        assertEquals("1", c.staff(c.member).adminStatus);
        Company.row(admins, c.member.name).findViewById(R.id.tv_detail).performClick();
        // btn_right confirms, which sends the removal and clears the member's status to "0".
        dialog().findViewById(R.id.btn_right).performClick();
        App.waitToast("删除子管理员成功");
        assertEquals("0", c.staff(c.member).adminStatus);
        // The row leaves the list after the success toast, so this is polled rather than asserted
        // at once.
        App.waitUntil("the row gone", () -> !shows(admins, c.member.name));
    }
}
