/*
 * Exposes methods that a WebView page can call through @JavascriptInterface. Three getters return
 * JSON strings: request headers, the anchor data fixed at construction, and the logged-in user.
 * sendGift and goLiveingRoom check their input and then pass it to the OnJsSendGiftLinister
 * callback. With the no-argument constructor, the anchor fields and callback stay null, so both
 * forwarding methods do nothing.
 */
package com.dorredor.liveroom.pull;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.dorredor.BuildConfig;
import com.dorredor.base.BaseApplication;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.google.gson.Gson;
import com.veldelor.grab.utils.HttpHeaderUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DialJsInterface {

    private String anchorId;
    private String anchorName;
    private OnJsSendGiftLinister onJsSendGiftLinister;

    public DialJsInterface() {
    }

    public DialJsInterface(OnJsSendGiftLinister onJsSendGiftLinister, String anchorId, String anchorName) {
        this.onJsSendGiftLinister = onJsSendGiftLinister;
        this.anchorId = anchorId;
        this.anchorName = anchorName;
    }

    /**
     * Builds one flat JSON object mapping header names to string values. It mixes account state
     * (the token), device readings taken from the application context, and fixed literals. Because
     * the map is typed String to String, the page receives only string fields.
     */
    @JavascriptInterface
    public String getRequestHeaders() {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("token", AccountManager.getInstance().getToken());              //用户token  (用户登录流程)
        headsMap.put("caller", "3003");                                                    //接入商编号（用户登录流程）
        headsMap.put("provider", HttpHeaderUtils.getSysCarrier(BaseApplication.getApplication()));             //运营商  必写    移动，联通，电信   (环境配置)
        headsMap.put("height", String.valueOf(HttpHeaderUtils.getPhoneHeight(BaseApplication.getApplication())));                //屏幕高度   必写     （手机本身）
        headsMap.put("width", String.valueOf(HttpHeaderUtils.getPhoneWidth(BaseApplication.getApplication())));                   //屏幕宽度   必写    （手机本身）
        headsMap.put("osName", "Android");                                              //操作系统     必写（写死）    Android     （环境配置）
        headsMap.put("clientName", "Android");                                           //操作系统     必写（写死）    Android      （环境配置）
        headsMap.put("channel", "xiaomi");                                             //渠道     必写（写死）
        headsMap.put("osVersion", HttpHeaderUtils.getSysRelease());                                            //手机系统版本  必写    6.0.1      （手机本身）
        headsMap.put("deviceMfrs", HttpHeaderUtils.getDeviceBrand());                                           //手机品牌   必写   huawei          （手机本身）
        headsMap.put("deviceModel", HttpHeaderUtils.getSystemModel());                                           //手机型号   必写   vivo          （手机本身）
        headsMap.put("clientVersion", "1.8.9");                                   //手机端应用的版本
        headsMap.put("versionType", String.valueOf(0));                                             //软件测试版本     0：代表正式 1：代表测试
        headsMap.put("deviceNo", HttpHeaderUtils.getPhoneImei(BaseApplication.getApplication()));                                          //手机唯一标示        (手机的 IMEI)
        headsMap.put("versionCode", String.valueOf(BuildConfig.VERSION_CODE));                                                   //手机端应用的版本号
        // Content-Type travels in the same object as the other fields, so the page gets it with
        // the rest.
        headsMap.put("Content-Type", "application/json; charset=UTF-8");
        JSONObject jsonObject = new JSONObject(headsMap);

        return jsonObject.toString();
    }

    /**
     * 获取主播信息
     */
    @JavascriptInterface
    public String getAnchorInfo() {
        // Returns the anchor values exactly as passed to the constructor; nothing is looked up at
        // call time.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("anchorId", anchorId);
        hashMap.put("anchorName", anchorName);
        JSONObject jsonObject = new JSONObject(hashMap);
        return jsonObject.toString();
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public String getUserInfo() {
        User user = AccountManager.getInstance().getUser();
        // With no logged-in user, the result is an empty string rather than a JSON object, so the
        // page has to check for that before parsing.
        if (user == null) {
            return "";
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", user.id);
        hashMap.put("userName", user.nickname);
        // riceCoins is left out entirely when the user has no asset; when present, it is sent as a
        // string while userId and userName keep their own types.
        if (user.asset != null) {
            hashMap.put("riceCoins", String.valueOf(user.asset.riceCoins));
        }
        JSONObject jsonObject = new JSONObject(hashMap);
        return jsonObject.toString();
    }

    /**
     * H5 送礼
     *
     * @param giftJsonString 礼物信息
     * @param count          数量
     */
    @JavascriptInterface
    public void sendGift(String giftJsonString, int count) {
        // The page's JSON is parsed into GiftModel. The gift goes to the callback only if parsing
        // yields a model with a non-null gift and count is at least 1. For example, count 0 or a
        // payload whose gift is null is dropped silently.
        GiftModel giftModel = new Gson().fromJson(giftJsonString, GiftModel.class);
        if (giftModel != null && giftModel.gift != null && count > 0) {
            if (onJsSendGiftLinister != null) {
                onJsSendGiftLinister.nativeSendGift(giftModel, count);
            }
        }
    }


    /**
     * H5 进入直播间
     */
    @JavascriptInterface
    public void goLiveingRoom(String roomJson) {
        // A null or empty roomJson is dropped; anything else is passed on as raw text without
        // parsing here.
        if (TextUtils.isEmpty(roomJson)) {
            return;
        }
        if (onJsSendGiftLinister != null) {
            onJsSendGiftLinister.nativeGoLiveingRoom(roomJson);
        }
    }


    /**
     * Implemented by the host so that calls from the page reach native code only after the checks
     * above.
     */
    public interface OnJsSendGiftLinister {
        void nativeSendGift(GiftModel giftModel, int count);

        void nativeGoLiveingRoom(String roomInfoJson);
    }
}
