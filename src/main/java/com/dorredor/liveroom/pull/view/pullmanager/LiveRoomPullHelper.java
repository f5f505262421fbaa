/*
 * Drives the viewer side of a live room: it configures and owns a TXLivePlayer that pulls a stream
 * into a TXCloudVideoView, joins and leaves the room's IM chat through TCIMManager, and reports
 * playback and room results to the bound LivePullView. Calls must run bindView, then setRootView,
 * then joinRoom, because bindView builds the play config that setRootView hands to the new player,
 * and startPlay uses that player. Player events and IM callbacks both update the public
 * mPlayStatus and mLiveStatus fields, which the pause and resume checks read. The floating-window
 * and background-play settings decide whether stopping and onStop really halt playback.
 */
package com.dorredor.liveroom.pull.view.pullmanager;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorredor.config.setting.SettingManager;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.im.IMValueCallback;
import com.dorredor.im.TCIMManager;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.push.view.pushmanager.LiveRoomPushHelper.LiveStatus;
import com.dorredor.liveroom.push.view.pushmanager.LiveRoomPushHelper.PlayStatus;
import com.veldelor.grab.utils.LogUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudListener;

import javax.annotation.Nullable;

/**
 * 该类是观看直播间的控制中枢
 * <p>
 * 1. 管理整个观看直播间的生命周期
 * 2. 管理底层SDK的事件回调以及处理
 * 3. 管理拉流以及播放
 */
public class LiveRoomPullHelper extends TRTCCloudListener implements ViewManagerInf<LivePullView> {
    private LivePullView mLivePullView;
    private TXCloudVideoView mTXCloudVideoView;

    private Context mContext;
    /**
     * Holds the last orientation passed to setLocalViewRotation; starts at 1.
     */
    private int mCurrentScreenRotation = 1;
    /**
     * Account id and IM signature, copied from AccountManager in bindView and again after a
     * successful room entry; they stay null if no user is logged in.
     */
    private String mUserId;
    private String mUserSig;

    private User mLocalUser;
    private TXLivePlayConfig mTXLivePlayConfig;

    /**
     * Set to ENTERED only by the IM enterRoom success callback; set back to UNENTER on IM failure
     * or at the start of quitRoom.
     */
    public LiveStatus mLiveStatus = LiveStatus.UNENTER;
    /**
     * Moves to PLAYING on the begin event or on resume, to PAUSE only through pausePlayer, and to
     * STOP on end, disconnect or stopPlayer; resumePlayer acts only from PAUSE.
     */
    public PlayStatus mPlayStatus = PlayStatus.UNSTART;// 直播播放状态

    private String mPullStreamUrl;// 拉流地址
    private int mRoomId;// 直播间id
    private TXLivePlayer mLivePlayer;// 直播播放器

    public LiveRoomPullHelper(Context context) {
        this.mContext = context;
    }

    public TXLivePlayer getLivePlayer(){
        return mLivePlayer;
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void bindView(LivePullView anchor) {
        // A fresh config is built on each bind, and setRootView passes it to the player, so
        // bindView must run before setRootView.
        mTXLivePlayConfig = new TXLivePlayConfig();
        this.mLivePullView = anchor;
        mLocalUser = AccountManager.getInstance().getUser();
        // With no logged-in user the ids stay unset, and setRootView then tags the video view with
        // a null user id.
        if (mLocalUser != null) {
            mUserId = mLocalUser.id;
            mUserSig = mLocalUser.imSignature;
        }

        // 自动调整PlayerView缓存大小开启
        mTXLivePlayConfig.setAutoAdjustCacheTime(true);

        // 自动调整缓存的最大、最小值
        mTXLivePlayConfig.setMaxAutoAdjustCacheTime(5);
        mTXLivePlayConfig.setMinAutoAdjustCacheTime(1);

        //设置重连次数10次
        mTXLivePlayConfig.setConnectRetryCount(10);
    }

    /**
     * Builds a new player bound to rootView, passing mode straight to setRenderMode; joinRoom and
     * startPlay call mLivePlayer directly, so this must run first.
     */
    public void setRootView(TXCloudVideoView rootView, int mode) {
        mTXCloudVideoView = rootView;
        mTXCloudVideoView.setUserId(mUserId);
        mTXCloudVideoView.setVisibility(View.VISIBLE);

        mLivePlayer = new TXLivePlayer(mContext);
        mLivePlayer.setConfig(mTXLivePlayConfig);
        mLivePlayer.enableHardwareDecode(true);
        // 设置播放画面
        mLivePlayer.setPlayerView(mTXCloudVideoView);
        mLivePlayer.setRenderMode(mode);
        mLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        // 播放器回调
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                switch (event) {
                    // Raised after the 10 configured reconnect attempts fail; status becomes STOP,
                    // so resumePlayer will not restart it.
                    case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                        // 直播播放失败，线程自动退出，请检测网络和视频支持类型
                        LogUtils.e("event -----  经过多次重连失败  " + event);
                        mLivePullView.onVideoPlayError();
                        mPlayStatus = PlayStatus.STOP;
                        mTXCloudVideoView.setVisibility(View.INVISIBLE);
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                        LogUtils.e("event -----  视频播放开始  " + event);
                        mLivePullView.onVideoPlayBegin();
                        mPlayStatus = PlayStatus.PLAYING;
                        mTXCloudVideoView.setVisibility(View.VISIBLE);
                        break;
                    // Buffering leaves mPlayStatus at its previous value while the video view is
                    // hidden.
                    case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                        LogUtils.e("event -----  视频播放Loading  " + event);
                        mLivePullView.onVideoPlayLoading();
                        mTXCloudVideoView.setVisibility(View.INVISIBLE);
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_END:
                        LogUtils.e("event -----  视频播放结束  " + event);
                        mLivePullView.onVideoPlayEndFinally();
                        mPlayStatus = PlayStatus.STOP;
                        mTXCloudVideoView.setVisibility(View.INVISIBLE);
                        break;
                }
            }
            @Override
            public void onNetStatus(Bundle status) {
            }
        });
    }

    @Override
    public void onResume() {
        // Only takes effect if pausePlayer paused the stream earlier; see resumePlayer.
        resumePlayer();
    }

    /**
     * 进入直播间
     * 1.开始拉流播放
     * 2.进入直播间聊天室
     */
    public void joinRoom(int roomId, String pullStreamUrl) {
        // The url and room id are stored before the empty check, so an empty url still records the
        // room for quitRoom but starts neither playback nor IM entry.
        mPullStreamUrl = pullStreamUrl;
        mRoomId = roomId;
        if(TextUtils.isEmpty(pullStreamUrl)){
            return;
        }
        // Playback starts before the IM join and does not wait for it; an IM failure leaves the
        // stream playing and only reports onEnterRoomFailed.
        startPlay();
        TCIMManager.getInstance().enterRoom(String.valueOf(roomId), new IMValueCallback() {
            @Override
            public void onError(int code, String message) {
                mLivePullView.onEnterRoomFailed(code, message);
                mLiveStatus = LiveStatus.UNENTER;
            }

            @Override
            public void onSuccess(@Nullable Object data) {
                // Re-reads the account so the video view's user id matches the user logged in at
                // entry time.
                mLocalUser = AccountManager.getInstance().getUser();
                if (mLocalUser != null) {
                    mUserId = mLocalUser.id;
                    mUserSig = mLocalUser.imSignature;
                    mTXCloudVideoView.setUserId(mUserId);
                }
                mLiveStatus = LiveStatus.ENTERED;
                mLivePullView.onEnterRoom();
            }
        });


    }

    public void startPlay() {
        if(TextUtils.isEmpty(mPullStreamUrl)){
            return;
        }
        // Urls starting with "http" play as FLV and any other non-empty url plays as RTMP; for
        // example, an https url is played as PLAY_TYPE_LIVE_FLV.
        int playFormat = mPullStreamUrl.startsWith("http") ? TXLivePlayer.PLAY_TYPE_LIVE_FLV : TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        mLivePlayer.startPlay(mPullStreamUrl, playFormat);
    }

    /**
     * 关闭/退出直播间
     * 1.退出房间
     * 2.回归初始基础状态
     */
    public void quitRoom() {
        // Status is reset at once, before the IM quit completes.
        mLiveStatus = LiveStatus.UNENTER;
        // When the local user id equals the room id, the IM quit is skipped and the player stops
        // at once. Otherwise both IM outcomes stop the player and report success, so this path
        // never calls onQuitRoomFailed.
        if (TextUtils.equals(mUserId, String.valueOf(mRoomId))) {
            stopPlayer();
            mLivePullView.onQuitRoomSuccess();
        } else {
            TCIMManager.getInstance().quitRoom(String.valueOf(mRoomId), new IMValueCallback() {
                @Override
                public void onError(int i, String s) {
                    stopPlayer();
                    mLivePullView.onQuitRoomSuccess();
                }

                @Override
                public void onSuccess(@Nullable Object o) {
                    stopPlayer();
                    mLivePullView.onQuitRoomSuccess();
                }
            });
        }
    }

    /**
     * 只停止播放，不关闭退出当前直播间
     */
    public void stopPlayer() {
        // With the floating-window setting on, the player, listener and status are left untouched,
        // so playback carries on outside the room.
        boolean openFloatingWindow = SettingManager.getInstance().isOpenFloatingWindow();
        if (mLivePlayer != null && !openFloatingWindow) {
            // Detaching the listener first means no later player event reaches mLivePullView or
            // changes video-view visibility.
            mLivePlayer.setPlayListener(null);
            // Passing true also clears the last rendered frame from the view.
            mLivePlayer.stopPlay(true);
            mPlayStatus = PlayStatus.STOP;
        }
    }

    public void pausePlayer() {
        // Only a player that is playing gets paused, so PAUSE means this class paused it.
        if (mLivePlayer != null && mLivePlayer.isPlaying()) {
            mLivePlayer.pause();
            mPlayStatus = PlayStatus.PAUSE;
        }
    }

    public void resumePlayer() {
        // Resume needs PAUSE status as well as a player that is not playing, so a stream stopped
        // by error, end or stopPlayer is not revived here.
        if (mLivePlayer != null && !mLivePlayer.isPlaying() && mPlayStatus == PlayStatus.PAUSE) {
            mLivePlayer.resume();
            mPlayStatus = PlayStatus.PLAYING;
        }
    }

    public void onStop() {
        // With background play enabled, playback keeps running while the screen is stopped.
        if(!SettingManager.getInstance().isOpenBackstagePlay()){
            pausePlayer();
        }
    }

    @Override
    public void onPause() {
    }

    /**
     * 横竖屏切换时调整播放画面的旋转角度，非横屏时恢复为不旋转
     */
    public void setLocalViewRotation(int rotation) {
        mCurrentScreenRotation = rotation;
        // Only values other than landscape reset rendering to portrait; a landscape value is
        // stored and leaves the current render rotation unchanged.
        if (rotation != Configuration.ORIENTATION_LANDSCAPE) {
            mLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        }
    }

    /**
     * Same as onResume: it has an effect only after a pause.
     */
    public void refreshPlay() {
        resumePlayer();
    }

    @Override
    public void onDestoryView() {
        // stopPlayer leaves playback running when the floating window is enabled, but the video
        // view is destroyed either way.
        stopPlayer();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
    }

    /**
     * These TRTCCloudListener overrides only call the superclass versions and do not touch player
     * or room state.
     */
    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        super.onError(errCode, errMsg, extraInfo);
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        super.onWarning(warningCode, warningMsg, extraInfo);
    }

    @Override
    public void onEnterRoom(long result) {
        super.onEnterRoom(result);
    }

    @Override
    public void onExitRoom(int reason) {
        super.onExitRoom(reason);
    }

    @Override
    public void onUserEnter(String userId) {
        super.onUserEnter(userId);
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        super.onUserVideoAvailable(userId, available);
    }
}
