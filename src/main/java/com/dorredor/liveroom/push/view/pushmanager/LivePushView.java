/*
 * Callback contract for a push-stream screen; the helper here calls onEnterRoom after joining the
 * IM room and onQuitRoomSuccess on quitting.
 */
package com.dorredor.liveroom.push.view.pushmanager;

public interface LivePushView {
    void onEnterRoom();

    void onEnterRoomFailed(int code, String message);

    void onRoomDisconnect(int code, String message);

    void onQuitRoomFailed(int code, String message);

    void onQuitRoomSuccess();
}
