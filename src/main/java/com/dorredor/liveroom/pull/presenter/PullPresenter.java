/*
 * Implements the presenter. Each request subscribes to the caller's Observable on the io
 * scheduler, takes the result field of the ResEntity on the Android main thread and passes it to
 * the matching PullView callback. The gift list, package list, anchor and local user are also kept
 * in fields. After startCountingTime, a Timer uploads viewing time for the room every five minutes
 * until endCountingTime runs. The timer task and endCountingTime both lock on the presenter, so a
 * tick never uploads after counting has been cleared.
 */
package com.dorredor.liveroom.pull.presenter;

import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.liveroom.pull.model.ForbidStatusModel;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.model.TreasureBoxModel;
import com.dorredor.liveroom.push.model.AudienceInfo;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PullPresenter implements PullContract.PullPresenterInf {

    private PullContract.PullView mPullView;

    /**
     * Public; holds the last non-null package list and is null until the first one arrives.
     */
    public List<GiftModel> mMyPackageList;
    /**
     * Replaced only by a non-empty list, so an empty response keeps the earlier gifts.
     */
    public List<GiftModel> mGiftModelList;
    private UserCardInfo mAnchorInfo, mLocalUser;
    /**
     * Start time in milliseconds, or 0 when counting is off; the timer task uploads only while
     * this is above 0.
     */
    private long mStartCountTime;
    private TimerTask mTimerTask;
    private Timer mTimer;
    /**
     * Holds only the most recent upload subscription; each upload replaces it, and endCountingTime
     * disposes it.
     */
    private Disposable mUploadTimeDisposable;

    public PullPresenter(PullContract.PullView view) {
        mPullView = view;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void requestLiveRoomInfo(Observable<ResEntity<LiveRoomInfo>> observable) {
        // Network work runs on io, and the callbacks run on the main thread so the view can touch
        // UI. An error reaches the empty handler, and no view callback runs.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LiveRoomInfo result = response.result;
                    mPullView.onGetRoomInfo(result);

                }, e -> {

                });
    }

    @Override
    public void requestAnchorInfo(Observable<ResEntity<UserCardInfo>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mAnchorInfo = response.result;
                    mPullView.onGetAnchorInfo(mAnchorInfo);

                }, e -> {

                });
    }

    @Override
    public void requestLocalUserInfo(Observable<ResEntity<UserCardInfo>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mLocalUser = response.result;
                    mPullView.onGetLocalUserInfo(mLocalUser);

                }, e -> {

                });
    }

    @Override
    public void requestRoomAudienceList(Observable<ResEntity<AudienceInfo.AudienceListResult>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only data.list is null-checked; a null list sends no callback.
                    AudienceInfo.AudienceListResult data = response.result;
                    List<AudienceInfo> mAudienceList = data.list;
                    if (mAudienceList != null) {
                        mPullView.onGetAudienceList(mAudienceList);
                    }

                }, e -> {

                });
    }

    @Override
    public void requestRoomGiftList(Observable<ResEntity<List<GiftModel>>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null or empty list is ignored, so the view and mGiftModelList keep the
                    // previous gifts. The package list below does accept an empty list.
                    if (response.result != null && response.result.size() > 0) {
                        mGiftModelList = response.result;
                        mPullView.onGetRoomGiftList(response.result);
                    }

                }, e -> {

                });
    }

    @Override
    public void requestRoomPackList(Observable<ResEntity<List<GiftModel>>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.result != null) {
                        mMyPackageList = response.result;
                        mPullView.onGetRoomPackList(response.result);
                    }

                }, e -> {

                });
    }

    @Override
    public void requestUserForbit(Observable<ResEntity<ForbidStatusModel>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.result != null) {
                        mPullView.onGetUserForbid(response.result);
                    }

                }, e -> {

                });
    }

    private void uploadLiveRoomDuration(int roomId) {
        // Sends "user" and the room id as a string and ignores the response. With no observeOn,
        // the callbacks run off the main thread.
        mUploadTimeDisposable = RetrofitServiceFactory.getGrabMealService().uploadLiveRoomDuration("user", String.valueOf(roomId))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, e -> {
                });
    }


    @Override
    public void requestBoxList(Observable<ResEntity<List<TreasureBoxModel>>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.result != null) {
                        mPullView.onGetBoxList(response.result);
                    }

                }, e -> {

                });
    }

    @Override
    public void startCountingTime(int roomId) {
        // Cancels any earlier timer and task first, so repeated calls leave one schedule running.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                //定时任务处理
                synchronized (PullPresenter.this) {
                    if (mStartCountTime > 0) {
                        long endTime = System.currentTimeMillis();
                        long startTime = mStartCountTime;
                        // Runs on the Timer's background thread while holding the presenter lock.
                        uploadLiveRoomDuration(roomId);
                    }
                }
            }
        };

        // Set before scheduling so the first tick, five minutes later, sees a value above 0.
        mStartCountTime = System.currentTimeMillis();
        // The first run comes 5 * 60 * 1000 = 300000 ms after this call, and later runs every
        // 300000 ms, so ten minutes of viewing gives two uploads.
        mTimer.schedule(mTimerTask, 5 * 60 * 1000, 5 * 60 * 1000);
    }

    @Override
    public synchronized void endCountingTime() {
        // Cleared first, under the same lock the task uses, so a tick waiting on that lock sees 0
        // and skips the upload.
        mStartCountTime = 0;
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mUploadTimeDisposable != null && !mUploadTimeDisposable.isDisposed()) {
            mUploadTimeDisposable.dispose();
        }
        mTimer = null;
        mTimerTask = null;
    }
}
