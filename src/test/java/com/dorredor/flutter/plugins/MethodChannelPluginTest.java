/*
 * Drives the Flutter method channel through the app that AppRun starts, checking each method's
 * answer or the activity it starts. The signed-in test logs in with a token the test server issued
 * for user 10001. It checks the URLs, token, user data, header, keyword masking, the getFirst
 * counter, clipboard copy and the recharge screen. The guest test runs with an empty token and
 * checks which activity each push method starts and with which extras. The run is started in setUp
 * and stopped in tearDown around every test.
 */
package com.dorredor.flutter.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.dorredor.FlutterMainActivity;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.flutter.MatchLiveListActivity;

import host.AppRun;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MethodChannelPluginTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own AppRun.
     */
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        run.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void valuesForASignedInUser() throws Exception {
        String token = run.server.store().issueToken(10001);
        AccountManager.getInstance().saveToken(token);
        // The opened flag is cleared before the home is reached, so it is already in place when
        // the home starts.
        SharePreferenceSetting.setAppHasOpened(false);
        run.reachHome();
        // Waits up to 15 seconds for the home to record a true login event, then lets pending work
        // run for 500 ms before any channel call.
        run.waitUntil("the home's login", 15_000, () -> run.homeEvents.events.contains(true));
        run.settle(500);

        String base = run.server.baseUrl();
        assertEquals(base, run.call("getAppBaseUrl", null).value);
        // The M URL is the base URL minus its last character, for example a base ending in a slash
        // loses that slash.
        assertEquals(base.substring(0, base.length() - 1), run.call("getAppMUrl", null).value);
        assertEquals(base, run.call("getSportBaseUrl", null).value);
        assertEquals(token, run.call("getNativeToken", null).value);
        assertEquals("10001", run.call("getNativeUserId", null).value);
        assertEquals("小明", new JSONObject((String) run.call("getNativeUserInfo", null).value).getString("nickname"));
        JSONObject header = new JSONObject((String) run.call("getHeader", null).value);
        assertEquals(token, header.getString("token"));
        assertEquals("3003", header.getString("caller"));
        // The two flagged characters become two asterisks and the rest of the keyword is kept.
        assertEquals("这里有**", run.call("checkSensitive", args("keyword", "这里有赌博")).value);
        // Consecutive calls answer "1" then "2", so the value advances on each call instead of
        // staying fixed.
        assertEquals("1", run.call("getFirst", null).value);
        assertEquals("2", run.call("getFirst", null).value);
        assertEquals(false, run.call("isCheck", null).value);
        // An unknown method name is answered as not implemented, not with a value or an error.
        assertTrue(run.call("noSuchMethod", null).notImplemented);

        // The value passed under the copyValue key must end up as the text of the clipboard's
        // primary clip.
        run.call("copyValue", args("copyValue", "INVITE42"));
        ClipboardManager clipboard = (ClipboardManager) run.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INVITE42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // With a 0 default, the gotoType check fails if the extra is missing as well as if it is
        // wrong.
        run.call("pushRecharge", null);
        Intent wallet = run.nextStarted();
        assertEquals("com.dorredor.mine.activity.WalletActivity", wallet.getComponent().getClassName());
        assertEquals(2, wallet.getIntExtra("gotoType", 0));
    }

    @Test
    public void screensForAGuest() throws Exception {
        // An empty token makes the whole test run as a guest.
        AccountManager.getInstance().saveToken("");
        run.reachHome();
        run.settle(500);

        // A guest asking for the wallet is sent to the login screen instead.
        run.call("pushWallet", null);
        assertEquals("com.dorredor.mine.activity.LoginActivity", run.nextStarted().getComponent().getClassName());

        run.call("pushWebView", args("url", "https://www.app.example/news/1"));
        Intent web = run.nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.app.example/news/1", web.getStringExtra("htmlUrl"));
        // The literal name RechargeUrl is not loaded as given; it becomes the recharge page under
        // the server's base URL.
        run.call("pushWebView", args("url", "RechargeUrl"));
        String recharge = run.nextStarted().getStringExtra("htmlUrl");
        assertTrue(recharge, recharge.startsWith(run.server.baseUrl()) && recharge.endsWith("/page-ms/recharge"));

        run.call("pushLiveList", args("matchId", "5001"));
        Intent list = run.nextStarted();
        assertEquals(MatchLiveListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("5001", list.getStringExtra("matchId"));

        // roomId arrives parsed to the int 20001, and the empty categoryId arrives as -1; the 0
        // default shows both extras were set.
        run.call("pushLivingRoom", args("roomId", "20001", "categoryId", ""));
        Intent room = run.nextStarted();
        assertEquals("com.dorredor.liveroom.pull.view.PullLiveRoomActivity", room.getComponent().getClassName());
        assertEquals(20001, room.getIntExtra("roomId", 0));
        assertEquals(-1, room.getIntExtra("categoryId", 0));

        // Going live goes through the home's bus handler, which sends a guest to log in.
        run.call("pushStartLive", null);
        // Waits up to 5 seconds instead of taking the next started intent at once, because this
        // start happens later.
        run.awaitStarted("com.dorredor.mine.activity.LoginActivity", 5_000);

        // backMethod starts the Flutter main activity, and the brightness call answers true.
        run.call("backMethod", null);
        assertEquals(FlutterMainActivity.class.getName(), run.nextStarted().getComponent().getClassName());
        assertEquals(true, run.call("brightnessChange", args("brightness", "light")).value);
    }

    /**
     * Builds a map from alternating keys and values, for example args("a", 1, "b", 2) gives {a=1,
     * b=2}. Keys must be strings and the count even, or the cast or the index fails.
     */
    private static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
