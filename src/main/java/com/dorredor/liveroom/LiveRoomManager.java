/*
 * Keeps one shared holder for the current live room: its info, the anchor and local user cards,
 * the mute status, the room gift list and the user's backpack. setRoomInfo must run before init,
 * because the three requests that init starts all read roomId, which stays 0 until then. Responses
 * arrive on the main thread and overwrite the public fields, and failed requests are ignored.
 * clearData cancels the pending requests and drops the instance, so the next getInstance builds a
 * fresh one.
 */
package com.dorredor.liveroom;

import android.text.TextUtils;

import com.dorredor.http.AccountManager;
import com.dorredor.http.GrabMealService;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.liveroom.pull.model.ForbidStatusModel;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.mine.model.UserInfoDetailModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * description：直播间预加载的相关内容
 */
public class LiveRoomManager {

    private static LiveRoomManager instance;
    private GrabMealService mGrabMealService;
    private List<Disposable> mDisposables;

    public boolean isAnchor = false;//是否主播身份
    private String mLocalUserId;//当前用户id
    private int roomId, anchorId;//房间id anchorId

    //直播间的相关信息
    public LiveRoomInfo mRoomInfo;

    //主播的卡片基本信息
    public UserCardInfo mAnchorInfo;

    //主播的详情信息
    public UserInfoDetailModel mAnchorDetailInfo;

    //当前登录用户信息
    public UserCardInfo mLocalUser;
    
    public ForbidStatusModel mForbidStatusModel; //禁止状态
    
    public List<GiftModel> mGiftModelList; //直播房间礼物列表

    public List<GiftModel> mMyPackageList;//背包列表

    /**
     * The local uid is read once here, so a login change only takes effect after clearData and a
     * new getInstance.
     */
    private LiveRoomManager() {
        mGrabMealService = RetrofitServiceFactory.getGrabMealService();
        mLocalUserId = AccountManager.getInstance().getUid();
        mDisposables = new ArrayList<>();
    }

    public static LiveRoomManager getInstance() {
        if (instance == null) {
            synchronized (LiveRoomManager.class) {
                if (instance == null) {
                    instance = new LiveRoomManager();
                }
            }
        }
        return instance;
    }

    /**
     * isAnchor compares the anchor id as text with the local uid, for example anchorId 123 and uid
     * "123" give true; TextUtils.equals gives false rather than throwing when the uid is null.
     */
    public void setRoomInfo(LiveRoomInfo liveRoomInfo) {
        roomId = liveRoomInfo.getId();
        anchorId = liveRoomInfo.getAnchorId();
        mRoomInfo = liveRoomInfo;
    	isAnchor = TextUtils.equals(String.valueOf(anchorId), mLocalUserId);
    }
    
    public void setForbidStatusModel(ForbidStatusModel forbidStatusModel) {
    	mForbidStatusModel = forbidStatusModel;
    }

    public void setAnchorInfo(UserInfoDetailModel anchorInfo) {
        mAnchorDetailInfo = anchorInfo;
    }

    public void setAnchorCardInfo(UserCardInfo liveCardInfo) {
        mAnchorInfo = liveCardInfo;
    }

    public void setLocalUser(UserCardInfo liveCardInfo) {
        mLocalUser = liveCardInfo;
    }

    public int getRoomId() {
        return roomId;
    }

    /**
     * Starts three independent requests; they finish in no set order, so readers must allow these
     * fields to still be null.
     */
    public void init() {
        getRoomGiftList();
        getRoomPacketList();
        getLocalForbit();
    }

    /**
     * A null result or a failure keeps the earlier mForbidStatusModel.
     */
    private void getLocalForbit() {
    	mDisposables.add(mGrabMealService.getUserForbitStatus(roomId)
    			.subscribeOn(Schedulers.io())
    			.observeOn(AndroidSchedulers.mainThread())
    			.subscribe(resEntity -> {
    				if(resEntity.result != null) {
    					mForbidStatusModel = resEntity.result;
    				}
                }, throwable -> {

                }));
    	
    }

    /**
     * Unlike the other two requests, an empty gift list is ignored here, so the previous list
     * stays.
     */
    private void getRoomGiftList() {
        mDisposables.add(mGrabMealService.getLiveRoomGiftList(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    if (resEntity.result != null && resEntity.result.size() > 0) {
                        mGiftModelList = resEntity.result;
                    }
                }, throwable -> {

                }));
    }

    private void getRoomPacketList() {
        mDisposables.add(mGrabMealService.getMyPackages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    // A non-null empty backpack list is accepted and replaces the old one.
                    if (resEntity.result != null) {
                        mMyPackageList = resEntity.result;
                    }
                }, throwable -> {

                }));
    }

    /**
     * Only requests not yet finished are disposed. Setting instance to null means fields on this
     * object are no longer reachable through getInstance.
     */
    public void clearData() {
        if(mDisposables != null) {
        	for(Disposable disposable : mDisposables) {
        		if(disposable != null && ! disposable.isDisposed()) {
        			disposable.dispose();
        		}
        	}
        }
        instance=null;
    }
}
