/*
 * Drives the anchor side of a live room. Each request method subscribes a caller-built Observable
 * on the io scheduler and switches to the main thread. It then forwards the result or a failure to
 * the PushView and adds the subscription to a CompositeDisposable that onDestroy clears. A
 * separate Timer, started by startCountingTime and stopped by endCountingTime, ticks once a second
 * on its own thread. Each tick posts the elapsed milliseconds on RxMsgBus and calls
 * uploadLiveRoomDuration at each new five-minute mark. The timer thread and the calling thread
 * share the start time, slot counter and upload subscription through volatile fields and a lock on
 * this.
 */
package com.dorredor.liveroom.push.presenter;

import android.content.Context;

import com.dorredor.home.mode.HomeCategoryModel;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.push.model.AudienceInfo;
import com.dorredor.liveroom.push.model.EndLiverRoomModel;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PushPresenter implements PushContract.PushPresenterInf {
    private Context mContext;
    private PushContract.PushView mPushView;

    /**
     * Last user returned by requestLocalUserInfo; a failed request leaves it unchanged.
     */
    private UserCardInfo mLocalUser;

    /**
     * Request subscriptions only; the duration upload is kept apart in mUploadTimeDisposable and
     * is disposed by endCountingTime.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public PushPresenter(Context context, PushContract.PushView pushView) {
        mContext = context;
        mPushView = pushView;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // clear disposes every tracked request so no callback reaches a destroyed view, yet leaves
        // the container reusable; the duration Timer keeps running until endCountingTime is
        // called.
        mDisposables.clear();
    }

    @Override
    public void requestLiveCategory(Observable<ResEntity<List<HomeCategoryModel>>> obser) {
        Disposable disposable = obser.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<HomeCategoryModel>>>() {
                    @Override
                    public void accept(ResEntity<List<HomeCategoryModel>> res) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        mDisposables.add(disposable);
    }

    /**
     * On success stores and forwards res.result, which may itself be null; on error the view gets
     * null, so OnGetLocalUserInfo must accept null.
     */
    @Override
    public void requestLocalUserInfo(Observable<ResEntity<UserCardInfo>> obser) {
        Disposable disposable = obser.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<UserCardInfo>>() {
                    @Override
                    public void accept(ResEntity<UserCardInfo> res) throws Exception {
                        mLocalUser = res.result;
                        mPushView.OnGetLocalUserInfo(mLocalUser);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mPushView.OnGetLocalUserInfo(null);
                    }
                });
        mDisposables.add(disposable);
    }

    @Override
    public void requestRoomAudienceList(Observable<ResEntity<AudienceInfo.AudienceListResult>> obser) {
        Disposable disposable = obser.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<AudienceInfo.AudienceListResult>>() {
                    @Override
                    public void accept(ResEntity<AudienceInfo.AudienceListResult> res) throws Exception {
                        // Only a non-null list reaches the view.
                        List<AudienceInfo> list = res.result != null ? res.result.list : null;
                        if (list != null) {
                            mPushView.onGetAudienceList(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is only logged, and the view is not called.
                        LogUtils.e("requestRoomAudienceList -----  " + throwable);
                    }
                });
        mDisposables.add(disposable);
    }

    @Override
    public void startLiveRoom(Observable<ResEntity<LiveRoomInfo>> obser) {
        Disposable disposable = obser.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<LiveRoomInfo>>() {
                    @Override
                    public void accept(ResEntity<LiveRoomInfo> res) throws Exception {
                        if (res.isOk()) {
                            mPushView.onStartLive(res.result);
                        } else {
                            // Success depends on isOk, not on result being non-null; a failure
                            // passes its string code parsed as an int, so "2" arrives as 2.
                            mPushView.onStartLiveFail(Integer.parseInt(res.code), res.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Stream errors report code 0 with the throwable's message, which may
                        // itself be null; the fixed text is used only for a null throwable.
                        if (throwable != null) {
                            mPushView.onStartLiveFail(0, throwable.getMessage());
                        } else {
                            mPushView.onStartLiveFail(0, "start live fail");
                        }
                    }
                });
        mDisposables.add(disposable);
    }


    @Override
    public void endLiveRoom(Observable<ResEntity<EndLiverRoomModel>> obser) {
        Disposable disposable = obser.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<EndLiverRoomModel>>() {
                    @Override
                    public void accept(ResEntity<EndLiverRoomModel> res) throws Exception {
                        // Forwards res.result whatever isOk says, so onEndLive gets null both for
                        // an empty result and for an error.
                        mPushView.onEndLive(res.result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mPushView.onEndLive(null);
                    }
                });
        mDisposables.add(disposable);
    }

    @Override
    public void updateLiveRoomInfo(Observable<ResEntity<LiveRoomInfo>> obser) {
        Disposable disposable = obser.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<LiveRoomInfo>>() {
                    @Override
                    public void accept(ResEntity<LiveRoomInfo> res) throws Exception {
                        // A response without a result is dropped, and the error branch does
                        // nothing, so the view only ever receives a non-null LiveRoomInfo.
                        if (res.result != null) {
                            mPushView.onUpdateLiveRoomInfo(res.result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        mDisposables.add(disposable);
    }

    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Latest upload subscription: written by the timer thread and disposed by endCountingTime,
     * both under the lock on this.
     */
    private Disposable mUploadTimeDisposable;
    /**
     * Zero means counting is stopped: ticks skip their work and an upload registering then
     * disposes itself.
     */
    private volatile long mStartCountTime; //开始直播时间（毫秒）
    /**
     * Count of five-minute slots already uploaded, so each slot triggers at most one upload.
     */
    private volatile int mUploadedSlots;

    /**
     * Cancels any previous timer and task, resets the start time and slot counter, and schedules a
     * new task every 1000 ms after a 1000 ms delay, so two calls never leave two timers running.
     */
    public void startCountingTime(int roomId) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        mStartCountTime = 0;
        mUploadedSlots = 0;
        // Both Timer and TimerTask are rebuilt because cancelled ones cannot be scheduled again.
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's thread; a zero start time means endCountingTime has run, so
                // the tick does nothing.
                if (mStartCountTime > 0) {
                    int duration = (int) (System.currentTimeMillis() - mStartCountTime);
                    RxMsgBus.getInstance().postEvent("push_live_duration", duration);

                    //五分钟上传一次
                    int slot = duration / 1000 / (5 * 60);
                    // Example: at 610 s elapsed, 610000 / 1000 / 300 gives slot 2; with
                    // mUploadedSlots at 1 an upload runs and the counter becomes 2. The first
                    // upload therefore comes at 300 s, and later ticks in the same slot skip it.
                    boolean isUpload = slot > mUploadedSlots;
                    if (isUpload) {
                        mUploadedSlots = slot;
                        uploadLiveRoomDuration(roomId);
                    }
                }
            }
        };
        // Set after the task is built and before scheduling, so the first tick, about 1000 ms
        // later, reports a duration near 1000.
        mStartCountTime = System.currentTimeMillis();
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    /**
     * Zeroing the start time first makes later ticks skip their work, and makes an upload that
     * takes the lock after this point dispose itself; each later step checks for null, so a call
     * without a prior start does nothing harmful.
     */
    public void endCountingTime() {
        mStartCountTime = 0;
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Pairs with the lock in uploadLiveRoomDuration: either the upload stored its disposable
        // first and is disposed here, or it sees the zero start time and disposes itself.
        synchronized (this) {
            if (mUploadTimeDisposable != null && !mUploadTimeDisposable.isDisposed()) {
                mUploadTimeDisposable.dispose();
            }
        }
        mTimer = null;
        mTimerTask = null;
    }

    /**
     * 上传直播时长
     *
     * @param roomId 房间 id
     */
    private void uploadLiveRoomDuration(int roomId) {
        // Sends "anchor" and the room id as a string. Results are only logged, and with no
        // observeOn both callbacks run on an io thread.
        Disposable disposable = RetrofitServiceFactory.getGrabMealService().uploadLiveRoomDuration("anchor", String.valueOf(roomId))
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ResEntity>() {
                    @Override
                    public void accept(ResEntity res) throws Exception {
                        LogUtils.e("uploadLiveRoomDuration -----  ");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("uploadLiveRoomDuration -----  ");
                    }
                });
        // The request is already subscribed by now; if endCountingTime zeroed the start time
        // meanwhile, it is disposed at once instead of being stored.
        synchronized (this) {
            if (mStartCountTime == 0) {
                disposable.dispose();
                return;
            }
            mUploadTimeDisposable = disposable;
        }
    }
}
