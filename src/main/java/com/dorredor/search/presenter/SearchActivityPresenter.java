/*
 * Loads the recommended topic list for the search screen and hands it to the view.
 * requestRecomendTopicList fetches on an io thread, delivers on the main thread, and keeps the
 * subscription so onDestroy can cancel it, while onCreate does nothing.
 */
package com.dorredor.search.presenter;

import com.dorredor.http.RetrofitServiceFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;


public class SearchActivityPresenter implements SearchContract.SearchPresenterInf {
    private SearchContract.SearchViewInf mView;

    public SearchActivityPresenter(SearchContract.SearchViewInf view) {
        this.mView = view;
    }

    /**
     * Holds only the latest request: each requestRecomendTopicList call replaces it, so onDestroy
     * disposes only that one.
     */
    private Disposable mRecomendTopicDisposable;

    @Override
    public void onCreate() {
    }

    @Override
    public void requestRecomendTopicList() {
        mRecomendTopicDisposable = RetrofitServiceFactory.getGrabMealService()
                .getRecommendTopicRoom()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // The view is called only for a non-null result; errors go to the empty
                    // handler and produce no callback.
                    if (res.result != null) {
                        mView.onGetRecomendTopicList(res.result);
                    }
                }, throwable -> {
                });
    }

    @Override
    public void onDestroy() {
        // The null check covers onDestroy before any request; isDisposed skips a subscription that
        // has already ended.
        if (mRecomendTopicDisposable != null && !mRecomendTopicDisposable.isDisposed()) {
            mRecomendTopicDisposable.dispose();
        }
    }
}
