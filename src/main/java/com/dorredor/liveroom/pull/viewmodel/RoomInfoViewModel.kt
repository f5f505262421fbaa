/*
 * Keeps a live room's state in four LiveData holders: room info, follow flag, forbid status and
 * recommended rooms. It fills them from network calls that run on the IO scheduler, are observed
 * on the main thread and are disposed through the owner's lifecycle by AutoDispose. Accessors load
 * lazily: room info when empty or on refresh, forbid status and recommendations only while empty.
 * Loading room info also sets the follow flag, and the recommendation request needs room info to
 * be present. onCleared drops the config and the observers.
 */
package com.dorredor.liveroom.pull.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.dorredor.base.BaseApplication
import com.dorredor.home.mode.HomeLiveEntity
import com.dorredor.http.RetrofitServiceFactory
import com.dorredor.liveroom.LiveRoomConfig
import com.dorredor.liveroom.pull.model.ForbidStatusModel
import com.dorredor.liveroom.pull.model.LiveRoomInfo
import com.veldelor.grab.utils.ToastUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * owner scopes every subscription and the observer removal; loadRoomInfo, addFollow and
 * deleteFollow dereference liveRoomConfig with !!, so they need it non-null.
 */
class RoomInfoViewModel(private val owner:LifecycleOwner,private var roomId:Int,private var liveRoomConfig: LiveRoomConfig?) : ViewModel(){
    private val roomInfoLiveData = MutableLiveData<LiveRoomInfo>()
    private val recommendLivesData = MutableLiveData<List<HomeLiveEntity.DataBean>>()
    private val forbidLiveData = MutableLiveData<ForbidStatusModel>()
    private val followStatusLiveData = MutableLiveData<Boolean>()

    /**
     * The first call with isRefresh false loads, and repeat calls return the cached holder without
     * a request until isRefresh is true; roomId is stored even when no load happens, so
     * getUserForBit picks it up.
     */
    fun roomInfo(isRefresh:Boolean,roomId:Int):LiveData<LiveRoomInfo>{
        this.roomId = roomId
        if (roomInfoLiveData.value == null || isRefresh){
            loadRoomInfo(roomId, isRefresh)
        }
        return roomInfoLiveData
    }

    fun followStatus():LiveData<Boolean>{
        return followStatusLiveData
    }

    fun forbid():LiveData<ForbidStatusModel>{
        if (forbidLiveData.value == null) {
            getUserForBit()
        }
        return forbidLiveData
    }

    fun recommendLives():LiveData<List<HomeLiveEntity.DataBean>>{
        if (recommendLivesData.value == null){
            getRecommendLives()
        }
        return recommendLivesData
    }

    /**
     * Synchronous snapshot that stays null until the first successful load.
     */
    fun getRoomInfo():LiveRoomInfo?{
        return roomInfoLiveData.value
    }

    fun getFollowStatus(): Boolean? {
        return followStatusLiveData.value
    }

    /**
     * Changes the held model in place and re-posts the same object so observers fire again; when
     * no status is loaded, both changes are skipped and null is posted.
     */
    fun updateForbidStatus(expireTime:Long,forbid:Int){
        forbidLiveData.value?.run {
            this.expireTime = expireTime
        }
        forbidLiveData.value?.run {
            this.forbid = forbid
        }
        forbidLiveData.postValue(forbidLiveData.value)
    }

    /**
     * Same in-place change and re-post as updateForbidStatus, applied to room info.
     */
    fun updateRoomHit(hit:Int) {
        roomInfoLiveData.value?.run {
            hits = hit
        }
        roomInfoLiveData.postValue(roomInfoLiveData.value)
    }

    fun updateMatchId(matchId:String) {
        roomInfoLiveData.value?.run {
            this.matchId = matchId
        }
        roomInfoLiveData.postValue(roomInfoLiveData.value)
    }

    fun loadRoomInfo(roomId: Int, isRefresh: Boolean){
        this.roomId = roomId
        liveRoomConfig!!.initRoom(roomId, isRefresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe({
                roomInfoLiveData.value = it
                // A followStatus of 1 means followed; any other value sets false.
                followStatusLiveData.value = it!!.followStatus == 1
            },{
                // On failure the room info and follow flag keep their previous values.
                ToastUtils.showCenterToast(BaseApplication.getApplication(),"获取房间信息失败")
            })
    }

    fun addFollow(userId:Int) {
        liveRoomConfig!!.addFocus(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe({
                // The follow flag changes only on success; a failure leaves it as it was and shows
                // a toast.
                followStatusLiveData.value = true
            },{
                ToastUtils.showCenterToast(BaseApplication.getApplication(),"关注失败")
            })
    }

    fun deleteFollow(userId: Int) {
        liveRoomConfig!!.deleteFocus(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe({
                followStatusLiveData.value = false
            },{
                ToastUtils.showCenterToast(BaseApplication.getApplication(),"取消关注失败")
            })
    }

    /**
     * Uses the last roomId given to roomInfo() or loadRoomInfo(), or the constructor value if
     * neither was called.
     */
    fun getUserForBit(){
        RetrofitServiceFactory.getLiveRoomHttpService().getUserForbitStatus(roomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe({
                forbidLiveData.value = it.data
            },{

            })
    }

    fun getRecommendLives(){
        // Does nothing until room info has loaded, so the recommendations holder stays empty and
        // later recommendLives calls try again; the request uses the room's secondCategoryId and
        // id.
        roomInfoLiveData.value?.apply {
            RetrofitServiceFactory.getGrabMealService().getLiveMoreRecommend(secondCategoryId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe({
                    recommendLivesData.value = it.result
                },{

                })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // After this, the !! calls above throw if they are invoked.
        liveRoomConfig = null
        clearObservers()
    }

    /**
     * Removes only observers registered with owner; observers tied to other lifecycle owners stay
     * attached.
     */
    fun clearObservers(){
        roomInfoLiveData.removeObservers(owner)
        recommendLivesData.removeObservers(owner)
        forbidLiveData.removeObservers(owner)
        followStatusLiveData.removeObservers(owner)
    }
}
