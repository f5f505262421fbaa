/*
 * A singleton, tag-keyed event bus built on RxJava Flowables. Each registerEvent call creates its
 * own Flowable whose emitter is stored in a list under the tag, and disposing the subscription
 * removes that emitter again. postEvent looks up the tag's emitter list and pushes the event into
 * every emitter. Subscription work runs on the io scheduler and consumers are called on the
 * Android main thread. Only the first registerEvent overload records its Disposable for
 * unRegisterEvent; the lifecycle overload relies on AutoDispose instead.
 */
package com.dorredor.rxmsg;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RxMsgBus {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RxMsgBus mInstance = null;
    private static final String TAG = RxMsgBus.class.getSimpleName();

    public static boolean DEBUG = false;

    /**
     * 单例模式
     */
    private RxMsgBus() {
    }

    public static RxMsgBus getInstance() {
        // The unlocked first check skips synchronization once the instance exists, and the second
        // check inside the lock stops two racing threads from both constructing one.
        if (mInstance == null) {
            synchronized (RxMsgBus.class) {
                if (mInstance == null) {
                    mInstance = new RxMsgBus();
                }
            }
        }
        return mInstance;
    }

    //储存所有事件，一个key对应一类事件，可以有多个事件
    ConcurrentHashMap<Object, List<FlowableEmitter>> flowableEmitterMap = new ConcurrentHashMap<>();

    /**
     * Disposables returned by the first registerEvent overload, grouped by tag so unRegisterEvent
     * can drop them.
     */
    private ConcurrentHashMap<Object, List<Disposable>> disposableMap = new ConcurrentHashMap<>();

    /**
     * Because of subscribeOn(io), the emitter is added to flowableEmitterMap later on an io
     * thread, not inside this call. A postEvent made right after registerEvent can therefore run
     * before the emitter is listed and miss the event.
     */
    public <T> Disposable registerEvent(Object tag, Consumer<? super T> consumer) {
        Disposable disposable = Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(final FlowableEmitter emitter) throws Exception {

                List<FlowableEmitter> mFlowableEmitters = flowableEmitterMap.get(tag);
                if (mFlowableEmitters == null) {
                    mFlowableEmitters = new CopyOnWriteArrayList<>();
                    // putIfAbsent resolves a race between two first subscribers of a tag: the
                    // loser adopts the winner's list, so both emitters end up in the same list.
                    List<FlowableEmitter> existing = flowableEmitterMap.putIfAbsent(tag, mFlowableEmitters);
                    if (existing != null) {
                        mFlowableEmitters = existing;
                    }
                }
                mFlowableEmitters.add(emitter);

                // Runs when the subscriber disposes or the stream ends; it unhooks the emitter so
                // postEvent stops feeding a dead subscriber. The tag's list itself stays in the
                // map, even when it becomes empty.
                emitter.setDisposable(new Disposable() {
                    boolean isDispost = false;

                    @Override
                    public void dispose() {
                        List<FlowableEmitter> mFlowableEmitters = flowableEmitterMap.get(tag);
                        if (mFlowableEmitters != null) {
                            mFlowableEmitters.remove(emitter);
                        }
                        isDispost = true;

                    }

                    @Override
                    public boolean isDisposed() {
                        return isDispost;
                    }
                });
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
        // Records the subscription under its tag; the caller still receives the Disposable and
        // should pass it to unRegisterEvent later.
        List<Disposable> list = disposableMap.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            disposableMap.put(tag, list);
        }
        list.add(disposable);
        return disposable;
    }

    /**
     * Same emitter registration as the first overload, but the subscription is disposed
     * automatically when the provider's lifecycle scope ends. Nothing is returned or stored in
     * disposableMap, so unRegisterEvent cannot target it.
     */
    public <T> void registerEvent(AndroidLifecycleScopeProvider provider, Object tag, Consumer<? super T> consumer) {
        Flowable.<T>create(emitter -> {

            List<FlowableEmitter> mFlowableEmitters = flowableEmitterMap.get(tag);
            if (mFlowableEmitters == null) {
                mFlowableEmitters = new CopyOnWriteArrayList<>();
                List<FlowableEmitter> existing = flowableEmitterMap.putIfAbsent(tag, mFlowableEmitters);
                if (existing != null) {
                    mFlowableEmitters = existing;
                }
            }
            mFlowableEmitters.add(emitter);

            emitter.setDisposable(new Disposable() {
                boolean isDispost = false;

                @Override
                public void dispose() {
                    List<FlowableEmitter> mFlowableEmitters = flowableEmitterMap.get(tag);
                    if (mFlowableEmitters != null) {
                        mFlowableEmitters.remove(emitter);
                    }
                    isDispost = true;

                }

                @Override
                public boolean isDisposed() {
                    return isDispost;
                }
            });
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(consumer);

    }

    /**
     * 卸载订阅
     *
     * @param tag
     * @param subscribe
     */
    public void unRegisterEvent(Object tag, Disposable subscribe) {
        // Dropping the Disposable from the tag's list and then disposing it triggers the emitter's
        // own dispose hook, which removes the emitter from flowableEmitterMap. A null Disposable
        // does nothing.
        List<Disposable> list = disposableMap.get(tag);
        if (subscribe != null) {
            if (list != null) {
                list.remove(subscribe);
            }
            if (!subscribe.isDisposed()) {
                subscribe.dispose();
            }
        }
    }


    /**
     * 发送事件
     *
     * @param tag   区别事件的标志
     * @param event 事件
     */
    public void postEvent(Object tag, Object event) {
        if (flowableEmitterMap == null) {
            return;
        }
        // RxJava 3 rejects null in onNext, so a null event is replaced by a plain Object and
        // listeners still get a signal. For example, postEvent(tag, null) delivers a new Object().
        if (event == null) {
            event = new Object();
        }
        List<FlowableEmitter> mFlowableEmitters = flowableEmitterMap.get(tag);

        if (!isEmpty(mFlowableEmitters)) {

            // The CopyOnWriteArrayList is iterated over a snapshot, so an emitter disposed during
            // the loop still gets this event and no ConcurrentModificationException is raised.
            // onNext is called on the posting thread, and observeOn moves delivery to the main
            // thread.
            for (FlowableEmitter mFlowableEmitter : mFlowableEmitters) {
                if (mFlowableEmitter != null) {
                    mFlowableEmitter.onNext(event);
                }
            }

        }

    }


    private static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Forgets every emitter, so later posts reach nobody. The subscriptions themselves are not
     * disposed or completed, and disposableMap keeps its entries.
     */
    public void clear() {

        for (Object tag : flowableEmitterMap.keySet()) {
            List<FlowableEmitter> mFlowableEmitters = flowableEmitterMap.get(tag);
            if (mFlowableEmitters != null) {
                mFlowableEmitters.clear();
            }
        }

        flowableEmitterMap.clear();
    }
}
