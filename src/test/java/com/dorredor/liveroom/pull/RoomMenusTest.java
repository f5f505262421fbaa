/*
 * Drives the live room's menus and side dialogs through Robolectric against the app run's local
 * server. Each test signs in or reaches the home screen, opens a room with ExtrasFlows and taps
 * the entry views. It then finds the opened dialog by its class's simple name in the room
 * fragment's child fragment manager. Results are checked on the server's store (coins, counters)
 * or on the room's views. Drawn gifts go through openBoard, then pick, then one or more draw
 * calls. IM pushes go through deliver, which builds the same {type, content} envelope the room
 * receives.
 */
package com.dorredor.liveroom.pull;

import static com.dorredor.liveroom.pull.PullLiveRoomTest.fragment;
import static com.dorredor.liveroom.pull.PullLiveRoomTest.player;
import static com.dorredor.liveroom.pull.PullLiveRoomTest.roomId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.view.PullLiveRoomActivity;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.liveroom.pull.view.dialogfragment.DialDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.GoldGiftReturnDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.HorizontalSportDataDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRecommedDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomShieldDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal.HorizontalDrawGiftDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal.HorizontalGiveGiftDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.DrawGiftDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiveGiftDialogFragment;
import com.dorredor.share.ShareDialogFragment;
import com.dorredor.views.DrawGiftView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import io.flutter.embedding.engine.FlutterEngine;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import host.AppRun;

/**
 * The current room's menus and side dialogs, reached as the app reaches them: the drawn gift, more rooms, the lottery
 * wheel, the match data panel, the gold returned, the shield menu and share. Native graphics: the drawn gift's board is
 * drawn onto a real canvas.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomMenusTest {
    private AppRun run;
    /**
     * Strokes drawn so far in this test. draw reads it modulo 3 to choose the stroke's row, so
     * consecutive strokes run on different rows. JUnit makes a new instance for each test, so it
     * starts at 0 every time.
     */
    private int strokes;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own app run, server and store, and tearDown stops them, so balances
        // changed by one test never reach another.
        run = new AppRun().start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aDrawnGiftIsChargedPerPointAndPlaysBackInTheRoom() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        run.waitUntil("the anchor card", 5_000, () -> room.findViewById(R.id.focus_iv).getVisibility() == View.VISIBLE);
        // The balance is read after joining and before any drawing, so the charge check below
        // compares against exactly this value.
        long before = run.server.store().user(10001).asset.riceCoins;

        // 玫瑰 can be drawn: selecting it shows the draw tip, whose tap opens the board; there 棒棒糖 (10 coins) is picked.
        DialogFragment board = openBoard(room, 2);
        pick(board, 1);
        View top = board.getView();
        assertTrue("back, hint, delete and close in a row", Screens.sideBySide(top.findViewById(R.id.back_iv), top.findViewById(R.id.all_mibi_tv))
                && Screens.sideBySide(top.findViewById(R.id.all_mibi_tv), top.findViewById(R.id.delete_iv))
                && Screens.sideBySide(top.findViewById(R.id.delete_iv), top.findViewById(R.id.close_iv)));
        // shown is needed because every gift of the strip holds its own hidden send_tv.
        // findViewById could return one of those instead of the board's visible button.
        assertTrue("充值 and 赠送 in a row", Screens.sideBySide(top.findViewById(R.id.recharge_tv), shown(top, R.id.send_tv)));
        DrawGiftView canvas = board.getView().findViewById(R.id.drawGiftView);
        // A gift is placed only when the finger has moved far enough, so 11 moves need not give 11
        // points. The real count is therefore read from the canvas rather than assumed.
        draw(canvas, 11);
        int points = canvas.getListGiftAll().size();
        // Ten is the fewest points the board will send (see the toast in the next test).
        assertTrue("drawn " + points, points >= 10);

        // The board's own send button (each gift of the strip holds a hidden one too).
        ExtrasFlows.click(run, LiveFlows.tappable(shown(board.getView(), R.id.send_tv)));
        // 棒棒糖 costs 10 coins a point, so 12 points would leave before − 120. The 10L keeps the
        // product a long, like the balance.
        run.waitUntil("the drawing charged", 5_000, () -> run.server.store().user(10001).asset.riceCoins == before - 10L * points);
        // The sender's own 10015 message plays the drawing back over the stream, point by point.
        View playback = room.findViewById(R.id.draw_gift_play_view);
        // listGift is private and read by reflection. Its size equal to the points drawn shows
        // every point was replayed, not just that the view appeared.
        run.waitUntil("the drawing played back", 5_000, () -> playback.getVisibility() == View.VISIBLE
                && ((List<?>) PullLiveRoomTest.field(playback, "listGift")).size() == points);
    }

    @Test
    public void aDrawingOfFewerThanTenOrBeyondTheBalanceIsNotSent() throws Exception {
        ExtrasFlows.signIn(run, "13800000002", "abc12345"); // 小红, 200 coins
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        DialogFragment board = openBoard(room, 2); // 玫瑰, 52 coins
        DrawGiftView canvas = board.getView().findViewById(R.id.drawGiftView);
        // Three moves place at most three points, below the minimum of ten, so sending is refused
        // with the first toast.
        draw(canvas, 3);
        ExtrasFlows.click(run, LiveFlows.tappable(shown(board.getView(), R.id.send_tv)));
        assertEquals("至少画出10个才能送出", ShadowToast.getTextOfLatestToast());

        // Now at least ten 玫瑰 points are on the board, and at 52 coins each that is at least 520
        // coins, beyond the 200 held. This reaches the balance check instead.
        draw(canvas, 11);
        ExtrasFlows.click(run, LiveFlows.tappable(shown(board.getView(), R.id.send_tv)));
        assertEquals("米币不足，请充值", ShadowToast.getTextOfLatestToast());
        run.settle(500);
        // The refused sends charged nothing, and the board stays open for another try.
        assertEquals(200, run.server.store().user(10002).asset.riceCoins);
        assertTrue(board.isAdded());
    }

    @Test
    public void inLandscapeTheSideBoardSendsADrawnGift() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20001);
        ExtrasFlows.awaitJoined(run, 20001);
        turnToLandscape(room);
        long before = run.server.store().user(10001).asset.riceCoins;
        DialogFragment board = openBoard(room, HorizontalGiveGiftDialogFragment.class, HorizontalDrawGiftDialogFragment.class, 2);
        pick(board, 1); // 棒棒糖 from the side board's strip
        DrawGiftView canvas = board.getView().findViewById(R.id.drawGiftView);
        // Two strokes of 8 moves are used instead of one. With draw's row counter the second
        // stroke runs on another row of the side board.
        draw(canvas, 8);
        draw(canvas, 8);
        int points = canvas.getListGiftAll().size();
        assertTrue("drawn " + points, points >= 10);
        ExtrasFlows.click(run, LiveFlows.tappable(shown(board.getView(), R.id.send_tv)));
        run.waitUntil("the drawing charged", 5_000, () -> run.server.store().user(10001).asset.riceCoins == before - 10L * points);
    }

    @Test
    public void aGiftDrawnAsSoonAsItIsPickedIsDrawnWithItsOwnPicture() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        DialogFragment board = openBoard(room, 2); // 玫瑰 is the brush and its picture is there
        DrawGiftView canvas = board.getView().findViewById(R.id.drawGiftView);
        // The board loads the brush's picture asynchronously, so the test waits until the rose
        // bitmap is set before keeping a reference to it.
        run.waitUntil("玫瑰's picture", 5_000, () -> PullLiveRoomTest.field(canvas, "mCurrentGiftBitmap") != null);
        Object rose = PullLiveRoomTest.field(canvas, "mCurrentGiftBitmap");
        // 棒棒糖 is tapped and drawn at once, before its own picture has come.
        ViewPager pager = board.getView().findViewById(R.id.gift_list_page);
        // performClick is called directly, with no settle, so the drawing begins before 棒棒糖's
        // picture can load. This is the case under test.
        LiveFlows.tappable(((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView).performClick();
        draw(canvas, 3);
        assertFalse(canvas.getListGiftAll().isEmpty());
        for (GiftModel.GiftCommonInfo point : canvas.getListGiftAll()) {
            assertEquals("棒棒糖", point.giftName);
            // Compared by identity: each point must carry a bitmap other than the rose's, even
            // though 棒棒糖's own picture had not arrived when it was placed.
            assertNotSame(rose, point.mBitmap);
        }
    }

    @Test
    public void aRoomPickedFromMoreRoomsOpensAndPlays() throws Exception {
        run.reachHome();
        run.settle(1000);
        // The store is changed before the room opens, so the recommendation request made by the
        // dialog already sees room 20004 in that category.
        run.server.store().room(20004).secondCategoryId = 21; // 主播球球 streams in 颜值 too, as 主播小美
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        run.waitUntil("room 20002 playing", 10_000, () -> player(fragment(room)).isPlaying());
        ExtrasFlows.click(run, LiveFlows.tappable(room.findViewById(R.id.more_recommed_layout)));
        DialogFragment more = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(LiveRoomRecommedDialogFragment.class.getSimpleName());
        RecyclerView rooms = more.getView().findViewById(cn.talrolor.justmi.R.id.recyclerView);
        // Waits both for exactly one recommended room and for its row to be laid out, because
        // findViewHolderForAdapterPosition returns null until the row is bound.
        run.waitUntil("the recommended rooms", 5_000, () -> rooms.getAdapter().getItemCount() == 1 && rooms.findViewHolderForAdapterPosition(0) != null);
        ExtrasFlows.click(run, rooms.findViewHolderForAdapterPosition(0).itemView);

        Intent picked = run.awaitStarted(PullLiveRoomActivity.class.getName(), 5_000);
        assertEquals(20004, picked.getIntExtra("roomId", 0));
        run.newIntent(room, picked); // the room screen is singleTop: it switches to the picked room
        // Both conditions are needed: the fragment's room id alone could change before the player
        // has been handed the new stream URL.
        run.waitUntil("room 20004 playing", 10_000, () -> roomId(fragment(room)) == 20004
                && (run.server.baseUrl() + "live/20004.flv").equals(player(fragment(room)).getPlayUrl()));
        // Either state counts, since a dismissed dialog may still be mid-removal when this runs.
        assertTrue(more.isRemoving() || !more.isAdded());
    }

    @Test
    public void theLotteryWheelOpensItsPage_whoseGiftIsChargedOnTheServer() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        // The server has the lottery activity on, so the room shows its entrance.
        run.waitUntil("the lottery entrance", 5_000, () -> room.findViewById(R.id.lottery_view).getVisibility() == View.VISIBLE);
        long before = run.server.store().user(10001).asset.riceCoins;
        ExtrasFlows.click(run, room, R.id.lottery_view);
        DialogFragment wheel = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(DialDialogFragment.class.getSimpleName());
        WebView page = wheel.getView().findViewById(R.id.webview);
        // The shadow records the URL the dialog's WebView last loaded; it is built from the
        // server's base URL.
        assertEquals(run.server.baseUrl() + "eurocupMobile", shadowOf(page).getLastLoadedUrl());

        // The page sends two 玫瑰 (52 coins each) through its bridge, then is told to go on.
        DialJsInterface bridge = (DialJsInterface) shadowOf(page).getJavascriptInterface("DialJsInterface");
        // Two 玫瑰 at 52 coins each, so the server should charge 2 × 52 = 104.
        bridge.sendGift("{\"gift\":{\"id\":3,\"giftName\":\"玫瑰\",\"giftCost\":52}}", 2);
        // The bridge answers the page by evaluating getCircleKey(). Once that is the last
        // evaluated script, the gift request has completed and the balance can be checked.
        run.waitUntil("the page told the gift went out", 5_000, () -> "javascript:getCircleKey()".equals(shadowOf(page).getLastEvaluatedJavascript()));
        assertEquals(before - 104, run.server.store().user(10001).asset.riceCoins);
    }

    @Test
    public void inLandscapeTheMatchDataPanelOpensTheBoundMatch() throws Exception {
        run.reachHome();
        run.settle(1000);
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20001); // bound to match 5001
        ExtrasFlows.awaitJoined(run, 20001);
        turnToLandscape(room);
        run.waitUntil("the match data entry", 5_000, () -> room.findViewById(R.id.match_data_layout).getVisibility() == View.VISIBLE);
        ExtrasFlows.click(run, room, R.id.match_data_layout);
        DialogFragment panel = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(HorizontalSportDataDialogFragment.class.getSimpleName());
        FlutterEngine engine = (FlutterEngine) PullLiveRoomTest.field(panel, "mFlutterEngine");
        // The Flutter panel's initial route carries the room's bound match id after the '?'.
        assertEquals("/matchHorizontalDetailTable?5001", engine.getNavigationChannel().getInitialRoute());
        // The engine must already be running Dart, not only created with the route.
        assertTrue(engine.getDartExecutor().isExecutingDart());
    }

    @Test
    public void myOwnCoinGiftShowsTheGoldReturned_anotherViewersDoesNot() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        run.waitUntil("the anchor card", 5_000, () -> room.findViewById(R.id.focus_iv).getVisibility() == View.VISIBLE);
        // Type 10004 carries a coin gift. This one is from uid 10002 while the signed-in viewer is
        // 10001, so no gold-returned dialog may appear.
        deliver(20002, 10004, coinGift(10002, "小红", 3.0));
        run.settle(500);
        assertEquals(null, goldReturn(room));

        // The same message with the viewer's own uid 10001 must open the dialog, showing the gold
        // value 5.5.
        deliver(20002, 10004, coinGift(10001, "小明", 5.5));
        run.waitUntil("the gold returned", 5_000, () -> goldReturn(room) != null && goldReturn(room).getView() != null);
        assertTrue(PullLiveRoomTest.shows(goldReturn(room).getView(), "5.5"));
    }

    @Test
    public void shieldingGiftEffectsKeepsGiftsInTheChatButOffTheScreen() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        run.waitUntil("the anchor card", 5_000, () -> room.findViewById(R.id.focus_iv).getVisibility() == View.VISIBLE);
        View effects = room.findViewById(R.id.small_gift_anim_view);
        RecyclerView chat = room.findViewById(R.id.chat_recyclerview);
        ExtrasFlows.click(run, room, R.id.more_iv);
        DialogFragment menu = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(LiveRoomShieldDialogFragment.class.getSimpleName());
        // The shield menu's gift switch is tapped, and the menu is closed before any gift arrives,
        // so the setting is in place when the message comes.
        ExtrasFlows.click(run, menu.getView().findViewById(R.id.shield_gilf_layout));
        menu.dismiss();

        // Type 10006 carries an ordinary gift. giftId 3 is 玫瑰, the same id the lottery bridge test
        // sends.
        deliver(20002, 10006, commonGift("玫瑰", 3));
        // The chat line and the effect come from the same message: the effect would show now.
        run.waitUntil("小红's gift in the chat", 5_000, () -> PullLiveRoomTest.shows(chat, "小红 赠送给主播"));
        assertFalse(PullLiveRoomTest.shows(effects, "玫瑰"));
    }

    @Test
    public void sharingTheRoomToWeChatIsRecordedOnTheServer() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers a package with WeChat's package name in the shadow package manager, so the
        // share dialog finds it installed when it checks.
        shadowOf(run.app.getPackageManager()).installPackage(weChat);
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        run.waitUntil("the anchor card", 5_000, () -> room.findViewById(R.id.focus_iv).getVisibility() == View.VISIBLE);
        ExtrasFlows.click(run, room, R.id.share_iv);
        DialogFragment share = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(ShareDialogFragment.class.getSimpleName());
        View weChatOption = share.getView().findViewById(R.id.wx_layout);
        // isShown alone is not enough: the option must also have a laid-out, non-zero size to be
        // tappable.
        assertTrue("the WeChat option can be seen and tapped", weChatOption.isShown() && weChatOption.getWidth() > 0 && weChatOption.getHeight() > 0);
        ExtrasFlows.click(run, weChatOption);
        @SuppressWarnings("unchecked")
        Map<String, Integer> counters = (Map<String, Integer>) PullLiveRoomTest.field(run.server.store(), "counters");
        run.waitUntil("the share recorded", 5_000, () -> counters.getOrDefault("10001:SHARE:all", 0) == 1);
    }

    // ------------------------------------------------------------------ helpers

    private DialogFragment openBoard(Activity room, int position) {
        // Portrait uses the vertical gift panel and drawing board.
        return openBoard(room, GiveGiftDialogFragment.class, DrawGiftDialogFragment.class, position);
    }

    /** From the gift panel: selects the drawable gift at this place, taps the draw tip and waits for the laid out board. */
    private DialogFragment openBoard(Activity room, Class<? extends DialogFragment> panelType,
                                     Class<? extends DialogFragment> boardType, int position) {
        ExtrasFlows.click(run, room, R.id.ph_gift_bt);
        DialogFragment panel = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(panelType.getSimpleName());
        // The count must exceed position so that the item at that index exists. giftList returns
        // null while the panel or its view is not there yet, so the lambda can poll safely from
        // the start.
        run.waitUntil("the gift list", 5_000, () -> giftList(panel) != null && giftList(panel).getAdapter().getItemCount() > position);
        View gift = giftList(panel).findViewHolderForAdapterPosition(position).itemView;
        // Selecting a drawable gift makes the panel show its draw tip, which the next click opens.
        ExtrasFlows.click(run, LiveFlows.tappable(gift));
        ExtrasFlows.click(run, LiveFlows.tappable(panel.getView().findViewById(R.id.draw_tip_layout)));
        // Dialog fragments are added asynchronously, so both the fragment and its view must be
        // there before the canvas is looked up.
        run.waitUntil("the drawing board", 5_000, () -> board(room, boardType) != null && board(room, boardType).getView() != null);
        DrawGiftView canvas = board(room, boardType).getView().findViewById(R.id.drawGiftView);
        // draw derives its rows from the canvas height, so a board not yet laid out would put
        // every stroke at y 0.
        run.waitUntil("the board laid out", 5_000, () -> canvas.getWidth() > 0 && canvas.getHeight() > 0);
        return board(room, boardType);
    }

    /** Taps the gift at this place of the board's strip (its first page), which becomes the brush. */
    private void pick(DialogFragment board, int position) {
        ViewPager pager = board.getView().findViewById(R.id.gift_list_page);
        // The pager's first child is taken as its first page; the wait covers both the page
        // existing and the item at position being bound.
        run.waitUntil("the board's gifts", 5_000, () -> pager.getChildCount() > 0
                && ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position) != null);
        ExtrasFlows.click(run, LiveFlows.tappable(((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView));
        // Gives the board time to apply the newly picked gift as the brush before the next stroke.
        run.settle(500);
    }

    /**
     * A stroke of this many moves, 70 px apart, across the board (a new row each time); a gift is placed each time the
     * finger moves further than two thirds of its icon. Then the screen shows the board's next frame.
     */
    private void draw(DrawGiftView canvas, int moves) {
        LiveFlows.tappable(canvas);
        long now = SystemClock.uptimeMillis();
        // Rows cycle through a quarter, a half and three quarters of the height. For a 400 px
        // board, strokes 0, 1, 2 and 3 run at y 100, 200, 300 and again 100.
        float y = canvas.getHeight() / 4f * (1 + strokes++ % 3);
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
        run.settle(500);
        for (int i = 1; i <= moves; i++) {
            // Each move is 70 px right of the last and 20 ms later in event time; for 11 moves the
            // last x is 20 + 11 × 70 = 790.
            canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, 20 + i * 70, y, 0));
            run.settle(100);
        }
        // The finger lifts at the last move's point, 20 ms after it, ending the stroke.
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + moves * 20 + 20, MotionEvent.ACTION_UP, 20 + moves * 70, y, 0));
        run.settle(300);
        ExtrasFlows.frame(canvas); // the board counts the drawn gifts and their price when it is drawn
    }

    /** Taps the full screen button; the device turns and the room handles the change itself (manifest configChanges). */
    private void turnToLandscape(Activity room) {
        run.waitUntil("the full screen button of a landscape stream", 5_000,
                () -> room.findViewById(R.id.vm_full_screen_bt).getVisibility() == View.VISIBLE);
        ExtrasFlows.click(run, room, R.id.vm_full_screen_bt);
        // "+land" adds the landscape qualifier to the current configuration.
        // onConfigurationChanged is then called directly, so the running room gets the new
        // configuration without being recreated.
        RuntimeEnvironment.setQualifiers("+land");
        room.onConfigurationChanged(room.getResources().getConfiguration());
        run.settle(300);
    }

    private static DialogFragment goldReturn(Activity room) {
        // Null until the room has added the gold-returned dialog.
        return (DialogFragment) fragment(room).getChildFragmentManager().findFragmentByTag(GoldGiftReturnDialogFragment.class.getSimpleName());
    }

    /** A coin gift as the IM server announces it: who sent it and the gold it returned. */
    private static String coinGift(int uid, String nickname, double gold) {
        // The numbers are spliced in with Java's string conversion, so a gold of 5.5 gives
        // "gold":5.5 and 3.0 gives "gold":3.0. uid decides whether the gift counts as the viewer's
        // own.
        return "{\"uid\":" + uid + ",\"nickname\":\"" + nickname + "\",\"level\":3,\"roomId\":20002,\"giftId\":8,\"giftName\":\"金币礼物\","
                + "\"giftNum\":1,\"groupGiftNum\":1,\"currentGiftNum\":1,\"gold\":" + gold + ",\"isDoubleHit\":false,\"combosGiftShow\":true}";
    }

    /** 小红's gift as the server announces it to the room. */
    private static String commonGift(String giftName, int giftId) {
        return "{\"uid\":10002,\"nickname\":\"小红\",\"level\":3,\"roomId\":20002,\"giftId\":" + giftId + ",\"giftName\":\"" + giftName + "\","
                + "\"giftNum\":1,\"groupGiftNum\":1,\"currentGiftNum\":1,\"from\":0,\"isDoubleHit\":false,\"combosGiftShow\":true}";
    }

    /** A custom message {type, content} the IM server pushes to the room's group. */
    private static void deliver(int roomId, int type, String content) {
        TIMCustomElem elem = new TIMCustomElem();
        // The content is itself a JSON object written as a string value, so JSONObject.quote
        // escapes its quotes: {"uid":…} becomes "{\"uid\":…}". The whole envelope is encoded as
        // UTF-8 so the Chinese names survive.
        elem.setData(("{\"type\":" + type + ",\"content\":" + JSONObject.quote(content) + "}").getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // Sent as a group message whose group id is the room id, which is how the room receives
        // its pushes.
        TIMManager.getInstance().deliver(TIMConversationType.Group, String.valueOf(roomId), "admin", message);
    }

    /** The shown view with this id under the root. */
    private static View shown(View root, int id) {
        // Depth-first, in child order; the first shown match wins. isShown needs the view and all
        // its ancestors visible. A hidden match is skipped, but its children are still searched,
        // and null means no shown view with that id exists.
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static DialogFragment board(Activity room, Class<? extends DialogFragment> type) {
        // The room adds each dialog under its class's simple name, so that name finds it.
        return (DialogFragment) fragment(room).getChildFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    private static RecyclerView giftList(DialogFragment dialog) {
        // Returns null while the dialog is missing or its view not created, so waiting lambdas can
        // call it before the panel opens.
        return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(cn.talrolor.justmi.R.id.recyclerView);
    }
}
