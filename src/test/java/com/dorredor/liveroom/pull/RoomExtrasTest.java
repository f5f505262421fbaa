/*
 * Robolectric tests that drive the app against a local server held by an AppRun, checking both
 * what the screens show and what the server's Store records. Each test resets the account, starts
 * the run, signs in to get a home activity, and stops the run afterwards. Most dialogs are shown
 * on that activity and looked up by their class's simple name as the fragment tag. The tests cover
 * red packets grabbed twice or after expiry, a timed box, a report with a screenshot and SMS code,
 * IM listener cleanup, a typed gift count, and switching rooms from the rank.
 */
package com.dorredor.liveroom.pull;

import static com.dorredor.liveroom.pull.PullLiveRoomTest.fragment;
import static com.dorredor.liveroom.pull.PullLiveRoomTest.player;
import static com.dorredor.liveroom.pull.PullLiveRoomTest.roomId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.im.TCIMManager;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.PullLiveRoomActivity;
import com.dorredor.liveroom.pull.view.ReportActivity;
import com.dorredor.liveroom.pull.view.dialogfragment.AnchorRealTimeRankDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRedPacketRecordDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomShieldDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.RedPacketDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.RedPacketNullDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.TreasureBoxDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.CustomGiftNumDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal.HorizontalGiftListDialog;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiveGiftDialogFragment;
import com.dorredor.liveroom.push.LiveFlows;
import com.google.gson.JsonObject;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import server.Store;

/**
 * Signed in as 小明 (10001) in the room of 主播阿杰 (20001): grabbing the anchor's red packet, opening
 * a daily box, and reporting the room from the "more" menu; in 主播小美's room (20002): a gift count typed
 * on the number pad, and entering a ranked anchor's room from the rank.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomExtrasTest {
    /**
     * JUnit 4 makes a new instance for each test, so each test gets its own run and server.
     */
    private final AppRun run = new AppRun();
    /**
     * Set by setUp. Every dialog helper casts it to FragmentActivity to reach its support fragment
     * manager.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // The account is reset before the run starts, and sign-in is handed the started run, so
        // these three steps keep this order.
        ExtrasFlows.freshAccount();
        run.start();
        home = ExtrasFlows.signIn(run, "xiaoming", "abc12345");
    }

    @After
    public void tearDown() {
        // Stopping here lets the next test's run start on its own.
        run.stop();
    }

    @Test
    public void aRedPacketIsGrabbedOnceAndASecondGrabGetsNothing() {
        Store store = run.server.store();
        // Gives user 20001 a balance before that user issues the packet.
        store.setBalance(20001, 0, 0, 10);
        // A 2.0 packet in 2 shares. The last argument is 10 here and 0 in the expired test, which
        // is the only difference between the two calls.
        String uuid = store.redPacket(store.user(20001), 20001, 2.0, 2, 10).uuid;
        // Read before the grab, so the share is the difference afterwards.
        double before = store.user(10001).asset.rmb;

        grab(uuid);
        // Polls the server's balance, because the credit is the first sign that the grab went
        // through.
        run.waitUntil("the grab to be recorded", 10_000, () -> store.user(10001).asset.rmb > before);
        double share = store.user(10001).asset.rmb - before;
        // One share of a 2.0 packet lies between 0.01 and the whole 2.0, for example 1.37. The
        // exact split is not fixed, so only the range is checked.
        assertTrue(share >= 0.01 && share <= 2.0);
        // Captured now, because the next grab removes this dialog and shows a new one.
        RedPacketDialogFragment first = dialog(RedPacketDialogFragment.class);
        run.waitUntil("the grab record to show", 5_000, () ->
                first.getChildFragmentManager().findFragmentByTag(LiveRoomRedPacketRecordDialogFragment.class.getSimpleName()) != null);

        // The same uuid again, so the same packet is grabbed a second time.
        grab(uuid);
        RedPacketDialogFragment second = dialog(RedPacketDialogFragment.class);
        run.waitUntil("the empty packet notice", 10_000, () ->
                second.getChildFragmentManager().findFragmentByTag(RedPacketNullDialogFragment.class.getSimpleName()) != null);
        // The balance must still equal the value after the first grab, within 0.001, and only one
        // receive record may exist.
        assertEquals(before + share, store.user(10001).asset.rmb, 0.001);
        assertEquals(1, store.records("redPacketReceive", 10001).size());
    }

    @Test
    public void anExpiredRedPacketSaysSoAndCreditsNothing() {
        Store store = run.server.store();
        store.setBalance(20001, 0, 0, 10);
        // 0 in the last argument gives a packet that has already expired.
        String uuid = store.redPacket(store.user(20001), 20001, 2.0, 2, 0).uuid;
        double before = store.user(10001).asset.rmb;

        grab(uuid);
        RedPacketDialogFragment dialog = dialog(RedPacketDialogFragment.class);
        run.waitUntil("the empty packet notice", 10_000, () ->
                dialog.getChildFragmentManager().findFragmentByTag(RedPacketNullDialogFragment.class.getSimpleName()) != null);
        Fragment notice = dialog.getChildFragmentManager().findFragmentByTag(RedPacketNullDialogFragment.class.getSimpleName());
        // The notice text is compared verbatim with the expired-packet message.
        assertEquals("红包已失效", ((TextView) notice.requireView().findViewById(R.id.content_tv)).getText().toString());
        // Nothing credited: the balance matches the value read before the grab, within 0.001.
        assertEquals(before, store.user(10001).asset.rmb, 0.001);
    }

    @Test
    public void aBoxOpensWhenItsCountdownEnds() {
        ExtrasFlows.show(run, home, TreasureBoxDialogFragment.newInstance(true));
        TreasureBoxDialogFragment boxes = dialog(TreasureBoxDialogFragment.class);
        RecyclerView list = boxes.requireView().findViewById(R.id.recyclerView);
        // The list is polled until exactly three box rows are laid out.
        run.waitUntil("the boxes to load", 10_000, () -> list.getChildCount() == 3);
        TextView firstDesc = list.getChildAt(0).findViewById(R.id.desc_tv);
        // A running countdown reads as two digits, a colon and two digits, such as 00:59. The
        // actual text is passed as the failure message.
        assertTrue(firstDesc.getText().toString(), firstDesc.getText().toString().matches("\\d\\d:\\d\\d"));

        // Tapping the box before its countdown ends opens nothing.
        ExtrasFlows.click(run, list.getChildAt(0));
        // No boxOpened record may exist after the early tap.
        assertTrue(run.server.store().records("boxOpened", 10001).isEmpty());

        // The first box waits 60 s, on the phone and on the server.
        run.server.store().passBoxTime(10001, 61_000);
        // After the server's box time moves on by 61_000 ms, the run settles for 6_200 ms before
        // the label is polled.
        run.settle(6_200);
        run.waitUntil("the box to be openable", 5_000, () ->
                "开宝箱".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.desc_tv)).getText()));
        // Item 1's backpack count, taken as 0 when absent, so the plus-5 check also holds on a
        // first reward.
        int hearts = run.server.store().backpack(10001).getOrDefault(1, 0);
        ExtrasFlows.click(run, list.getChildAt(0));
        run.waitUntil("the box to be opened", 10_000, () -> !run.server.store().records("boxOpened", 10001).isEmpty());
        run.settle(300);

        // Opening adds 5 to item 1, for example 0 to 5.
        assertEquals(hearts + 5, (int) run.server.store().backpack(10001).get(1));
        assertEquals("5个小心心奖励已进入背包", ShadowToast.getTextOfLatestToast());
        // After opening, the row shows the reward instead of a countdown.
        assertEquals("5个小心心", ((TextView) list.getChildAt(0).findViewById(R.id.desc_tv)).getText().toString());
    }

    @Test
    public void aReportFromTheMoreMenuReachesTheServerWithItsLabelAndSmsCode() throws Exception {
        // Opens the more menu for room 20001 with the report entry enabled.
        ExtrasFlows.show(run, home, LiveRoomShieldDialogFragment.newInstance("20001", "主播阿杰", "阿杰的直播间", true));
        ExtrasFlows.click(run, dialog(LiveRoomShieldDialogFragment.class).requireView().findViewById(R.id.report_layout));
        // awaitStarted yields the started intent, and open turns it into a running activity.
        Activity report = run.open(run.awaitStarted(ReportActivity.class.getName(), 5_000));

        RecyclerView labels = report.findViewById(R.id.recyclerView);
        // Five report labels are expected. The third, at index 2, is picked, and its type is
        // checked against the server record below.
        run.waitUntil("the labels to load", 10_000, () -> labels.getChildCount() == 5);
        ExtrasFlows.click(run, labels.getChildAt(2));
        ((EditText) report.findViewById(R.id.report_content_editview)).setText("直播中发布虚假中奖信息");
        ((EditText) report.findViewById(R.id.qq_number_editview)).setText("12345678");
        ExtrasFlows.click(run, report, R.id.send_code_tv);
        // Polls the server until it has issued a code for the phone number. That code is then
        // typed in.
        run.waitUntil("the SMS code", 5_000, () -> run.server.smsCodeFor("13800000001") != null);
        String code = run.server.smsCodeFor("13800000001");
        ((EditText) report.findViewById(R.id.verify_code_editview)).setText(code);

        // No screenshot yet: nothing is sent.
        ExtrasFlows.click(run, report, R.id.commit_ctv);
        // The commit is refused with a toast while no photo is attached.
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());

        ExtrasFlows.click(run, report, R.id.add_screenshot_iv);
        // The album choice is looked up in the latest dialog, which the screenshot button opened.
        ExtrasFlows.click(run, findInDialogs(R.id.photo_albums_tv));
        // No gallery runs under Robolectric. The started-for-result intent is answered with a file
        // Uri pointing at picture().
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(report))));
        run.settle(300);

        ExtrasFlows.click(run, report, R.id.commit_ctv);
        // Finishing the activity is taken as the sign that the report was accepted.
        run.waitUntil("the report to be sent", 10_000, report::isFinishing);

        List<JsonObject> reports = run.server.store().records("report", 10001);
        // Exactly one report record for user 10001 must exist.
        assertEquals(1, reports.size());
        assertEquals("广告诈骗", reports.get(0).get("type").getAsString());
        assertEquals("20001", reports.get(0).get("uid").getAsString());
        assertEquals("直播中发布虚假中奖信息", reports.get(0).get("content").getAsString());
        // The photo link must point at the test server's base URL.
        assertTrue(reports.get(0).get("photoLink").getAsString().startsWith(run.server.baseUrl()));
        assertEquals(code, reports.get(0).get("authCode").getAsString());
    }

    @Test
    public void theSideGiftListStopsHearingTheRoomOnceClosed() {
        // Counted before the dialog is shown, so the check is relative to whatever other listeners
        // exist.
        int before = listeners();
        HorizontalGiftListDialog list = ExtrasFlows.show(run, home, HorizontalGiftListDialog.newInstance(
                new LiveRoomInfo(20001, 20001, "主播阿杰", "", "", "", "", "", 1, 1, 0, 0, 0, "")));
        // Showing the dialog adds exactly one listener. Dismissing it must bring the count back.
        assertEquals(before + 1, listeners());
        list.dismissAllowingStateLoss();
        run.settle(500);
        assertEquals(before, listeners());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aCountTypedOnTheNumberPadIsSentAndCharged() throws Exception {
        // The fixed 360 by 640 dp screen at xhdpi gives the side-by-side checks a phone-sized
        // window.
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        // Rice coins are read before sending, so the charge can be checked as a difference.
        long before = run.server.store().user(10001).asset.riceCoins;
        ExtrasFlows.click(run, LiveFlows.tappable(room.findViewById(R.id.ph_gift_bt)));
        DialogFragment panel = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(GiveGiftDialogFragment.class.getSimpleName());
        // Waits until the panel's view exists and the holder at adapter position 1 is bound.
        run.waitUntil("the gift list", 5_000, () -> panel.getView() != null
                && ((RecyclerView) panel.getView().findViewById(cn.talrolor.justmi.R.id.recyclerView)).findViewHolderForAdapterPosition(1) != null);
        RecyclerView gifts = panel.getView().findViewById(cn.talrolor.justmi.R.id.recyclerView);
        // 棒棒糖, 10 coins: picked, its count row shows; its other-count key opens the number pad.
        ExtrasFlows.click(run, LiveFlows.tappable(gifts.findViewHolderForAdapterPosition(1).itemView));
        ExtrasFlows.click(run, LiveFlows.tappable(panel.getView().findViewById(R.id.other_count_tv)));
        View pad = ((DialogFragment) panel.getChildFragmentManager()
                .findFragmentByTag(CustomGiftNumDialogFragment.class.getSimpleName())).requireView();
        // The pad's rows are checked in pairs: 1 beside 2, 3 beside delete, and hide-keyboard
        // beside 0.
        assertTrue(Screens.sideBySide(LiveFlows.tappable(pad.findViewById(R.id.tv_1)), LiveFlows.tappable(pad.findViewById(R.id.tv_2))));
        assertTrue(Screens.sideBySide(LiveFlows.tappable(pad.findViewById(R.id.tv_3)), LiveFlows.tappable(pad.findViewById(R.id.delete))));
        assertTrue(Screens.sideBySide(LiveFlows.tappable(pad.findViewById(R.id.hide_keyboard_layout)), LiveFlows.tappable(pad.findViewById(R.id.tv_0))));
        TextView give = LiveFlows.tappable(pad.findViewById(R.id.give_tv));
        assertEquals("赠送", give.getText().toString());

        // Typing 3 and then giving sends three of the gift. At 10 coins each, 3 × 10 = 30 coins
        // are deducted.
        ExtrasFlows.click(run, pad.findViewById(R.id.tv_3));
        ExtrasFlows.click(run, give);
        run.waitUntil("three 棒棒糖 charged", 5_000, () -> run.server.store().user(10001).asset.riceCoins == before - 30);
        List<JsonObject> sent = run.server.store().records("consume:gift", 10001);
        // Only the latest consume:gift record is checked, and it must carry a giftNum of 3.
        assertEquals(3, sent.get(sent.size() - 1).get("giftNum").getAsInt());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anAnchorOnTheRankOpensHisRoomOnceConfirmed() throws Exception {
        sendRose(10002, 20001); // 小红 gives 主播阿杰 a rose this hour
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        ExtrasFlows.click(run, LiveFlows.tappable(room.findViewById(R.id.real_time_rank_bt)));
        DialogFragment ranks = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(AnchorRealTimeRankDialogFragment.class.getSimpleName());
        run.waitUntil("the rank tabs", 5_000, () -> ranks.getView() != null && Screens.text(ranks.getView(), "实时榜") != null);
        run.settle(300); // laid out on the next frame
        ExtrasFlows.click(run, LiveFlows.tappable(Screens.text(ranks.getView(), "实时榜")));
        // The pager slides to the tab, frame by frame; the row is tapped once it is in the window.
        run.waitUntil("主播阿杰 on this hour's rank", 5_000, () -> {
            // Each poll steps a frame on the rank view before testing whether the row is fully
            // within the window.
            ExtrasFlows.frame(ranks.getView());
            return inWindow(Screens.text(ranks.getView(), "主播阿杰"));
        });
        // Screens.tap, not click, is used for the rank row.
        Screens.tap(run, LiveFlows.tappable(Screens.text(ranks.getView(), "主播阿杰")));

        View figure = LiveFlows.tappable(findInDialogs(R.id.figure_iv));
        TextView name = (TextView) LiveFlows.tappable(findInDialogs(R.id.name_tv));
        View cancel = LiveFlows.tappable(findInDialogs(R.id.cancel));
        View ok = LiveFlows.tappable(findInDialogs(R.id.confirm));
        assertEquals("进入 主播阿杰 的直播间", name.getText().toString());
        // The confirm dialog stacks the figure, then the name, then the buttons, and cancel sits
        // beside confirm.
        assertTrue(above(figure, name) && above(name, cancel));
        assertTrue(Screens.sideBySide(cancel, ok));

        ExtrasFlows.click(run, ok);
        Intent picked = run.awaitStarted(PullLiveRoomActivity.class.getName(), 5_000);
        // The started room intent must carry roomId 20001, with 0 as the fallback when the extra
        // is missing.
        assertEquals(20001, picked.getIntExtra("roomId", 0));
        run.newIntent(room, picked); // the room screen is singleTop: it switches to the picked room
        // Both the fragment's room id and the player's URL, base URL plus live/20001.flv, must
        // switch before the test passes.
        run.waitUntil("room 20001 playing", 10_000, () -> roomId(fragment(room)) == 20001
                && (run.server.baseUrl() + "live/20001.flv").equals(player(fragment(room)).getPlayUrl()));
    }

    /** A rose (玫瑰) the user sends to the room, as that user's gift panel sends it. */
    private void sendRose(int uid, int roomId) throws Exception {
        // Posts the gift straight to the server's send endpoint for the room, outside the app's
        // screens.
        HttpURLConnection http = (HttpURLConnection) new URL(run.server.baseUrl() + "ieg-gift/gift/" + roomId + "/send").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // The Store issues a token for the given uid, so the gift is sent as that user.
        http.setRequestProperty("token", run.server.store().issueToken(uid));
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            // Gift 3, count 1, as a UTF-8 JSON body.
            out.write("{\"giftId\":3,\"giftNum\":1}".getBytes(StandardCharsets.UTF_8));
        }
        // Anything but HTTP 200 fails the test before disconnecting.
        assertEquals(200, http.getResponseCode());
        http.disconnect();
    }

    /** How many listeners hear the IM messages of the rooms. */
    private static int listeners() {
        // Reads the manager's private callback list by reflection and returns its size.
        return ((List<?>) PullLiveRoomTest.field(TCIMManager.getInstance(), "mNewMessageCallbackList")).size();
    }

    /** Whether the view is shown whole within its window. */
    private static boolean inWindow(View view) {
        int[] at = new int[2];
        if (view != null) view.getLocationInWindow(at);
        // Only the horizontal extent is tested, and null gives false. At x = -20 the view fails.
        // At x = 40 with width 200 in a 360 root, 240 ≤ 360 passes.
        return view != null && at[0] >= 0 && at[0] + view.getWidth() <= view.getRootView().getWidth();
    }

    /** Whether the first view ends above where the second begins. */
    private static boolean above(View top, View below) {
        int[] t = new int[2];
        int[] b = new int[2];
        top.getLocationInWindow(t);
        below.getLocationInWindow(b);
        // Compares window y positions. A top view at y 100 with height 80 ends at 180, so a second
        // view starting at 180 passes and one at 179 fails.
        return t[1] + top.getHeight() <= b[1];
    }

    /** The room shows the red packet dialog for the packet, and the user taps the packet. */
    private void grab(String uuid) {
        Fragment old = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(RedPacketDialogFragment.class.getSimpleName());
        // The previous dialog is removed synchronously first, so the tag lookup that follows finds
        // the new dialog, not the old one.
        if (old != null) ((FragmentActivity) home).getSupportFragmentManager().beginTransaction().remove(old).commitNow();
        ExtrasFlows.show(run, home, RedPacketDialogFragment.newInstance(false, uuid, null, "主播阿杰", true));
        RedPacketDialogFragment dialog = dialog(RedPacketDialogFragment.class);
        // The dialog title must read as the anchor's red packet before the tap.
        assertEquals("主播阿杰的红包", ((TextView) dialog.requireView().findViewById(R.id.red_packet_content_tv)).getText().toString());
        // The run settles for 1 s before the packet is tapped.
        run.settle(1_000);
        ExtrasFlows.click(run, dialog.requireView().findViewById(R.id.red_packet_layout));
    }

    private <T extends Fragment> T dialog(Class<T> type) {
        // Looked up by the class's simple name as tag, the same tag the lookups in this class use.
        // Fails with a message if the dialog is not shown.
        Fragment fragment = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
        assertNotNull(type.getSimpleName() + " not shown", fragment);
        return type.cast(fragment);
    }

    /** A view in the topmost shown dialog window. */
    private android.view.View findInDialogs(int id) {
        // Robolectric's most recently shown dialog, which must exist.
        android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(latest);
        return latest.findViewById(id);
    }

    /** A picture the gallery hands back. */
    private static File picture(Activity activity) throws Exception {
        // An 8 by 8 ARGB bitmap is written as JPEG at quality 90 into the activity's cache
        // directory.
        File file = new File(activity.getCacheDir(), "screenshot.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
