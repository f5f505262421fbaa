/*
 * Drives a recharge in steps chained through callbacks. startPay records the order type, request
 * and channel code, then asks the SignKeyPresenter for a signing key. OnGetSignKeySuccess stores
 * the key and, for channel 100 or 101, fills the channel and openId, signs the request and posts
 * it. A successful recharge response is saved and passed as JSON to Ping++ from the hosting
 * fragment or activity. The host later calls payComplete, which signs the saved charge id and
 * order number with the same key and reports through PayCallBack. Requests are disposed when the
 * lifecycle owner is destroyed.
 */
package com.dorredor.util;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.dorredor.base.BaseActivity;
import com.dorredor.config.pay.PayChannelManager;
import com.dorredor.config.pay.PayChannelModel;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.mine.model.RechargeRequestModel;
import com.dorredor.mine.model.RechargeResultModel;
import com.dorredor.mine.presenter.SignKeyContract;
import com.dorredor.mine.presenter.SignKeyPresenter;
import com.google.gson.Gson;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.SignUtil;
import com.pingplusplus.android.Pingpp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUtils implements SignKeyContract.View {


    /**
     * Exactly one of fragment and activity is set, depending on the constructor; recharge uses it
     * to start the Ping++ payment, preferring the fragment.
     */
    private Fragment fragment;
    private RechargeRequestModel requestModel;
    private BaseActivity activity;


    /**
     * Channel code from startPay; OnGetSignKeySuccess acts only on 100 (wxPay) or 101 (aliPay),
     * and for any other value nothing is sent and no callback fires.
     */
    private int payChannl = -1;
    private List<PayChannelModel> payChannelModels;
    /**
     * Set only in OnGetSignKeySuccess and reused by payComplete, so the confirmation is signed
     * with the key fetched for the recharge.
     */
    private String signkey; //加密秘钥
    private User mUser;
    private SignKeyPresenter mSignKeyPresenter;
    /**
     * Order type from startPay; it picks the subject and is handed back to paySuccess as payType.
     */
    private int type = 1;
    private LifecycleOwner mOwner;

    /**
     * Saved from a successful recharge response; payComplete reads its id and orderNo.
     */
    private RechargeResultModel mRechargeResultModel;



    public PayUtils(Fragment fragment) {
        this.fragment = fragment;
        // Uses the fragment's view lifecycle owner, so this must be constructed while the fragment
        // has a view, since getViewLifecycleOwner throws otherwise.
        this.mOwner = fragment.getViewLifecycleOwner();
        this.mUser = AccountManager.getInstance().getUser();
        // The presenter reports back through OnGetSignKeySuccess or OnGetSignKeyFail.
        mSignKeyPresenter = new SignKeyPresenter(this,  mOwner);
        payChannelModels = PayChannelManager.getInstance().getPayChannelModels();

    }

    public PayUtils(BaseActivity activity) {
        this.activity = activity;
        this.mOwner = activity;
        this.mUser = AccountManager.getInstance().getUser();
        mSignKeyPresenter = new SignKeyPresenter(this,  mOwner);
        payChannelModels = PayChannelManager.getInstance().getPayChannelModels();
    }

    /**
     * type 决定订单的 subject（米币、金币、红包充值或首充）
     */
    public PayUtils startPay(int type, RechargeRequestModel requestModel, int payChannl) {
        // The subject is set on the request before signing, so it is covered by the sign; the key
        // request at the end starts the asynchronous chain, and returning this allows chaining
        // with setPayCallBack.
        this.type = type;
        requestModel.subject = getTypeStr();
        this.requestModel = requestModel;
        this.payChannl = payChannl;
        mSignKeyPresenter.getSignKeyConfig();
        return this;
    }


    /**
     * Maps type to the order subject: 1 to 4 give fixed labels, and any other value, e.g. 0, gives
     * an empty string that setBodySign then leaves out of the signed parameters.
     */
    private String getTypeStr() {
        switch (type) {
            case 1: {
                return "米币充值";
            }
            case 2: {
                return "金币充值";
            }
            case 3: {
                return "红包充值";
            }
            case 4:
                return "首充";
            default: {
                return "";
            }
        }
    }

    /**
     * Builds the signature over every non-empty request field plus a fresh timestamp. TreeMap
     * keeps keys sorted, so the signed order is alphabetical whatever the insertion order. Storing
     * the same ts on the model lets the server rebuild the same parameter set.
     */
    private void setBodySign() {
        String ts = String.valueOf(DateUtils.millis());
        SortedMap<String, String> params = new TreeMap<>();
        if (!TextUtils.isEmpty(requestModel.amount)) {
            params.put("amount", requestModel.amount);
        }
        if (!TextUtils.isEmpty(requestModel.body)) {
            params.put("body", requestModel.body);
        }
        if (!TextUtils.isEmpty(requestModel.boxConfigId)) {
            params.put("boxConfigId", requestModel.boxConfigId);
        }
        if (!TextUtils.isEmpty(requestModel.channel)) {
            params.put("channel", requestModel.channel);
        }
        if (!TextUtils.isEmpty(requestModel.extrapolateChannel)) {
            params.put("extrapolateChannel", requestModel.extrapolateChannel);
        }
        if (!TextUtils.isEmpty(requestModel.from)) {
            params.put("from", requestModel.from);
        }
        if (!TextUtils.isEmpty(requestModel.openId)) {
            params.put("openId", requestModel.openId);
        }
        if (!TextUtils.isEmpty(requestModel.payType)) {
            params.put("payType", requestModel.payType);
        }
        if (!TextUtils.isEmpty(requestModel.productId)) {
            params.put("productId", requestModel.productId);
        }
        if (!TextUtils.isEmpty(requestModel.rechargeConfigId)) {
            params.put("rechargeConfigId", requestModel.rechargeConfigId);
        }
        if (!TextUtils.isEmpty(requestModel.roomId)) {
            params.put("roomId", requestModel.roomId);
        }
        if (!TextUtils.isEmpty(requestModel.subject)) {
            params.put("subject", requestModel.subject);
        }
        if (!TextUtils.isEmpty(requestModel.sourcePage)) {
            params.put("sourcePage", requestModel.sourcePage);
        }
        params.put("timestamp", ts);
        String sign = "";
        // If signing throws, the request is still sent, with an empty sign.
        try {
            sign = SignUtil.signMD5(params, signkey);
        } catch (Exception ignored) {
        }
        requestModel.sign = sign;
        requestModel.timestamp = ts;
    }

    /**
     * 微信支付
     */
    private void wxPay() {
        if (requestModel == null) {
            return;
        }
        if (payChannl == -1) {
            PayChannelModel channelModel = payChannelModels.get(1);
            requestModel.channel = channelModel.channel;
        }
        // openId is filled only for the wx channel and before signing, so it becomes part of the
        // signature.
        if (TextUtils.equals(requestModel.channel, "wx") && AccountManager.getInstance().getUser() != null) {
            requestModel.openId = AccountManager.getInstance().getUser().openwxid;
        }
        // Signing must come after every field change, since later edits would not be covered by
        // the sign.
        setBodySign();
        recharge();
    }

    private void recharge() {
        if (requestModel == null) {
            return;
        }
        // Gson serializes the whole model, including the sign and timestamp just set by
        // setBodySign.
        Gson gson = new Gson();
        String json = gson.toJson(requestModel);
        RetrofitServiceFactory.getGrabMealService().recharge(RequestUtils.createJsonBody(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(mOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(entity -> {
                    // A missing body or result gives a generic failure message; a response that is
                    // not ok passes the server's message to payFailed.
                    if (entity != null && entity.result != null) {
                        if (entity.isOk()) {
                            // Saved before launching payment so payComplete can confirm this
                            // charge.
                            mRechargeResultModel = entity.result;
                            // The server's charge result is re-serialized to JSON and handed to
                            // Ping++ to open the payment.
                            String jsonStr = gson.toJson(entity.result);
                            if (fragment != null) {
                                Pingpp.createPayment(fragment, jsonStr);
                            } else if (activity != null) {
                                Pingpp.createPayment(activity, jsonStr);
                            }
                        } else {
                            if (payCallBack != null) {
                                payCallBack.payFailed(entity.message);
                            }
                        }
                    } else {
                        if (payCallBack != null) {
                            payCallBack.payFailed("支付失败");
                        }
                    }
                }, throwable -> {
                    if (payCallBack != null) {
                        // Network or parsing errors are turned into a readable message for the
                        // callback.
                        payCallBack.payFailed(ThrowableConvertUtils.convertThrowable2String(throwable));
                    }
                });
    }

    private void aliPay() {
        if (requestModel == null) {
            return;
        }
        if (payChannl == -1) {
            PayChannelModel channelModel = payChannelModels.get(0);
            requestModel.channel = channelModel.channel;
        }
        if (TextUtils.equals(requestModel.channel, "alipay") && mUser != null) {
            requestModel.openId = mUser.openwxid;
        }
        setBodySign();
        recharge();
    }


    @Override
    public void OnGetSignKeySuccess(String sign) {
        // The key must be stored before dispatching, since both payment paths sign with it.
        signkey = sign;
        if (payChannl == 100) {
            //微信支付
            wxPay();
        } else if (payChannl == 101) {
            aliPay();
        }
    }

    @Override
    public void OnGetSignKeyFail(int code, String msg) {
        // A key failure ends the flow here; no recharge request is sent.
        if (payCallBack != null) {
            payCallBack.payFailed(msg);
        }
    }

    /**
     * paySuccess receives the order type from startPay as payType, not the channel code.
     */
    public interface PayCallBack {
        void paySuccess(String result, int payType);

        void payFailed(String msg);
    }

    private PayCallBack payCallBack;

    /**
     * Returns this so it can be chained with startPay; with a null callback all results are
     * silently dropped.
     */
    public PayUtils setPayCallBack(PayCallBack callBack) {
        payCallBack = callBack;
        return this;
    }

    public void payComplete() {

        // Must follow a successful recharge, since it dereferences the saved result. Signs
        // chargeId, orderNo and timestamp sorted by key, then posts them with the sign; the
        // timestamp is signed as a string but sent as a JSON number.
        try {
            long timestamp = DateUtils.millis();
            SortedMap<String, String> params = new TreeMap<>();
            params.put("chargeId", mRechargeResultModel.id);
            params.put("orderNo", mRechargeResultModel.orderNo);
            params.put("timestamp", String.valueOf(timestamp));
            String sign = "";
            try {
                sign = SignUtil.signMD5(params, signkey);
            } catch (Exception ignored) {
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("chargeId", mRechargeResultModel.id);
            jsonObject.put("orderNo", mRechargeResultModel.orderNo);
            jsonObject.put("sign", sign);
            jsonObject.put("timestamp", timestamp);
            RequestBody body = RequestUtils.createJsonBody(jsonObject.toString());
            RetrofitServiceFactory.getGrabMealService().rechargeSuccess(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(mOwner, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(entity -> {
                        // A true result means the server accepted the payment; false and request
                        // errors both report the same generic failure.
                        if (entity.result) {
                            if (payCallBack != null) {
                                payCallBack.paySuccess("支付成功", type);
                            }
                        } else {
                            if (payCallBack != null) {
                                payCallBack.payFailed("支付失败");
                            }
                        }
                    }, throwable -> {
                        if (payCallBack != null) {
                            payCallBack.payFailed("支付失败");
                        }
                    });
        } catch (JSONException e) {
            // A JSONException only prints the trace and fires no callback.
            e.printStackTrace();
        }
    }


    /**
     * Null until a recharge response succeeds.
     */
    public RechargeResultModel getRechargeResultModel() {
        return mRechargeResultModel;
    }

}
