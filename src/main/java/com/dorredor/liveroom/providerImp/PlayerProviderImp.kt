/*
 * Drives a TXLivePlayer that renders into the given video view, and reports its state as
 * PlayerStatus values. Call init first: it sets buffering, decoding and rendering and registers
 * this object as the play listener. play starts a URL, pause and refresh suspend and resume it,
 * and stop ends the stream and releases the view. Player callbacks reach onPlayEvent, which maps
 * four events into a PublishSubject that is read through subStreamStatue.
 */
package com.dorredor.liveroom.providerImp

import android.os.Bundle
import cn.talrolor.domain.provider.PlayerProvider
import cn.talrolor.domain.provider.PlayerStatus
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class PlayerProviderImp constructor(private var txLivePlayer: TXLivePlayer, private val txCloudVideoView: TXCloudVideoView) :
    PlayerProvider, ITXLivePlayListener {
    /**
     * A PublishSubject keeps no history, so a subscriber only gets statuses emitted after it
     * subscribes.
     */
    private var streamSubject: PublishSubject<PlayerStatus> = PublishSubject.create()

    fun init() {
        setTXLivePlayerConfig()
    }

    private fun setTXLivePlayerConfig() {
        val config = TXLivePlayConfig()
        // With automatic adjustment on, the player keeps its buffer between the 1 second minimum
        // and the 5 second maximum set below.
        config.setAutoAdjustCacheTime(true)
        config.setMaxAutoAdjustCacheTime(5f)
        config.setMinAutoAdjustCacheTime(1f)
        config.setConnectRetryCount(10)
        txLivePlayer.setConfig(config)
        txLivePlayer.enableHardwareDecode(true)
        txLivePlayer.setPlayerView(txCloudVideoView)
        txLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
        txLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
        txLivePlayer.setPlayListener(this)
    }

    fun setRenderMode(renderMode: Int) {
        txLivePlayer.setRenderMode(renderMode)
    }

    /**
     * With a subject, subscribeOn only moves the subscription onto the io scheduler; each status
     * still arrives on whichever thread calls onPlayEvent.
     */
    fun subStreamStatue(): Observable<PlayerStatus> {
        return streamSubject.subscribeOn(Schedulers.io())
    }

    override fun play(url: String): Int {
        // The listener is set again here because stop clears it, so a play after stop still
        // reports status.
        txLivePlayer.setPlayListener(this)
        // play type: 1 for http streams, 0 otherwise
        return txLivePlayer.startPlay(url, if (url.startsWith("http")) 1 else 0)
    }

    override fun stop() {
        txLivePlayer.stopPlay(true)
        txLivePlayer.setPlayListener(null)
        // The video view is released along with the stream, so stop ends use of the view and not
        // just playback.
        txCloudVideoView.onDestroy()
    }

    override fun refresh() {
        // Resumes the paused stream; it does not reconnect or restart the URL.
        txLivePlayer.resume()
    }

    override fun pause() {
        txLivePlayer.pause()
    }

    override fun onPlayEvent(event: Int, bundle: Bundle?) {
        // Every event other than these four is ignored and emits nothing.
        when (event) {
            TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> {//拉流失败
                streamSubject.onNext(PlayerStatus.ERROR)
            }
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {//拉流成功
                streamSubject.onNext(PlayerStatus.PLAYING)
            }
            TXLiveConstants.PLAY_EVT_PLAY_LOADING -> {//加载中
                streamSubject.onNext(PlayerStatus.LOADING)
            }
            TXLiveConstants.PLAY_EVT_PLAY_END -> {//直播结束
                streamSubject.onNext(PlayerStatus.STOP)
            }
        }
    }

    /**
     * Network statistics are received but not used.
     */
    override fun onNetStatus(bundle: Bundle?) {
    }
}
