/*
 * Runs a gift-sending request built by the caller and passes the outcome to the view given to the
 * constructor. The request runs on the IO scheduler and its result is handled on the main thread.
 * An OK response replaces the cached user's asset before the view's success callback receives the
 * caller's index. Any other response, or a non-null error, goes to the failure callback. Each
 * subscription is held in one shared composite so that onDestroy can cancel the requests still
 * pending.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.presenter;

import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class GiftListPresenter implements GiftListContract.GiftListPresenter {
    private GiftListContract.GiftListView mGiftListView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public GiftListPresenter(GiftListContract.GiftListView giftListView) {
        mGiftListView = giftListView;
    }

    @Override
    public void sendGift(final int which,
                         Observable<ResEntity<User.AssetBean>> observable) {
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<User.AssetBean>>() {
                    @Override
                    public void accept(ResEntity<User.AssetBean> assetBeanResEntity) throws Exception {
                        if (assetBeanResEntity.isOk()) {
                            User user = AccountManager.getInstance().getUser();
                            // The user is written back through the account manager so that later
                            // reads of the account return the new asset.
                            user.asset = assetBeanResEntity.result;
                            AccountManager.getInstance().setUser(user);
                            mGiftListView.onSendGiftSuc(which);
                        } else {
                            // The response code is a string and is parsed into the int that the
                            // view expects.
                            mGiftListView.onSendGiftFail(Integer.parseInt(assetBeanResEntity.code), assetBeanResEntity.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e != null) {
                            // Errors in the stream are reported with code 0 and the throwable's
                            // message.
                            mGiftListView.onSendGiftFail(0, e.getMessage());
                        }
                    }
                }));

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // clear() disposes pending requests but leaves the composite usable, so a later sendGift
        // can still add to it.
        mDisposables.clear();
    }
}
