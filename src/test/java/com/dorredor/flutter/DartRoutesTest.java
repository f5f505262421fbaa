/*
 * Signs a fresh account in from the home, then opens native screens through Dart calls, room views
 * and the live summary. Each test checks that the expected activity starts and, for Flutter pages,
 * the route the page starts on. A route is read by opening the page's start intent and reflecting
 * on its engine field. IM pushes to a room's group are simulated by delivering a custom element.
 * Teardown clears the new task flag and signs out, so later tests start without a user.
 */
package com.dorredor.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.Constants;
import com.dorredor.liveroom.pull.view.PullLiveRoomActivity;
import com.dorredor.liveroom.pull.view.PullLiveRoomFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiveGiftDialogFragment;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.liveroom.push.model.EndLiverRoomModel;
import com.dorredor.liveroom.push.view.activity.PushLiveEndActivity;
import com.dorredor.mine.MineFlows;
import com.dorredor.mine.activity.UserLevelActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import host.AppRun;

import io.flutter.embedding.engine.FlutterEngine;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** The native entries into the Flutter route pages, and the Dart calls that open native level and task views. */
@RunWith(RobolectricTestRunner.class)
public class DartRoutesTest {
    /**
     * One app run per test instance; setUp starts it and tearDown stops it.
     */
    private final AppRun run = new AppRun();
    private BaseActivity home;

    @Before
    public void setUp() throws Exception {
        MineFlows.freshAccount();
        run.start();
        // Kept in a field because tearDown signs out through this same activity.
        home = (BaseActivity) run.reachHome();
        run.settle(500);
        Screens.signIn(run, home, "xiaoming", "abc12345");
    }

    @After
    public void tearDown() {
        // This is a static flag, so it outlives the test; resetting it keeps the task entry from
        // carrying into later tests in the process.
        Constants.HAS_USER_NEW_TASK = false;
        Screens.signOut(run, home);
        run.stop();
    }

    @Test
    public void theUserGradeShowsTheLevelAndItsPrivileges() throws Exception {
        run.call("pushUserGrade", null);
        Activity grade = run.open(run.awaitStarted(UserLevelActivity.class.getName(), 5_000));
        RecyclerView privileges = grade.findViewById(cn.talrolor.justmi.R.id.recyclerView);
        // The three privilege rows are awaited before their texts are searched.
        run.waitUntil("the privileges", 10_000, () -> privileges.getChildCount() == 3);

        Store.Lvl level = run.server.store().user(10001).level.userLevel;
        assertEquals("LV" + level.level, ((TextView) grade.findViewById(R.id.user_level_tv)).getText().toString());
        // Worked example: level 3 with exp 40 and nextLevelExp 100 must read "还需要 60 经验值到达 LV4".
        assertEquals("还需要 " + (level.nextLevelExp - level.exp) + " 经验值到达 LV" + (level.level + 1),
                ((TextView) grade.findViewById(R.id.up_content_tv)).getText().toString());
        assertTrue(Screens.text(privileges, "彩色弹幕") != null);
        LiveFlows.tappable(grade.findViewById(R.id.up_content_tv));
        // The level badge must sit left of the level text on the same line, not stacked above it.
        assertTrue(Screens.sideBySide(grade.findViewById(R.id.user_level_view), grade.findViewById(R.id.user_level_tv)));
        TextView privilege = Screens.text(privileges, "彩色弹幕");
        // Asks the parents to scroll the whole privilege row into view, immediately rather than
        // animated, before it is checked as tappable.
        privilege.requestRectangleOnScreen(new Rect(0, 0, privilege.getWidth(), privilege.getHeight()), true);
        LiveFlows.tappable(privilege);
    }

    @Test
    public void aNewTaskShowsTheRoomsTaskEntry_itAndTheGiftPanelsLevelOpenTheirRoutes() throws Exception {
        run.call("hasUserNewTask", null);
        Activity room = openRoom(20002);
        // The task entry lives in the room fragment's view, not in the activity's own layout.
        View task = fragment(room).getView().findViewById(R.id.user_task_view);
        assertEquals(View.VISIBLE, task.getVisibility());
        MineFlows.click(run, task);
        assertEquals("/userTask", routeOf(run.awaitStarted(FlutterLiveUserTaskActivity.class.getName(), 5_000)));

        MineFlows.click(run, room, R.id.ph_gift_bt);
        // The gift panel is a child fragment of the room fragment, found under its class's simple
        // name.
        DialogFragment gifts = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(GiveGiftDialogFragment.class.getSimpleName());
        MineFlows.click(run, gifts.getView().findViewById(R.id.level_layout));
        assertEquals("/userLevel", routeOf(run.awaitStarted(FlutterUserLevelActivity.class.getName(), 5_000)));
    }

    @Test
    public void aMatchBoundToTheRoomOffersItsDetailPage() throws Exception {
        Activity room = openRoom(20002);
        // The room must have joined IM group "20002" before a group push can reach it.
        run.waitUntil("IM group 20002 joined", 10_000, () -> TIMGroupManager.getInstance().getJoinedGroupIds().contains("20002"));
        // Sent as type 20014. The matchId 5002 is what later shows up in the detail route.
        JSONObject bound = new JSONObject().put("isAssociate", true).put("roomId", "20002").put("matchId", 5002)
                .put("homeTeamName", "山东泰山").put("awayTeamName", "成都蓉城").put("status", 0);
        deliverToRoom(20002, 20014, bound);
        // Waits for a showing dialog that also carries the expected text, not just any latest
        // dialog.
        run.waitUntil("the offer", 5_000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "直播间已更换关联比赛") != null);
        Dialog offer = ShadowDialog.getLatestDialog();

        MineFlows.click(run, offer.findViewById(R.id.confirm));
        Intent detail = run.awaitStarted(FlutterMatchDetailActivity.class.getName(), 5_000);
        // The match id follows a question mark, so matchId 5002 yields "/matchDetail?5002".
        assertEquals("/matchDetail?5002", routeOf(detail));
    }

    @Test
    public void theLiveSummaryOpensTodaysDataAndTheNoticePage() throws Exception {
        EndLiverRoomModel summary = new EndLiverRoomModel();
        summary.times = 600;
        PushLiveEndActivity.launch(home, summary);
        Activity end = run.open(run.awaitStarted(PushLiveEndActivity.class.getName(), 5_000));

        MineFlows.click(run, end, R.id.check_data_tv);
        String today = routeOf(run.awaitStarted(FlutterTodayLiveDataActivity.class.getName(), 5_000));
        // The route carries a JSON object after "/todayData?", and its type member must be 1. The
        // route itself serves as the failure message.
        assertTrue(today, today.startsWith("/todayData?{") && new JSONObject(today.substring("/todayData?".length())).getInt("type") == 1);
        MineFlows.click(run, end, R.id.notice_tv);
        assertEquals("/liveNotice", routeOf(run.awaitStarted(FlutterLiveNoticeActivity.class.getName(), 5_000)));
    }

    // ------------------------------------------------------------------ helpers

    private Activity openRoom(int roomId) throws Exception {
        Map<String, Object> arguments = new HashMap<>();
        // The room id is passed as a string; for example, 20002 becomes "20002".
        arguments.put("roomId", String.valueOf(roomId));
        arguments.put("categoryId", "");
        run.call("pushLivingRoom", arguments);
        Activity room = run.open(run.awaitStarted(PullLiveRoomActivity.class.getName(), 5_000));
        // Waits for both the fragment and its view, because callers call getView on it right away.
        run.waitUntil("the room fragment", 5_000, () -> fragment(room) != null && fragment(room).getView() != null);
        return room;
    }

    /**
     * Returns null until the room activity has added the fragment under its class's simple name.
     */
    private static Fragment fragment(Activity room) {
        return ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag(PullLiveRoomFragment.class.getSimpleName());
    }

    /** Opens the Flutter page the intent starts and returns the route its Dart side starts on. */
    private String routeOf(Intent intent) throws Exception {
        Activity page = run.open(intent);
        // getDeclaredField searches only the page's own class, so an inherited field would throw
        // NoSuchFieldException and fail the test.
        Field engine = page.getClass().getDeclaredField("flutterEngine");
        engine.setAccessible(true);
        return ((FlutterEngine) engine.get(page)).getNavigationChannel().getInitialRoute();
    }

    /** What the IM server pushes to the room's group. */
    private void deliverToRoom(int roomId, int type, JSONObject content) throws Exception {
        TIMCustomElem elem = new TIMCustomElem();
        // The payload is {"type": type, "content": content as a JSON string}, encoded as UTF-8
        // bytes; the content is nested as text, not as an object.
        elem.setData(new JSONObject().put("type", type).put("content", content.toString()).toString().getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // A false from deliver means the message did not go out, and the assertion stops the test
        // there.
        assertTrue(TIMManager.getInstance().deliver(TIMConversationType.Group, String.valueOf(roomId), "admin", message));
    }
}
