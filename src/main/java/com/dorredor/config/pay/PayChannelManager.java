/*
 * Keeps the payment channel list fetched from the server on one lazily built shared instance.
 * getChannels requests the list off the main thread and swaps in the received list on the main
 * thread. getPayChannelModels returns whatever list is current, which is empty until a response
 * arrives.
 */
package com.dorredor.config.pay;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.dorredor.http.RetrofitServiceFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PayChannelManager {
    /**
     * Starts as an empty list; getChannels replaces the reference rather than filling it, so a
     * list that a caller obtained earlier is not updated.
     */
    private List<PayChannelModel> mPayChannelModels;

    private static PayChannelManager instance;

    private PayChannelManager() {
        mPayChannelModels = new ArrayList<>();
    }

    public static PayChannelManager getInstance() {
        if (instance == null) {
            synchronized (PayChannelManager.class) {
                if (instance == null)
                    instance = new PayChannelManager();
            }
        }
        return instance;
    }

    public List<PayChannelModel> getPayChannelModels() {
        return mPayChannelModels;
    }

    public void getChannels(AndroidLifecycleScopeProvider scopeProvider) {
        RetrofitServiceFactory.getGrabMealService().getPayChannels("pingPayConfigAndroid")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(result -> {
                    // A null response, or a failure (whose handler is empty), keeps the previous
                    // list.
                    if (result == null) {
                        return;
                    }
                    mPayChannelModels = result.result;
                }, throwable -> {

                });
    }

}
