/*
 * Robolectric tests that enter a room from the old home and drive the legacy room screen, checking
 * the results against the backend's Store. Before each test, setUp rebuilds the account from
 * storage, starts a new AppRun and signs in as user 10001; tearDown stops the run. legacyRoom
 * opens MainActivity, posts ENTER_LIVE_ROOM_EVENT and waits for PullActivity. The show-field and
 * match fragments are then found by their simple class names, and dialogs are found through
 * awaitDialog in the host fragment's child manager. backend calls the server over HTTP with a
 * token issued for any uid, acting as another client.
 */
package com.dorredor.liveroom.pull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.MainActivity;
import com.dorredor.R;
import com.dorredor.liveroom.pull.view.PullActivity;
import com.dorredor.liveroom.pull.view.PullMatchFragment;
import com.dorredor.liveroom.pull.view.PullShowFieldFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.ContributeListDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.GameCenterDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveEndRecommendDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.PlayGameDialogFragment;
import com.dorredor.liveroom.pull.view.fragment.PullMatchAnalyzeFragment;
import com.dorredor.liveroom.pull.view.fragment.PullMatchAnalyzeOddsFragment;
import com.dorredor.liveroom.pull.view.fragment.PullMatchChatFragment;
import com.dorredor.liveroom.pull.view.fragment.PullMatchLiverFragment;
import com.dorredor.liveroom.pull.view.hitegg.HitEggDialogFragment;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.rxmsg.RxMsgBus;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.rtmp.TXLivePusher;

import host.AppRun;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewRootImpl;

import server.Store;

/**
 * Signed in as 小明 (10001), in 主播小美's room (20002) opened from the old home in the legacy screen:
 * hitting the anchor's egg, playing a mini-game, and the recommendation when the anchor ends the live; in 主播阿杰's
 * match room (20001), the anchor tab and the match analysis.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LegacyRoomExtrasTest {
    /**
     * One AppRun per test instance; JUnit creates a new instance for each test, so no run state is
     * carried between tests.
     */
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        // Must come before run.start() so the app starts with the account rebuilt from what is
        // stored, not with one left in memory by an earlier test.
        ExtrasFlows.freshAccount();
        run.start();
        // Every test here therefore runs as user 10001; coins(10001) and hits read that user's
        // records.
        ExtrasFlows.signIn(run, "xiaoming", "abc12345");
    }

    @After
    public void tearDown() {
        // Stops the run even when the test failed, so the next test's start begins from a stopped
        // run.
        run.stop();
    }

    @Test
    public void theAnchorsEggIsHitFromTheRoom_andItsHarvestIsCreditedOnceThoughTappedTwice() throws Exception {
        // Starts the egg round for anchor 20002 on the server, calling as the anchor. Without it,
        // the egg entry would not have to turn visible.
        backend(20002, "POST", "ieg-interactive/egg/start");
        Store store = run.server.store();
        // Taken before entering the room, so each later balance check is relative to it. For
        // example, with 5000 coins the hit should leave 4900 and the harvest 4902.
        long before = coins(10001);
        PullShowFieldFragment show = enterLegacyRoom(20002);

        View eggEntry = show.requireView().findViewById(R.id.open_hit_egg_iv);
        run.waitUntil("the egg entry", 5_000, () -> eggEntry.getVisibility() == View.VISIBLE);
        ExtrasFlows.click(run, eggEntry);
        HitEggDialogFragment egg = awaitDialog(show, HitEggDialogFragment.class);
        ExtrasFlows.click(run, egg.requireView().findViewById(R.id.hit_egg_anim_view));
        // Waits on the server's record rather than the UI, because the hit is recorded by a
        // request that finishes after the tap returns.
        run.waitUntil("the hit recorded", 5_000, () -> hits(store) == 1);
        // A level-1 egg always breaks through, for the egg's price.
        synchronized (store) {
            assertEquals(2, store.records("eggHit", 10001).get(0).get("level").getAsInt());
        }
        assertEquals(before - 100, coins(10001));

        View harvest = egg.requireView().findViewById(R.id.egg_get_iv);
        run.waitUntil("the harvest button", 5_000, () -> harvest.getVisibility() == View.VISIBLE);
        ExtrasFlows.click(run, harvest);
        // The harvest's confirmation is a plain Dialog, not a fragment, so it is taken from
        // Robolectric's latest dialog.
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.ok_iv);
        // Two direct clicks, with no settle between them, act like a fast double tap. The award
        // must still be recorded only once.
        ok.performClick();
        ok.performClick();
        // The +2 is the harvest. A second credit would make the balance before - 100 + 4, which
        // the later re-check would catch.
        run.waitUntil("the harvest credited", 5_000, () -> coins(10001) == before - 100 + 2);
        // Gives a late second award request time to land before the balance and the record count
        // are checked again.
        run.settle(1000);
        assertEquals(before - 100 + 2, coins(10001));
        synchronized (store) {
            assertEquals(1, store.records("eggAward", 10001).size());
        }
    }

    @Test
    public void theGameButtonListsTheGames_andAChosenGameLoadsWithTheUsersToken() throws Exception {
        PullShowFieldFragment show = enterLegacyRoom(20002);
        // The room fills the screen (it ended at about 70% of it, white below).
        assertEquals(show.requireActivity().getWindow().getDecorView().getHeight(), show.requireView().getHeight());
        ExtrasFlows.click(run, LiveFlows.tappable(show.requireView().findViewById(R.id.game_iv)));
        GameCenterDialogFragment center = awaitDialog(show, GameCenterDialogFragment.class);
        RecyclerView games = center.requireView().findViewById(R.id.game_recycler_view);
        // Waits for the server's two games. Holders are only looked up after a settle, because the
        // list needs a layout pass to bind them.
        run.waitUntil("the games listed", 5_000, () -> games.getAdapter().getItemCount() == 2);
        run.settle(300);
        assertEquals("足球射门", ((TextView) games.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("投篮高手", ((TextView) games.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name_tv)).getText().toString());

        ExtrasFlows.click(run, games.findViewHolderForAdapterPosition(1).itemView);
        PlayGameDialogFragment play = awaitDialog(show, PlayGameDialogFragment.class);
        WebView web = play.requireView().findViewById(R.id.webview);
        // Asks the server for a game token as user 10001. The expected URL embeds that token, so
        // the check holds only if the server gives the same user the same token on repeated calls.
        String token = JsonParser.parseString(backend(10001, "GET", "ieg-thirdparty/games/gettoken")).getAsJsonObject().get("result").getAsString();
        // The loaded URL carries the page path of the second game (g2), the token, the user's uid
        // and the room id, joined as query parameters.
        assertEquals(run.server.baseUrl() + "games/g2/index.html?token=" + token + "&uid=10001&roomId=20002", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void whenTheAnchorEndsTheLive_anotherLiveRoomIsRecommended() throws Exception {
        PullShowFieldFragment show = enterLegacyRoom(20002);
        // The room has to be in the IM group first, since the end-of-live notice that brings up
        // the recommendation reaches it through the group.
        run.waitUntil("IM group 20002 joined", 10_000, () -> TIMGroupManager.getInstance().getJoinedGroupIds().contains("20002"));
        // The anchor's app stops pushing and ends the live.
        TXLivePusher anchor = new TXLivePusher(run.app);
        // Starting and then stopping a pusher on the room's stream makes the room's player see its
        // stream stop.
        anchor.startPusher("rtmp://127.0.0.1/live/20002");
        anchor.stopPusher();
        // Marks the live as ended on the server as the anchor, so the end dialog can recommend
        // another room that is still live.
        backend(20002, "PUT", "ieg-live/lives/20002/down");

        LiveEndRecommendDialogFragment recommend = awaitDialog(show, LiveEndRecommendDialogFragment.class);
        TextView anchorName = recommend.requireView().findViewById(R.id.anchor_name_tv);
        // The recommendation arrives asynchronously. Its card is expected to show the anchor of
        // room 20001, the other seeded live room.
        run.waitUntil("the recommended room", 10_000, () -> "主播阿杰".contentEquals(anchorName.getText()));
        // The view for when no room is live stays hidden, because a room was found.
        assertEquals(View.GONE, recommend.requireView().findViewById(R.id.no_start_layout).getVisibility());
    }

    @Test
    public void aMatchRoomsAnchorTabShowsTheAnchorAndTheRoomsNotice() throws Exception {
        FragmentActivity legacy = legacyRoom(20001);
        // The match screen's fragment is added under its simple class name in the legacy
        // activity's manager.
        Fragment match = legacy.getSupportFragmentManager().findFragmentByTag(PullMatchFragment.class.getSimpleName());
        // The anchor tab lives in the match fragment's child manager and may be created before its
        // view exists, so both are awaited.
        run.waitUntil("the anchor tab", 10_000, () -> match.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PullMatchLiverFragment && f.getView() != null));
        ((ViewPager) match.requireView().findViewById(R.id.vm_viewpager)).setCurrentItem(1, false);
        View anchorTab = match.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PullMatchLiverFragment).findFirst().get().requireView();
        run.waitUntil("the anchor's card", 10_000, () -> "主播阿杰".contentEquals(((TextView) anchorTab.findViewById(R.id.liver_name_tv)).getText()));
        assertEquals("欢迎来到阿杰的直播间，文明观赛", ((TextView) anchorTab.findViewById(R.id.room_notice_tv)).getText().toString());
        // The follow button and the hour-rank row are where a user taps them (the charm badge filled the tab and left them 0 px high).
        LiveFlows.tappable(anchorTab.findViewById(R.id.focus_tv));
        LiveFlows.tappable(anchorTab.findViewById(R.id.rank_layout));
    }

    @Test
    public void aMatchRoomsContributionListOpensFromTheBottomInPortrait() throws Exception {
        FragmentActivity legacy = legacyRoom(20001);
        Fragment match = legacy.getSupportFragmentManager().findFragmentByTag(PullMatchFragment.class.getSimpleName());
        // The contribution list opens from a button inside the match fragment, so the dialog is
        // looked up in that fragment's child manager.
        ExtrasFlows.click(run, LiveFlows.tappable(match.requireView().findViewById(R.id.rank_more_iv)));
        ContributeListDialogFragment list = awaitDialog(match, ContributeListDialogFragment.class);
        // A sheet over the lower part of the portrait room, not the landscape side panel.
        WindowManager.LayoutParams window = list.requireDialog().getWindow().getAttributes();
        // Bottom gravity with a window as wide as the parent is what makes it a bottom sheet in
        // portrait.
        assertEquals(Gravity.BOTTOM, window.gravity);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.width);
    }

    @Test
    public void aMatchRoomsGiftComboCountsEveryBatch() throws Exception {
        FragmentActivity legacy = legacyRoom(20001);
        Fragment match = legacy.getSupportFragmentManager().findFragmentByTag(PullMatchFragment.class.getSimpleName());
        // The gift messages are group messages, so they are delivered only after the room has
        // joined group 20001.
        run.waitUntil("IM group 20001 joined", 10_000, () -> TIMGroupManager.getInstance().getJoinedGroupIds().contains("20001"));
        run.waitUntil("the chat tab", 10_000, () -> match.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PullMatchChatFragment && f.getView() != null));
        View chatTab = match.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PullMatchChatFragment).findFirst().get().requireView();
        // A viewer sends one rose, then a batch of ten of the same rose.
        for (int num : new int[]{1, 10}) {
            String gift = "{\"uid\":10005,\"nickname\":\"小红\",\"giftId\":3,\"giftName\":\"玫瑰\",\"giftNum\":" + num
                    + ",\"currentGiftNum\":" + num + ",\"isDoubleHit\":true,\"combosGiftShow\":false}";
            TIMCustomElem elem = new TIMCustomElem();
            // The IM custom element carries a JSON envelope whose content is the gift JSON quoted
            // as a string, under message type 10006.
            elem.setData(("{\"type\":10006,\"content\":" + org.json.JSONObject.quote(gift) + "}").getBytes(StandardCharsets.UTF_8));
            TIMMessage message = new TIMMessage();
            message.addElement(elem);
            // deliver reports whether the message was handed to the group; false would mean the
            // room has no listener for group 20001.
            assertTrue(TIMManager.getInstance().deliver(TIMConversationType.Group, "20001", "10005", message));
            // Run the delivery only: the row leaves 3 s after its last update.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        TextView count = chatTab.findViewById(R.id.rewardLayout).findViewById(R.id.gift_anim_num_tv);
        // The count adds up both batches, 1 + 10 = 11, and is shown with spaces around it. Showing
        // only the last batch would give " x10 ".
        assertEquals(" x11 ", count.getText().toString());
    }

    @Test
    public void aMatchRoomsFullScreenButtonTurnsTheRoom_withItsBarsOverTheVideo() throws Exception {
        FragmentActivity legacy = legacyRoom(20001);
        // Over the portrait video: back on its top bar, full screen on its bottom bar (all were piled at its top left).
        View back = LiveFlows.tappable(legacy.findViewById(R.id.back_bt));
        View fullScreen = LiveFlows.tappable(legacy.findViewById(R.id.vm_full_screen_bt));
        // The full-screen button must start no higher than the back button's bottom edge, so the
        // two do not overlap in the portrait bar.
        assertTrue(top(fullScreen) >= top(back) + back.getHeight());
        ExtrasFlows.click(run, fullScreen);
        // The tap only asks for landscape; Robolectric does not turn the device, so the turn is
        // simulated below.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, legacy.getRequestedOrientation());
        // The device turns; the room handles the change itself (manifest configChanges), and the window takes the turned size.
        RuntimeEnvironment.setQualifiers("+land");
        // The activity is told directly, as Android does for a change listed in the manifest's
        // configChanges, rather than being recreated.
        legacy.onConfigurationChanged(legacy.getResources().getConfiguration());
        ((ShadowViewRootImpl) Shadow.extract(legacy.getWindow().getDecorView().getViewRootImpl())).callDispatchResized();
        run.settle(300);

        // The bars hide by themselves; a tap on the video brings them back: back at the top, the chat entry at the bottom.
        View landscape = legacy.findViewById(R.id.pull_horizontal_layout);
        // The landscape bars hide after a delay, so the test waits for the bottom bar to stop
        // being shown before tapping.
        run.waitUntil("the bars hidden", 10_000, () -> !landscape.findViewById(R.id.ph_bottom_bar_layout).isShown());
        View screen = legacy.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the screen's centre make a short tap on the video.
        legacy.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screen.getWidth() / 2f, screen.getHeight() / 2f, 0));
        legacy.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, screen.getWidth() / 2f, screen.getHeight() / 2f, 0));
        run.settle(300);
        View close = LiveFlows.tappable(landscape.findViewById(R.id.close_iv));
        View chat = LiveFlows.tappable(landscape.findViewById(R.id.ph_chat_edit_text));
        // For a 720 px high window, the close button must start above 180 px and the chat entry
        // below 540 px.
        assertTrue(top(close) < screen.getHeight() / 4 && top(chat) > screen.getHeight() * 3 / 4);
        // Called only to check that the gift button is tappable in the restored bars.
        LiveFlows.tappable(landscape.findViewById(R.id.ph_gift_bt));
    }

    @Test
    public void aMatchRoomsAnalysisTabsAreForItsOwnMatch() throws Exception {
        // The analysis fragment is added by hand for match 5001 over the content area, and
        // committed at once so its view exists before the click.
        FragmentActivity legacy = legacyRoom(20001); // match 5001
        PullMatchAnalyzeFragment analyze = PullMatchAnalyzeFragment.newInstance(5001);
        legacy.getSupportFragmentManager().beginTransaction().add(android.R.id.content, analyze).commitNow();
        // Choosing the odds tab makes the analysis create that tab as well, so the child manager
        // then holds both tabs.
        ExtrasFlows.click(run, analyze.requireView().findViewById(R.id.odds_ctv));
        for (Fragment tab : analyze.getChildFragmentManager().getFragments()) {
            // The odds tab keeps its match in mGameId and the other tab in gameId; each must hold
            // 5001, read by reflection.
            assertEquals(5001, PullLiveRoomTest.field(tab, tab instanceof PullMatchAnalyzeOddsFragment ? "mGameId" : "gameId"));
        }
        // Exactly two tabs. A tab that was never created would be missed by the loop above, and
        // this count catches that.
        assertEquals(2, analyze.getChildFragmentManager().getFragments().size());
    }

    // ------------------------------------------------------------------ helpers

    private static int top(View view) {
        // Returns the view's top edge in window coordinates, the second of the two values
        // getLocationInWindow fills.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** From the old home, as the app enters a room there: the legacy screen with the show-field fragment. */
    private PullShowFieldFragment enterLegacyRoom(int roomId) throws Exception {
        // Works only for a room that shows the show-field fragment; for a match room the lookup
        // gives null.
        FragmentActivity legacy = legacyRoom(roomId);
        return (PullShowFieldFragment) legacy.getSupportFragmentManager().findFragmentByTag(PullShowFieldFragment.class.getSimpleName());
    }

    /** The legacy room screen, opened from the old home as the app enters a room there. */
    private FragmentActivity legacyRoom(int roomId) throws Exception {
        // The old home has to be up, since the room-entry event is handled there.
        run.open(new Intent(run.app, MainActivity.class));
        run.settle(1000);
        Bundle enter = new Bundle();
        enter.putString("roomId", String.valueOf(roomId));
        enter.putString("operate_source", "首页");
        // The same Bundle the home posts when a room is tapped; the home reacts to it by starting
        // PullActivity.
        RxMsgBus.getInstance().postEvent(PullEventConstants.ENTER_LIVE_ROOM_EVENT, enter);
        // awaitStarted gives the Intent that was started, and run.open builds and shows the
        // activity from it.
        FragmentActivity legacy = (FragmentActivity) run.open(run.awaitStarted(PullActivity.class.getName(), 5_000));
        // Lets the legacy screen add its fragments and make its first requests before callers look
        // them up.
        run.settle(1000);
        return legacy;
    }

    /**
     * The dialog must have been shown under its simple class name in the host's child manager, the
     * tag the room uses.
     */
    private <T extends DialogFragment> T awaitDialog(Fragment host, Class<T> type) {
        // A dialog with no view yet is not ready to be tapped, so the wait covers both its
        // existence and its view.
        run.waitUntil(type.getSimpleName(), 10_000, () -> {
            Fragment dialog = host.getChildFragmentManager().findFragmentByTag(type.getSimpleName());
            return dialog != null && dialog.getView() != null;
        });
        run.settle(300);
        // Looked up again after the settle, not captured in the wait, and cast so callers get the
        // concrete dialog type.
        return type.cast(host.getChildFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    /** Another client (the anchor's app, a game page) calling the backend signed in as the user. */
    private String backend(int uid, String method, String path) throws IOException {
        // Any path under the test server's base URL; method and uid let one helper act as the
        // anchor's app, a game page or the user.
        HttpURLConnection connection = (HttpURLConnection) new URL(run.server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        // The server issues a token for the given uid and it is sent in the token header, so the
        // call is made as that user without signing in.
        connection.setRequestProperty("token", run.server.store().issueToken(uid));
        // getInputStream throws an IOException for an error status, so a 4xx or 5xx reply fails
        // the test here.
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The reply body is used as the failure message, so a nonzero code shows the whole reply.
        assertEquals(body, "0", JsonParser.parseString(body).getAsJsonObject().get("code").getAsString());
        return body;
    }

    /**
     * Reads the balance under the store's monitor, like every other Store read in this class.
     */
    private long coins(int uid) {
        synchronized (run.server.store()) {
            return run.server.store().user(uid).asset.riceCoins;
        }
    }

    /**
     * Counts only user 10001's egg hits, the user signed in by setUp.
     */
    private static int hits(Store store) {
        synchronized (store) {
            return store.records("eggHit", 10001).size();
        }
    }
}
