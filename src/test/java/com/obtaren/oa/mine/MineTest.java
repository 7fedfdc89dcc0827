/*
 * Tests the Mine tab against a server store where each test adds its own user to the admin's hotel
 * through newUser, so the tests share no profile edits. mine logs in and waits for the name from
 * the server. open clicks a row, checks which activity was started and builds it. The tests cover
 * the avatar load, edits to avatar, name, sex and birthday as saved both in the store and in the
 * IM profile, settings (version, dial, log out, add-friend setting) and a password change by SMS
 * code.
 */
package com.obtaren.oa.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bumptech.glide.request.Request;
import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.login.LogingActivity;
import com.obtaren.oa.mine.preson.PersonDataActivity;
import com.obtaren.oa.mine.setting.AddFriendSettingActivity;
import com.obtaren.oa.mine.setting.CheckVerifyCodeActivity;
import com.obtaren.oa.mine.setting.SetNewPwsActivity;
import com.obtaren.oa.mine.setting.SettingActivity;
import com.obtaren.oa.mine.work.WorkHomeActivity;
import com.obtaren.oa.utils.SharedUtil;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import stub.server.Seed;
import stub.server.StubServer;
import stub.server.Store;

import static com.obtaren.oa.App.text;
import static com.obtaren.oa.App.waitToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab: profile, editing it, settings (log out, dial, add-friend setting, password), work home. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Set by newUser; tests read server.store only after calling it.
     */
    private StubServer server;

    /** A new staff member of the seeded hotel that only this test uses. */
    private Store.User newUser(String name, String phone) {
        // Gives the user a fresh id, the seed password and the admin's hotel, and adds it straight
        // to the store so login accepts it.
        server = App.server();
        Store.User u = new Store.User();
        u.id = server.store.newId();
        u.name = name;
        u.phone = phone;
        u.password = Seed.PASSWORD;
        u.hotelId = server.store.userByPhone(Seed.ADMIN_PHONE).hotelId;
        server.store.users.add(u);
        return u;
    }

    /** Logs in, taps the Mine tab and waits for the user's name from getUserInfo. */
    private MainActivity mine(Store.User u) {
        // Polls because the name comes from getUserInfo after the tab is shown.
        MainActivity main = App.login(u.phone);
        main.findViewById(R.id.tv_tab_mine).performClick();
        App.waitUntil("the user's name", () -> u.name.equals(text(mineView(main, R.id.tv_name))));
        return main;
    }

    private static View mineView(MainActivity main, int id) {
        // Finds the MineFragment among the main screen's fragments and searches its view; throws
        // if the tab was never created.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Clicks the view and opens the activity that `from` starts. */
    private static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        // Asserts the started class before building it, so a wrong target fails here instead of
        // later.
        view.performClick();
        Intent next = App.nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Clicks the dialog's view with that id (or, with id 0, the TextView showing that text). */
    private static void clickInDialog(int id, String text) {
        // Searches the latest dialog's decor view, used for buttons without an id such as the date
        // picker's confirm.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        View v = id != 0 ? root.findViewById(id) : find(root, text);
        v.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first search that returns the first TextView, in child order, whose text equals
        // the given one; null if none.
        if (view instanceof TextView && text.equals(text(view))) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View hit = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private static byte[] png(int w, int h) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes a real w-by-h RGB image, so the image decoders accept it.
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void mineTabShowsNameAndAvatarAndItsRowsOpenScreens() throws Exception {
        Store.User u = newUser("钱经理", "13900000101");
        // The avatar key is set on the user and its bytes stored under that key before login.
        u.avatar = "head_101.png";
        server.store.files.put(u.avatar, png(20, 10));
        MainActivity main = mine(u);
        // getUserInfo saves the profile in SharedUtil, avatar included.
        assertEquals(u.avatar, SharedUtil.getObject(main, UserAllRes.class).getAvatar());
        View head = mineView(main, R.id.img_head);
        // Glide keeps its Request as the view's tag, so completion is polled through it.
        Supplier<Request> avatar = () -> (Request) head.getTag();
        App.waitUntil("the avatar from the stand-in", () -> avatar.get() != null && avatar.get().isComplete());

        // Each row starts its screen from the main activity, checked in turn.
        open(main, mineView(main, R.id.rl_setting), SettingActivity.class);
        open(main, mineView(main, R.id.rl_person_data), PersonDataActivity.class);
        open(main, mineView(main, R.id.rl_work_home), WorkHomeActivity.class);
    }

    @Test
    public void workHomeOpensWithItsTitleAndGoesBack() {
        MainActivity main = mine(newUser("吴领班", "13900000106"));
        WorkHomeActivity home = open(main, mineView(main, R.id.rl_work_home), WorkHomeActivity.class);
        assertTrue(App.texts(home).contains("工作主页"));
        home.findViewById(R.id.ll_back).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void editedAvatarNameSexAndBirthdayAreKeptAndShownAgain() throws Exception {
        Store.User u = newUser("孙会计", "13900000102");
        MainActivity main = mine(u);
        PersonDataActivity person = open(main, mineView(main, R.id.rl_person_data), PersonDataActivity.class);
        assertEquals(u.phone, text(person.findViewById(R.id.tv_phone_number)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        person.findViewById(R.id.img_head).performClick();
        // Tapping the head starts a GET_CONTENT picker for a result.
        ShadowActivity.IntentForResult pick = shadowOf(person).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        byte[] photo = png(30, 30);
        File file = new File(person.getCacheDir(), "me.png");
        Files.write(file.toPath(), photo);
        shadowOf(person).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitToast("修改成功");
        // The server points u.avatar at the new upload, whose bytes must equal the chosen image.
        assertArrayEquals(photo, server.store.files.get(u.avatar));

        person.findViewById(R.id.rl_nick_name).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_message)).setText("孙小美");
        // btn_right saves the name typed in the dialog.
        clickInDialog(R.id.btn_right, null);
        App.waitUntil("the new name", () -> "孙小美".equals(text(person.findViewById(R.id.tv_nick_name))));
        person.findViewById(R.id.rl_sex).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_woman).performClick();
        // Picking the woman item is stored as sex 2.
        App.waitUntil("the sex kept", () -> u.sex == 2);
        person.findViewById(R.id.rl_birthday).performClick();
        // Confirms the date picker as opened; the default it keeps is 2000-01-01.
        clickInDialog(0, "确定");
        App.waitUntil("the birthday kept", () -> "2000-01-01 00:00:00".equals(u.birthday));
        assertEquals("孙小美", u.name);
        // The new name and avatar are also pushed to the IM profile; the face URL is the server
        // base plus oaTool/oss/file/ plus the avatar key.
        TIMUserProfile[] im = new TIMUserProfile[1];
        TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMUserProfile profile) {
                im[0] = profile;
            }
        });
        App.waitUntil("the IM profile", () -> im[0] != null);
        assertEquals("孙小美", im[0].getNickName());
        assertEquals(server.baseUrl() + "oaTool/oss/file/" + u.avatar, im[0].getFaceUrl());
        person.finish();

        // Back on the Mine tab (the main screen resumes), then Personal data again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        // Resuming the main screen makes the tab reload the user, which the wait below checks.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        App.waitUntil("the new name on the tab", () -> "孙小美".equals(text(mineView(main, R.id.tv_name))));
        PersonDataActivity again = open(main, mineView(main, R.id.rl_person_data), PersonDataActivity.class);
        assertEquals("孙小美", text(again.findViewById(R.id.tv_nick_name)));
        assertEquals("女", text(again.findViewById(R.id.tv_sex)));
        // The birthday shows without the time part that is stored.
        assertEquals("2000-01-01", text(again.findViewById(R.id.tv_birthday)));
    }

    @Test
    public void settingsShowVersionDialAndLogOut() {
        // Set before login so the settings screen reads this version name.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "2.1.0";
        MainActivity main = mine(newUser("郑保安", "13900000103"));
        SettingActivity settings = open(main, mineView(main, R.id.rl_setting), SettingActivity.class);
        assertEquals("V 2.1.0", text(settings.findViewById(R.id.tv_version)));

        settings.findViewById(R.id.rl_connect_us).performClick();
        // Confirming the contact dialog starts a dial intent with the number filled in.
        clickInDialog(R.id.btn_right, null);
        Intent dial = App.nextStarted(settings);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        settings.findViewById(R.id.log_out).performClick();
        clickInDialog(R.id.btn_right, null);
        // Logging out clears userid and removes token entirely, so the null default comes back.
        App.waitUntil("the preferences cleared", () -> SharedUtil.getString(main, "userid", "").isEmpty());
        assertNull(SharedUtil.getString(main, "token", null));
        assertEquals(LogingActivity.class.getName(), App.nextStarted(settings).getComponent().getClassName());
        // Logging out also finishes the main screen and starts the login screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void addFriendSettingIsSavedInTheImProfileAndShownAgain() {
        MainActivity main = mine(newUser("冯厨师", "13900000104"));
        SettingActivity settings = open(main, mineView(main, R.id.rl_setting), SettingActivity.class);
        AddFriendSettingActivity add = open(settings, settings.findViewById(R.id.rl_add_friend), AddFriendSettingActivity.class);
        // The initial choice rb_1 is read back from the IM profile.
        App.waitUntil("the saved choice", () -> ((RadioButton) add.findViewById(R.id.rb_1)).isChecked());
        // Picking a radio button saves at once; "设置成功" (setting succeeded) confirms it.
        add.findViewById(R.id.rb_3).performClick();
        waitToast("设置成功");
        add.finish();

        // Reopened from the same settings screen, it must show rb_3 as saved.
        AddFriendSettingActivity again = open(settings, settings.findViewById(R.id.rl_add_friend), AddFriendSettingActivity.class);
        App.waitUntil("the saved choice", () -> ((RadioButton) again.findViewById(R.id.rb_3)).isChecked());
    }

    @Test
    public void passwordChangedBySmsCodeThenLogsIn() {
        Store.User u = newUser("周出纳", "13900000105");
        MainActivity main = mine(u);
        SettingActivity settings = open(main, mineView(main, R.id.rl_setting), SettingActivity.class);
        CheckVerifyCodeActivity check = open(settings, settings.findViewById(R.id.rl_modify_password), CheckVerifyCodeActivity.class);
        // tv_return asks the server to send a code by SMS.
        check.findViewById(R.id.tv_return).performClick();
        waitToast("验证码发送成功");
        assertEquals(check.getString(R.string.verify_tips, u.phone), text(check.findViewById(R.id.tv_phone)));
        // The code the server last generated for this phone.
        String code = server.store.lastSmsCode(u.phone);

        EditText input = check.findViewById(R.id.verifcation_edt);
        // Picks a four-digit code that surely differs from the real one, to reach the wrong-code
        // path.
        input.setText(code.equals("0000") ? "1111" : "0000");
        waitToast("验证码错误");
        // A wrong code starts no screen.
        assertNull(shadowOf(check).getNextStartedActivity());
        input.setText(code);
        // The right code moves on as soon as it is entered, with no button.
        Intent next = App.nextStarted(check);
        assertEquals(SetNewPwsActivity.class.getName(), next.getComponent().getClassName());
        SetNewPwsActivity pws = Robolectric.buildActivity(SetNewPwsActivity.class, next).setup().get();

        // A malformed password and two different ones are refused before any request.
        ((EditText) pws.findViewById(R.id.edt_pws_1)).setText("abc");
        ((EditText) pws.findViewById(R.id.edt_pws_2)).setText("abc");
        pws.findViewById(R.id.btn_enter).performClick();
        assertEquals("请输入正确的密码格式", ShadowToast.getTextOfLatestToast());
        ((EditText) pws.findViewById(R.id.edt_pws_1)).setText("newpass77");
        ((EditText) pws.findViewById(R.id.edt_pws_2)).setText("newpass78");
        pws.findViewById(R.id.btn_enter).performClick();
        assertEquals("两次输入的密码不同", ShadowToast.getTextOfLatestToast());
        // Both refusals leave the stored password untouched.
        assertEquals(Seed.PASSWORD, u.password);
        ((EditText) pws.findViewById(R.id.edt_pws_2)).setText("newpass77");
        pws.findViewById(R.id.btn_enter).performClick();
        waitToast("密码设置成功");
        assertTrue(pws.isFinishing());

        // A fresh login screen, independent of the session above.
        Activity login = Robolectric.buildActivity(LogingActivity.class).setup().get();
        App.waitUntil("the login screen", () -> login.findViewById(R.id.tv_password) != null);
        // tv_password switches from code login to password login, which holds log_in.
        login.findViewById(R.id.tv_password).performClick();
        App.waitUntil("the password screen", () -> login.findViewById(R.id.log_in) != null);
        ((EditText) login.findViewById(R.id.edt_phone)).setText(u.phone);
        ((EditText) login.findViewById(R.id.edt_login_psw)).setText("newpass77");
        login.findViewById(R.id.log_in).performClick();
        assertEquals(MainActivity.class.getName(), App.nextStarted(login).getComponent().getClassName());
    }
}
