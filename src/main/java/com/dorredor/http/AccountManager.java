/*
 * Keeps the signed-in user and auth token in one process-wide instance and restores both from a
 * preferences file when that instance is built. Each login flow (token auto-login, one-key, SMS
 * code, password, third-party) has the same shape: call a login endpoint, store the returned
 * token, fetch the user, bind the push alias, then log into IM, and on IM success call
 * postLoginSuccess. Logout and account removal go through localLogout, which wipes the stored
 * state and then starts a guest login. Every network chain subscribes on the io scheduler,
 * delivers on the main thread and is disposed through the caller's lifecycle scope, so callbacks
 * arrive on the main thread. The class also sends SMS codes with a shared 60-second countdown,
 * renders blurred live-pause images to files, and plays SVGA status icons.
 */
package com.dorredor.http;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.Constants;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.entity.Guest;
import com.dorredor.entity.User;
import com.dorredor.im.IMValueCallback;
import com.dorredor.im.TCIMManager;
import com.dorredor.mine.model.ShanyanResultModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.util.ViewUtil;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.api.api.ResponseException;
import com.veldelor.grab.api.function.ResEntityFunction;
import com.veldelor.grab.api.function.ResEntitySimpleFunction;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.ApkUtils;
import com.veldelor.grab.utils.FileUtils;
import com.veldelor.grab.utils.ImageUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SpUtils;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.utils.glide.GlideApp;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 账号管理器
 */
public class AccountManager {

    /**
     * Marked volatile so the double-checked locking in getInstance cannot hand another thread a
     * reference to a half-built instance.
     */
    private static volatile AccountManager instance;

    /**
     * Preferences file that holds the user and token under the two keys below; the constructor
     * reads it, while saveToken, postLoginSuccess, guestLogin and localLogout write to it or clear
     * it.
     */
    private final String accountFileName = "account_file";

    private final String USER = "user";
    private final String TOKEN = "token";

    /**
     * Current user. It is replaced as a whole on each successful login fetch and set to null by
     * guestLogin, localLogout and some IM login failures. The initial new User() is overwritten at
     * once by the constructor with whatever the preferences file returns.
     */
    User user = new User();

    /**
     * Set only by guestLogin from the guest login response; nothing else in this class writes it.
     */
    private Guest mGuest;

    /**
     * In-memory copy of the token. localLogout sets it to "" while guestLogin and IM failures set
     * it to null; getToken treats both as empty and falls back to the preferences file.
     */
    String token;

    SpUtils spUtils;

    /**
     * Holds only the countdown started last. startTime overwrites the reference, so
     * cancelCountDownTimer stops just that one.
     */
    private CountDownTimer timer;

    /**
     * codeType values sent with SMS code requests. TIP_OFF, ASSIGN_NICENUM and CHANGE_NICKNAME are
     * used by the dedicated senders below. Callers pass the others to getSmsCode.
     */
    public static final String PHONE_CODE_TYPE_LOGIN = "LOGIN";

    public static final String PHONE_CODE_TYPE_BIND_PHONE = "BIND_PHONE";

    public static final String PHONE_CODE_TYPE_UN_BIND_PHONE = "UNBIND_PHONE";

    public static final String PHONE_CODE_TYPE_BANK_CARD = "BANK_CARD";

    public static final String PHONE_CODE_TYPE_TIP_OFF = "TIP_OFF";

    public static final String PHONE_CODE_GOOD_ID = "ASSIGN_NICENUM";

    public static final String PHONE_CODE_TYPE_CHANGE_NICKNAME = "CHANGE_NICKNAME";


    /**
     * Created once with the singleton and shared by every request method here.
     */
    private GrabMealService grabMealService = RetrofitServiceFactory.getGrabMealService();


    /**
     * Checks for null before locking and again after, so the lock is taken only while the instance
     * is still unset and a race cannot build two managers.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    /**
     * Restores the user stored by postLoginSuccess and the token stored by saveToken, so a
     * restarted app keeps its last session without a network call.
     */
    private AccountManager() {
        spUtils = new SpUtils(BaseApplication.getApplication(), accountFileName);
        user = spUtils.getObjectData(USER, User.class);
        token = spUtils.getStringData(TOKEN, "");
    }


    public User getUser() {
        return this.user;
    }

    /**
     * Changes only the in-memory user and broadcasts login_success_event. It neither writes the
     * preferences file nor sets isLogin.
     */
    public void setUser(User user) {
        this.user = user;
        RxMsgBus.getInstance().postEvent("login_success_event", "");
    }

    public Guest getGuest() {
        return mGuest;
    }

    /**
     * Returns the cached token when non-empty, otherwise the stored one, and "" when neither
     * exists. For example, after an IM failure nulls the field, this still returns the token that
     * saveToken wrote to disk.
     */
    public String getToken() {
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        return spUtils.getStringData(TOKEN, "");
    }

    /**
     * Returns "" rather than null when no user is present, so callers can compare or concatenate
     * without a null check; user.id itself may still be null.
     */
    public String getUid() {
        if (user != null) {
            return user.id;
        }
        return "";
    }

    /**
     * Writes memory and disk together. The login chains call it inside flatMap on the io thread,
     * before getUserInfo is requested, so the new token is in place when that request is made.
     */
    public void saveToken(String token) {
        this.token = token;
        spUtils.putData(TOKEN, token);
    }

    /**
     * Based on the isLogin flag, which the login flows set, either before or after the IM login
     * depending on the flow; a user without that flag counts as logged out.
     */
    public boolean isLogined() {
        if (user != null) {
            return user.isLogin;
        }
        return false;
    }

    /**
     * A phone counts as bound when the user's phone string is non-empty.
     */
    public boolean isBindPhone() {
        return user != null && !TextUtils.isEmpty(user.phone);
    }

    /**
     * WeChat counts as bound when openwxid is non-empty; updateUserThirdPlatformInfo sets it after
     * a successful WeChat bind.
     */
    public boolean isBindWX() {
        return user != null && !TextUtils.isEmpty(user.openwxid);
    }

    /**
     * 是否主播
     */
    public boolean isLiverAuth() {
        // Only the exact value 1 counts; any other anchor value, or no user, gives false.
        return user != null && user.anchor == 1;
    }

    /**
     * 实名认证
     */
    public boolean isRealNameAuth() {
        // Same rule as above: realNameAuth must equal 1.
        return user != null && user.realNameAuth == 1;
    }

    /**
     * 是否有密码
     */
    public boolean hasPassword() {
        // Decided by whether username is non-empty; no password field is read.
        return user != null && !TextUtils.isEmpty(user.username);
    }

    /**
     * TextUtils.equals is null-safe, so a user whose id is null matches a null userId and returns
     * true.
     */
    public boolean userIsMySelf(String userId) {
        if (user != null) {
            return TextUtils.equals(user.id, userId);
        }
        return false;
    }

    /**
     * Server code matched by accountBlock; when a failed login carries it, the session is wiped
     * and the blocked dialog is shown.
     */
    public static final int ACCOUNT_BLOCK_CODE = 1017;//账号被封禁，不允许登录返回码

    //自动登录
    public void autoLogin(Context mContext, AndroidLifecycleScopeProvider provider, AccountCallBack back) {

        // With no token at all there is nothing to resume, so this returns without calling back;
        // callers get neither onSuccess nor onError.
        if (TextUtils.isEmpty(getToken())) {
            return;
        }
        // The login response is checked inside flatMap. A non-ok entity is thrown as a
        // ResponseException, which skips the user fetch and reaches the error consumer below with
        // its code intact for accountBlock.
        grabMealService.autoLogin()
                .flatMap(entity -> {
                    if (!entity.isOk()) {
                        throw new ResponseException(entity.code, entity.message);
                    }
                    //自动登录成功后保存token
                    saveToken(entity.result);
                    return grabMealService.getUserInfo();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(entity -> {
                    // In this flow isLogin is set only after the IM login succeeds, so isLogined
                    // stays false while the IM step is pending.
                    if (entity.isOk()) {
                        user = entity.result;
                        //绑定推送别名
                        PushManager.getInstance().bindAlias(BaseApplication.getApplication(), user.id);
                        //登录腾讯im
                        TCIMManager.getInstance().login(new IMValueCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                postLoginSuccess();
                                user.isLogin = true;
                                if (back != null) {
                                    back.onSuccess();
                                }
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                // Clears only the in-memory state. The token on disk stays, so
                                // getToken still returns it and a later autoLogin can retry.
                                user = null;
                                token = null;
                                if (back != null) {
                                    back.onError(errMsg);
                                }
                            }
                        });

                    } else if (back != null) {
                        // A non-ok user-info response reports the server message; no state is
                        // cleared.
                        back.onError(entity.message);
                    }
                }, throwable -> {
                    // Runs for network errors and for the ResponseException thrown above.
                    // accountBlock acts only on code 1017, and back still gets the converted
                    // message in that case too.
                    accountBlock(mContext, provider, throwable);
                    String errorMsg = ThrowableConvertUtils.convertThrowable2String(throwable);
                    if (back != null) {
                        back.onError(errorMsg);
                    }
                });
    }

    //一键登录
    public void oneKeyLogin(Context mContext, AndroidLifecycleScopeProvider provider, ShanyanResultModel shanyanResultModel, AccountCallBack back) {
        // The one-key login result model is sent as a JSON body built with Gson.
        String authData = new Gson().toJson(shanyanResultModel);
        grabMealService.oneKeyLogin(RequestUtils.createJsonBody(authData)).map(new ResEntityFunction<String>())
                .flatMap(entity -> {
                    if (!entity.isOk()) {
                        throw new ResponseException(entity.code, entity.message);
                    }
                    // 登录成功后保存token
                    saveToken(entity.result);

                    return grabMealService.getUserInfo();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(userResEntity -> {
                    // When the response or its result is null, no callback is invoked at all and
                    // the caller is never told the outcome.
                    if (userResEntity != null && userResEntity.result != null) {
                        user = userResEntity.result;
                        // Unlike autoLogin, this marks the user logged in before IM login, so
                        // isLogined is already true even if the IM step then fails.
                        user.isLogin = true;

                        //绑定推送别名
                        PushManager.getInstance().bindAlias(BaseApplication.getApplication(), user.id);

                        TCIMManager.getInstance().login(new IMValueCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                postLoginSuccess();
                                if (back != null) {
                                    back.onSuccess();
                                }
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                // An IM failure here keeps the user and token, so the account
                                // stays marked logged in locally while back receives the error.
                                if (back != null) {
                                    back.onError(errMsg);
                                }
                            }
                        });
                    }

                }, throwable -> {
                    accountBlock(mContext, provider, throwable);
                    String errorMsg = ThrowableConvertUtils.convertThrowable2String(throwable);
                    if (back != null) {
                        back.onError(errorMsg);
                    }
                });
    }

    //验证码登录
    public void verificationLogin(Context mContext, AndroidLifecycleScopeProvider provider, String areaCode, String phoneNum, String authCode,
                                  String inviteCode, AccountCallBack back) {
        // Field names must match what the server expects; a null inviteCode is put into the map as
        // is.
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("authCode", authCode);
        map.put("inviteCode", inviteCode);
        map.put("phoneNum", phoneNum);
        // The login endpoint returns the token as a String result; flatMap swaps it for the
        // user-info request once the token is saved.
        grabMealService.verificationLogin(RequestUtils.createMapBody(map))
                .map(new ResEntityFunction<>())
                .flatMap(new Function<ResEntity<String>, ObservableSource<ResEntity<User>>>() {
                    @Override
                    public ObservableSource<ResEntity<User>> apply(ResEntity<String> entity) throws Throwable {
                        if (!entity.isOk()) {
                            throw new ResponseException(entity.code, entity.message);
                        }
                        //登录成功后保存token
                        saveToken(entity.result);
                        return grabMealService.getUserInfo();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(entity -> {
                    // Same completion steps as autoLogin: isLogin waits for IM success, and an IM
                    // failure clears the in-memory user and token.
                    if (entity.isOk()) {
                        user = entity.result;
                        //绑定推送别名
                        PushManager.getInstance().bindAlias(BaseApplication.getApplication(), user.id);
                        //登录腾讯im
                        TCIMManager.getInstance().login(new IMValueCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                postLoginSuccess();
                                user.isLogin = true;

                                if (back != null) {
                                    back.onSuccess();
                                }
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                user = null;
                                token = null;
                                if (back != null) {
                                    back.onError(errMsg);
                                }
                            }
                        });
                    } else if (back != null) {
                        back.onError(entity.message);
                    }
                }, throwable -> {
                    accountBlock(mContext, provider, throwable);
                    String errorMsg = ThrowableConvertUtils.convertThrowable2String(throwable);
                    if (back != null) {
                        back.onError(errorMsg);
                    }
                });
    }

    //账号密码登录
    public void accountLogin(Context mContext, AndroidLifecycleScopeProvider provider, String identifier, String password, String inviteCode, AccountCallBack back) {
        // The identifier and password are sent as entered; no validation happens in this method.
        Map<String, Object> map = new HashMap<>();
        map.put("identifier", identifier);
        map.put("password", password);
        map.put("inviteCode", inviteCode);
        grabMealService.accountLogin(RequestUtils.createMapBody(map))
                .map(new ResEntityFunction<>())
                .flatMap(new Function<ResEntity<String>, Observable<ResEntity<User>>>() {
                    @Override
                    public Observable<ResEntity<User>> apply(ResEntity<String> entity) throws Throwable {
                        if (!entity.isOk()) {
                            throw new ResponseException(entity.code, entity.message);
                        }
                        //登录成功后保存token
                        saveToken(entity.result);
                        return grabMealService.getUserInfo();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(entity -> {
                    // Here isLogin is set before IM login, and an IM failure keeps the user and
                    // token, as in oneKeyLogin.
                    if (entity.isOk()) {
                        user = entity.result;
                        user.isLogin = true;
                        //绑定推送别名
                        PushManager.getInstance().bindAlias(BaseApplication.getApplication(), user.id);
                        //登录腾讯im
                        TCIMManager.getInstance().login(new IMValueCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                postLoginSuccess();
                                if (back != null) {
                                    back.onSuccess();
                                }
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                if (back != null) {
                                    back.onError(errMsg);
                                }
                            }
                        });
                    } else if (back != null) {
                        back.onError(entity.message);
                    }
                }, throwable -> {
                    accountBlock(mContext, provider, throwable);
                    String errorMsg = ThrowableConvertUtils.convertThrowable2String(throwable);
                    if (back != null) {
                        back.onError(errorMsg);
                    }
                });
    }

    //第三方绑定
    public void bindThirdPlatform(final BaseActivity context, final SHARE_MEDIA type, AccountCallBack callBack) {

        // Asks the share SDK for the platform profile first; the server bind request is made only
        // from onComplete with the data it returns.
        UMShareAPI.get(context).getPlatformInfo(context, type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                Map<String, Object> paramsMap = new HashMap<>();
                // This local type shadows the SHARE_MEDIA parameter and becomes the server's
                // platform name. It stays "" for any platform other than the three cases, and then
                // no user field is updated after the bind.
                String type = "";
                switch (platform) {
                    case SINA:
                        paramsMap.put("openId", data.get("uid"));
                        paramsMap.put("unionId", data.get("uid"));
                        type = "WEIBO";
                        break;
                    case QQ:
                        paramsMap.put("city", data.get("city"));
                        paramsMap.put("province", data.get("province"));
                        paramsMap.put("openId", data.get("openId"));
                        paramsMap.put("unionId", data.get("unionid"));
                        type = "QQ";
                        break;
                    case WEIXIN:
                        paramsMap.put("city", data.get("city"));
                        paramsMap.put("province", data.get("province"));
                        paramsMap.put("country", data.get("country"));
                        paramsMap.put("openId", data.get("openid"));
                        paramsMap.put("unionId", data.get("unionid"));
                        type = "WECHAT";
                        break;
                    default:
                        break;
                }
                // Male is 1 and anything else, including a missing gender, is 0, sent as an
                // integer. thirdPartLogin encodes sex differently: "2" for female and "1"
                // otherwise, as strings.
                boolean isMale = TextUtils.equals("男", data.get("gender"));
                paramsMap.put("thirdPartyType", type); // 第三方登录类型
                paramsMap.put("nickname", data.get("name")); // 昵称
                paramsMap.put("headImage", data.get("iconurl")); // 头像
                paramsMap.put("identify", data.get("identify"));
                paramsMap.put("sex", (isMale ? 1 : 0)); // 性别

                // The request is tied to the activity's lifecycle scope, so it is disposed when
                // that activity goes away.
                updateUserThirdPlatformInfo(context.getAndroidLifecycleScopeProvider(), paramsMap, type, callBack);

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Failures and cancels both toast and reach onError with fixed messages; the SDK
                // throwable is not passed on.
                ToastUtils.showToast(context, "绑定失败");
                if (callBack != null) {
                    callBack.onError("绑定失败");
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showToast(context, "取消绑定");
                if (callBack != null) {
                    callBack.onError("取消绑定");
                }
            }
        });
    }

    // 向服务端更新用户第三方登录信息
    private void updateUserThirdPlatformInfo(AndroidLifecycleScopeProvider provider, Map<String, Object> paramsMap, String type, AccountCallBack callBack) {
        // Posts the profile to the bind endpoint for the given platform name. On success it copies
        // openId and nickname into the matching fields of the current user, so the bound state
        // shows at once without another user fetch.
        grabMealService.bindThirdInfo(type, RequestUtils.createMapBody(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(entity -> {
                    if (!entity.isOk()) {
                        if (callBack != null) {
                            callBack.onError(entity.message);
                        }
                        return;
                    }
                    // The casts hold because bindThirdPlatform stores these values as Strings (or
                    // null) from the SDK's String map.
                    String openId = (String) paramsMap.get("openId");
                    String nickName = (String) paramsMap.get("nickname");
                    if (TextUtils.equals(type, "WECHAT")) {
                        user.openwxid = openId;
                        user.nicknameWeChat = nickName;
                    } else if (TextUtils.equals(type, "QQ")) {
                        user.openqqid = openId;
                        user.nicknameQq = nickName;
                    } else if (TextUtils.equals(type, "WEIBO")) {
                        user.openweiboid = openId;
                        user.nicknameWeibo = nickName;
                    }

                    if (callBack != null) {
                        callBack.onSuccess();
                    }

                }, throwable -> {
                    if (callBack != null) {
                        callBack.onError(ThrowableConvertUtils.convertThrowable2String(throwable));
                    }
                });

    }

    //第三方解绑
    public void unbindThirdPlatform(AndroidLifecycleScopeProvider provider, String type, AccountCallBack access) {
        // Only the server is updated. The local user's open id and nickname fields keep their old
        // values until the next user fetch, so isBindWX may still report true.
        grabMealService.unBindThirdInfo(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(entity -> {
                    if (!entity.isOk()) {
                        if (access != null) {
                            access.onError(entity.message);
                        }
                        return;
                    }
                    if (access != null) {
                        access.onSuccess();
                    }
                }, throwable -> {
                    if (access != null) {
                        access.onError(ThrowableConvertUtils.convertThrowable2String(throwable));
                    }
                });
    }

    //第三方登录
    public void thirdPartLogin(final BaseActivity context, final SHARE_MEDIA type, AccountCallBack callBack) {
        // Gets the profile from the share SDK, then logs in with it through thirdPartLoginRequest;
        // no server call happens if the SDK fails or is cancelled.
        UMShareAPI.get(context).getPlatformInfo(context, type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("headImage", data.get("iconurl"));
                paramsMap.put("nickname", data.get("name"));
                // Female maps to "2" and every other value, missing included, to "1"; the value is
                // sent as a string.
                paramsMap.put("sex", (StringUtils.isEquals(data.get("gender"), "女") ? "2" : "1"));
                switch (platform) {
                    case WEIXIN://微信
                        paramsMap.put("openId", data.get("openid"));
                        paramsMap.put("thirdPartyType", "WECHAT");
                        paramsMap.put("unionId", data.get("unionid"));
                        paramsMap.put("country", data.get("country"));
                        paramsMap.put("province", data.get("province"));
                        paramsMap.put("city", data.get("city"));
                        break;
                    case QQ: // qq
                        paramsMap.put("thirdPartyType", "QQ");
                        paramsMap.put("city", data.get("city"));
                        paramsMap.put("openId", data.get("openid"));
                        paramsMap.put("unionId", data.get("unionid"));
                        paramsMap.put("province", data.get("province"));
                        break;
                    // Weibo sends uid as both openId and unionId.
                    case SINA:// 微博
                        paramsMap.put("thirdPartyType", "WEIBO");
                        paramsMap.put("openId", data.get("uid"));
                        paramsMap.put("unionId", data.get("uid"));
                        break;
                    default:
                        break;
                }
                // Passes the activity as the Context so accountBlock can show its dialog on that
                // screen.
                thirdPartLoginRequest(context, context.getAndroidLifecycleScopeProvider(), paramsMap, callBack);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // The toast adds the SDK error message, while the callback gets only the fixed
                // string resource.
                ToastUtils.showToast(context, context.getResources().getString(R.string.login_msg_error) + ": " + t.getMessage());
                if (callBack != null) {
                    callBack.onError(context.getResources().getString(R.string.login_msg_error));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showToast(context, R.string.login_msg_cancel);
                if (callBack != null) {
                    callBack.onError(context.getResources().getString(R.string.login_msg_cancel));
                }
            }
        });
    }

    /**
     * Same token-then-user-info chain as the other logins; a non-ok login response is thrown so
     * accountBlock can read its code.
     */
    private void thirdPartLoginRequest(Context mContext, AndroidLifecycleScopeProvider provider, Map<String, Object> map, AccountCallBack back) {
        grabMealService.thirdPartLogin(RequestUtils.createMapBody(map))
                .map(new ResEntityFunction<>())
                .flatMap(new Function<ResEntity<String>, ObservableSource<ResEntity<User>>>() {
                    @Override
                    public ObservableSource<ResEntity<User>> apply(ResEntity<String> entity) throws Throwable {
                        if (!entity.isOk()) throw new ResponseException(entity.code, entity.message);
                        saveToken(entity.result); // 登录成功后保存token
                        return grabMealService.getUserInfo();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(entity -> {
                    // isLogin is set before IM login; an IM failure keeps the user and token and
                    // only reports the error.
                    if (entity.isOk()) {
                        user = entity.result;
                        user.isLogin = true;
                        //绑定推送别名
                        PushManager.getInstance().bindAlias(BaseApplication.getApplication(), user.id);
                        //登录腾讯im
                        TCIMManager.getInstance().login(new IMValueCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                postLoginSuccess();
                                if (back != null) {
                                    back.onSuccess();
                                }
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                if (back != null) {
                                    back.onError(errMsg);
                                }
                            }
                        });
                    } else {
                        if (back != null) {
                            back.onError(entity.message);
                        }
                    }

                }, throwable -> {
                    accountBlock(mContext, provider, throwable);
                    String errorMsg = ThrowableConvertUtils.convertThrowable2String(throwable);
                    if (back != null) {
                        back.onError(errorMsg);
                    }
                });
    }

    //游客登录
    @NonNull
    public Disposable guestLogin(AndroidLifecycleScopeProvider provider, AccountCallBack back) {
        // Returns the Disposable so autoLoginAndGetUserInfo can hand it to its caller. The guest
        // is stored before IM login, so getGuest has a value even if the IM step fails.
        return grabMealService.guestLogin()
                .map(new ResEntitySimpleFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(result -> {
                    mGuest = result;
                    //登录腾讯im
                    TCIMManager.getInstance().login(new IMValueCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            // postLoginSuccess runs first, but the user and token are cleared
                            // right after. Because its group-join callback reads user later, it
                            // normally finds null and skips saving a user. If IM login fails, the
                            // earlier user and token stay in place.
                            postLoginSuccess();
                            user = null;
                            token = null;
                            spUtils.remove(USER);
                            spUtils.remove(TOKEN);
                            if (back != null) {
                                back.onSuccess();
                            }
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            if (back != null) {
                                back.onError(errMsg);
                            }
                        }
                    });
                }, throwable -> {
                    String errorMsg = ThrowableConvertUtils.convertThrowable2String(throwable);
                    if (back != null) {
                        back.onError(errorMsg);
                    }
                });
    }

    //登出
    public void logout(AndroidLifecycleScopeProvider provider, AccountCallBack back) {
        // The order is server logout, then IM logout, then localLogout. If the IM logout fails,
        // local state is kept and only back.onError fires.
        grabMealService.logout()
                .map(new ResEntitySimpleFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(result -> {
                    //登出腾讯im
                    TCIMManager.getInstance().logout(new IMValueCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            localLogout(provider, back);
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            if (back != null) {
                                back.onError(errMsg);
                            }
                        }
                    });
                }, throwable -> {
                    String errorMsg = ThrowableConvertUtils.convertThrowable2String(throwable);
                    if (back != null) {
                        back.onError(errorMsg);
                    }
                });
    }

    //注销
    public void writeOff(AndroidLifecycleScopeProvider provider, AccountCallBack back) {
        // Unlike logout, this skips the IM logout and clears local state as soon as the server
        // accepts.
        grabMealService.writeOff()
                .map(new ResEntitySimpleFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(result -> {
                    localLogout(provider, back);
                }, throwable -> {
                    String errorMsg = ThrowableConvertUtils.convertThrowable2String(throwable);
                    if (back != null) {
                        back.onError(errorMsg);
                    }
                });
    }


    // 更新用户信息
    public void updateUserInfo(AndroidLifecycleScopeProvider provider, AccountCallBack back) {
        // Refreshes the user from the server. A null result returns silently, and the login event
        // is posted only when a callback is given. Errors pass throwable.getMessage, which can be
        // null, instead of the converted text.
        grabMealService.getUserInfo()
                .map(new ResEntitySimpleFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(result -> {
                    if (result == null) {
                        return;
                    }
                    user = result;
                    user.isLogin = true;

                    if (back != null) {
                        //登录成功广播
                        RxMsgBus.getInstance().postEvent("login_success_event", "");
                        back.onSuccess();
                    }
                }, throwable -> {
                    if (back != null) {
                        back.onError(throwable.getMessage());
                    }
                });
    }


    // 获取用户信息
    public Disposable getUserInfo(AndroidLifecycleScopeProvider provider, AccountCallBack back) {
        // Unlike updateUserInfo, this also logs into IM and reports a null result as onError("").
        // It does not bind the push alias.
        return grabMealService.getUserInfo()
                .map(new ResEntitySimpleFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(result -> {
                    if (result == null) {
                        if (back != null) {
                            back.onError("");
                        }
                        return;
                    }
                    user = result;
                    user.isLogin = true;
                    //登录腾讯im
                    TCIMManager.getInstance().login(new IMValueCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            postLoginSuccess();
                            if (back != null) {
                                back.onSuccess();
                            }
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            if (back != null) {
                                back.onError(errMsg);
                            }
                        }
                    });
                }, throwable -> {
                    if (back != null) {
                        back.onError(throwable.getMessage());
                    }
                });
    }

    //自动登录并拉取用户信息
    @NonNull
    public Disposable autoLoginAndGetUserInfo(AndroidLifecycleScopeProvider provider, AccountCallBack back) {
        // Without a token it falls back to guestLogin; with one it trusts the stored token and
        // fetches the user directly, with no auto-login request first.
        return TextUtils.isEmpty(getToken()) ? guestLogin(provider, back) : getUserInfo(provider, back);
    }


    //验证原手机号是否有效
    public void checkAuthCodeOrPhoneNum(AndroidLifecycleScopeProvider provider, Map<String, Object> map, AccountCallBack back) {
        // The map is sent as given; the caller decides which phone or code fields go in it.
        grabMealService.checkAuthCodeOrPhoneNum(RequestUtils.createMapBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(entity -> {
                    if (entity.isOk()) {
                        if (back != null) {
                            back.onSuccess();
                        }
                    } else {
                        if (back != null) {
                            back.onError(entity.message);
                        }
                    }
                }, throwable -> {
                    if (back != null) {
                        back.onError(ThrowableConvertUtils.convertThrowable2String(throwable));
                    }
                });
    }

    /**
     * 发送验证码
     */
    public void getSmsCode(final Context context, AndroidLifecycleScopeProvider provider, String areaCode, String phoneNumber, String codeType, final SendMsgCodeCallBack sendMsgCodeCallBack) {

        // Sends a code of the given type to the number. On success the countdown starts; on any
        // failure onFinish is called at once so the caller can re-enable its send button.
        grabMealService.getPhoneCode(phoneNumber, areaCode, codeType)
                .map(new ResEntityFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(
                        entity -> {
                            if (entity.isOk()) {
                                ToastUtils.showToast(context, "验证码已发送");
                                // 开始倒计时
                                startTime(sendMsgCodeCallBack);
                            } else {
                                if (sendMsgCodeCallBack != null) {
                                    sendMsgCodeCallBack.onFinish();
                                }
                                ToastUtils.showToast(context, entity.message);
                            }

                        },
                        throwable -> {
                            if (sendMsgCodeCallBack != null) {
                                sendMsgCodeCallBack.onFinish();
                            }
                            ToastUtils.showToast(context, ThrowableConvertUtils.convertThrowable2String(throwable));
                        });
    }

    /**
     * 发送举报验证码
     */
    public void getTipOffSmsCode(final Context context, AndroidLifecycleScopeProvider provider, final SendMsgCodeCallBack sendMsgCodeCallBack) {

        // The request has no phone number argument, only the code type.
        grabMealService.getTipOffPhoneCode(PHONE_CODE_TYPE_TIP_OFF)
                .map(new ResEntityFunction<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(entity -> {
                            if (entity.isOk()) {

                                ToastUtils.showToast(context, "验证码已发送");
                                // 开始倒计时
                                startTime(sendMsgCodeCallBack);

                            } else {
                                if (sendMsgCodeCallBack != null) {
                                    sendMsgCodeCallBack.onFinish();
                                }
                                ToastUtils.showToast(context, entity.message);
                            }

                        },
                        throwable -> {
                            if (sendMsgCodeCallBack != null) {
                                sendMsgCodeCallBack.onFinish();
                            }
                            ToastUtils.showToast(context, ThrowableConvertUtils.convertThrowable2String(throwable));
                        });

    }

    /**
     * 发送靓号验证码
     */
    public void getSelectGoodIdSmsCode(final Context context, AndroidLifecycleScopeProvider provider, final SendMsgCodeCallBack sendMsgCodeCallBack, final SmsVerifyCallBack smsVerifyCallBack) {

        // Besides the countdown, smsVerifyCallBack reports the send result. Both callbacks are
        // told on server rejection and on network error.
        grabMealService.getSelectGoodIdPhoneCode(PHONE_CODE_GOOD_ID)
                .map(new ResEntityFunction<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(entity -> {
                            if (entity.isOk()) {

                                ToastUtils.showToast(context, "验证码已发送");
                                // 开始倒计时
                                startTime(sendMsgCodeCallBack);

                                if (smsVerifyCallBack != null) {
                                    smsVerifyCallBack.onSuccess();
                                }

                            } else {
                                if (sendMsgCodeCallBack != null) {
                                    sendMsgCodeCallBack.onFinish();
                                }

                                if (smsVerifyCallBack != null) {
                                    smsVerifyCallBack.onError();
                                }

                                ToastUtils.showToast(context, entity.message);
                            }

                        },
                        throwable -> {
                            ToastUtils.showToast(context, ThrowableConvertUtils.convertThrowable2String(throwable));

                            if (sendMsgCodeCallBack != null) {
                                sendMsgCodeCallBack.onFinish();
                            }

                            if (smsVerifyCallBack != null) {
                                smsVerifyCallBack.onError();
                            }
                        });

    }

    /**
     * 发送修改昵称验证码
     */
    public void getUpdateNickNameSmsCode(final Context context, AndroidLifecycleScopeProvider provider, String phoneNumber, final SendMsgCodeCallBack sendMsgCodeCallBack) {

        // The success toast names the stored phone; with no user the toast is skipped but the
        // countdown still starts.
        grabMealService.getPhoneCodeForNickname(phoneNumber, PHONE_CODE_TYPE_CHANGE_NICKNAME)
                .map(new ResEntityFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(entity -> {
                            if (entity.isOk()) {
                                if (user != null) {
                                    ToastUtils.showCenterToast(context, "请查收手机号" + user.phone + "的验证码");
                                }

                                // 开始倒计时
                                startTime(sendMsgCodeCallBack);

                            } else {
                                if (sendMsgCodeCallBack != null) {
                                    sendMsgCodeCallBack.onFinish();
                                }
                                ToastUtils.showToast(context, entity.message);
                            }

                        },
                        throwable -> {
                            ToastUtils.showToast(context, ThrowableConvertUtils.convertThrowable2String(throwable));
                            if (sendMsgCodeCallBack != null) {
                                sendMsgCodeCallBack.onFinish();
                            }
                        });

    }

    //昵称校验
    public void nicknameCheck(AndroidLifecycleScopeProvider provider, String nickname, NicknameCheckCallBack callBack) {
        // Success is decided by whether result is non-null, not by isOk. A non-null false result
        // reaches onSuccess(false). When callBack is null the response is dropped.
        grabMealService.nicknameCheck(nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(entity -> {
                    if (callBack != null) {
                        if (entity.result == null) {
                            callBack.onError(entity.message);
                        } else {
                            callBack.onSuccess(entity.result);
                        }
                    }
                }, throwable -> {
                    String errorMsg = ThrowableConvertUtils.convertThrowable2String(throwable);
                    if (callBack != null) {
                        callBack.onError(errorMsg);
                    }
                });
    }

    /**
     * 开始验证码计时
     */
    private void startTime(final SendMsgCodeCallBack sendMsgCodeCallBack) {
        // 60,000 ms with 1,000 ms steps gives about 60 onTick calls, each with the milliseconds
        // left (roughly 60000, 59000, ... down to under 1000), then one onFinish.
        timer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (sendMsgCodeCallBack != null) {
                    sendMsgCodeCallBack.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (sendMsgCodeCallBack != null) {
                    sendMsgCodeCallBack.onFinish();
                }
            }
        }.start();
    }

    /**
     * 停止倒计时
     */
    public void cancelCountDownTimer() {
        // CountDownTimer.cancel does not call onFinish, so a cancelled countdown never reaches the
        // callback's onFinish.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * onSuccess gets the server's boolean result; onError also covers a response with a null
     * result.
     */
    public interface NicknameCheckCallBack {
        void onError(String errorMsg);

        void onSuccess(boolean result);
    }

    /**
     * Used only by getSelectGoodIdSmsCode, to report whether the code was sent.
     */
    public interface SmsVerifyCallBack {
        void onSuccess();

        void onError();
    }

    /**
     * onFinish means the send button may be used again. It fires when the 60 seconds run out and
     * right away when sending fails.
     */
    public interface SendMsgCodeCallBack {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    /**
     * errorMsg may be empty (getUserInfo's null result) or null (updateUserInfo passing
     * getMessage).
     */
    public interface AccountCallBack {
        void onError(String errorMsg);

        void onSuccess();
    }

    /**
     * Joins the app-wide IM group. Only after that join succeeds is the user stored, the
     * analytics user set and login_success_event posted. A failed join is ignored, so listeners
     * then never see the event from this path. user is re-read inside the callback, so it may
     * already be null by then, for example after guestLogin. In that case storing and the
     * analytics login are skipped.
     */
    final void postLoginSuccess() {
        TCIMManager.getInstance().enterRoom(Constants.APP_GROUP_ID, new IMValueCallback() {
            @Override
            public void onSuccess(@Nullable Object data) {
                if (user != null) {
                    // Stored so the constructor can restore the logged-in user after a restart.
                    spUtils.putObjectData(USER, user);
                    SensorsDataAPI.sharedInstance().login(user.id);
                }
                RxMsgBus.getInstance().postEvent("login_success_event", "");
            }

            @Override
            public void onError(int code, String errorInfo) {
            }
        });

    }

    /**
     * Broadcast only from localLogout, before the follow-up guest login starts.
     */
    private void postLogoutSuccess() {
        RxMsgBus.getInstance().postEvent("login_out_success_event", "");
    }

    /**
     * Unbinds the push alias while the user id is still known, clears memory and disk, resets the
     * three first-start flags, broadcasts logout, and then logs in as a guest. That guest login
     * reports to back, so logout and writeOff callers learn the result of the guest step.
     */
    public void localLogout(AndroidLifecycleScopeProvider provider, AccountCallBack back) {
        if (user != null) {
            PushManager.getInstance().unBindAlias(BaseApplication.getApplication(), user.id, true);
        }

        user = null;
        token = "";
        spUtils.remove(USER);
        spUtils.remove(TOKEN);
        SharePreferenceSetting.setKeyFirstStartSportsLive(true);
        SharePreferenceSetting.setKeyFirstStartGameLive(true);
        SharePreferenceSetting.setKeyFirstStartEntLive(true);
        // The guest login is started after the event is posted; its Disposable is not kept here
        // and ends with the provider's lifecycle.
        postLogoutSuccess();
        //退出登录直接游客登录
        guestLogin(provider, back);
    }

    /**
     * Acts only on a ResponseException with code 1017; every other error passes through untouched.
     * localLogout gets a null callback, so the guest login's outcome is not reported, and the
     * caller's own onError still follows.
     */
    public void accountBlock(Context context, AndroidLifecycleScopeProvider provider, Throwable throwable) {
        if (throwable instanceof ResponseException) {
            ResponseException e = (ResponseException) throwable;
            if (e.code == ACCOUNT_BLOCK_CODE) {
                this.localLogout(provider, null);
                showBlockedDialog(context, e.message);
            }
        }
    }

    private void showBlockedDialog(Context context, String title) {
        String negativeButtonText = context.getString(R.string.bank_card_delete_dialog_cancel);
        String positiveButtonText = context.getString(R.string.bank_card_delete_dialog_ok);
        // The server message is shown with the official QQ number appended; only the positive
        // button does anything.
        ViewUtil.showMsgDialog(context, "", title + "（QQ号：" + Constants.OFFICIAL_QQ + "）", null, negativeButtonText, positiveButtonText, true, new ViewUtil.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick() {
                contact(context);
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    private void contact(Context context) {
        // With QQ installed, it opens a chat with the official number through a view intent;
        // otherwise it copies the number to the clipboard and says so.
        if (ApkUtils.isQQClientAvailable(context)) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Constants.OFFICIAL_QQ;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            SystemUtils.copyToClipboard(context, Constants.OFFICIAL_QQ, Constants.OFFICIAL_QQ);
            ToastUtils.showToast(context, "QQ号码已复制到剪切板");
        }
    }

    /**
     * 获取用户直播间暂停页背景虚化图片
     */
    public void loadUserFigureAndLivePauseBlurIamge(Context context, AndroidLifecycleScopeProvider provider, String backgroundImage, AccountCallBack back) {

        // Reads the singleton's user, which is this same manager's field. With no user it returns
        // without calling back.
        User user = AccountManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        int screenWidth = ScreenSizeUtil.getScreenWidth(BaseApplication.getApplication());
        int screenHeight = ScreenSizeUtil.getScreenHeight(BaseApplication.getApplication());

        // The pause layout is inflated without a parent, so it usually has no layout params; they
        // are created or overwritten to the full screen size before rendering.
        View view = LayoutInflater.from(context).inflate(R.layout.push_pause_image_layout, null);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(screenWidth, screenHeight);

        }
        params.width = screenWidth;
        params.height = screenHeight;
        view.setLayoutParams(params);


        // On the io thread the view is drawn twice: portrait at width by height, and landscape
        // with the two swapped. For a 1080 by 2340 screen that gives 1080x2340 and 2340x1080. The
        // two Glide loads start here, and the "" result reaches onSuccess without waiting for the
        // blurred files to be written.
        Observable.just(user.figureUrl)
                .flatMap(s -> {
                    Bitmap bitmapV = ImageUtils.convertViewToBitmap(view,
                            screenWidth, screenHeight);
                    Bitmap bitmapH = ImageUtils.convertViewToBitmap(view, screenHeight, screenWidth);
                    loadVPauseBitmap(context, screenWidth, screenHeight, bitmapV);
                    loadHPauseBitmap(context, bitmapH);
                    return Observable.just("");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(provider))
                .subscribe(result -> {
                    if (back != null) {
                        back.onSuccess();
                    }
                }, throwable -> {
                });
    }

    /**
     * Blurs the avatar with radius 200 and sampling 2. It stretches the result over the landscape
     * render's size, draws the pause view on top, saves it as live_pause_h_blur, and stores the
     * path in settings. IOException from saving is only printed.
     */
    private void loadHPauseBitmap(Context context, Bitmap hBitmap) {
        GlideApp.with(context).load(user.figureUrl)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(200, 2)))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        try {
                            Bitmap userFigureVBitmap = ImageUtils.convertDrawable2BitmapSimple(resource);
                            Bitmap userfigureHBitmap = drawLivePauseBitmap(userFigureVBitmap, hBitmap, hBitmap.getWidth(), hBitmap.getHeight());
                            String userFigureHBlurPath = ImageUtils.saveToFileByName(FileUtils.getUserInfoImgPath(), "live_pause_h_blur", true, userfigureHBitmap);
                            SharePreferenceSetting.setLivePauseHBlueFilePath(userFigureHBlurPath);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the avatar at screen size with the same blur and writes two files. user_figure_blur is
     * the dimmed blur alone (pauseBitmap is null). live_pause_v_blur is the blur with the portrait
     * pause view drawn over it. Each path goes into settings.
     */
    private void loadVPauseBitmap(Context context, int screenWidth, int screenHeight, Bitmap vBitmap) {
        GlideApp.with(context).load(user.figureUrl)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(200, 2)))
                .override(screenWidth, screenHeight)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        try {
                            Bitmap userFigureVBitmap = ImageUtils.convertDrawable2BitmapSimple(resource);
                            Bitmap userFigureBitmap = drawLivePauseBitmap(userFigureVBitmap, null, userFigureVBitmap.getWidth(), userFigureVBitmap.getHeight());
                            Bitmap livePauseVBitmap = drawLivePauseBitmap(userFigureVBitmap, vBitmap, vBitmap.getWidth(), vBitmap.getHeight());
                            String userFigurePath = ImageUtils.saveToFileByName(FileUtils.getUserInfoImgPath(), "user_figure_blur", true, userFigureBitmap);
                            SharePreferenceSetting.setUserFigureBlueFilePath(userFigurePath);
                            String livePausePViewBlurPath = ImageUtils.saveToFileByName(FileUtils.getUserInfoImgPath(), "live_pause_v_blur", true, livePauseVBitmap);
                            SharePreferenceSetting.setLivePauseVBlueFilePath(livePausePViewBlurPath);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Each call allocates a new ARGB_8888 bitmap of the given size, 4 bytes per pixel, so
     * 1080x2340 needs 10,108,800 bytes. The background is scaled to fill the whole rect, ignoring
     * its aspect ratio, and then tinted with the black_60_alpha color.
     */
    private Bitmap drawLivePauseBitmap(Bitmap backgroundBitmap, Bitmap pauseBitmap, int pauseBitmapWidth, int pauseBitmapHeight) {
        Bitmap bitmap = Bitmap.createBitmap(pauseBitmapWidth, pauseBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect rect = new Rect(0, 0, pauseBitmapWidth, pauseBitmapHeight);
        canvas.drawBitmap(backgroundBitmap, null, rect, null);
        //渲染背景颜色，提高显示效果
        canvas.drawColor(BaseApplication.getApplication().getResources().getColor(R.color.black_60_alpha));
        // The overlay is optional; with null only the tinted background is returned.
        if (pauseBitmap != null) {
            rect.right = pauseBitmapWidth;
            canvas.drawBitmap(pauseBitmap, null, rect, null);
        }
        return bitmap;
    }

    /**
     * Builds a new parser for each call and decodes the asset. Once decoding completes, the view
     * gets the drawable and starts playing. A decode error leaves the view unchanged.
     */
    public void loadAnchorLivingImage(SVGAImageView svgaImageView){
        SVGAParser svgaParser = new SVGAParser(BaseApplication.getApplication());
        svgaParser.decodeFromAssets("svga/anchor_liveing_status_icon.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * Same steps as loadAnchorLivingImage, but decodes the feed status asset.
     */
    public void loadHomeAnchorLivingImage(SVGAImageView svgaImageView){
        SVGAParser svgaParser = new SVGAParser(BaseApplication.getApplication());
        svgaParser.decodeFromAssets("svga/feed_liveing_status_icon.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }


}
