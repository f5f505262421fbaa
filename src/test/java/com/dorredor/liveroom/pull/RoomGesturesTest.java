package com.dorredor.liveroom.pull;

import static com.dorredor.liveroom.pull.PullLiveRoomTest.fragment;
import static com.dorredor.liveroom.pull.PullLiveRoomTest.player;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.pull.view.PullLiveRoomActivity;
import com.dorredor.mine.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;

import host.AppRun;

/**
 * The landscape room's gestures: a vertical swipe on the left of the player sets the window's brightness, on the right
 * the stream volume; the lock keeps the controls hidden. The Settings switch turns the gestures off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomGesturesTest {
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
    public void inLandscapeSwipesSetBrightnessAndVolume_andTheLockKeepsTheControlsHidden() throws Exception {
        run.reachHome();
        run.settle(1000);
        PullLiveRoomActivity room = landscapeRoom();
        AudioManager audio = (AudioManager) run.app.getSystemService(Context.AUDIO_SERVICE);
        int volumeBefore = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        TextView level = room.findViewById(R.id.operation_volume_tv);

        // Up a quarter of the screen's height on the left half: from the system's level (shown as 50%) to 75%.
        swipeUp(room, 0.25f, 0.25f);
        assertEquals(0.75f, room.getWindow().getAttributes().screenBrightness, 0.02f);
        assertEquals("75%", level.getText().toString());
        run.waitUntil("the level hidden", 2_000, () -> room.findViewById(R.id.operation_volume_brightness_layout).getVisibility() == View.GONE);

        // The same on the right half: a quarter of the stream's range louder.
        swipeUp(room, 0.75f, 0.25f);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        assertEquals(Math.min(max, volumeBefore + max / 4), audio.getStreamVolume(AudioManager.STREAM_MUSIC), 1);

        // Locked, a tap on the player brings back only the lock.
        View lock = room.findViewById(R.id.lock_iv);
        assertEquals(View.VISIBLE, lock.getVisibility());
        ExtrasFlows.click(run, lock);
        tap(room);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.top_info_layout).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.bottom_layout).getVisibility());
        // Unlocked, the controls are back.
        ExtrasFlows.click(run, lock);
        assertEquals(View.VISIBLE, room.findViewById(R.id.top_info_layout).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.bottom_layout).getVisibility());
    }

    @Test
    public void withGesturesOffInSettingsASwipeChangesNothing() throws Exception {
        run.reachHome();
        run.settle(1000);
        run.call("pushSetting", null);
        Activity setting = run.open(run.awaitStarted(SettingActivity.class.getName(), 5_000));
        View gestures = setting.findViewById(R.id.play_gesture_switch);
        assertTrue(((android.widget.Checkable) gestures).isChecked());
        ExtrasFlows.click(run, gestures);
        setting.finish();

        PullLiveRoomActivity room = landscapeRoom();
        AudioManager audio = (AudioManager) run.app.getSystemService(Context.AUDIO_SERVICE);
        int volumeBefore = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        float brightnessBefore = room.getWindow().getAttributes().screenBrightness;
        swipeUp(room, 0.25f, 0.25f);
        swipeUp(room, 0.75f, 0.25f);
        assertEquals(brightnessBefore, room.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(volumeBefore, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(View.GONE, room.findViewById(R.id.operation_volume_brightness_layout).getVisibility());
    }

    // ------------------------------------------------------------------ steps

    /** From the home, room 20001 (a landscape stream) playing, turned to full screen. */
    private PullLiveRoomActivity landscapeRoom() throws Exception {
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20001);
        run.waitUntil("room 20001 playing", 10_000, () -> player(fragment(room)).isPlaying());
        run.waitUntil("the full screen button of a landscape stream", 5_000,
                () -> room.findViewById(R.id.vm_full_screen_bt).getVisibility() == View.VISIBLE);
        ExtrasFlows.click(run, room, R.id.vm_full_screen_bt);
        // The device turns; the room handles the change itself (manifest configChanges).
        RuntimeEnvironment.setQualifiers("+land");
        room.onConfigurationChanged(room.getResources().getConfiguration());
        // The window takes the turned screen's size.
        ((ShadowViewRootImpl) Shadow.extract(room.getWindow().getDecorView().getViewRootImpl())).callDispatchResized();
        run.settle(300);
        View screen = room.getWindow().getDecorView();
        assertEquals(room.getResources().getDisplayMetrics().widthPixels, screen.getWidth());
        return room;
    }

    /** A finger put down at this fraction of the screen's width, mid-height, moved up by this fraction of its height. */
    private void swipeUp(Activity room, float across, float up) {
        View screen = room.getWindow().getDecorView();
        float x = screen.getWidth() * across;
        float from = screen.getHeight() * 0.6f;
        float to = from - screen.getHeight() * up;
        long now = SystemClock.uptimeMillis();
        room.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 4; step++) {
            room.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 4, 0));
        }
        room.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, to, 0));
        run.settle(100);
    }

    /** A tap in the middle of the player. */
    private void tap(Activity room) {
        View screen = room.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        room.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screen.getWidth() / 2f, screen.getHeight() / 2f, 0));
        room.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, screen.getWidth() / 2f, screen.getHeight() / 2f, 0));
        run.settle(300);
    }
}
