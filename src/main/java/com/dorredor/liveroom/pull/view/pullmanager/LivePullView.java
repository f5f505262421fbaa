/*
 * Callbacks a live-room viewer screen implements to hear about stream playback changes and
 * chat-room entry, exit and disconnect results.
 */
package com.dorredor.liveroom.pull.view.pullmanager;

public interface LivePullView {
    void onVideoPlayLoading();
    void onVideoPlayBegin();
    void onVideoPlayEndFinally();
    void onVideoPlayError();
    void onRoomDisconnect(int code, String message);
    void onEnterRoom();
    void onEnterRoomFailed(int code, String message);
    void onQuitRoomSuccess();
    void onQuitRoomFailed(int code, String message);
}
