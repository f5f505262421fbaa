/*
 * Follows and unfollows a user by id. Both methods first check the login state through
 * AccountManager. When no one is logged in they show a toast instead of calling the server.
 * Otherwise they send the id as a string on an IO thread and report back on the main thread,
 * passing the caller's position through unchanged.
 */
package com.dorredor.mine.presenter;

import com.dorredor.base.BaseApplication;
import com.dorredor.http.AccountManager;
import com.dorredor.http.GrabMealService;
import com.dorredor.http.RetrofitServiceFactory;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FollowPresenter implements FollowContract.Presenter {
    private GrabMealService grabMealService = RetrofitServiceFactory.getGrabMealService();
    private FollowContract.View mView;

    public FollowPresenter(FollowContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void addFollow(long followId, int position) {

        // With no login the method returns after the toast, so neither view callback fires for
        // this attempt.
        if (!AccountManager.getInstance().isLogined()) {
            ToastUtils.showToast(BaseApplication.getApplication(), "请先登录");
            return;
        }

        // followId is a long, but the service takes a String; for example, 42L goes out as "42".
        grabMealService.addFocus(String.valueOf(followId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Only a parsed code of 0 counts as success. Any other code goes to
                    // addFollowFail together with the server message.
                    int code = Integer.valueOf(entity.code);
                    if (code == 0) {
                        mView.addFollowSuccess(position);
                    } else {
                        mView.addFollowFail(code, entity.message);

                    }
                }, e -> {
                    // Errors thrown by the call are reported as code -1 with a message converted
                    // from the throwable.
                    mView.addFollowFail(-1, ThrowableConvertUtils.convertThrowable2String(e));
                });
    }

    @Override
    public void cancleFollow(long followId, int position) {

        // Same login guard as addFollow.
        if (!AccountManager.getInstance().isLogined()) {
            ToastUtils.showToast(BaseApplication.getApplication(), "请先登录");
            return;
        }

        grabMealService.deleteFocus(String.valueOf(followId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Same code-0 rule as addFollow, routed to the cancel callbacks with the same
                    // position.
                    int code = Integer.valueOf(entity.code);
                    if (code == 0) {
                        mView.cancleFollowSuccess(position);
                    } else {
                        mView.cancleFollowFail(code, entity.message);

                    }
                }, e -> {
                    mView.cancleFollowFail(-1, ThrowableConvertUtils.convertThrowable2String(e));
                });
    }
}
