/*
 * Polls the day contribution ranking for a live room every ten seconds and republishes each
 * successful result through one static BehaviorSubject. Any number of screens can subscribe, with
 * or without lifecycle binding, and each gets the latest ranking on subscribe and then every
 * update. The poll is held in one static Disposable, so starting a new room's poll stops the
 * previous one.
 */
package com.dorredor.rxmsg.event;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.liveroom.pull.model.ContributeRankModel;
import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

/**
 * 直播间贡献日榜数据
 */
public class ContributeRankDataEvent {

    /**
     * A BehaviorSubject keeps the last ranking, so a subscriber that joins between polls gets the
     * current data at once instead of waiting up to ten seconds.
     */
    private static BehaviorSubject<ContributeRankModel> mDataEvent;
    /**
     * The running poll. Only one exists at a time, because each start disposes the previous one
     * first.
     */
    private static Disposable mDisposable;

    static {
        mDataEvent = BehaviorSubject.create();
    }

    /**
     * 每10秒获取一次日榜数据
     */
    public static void getContributeDayRankData(String roomId) {
        // Stops any poll already running, e.g. for the previous room, so two rooms never push into
        // the shared subject at once.
        clearDisposable();

        // The first tick fires immediately and later ones every 10 s. flatMap does not cancel an
        // earlier request, so if a response takes longer than 10 s, two requests can be in flight
        // and their results arrive in completion order.
        mDisposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<ResEntity<ContributeRankModel>>>() {
                    @Override
                    public ObservableSource<ResEntity<ContributeRankModel>> apply(Long aLong) throws Exception {
                        // A failed request is skipped, so the polling goes on with the next tick.
                        return RetrofitServiceFactory.getGrabMealService().getLiveRoomDayRank(roomId).onErrorComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<ContributeRankModel>>() {
                    @Override
                    public void accept(ResEntity<ContributeRankModel> entity) throws Exception {
                        // Only a successful response that carries a non-null result reaches
                        // subscribers; any other response is silently skipped.
                        if (entity.isOk() && entity != null) {
                            if (entity.result != null) {
                                pushEvent(entity.result);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Any other error ends the whole interval chain. Polling stays stopped until
                    // getContributeDayRankData is called again.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    /**
     * 通知榜单数据变化
     *
     * @param data
     */
    public static void pushEvent(ContributeRankModel data) {
        // Public so other code can push a ranking directly. It then reaches the same subscribers
        // as polled data and replaces the cached value.
        mDataEvent.onNext(data);
    }

    /**
     * 添加监听,在Activity#onDestroy或Fragment#onDestroyView()中需要解绑
     *
     * @param consumer
     */
    public static Disposable subscrible(Consumer<ContributeRankModel> consumer) {
        // The caller owns the returned Disposable and must dispose it, for example through
        // unSubscrble. Errors are only printed.
        return mDataEvent.subscribe(consumer, Throwable::printStackTrace);
    }

    public static Disposable subscrible(LifecycleOwner owner, Consumer<ContributeRankModel> consumer) {
        // AutoDispose ends this subscription when the owner reaches ON_DESTROY, so the caller does
        // not need to unsubscribe manually.
        return mDataEvent.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.
                from(owner, Lifecycle.Event.ON_DESTROY))).
                subscribe(consumer, Throwable::printStackTrace);
    }

    /**
     * 取消订阅
     *
     * @param disposable
     */
    public static void unSubscrble(Disposable disposable) {
        // Accepts null and already-disposed values, so it can be called unconditionally from
        // teardown code.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void clearDisposable() {
        // Stops polling only. The subject keeps its last value, so a later subscriber still
        // receives the previous room's ranking until new data is pushed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
