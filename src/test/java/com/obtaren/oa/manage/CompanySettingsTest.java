/*
 * A single test takes a fresh Company from the admin's list of created companies to its detail and
 * more-settings screens. From there it renames the company, uploads a logo through a faked picker
 * result, and dissolves the company, checking the screens and the stub store after each step.
 * Activities that a click starts are built by hand from the started intent, or taken with
 * App.next. The logo step waits for its own success toast, and the rename's toast is cleared first
 * so the two replies can't be confused.
 */
package com.obtaren.oa.manage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.work.manage.CompanyMoreSettingActivity;
import com.obtaren.oa.work.manage.DissolutionCompanyActivity;
import com.obtaren.oa.work.manage.ModifyActivity;
import com.obtaren.oa.work.manage.MyCompanyActivity;
import com.obtaren.oa.work.manage.MyCompanyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.obtaren.oa.App.text;
import static com.obtaren.oa.manage.Company.dialog;
import static com.obtaren.oa.manage.Company.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Workbench icon "002": my company's detail and settings (name, logo), and dissolving it. */
@RunWith(RobolectricTestRunner.class)
public class CompanySettingsTest {
    @Test
    public void theCompanyIsRenamedGivenALogoAndDissolved() throws Exception {
        // A company of this test's own, so renaming and dissolving touch no seeded hotel.
        Company c = new Company();
        MyCompanyActivity list = c.companyList();
        tap(list, c.hotel.name);
        MyCompanyDetailActivity detail = App.next(list, MyCompanyDetailActivity.class);
        assertEquals(c.hotel.name, text(detail, R.id.tv_company));
        tap(detail, "更多设置");
        CompanyMoreSettingActivity more = App.next(detail, CompanyMoreSettingActivity.class);
        // The industry Company sets is "酒店"; waiting for it shows that the settings screen has
        // loaded its data before its rows are clicked.
        App.waitUntil("the company's industry", () -> "酒店".equals(text(more, R.id.tv_name_2)));

        more.findViewById(R.id.rl_1).performClick();
        // A controller is kept because the test cycles the editor through its lifecycle before
        // typing.
        ActivityController<ModifyActivity> naming = Robolectric.buildActivity(ModifyActivity.class, App.nextStarted(more)).setup();
        ModifyActivity name = naming.get();
        assertEquals("修改企业名称", text(name, R.id.tv_name));
        // the screen is left for a moment and come back to before the name is typed
        naming.pause().stop().restart().start().resume();
        ((EditText) name.findViewById(R.id.edtInput)).setText("海景假日酒店");
        name.findViewById(R.id.tv_enter).performClick();
        // The store's hotel object is updated in place, so the wait can poll its name directly.
        App.waitUntil("the name kept", () -> "海景假日酒店".equals(c.hotel.name));
        assertEquals("海景假日酒店", text(more, R.id.tv_company));
        // Renaming the company also renames its root department in the store.
        assertEquals("海景假日酒店", c.root.name);
        App.waitToast("公司信息更新成功");
        // Cleared so that the later waitToast can only be met by the logo upload's reply, not by
        // this rename's.
        ShadowToast.reset();

        // Storage permissions are granted before the logo row is clicked, so the click goes on to
        // start an activity whose result the test then supplies.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        more.findViewById(R.id.rl_0).performClick();
        byte[] logo = {(byte) 0x89, 'P', 'N', 'G', 4, 5, 6};
        File picked = new File(more.getCacheDir(), "logo.png");
        Files.write(picked.toPath(), logo);
        // The file's URI is delivered as the OK result of the activity the logo click started, as
        // if an image had been picked.
        shadowOf(more).receiveResult(App.nextStarted(more), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        App.waitToast("公司信息更新成功");    // the logo's reply, before dissolving
        // coverImage is the key under which the store keeps the uploaded bytes, and they must
        // match byte for byte.
        assertArrayEquals(logo, c.st.files.get(c.hotel.coverImage));

        more.findViewById(R.id.log_out).performClick();
        DissolutionCompanyActivity end = App.next(more, DissolutionCompanyActivity.class);
        end.findViewById(R.id.ll_dissolution).performClick();
        // The dialog's right button confirms the dissolution.
        dialog().findViewById(R.id.btn_right).performClick();
        App.waitUntil("解散企业成功", end::isFinishing);
        assertEquals("解散企业成功", ShadowToast.getTextOfLatestToast());
        assertFalse(c.st.hotels.contains(c.hotel));
        // Dissolving also finishes the settings, detail and list screens, not just the dissolution
        // screen.
        assertTrue(more.isFinishing() && detail.isFinishing() && list.isFinishing());
    }
}
