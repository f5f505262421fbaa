/*
 * Moves an already-running live player into a draggable overlay window and closes it again.
 * initLive takes over the given player and builds the playback view through getWindowPlayView. It
 * attaches that view to the window manager and installs a touch listener. Dragging moves the
 * window; a tap posts ENTER_LIVE_ROOM_EVENT with the room's data and tears the window down. remove
 * stops the player, detaches the window and clears every reference. All of this state lives in one
 * shared instance.
 */
package com.dorredor.liveroom.pull;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.views.smartRefreshLayout.util.DensityUtil;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveFloatWindowManager {

    /**
     * Created lazily by getInstance; every caller shares its player, window and drag state.
     */
    private static LiveFloatWindowManager instance;
    private WindowManager windowManager;

    /**
     * The drag handler changes x and y in place and then passes the same object to
     * updateViewLayout.
     */
    private WindowManager.LayoutParams params;
    private FrameLayout toucherLayout;
    private TXCloudVideoView mVideoView;
    private TXLivePlayer mTXLivePlayer;
    private int statusBarHeight = -1;
    private int count = 0;//记录按到次数
    private long firstClick = 0;
    private long secondClick = 0;
    /**
     * Raw screen position at ACTION_DOWN; ACTION_UP compares against it to tell a tap from a drag.
     */
    private float start_X = 0;
    private float start_Y = 0;
    /**
     * Tap threshold in pixels, set from DensityUtil.dp2px(2) in initLive.
     */
    private int offset;
    /**
     * Raw position of the previous touch event, so each ACTION_MOVE applies only the movement
     * since then.
     */
    private float lastX = 0;
    private float lastY = 0;
    private boolean isMoved = false;
    private final int totalTime = 1000;
    /**
     * True while no overlay is attached (at start and after remove). initLive adds the window when
     * true and sets it false once setup succeeds.
     */
    private boolean isInit = true;

    private LiveFloatWindowManager() {

    }

    public static LiveFloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (LiveFloatWindowManager.class) {
                if (instance == null) {
                    instance = new LiveFloatWindowManager();
                }
            }
        }
        return instance;
    }


    public void initLive(final Context context, final LiveRoomInfo roomInfo, TXLivePlayer livePlayer, boolean isHor) {
        // Without a player there is nothing to show, so no window is created.
        if (livePlayer == null) {
            return;
        }
        try {
            // Must be stored before getWindowPlayView runs, because that method reads it and
            // returns null without it.
            this.mTXLivePlayer = livePlayer;
            final View view = getWindowPlayView(context, isHor);
            // remove also clears any window and player left from an earlier call.
            if (view == null) {
                remove();
                return;
            }
            windowManager = (WindowManager) BaseApplication.getApplication().getSystemService(Context.WINDOW_SERVICE);
            params = new WindowManager.LayoutParams();
            // 设置window type
            if (Build.VERSION.SDK_INT >= 26) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            params.format = PixelFormat.RGBA_8888;
            // 设置Window flag
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            int statusBarId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (statusBarId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(statusBarId);
            }
            // Top-left gravity makes x and y offsets from the screen's top-left corner, which the
            // drag code relies on.
            params.gravity = Gravity.LEFT | Gravity.TOP;
            offset = DensityUtil.dp2px(2);

            int screenWidth = ScreenSizeUtil.getScreenWidth(context);
            int screenHeight = ScreenSizeUtil.getScreenHeight(context);

            // The window's left edge starts 100dp left of the right screen edge, and its top edge
            // starts 300dp above the bottom.
            params.x = screenWidth - DensityUtil.dp2px(100);
            params.y = screenHeight - DensityUtil.dp2px(300);
            // isHor gives a 130dp × 210dp window; otherwise the window is 210dp × 130dp.
            int width = DensityUtil.dp2px(isHor ? 130 : 210);
            int hegiht = DensityUtil.dp2px(isHor ? 210 : 130);
            params.width = width;
            params.height = hegiht;
            // A window left attached by a previous call is removed first and isInit is reset, so
            // the new layout is added rather than updated.
            if (!isInit && toucherLayout != null) {
                windowManager.removeViewImmediate(toucherLayout);
                isInit = true;
            }
            toucherLayout = new FrameLayout(context);

            toucherLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (isInit) {
                windowManager.addView(toucherLayout, params);
            } else {
                windowManager.updateViewLayout(toucherLayout, params);
            }
            toucherLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));


            toucherLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        // Start and last positions both begin at the down point; start stays
                        // fixed, and last advances with each move.
                        case MotionEvent.ACTION_DOWN:
                            isMoved = false;
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            start_X = event.getRawX();
                            start_Y = event.getRawY();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            break;
                        case MotionEvent.ACTION_UP:
                            // It counts as a tap only if both axes moved less than offset. For
                            // example, with offset 6, ending 4px right and 3px down is a tap, but
                            // ending 7px right is a drag.
                            float end_x = event.getRawX();
                            float end_y = event.getRawY();
                            // 判断移动阀值
                            if (Math.abs(end_x - start_X) < offset
                                    && Math.abs(end_y - start_Y) < offset) {
                                isMoved = false;
                                // These extras carry the room's data to whoever subscribes to
                                // ENTER_LIVE_ROOM_EVENT.
                                Bundle bundle = new Bundle();
                                bundle.putString("roomId", String.valueOf(roomInfo.getId()));
                                bundle.putString("operate_source", "悬浮窗");

                                bundle.putString("screenMode", roomInfo.getScreenMode());
                                bundle.putString("roomCode", roomInfo.getCode());
                                bundle.putString("bgUrl", roomInfo.getFigureUrl());
                                RxMsgBus.getInstance().postEvent(PullEventConstants.ENTER_LIVE_ROOM_EVENT, bundle);
                                // The overlay and its player end once the room is requested, so
                                // playback does not continue in two places.
                                remove();
                                break;
                            } else {
                                isMoved = true;
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            isMoved = true;
                            // The delta is truncated to int on each event. For example, last 100.0
                            // and current 112.7 moves x by 12.
                            float curX = event.getRawX();
                            float curY = event.getRawY();
                            params.x += (int) (curX - lastX);
                            params.y += (int) (curY - lastY);
                            if (toucherLayout != null) {
                                windowManager.updateViewLayout(toucherLayout, params);
                            }

                            lastX = curX;
                            lastY = curY;
                            break;
                        default:
                            break;
                    }

                    // Returning true consumes the gesture, so this listener keeps receiving MOVE
                    // and UP after DOWN.
                    return true;
                }
            });
            // Reached only if every step above succeeded; it marks the window as attached.
            isInit = false;
        } catch (Exception e) {
            // Any failure during setup tears down whatever was built.
            e.printStackTrace();
            remove();
        }
    }

    public void remove() {

        // The player is stopped before its view is destroyed and the references are cleared.
        if (mTXLivePlayer != null) {
            mTXLivePlayer.stopRecord();
            mTXLivePlayer.stopPlay(true);
            if (mVideoView != null)
                mVideoView.onDestroy();
        }

        // The window is detached only if it is attached; resetting isInit makes the next initLive
        // add it again.
        if (windowManager != null && toucherLayout != null && toucherLayout.getParent() != null) {
            windowManager.removeViewImmediate(toucherLayout);
            this.isInit = true;
        }
        // Clearing these makes a second remove do nothing and lets initLive start fresh.
        mVideoView = null;
        windowManager = null;
        mTXLivePlayer = null;
        toucherLayout = null;
    }

    private View getWindowPlayView(Context context, boolean isHor) {
        // Render mode and rotation are set the same way for both orientations.
        if (mTXLivePlayer != null) {
            mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            mTXLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);

            // The view is inflated without a parent; initLive later places it in toucherLayout
            // with WRAP_CONTENT.
            View windowPlayView = LayoutInflater.from(context).inflate(R.layout.window_live_float_layout, null);

            mVideoView = windowPlayView.findViewById(R.id.av_root_view);
            ImageView closeIV = windowPlayView.findViewById(cn.talrolor.justmi.R.id.close_iv);

            // Sends the player's output to the video view inside the inflated layout.
            mTXLivePlayer.setPlayerView(mVideoView);

            // The close button uses the same teardown as a tap or a failure.
            closeIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove();
                }
            });
            return windowPlayView;
        }
        // initLive treats null as a failure and calls remove.
        return null;
    }


}
