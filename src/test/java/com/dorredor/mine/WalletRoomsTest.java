/*
 * Exercises the room-admin mute list, the union invitation, the game centre board and the
 * backpack. setUp starts the app at the home without signing in, so each test signs in with the
 * account it needs. The mute tests go from the managed rooms to a fresh mute-list activity via
 * openMuteList. Rows are found by text through the recursive row helper, which returns the list
 * child that contains the text.
 */
package com.dorredor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.mine.activity.BannedActivity;
import com.dorredor.mine.activity.ExpirePropActivity;
import com.dorredor.mine.activity.GameCenterActivity;
import com.dorredor.mine.activity.MyPackageActivity;
import com.dorredor.mine.activity.RoomManageActivity;
import com.dorredor.mine.activity.UnionCenterActivity;
import com.dorredor.mine.fragment.MyUnionFragment;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Room admin, union centre, game centre and backpack screens, reached from the home. */
@RunWith(RobolectricTestRunner.class)
public class WalletRoomsTest {
    private final AppRun run = new AppRun();
    private Activity home;

    @Before
    public void setUp() throws Exception {
        MineFlows.freshAccount();
        run.start();
        // home is kept because the game-centre test launches its activity from it.
        home = run.reachHome();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** 小明 is an admin of 主播小美's room (20002): he mutes 小红 for 10 minutes, then lifts it. */
    @Test
    public void mutingThenUnmutingShowsInTheMuteList() throws Exception {
        MineFlows.signIn(run, "xiaoming", "abc12345");
        run.call("pushRoomAdmin", null);
        Activity rooms = run.open(run.awaitStarted(RoomManageActivity.class.getName(), 5_000));
        RecyclerView roomList = rooms.findViewById(R.id.room_manager_listview);
        // The room list loads from the server, so the test waits for the expected anchor's room
        // before opening its mute list.
        run.waitUntil("the rooms", 10_000, () -> Screens.shows(rooms, "主播小美"));

        Activity banned = openMuteList(roomList);
        // Before any search, the user to be muted is not on the mute list.
        assertTrue(row(banned, "小红") == null);
        EditText search = banned.findViewById(R.id.search_edit_view);
        search.setText("小红");
        // The query is sent by the keyboard's search action, not by the text change alone.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run.waitUntil("the search", 10_000, () -> row(banned, "小红") != null);
        // Muting opens a dialog of durations, and its list is read from the latest dialog.
        WalletFlows.click(run, LiveFlows.tappable(row(banned, "小红").findViewById(R.id.ban_tv)));
        RecyclerView times = WalletFlows.latestDialog().findViewById(R.id.recyclerView);
        // The duration list lays out after the dialog shows, so the settle comes before child 0 is
        // read; the first duration is chosen.
        run.settle(300);
        WalletFlows.click(run, times.getChildAt(0));
        // The mute counts as done once the row shows its relieve button. row is looked up again on
        // each poll because the list may rebind its children.
        run.waitUntil("the mute", 10_000, () -> row(banned, "小红") != null
                && row(banned, "小红").findViewById(R.id.relieve_tv).getVisibility() == View.VISIBLE);

        // A second call opens a new BannedActivity, which loads the current mutes from the server.
        Activity muted = openMuteList(roomList);
        run.waitUntil("小红 in the mute list", 10_000, () -> row(muted, "小红") != null);
        // A muted row's id text is replaced by text starting with the mute's end marker.
        assertTrue(((TextView) row(muted, "小红").findViewById(R.id.user_id_tv)).getText().toString().startsWith("禁言至"));

        WalletFlows.click(run, row(muted, "小红").findViewById(R.id.relieve_tv));
        // Unmuting needs the confirm dialog's positive button, and its success toast from the
        // string resources marks completion.
        WalletFlows.click(run, WalletFlows.latestDialog().findViewById(R.id.dialog_positive_button));
        run.waitUntil("the unmute", 10_000, () -> muted.getString(R.string.live_relieve_mute_suc_txt).equals(ShadowToast.getTextOfLatestToast()));
        Activity after = openMuteList(roomList);
        // An absent row cannot be waited for, so the test gives the reopened list a full second
        // before checking that the user is gone.
        run.settle(1000);
        assertTrue(row(after, "小红") == null);
    }

    /** From the same mute screen 小明 mutes 小红, then 主播阿杰: each mute goes to the user chosen. */
    @Test
    public void aSecondMuteGoesToTheUserChosen() throws Exception {
        MineFlows.signIn(run, "xiaoming", "abc12345");
        run.call("pushRoomAdmin", null);
        Activity rooms = run.open(run.awaitStarted(RoomManageActivity.class.getName(), 5_000));
        RecyclerView roomList = rooms.findViewById(R.id.room_manager_listview);
        run.waitUntil("the rooms", 10_000, () -> Screens.shows(rooms, "主播小美"));

        Activity banned = openMuteList(roomList);
        EditText search = banned.findViewById(R.id.search_edit_view);
        // Each pass searches one user, mutes them for the first duration and waits for that user's
        // own row to show relieve. This shows the second mute lands on the second user, not the
        // first.
        for (String name : new String[]{"小红", "主播阿杰"}) {
            search.setText(name);
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            run.waitUntil("the search", 10_000, () -> row(banned, name) != null);
            run.settle(300); // laid out on the next frame
            WalletFlows.click(run, LiveFlows.tappable(row(banned, name).findViewById(R.id.ban_tv)));
            RecyclerView times = WalletFlows.latestDialog().findViewById(R.id.recyclerView);
            run.settle(300);
            WalletFlows.click(run, times.getChildAt(0));
            run.waitUntil("the mute", 10_000, () -> row(banned, name) != null
                    && row(banned, name).findViewById(R.id.relieve_tv).getVisibility() == View.VISIBLE);
        }

        Activity muted = openMuteList(roomList);
        // Waiting for the second user covers the load; the first user must then already be listed
        // too.
        run.waitUntil("主播阿杰 in the mute list", 10_000, () -> row(muted, "主播阿杰") != null);
        assertNotNull(row(muted, "小红"));
    }

    /** 主播阿杰 accepts the union invitation of 管理员老王, who becomes his broker. */
    @Test
    public void acceptingABrokerMakesHimTheSuperior() throws Exception {
        // Signs in as the anchor account, which holds the pending union invitation.
        MineFlows.signIn(run, "ajie", "anchor123");
        run.call("pushUnion", null);
        Activity union = run.open(run.awaitStarted(UnionCenterActivity.class.getName(), 5_000));
        run.waitUntil("the request", 10_000, () -> Screens.shows(union, "邀请你加入老王公会"));
        View request = row(union, "邀请你加入老王公会");
        // The invitation text and its confirm button must lie side by side in one row.
        assertTrue(Screens.sideBySide(Screens.text(union, "邀请你加入老王公会"), request.findViewById(R.id.confirm_tv)));
        WalletFlows.click(run, LiveFlows.tappable(request.findViewById(R.id.confirm_tv)));
        run.waitUntil("the broker", 10_000, () -> Screens.shows(union, "我的经纪人：管理员老王"));
        // Once accepted, the invitation is gone and the union screen's first fragment is
        // MyUnionFragment.
        assertTrue(!Screens.shows(union, "邀请你加入老王公会"));
        Fragment tab = ((FragmentActivity) union).getSupportFragmentManager().getFragments().get(0);
        assertTrue(tab instanceof MyUnionFragment);
    }

    /** The game centre shows the games and this week's board of the game in front. */
    @Test
    public void gameCentreShowsGamesAndTheirBoard() throws Exception {
        MineFlows.signIn(run, "xiaoming", "abc12345");
        // Launched straight from the home activity rather than through run.call.
        GameCenterActivity.launch(home);
        Activity games = run.open(run.awaitStarted(GameCenterActivity.class.getName(), 5_000));
        RecyclerView board = games.findViewById(R.id.recyclerView);
        // The adapter count is known before layout, so the board is judged loaded at three entries
        // rather than by its child views.
        run.waitUntil("the board", 10_000, () -> board.getAdapter().getItemCount() == 3);
        assertNotNull(Screens.text(games, "小红"));
        assertNotNull(Screens.text(games, "450"));
        assertNotNull(Screens.text(games, "1000米币"));
    }

    /** The backpack lists the gifts held, and its title action opens the expired items. */
    @Test
    public void backpackListsGiftsAndOpensExpiredItems() throws Exception {
        MineFlows.signIn(run, "xiaoming", "abc12345");
        run.call("pushMyPacket", null);
        Activity pack = run.open(run.awaitStarted(MyPackageActivity.class.getName(), 5_000));
        RecyclerView list = pack.findViewById(R.id.recyclerView);
        run.waitUntil("the gifts", 10_000, () -> list.getAdapter().getItemCount() == 2);
        LiveFlows.tappable(Screens.text(pack, "小心心"));
        LiveFlows.tappable(pack.findViewById(R.id.buy_box_layout));
        // Only the start of ExpirePropActivity is checked; it is never opened.
        WalletFlows.click(run, pack.findViewById(R.id.titleAction));
        assertNotNull(run.awaitStarted(ExpirePropActivity.class.getName(), 5_000));
    }

    /**
     * Taps the forbid setting of the first room row, waits up to 5 s for BannedActivity and lets
     * it load for a second. Each call yields a new activity, and callers must use the one
     * returned.
     */
    private Activity openMuteList(RecyclerView roomList) throws Exception {
        View room = roomList.getChildAt(0);
        WalletFlows.click(run, LiveFlows.tappable(room.findViewById(R.id.forbid_setting)));
        Activity banned = run.open(run.awaitStarted(BannedActivity.class.getName(), 5_000));
        run.settle(1000);
        return banned;
    }

    /** The row of a list on the screen that shows this text, or null. */
    private static View row(Activity activity, String text) {
        // Searching from the decor view covers every list in the activity's window.
        return row(activity.getWindow().getDecorView(), text);
    }

    /**
     * Works depth-first and returns the first RecyclerView child whose subtree holds the text. A
     * list with no match returns null without being searched further, so text outside any
     * RecyclerView is never found. For a list nested in another list's row, the outer row is
     * returned.
     */
    private static View row(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screens.text(list.getChildAt(i), text) != null) return list.getChildAt(i);
            }
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = row(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
