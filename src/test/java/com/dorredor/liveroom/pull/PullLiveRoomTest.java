package com.dorredor.liveroom.pull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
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
import com.dorredor.liveroom.pull.view.PullLiveRoomActivity;
import com.dorredor.liveroom.pull.view.PullLiveRoomFragment;
import com.dorredor.views.VerticalViewPager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.rtmp.TXLivePlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.AppRun;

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
        run.waitUntil("the message in the chat list", 5_000, () -> texts(chat).contains("今晚的歌真好听"));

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
        assertFalse(texts(list).contains("我也来说一句"));
    }

    @Test
    public void aGiftSentLowersTheBalanceOnTheServerAndShowsItsAnimation() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = openRoom(20002);
        awaitJoined(20002);
        long before = run.server.store().user(10001).asset.riceCoins;
        ExtrasFlows.click(run, room, R.id.ph_gift_bt);
        DialogFragment dialog = (DialogFragment) fragment(room).getChildFragmentManager().findFragmentByTag("GiveGiftDialogFragment");
        run.waitUntil("the gift list", 5_000, () -> giftList(dialog) != null && giftList(dialog).getAdapter().getItemCount() > 1);
        RecyclerView gifts = giftList(dialog);
        // 棒棒糖, 10 coins: select it, then its send button.
        gifts.findViewHolderForAdapterPosition(1).itemView.performClick();
        run.settle(300);
        ExtrasFlows.click(run, gifts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.send_tv));
        run.waitUntil("the gift charged", 5_000, () -> run.server.store().user(10001).asset.riceCoins == before - 10);

        LinearLayout animation = room.findViewById(R.id.small_gift_anim_view);
        run.waitUntil("the gift's animation", 5_000, () -> texts(animation).contains("棒棒糖") || texts(animation).stream().anyMatch(t -> t.contains("棒棒糖")));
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

    private static RecyclerView giftList(DialogFragment dialog) {
        return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(cn.talrolor.justmi.R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    private Map<Integer, Long> mutes(int roomId) {
        return (Map<Integer, Long>) field(run.server.store().room(roomId), "mutes");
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

    private static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
