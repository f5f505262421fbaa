/*
 * Manages a live room: it loads room info once and replays it through a BehaviorSubject, unwraps
 * gift lists from provider responses, and passes playback commands to the player provider.
 * startPlay needs a prior successful initRoom, since it reads the stream address stored there.
 */
package cn.talrolor.lib_domian.service

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import cn.talrolor.domain.model.room.RoomInfo
import cn.talrolor.domain.provider.PlayerProvider
import cn.talrolor.domain.provider.RoomInfoProvider
import com.dorredor.domain.model.room.Gift
import com.dorredor.domain.provider.room.LiveRoomGiftProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * 直播间服务类
 */
open class RoomService<T : RoomInfo, G : Gift>(
    private val roomInfoProvider: RoomInfoProvider<T>,
    private val playerProvider: PlayerProvider,
    private var liveRoomGiftProvider: LiveRoomGiftProvider<G>,
    private val scopeProvider: AndroidLifecycleScopeProvider
) {

    /**
     * Holds the last loaded room info for new subscribers, and stays empty until initRoom first
     * succeeds.
     */
    private var roomInfSubject: BehaviorSubject<T> = BehaviorSubject.create()
    /**
     * Assigned only in initRoom; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var roomInfo: T
    private var roomGifts: List<G>? = null

    //房间初始化，第一次需要请求房间信息，后面直接返回 BehaviorSubject
    fun initRoom(roomId: Int, isRefresh: Boolean): Observable<T> {
        // Reuses the cache only when a value exists and isRefresh is false; roomId is then not
        // compared, so initRoom(7, false) after loading room 3 still emits room 3.
        return if (roomInfSubject.value != null && !isRefresh) {
            // The subject never completes here, so this stream also emits room info from later
            // refreshes.
            roomInfSubject.subscribeOn(Schedulers.io())
        } else {
            roomInfoProvider.getRoomInfo(roomId).flatMap {
                // A response without data makes !! throw, which RxJava delivers as onError.
                roomInfo = it.data!!
                roomInfSubject.onNext(it.data!!)
                Observable.just(it.data)
            }
        }
    }

    fun getRoomGifts(roomId: Int): Observable<List<G>?> {
        // Each gift call strips the Response wrapper and emits only its data, an empty list when the
        // reply has none (RxJava takes no null item).
        return liveRoomGiftProvider.getRoomGiftList(roomId).flatMap { Observable.just(it.data ?: emptyList()) }
    }

    fun getRoomLevelGifts(roomId: Int): Observable<List<G>?> {
        return liveRoomGiftProvider.getRoomLevelGiftList(roomId).flatMap { Observable.just(it.data ?: emptyList()) }
    }

    fun getRoomPacketGifts(): Observable<List<G>?> {
        return liveRoomGiftProvider.getRoomPacketGiftList().flatMap { Observable.just(it.data ?: emptyList()) }
    }

    /**
     * 退出房间
     */
    fun quitRoom() {
        playerProvider.stop()
    }

    /**
     * 开始播放
     */
    fun startPlay(): Int {
        return playerProvider.play(roomInfo.pullAddr)
    }

    /**
     * 重新连接刷新
     */
    fun refreshPlay() {

        playerProvider.refresh()
    }

    /**
     * 暂停播放
     */
    fun pausePlay() {
        playerProvider.pause()
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        playerProvider.stop()
    }
}
