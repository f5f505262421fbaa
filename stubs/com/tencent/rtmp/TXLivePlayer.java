// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXLivePlayer. No stream is decoded here: a valid
// URL (rtmp:// for PLAY_TYPE_LIVE_RTMP, http(s):// for PLAY_TYPE_LIVE_FLV) starts playing and the
// listener gets PLAY_EVT_PLAY_LOADING then PLAY_EVT_PLAY_BEGIN, posted to the main looper as
// LiteAV reports them. When a TXLivePusher in this process stops pushing the stream of the same
// name (the last path segment, without extension or query), its players get PLAY_EVT_PLAY_END.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private static final Set<TXLivePlayer> STARTED_PLAYERS = new LinkedHashSet<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXLivePlayConfig config = new TXLivePlayConfig();
    private ITXLivePlayListener playListener;
    private TXCloudVideoView playerView;
    private boolean hardwareDecode;
    private int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    private int renderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT;
    private boolean mute;
    private String playUrl;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        playListener = listener;
    }

    /** Returns 0 when playing starts, -1 for an empty URL, -2 for a URL that does not fit the type. */
    public int startPlay(String url, int playType) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        boolean fits = playType == PLAY_TYPE_LIVE_FLV ? url.startsWith("http") : url.startsWith("rtmp");
        if (!fits) {
            return -2;
        }
        playUrl = url;
        playing = true;
        STARTED_PLAYERS.add(this);
        report(TXLiveConstants.PLAY_EVT_PLAY_LOADING, "loading");
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin");
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        playUrl = null;
        STARTED_PLAYERS.remove(this);
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (playUrl != null) {
            playing = true;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Nothing is ever recorded here, so there is no recording to stop. */
    public int stopRecord() {
        return -1;
    }

    /** The URL being played, or null when stopped. */
    public String getPlayUrl() {
        return playUrl;
    }

    static void streamEnded(String streamName) {
        for (TXLivePlayer player : new ArrayList<>(STARTED_PLAYERS)) {
            if (streamName.equals(streamName(player.playUrl))) {
                player.playing = false;
                STARTED_PLAYERS.remove(player);
                player.report(TXLiveConstants.PLAY_EVT_PLAY_END, "play end");
            }
        }
    }

    static String streamName(String url) {
        String path = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
    }

    private void report(int event, String description) {
        mainHandler.post(() -> {
            if (playListener != null) {
                Bundle param = new Bundle();
                param.putString(TXLiveConstants.EVT_DESCRIPTION, description);
                playListener.onPlayEvent(event, param);
            }
        });
    }
}
