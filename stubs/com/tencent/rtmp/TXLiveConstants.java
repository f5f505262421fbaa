// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXLiveConstants: the event codes, bundle keys
// and mode values the app uses, with LiteAV's documented values.
package com.tencent.rtmp;

/**
 * Holds only the few codes and keys the app uses, while the SDK class defines many more.
 */
public class TXLiveConstants {
    public static final String EVT_DESCRIPTION = "EVT_MSG";

    public static final int PUSH_EVT_PUSH_BEGIN = 1002;
    public static final int PUSH_EVT_SCREEN_CAPTURE_SUCC = 1004;

    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;
    public static final int RENDER_ROTATION_PORTRAIT = 0;

    public static final int PAUSE_FLAG_PAUSE_VIDEO = 1;
    public static final int PAUSE_FLAG_PAUSE_AUDIO = 2;

    public static final int VIDEO_ANGLE_HOME_RIGHT = 0;
    public static final int VIDEO_ANGLE_HOME_DOWN = 1;
    public static final int VIDEO_ANGLE_HOME_LEFT = 2;
    public static final int VIDEO_ANGLE_HOME_UP = 3;
}
