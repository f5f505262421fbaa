/*
 * Sends profile edits to the same updateUserInfoNew endpoint. updateUserInfo posts birthday,
 * figureUrl and gender from the given User, while updateNickname posts nickname and authCode, so
 * each request carries only its own keys. Both run on an IO thread, treat code 0 as success and
 * report every other outcome through OnUpdateUserFail.
 */
package com.dorredor.mine.presenter;

import com.dorredor.entity.User;
import com.dorredor.http.GrabMealService;
import com.dorredor.http.RetrofitServiceFactory;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UpdateUserInfoPresenter implements UpdateUserInfoContract.Presenter {

    private GrabMealService grabMealService = RetrofitServiceFactory.getGrabMealService();

    private UpdateUserInfoContract.View mView;

    public UpdateUserInfoPresenter(UpdateUserInfoContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void updateUserInfo(User user) {

        // Only these three keys are sent; other User fields stay out of this request.
        Map map = new HashMap();
        map.put("birthday",user.birthday);
        map.put("figureUrl", user.figureUrl);
        map.put("gender", user.gender);

        grabMealService.updateUserInfoNew(RequestUtils.createMapBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // The code arrives as a string and 0 means success. For example, "0" calls
                    // OnUpdateUserSuccess, while "2" passes 2 and the server message to
                    // OnUpdateUserFail.
                    int code = Integer.valueOf(entity.code);
                    if (code == 0) {
                        mView.OnUpdateUserSuccess();
                    } else {
                        mView.OnUpdateUserFail(Integer.valueOf(entity.code), entity.message);
                    }
                }, e -> {
                    // Errors thrown by the call become code -1 with a message converted from the
                    // throwable.
                    mView.OnUpdateUserFail(-1, ThrowableConvertUtils.convertThrowable2String(e));
                });

    }

    @Override
    public void updateNickname(String nickName, String authCode) {

        // A nickname change carries authCode, so it builds its own map instead of going through
        // updateUserInfo.
        Map map = new HashMap();
        map.put("nickname", nickName);
        map.put("authCode", authCode);

        grabMealService.updateUserInfoNew(RequestUtils.createMapBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Same code-0 rule and callbacks as updateUserInfo, so the view cannot tell
                    // which of the two requests finished.
                    int code = Integer.valueOf(entity.code);
                    if (code == 0) {
                        mView.OnUpdateUserSuccess();
                    } else {
                        mView.OnUpdateUserFail(Integer.valueOf(entity.code), entity.message);
                    }
                }, e -> {
                    mView.OnUpdateUserFail(-1, ThrowableConvertUtils.convertThrowable2String(e));
                });


    }


}
