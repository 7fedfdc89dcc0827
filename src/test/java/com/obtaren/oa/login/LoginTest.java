/*
 * Exercises LogingActivity's login paths against the stub server: SMS code, password, password
 * reset, and the terms and privacy links. The helpers wait until a view is laid out and shown
 * before typing or clicking, because the screen switches between panels asynchronously.
 * assertOpensMain is the common end point: it checks the next started activity, the session values
 * written to shared preferences against the store, and that MainActivity can start with that
 * session.
 */
package com.obtaren.oa.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.LoginRes;
import com.obtaren.oa.utils.SharedUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.Seed;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Logging in from the launcher: by SMS code, by password, resetting the password, the terms. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;
    /**
     * A new login activity is built before every test.
     */
    private Activity login;

    @Before
    public void start() {
        server = App.server();
        login = Robolectric.buildActivity(LogingActivity.class).setup().get();
    }

    private View view(int id) {
        // Polls until the view exists and is visible, since hidden panels keep their views; the
        // resource entry name makes a timeout readable.
        App.waitUntil("view " + login.getResources().getResourceEntryName(id), () -> {
            View v = login.findViewById(id);
            return v != null && v.isShown();
        });
        return login.findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private void click(int id) {
        view(id).performClick();
    }

    /**
     * Checks that the saved token maps to this user in the store's token table, that the signature
     * is "sig-" plus the user id, and that the saved LoginRes carries the same id.
     */
    private void assertOpensMain(String phone) {
        Intent next = App.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String userId = server.store.userByPhone(phone).id;
        assertEquals(userId, SharedUtil.getString(login, "userid", ""));
        assertEquals(userId, server.store.tokens.get(SharedUtil.getString(login, "token", "")));
        assertEquals("sig-" + userId, SharedUtil.getString(login, "usersign", ""));
        assertEquals(server.store.userByPhone(phone).hotelId, SharedUtil.getString(login, "login_hotelId", ""));
        assertEquals(userId, SharedUtil.getObject(login, LoginRes.class).getUserVo().getId());
        // Starting MainActivity with the intent shows that the saved session is enough for it to
        // set up.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void smsCodeLogsInAndAWrongCodeStays() {
        String phone = "13800000002";
        type(R.id.edt_phone_number, phone);
        click(R.id.ll_get_verify);
        view(R.id.edt_verify_number);
        // The code is read from the store, as the stub server records what it sends.
        String code = server.store.lastSmsCode(phone);

        // Picks a wrong code that surely differs from the real one; typing the code alone triggers
        // the check, with no button press.
        type(R.id.edt_verify_number, code.equals("0000") ? "1111" : "0000");
        App.waitToast("验证码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        type(R.id.edt_verify_number, code);
        assertOpensMain(phone);
    }

    @Test
    public void theCodeScreenGetsThePhoneTheCodeWasSentTo() {
        String phone = "13800000002";
        type(R.id.edt_phone_number, phone);
        click(R.id.ll_get_verify);
        ((EditText) login.findViewById(R.id.edt_phone_number)).setText("13800000005");
        view(R.id.edt_verify_number);
        type(R.id.edt_verify_number, server.store.lastSmsCode(phone));
        assertOpensMain(phone);
    }

    @Test
    public void passwordLogsInAndAMalformedPhoneSendsNothing() {
        click(R.id.tv_password);
        // Ten digits is rejected on the client: a toast appears and no token is issued.
        type(R.id.edt_phone, "1380000000");
        type(R.id.edt_login_psw, Seed.PASSWORD);
        int tokens = server.store.tokens.size();
        click(R.id.log_in);
        assertEquals(login.getString(R.string.input_corret_phone_number), ShadowToast.getTextOfLatestToast());
        assertEquals(tokens, server.store.tokens.size());

        type(R.id.edt_phone, Seed.ADMIN_PHONE);
        click(R.id.log_in);
        assertOpensMain(Seed.ADMIN_PHONE);
    }

    @Test
    public void forgottenPasswordIsResetAndThenLogsIn() {
        String phone = "13800000005";
        click(R.id.tv_password);
        click(R.id.tv_forget_password);
        type(R.id.edt_phone, phone);
        click(R.id.tv_tips_number);
        App.waitToast("验证码发送成功");
        type(R.id.edt_verify_number, server.store.lastSmsCode(phone));
        type(R.id.edt_login_psw, "newpass99");
        click(R.id.log_rest);
        App.waitToast("重置密码成功");
        assertEquals("newpass99", server.store.userByPhone(phone).password);

        type(R.id.edt_phone, phone);
        type(R.id.edt_login_psw, "newpass99");
        click(R.id.log_in);
        assertOpensMain(phone);
    }

    @Test
    public void termsAndPrivacyOpenWebActivity() {
        // The click is repeated inside the wait until an activity start is queued, in case the
        // link is not clickable yet.
        App.waitUntil("the links", () -> {
            view(R.id.tv_service_xieyi).performClick();
            return shadowOf(login).peekNextStartedActivity() != null;
        });
        Intent terms = App.nextStarted(login);
        assertEquals(WebActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/agreement", terms.getStringExtra("url"));
        Activity web = Robolectric.buildActivity(WebActivity.class, terms).setup().get();
        // WebActivity shows the title as its first text.
        assertEquals("使用条款", App.texts(web).get(0));

        click(R.id.tv_yinsi);
        Intent privacy = App.nextStarted(login);
        assertEquals(server.baseUrl() + "h5/privacy", privacy.getStringExtra("url"));
        assertEquals("隐私保护政策", privacy.getStringExtra("title"));
    }
}
