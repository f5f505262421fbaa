/*
 * Sends every bank card operation through one endpoint. Each public method builds a map whose
 * operationType selects find, bind, update or delete, adds only the card fields that operation
 * needs, and hands the map to bankCardManager. That method posts the map as a body on an IO thread
 * and delivers the answer on the main thread. It stops delivering once the owner reaches
 * ON_DESTROY.
 */
package com.dorredor.mine.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.dorredor.http.GrabMealService;
import com.dorredor.http.RetrofitServiceFactory;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BankCardPresenter implements BankCardContract.Presenter {

    /**
     * The service is taken from RetrofitServiceFactory when the presenter is built.
     */
    private GrabMealService grabMealService = RetrofitServiceFactory.getGrabMealService();

    private BankCardContract.View mView;
    private LifecycleOwner owner;


    /**
     * These four values go into operationType, the only key that tells the four request maps
     * apart.
     */
    private final static String OPT_TYPE_FIND = "find";

    private final static String OPT_TYPE_BIND = "bind";

    private final static String OPT_TYPE_UPDATE = "update";

    private final static String OPT_TYPE_DELETE = "delete";


    /**
     * owner scopes every request: AutoDispose disposes the subscription on its ON_DESTROY event,
     * so mView gets no callback after that point.
     */
    public BankCardPresenter(BankCardContract.View mView, LifecycleOwner owner) {
        this.mView = mView;
        this.owner = owner;
    }

    @Override
    public void getBankCardInfo() {
        // A find request carries operationType alone.
        Map<String, Object> map = new HashMap<>();
        map.put("operationType", OPT_TYPE_FIND);
        bankCardManager(map);
    }

    @Override
    public void addBankCard(String userRealName, String userIdNo, String bankCardNo, String phone, String authCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("operationType", OPT_TYPE_BIND);
        map.put("bankCardNo", bankCardNo);
        map.put("phone", phone);
        map.put("userIdNo", userIdNo);
        map.put("userRealName", userRealName);
        map.put("authCode", authCode);
        bankCardManager(map);
    }

    @Override
    public void updateBankCard(String id, String userRealName, String userIdNo, String bankCardNo, String phone, String authCode) {
        // Update sends the same fields as bind, plus id.
        Map<String, Object> map = new HashMap<>();
        map.put("operationType", OPT_TYPE_UPDATE);
        map.put("bankCardNo", bankCardNo);
        map.put("id", id);
        map.put("phone", phone);
        map.put("userIdNo", userIdNo);
        map.put("userRealName", userRealName);
        map.put("authCode", authCode);
        bankCardManager(map);
    }

    @Override
    public void deleteBankCard(String id, String bankCardNo) {
        // Delete carries only id and bankCardNo besides operationType.
        Map<String, Object> map = new HashMap<>();
        map.put("operationType", OPT_TYPE_DELETE);
        map.put("bankCardNo", bankCardNo);
        map.put("id", id);
        bankCardManager(map);
    }

    private void bankCardManager(Map<String, Object> map) {
        // createMapBody turns the map into the request body. subscribeOn(io) runs the call off the
        // main thread, and observeOn(mainThread) lets the callbacks touch the view.
        grabMealService.bankCardManage(RequestUtils.createMapBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(entity -> {
                    // Any non-null result counts as success, whatever the code; it is the
                    // BankCardInfoModel.
                    if (entity.result != null) {
                        mView.GetBankCardSuccess(entity.result);
                    } else {
                        // A null result falls back to the parsed code and message; for example,
                        // code "1001" reaches the view as 1001.
                        mView.OnBankCardResult(Integer.valueOf(entity.code), entity.message);
                    }
                }, e -> {
                    // Errors thrown by the call reach the same view method with code -1 and a
                    // message converted from the throwable.
                    mView.OnBankCardResult(-1, ThrowableConvertUtils.convertThrowable2String(e));
                });
    }

}
