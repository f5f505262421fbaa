/*
 * Loads the home categories: it subscribes to the caller's request on the io scheduler, delivers
 * on the main thread and hands the list to its view. The subscription is kept in a
 * CompositeDisposable that onDestroy clears. onCreate does nothing, so loadCategorys works right
 * after construction.
 */
package com.dorredor.home.presenter;

import com.dorredor.home.mode.HomeCategoryModel;
import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class HomePresenter implements HomeContract.HomePresenter {

    private HomeContract.HomeFragmentView mView;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public HomePresenter(HomeContract.HomeFragmentView mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        mDisposables.clear();
    }

    @Override
    public void loadCategorys(Observable<ResEntity<List<HomeCategoryModel>>> observable) {

        // Failures go to the empty error consumer. The view gets no call, and RxJava does not
        // treat the error as unhandled.
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<HomeCategoryModel>>>() {
                    @Override
                    public void accept(ResEntity<List<HomeCategoryModel>> listResEntity) throws Exception {
                        // The result is passed without a null check. Each category arrives with
                        // isSelect false unless the JSON sets it.
                        mView.setCategorysData(listResEntity.result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }
}
