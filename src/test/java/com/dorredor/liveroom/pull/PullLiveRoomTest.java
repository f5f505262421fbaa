package com.dorredor.liveroom.pull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.dorredor.R;
import com.dorredor.config.setting.SettingManager;
import com.dorredor.liveroom.pull.view.PullLiveRoomActivity;
import com.dorredor.liveroom.pull.view.PullLiveRoomFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.AnchorRealTimeRankDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.ContributeListDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiveGiftDialogFragment;
import com.dorredor.mine.activity.MyFollowAnchorActivity;
import com.dorredor.views.VerticalViewPager;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.rtmp.TXLivePlayer;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import host.AppRun;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;

/** Watching a room: opened from the home as Dart opens it, against the backend replacement and the IM and player stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PullLiveRoomTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun().start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void openingARoomPlaysItsStreamAndJoinsItsGroup_aSwipeMovesBoth() throws Exception {
        run.reachHome();
        run.settle(1000);
        PullLiveRoomActivity room = openRoom(20002);
        PullLiveRoomFragment fragment = fragment(room);
        run.waitUntil("room 20002 playing", 10_000, () -> streamOf(20002).equals(player(fragment).getPlayUrl()));
        run.waitUntil("IM group 20002 joined", 5_000, () -> TIMGroupManager.getInstance().getJoinedGroupIds().contains("20002"));

        VerticalViewPager pager = room.findViewById(R.id.verticalViewPager);
        run.waitUntil("the next rooms loaded", 5_000, () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        pager.setCurrentItem(1, false);
        run.waitUntil("the next room loaded", 10_000, () -> roomId(fragment) != 20002 && player(fragment).isPlaying());
        int next = roomId(fragment);
        run.waitUntil("the next room's group joined", 5_000,
                () -> TIMGroupManager.getInstance().getJoinedGroupIds().contains(String.valueOf(next)));

        assertEquals(streamOf(next), player(fragment).getPlayUrl());
        assertFalse(TIMGroupManager.getInstance().getJoinedGroupIds().contains("20002"));
        assertNotEquals(20002, next);
    }


    @Test
    public void aChatMessageSentAppearsInTheList_aMutedUsersIsRefused() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = openRoom(20002);
        awaitJoined(20002);
        sendChat(room, "今晚的歌真好听");
        RecyclerView chat = room.findViewById(R.id.chat_recyclerview);
        run.waitUntil("the message in the chat list", 5_000, () -> shows(chat, "今晚的歌真好听"));

        // 小红 (10002) is muted in this room for an hour; her message goes nowhere.
        mutes(20002).put(10002, System.currentTimeMillis() + 3_600_000L);
        room.finish();
        run.settle(500);
        ExtrasFlows.signIn(run, "13800000002", "abc12345");
        PullLiveRoomActivity again = openRoom(20002);
        awaitJoined(20002);
        run.settle(1000);
        sendChat(again, "我也来说一句");
        assertEquals("您已被禁言", ShadowToast.getTextOfLatestToast());
        RecyclerView list = again.findViewById(R.id.chat_recyclerview);
        assertFalse(shows(list, "我也来说一句"));
    }

    @Test
    public void aGiftSentLowersTheBalanceOnTheServerAndShowsItsAnimation() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = openRoom(20002);
        awaitJoined(20002);
        long before = run.server.store().user(10001).asset.riceCoins;
        RecyclerView gifts = openGiftPanel(room, 1);
        // 棒棒糖, 10 coins: selected, then its send button.
        gifts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.send_tv).performClick();
        LinearLayout animation = room.findViewById(R.id.small_gift_anim_view);
        run.waitUntil("the gift's animation", 5_000, () -> shows(animation, "棒棒糖"));
        assertEquals(before - 10, run.server.store().user(10001).asset.riceCoins);
    }


    @Test
    public void followingTheAnchorShowsInTheFollowList() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = openRoom(20002);
        run.waitUntil("the follow button", 5_000, () -> room.findViewById(R.id.focus_iv).getVisibility() == View.VISIBLE);
        ExtrasFlows.click(run, room, R.id.focus_iv);
        run.waitUntil("followed", 5_000, () -> room.findViewById(R.id.focus_iv).getVisibility() == View.GONE);
        assertTrue(run.server.store().follows(10001).contains(20002));

        MyFollowAnchorActivity.launch(room);
        Activity follows = run.open(run.awaitStarted(MyFollowAnchorActivity.class.getName(), 5_000));
        run.waitUntil("主播小美 in the follow list", 5_000, () -> shows(follows.getWindow().getDecorView(), "主播小美"));
    }

    @Test
    public void theRankDialogListsTheServersHourRanking() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = openRoom(20002);
        awaitJoined(20002);
        sendGift(room, 3);
        ExtrasFlows.click(run, room, R.id.real_time_rank_bt);
        DialogFragment ranks = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(AnchorRealTimeRankDialogFragment.class.getSimpleName());
        run.waitUntil("主播小美 in the hour rank", 5_000, () -> ranks.getView() != null && shows(ranks.getView(), "主播小美"));
    }

    @Test
    public void theContributionListShowsTodaysGivers() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = openRoom(20002);
        awaitJoined(20002);
        sendGift(room, 3); // 跑车, 1000 coins
        ExtrasFlows.click(run, room, R.id.rank_more_iv);
        DialogFragment list = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(ContributeListDialogFragment.class.getSimpleName());
        run.waitUntil("小明 with 1000 coins on today's board", 5_000,
                () -> list.getView() != null && shows(list.getView(), "小明") && shows(list.getView(), "1000"));
    }

    @Test
    public void theRechargeDialogOffersTheServersTiers_andAnUnpaidChargeAddsNothing() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = openRoom(20002);
        run.waitUntil("the anchor card", 5_000, () -> room.findViewById(R.id.focus_iv).getVisibility() == View.VISIBLE);
        long before = run.server.store().user(10001).asset.riceCoins;
        ExtrasFlows.click(run, room, R.id.charge_iv);
        DialogFragment recharge = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(LiveRoomRechargeDialogFragment.class.getSimpleName());
        run.waitUntil("the tiers", 5_000, () -> recharge.getView() != null && shows(recharge.getView(), "¥ 6.0"));
        ExtrasFlows.click(run, recharge.getView().findViewById(R.id.wx_pay_layout));
        run.waitUntil("a charge created", 5_000, () -> !run.server.store().chargesOf(10001).isEmpty());
        run.settle(1000);
        assertEquals(before, run.server.store().user(10001).asset.riceCoins);
    }


    @Test
    public void leavingARoomKeepsItPlayingInTheFloatingWindow_aTapOpensItAgain() throws Exception {
        run.reachHome();
        run.settle(1000);
        SettingManager.getInstance().setOpenFloatingWindow(true);
        ShadowSettings.setCanDrawOverlays(true);
        PullLiveRoomActivity room = openRoom(20002);
        PullLiveRoomFragment fragment = fragment(room);
        run.waitUntil("room 20002 playing", 10_000, () -> player(fragment).isPlaying());
        room.onBackPressed();
        run.waitUntil("the room closed into the floating window", 5_000,
                () -> room.isFinishing() && field(LiveFloatWindowManager.getInstance(), "toucherLayout") != null);
        TXLivePlayer floating = (TXLivePlayer) field(LiveFloatWindowManager.getInstance(), "mTXLivePlayer");
        assertTrue(floating.isPlaying());
        assertEquals(streamOf(20002), floating.getPlayUrl());

        View window = (View) field(LiveFloatWindowManager.getInstance(), "toucherLayout");
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        Intent again = run.awaitStarted(PullLiveRoomActivity.class.getName(), 5_000);
        assertEquals(20002, again.getIntExtra("roomId", 0));
        assertEquals(null, field(LiveFloatWindowManager.getInstance(), "toucherLayout"));
    }


    @Test
    public void fullScreenTurnsTheRoomToLandscape_whereTheChatRunsAsDanmaku() throws Exception {
        run.reachHome();
        run.settle(1000);
        PullLiveRoomActivity room = openRoom(20001);
        awaitJoined(20001);
        run.waitUntil("the full screen button of a landscape stream", 5_000,
                () -> room.findViewById(R.id.vm_full_screen_bt).getVisibility() == View.VISIBLE);
        ExtrasFlows.click(run, room, R.id.vm_full_screen_bt);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        // The device turns; the room handles the orientation change itself (manifest configChanges).
        RuntimeEnvironment.setQualifiers("+land");
        room.onConfigurationChanged(room.getResources().getConfiguration());
        run.settle(300);
        assertEquals(View.VISIBLE, room.findViewById(R.id.lock_iv).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.chat_list_layout).getVisibility());

        deliverChat(20001, 10002, "小红", "好球！");
        DanmakuView danmaku = room.findViewById(R.id.danmaku_view);
        run.waitUntil("the chat line as danmaku", 5_000, () -> danmakuTexts(danmaku).contains("好球！"));
    }

    // ------------------------------------------------------------------ helpers

    private PullLiveRoomActivity openRoom(int roomId) throws Exception {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("roomId", String.valueOf(roomId));
        arguments.put("categoryId", "");
        run.call("pushLivingRoom", arguments);
        Activity room = run.open(run.awaitStarted(PullLiveRoomActivity.class.getName(), 5_000));
        run.waitUntil("the room fragment", 5_000, () -> fragment(room) != null && fragment(room).getView() != null);
        return (PullLiveRoomActivity) room;
    }


    private void awaitJoined(int roomId) {
        run.waitUntil("IM group " + roomId + " joined", 10_000,
                () -> TIMGroupManager.getInstance().getJoinedGroupIds().contains(String.valueOf(roomId)));
    }

    /** Taps the chat bar, types the text and presses the keyboard's send key. */
    private void sendChat(Activity room, String text) {
        ExtrasFlows.click(run, room, R.id.ph_chat_edit_text);
        run.settle(500);
        Dialog input = ShadowDialog.getLatestDialog();
        EditText edit = input.findViewById(R.id.et_input_message);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        run.settle(500);
    }


    /** Sends the gift at this place of the gift panel's first page, then closes the panel. */
    private void sendGift(Activity room, int position) {
        RecyclerView gifts = openGiftPanel(room, position);
        ExtrasFlows.click(run, gifts.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.send_tv));
        ((DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(GiveGiftDialogFragment.class.getSimpleName())).dismissAllowingStateLoss();
        run.settle(300);
    }

    /** Opens the gift panel and selects the gift at this place of the first page; returns the page's list. */
    private RecyclerView openGiftPanel(Activity room, int position) {
        ExtrasFlows.click(run, room, R.id.ph_gift_bt);
        DialogFragment dialog = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(GiveGiftDialogFragment.class.getSimpleName());
        run.waitUntil("the gift list", 5_000, () -> giftList(dialog) != null && giftList(dialog).getAdapter().getItemCount() > position);
        RecyclerView gifts = giftList(dialog);
        ExtrasFlows.click(run, gifts.findViewHolderForAdapterPosition(position).itemView);
        return gifts;
    }

    private static RecyclerView giftList(DialogFragment dialog) {
        return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(cn.talrolor.justmi.R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    private Map<Integer, Long> mutes(int roomId) {
        return (Map<Integer, Long>) field(run.server.store().room(roomId), "mutes");
    }

    /** Whether a text shown under the view contains the given text. */
    static boolean shows(View view, String text) {
        return texts(view).stream().anyMatch(shown -> shown.contains(text));
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }


    /** Another viewer's chat line, pushed to the room's IM group as the IM server does. */
    private static void deliverChat(int roomId, int uid, String nickname, String text) {
        String content = "{\"messageTxt\":\"" + text + "\",\"msgColor\":\"\",\"sender\":{\"id\":\"" + uid + "\",\"nickName\":\"" + nickname + "\",\"level\":3}}";
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(("{\"type\":10001,\"content\":" + org.json.JSONObject.quote(content) + "}").getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        TIMManager.getInstance().deliver(TIMConversationType.Group, String.valueOf(roomId), String.valueOf(uid), message);
    }

    @SuppressWarnings("unchecked")
    private static List<String> danmakuTexts(DanmakuView view) {
        List<String> texts = new ArrayList<>();
        for (String list : new String[]{"waiting", "shown"}) {
            for (Object item : (List<Object>) field(view, list)) {
                BaseDanmaku danmaku = item instanceof BaseDanmaku ? (BaseDanmaku) item : (BaseDanmaku) field(item, "danmaku");
                texts.add(String.valueOf(danmaku.text));
            }
        }
        return texts;
    }

    private String streamOf(int roomId) {
        return run.server.baseUrl() + "live/" + roomId + ".flv";
    }

    static PullLiveRoomFragment fragment(Activity room) {
        return (PullLiveRoomFragment) ((FragmentActivity) room).getSupportFragmentManager()
                .findFragmentByTag(PullLiveRoomFragment.class.getSimpleName());
    }

    static TXLivePlayer player(PullLiveRoomFragment fragment) {
        return (TXLivePlayer) field(fragment, "txLivePlayer");
    }

    static int roomId(PullLiveRoomFragment fragment) {
        Object id = field(fragment, "roomId");
        return id == null ? 0 : (Integer) id;
    }

    static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
