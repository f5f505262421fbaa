/*
 * Fetches the sign key config on an IO thread and hands its signKey string to the view on the main
 * thread. The request stays tied to the owner's lifecycle until ON_DESTROY. Only a non-null result
 * leads to a view callback.
 */
package com.dorredor.mine.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.dorredor.http.GrabMealService;
import com.dorredor.http.RetrofitServiceFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;

public class SignKeyPresenter implements SignKeyContract.Presenter {

    private GrabMealService grabMealService = RetrofitServiceFactory.getGrabMealService();

    /**
     * owner decides when AutoDispose drops the subscription, at its ON_DESTROY event.
     */
    private SignKeyContract.View mView;
    private LifecycleOwner owner;

    public SignKeyPresenter(SignKeyContract.View mView, LifecycleOwner owner) {
        this.mView = mView;
        this.owner = owner;
    }

    @Override
    public void getSignKeyConfig() {
        grabMealService.getSignKeyConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(entity -> {
                    if (entity.result != null) {
                        // The result is cast to SignKeyCfgModel, and only signKey is passed to the
                        // view.
                        mView.OnGetSignKeySuccess(((SignKeyCfgModel) entity.result).signKey);
                    }
                }, e -> {

                });
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing SignKeyPresenter. It holds
     * signKey and version strings.
     */
    public class SignKeyCfgModel implements Serializable {

        public String signKey;
        public String version;
    }
}
