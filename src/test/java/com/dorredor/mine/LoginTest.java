/*
 * Drives the login screens from the home under Robolectric: each test drops the account singleton,
 * starts the app, reaches its home and opens the one-key screen, which here always hands over to
 * SMS login. SMS codes are read from the fake server instead of an SMS. Outcomes are checked on
 * AccountManager, on the user info the home reports, and on toasts.
 */
package com.dorredor.mine;

import static com.dorredor.mine.MineFlows.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorredor.R;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.activity.LoginByAccountActivity;
import com.dorredor.mine.activity.LoginByVerCodeActivity;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in from the home: the one-key screen falls back to SMS login (no carrier gateway here),
 * SMS login with the code the server sent, and account + password login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        // Must come before run.start(), so the app starts signed out.
        MineFlows.freshAccount();
        run.start();
        run.reachHome();
        run.settle(500);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void smsLoginWithTheIssuedCodeLandsOnTheHomeAsThatUser() throws Exception {
        Activity smsLogin = openSmsLoginFromTheHome();
        requestCode(smsLogin, "13800000002");
        // requestCode waited for this code, so it is non-null here.
        String code = run.server.smsCodeFor("13800000002");

        type(smsLogin, R.id.edit_verification, code);
        MineFlows.click(run, smsLogin, R.id.login_tv);
        run.waitUntil("the login screen to close", 10_000, smsLogin::isFinishing);

        assertEquals("10002", AccountManager.getInstance().getUid());
        assertTrue(AccountManager.getInstance().isLogined());
        // The home's user info comes back as JSON text, checked only for the nickname field; the
        // whole text is the failure message.
        String userOnHome = (String) run.call("getNativeUserInfo", null).value;
        assertTrue(userOnHome, userOnHome.contains("\"nickname\":\"小红\""));
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() throws Exception {
        Activity smsLogin = openSmsLoginFromTheHome();
        requestCode(smsLogin, "13800000002");
        // Picks a code that surely differs from the real one: 000000 unless the server sent
        // 000000, then 111111.
        String wrong = run.server.smsCodeFor("13800000002").equals("000000") ? "111111" : "000000";

        type(smsLogin, R.id.edit_verification, wrong);
        MineFlows.click(run, smsLogin, R.id.login_tv);
        // The toast carries the server's own refusal text.
        run.waitUntil("the refusal", 10_000, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // A refused code must leave the screen open, no login, and no user object.
        assertFalse(smsLogin.isFinishing());
        assertFalse(AccountManager.getInstance().isLogined());
        assertNull(AccountManager.getInstance().getUser());
    }

    @Test
    public void passwordLoginFromTheSmsScreen() throws Exception {
        Activity smsLogin = openSmsLoginFromTheHome();
        MineFlows.click(run, smsLogin, R.id.account_login_tv);
        Activity accountLogin = run.open(run.awaitStarted(LoginByAccountActivity.class.getName(), 5_000));

        type(accountLogin, R.id.edit_phone, "xiaoming");
        type(accountLogin, R.id.edit_password, "abc12345");
        // The agreement is ticked before login, as on the one-key screen.
        MineFlows.click(run, accountLogin, R.id.txt_agree);
        MineFlows.click(run, accountLogin, R.id.login_tv);
        run.waitUntil("the login screen to close", 10_000, accountLogin::isFinishing);

        assertEquals("10001", AccountManager.getInstance().getUid());
        assertEquals("小明", AccountManager.getInstance().getUser().nickname);
    }

    /** Home → login entry → one-key login, which is not available here, so the SMS screen opens. */
    private Activity openSmsLoginFromTheHome() throws Exception {
        run.call("pushLoginMethod", null);
        Activity oneKey = run.open(run.awaitStarted(LoginActivity.class.getName(), 5_000));
        MineFlows.click(run, oneKey, R.id.txt_agree);
        // With the agreement ticked, tapping login starts the SMS screen and finishes the one-key
        // screen, as asserted below.
        MineFlows.click(run, oneKey, R.id.login_tv);
        Activity smsLogin = run.open(run.awaitStarted(LoginByVerCodeActivity.class.getName(), 5_000));
        assertTrue(oneKey.isFinishing());
        return smsLogin;
    }

    private void requestCode(Activity smsLogin, String phone) {
        type(smsLogin, R.id.edit_phone, phone);
        // The send-code button has its word and a size (it was empty, 0 px wide).
        MineFlows.click(run, LiveFlows.tappable(smsLogin.findViewById(R.id.txt_send_code)));
        // The code exists on the server only after the send request, so callers may read it right
        // away.
        run.waitUntil("the code to be sent", 10_000, () -> run.server.smsCodeFor(phone) != null);
    }
}
