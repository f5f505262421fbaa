/*
 * Presents the recommended home tab: it runs each content request the view asks for on the io
 * scheduler and delivers the results on the Android main thread. Every subscription lands in one
 * shared CompositeDisposable, which onDestroy clears to stop pending loads from calling the view.
 * The loads do not depend on each other, so they may start and finish in any order. Live blocks
 * can come from a local source with a remote fallback. Only the single-source live load logs its
 * errors; every other error consumer is empty, so a failure gives the view no callback.
 */
package com.dorredor.home.presenter;

import com.dorredor.home.mode.HomeBannerModel;
import com.dorredor.home.mode.HomeGameModel;
import com.dorredor.home.mode.HomeRankAnchorModel;
import com.dorredor.home.mode.HomeRankTopListModel;
import com.dorredor.home.mode.RecommBlockMode;
import com.dorredor.race.model.RaceListItemModel;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class HomeChildRecommPresenter implements HomeChildRecommContract.HomeRecommPresenter {

    /**
     * Set once in the constructor and called only from consumers that run on the main thread.
     */
    private HomeChildRecommContract.HomeChildFragmentView mView;

    /**
     * Shared by every load method, so one clear in onDestroy cancels all of them at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public HomeChildRecommPresenter(HomeChildRecommContract.HomeChildFragmentView mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void loadBanners(Observable<ResEntity<List<HomeBannerModel>>> observable) {

        // The banner result goes to showBanner without a null check, unlike the match and ranking
        // loads below.
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<HomeBannerModel>>>() {
                    @Override
                    public void accept(ResEntity<List<HomeBannerModel>> listResEntity) throws Throwable {

                        mView.showBanner(listResEntity.result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Disposes every tracked load but keeps the container usable for loads started later.
        mDisposables.clear();
    }

    @Override
    public void loadHomeRecommLives(Observable<List<RecommBlockMode>> observable) {
        // Each emitted list goes to setLivesData unchanged. A failure is turned into text and
        // written to the error log instead of reaching the view.
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RecommBlockMode>>() {
                    @Override
                    public void accept(List<RecommBlockMode> recommBlockModes) throws Exception {
                        mView.setLivesData(recommBlockModes);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtils.e(ThrowableConvertUtils.convertThrowable2String(throwable));
                    }
                }));
    }

    /**
     * localSource is subscribed first, and flatMap picks an inner source for each list it emits.
     * Example: if local emits an empty list, remoteSource is subscribed and its lists reach
     * setLivesData. If local emits two blocks, those two blocks go to the view and remoteSource is
     * not subscribed for that emission.
     */
    @Override
    public void loadHomeRecommLives(Observable<List<RecommBlockMode>> localSource, Observable<List<RecommBlockMode>> remoteSource) {

        // Use the local data when it is not empty, otherwise fall back to the remote source
        mDisposables.add(localSource.flatMap(new io.reactivex.rxjava3.functions.Function<List<RecommBlockMode>, ObservableSource<List<RecommBlockMode>>>() {
                    @Override
                    public ObservableSource<List<RecommBlockMode>> apply(List<RecommBlockMode> recommBlockModes) throws Exception {
                        // A null list and an empty list are treated alike: both fall through to
                        // the remote source.
                        if (recommBlockModes!=null && !recommBlockModes.isEmpty()){
                           // Wraps the already-loaded local list so that flatMap receives an
                           // ObservableSource.
                           return Observable.create(new ObservableOnSubscribe<List<RecommBlockMode>>() {
                                @Override
                                public void subscribe(@NonNull ObservableEmitter<List<RecommBlockMode>> emitter) throws Throwable {
                                    // Emits the same list instance that localSource produced, with
                                    // no copy.
                                    emitter.onNext(recommBlockModes);
                                }
                            });
                        }
                        // remoteSource is returned as is, so it is subscribed only when this
                        // branch is taken.
                        return remoteSource;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RecommBlockMode>>() {
                    @Override
                    public void accept(List<RecommBlockMode> recommBlockModes) throws Exception {
                        // Receives the local list, or each list the remote source emits, on the
                        // main thread.
                        mView.setLivesData(recommBlockModes);
                    }
                }, new Consumer<Throwable>() {
                    // Errors from either source end here and produce no view callback.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                }));
    }

    @Override
    public void loadHomeGames(Observable<ResEntity<List<HomeGameModel>>> observable) {

        // Same io-to-main scheduling as the other loads. The games list goes to setGamesData as
        // is, even when it is null.
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<HomeGameModel>>>() {
                    @Override
                    public void accept(ResEntity<List<HomeGameModel>> listResEntity) throws Throwable {
                        mView.setGamesData(listResEntity.result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                }));
    }

    @Override
    public void loadHomeMatchList(Observable<ResEntity<List<RaceListItemModel>>> listResEntity) {
        // The parameter named listResEntity is the request observable. Inside accept, the
        // consumer's own parameter of the same name shadows it.
        mDisposables.add(listResEntity.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<RaceListItemModel>>>() {
                    @Override
                    public void accept(ResEntity<List<RaceListItemModel>> listResEntity) throws Throwable {
                        // A null result is skipped and the view is left untouched. An empty list
                        // still goes through.
                        if (listResEntity.result != null){
                            mView.setMatchList(listResEntity.result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                }));
    }

    @Override
    public void loadRankTopList(Observable<ResEntity<List<HomeRankTopListModel>>> observable) {
        // Each board in the result keeps its own item list, which reaches setRankTopList intact.
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<HomeRankTopListModel>>>() {
                    @Override
                    public void accept(ResEntity<List<HomeRankTopListModel>> listResEntity) throws Throwable {
                        // Same null guard as the match list: a missing result leaves the view
                        // unchanged.
                        if (listResEntity.result != null){
                            mView.setRankTopList(listResEntity.result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                }));
    }

    @Override
    public void loadRankAnchorList(Observable<ResEntity<List<HomeRankAnchorModel>>> observable) {
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<HomeRankAnchorModel>>>() {
                    @Override
                    public void accept(ResEntity<List<HomeRankAnchorModel>> listResEntity) throws Throwable {
                        // A null anchor list is dropped here, so setRankAnchorList only ever
                        // receives a list.
                        if (listResEntity.result != null){
                            mView.setRankAnchorList(listResEntity.result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                }));
    }
}
