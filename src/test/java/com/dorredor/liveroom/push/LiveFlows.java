package com.dorredor.liveroom.push;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.base.BaseActivity;
import com.dorredor.liveroom.push.view.PushFragment;
import com.dorredor.liveroom.push.view.activity.PushActivity;
import com.dorredor.liveroom.push.view.pushmanager.LiveRoomPushHelper;

import java.lang.reflect.Field;

import static org.junit.Assert.assertTrue;

import host.AppRun;
import server.Store;

import org.robolectric.shadows.ShadowCamera;

/** Steps the anchor's live tests share: the device and the room before a live, the prepare page and the live entered. */
public final class LiveFlows {
    private LiveFlows() {
    }

    /** The device has a back and a front camera; the anchor's room is off the air and already has a cover. */
    public static void camerasAndRoomOffAir(AppRun run, int anchor) {
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        Store.Room room = run.server.store().room(anchor);
        room.status = 0;
        room.cover = run.server.baseUrl() + "files/cover" + anchor + ".png";
    }

    /** Signs in on the home as the anchor 20002. */
    public static void signInAsAnchor(AppRun run) throws Exception {
        BaseActivity home = (BaseActivity) run.reachHome();
        run.settle(500);
        Screens.signIn(run, home, "xiaomei", "anchor123");
    }

    /** Signs in on the home as the anchor and opens the prepare page through Dart's pushStartLive. */
    public static FragmentActivity preparePage(AppRun run) throws Exception {
        signInAsAnchor(run);
        run.call("pushStartLive", null);
        FragmentActivity push = (FragmentActivity) run.open(run.awaitStarted(PushActivity.class.getName(), 5_000));
        run.waitUntil("room info", 10_000, () -> push.findViewById(R.id.default_add_layout).getVisibility() == View.INVISIBLE);
        // The page as a user sees it: with the room's cover loaded and laid out.
        run.waitUntil("cover", 10_000, () -> ((ImageView) push.findViewById(R.id.cover_iv)).getDrawable() != null);
        run.settle(500);
        return push;
    }

    /** Waits for the live page to have entered its room. */
    public static PushFragment entered(AppRun run, FragmentActivity push) {
        run.waitUntil("live started", 10_000, () -> {
            Fragment fragment = push.getSupportFragmentManager().findFragmentByTag(PushFragment.class.getSimpleName());
            return fragment != null && fragment.getView() != null && helper((PushFragment) fragment).mLiveStatus == LiveRoomPushHelper.LiveStatus.ENTERED;
        });
        return (PushFragment) push.getSupportFragmentManager().findFragmentByTag(PushFragment.class.getSimpleName());
    }

    /** The view as a user finds it: shown, with a size, and inside its window (a click from code on a view with none proves nothing). */
    public static <T extends View> T tappable(T view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        assertTrue(view + " is not where a user can tap it", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        return view;
    }

    private static LiveRoomPushHelper helper(PushFragment live) {
        try {
            Field field = PushFragment.class.getDeclaredField("mLiveRoomPushHelper");
            field.setAccessible(true);
            return (LiveRoomPushHelper) field.get(live);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
