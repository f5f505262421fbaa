/*
 * Robolectric tests that start the app host around each test, log in as user 10001 with a token
 * from the host server's store, then send push payloads through the push SDK and check which
 * screens start and with what extras. Each test first waits up to 15 s for the home screen's
 * events to include true before pushing. The first covers a clicked live reminder passing from
 * splash through home to the live room; the second covers an activity notice and a match detail
 * sent as transmitted messages.
 */
package com.dorredor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorredor.flutter.FlutterMatchDetailActivity;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.igexin.sdk.PushManager;

import host.AppRun;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeTuiPushTest {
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
    public void aClickedLiveReminderOpensItsRoom() throws Exception {
        // Saving the token before reaching home makes the app start logged in.
        AccountManager.getInstance().saveToken(run.server.store().issueToken(10001));
        run.reachHome();
        run.waitUntil("the home's login", 15_000, () -> run.homeEvents.events.contains(true));

        byte[] payload = "{\"pushType\":10001,\"liveId\":20001}".getBytes(StandardCharsets.UTF_8);
        // A clicked live reminder, pushType 10001, relaunches through the splash screen with the
        // live id as a long extra.
        assertTrue(PushManager.getInstance().clickNotification("10001", "开播提醒", "主播阿杰开播了", payload));

        Intent relaunch = run.awaitStarted(SplashActivity.class.getName(), 5_000);
        assertEquals(20001L, relaunch.getLongExtra("key_room_id", 0));
        run.open(relaunch);
        // The room starts only after the home activity has been started and opened, and then
        // carries the id as an int extra.
        run.openHome(run.awaitStarted(FlutterMainActivity.class.getName(), 30_000));
        Intent room = run.awaitStarted("com.dorredor.liveroom.pull.view.PullLiveRoomActivity", 5_000);
        assertEquals(20001, room.getIntExtra("roomId", 0));
    }

    @Test
    public void anActivityNoticeOpensItsPage_aMatchDetailOpensTheMatch() throws Exception {
        AccountManager.getInstance().saveToken(run.server.store().issueToken(10001));
        run.reachHome();
        run.waitUntil("the home's login", 15_000, () -> run.homeEvents.events.contains(true));

        String link = run.server.baseUrl() + "activity/1";
        // Activity notices, pushType 10007, open the web page at linkUrl, passed on as htmlUrl.
        byte[] notice = ("{\"pushType\":10007,\"linkUrl\":\"" + link + "\"}").getBytes(StandardCharsets.UTF_8);
        assertTrue(PushManager.getInstance().pushTransmitMessage("10001", notice));
        Intent web = run.awaitStarted(WebActivity.class.getName(), 5_000);
        assertEquals(link, web.getStringExtra("htmlUrl"));
        run.open(web);

        // Match ids travel as strings both in the payload and in the extra.
        byte[] match = "{\"pushType\":10008,\"matchId\":\"5001\"}".getBytes(StandardCharsets.UTF_8);
        assertTrue(PushManager.getInstance().pushTransmitMessage("10001", match));
        Intent detail = run.awaitStarted(FlutterMatchDetailActivity.class.getName(), 5_000);
        assertEquals("5001", detail.getStringExtra("matchId"));
        run.open(detail);
    }
}
