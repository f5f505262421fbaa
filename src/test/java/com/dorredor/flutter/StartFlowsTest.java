/*
 * Exercises flows that start from the launcher or the home: going live, with bans and approvals
 * pushed over IM; a Dart recharge through Pingpp; the splash ad; an invite QR scan; and a match's
 * room list. Most tests sign in through the home first and keep it in a field, so teardown can
 * sign out. IM pushes are custom elements delivered C2C to one user id. Started activities are
 * read through the run, where awaitStarted and nextStarted consume the recorded starts.
 */
package com.dorredor.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.FlutterMainActivity;
import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.Constants;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.applyanchor.ApplyAnchorActivity;
import com.dorredor.liveroom.pull.view.PullLiveRoomActivity;
import com.dorredor.liveroom.push.view.activity.PushActivity;
import com.dorredor.mine.MineFlows;
import com.dorredor.mine.activity.ScanActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CaptureActivity;
import com.pingplusplus.android.Pingpp;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import host.AppRun;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Flows the start reaches: going live, a Dart recharge, the splash ad, account IM notices, the invite scan and a match's rooms. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowsTest {
    private final AppRun run = new AppRun();
    private BaseActivity home;

    @Before
    public void setUp() throws Exception {
        MineFlows.freshAccount();
        AccountManager.getInstance().saveToken("");
        run.start();
    }

    @After
    public void tearDown() {
        // These are a static switch and a system property shared by the process; clearing them
        // makes payments in later tests fail again.
        Pingpp.paidForTests = false;
        System.clearProperty("pingpp.webhook.url");
        // home stays null in tests that never reach it, such as the splash ad tests, so sign-out
        // is skipped there.
        if (home != null) Screens.signOut(run, home);
        run.stop();
    }

    @Test
    public void anAnchorGoesLive_aBanFromImShowsTheBanInstead_anUnbanLetsThemGoAgain() throws Exception {
        signIn("ajie", "anchor123");
        run.call("pushStartLive", null);
        run.awaitStarted(PushActivity.class.getName(), 5_000);

        // Epoch seconds one day ahead: the current seconds plus 86,400.
        long until = System.currentTimeMillis() / 1000 + 86_400;
        // Type 10002 carries status -1 with a reason and an expiry.
        sendToMe("20001", 10002, new JSONObject().put("status", -1).put("reason", "违规内容").put("expires", until));
        // The next start attempt waits until the cached user's room status reads -1.
        run.waitUntil("the ban stored", 5_000, () -> AccountManager.getInstance().getUser().roomInfo.status == -1);
        run.call("pushStartLive", null);
        Dialog ban = awaitDialog();
        assertTrue(Screens.text(ban.getWindow().getDecorView(), "直播间已被关停") != null);
        // No PushActivity start may be among the starts not yet read.
        assertNull(startedAny(PushActivity.class));

        ban.dismiss();
        // Status 0 with an empty reason and an expiry of 0 lifts the earlier status.
        sendToMe("20001", 10002, new JSONObject().put("status", 0).put("reason", "").put("expires", 0));
        run.waitUntil("the ban lifted", 5_000, () -> AccountManager.getInstance().getUser().roomInfo.status == 0);
        run.call("pushStartLive", null);
        run.awaitStarted(PushActivity.class.getName(), 5_000);
    }

    @Test
    public void aViewerIsOfferedTheApplication_anApprovalFromImLetsThemGoLive() throws Exception {
        signIn("xiaoming", "abc12345");
        run.call("pushStartLive", null);
        Dialog apply = awaitDialog();
        MineFlows.click(run, apply.findViewById(R.id.confirm));
        run.awaitStarted(ApplyAnchorActivity.class.getName(), 5_000);
        assertFalse(apply.isShowing());

        // Type 20002 with code 11 and result APPROVED; the wait below expects the cached user's
        // anchor to become 1.
        sendToMe("10001", 20002, new JSONObject().put("code", 11).put("result", "APPROVED").put("reason", "审核通过").put("uid", "10001"));
        run.waitUntil("the approval stored", 5_000, () -> AccountManager.getInstance().getUser().anchor == 1);
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        run.call("pushStartLive", null);
        run.awaitStarted(PushActivity.class.getName(), 5_000);
    }

    @Test
    public void aDartRechargeMakesACharge_unpaidCreditsNothing_paidCreditsOnce() throws Exception {
        signIn("xiaoming", "abc12345");
        // Amount 6 buys 60 coins plus a bonus of 0, which the balance check below relies on.
        Map<String, Object> sixYuan = args("id", 1, "rechargeAmount", 6, "virtualCoin", 60, "giveVirtualCoin", 0, "desc", "60米币");

        run.call("recharge", args("payType", "wx", "object", sixYuan));
        run.waitUntil("the failed payment", 10_000, () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The unpaid attempt still creates one charge on the server but credits nothing: the
        // balance stays 5000 and no recharge0 record exists.
        assertEquals(1, run.server.store().chargesOf(10001).size());
        assertEquals(5000, run.server.store().user(10001).asset.riceCoins);
        assertTrue(run.server.store().records("recharge0", 10001).isEmpty());

        // With the switch set and the webhook aimed at the test server's path, the second attempt
        // is expected to end paid.
        Pingpp.paidForTests = true;
        System.setProperty("pingpp.webhook.url", run.server.baseUrl() + "pingpp/webhook");
        run.call("recharge", args("payType", "wx", "object", sixYuan));
        run.waitUntil("the paid payment", 10_000, () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // Settling after the toast gives the credit time to land before the store is read.
        run.settle(500);
        assertEquals(2, run.server.store().chargesOf(10001).size());
        // 5000 + 60 virtualCoin + 0 giveVirtualCoin = 5060. There are two charges now, but only
        // the paid one left a record.
        assertEquals(5060, run.server.store().user(10001).asset.riceCoins);
        assertEquals(1, run.server.store().records("recharge0", 10001).size());
    }

    @Test
    public void tappingTheSplashAdOpensItsRoom() throws Exception {
        // The first launch of the day: the ad is under its daily cap (earlier launches in this process count).
        SharePreferenceSetting.setSplashAdCount(0);
        Activity splash = run.open(run.launcherIntent());
        View bottom = splash.findViewById(cn.talrolor.justmi.R.id.bottom_layout);
        TextView countdown = splash.findViewById(R.id.time_tv);
        // A countdown ending with "跳过" marks the ad phase as started.
        run.waitUntil("the countdown", 10_000, () -> countdown.getText().toString().endsWith("跳过"));
        assertEquals("the ad is shown, not the default image", View.VISIBLE, bottom.getVisibility());
        MineFlows.click(run, splash, R.id.splash_iv);
        Intent byAd = run.awaitStarted(FlutterMainActivity.class.getName(), 5_000);
        assertTrue(splash.isFinishing());

        // The home opened with the ad tap's intent goes on to start the ad's room, 20001.
        run.openHome(byAd);
        Intent room = run.awaitStarted(PullLiveRoomActivity.class.getName(), 5_000);
        assertEquals(20001, room.getIntExtra("roomId", 0));
    }

    @Test
    public void theSplashAdsRoomOpensOnceNotAgainWhenTheHomeCloses() throws Exception {
        SharePreferenceSetting.setSplashAdCount(0);
        Activity splash = run.open(run.launcherIntent());
        TextView countdown = splash.findViewById(R.id.time_tv);
        run.waitUntil("the countdown", 10_000, () -> countdown.getText().toString().endsWith("跳过"));
        MineFlows.click(run, splash, R.id.splash_iv);
        Intent byAd = run.awaitStarted(FlutterMainActivity.class.getName(), 5_000);

        // Built directly so the test holds the controller and can drive the home's lifecycle
        // itself below.
        ActivityController<FlutterMainActivity> homeByAd = Robolectric.buildActivity(FlutterMainActivity.class, byAd).setup();
        run.awaitStarted(PullLiveRoomActivity.class.getName(), 5_000);
        // The user leaves the home (back key): it closes, and nothing opens the ad's room again.
        homeByAd.pause().stop().destroy();
        run.settle(500);
        // Drains every start not yet read; none of them may be the room activity.
        for (Intent started = run.nextStarted(); started != null; started = run.nextStarted()) {
            assertNotEquals(PullLiveRoomActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void scanningAnInviteCodeRecordsTheInviter() throws Exception {
        signIn("xiaoming", "abc12345");
        String code = run.server.store().user(10002).inviteCode;
        run.call("pushScanView", null);
        Intent scanIntent = run.awaitStarted(ScanActivity.class.getName(), 5_000);
        CaptureActivity scan = (CaptureActivity) run.open(scanIntent);
        // A generated QR bitmap is fed to the scanner as one frame; decoding "invite:" plus the
        // code finishes the scanner.
        scan.getCameraScan().scanFrame(qrCode("invite:" + code));
        assertTrue(scan.isFinishing());

        // The system hands the scanner's result back to the home, which asked for it.
        shadowOf(home).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        run.waitUntil("the bind confirmed", 10_000, () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The "invited" record of inviter 10002 must name 10001, the user who scanned.
        assertEquals(10001, run.server.store().records("invited", 10002).get(0).get("uid").getAsInt());
    }

    @Test
    public void aMatchsRoomListOpensTheTappedRoom() throws Exception {
        home = (BaseActivity) run.reachHome();
        run.settle(500);
        run.call("pushLiveList", args("matchId", "5001"));
        Activity list = run.open(run.awaitStarted(MatchLiveListActivity.class.getName(), 5_000));
        RecyclerView rooms = list.findViewById(cn.talrolor.justmi.R.id.recyclerView);
        // Match 5001 must list exactly one room before the row is tapped.
        run.waitUntil("the match's rooms", 10_000, () -> rooms.getChildCount() == 1);
        assertTrue(Screens.text(rooms, "主播阿杰") != null);

        MineFlows.click(run, rooms.getChildAt(0));
        Intent room = run.awaitStarted(PullLiveRoomActivity.class.getName(), 5_000);
        assertEquals(20001, room.getIntExtra("roomId", 0));
        // Opening a room also finishes the list.
        assertTrue(list.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** From the launcher to the home, then signed in there (IM included). */
    private void signIn(String account, String password) throws Exception {
        // Stored in the field so that tearDown can sign out through it.
        home = (BaseActivity) run.reachHome();
        run.settle(500);
        Screens.signIn(run, home, account, password);
        // The IM login counts as done once the app-wide group appears among the joined groups.
        run.waitUntil("the IM login", 5_000,
                () -> TIMGroupManager.getInstance().getJoinedGroupIds().contains(Constants.APP_GROUP_ID));
    }

    /** The IM server pushes a system message {type, content} to this user alone. */
    private void sendToMe(String uid, int type, JSONObject content) throws Exception {
        TIMCustomElem elem = new TIMCustomElem();
        // The same payload shape as a group push, with the content nested as a JSON string.
        elem.setData(new JSONObject().put("type", type).put("content", content.toString()).toString().getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        assertTrue(TIMManager.getInstance().deliver(TIMConversationType.C2C, uid, "admin", message));
    }

    private Dialog awaitDialog() {
        // Accepts any latest dialog that is showing, so callers check its content themselves.
        run.waitUntil("a dialog", 5_000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The first start of this activity among the starts not yet read, or null. */
    private Intent startedAny(Class<?> type) {
        for (Intent intent = run.nextStarted(); intent != null; intent = run.nextStarted()) {
            // Starts with no component, such as implicit intents, are skipped but still consumed.
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) return intent;
        }
        return null;
    }

    private static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Reads arguments in key and value pairs. An odd count throws on the last key, and a
            // non-String key throws ClassCastException.
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Bitmap qrCode(String text) throws Exception {
        // A 200 by 200 matrix; each set bit becomes a black pixel and every other pixel white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }
}
