/*
 * Runs the anchor's broadcast flow against the run's server, IM and pusher classes. setUp starts
 * the app, registers cameras, puts room 20002 off the air, signs in and waits for the level
 * prefixes. Most tests call startLive, which opens the prepare page from the signed-in host, taps
 * start and waits until the pusher is pushing and the IM group is joined. Viewer traffic is
 * injected by deliver as custom IM messages, dialogs are found by a depth-first search of child
 * fragment managers, and private fields such as the push helper and its pusher are read by
 * reflection. Checks go to the server's store (room status, notice, balance) as well as to views.
 */
package com.dorredor.liveroom.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.config.level.LevelConfigManager;
import com.dorredor.effect.dialogfragment.VBeautyFilterDialogFragment;
import com.dorredor.flutter.LiveTaskDialogFragment;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.CommChatRoomMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.liveroom.pull.ExtrasFlows;
import com.jaygoo.widget.RangeSeekBar;
import com.dorredor.liveroom.push.view.PushFragment;
import com.dorredor.liveroom.push.view.activity.PushActivity;
import com.dorredor.liveroom.push.view.activity.PushLiveEndActivity;
import com.dorredor.liveroom.push.view.dialogfragment.DialTaskFinishDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.LiverSendRedPacketDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushUpdateNoticeDialogFragment;
import com.dorredor.liveroom.push.view.roomchat.LiveRoomAnchorChatListAdapter;
import com.dorredor.rxmsg.RxMsgBus;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.rtmp.TXLivePusher;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AppRun;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import server.Store;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * Broadcasting against the backend replacement and the LiteAV and IM stand-ins, signed in as the
 * anchor 20002 (room 20002).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushLiveTest {
    /**
     * The anchor's user id; also the room id, and the IM group id as String.valueOf(ANCHOR).
     */
    private static final int ANCHOR = 20002;

    private final AppRun run = new AppRun();
    private BaseActivity host;

    @Before
    public void setUp() throws Exception {
        run.start();
        LiveFlows.camerasAndRoomOffAir(run, ANCHOR);
        host = Screens.signedInHost(run, "xiaomei", "anchor123");
        // The home fetches the level badge prefixes at start.
        LevelConfigManager.getInstance().getelConfigs(host.getAndroidLifecycleScopeProvider());
        // Blocks until userLevelPrefix is filled by that request, for up to 10 s.
        run.waitUntil("level config", 10_000, () -> LevelConfigManager.getInstance().userLevelPrefix != null);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void startingALiveCreatesTheRoomStartsThePusherAndJoinsTheImGroup() throws Exception {
        PushFragment live = startLive();
        Store.Room room = run.server.store().room(ANCHOR);
        // Status 1 is what the room holds while live; endingTheLive checks it goes back to 0.
        assertEquals(1, room.status);
        // The pusher, read out of the fragment's helper by reflection, must push to the address
        // the server stored for the room.
        assertEquals(room.pushAddr, pusher(live).getPushUrl());
        assertTrue(TIMGroupManager.getInstance().getJoinedGroupIds().contains(String.valueOf(ANCHOR)));
    }

    @Test
    public void aViewersChatMessageAppearsInTheAnchorsList() throws Exception {
        PushFragment live = startLive();
        RecyclerView chat = live.getView().findViewById(R.id.vertical_chat_listview);
        // Taken before the message, so the wait below needs at least one new row rather than any
        // row.
        int before = chat.getAdapter().getItemCount();

        JSONObject sender = new JSONObject().put("id", "10001").put("nickName", "小明").put("level", 3);
        // deliver nests this JSON as a string under content, next to the type.
        deliver(10001, new JSONObject().put("messageTxt", "主播好").put("sender", sender));
        run.waitUntil("chat message", 5_000, () -> chat.getAdapter().getItemCount() > before);
        // The rows as the list draws them; a row's text is set once the sender's level badge loaded.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) chat.getAdapter();
        List<View> rows = new ArrayList<>();
        // Every position is bound into a freshly made holder rather than read from laid-out
        // children, so rows off screen are checked too and no layout pass is needed.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(chat, adapter.getItemViewType(position));
            adapter.bindViewHolder(row, position);
            rows.add(row.itemView);
        }
        // A second wait, because the bound views get their text later; the same row views are
        // re-read on each check, so a late setText is seen.
        run.waitUntil("chat text", 5_000, () -> rows.stream().anyMatch(row -> texts(row).stream().anyMatch(text -> text.contains("小明") && text.contains("主播好"))));
    }

    @Test
    public void aPlainChatMessageOnARowThatShowedAnAdminsLosesTheHighlight() throws Exception {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        LiveRoomAnchorChatListAdapter adapter = new LiveRoomAnchorChatListAdapter();
        list.setAdapter(adapter);
        adapter.setScreenMode("vertical");
        // Row 0 comes from a room admin (roomAdmin 1), row 1 from a plain viewer (roomAdmin 0);
        // both carry the same text and level.
        adapter.bindData(true, Arrays.asList(chatMessage("10001", "小明", 1), chatMessage("10002", "小红", 0)));
        // One holder is created once and bound twice, as RecyclerView does when it recycles a row.
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertNotNull(row.itemView.getBackground());
        // The room admin's row is reused for a plain viewer's message.
        adapter.bindViewHolder(row, 1);
        // Rebinding must clear the background; one left from the earlier bind fails here.
        assertNull(row.itemView.getBackground());
    }

    @Test
    public void aLandscapeLiveTurnsTheScreenAndKeepsPushing() throws Exception {
        // From the home as the anchor reaches it, having seen the day's splash ads: the splash shows its own
        // picture, signs in and finishes.
        SharePreferenceSetting.setSplashAdTime(System.currentTimeMillis());
        SharePreferenceSetting.setSplashAdCount(3);
        run.reachHome();
        run.call("pushStartLive", null);
        // Waits up to 5 s for the PushActivity intent fired by the Dart call, then opens it.
        FragmentActivity push = (FragmentActivity) run.open(run.awaitStarted(PushActivity.class.getName(), 5_000));
        run.waitUntil("room info", 10_000, () -> push.findViewById(R.id.default_add_layout).getVisibility() == View.INVISIBLE);
        // Each button must be shown, sized and inside its window before it is clicked.
        ExtrasFlows.click(run, LiveFlows.tappable(push.findViewById(R.id.check_screen_horizontal_tv)));
        ExtrasFlows.click(run, LiveFlows.tappable(push.findViewById(R.id.start_push_tv)));
        PushFragment live = LiveFlows.entered(run, push);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, push.getRequestedOrientation());

        // The screen turns and the live page takes it in place: no new prepare page over the live.
        assertSame(push, run.turnToRequestedOrientation(push));
        run.settle(500);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, push.getResources().getConfiguration().orientation);
        // The prepare page's start button is no longer shown once the live page took over.
        assertFalse(push.findViewById(R.id.start_push_tv).isShown());
        assertTrue(pusher(live).isPushing());
        // The finished splash heard nothing of the push beginning: the room's IM group (chat, red packets) stays joined.
        assertTrue(TIMGroupManager.getInstance().getJoinedGroupIds().contains(String.valueOf(ANCHOR)));
    }

    @Test
    public void changingTheNoticeUpdatesTheRoomOnTheServer() throws Exception {
        PushFragment live = startLive();
        // Calls the menu callback directly, with the opened more menu as source and the notice
        // option type, instead of tapping the item.
        live.onFragmentCallBack(moreMenu(live), PushConstants.OPTION_TYPE_NOTICE, null);
        run.settle(300);
        PushUpdateNoticeDialogFragment notice = (PushUpdateNoticeDialogFragment) dialog(live, PushUpdateNoticeDialogFragment.class);
        ((EditText) notice.getView().findViewById(R.id.edit_text_view)).setText("今晚十点抽奖");
        notice.getView().findViewById(R.id.save_tv).performClick();
        // The wait reads the room from the server store, so it passes only once the save request
        // reached the server.
        run.waitUntil("notice saved", 10_000, () -> "今晚十点抽奖".equals(run.server.store().room(ANCHOR).notice));
    }

    @Test
    public void aRedPacketSentAfterTheDialTaskTakesTheAmount() throws Exception {
        PushFragment live = startLive();
        // Balance before any packet; the send must take exactly 5 from it.
        double balance = run.server.store().user(ANCHOR).asset.rmb;

        // A type 20011 message for this anchor is what opens the dial task dialog awaited next;
        // its income fields are strings.
        deliver(20011, new JSONObject().put("anchorId", String.valueOf(ANCHOR)).put("redIncome", "8.8").put("salaryIncome", "1.2"));
        run.waitUntil("dial task dialog", 5_000, () -> dialog(live, DialTaskFinishDialogFragment.class) != null);
        DialogFragment dialTask = dialog(live, DialTaskFinishDialogFragment.class);
        assertTrue(((TextView) dialTask.getView().findViewById(R.id.dial_task_desc_tv)).getText().toString().contains("8.8"));
        dialTask.getView().findViewById(R.id.thank_tv).performClick();
        run.settle(500);

        DialogFragment send = dialog(live, LiverSendRedPacketDialogFragment.class);
        assertNotNull(send);
        ((EditText) send.getView().findViewById(R.id.total_money_etv)).setText("5");
        ((EditText) send.getView().findViewById(R.id.total_count_etv)).setText("2");
        // Gives the input fields' handlers a second to take the amount and count before send is
        // tapped.
        run.settle(1000);
        send.getView().findViewById(R.id.send_redpacket_tv).performClick();
        // Passes once the server's balance is exactly 5 lower, e.g. 100.0 becomes 95.0.
        run.waitUntil("red packet sent", 10_000, () -> run.server.store().user(ANCHOR).asset.rmb == balance - 5);
    }

    @Test
    public void aRedPacketSplitInMoreThanAHundredIsNotSent() throws Exception {
        PushFragment live = startLive();
        double balance = run.server.store().user(ANCHOR).asset.rmb;

        deliver(20011, new JSONObject().put("anchorId", String.valueOf(ANCHOR)).put("redIncome", "8.8").put("salaryIncome", "1.2"));
        run.waitUntil("dial task dialog", 5_000, () -> dialog(live, DialTaskFinishDialogFragment.class) != null);
        dialog(live, DialTaskFinishDialogFragment.class).getView().findViewById(R.id.thank_tv).performClick();
        run.settle(500);

        // The fields first get a valid 5 split in 2, then 150 parts of 6, so the last values the
        // dialog sees exceed a hundred parts.
        DialogFragment send = dialog(live, LiverSendRedPacketDialogFragment.class);
        ((EditText) send.getView().findViewById(R.id.total_money_etv)).setText("5");
        ((EditText) send.getView().findViewById(R.id.total_count_etv)).setText("2");
        ((EditText) send.getView().findViewById(R.id.total_count_etv)).setText("150");
        ((EditText) send.getView().findViewById(R.id.total_money_etv)).setText("6");
        run.settle(1000);
        send.getView().findViewById(R.id.send_redpacket_tv).performClick();
        // Nothing should happen, so there is no condition to wait for; a fixed 2 s is given for
        // any request to land.
        run.settle(2000);
        // Delta 0: the stored balance must be exactly unchanged.
        assertEquals(balance, run.server.store().user(ANCHOR).asset.rmb, 0);
    }

    @Test
    public void endingTheLiveClosesTheRoomAndShowsTheSummary() throws Exception {
        PushFragment live = startLive();
        Activity push = live.getActivity();
        // Back on the live page asks for confirmation; the latest dialog is that prompt.
        push.onBackPressed();
        run.settle(300);
        android.app.Dialog close = ShadowDialog.getLatestDialog();
        close.findViewById(R.id.confirm).performClick();

        // Waits for the summary intent; by then the room must already be off the air on the server
        // and the live activity finishing.
        Intent summary = run.awaitStarted(PushLiveEndActivity.class.getName(), 10_000);
        assertEquals(0, run.server.store().room(ANCHOR).status);
        assertTrue(push.isFinishing());
        Activity end = run.open(summary);
        run.settle(1000);
        // The summary shows the fan group the server gave for this live.
        assertTrue(((TextView) end.findViewById(R.id.group_info_tv)).getText().toString().startsWith("G" + ANCHOR + "-"));
    }

    @Test
    public void aGameChosenBeforeStartsAScreenCapturePush() throws Exception {
        // Grants the permission to draw over other apps through Robolectric's settings shadow.
        ShadowSettings.setCanDrawOverlays(true);
        // Launches straight into game mode, so the record option must already be checked once room
        // info has loaded.
        PushActivity.launch(host, 3, PushConstants.PUSH_GAME_TYPE);
        FragmentActivity push = (FragmentActivity) run.open(run.nextStarted());
        run.waitUntil("room info", 10_000, () -> push.findViewById(R.id.default_add_layout).getVisibility() == View.INVISIBLE);
        assertTrue(((CheckedTextView) push.findViewById(R.id.record_ctv)).isChecked());

        push.findViewById(R.id.start_push_tv).performClick();
        run.settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The toast is the sign checked that capture began; the room status then shows the live
        // was opened on the server.
        run.waitUntil("screen capture", 10_000, () -> "直播已开始，可返回桌面运行游戏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, run.server.store().room(ANCHOR).status);

        // Ending it takes the floating helper windows away again.
        push.onBackPressed();
        run.settle(300);
        // Ending works as in the camera live: back, confirm, summary, room status back to 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        run.awaitStarted(PushLiveEndActivity.class.getName(), 10_000);
        assertEquals(0, run.server.store().room(ANCHOR).status);
    }

    @Test
    public void beautyValuesChosenOnThePreparePageAreKept() throws Exception {
        PushActivity.launch(host);
        FragmentActivity push = (FragmentActivity) run.open(run.nextStarted());
        run.settle(1000);
        LiveFlows.tappable(push.findViewById(R.id.beauty_tv)).performClick();
        run.settle(500);
        // The prepare page is the fragment tagged PushStartFragment; the beauty sheet is its child
        // dialog.
        Fragment prepare = push.getSupportFragmentManager().findFragmentByTag("PushStartFragment");
        DialogFragment beauty = dialog(prepare, VBeautyFilterDialogFragment.class);
        RecyclerView items = beauty.getView().findViewById(R.id.recyclerView);
        // The sheet shows the five items where a user taps them.
        run.waitUntil("beauty items", 5_000, () -> items.getAdapter() != null && items.getChildCount() == 5);
        // Item 1 is the one whose kept file name is checked below.
        LiveFlows.tappable(items.getChildAt(1)).performClick();
        ((RangeSeekBar) beauty.getView().findViewById(R.id.seekbar)).setProgress(0.8f);
        // Tapping outside the sheet closes it.
        beauty.getDialog().cancel();
        run.settle(300);
        // Index 1 of the kept list must hold both the item's file name and the new value once the
        // sheet is cancelled.
        assertEquals("smooth", SharePreferenceSetting.getBeautyValues().get(1).fileName);
        assertEquals(0.8f, SharePreferenceSetting.getBeautyValues().get(1).value, 0.001f);
    }

    @Test
    public void closingTheTaskDialogStopsItsFlutterEngine() throws Exception {
        PushFragment live = startLive();
        ExtrasFlows.click(run, LiveFlows.tappable(live.getView().findViewById(R.id.task_base_Layout)));
        run.waitUntil("task dialog", 5_000, () -> dialog(live, LiveTaskDialogFragment.class) != null);
        DialogFragment task = dialog(live, LiveTaskDialogFragment.class);
        // Reads the dialog's private engine by reflection and keeps its Dart executor, so it can
        // still be called after the dialog is gone.
        DartExecutor taskDart = ((FlutterEngine) field(task, "mFlutterEngine")).getDartExecutor();
        // While the dialog is open, an isCheck call from Dart on the app's channel reaches the app
        // and answers false.
        assertFalse((Boolean) taskDart.callFromDart(AppRun.METHOD_CHANNEL, "isCheck", null).value);

        // Tapping outside the dialog closes it; its engine is let go, so no call from its Dart reaches the app.
        task.getDialog().cancel();
        run.settle(500);
        assertNull(dialog(live, LiveTaskDialogFragment.class));
        assertThrows(IllegalStateException.class, () -> taskDart.callFromDart(AppRun.METHOD_CHANNEL, "isCheck", null));
    }

    // ------------------------------------------------------------------ steps

    /** Opens the prepare page as the home does and taps start; returns the live page. */
    private PushFragment startLive() throws Exception {
        PushActivity.launch(host);
        FragmentActivity push = (FragmentActivity) run.open(run.nextStarted());
        // default_add_layout turning INVISIBLE marks the room info as loaded.
        run.waitUntil("room info", 10_000, () -> push.findViewById(R.id.default_add_layout).getVisibility() == View.INVISIBLE);
        push.findViewById(R.id.start_push_tv).performClick();
        // Each step is null-checked: the fragment, its view and the helper may each be absent
        // while the live page is still coming up.
        run.waitUntil("live started", 10_000, () -> {
            Fragment fragment = push.getSupportFragmentManager().findFragmentByTag(PushFragment.class.getSimpleName());
            TXLivePusher pusher = fragment == null || fragment.getView() == null ? null : pusher((PushFragment) fragment);
            return pusher != null && pusher.isPushing();
        });
        PushFragment live = (PushFragment) push.getSupportFragmentManager().findFragmentByTag(PushFragment.class.getSimpleName());
        // The pusher state and the group join are checked apart, so the group gets its own wait.
        run.waitUntil("IM room entered", 5_000,
                () -> TIMGroupManager.getInstance().getJoinedGroupIds().contains(String.valueOf(ANCHOR)));
        return live;
    }

    /** What the IM server pushes to the room's group from a viewer. */
    private void deliver(int type, JSONObject content) throws Exception {
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // The element's data is UTF-8 JSON with type and content, where content is itself a JSON
        // string, not a nested object.
        elem.setData(new JSONObject().put("type", type).put("content", content.toString()).toString().getBytes(StandardCharsets.UTF_8));
        message.addElement(elem);
        // Sent to group ANCHOR as from user 10001; the assertion fails if the IM layer refuses it.
        assertTrue(TIMManager.getInstance().deliver(TIMConversationType.Group, String.valueOf(ANCHOR), "10001", message));
        run.settle(300);
    }

    /** A chat message from a viewer, as the IM group hands it to the list. */
    private static BaseIMMessage chatMessage(String id, String name, int roomAdmin) {
        CommChatRoomMsg chat = new CommChatRoomMsg();
        chat.messageTxt = "主播好";
        chat.sender = new CommChatRoomMsg.Sender();
        chat.sender.id = id;
        chat.sender.nickName = name;
        chat.sender.level = 3;
        chat.sender.roomAdmin = roomAdmin;
        BaseIMMessage message = new BaseIMMessage();
        message.type = MessageTypeCode.COMMON_CHAT_ROOM_MSG;
        message.childMessage = chat;
        return message;
    }

    private Fragment moreMenu(PushFragment live) {
        // Posts the event that opens the more menu and returns that dialog, or null if none was
        // added within the 300 ms settle.
        RxMsgBus.getInstance().postEvent("push_liver_more_menu_bt_event", null);
        run.settle(300);
        return dialog(live, com.dorredor.liveroom.push.view.dialogfragment.PushMoreOptionDialogFragment.class);
    }

    private static DialogFragment dialog(Fragment parent, Class<? extends DialogFragment> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            // Returns the first match in depth-first order, even one already being removed.
            if (type.isInstance(fragment)) return (DialogFragment) fragment;
            // Only added fragments are searched into, as a child manager needs an attached
            // fragment.
            if (fragment.isAdded()) {
                DialogFragment nested = dialog(fragment, type);
                if (nested != null) return nested;
            }
        }
        return null;
    }

    private static TXLivePusher pusher(PushFragment live) {
        try {
            Object helper = field(live, "mLiveRoomPushHelper");
            // A null helper gives a null pusher, which startLive's wait treats as not yet pushing.
            return helper == null ? null : (TXLivePusher) field(helper, "mTXLivePusher");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField searches only the runtime class itself, not its superclasses; a missing
        // field throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Collects the text of every TextView in the tree depth-first, parents before children,
        // subclasses included.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
