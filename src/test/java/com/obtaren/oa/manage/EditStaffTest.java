/*
 * Tests for editing one member of a fresh Company from the org chart manager, each starting at the
 * 客房部 level where the member sits. editMember opens that member's quick edit screen and waits
 * until its data has loaded. editText handles the single-field editor that a row click starts: it
 * checks the title, leaves and returns to the screen, then types and confirms the value. The tests
 * cover a quick edit followed by removal from the department, the chart no longer listing the
 * removed member after a reload, saving an entry date, and the full personnel file with a
 * department change and an ID photo upload. Each test ends by checking the member's Staff record
 * in the stub store.
 */
package com.obtaren.oa.manage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.work.manage.organizatioal.OrganizationalManageActivity;
import com.obtaren.oa.work.preson.EditRemarkActivity;
import com.obtaren.oa.work.preson.EditStaffActivity;
import com.obtaren.oa.work.preson.EditStaffDetailActivity;
import com.obtaren.oa.work.preson.depart.SelectDepartPersonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import stub.server.Store;

import static com.obtaren.oa.App.text;
import static com.obtaren.oa.manage.Company.dialog;
import static com.obtaren.oa.manage.Company.shows;
import static com.obtaren.oa.manage.Company.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing a member from the org chart: the quick edit, removal from the department, the personnel file. */
@RunWith(RobolectricTestRunner.class)
public class EditStaffTest {
    /** The org chart's 客房部 level, then the member's 编辑. */
    private static EditStaffActivity editMember(Company c, OrganizationalManageActivity org) {
        // The member's row only exists at the 客房部 level, so callers tap that department first.
        Company.row(org, c.member.name).findViewById(R.id.ll_edit).performClick();
        EditStaffActivity edit = App.next(org, EditStaffActivity.class);
        // The phone number is filled in once the member's relation loads; waiting for it keeps the
        // test from reading fields that are still empty.
        App.waitUntil("the member's relation", () -> c.member.phone.equals(text(edit, R.id.tv_phone_number)));
        return edit;
    }

    private static void editText(Activity from, String title, String value) {
        // Built from the intent that `from` started, so the caller must have clicked the row that
        // opens the editor just before this call.
        ActivityController<EditRemarkActivity> editing = Robolectric.buildActivity(EditRemarkActivity.class, App.nextStarted(from)).setup();
        EditRemarkActivity editor = editing.get();
        // The title tells which field the editor was opened for, such as 职位 or 邮箱.
        assertEquals(title, text(editor, R.id.tv_name));
        // the screen is left for a moment and come back to before the value is typed
        editing.pause().stop().restart().start().resume();
        ((EditText) editor.findViewById(R.id.edtInput)).setText(value);
        // Confirming hands the typed value back to the calling screen, which shows it in its row.
        editor.findViewById(R.id.tv_enter).performClick();
    }

    @Test
    public void aMemberIsEditedAndThenRemovedFromTheDepartment() {
        Company c = new Company();
        OrganizationalManageActivity org = c.orgChart().get();
        tap(org, "客房部");
        EditStaffActivity edit = editMember(c, org);
        assertEquals(c.member.name, ((EditText) edit.findViewById(R.id.tv_name)).getText().toString());
        // The position row opens the single-field editor handled by editText.
        edit.findViewById(R.id.rl_zw).performClick();
        editText(edit, "职位", "领班");
        assertEquals("领班", text(edit, R.id.tv_zw));
        ((EditText) edit.findViewById(R.id.edt_gh)).setText("A007");
        edit.findViewById(R.id.tv_right).performClick();
        // Saving finishes the screen only after a successful reply, so waiting for isFinishing
        // also waits for the request.
        App.waitUntil("更新信息成功", edit::isFinishing);
        Store.Staff f = c.staff(c.member);
        // The quick edit's fields land in the Staff profile map under their server keys.
        assertEquals("领班", f.profile.get("position"));
        assertEquals("A007", f.profile.get("workNumber"));
        // A quick edit leaves the member in 客房部.
        assertEquals(c.rooms.id, f.deptId);

        EditStaffActivity again = editMember(c, org);
        assertEquals("领班", text(again, R.id.tv_zw));
        // log_out removes the member from the department rather than from the company.
        again.findViewById(R.id.log_out).performClick();
        App.waitUntil("删除员工成功", again::isFinishing);
        // After removal the member is still staff of the company but sits at the root department.
        assertEquals(c.root.id, c.staff(c.member).deptId);
    }

    @Test
    public void theDepartmentNoLongerListsItsLastMemberOnceRemoved() {
        Company c = new Company();
        ActivityController<OrganizationalManageActivity> chart = c.orgChart();
        OrganizationalManageActivity org = chart.get();
        tap(org, "客房部");
        EditStaffActivity edit = editMember(c, org);
        edit.findViewById(R.id.log_out).performClick();
        App.waitUntil("删除员工成功", edit::isFinishing);
        // Pausing and resuming the chart makes it reload the department it shows.
        chart.pause().resume();
        App.waitUntil("the department's reload without the member", () -> !shows(org, c.member.name));
    }

    @Test
    public void anEntryDateAfter2019IsSaved() {
        Company c = new Company();
        OrganizationalManageActivity org = c.orgChart().get();
        tap(org, "客房部");
        EditStaffActivity edit = editMember(c, org);
        edit.findViewById(R.id.ll_gotime).performClick();
        // The first NumberPicker found depth-first in the date dialog is the year wheel.
        NumberPicker years = Company.child(dialog().getWindow().getDecorView(), NumberPicker.class);
        // The wheel's value is the year's offset from 1950, so 2024 is 74.
        years.setValue(2024 - 1950);
        // setValue does not notify the listener, so it is called by hand with the old value 50
        // (2000) and the new 74, letting the dialog pick up the year.
        shadowOf(years).getOnValueChangeListener().onValueChange(years, 2000 - 1950, years.getValue());
        tap(dialog(), "确定");
        // Only the year changes; the month and day stay at 01.
        assertEquals("2024-01-01", text(edit, R.id.tv_go_time));
        edit.findViewById(R.id.tv_right).performClick();
        App.waitUntil("更新信息成功", edit::isFinishing);
        // The date is stored with a midnight time appended.
        assertEquals("2024-01-01 00:00:00", c.staff(c.member).profile.get("entryTime"));
    }

    @Test
    public void thePersonnelFileIsSavedWithTheChosenDepartment() throws Exception {
        Company c = new Company();
        OrganizationalManageActivity org = c.orgChart().get();
        tap(org, "客房部");
        EditStaffActivity edit = editMember(c, org);
        edit.findViewById(R.id.rl_bjgrda).performClick();
        EditStaffDetailActivity file = App.next(edit, EditStaffDetailActivity.class);
        // Opening the personnel file finishes the quick edit screen.
        assertTrue(edit.isFinishing());
        // The department text carries the spaces exactly as the screen pads it.
        assertEquals("  客房部 ", text(file, R.id.tv_depart));

        file.findViewById(R.id.rl_email).performClick();
        editText(file, "邮箱", "fwy@hotel.cn");
        file.findViewById(R.id.rl_workstatus).performClick();
        Dialog status = dialog();
        // Wheel value 1 shows 正式 on screen and is stored as "1".
        Company.child(status.getWindow().getDecorView(), NumberPicker.class).setValue(1);
        tap(status, "确定");
        assertEquals("正式", text(file, R.id.tv_work_status));
        file.findViewById(R.id.ll_gotime).performClick();
        // Confirming the date dialog without moving it keeps its default of 2019-01-01.
        tap(dialog(), "确定");
        assertEquals("2019-01-01", text(file, R.id.tv_go_time));
        file.findViewById(R.id.rl_merry).performClick();
        // The popup's ll_woman option shows 未婚 and is stored as "0".
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_woman).performClick();
        assertEquals("未婚", text(file, R.id.tv_merry));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        file.findViewById(R.id.rl_img_1).performClick();
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File picked = new File(file.getCacheDir(), "idcard.png");
        Files.write(picked.toPath(), photo);
        // The file count before the upload lets the wait tell when a new file has arrived.
        int files = c.st.files.size();
        shadowOf(file).receiveResult(App.nextStarted(file), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Also waits until the latest dialog is no longer showing, so the upload has fully
        // finished before the department is changed.
        App.waitUntil("the upload's answer", () -> c.st.files.size() > files && !dialog().isShowing());

        file.findViewById(R.id.rl_depart).performClick();
        SelectDepartPersonActivity depart = App.next(file, SelectDepartPersonActivity.class);
        // Ticking 前厅部 after 客房部 leaves a single department selected, so the second tick replaces
        // the first.
        Company.row(depart, "客房部").findViewById(R.id.ll_check).performClick();
        Company.row(depart, "前厅部").findViewById(R.id.ll_check).performClick();
        assertTrue(shows(depart, "已选择1个部门"));
        depart.findViewById(R.id.tv_enter).performClick();
        assertEquals("  前厅部 ", text(file, R.id.tv_depart));

        file.findViewById(R.id.ll_save).performClick();
        App.waitUntil("修改成功", file::isFinishing);
        Store.Staff f = c.staff(c.member);
        // Saving moves the member to the department chosen in the picker.
        assertEquals(c.front.id, f.deptId);
        Map<String, String> p = f.profile;
        assertEquals("fwy@hotel.cn", p.get("email"));
        assertEquals("1", p.get("workStatus"));
        assertEquals("2019-01-01 00:00:00", p.get("entryTime"));
        assertEquals("0", p.get("isMarried"));
        // The uploaded photo's store key is saved under idcadFaceUrl.
        assertArrayEquals(photo, c.st.files.get(p.get("idcadFaceUrl")));
    }
}
