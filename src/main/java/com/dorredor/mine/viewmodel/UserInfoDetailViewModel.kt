/*
 * Holds the viewed user's details, the room anchor's details and the local user card for a live
 * room screen, loading each from the network service and exposing it as LiveData. Every request
 * runs on the io scheduler, delivers on the main thread and is disposed with the owner's lifecycle
 * through AutoDispose. Success callbacks store results and derive role codes. Follow and
 * reservation actions change the cached model in place and repost it so observers refresh. When
 * userId equals roomId the viewed user counts as the anchor, so anchor state is used.
 */
package com.dorredor.mine.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.dorredor.base.BaseApplication
import com.dorredor.http.RetrofitServiceFactory
import com.dorredor.liveroom.push.model.UserCardInfo
import com.dorredor.mine.model.UserInfoDetailModel
import com.veldelor.grab.utils.LogUtils
import com.veldelor.grab.utils.ToastUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The owner both scopes the disposal of every request and is the lifecycle whose observers
 * clearObservers removes.
 */
class UserInfoDetailViewModel(private val owner: LifecycleOwner) : ViewModel() {
    
    /**
     * Role codes; in both when blocks superAdmin is checked before roomAdmin, so a user flagged as
     * both gets ROLE_SUPER_ADMIN.
     */
    private val ROLE_SUPER_ADMIN = 1
    private val ROLE_ROOM_ADMIN = 2
    private val ROLE_ANCHOR = 3
    private val ROLE_COMMON_USER = 4

    private val userInfoLiveData = MutableLiveData<UserInfoDetailModel>()
    private val anchorInfoLiveData = MutableLiveData<UserInfoDetailModel>()
    private val localUserInfoLiveData = MutableLiveData<UserCardInfo>()

    /**
     * Role of the viewed user, set only by loadUserInfo; it stays ROLE_COMMON_USER until a load
     * succeeds.
     */
    var userRole = ROLE_COMMON_USER
        private set

    /**
     * Role of the local user, set by loadLocalUserCardInfo.
     */
    var myRole = ROLE_COMMON_USER
        private set

    fun getUserInfo(userId: Int, roomId: Int): LiveData<UserInfoDetailModel> {
        // Loads only while nothing is cached, so repeated calls reuse the value; a failed load
        // leaves it null, so the next call retries.
        if (userInfoLiveData.value == null) {
            loadUserInfo(userId, roomId)
        }

        return userInfoLiveData
    }

    fun getUserInfo(): UserInfoDetailModel? = userInfoLiveData.value
    
    /**
     * False both before loading and when the loaded model is not followed.
     */
    fun getFollowStatus(): Boolean = userInfoLiveData.value?.follow ?: false


    fun getAnchorInfo(userId: Int, roomId: Int): LiveData<UserInfoDetailModel> {
        // The load goes through loadUserInfo, which fills anchorInfoLiveData only when userId
        // equals roomId; with other ids this LiveData stays empty.
        if (anchorInfoLiveData.value == null) {
            loadUserInfo(userId, roomId)
        }

        return anchorInfoLiveData
    }

    fun getAnchorInfo(): UserInfoDetailModel? = anchorInfoLiveData.value
    
    fun getAnchorFollowStatus(): Boolean = anchorInfoLiveData.value?.follow ?: false

    fun getLocalUserInfo(userId: Int, roomId: Int): LiveData<UserCardInfo> {
        if (localUserInfoLiveData.value == null) {
            loadLocalUserCardInfo(userId, roomId)
        }
        return localUserInfoLiveData
    }

    fun getLocalUserInfo(): UserCardInfo? = localUserInfoLiveData.value

    private fun setUserInfo(userInfo: UserInfoDetailModel) {
        userInfoLiveData.value = userInfo
    }

    fun updateAnchorSubscribed(subscribed: Boolean) {
        // Needs a loaded anchor with a forecast DTO; if either is null, the !! throws
        // NullPointerException.
        anchorInfoLiveData.value?.liveMatchForecastDTO!!.subscribed = subscribed
        // Reposting the same instance notifies observers after the in-place change; postValue
        // delivers asynchronously on the main thread.
        anchorInfoLiveData.postValue(anchorInfoLiveData.value)
    }

    private fun setLocalUserInfo(userInfo: UserCardInfo) {
        localUserInfoLiveData.value = userInfo
    }

    fun updateLocalUserAdmin(roomAdmin: Int) {
        // With no card loaded the safe call skips the change and the current null is posted back.
        localUserInfoLiveData.value?.roomAdmin = roomAdmin
        localUserInfoLiveData.postValue(localUserInfoLiveData.value)
    }
    
    /**
     * 更新用户信息详情页的关注状态
     */
    private fun updateFollowStatus(follow: Boolean) {
        userInfoLiveData.value?.follow = follow
        userInfoLiveData.postValue(userInfoLiveData.value)
    }
    
    /**
     * 更新主播信息的关注状态
     */
    fun updateAnchorFollowStatus(follow: Boolean) {
        anchorInfoLiveData.value?.follow = follow
        anchorInfoLiveData.postValue(anchorInfoLiveData.value)
    }

    fun loadUserInfo(userId: Int, roomId: Int) {
        RetrofitServiceFactory.getGrabMealService()
            .requestUserDetailInfo(userId, roomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe({ entity ->
                val result = entity.result
                if (result != null) {
                    setUserInfo(result)
                    // For example userId 42 and roomId 42 means the viewed user is the anchor;
                    // both LiveData then hold the same result instance.
                    if (userId == roomId) {
                        anchorInfoLiveData.value = result
                    }

                    // For example superAdmin 0 and roomAdmin 1 gives ROLE_SUPER_ADMIN's neighbour
                    // ROLE_ROOM_ADMIN, and both flags at 0 give ROLE_COMMON_USER.
                    userRole = when {
                        result.superAdmin == 1 -> ROLE_SUPER_ADMIN
                        result.roomAdmin == 1 -> ROLE_ROOM_ADMIN
                        else -> ROLE_COMMON_USER
                    }
                }
            }, { e ->
                LogUtils.e(e.message)
            })


    }

    fun loadLocalUserCardInfo(userId: Int, roomId: Int) {
        RetrofitServiceFactory.getGrabMealService()
            .requestUserCardInfo(userId.toString(), roomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe({ entity ->
                val result = entity.result
                if (result != null) {
                    localUserInfoLiveData.value = result
                    myRole = when {
                        result.superAdmin == 1 -> ROLE_SUPER_ADMIN
                        result.roomAdmin == 1 -> ROLE_ROOM_ADMIN
                        else -> ROLE_COMMON_USER
                    }
                    // Equal ids override any admin role, so a room admin with userId equal to
                    // roomId ends as ROLE_ANCHOR.
                    if (userId == roomId) myRole = ROLE_ANCHOR
                }
            }, { e ->
                LogUtils.e(e.message)
            })

    }

    fun addFocus(userId: Int, roomId: Int) {
        RetrofitServiceFactory.getGrabMealService().addFocus(userId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe({entity ->
                if (entity.isOk) {
                    // The state changes only when the response is ok and carries a non-null
                    // result; an ok response with a null result changes nothing and shows no
                    // toast.
                    entity.result?.let {
                        // Uses the same id rule as the loads to pick anchor state or viewed-user
                        // state.
                        if (userId == roomId)
                            updateAnchorFollowStatus(true)
                        else 
                            updateFollowStatus(true)
                    }
                }else {
                    // The toast uses the application context because the ViewModel holds no
                    // activity.
                    ToastUtils.showCenterToast(BaseApplication.getApplication(), "关注失败")
                }
            }, {
                ToastUtils.showCenterToast(BaseApplication.getApplication(), "关注失败")
            })

    }

    fun cancelFocus(userId: Int, roomId: Int) {
        RetrofitServiceFactory.getGrabMealService().deleteFocus(userId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe({entity ->
                if (entity.isOk) {
                    entity.result?.let {
                        // Unlike addFocus, success here also shows a toast.
                        ToastUtils.showCenterToast(BaseApplication.getApplication(), "取消关注成功")
                        if (userId == roomId)
                            updateAnchorFollowStatus(false)
                        else
                            updateFollowStatus(false)
                    }
                }else {
                    ToastUtils.showCenterToast(BaseApplication.getApplication(), "取消关注失败")
                }
            }, {
                ToastUtils.showCenterToast(BaseApplication.getApplication(), "取消关注失败")
            })

    }

    fun subscribeLive(gameId: Int) {
        RetrofitServiceFactory.getGrabMealService().subscribeAnchorNotice(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe({entity ->
                if (entity.isOk) {
                    // The model is reposted only when the anchor and its forecast DTO are loaded;
                    // the success toast is shown either way.
                    val value = anchorInfoLiveData.value
                    val liveMatchForecastDTO = value?.liveMatchForecastDTO
                    if (liveMatchForecastDTO != null) {
                        liveMatchForecastDTO.subscribed = true
                        anchorInfoLiveData.postValue(value)
                    }
                    ToastUtils.showCenterToast(BaseApplication.getApplication(), "预约成功")
                }else {
                    ToastUtils.showCenterToast(BaseApplication.getApplication(), "预约失败")
                }
            }, {
                ToastUtils.showCenterToast(BaseApplication.getApplication(), "预约失败")
            })

    }

    fun cancelSubscribeLive(gameId: Int) {
        RetrofitServiceFactory.getGrabMealService().cancelSubscribe(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe({entity ->
                if (entity.isOk) {
                    val value = anchorInfoLiveData.value
                    val liveMatchForecastDTO = value?.liveMatchForecastDTO
                    if (liveMatchForecastDTO != null) {
                        // Mirrors subscribeLive with the flag cleared.
                        liveMatchForecastDTO.subscribed = false
                        anchorInfoLiveData.postValue(value)
                    }
                    ToastUtils.showCenterToast(BaseApplication.getApplication(), "取消预约成功")
                }else {
                    ToastUtils.showCenterToast(BaseApplication.getApplication(), "取消预约失败")
                }
            }, {
                ToastUtils.showCenterToast(BaseApplication.getApplication(), "取消预约失败")
            })

    }

    override fun onCleared() {
        super.onCleared()
        // Drops the owner's observers when the ViewModel is cleared.
        clearObservers()
    }

    fun clearObservers() {
        // removeObservers(owner) detaches only observers registered with this owner.
        userInfoLiveData.removeObservers(owner)
        anchorInfoLiveData.removeObservers(owner)
        localUserInfoLiveData.removeObservers(owner)
    }
}
