/*
 * Checks what an anchor sees after earning gifts: the wallet's gift records and the daily wage
 * detail. setUp posts two roses from user 10001 to anchor 20001 straight to the test server over
 * HTTP before the app reaches home, then signs in as the anchor. Each test opens its screen and
 * waits for the amounts derived from that gift.
 */
package com.dorredor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.mine.activity.AnchorWagesDetailActivity;
import com.dorredor.mine.activity.GiftRecordActivity;
import com.dorredor.mine.activity.WalletActivity;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** 小明 sent 主播阿杰 two roses (104 rice coins) in his room; 阿杰 looks at what he earned. */
@RunWith(RobolectricTestRunner.class)
public class WalletAnchorTest {
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        MineFlows.freshAccount();
        run.start();
        // The gift is sent before reachHome and sign-in, so the anchor's screens load with it
        // already on the server.
        sendRoses();
        run.reachHome();
        MineFlows.signIn(run, "ajie", "anchor123");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void giftsReceivedListTheSender() throws Exception {
        // The wallet is opened through the same call channel as in the other wallet tests.
        run.call("pushWallet", null);
        Activity wallet = run.open(run.awaitStarted(WalletActivity.class.getName(), 5_000));
        View gifts = wallet.findViewById(R.id.gift_record_layout);
        // The gift-record row must be visible for this signed-in account before it is tapped.
        assertEquals(View.VISIBLE, gifts.getVisibility());
        WalletFlows.click(run, gifts);
        Activity record = run.open(run.awaitStarted(GiftRecordActivity.class.getName(), 5_000));
        run.waitUntil("the roses", 10_000, () -> Screens.shows(record, "玫瑰"));
        assertTrue(Screens.shows(record, "小明"));
        // The row names the rose, the sender and a count of 2.
        assertTrue(Screens.shows(record, "2"));
    }

    @Test
    public void wageDetailShowsTodaysPay() throws Exception {
        run.call("pushWageDetail", null);
        Activity wages = run.open(run.awaitStarted(AnchorWagesDetailActivity.class.getName(), 5_000));
        // 10.40 equals the 104 coins of the two roses divided by ten.
        run.waitUntil("today's pay", 10_000, () -> Screens.shows(wages, "10.40"));
        run.settle(300); // laid out on the next frame
        assertTrue(Screens.shows(wages, java.time.LocalDate.now().toString()));
        LiveFlows.tappable(Screens.text(wages, "10.40"));
        // Today's date and the 10.40 amount must sit beside each other on one row.
        assertTrue(Screens.sideBySide(Screens.text(wages, java.time.LocalDate.now().toString()), Screens.text(wages, "10.40")));
    }

    /** What 小明's gift panel sends in the room (the live room's send-gift request). */
    private void sendRoses() throws Exception {
        // A token issued for 10001 makes the server treat the request as coming from that user.
        String token = run.server.store().issueToken(10001);
        HttpURLConnection http = (HttpURLConnection) new URL(run.server.baseUrl() + "ieg-gift/gift/20001/send").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("token", token);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            // Gift id 3 with a count of 2.
            out.write("{\"giftId\":3,\"giftNum\":2}".getBytes(StandardCharsets.UTF_8));
        }
        // The response code is read before disconnecting, which also waits for the request to
        // finish.
        assertEquals(200, http.getResponseCode());
        http.disconnect();
        // 4896 assumes 10001 started with 5000 coins: 104 coins, 52 per rose, were taken.
        assertEquals(4896, run.server.store().user(10001).asset.riceCoins);
    }
}
