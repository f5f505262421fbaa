package com.dorredor.liveroom.pull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorredor.liveroom.pull.view.PullLiveRoomActivity;
import com.dorredor.mine.MineFlows;
import com.tencent.imsdk.TIMGroupManager;

import java.util.HashMap;
import java.util.Map;

import host.AppRun;

/** Steps the room tests share: signing in from the home, taps (both MineFlows'), opening a room and showing a room dialog. */
public final class ExtrasFlows {
    private ExtrasFlows() {
    }

    /** A new process: the account singleton is built again from what is stored. */
    public static void freshAccount() throws Exception {
        MineFlows.freshAccount();
    }

    /** Taps the view and lets the app run a moment (the click listeners debounce until the next frame). */
    public static void click(AppRun run, View view) {
        MineFlows.click(run, view);
    }

    public static void click(AppRun run, Activity activity, int id) {
        MineFlows.click(run, activity, id);
    }

    /** From the home: login (one-key not available) → SMS login → account login, signed in as the user. */
    public static Activity signIn(AppRun run, String account, String password) throws Exception {
        Activity home = run.reachHome();
        run.settle(500);
        MineFlows.signIn(run, account, password);
        return home;
    }

    /** Shows the dialog over the activity, under its class name, as the room does. */
    public static <T extends DialogFragment> T show(AppRun run, Activity host, T dialog) {
        dialog.show(((FragmentActivity) host).getSupportFragmentManager(), dialog.getClass().getSimpleName());
        run.settle(500);
        return dialog;
    }

    /** Opens the room as Dart does (pushLivingRoom) and waits for its fragment's view. */
    public static PullLiveRoomActivity openRoom(AppRun run, int roomId) throws Exception {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("roomId", String.valueOf(roomId));
        arguments.put("categoryId", "");
        run.call("pushLivingRoom", arguments);
        Activity room = run.open(run.awaitStarted(PullLiveRoomActivity.class.getName(), 5_000));
        run.waitUntil("the room fragment", 5_000, () -> PullLiveRoomTest.fragment(room) != null && PullLiveRoomTest.fragment(room).getView() != null);
        return (PullLiveRoomActivity) room;
    }

    /** Waits for the room's IM group to be joined. */
    public static void awaitJoined(AppRun run, int roomId) {
        run.waitUntil("IM group " + roomId + " joined", 10_000,
                () -> TIMGroupManager.getInstance().getJoinedGroupIds().contains(String.valueOf(roomId)));
    }

    /** The screen shows the view's next frame, as the device's renderer would (Robolectric draws none itself). */
    public static void frame(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
