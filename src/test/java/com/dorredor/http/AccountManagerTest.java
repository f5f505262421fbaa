/*
 * Runs AccountManager against a local BackendServer. setUp points the API config and Retrofit at
 * the server, drops the singleton, builds a BaseActivity for callbacks and subscribes to the
 * login_success_event bus event. The tests log in with fixed credentials and check three things:
 * what a rebuilt singleton reads back, what a locked account leaves, and what the invalid-token
 * path clears. Results land in the fields error, succeeded and loginEvent from callbacks, and
 * waitUntil polls them while running the main looper.
 */
package com.dorredor.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.ApiConfig;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.util.HttpExceptionUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * AccountManager against the backend replacement: what a login leaves after the process restarts,
 * a blocked account (code 1017) and an invalidated token.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    private final BackendServer server = new BackendServer();
    private BaseActivity activity;
    /**
     * Set by the login callback or the bus subscription and read by the waitUntil conditions.
     */
    private String error;
    private boolean succeeded;
    private boolean loginEvent;
    private Disposable loginEventDisposable;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The URL is assigned before the host and client are set up, so those calls see the test
        // server.
        ApiConfig.API_URL_RELEASE = server.baseUrl();
        ApiConfig.setServerHostUrl();
        RetrofitServiceFactory.setEnvironment();
        // Drops any singleton left by an earlier test so this one starts from what is stored.
        restartAccountManager();
        activity = Robolectric.buildActivity(BaseActivity.class).create().get();
        // Kept so tearDown can unregister the same subscription.
        loginEventDisposable = RxMsgBus.getInstance().registerEvent("login_success_event", o -> loginEvent = true);
    }

    @After
    public void tearDown() {
        RxMsgBus.getInstance().unRegisterEvent("login_success_event", loginEventDisposable);
        server.stop();
    }

    @Test
    public void tokenAndUserSurviveARestart() throws Exception {
        AccountManager.getInstance().accountLogin(activity, activity.getAndroidLifecycleScopeProvider(),
                "xiaoming", "abc12345", "", callBack());
        // Waits on the bus event, then checks that the callback also reported success.
        waitUntil(() -> loginEvent);
        assertTrue(succeeded);
        String token = AccountManager.getInstance().getToken();

        // Acts as a new process: the next getInstance builds a fresh manager, which must give back
        // the same token, uid 10001 and signed-in state.
        restartAccountManager();

        AccountManager restarted = AccountManager.getInstance();
        assertEquals(token, restarted.getToken());
        assertEquals("10001", restarted.getUid());
        assertTrue(restarted.isLogined());
    }

    @Test
    public void aBlockedAccountIsLoggedOutAndToldWhoToContact() throws Exception {
        // A prior token is saved so the test can show that the block clears it to an empty string.
        AccountManager.getInstance().saveToken("earlier-session");
        // The write of the lock flag is done while holding the store's monitor, in step with any
        // code that locks the same object.
        synchronized (server.store()) {
            server.store().user(10001).lock = 1;
        }
        AccountManager.getInstance().accountLogin(activity, activity.getAndroidLifecycleScopeProvider(),
                "xiaoming", "abc12345", "", callBack());
        waitUntil(() -> error != null);

        assertEquals("账号已被封禁", error);
        assertEquals("", AccountManager.getInstance().getToken());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The dialog's first message line must begin with the blocked text followed by a contact
        // prefix.
        assertTrue(((TextView) dialog.findViewById(R.id.txt_msg1)).getText().toString().startsWith("账号已被封禁（QQ号："));
    }

    @Test
    public void anInvalidTokenLogsTheUserOut() throws Exception {
        AccountManager.getInstance().accountLogin(activity, activity.getAndroidLifecycleScopeProvider(),
                "xiaoming", "abc12345", "", callBack());
        waitUntil(() -> loginEvent);

        // Called directly; it must clear the user and token and show the invalid-token toast.
        HttpExceptionUtil.tokenIsInValid();

        assertNull(AccountManager.getInstance().getUser());
        assertEquals("", AccountManager.getInstance().getToken());
        assertEquals(activity.getString(R.string.token_is_invalid), ShadowToast.getTextOfLatestToast());
    }

    private AccountManager.AccountCallBack callBack() {
        return new AccountManager.AccountCallBack() {
            @Override
            public void onError(String errorMsg) {
                error = errorMsg;
            }

            @Override
            public void onSuccess() {
                succeeded = true;
            }
        };
    }

    /**
     * A new process: the singleton is built again from what was stored.
     */
    private static void restartAccountManager() throws Exception {
        // Sets the private static field instance to null through reflection; a different field
        // name would throw NoSuchFieldException.
        Field instance = AccountManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Polls every 20 ms for up to 10 seconds. It runs queued main-looper tasks each round so
     * callbacks posted to the main thread can fire, and throws AssertionError on timeout.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
