/*
 * Presents a home child tab: it subscribes to a live-list request supplied by the caller, off the
 * main thread, and hands the result to its view. The subscription goes into one
 * CompositeDisposable, which onDestroy clears so that no later callback reaches the view. onCreate
 * does nothing, so loadHomeLives may be called any time after construction.
 */
package com.dorredor.home.presenter;

import com.dorredor.home.mode.HomeLiveEntity;
import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HomeChildPresenter implements HomeChildContract.HomeChildPresenter {

    private HomeChildContract.HomeChildFragmentView mView;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public HomeChildPresenter(HomeChildContract.HomeChildFragmentView mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void loadHomeLives(Observable<ResEntity<HomeLiveEntity>> observable) {

        // The request runs on the io scheduler and the results arrive on the Android main thread,
        // so both view callbacks may touch the UI.
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<HomeLiveEntity>>() {
                    @Override
                    public void accept(ResEntity<HomeLiveEntity> listResEntity) throws Exception {
                        // Only the result payload of the wrapper goes to the view, with no null
                        // check.
                        mView.setLivesData(listResEntity.result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.loadLivesDataFail();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // clear disposes the pending load but keeps the container usable, so a load started
        // afterwards is still tracked.
        mDisposables.clear();
    }
}
