/*
 * Stores user playback preferences as key-value pairs in the "settings_file" store through
 * SpUtils, behind a lazily built shared instance. Every getter and setter reads the static
 * mSpUtils at call time, so once init replaces it, all of them use the new one. Each read passes
 * its own second argument for the stored value.
 */
package com.dorredor.config.setting;

import com.dorredor.base.BaseApplication;
import com.veldelor.grab.utils.SpUtils;

public class SettingManager {
    private static final String SETTINGS_FILE = "settings_file";

    private static SettingManager instance;
    /**
     * Built when the class loads, from whatever application object BaseApplication returns at that
     * moment; init builds a fresh one over the same file.
     */
    private static SpUtils mSpUtils = new SpUtils(BaseApplication.getApplication(), SETTINGS_FILE);

    private SettingManager() {

    }

    public static SettingManager getInstance() {
        if (instance == null) {
            synchronized (SettingManager.class) {
                // Re-checked inside the class lock so that a thread which waited for the lock
                // takes the instance the first thread built.
                if (instance == null)
                    instance = new SettingManager();
            }
        }
        return instance;
    }

    public void init() {
        mSpUtils = new SpUtils(BaseApplication.getApplication(), SETTINGS_FILE);
    }

    /**
     * 获取-- 非wifi网络 情况上是否允许播放视频
     */
    private final String NOT_WIFI_KEY = "not_wifi_key";
    public boolean isOpenNotWifi() {
        // Passes true as the second argument, as the gesture and weekly-tip reads do, while the
        // backstage and floating-window reads pass false.
        return mSpUtils.getBooleanData(NOT_WIFI_KEY, true);
    }


    /**
     * 获取-- 退到后台 是否仍播放声音
     */
    private final String BACKSTAGE_KEY = "backstage_key";
    public boolean isOpenBackstagePlay() {
        return mSpUtils.getBooleanData(BACKSTAGE_KEY, false);
    }

    /**
     * 获取-- 是否以小窗口的模式显示直播
     */
    private final String FLOATING_WINDOW_KEY = "floating_window_key";
    public boolean isOpenFloatingWindow() {
        return mSpUtils.getBooleanData(FLOATING_WINDOW_KEY, false);
    }

    /**
     * 获取-- 播放时间
     */
    private final String PLAY_GESTURE_KEY = "play_gesture_key";
    private final String GOON_PLAY_TIME_KEY = "goon_play_time_key";

    @Deprecated
    public String getGoOnPlayTime() {
        return mSpUtils.getStringData(GOON_PLAY_TIME_KEY, "");
    }

    public boolean isOpenPlayGesture() {
        return mSpUtils.getBooleanData(PLAY_GESTURE_KEY, true);
    }

    /**
     * 设置-- 非wifi网络 情况上是否允许播放视频
     */
    public void setOpenNotWifi(boolean isOpenNotWifi) {
        mSpUtils.putData(NOT_WIFI_KEY, isOpenNotWifi);
    }

    /**
     * 设置-- 退到后台 是否仍播放声音
     */
    public void setOpenBackstagePlay(boolean isOpenPlay) {
        mSpUtils.putData(BACKSTAGE_KEY, isOpenPlay);
    }

    /**
     * 设置-- 是否以小窗口的模式显示直播
     */
    public void setOpenFloatingWindow(boolean isOpenFloatingWindow) {
        mSpUtils.putData(FLOATING_WINDOW_KEY, isOpenFloatingWindow);
    }

    /**
     * 设置-- 播放是否允许手势
     */
    public void setOpenPlayGesture(boolean isOpenPlayGesture) {
        mSpUtils.putData(PLAY_GESTURE_KEY, isOpenPlayGesture);
    }

    @Deprecated
    public void setGoOnPalyTime(String palyTime) {
        mSpUtils.putData(GOON_PLAY_TIME_KEY, palyTime);
    }

    public void setGoOnPlayerTime(long time) {
        // Stores a long under the play-time key; getGoOnPlayerTime reads it back and passes 0 as
        // the second argument.
        mSpUtils.putData(GOON_PLAY_TIME_KEY, time);
    }

    public long getGoOnPlayerTime() {
        return mSpUtils.getLongData(GOON_PLAY_TIME_KEY, 0);
    }

    private final String WEEK_TIP_NO_WIFI_KEY = "week_tip_no_wifi_key";

    public void setWeekTipNoWifi(boolean isOpened) {
        // Uses its own key, separate from the setting kept under NOT_WIFI_KEY.
        mSpUtils.putData(WEEK_TIP_NO_WIFI_KEY, isOpened);
    }

    public boolean getWeekTipNoWifi() {
        return mSpUtils.getBooleanData(WEEK_TIP_NO_WIFI_KEY, true);
    }
}
