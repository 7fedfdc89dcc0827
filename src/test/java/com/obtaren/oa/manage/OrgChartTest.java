/*
 * Tests for the org chart manager, each on a fresh Company whose chart opens at the root. The
 * first test searches for the member and checks that 编辑 starts the staff editor with the member's
 * UserInfoRes. It then adds 礼宾部 under the root, reloads the chart, renames the new department and
 * deletes it, with empty names refused by a toast each time. The second test makes the member a
 * supervisor of 客房部 through the department settings, then checks that deleting that department is
 * refused while it still has a member. Store departments are looked up by name within the test's
 * own hotel through dept().
 */
package com.obtaren.oa.manage;

import android.content.Intent;
import android.widget.EditText;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.UserInfoRes;
import com.obtaren.oa.work.manage.AddDepartmentActivity;
import com.obtaren.oa.work.manage.department.DeleteDepartmentActivity;
import com.obtaren.oa.work.manage.department.SelectPartManageActivity;
import com.obtaren.oa.work.manage.organizatioal.OrganizationalManageActivity;
import com.obtaren.oa.work.manage.search.OrganizationalSearchActivity;
import com.obtaren.oa.work.preson.EditStaffActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.Store;

import static com.obtaren.oa.App.text;
import static com.obtaren.oa.manage.Company.dialog;
import static com.obtaren.oa.manage.Company.shows;
import static com.obtaren.oa.manage.Company.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The org chart manager: staff search, adding, renaming and deleting departments, supervisors. */
@RunWith(RobolectricTestRunner.class)
public class OrgChartTest {
    /**
     * Returns the first department of this company's hotel with the given name, ignoring other
     * hotels' departments of the same name.
     */
    private static Store.Dept dept(Company c, String name) {
        for (Store.Dept d : c.st.depts) {
            if (d.hotelId.equals(c.hotel.id) && d.name.equals(name)) {
                return d;
            }
        }
        // Null when no such department exists, so a caller that reads a field of the result fails
        // with a NullPointerException.
        return null;
    }

    @Test
    public void staffIsSearchedAndASubDepartmentIsAddedRenamedAndDeleted() {
        Company c = new Company();
        ActivityController<OrganizationalManageActivity> chart = c.orgChart();
        OrganizationalManageActivity org = chart.get();

        tap(org, "搜索公司成员");
        OrganizationalSearchActivity search = App.next(org, OrganizationalSearchActivity.class);
        ((EditText) search.findViewById(R.id.edt_search)).setText(c.member.name);
        search.findViewById(R.id.tv_search).performClick();
        // Clicks 编辑 in the search results; the started intent is only checked, not opened.
        tap(search, "编辑");
        Intent edit = App.nextStarted(search);
        assertEquals(EditStaffActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(c.member.id, ((UserInfoRes) edit.getSerializableExtra("userInfo")).getUserId());

        // The search screen was never finished, but the taps still go to the org chart activity,
        // which stays at the root level.
        tap(org, "添加子部门");
        AddDepartmentActivity add = App.next(org, AddDepartmentActivity.class);
        // At the root, the parent department is shown as the company's name.
        assertEquals(c.hotel.name, text(add, R.id.tv_dept_name));
        add.findViewById(R.id.tv_right).performClick();
        // An empty name is refused with a toast before anything is sent.
        assertEquals("请输入部门名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edt_name)).setText("礼宾部");
        add.findViewById(R.id.tv_right).performClick();
        App.waitUntil("添加部门成功", add::isFinishing);
        Store.Dept made = dept(c, "礼宾部");
        // The new department is created under the root, the level the chart was at.
        assertEquals(c.root.id, made.parentId);

        // The reload lists the new department so that it can be tapped.
        chart.pause().resume();
        tap(org, "礼宾部");
        // Department settings open for the level being shown, here 礼宾部.
        tap(org, "部门设置");
        DeleteDepartmentActivity rename = App.next(org, DeleteDepartmentActivity.class);
        assertEquals("礼宾部", ((EditText) rename.findViewById(R.id.edt_name)).getText().toString());
        ((EditText) rename.findViewById(R.id.edt_name)).setText("");
        rename.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入部门名称", ShadowToast.getTextOfLatestToast());
        ((EditText) rename.findViewById(R.id.edt_name)).setText("礼宾接待部");
        rename.findViewById(R.id.tv_right).performClick();
        App.waitUntil("部门信息更新成功", rename::isFinishing);
        // The store renames the same Dept object, so `made` sees the new name.
        assertEquals("礼宾接待部", made.name);

        // The chart is still at 礼宾部's level, so the settings open for the renamed department.
        tap(org, "部门设置");
        DeleteDepartmentActivity delete = App.next(org, DeleteDepartmentActivity.class);
        delete.findViewById(R.id.tv_delete).performClick();
        dialog().findViewById(R.id.btn_right).performClick();
        App.waitUntil("部门删除成功", delete::isFinishing);
        assertFalse(c.st.depts.contains(made));
    }

    @Test
    public void supervisorsAreSetAndADepartmentWithStaffIsNotDeleted() {
        Company c = new Company();
        OrganizationalManageActivity org = c.orgChart().get();
        tap(org, "客房部");
        tap(org, "部门设置");
        DeleteDepartmentActivity settings = App.next(org, DeleteDepartmentActivity.class);
        tap(settings, "部门主管");
        SelectPartManageActivity pick = App.next(settings, SelectPartManageActivity.class);
        // Ticks the member, the one staff member of 客房部.
        Company.row(pick, c.member.name).findViewById(R.id.ll_check).performClick();
        assertTrue(shows(pick, "已选择1人"));
        pick.findViewById(R.id.tv_enter).performClick();
        // the screen waits for the answer, and its success closes it
        assertFalse(pick.isFinishing());
        App.waitUntil("设置主管成功", pick::isFinishing);
        assertEquals("设置主管成功", ShadowToast.getTextOfLatestToast());
        // The supervisor flag is stored as "1" on the member's Staff record.
        assertEquals("1", c.staff(c.member).executive);

        // 客房部 still holds the member, so the deletion is refused with the toast below.
        settings.findViewById(R.id.tv_delete).performClick();
        dialog().findViewById(R.id.btn_right).performClick();
        App.waitToast("请先移出部门下的子部门和成员");
        // The refusal keeps the settings screen open and leaves the department in the store.
        assertFalse(settings.isFinishing());
        assertTrue(c.st.depts.contains(c.rooms));
    }
}
