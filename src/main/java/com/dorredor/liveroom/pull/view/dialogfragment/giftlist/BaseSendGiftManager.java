/*
 * Runs the gift-sending flow of a live room's gift panel and keeps a local copy of the coin
 * balance and gift stock so the panel can refresh before the server replies. Taps go through
 * continueClick into an Rx buffer, and a held button runs an interval. Both paths deduct first,
 * add to currentGiftNum and send an IM combo message; setting a new combo view or passing sendEnd
 * ends the combo. Single or non-combo sends go through sendGift, which either sends a combo IM
 * message with no server call or posts a gift request. mCurrentType picks the payment: 100 and 102
 * always charge coins, and other values draw on gift.count or coins depending on the method.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dorredor.base.BaseApplication;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.IMMessageFactory;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.mine.activity.BindPhoneActivity;
import com.dorredor.mine.activity.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Shared state is read and written from main-thread callbacks: Rx results are observed on the main
 * thread, and the hold ticker runs there too.
 */
public class BaseSendGiftManager {
    private ContinueSendGiftView mContinueSendGiftView;
    /**
     * Selects the payment path. Only 100 and 102 are charged in coins by continueClick and
     * longClickSendObservable, while sendGift also treats 103 as coins and 101 as stock.
     */
    private int mCurrentType = 100;
    /**
     * Local mirror of the coin balance. It is lowered before a send and replaced from the server
     * asset after a successful HTTP gift request.
     */
    private long mUserMibi=0;
    /**
     * Running total of gifts in the current combo, sent in every combo message. It is reset to 0
     * only when an end message is created.
     */
    private int currentGiftNum = 0;
    private int groupGiftNum = 1;
    /**
     * Number of clicks in the most recent 1.5 s buffer batch, reset to 1 after an end message.
     */
    private int degree = 1;
    private GiftModel mGiftModel;
    private Map<Integer, Integer> currentGiftMap=new HashMap<>();
    private int roomId;
    private Context mContext;
    private ObservableEmitter<Boolean> mObservableEmitter;
    private Disposable mContinueGiftDisposable;
    private Disposable mLongClickGiftDisposable;
    private Disposable mGiftDisposable;
    private Disposable mDrawGiftDisposable;

    private ObservableEmitter<Boolean> mLongClickObservableEmitter;
    private OnRefreshDataListener mOnRefreshDataListener;

    public BaseSendGiftManager() {
        mContext = BaseApplication.getApplication();
        // The room id is read once here, so one instance serves one room.
        roomId = LiveRoomManager.getInstance().getRoomId() ;
    }

    /**
     * A pending combo (currentGiftNum > 0) is closed with an end message before the view is
     * replaced. That message also resets currentGiftNum and degree, so the next combo starts from
     * zero.
     */
    public void setmContinueSendGiftView(ContinueSendGiftView continueSendGiftView) {
        if (mGiftModel!=null){
            if (currentGiftNum>0){
                sendContinueGiftMsg(currentGiftNum,true);
            }
        }
        if (mContinueSendGiftView != null) {
            mContinueSendGiftView.stopCountDown();
        }
        this.mContinueSendGiftView = continueSendGiftView;

    }

    /**
     * Must run before continueClick: it builds the buffer pipeline, which stores the emitter that
     * continueClick pushes into.
     */
    public void setContinueParmas(GiftModel gift) {
        this.mGiftModel = gift;
        continueSendObservable();
    }

    /**
     * Changing the group size hides and stops the combo view but keeps the reference and sends no
     * end message.
     */
    public void setGroupGiftNum(int groupGiftNum) {
        this.groupGiftNum = groupGiftNum;
        //暂停连送礼物操作
        if (mContinueSendGiftView != null) {
            mContinueSendGiftView.setVisibility(View.GONE);
            mContinueSendGiftView.stopCountDown();
        }

    }

    public void setmCurrentType(int mCurrentType) {
        this.mCurrentType = mCurrentType;
    }

    public void setUserMibi(long mUserMibi) {
        this.mUserMibi = mUserMibi;
    }

    public void setCurrentGiftNum(int currentGiftNum) {
        this.currentGiftNum = currentGiftNum;
    }

    public int getCurrentGiftNum() {
        return currentGiftNum;
    }

    public void setmOnRefreshDataListener(OnRefreshDataListener mOnRefreshDataListener) {
        this.mOnRefreshDataListener = mOnRefreshDataListener;
    }

    public void startCountDown(int mTotalTime) {
        if (mContinueSendGiftView != null) {
            mContinueSendGiftView.startCountDown(mTotalTime);
        }
    }

    /**
     * onCancelable fires only when a view was set. All four subscriptions are disposed either way,
     * which also ends the click pipeline until setContinueParmas runs again.
     */
    public void stopCountDown() {
        if (mContinueSendGiftView != null) {
            mContinueSendGiftView.setVisibility(View.GONE);
            mContinueSendGiftView.stopCountDown();
            mContinueSendGiftView = null;
            if (mOnRefreshDataListener != null) {
                mOnRefreshDataListener.onCancelable();
            }
        }
        dispose();
    }
    private void dispose(){
        if (mContinueGiftDisposable!=null){
            mContinueGiftDisposable.dispose();
        }
        if (mLongClickGiftDisposable!=null){
            mLongClickGiftDisposable.dispose();
        }
        if (mGiftDisposable!=null){
            mGiftDisposable.dispose();
        }
        if (mDrawGiftDisposable!=null){
            mDrawGiftDisposable.dispose();
        }
    }
    /**
     * Stops only the hold ticker and leaves the tap pipeline and any HTTP request running.
     */
    public void disposeLongClickDisposable(){
        if (mLongClickGiftDisposable!=null){
            mLongClickGiftDisposable.dispose();
        }
    }
    /**
     * The previous ticker is disposed first so that holding again never leaves two intervals
     * deducting at once.
     */
    public void longClickSendObservable() {
        if (mLongClickGiftDisposable != null) {
            mLongClickGiftDisposable.dispose();
        }
        // Ticks every 500 ms while the button is held. The interval ticks on the main thread, so
        // the checks, the deduction, the counter update and the send all run on the main thread.
        mLongClickGiftDisposable = Observable.interval(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(aLong -> {
                    // Non-coin types draw from stock. A failed check returns false, so that tick
                    // sends nothing, but the ticker keeps running and shows the toast again every
                    // 500 ms.
                    if (mCurrentType != 100 && mCurrentType != 102) {
                        if (mGiftModel == null || mGiftModel.gift==null) {
                            return false;
                        }
                        if (mGiftModel.gift.count<groupGiftNum){
                            ToastUtils.showToast(mContext,"剩余礼物不足");
                            if (mOnRefreshDataListener != null) {
                                mOnRefreshDataListener.onRefreshListDataUI();
                            }
                            return false;
                        }
                        // The count is already known to be at least groupGiftNum here, so one tick
                        // removes a whole group.
                        if (mGiftModel.gift.count>=1){
                            mGiftModel.gift.count-=groupGiftNum;
                        }else {
                            mGiftModel.gift.count=0;
                        }
                        return true;
                    } else {
                        if (mGiftModel == null || mGiftModel.gift==null) {
                            return false;
                        }
                        // A non-zero discount price wins. Example: cost 10, discount 8, group 5
                        // gives total 40, and a balance of 100 drops to 60.
                        int giftCost = mGiftModel.gift.giftDiscountCost == 0 ? mGiftModel.gift.giftCost : mGiftModel.gift.giftDiscountCost;
                        long total = giftCost*groupGiftNum;
                        if (mUserMibi < total) {
                            ToastUtils.showToast(BaseApplication.getApplication(), "米币不足，请充值");
                            return false;
                        }
                        mUserMibi-=total;
                        if (mOnRefreshDataListener != null) {
                            mOnRefreshDataListener.onRefreshMibiDataUI(mUserMibi);
                        }
                        return true;
                    }

                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Each passing tick adds one group to the running total. degree is not changed
                    // here, so the message carries the value from the last tap batch.
                    currentGiftNum+=groupGiftNum;
                    sendContinueGiftMsg(1, false);
                });
    }

    private void continueSendObservable() {
        if (mContinueGiftDisposable != null) {
            mContinueGiftDisposable.dispose();
        }
        // Taps are grouped into batches that close after 1.5 s or 8 items, whichever comes first.
        // Example: 3 taps inside one window with groupGiftNum 10 give degree 3 and add 30 to
        // currentGiftNum. Empty windows are skipped by the size check.
        mContinueGiftDisposable = Observable.create((ObservableOnSubscribe<Boolean>) e -> mObservableEmitter = e).buffer(1500, TimeUnit.MILLISECONDS, 8).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (aBoolean.size() > 0) {
                degree = aBoolean.size();
                currentGiftNum += aBoolean.size() * groupGiftNum;
                sendContinueGiftMsg(aBoolean.size(), false);
            }
        }, throwable -> LogUtils.e("Throwable ==== " + " " + throwable.getMessage()));
    }
    /**
     * 点击断断续续操作的观察者
     */
    public void continueClick(GiftModel gift) {
        this.mGiftModel = gift;
        // Without the emitter from setContinueParmas the tap is ignored. Note that mGiftModel has
        // already been replaced at this point.
        if (mObservableEmitter == null) {
            return;
        }
        // The check and deduction happen at tap time, before buffering, so the UI count drops at
        // once even though the message is sent when the batch closes.
        if (mCurrentType != 100 && mCurrentType != 102) {
            if (gift == null || gift.gift==null) {
                return;
            }
            if (gift.gift.count<groupGiftNum){
                ToastUtils.showToast(mContext,"剩余礼物不足");
                if (mOnRefreshDataListener != null) {
                    mOnRefreshDataListener.onRefreshListDataUI();
                }
                return;
            }
            if (gift.gift.count>=1){
                gift.gift.count-=groupGiftNum;
            }else {
                gift.gift.count=0;
            }
            mObservableEmitter.onNext(true);
        } else {
            if (gift == null || gift.gift==null) {
                return;
            }
            int giftCost = gift.gift.giftDiscountCost == 0 ? gift.gift.giftCost : gift.gift.giftDiscountCost;
            long total = giftCost*groupGiftNum;
            // Unlike the hold path, running out of coins here also ends the whole combo through
            // stopCountDown.
            if (mUserMibi < total) {
                ToastUtils.showToast(BaseApplication.getApplication(), "米币不足，请充值");
                stopCountDown();
                return;
            }
            mUserMibi-=total;
            if (mOnRefreshDataListener!=null){
                mOnRefreshDataListener.onRefreshMibiDataUI(mUserMibi);
            }
            mObservableEmitter.onNext(true);
        }
    }
    /**
     * 发送IM连送礼物消息
     */
    public void sendContinueGiftMsg(int mValidClickNum, boolean sendEnd) {
        // The user id is compared with the room id, so a host cannot send gifts in their own room.
        if (TextUtils.equals(AccountManager.getInstance().getUid(), String.valueOf(roomId))) {
            ToastUtils.showToast(mContext,"不可在自己直播间使用道具");
            return;
        }
        if (mGiftModel==null){
            return;
        }

        IMMessageFactory factory = IMMessageFactory.getInstance();
       // The first grade, or null when there are none, goes into the message along with the
       // cumulative currentGiftNum, degree and groupGiftNum. The flag is 1 for any type other than
       // 100, 102 and 103.
       BaseIMMessage baseIMMessage = factory.createContinueGiftMsg(mGiftModel.gift, mGiftModel.grades.size() > 0 ? mGiftModel.grades.get(0) : null, roomId, LiveRoomManager.getInstance().mLocalUser, currentGiftNum, degree, groupGiftNum, mCurrentType!=100&&mCurrentType!=102&&mCurrentType!=103 ? 1 : 0, sendEnd);
        if (baseIMMessage != null) {
            TCIMManager.getInstance().sendLiveRoomMessage(baseIMMessage, String.valueOf(roomId));
            if (mCurrentType == 101){
                if (mOnRefreshDataListener!=null){
                    mOnRefreshDataListener.onRefreshListDataUI();
                }
            }
            // Counters reset only when a message was actually built, so a null message leaves the
            // combo totals in place for the next send.
            if (sendEnd){
                currentGiftNum = 0;
                degree = 1;
            }
        }
    }
    /**
     * 发送礼物
     */
    public void sendGift(GiftModel gift, int mValidClickNum) {
        // Checks run in order: login, bound phone, own room, then a selected gift. Each failure
        // returns before any balance or stock changes.
        if (AccountManager.getInstance().getUser() == null) {
            LoginActivity.launchNewTask(mContext);
            return;
        }
        if (!AccountManager.getInstance().isBindPhone()) {
            ToastUtils.showToast(mContext, "请先绑定手机号");
            BindPhoneActivity.launch(mContext, BindPhoneActivity.BIND_PHONE);
            return;
        }
        if (TextUtils.equals(AccountManager.getInstance().getUid(), String.valueOf(roomId))) {
            ToastUtils.showToast(mContext,"不可在自己直播间使用道具");
            return;
        }
        if (gift==null){
            ToastUtils.showToast(mContext,"请先选择一个礼物");
            return;
        }
        if (mCurrentType==100||mCurrentType==102||mCurrentType==103){
            // A user with no asset record is told the balance is too low, whatever mUserMibi
            // holds.
            if (AccountManager.getInstance().getUser().asset!=null){
                int giftCost = gift.gift.giftDiscountCost==0?gift.gift.giftCost:gift.gift.giftDiscountCost;
                // Example: price 8 with 3 clicks needs 24 coins. On failure currentGiftNum is set
                // to 1, not 0.
                if (mUserMibi<giftCost*mValidClickNum){
                    ToastUtils.showToast(BaseApplication.getApplication(),"米币不足，请充值");
                    currentGiftNum=1;
                    return;
                }
                // Combo gifts are charged locally and sent only as an IM message with no server
                // request. Other gifts go to the server with from = 0 and the positive price as a
                // marker.
                if (gift.gift.giftCombosTime>0){
                    currentGiftNum = mValidClickNum;
                    mUserMibi-=currentGiftNum*giftCost;
                    if (mOnRefreshDataListener!=null){
                        mOnRefreshDataListener.onRefreshMibiDataUI(mUserMibi);
                    }
                    sendContinueGiftMsg(1,false);
                }else {
                    sendRoomGift(gift.gift.id,mValidClickNum,giftCost,0);
                }
            }else {
                ToastUtils.showToast(BaseApplication.getApplication(),"米币不足，请充值");
            }
        }else if(mCurrentType==101){
            // Stock gifts need at least as many items as clicks.
            if (mValidClickNum>gift.gift.count){
                ToastUtils.showToast(mContext,"剩余礼物不足");
                currentGiftNum=1;
                return;
            }
            // A single click on a combo gift is sent locally. Any multi-click or non-combo stock
            // send goes to the server with price marker -1 and from = 1.
            if (gift.gift.giftCombosTime>0&&mValidClickNum==1){
                currentGiftNum = mValidClickNum;
                gift.gift.count-=currentGiftNum;
                sendContinueGiftMsg(1,false);
                if (mOnRefreshDataListener!=null){
                    mOnRefreshDataListener.onRefreshListDataUI();
                }
            }else {
                sendRoomGift(gift.gift.id,mValidClickNum,-1,1);
            }
        }else {
            ToastUtils.showToast(mContext,"请先选择一个礼物");
        }
    }
    /**
     * 发送礼物请求
     */
    private void sendRoomGift(int giftId,int mValidClickNum,int giftCost,int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftId);
        map.put("giftNum", mValidClickNum);
        // Every request sends the fixed string "ext" as its ext value.
        map.put("ext", "ext");
        map.put("from", type);
        //type 0为从余额里面扣除，
        //1为那每日礼物里面赠送。
        mGiftDisposable = RetrofitServiceFactory.getGrabMealService().sendRoomGift(roomId, RequestUtils.createMapBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resEntity -> {
            if (resEntity.isOk()) {
                //成功发送礼物后通知界面
                if (giftCost>0){
                    User.AssetBean assetBean = resEntity.result;
                    User user = AccountManager.getInstance().getUser();
                    user.asset = assetBean;
                    mUserMibi = user.asset.riceCoins;
                    AccountManager.getInstance().setUser(user);
                    if (mOnRefreshDataListener!=null) {
                        mOnRefreshDataListener.onRefreshMibiDataUI(user.asset.riceCoins);
                    }
                }
                if (giftCost==-1){
                    // mGiftModel is updated here, not the gift passed to sendGift, so the two must
                    // be the same object for the panel count to match.
                    if (mGiftModel.gift.count>=mValidClickNum){
                        mGiftModel.gift.count-=mValidClickNum;
                    }else {
                        mGiftModel.gift.count=0;
                    }
                    if (mOnRefreshDataListener!=null){
                        mOnRefreshDataListener.onRefreshListDataUI();
                    }
                }
                if (mOnRefreshDataListener!=null){
                    mOnRefreshDataListener.sendNoDoubleHitGiftSuccess();
                }

            }else {
                ToastUtils.showToast(mContext,resEntity.message);
            }
        },throwable -> {
            LogUtils.e("Throwable ==== " + " " + throwable.getMessage());
            ToastUtils.showToast(mContext,"网络异常，请稍后重试");
        });
    }


    /**
     * A null or empty list returns before any request is made.
     */
    public void sendRoomDrawGift(List<GiftModel.GiftCommonInfo> giftCommonInfoList,int type) {
        if (giftCommonInfoList==null||giftCommonInfoList.isEmpty()){
            return;
        }
        Map<String, List<GiftModel.GiftCommonInfo> > giftCommonInfoMap = new HashMap<>();
        // Draw results are grouped by gift id so the server receives one entry per id with its
        // number of items. Example: ids 5, 5, 7 give {giftId "5", giftNum 2} and {giftId "7",
        // giftNum 1}. Entries come out in HashMap order.
        for (GiftModel.GiftCommonInfo giftCommonInfo : giftCommonInfoList) {
            List<GiftModel.GiftCommonInfo>  list;
            if (giftCommonInfoMap.containsKey(String.valueOf(giftCommonInfo.id))){
                list  = giftCommonInfoMap.get(String.valueOf(giftCommonInfo.id));
            }else {
                list  = new ArrayList<>();
            }
            list.add(giftCommonInfo);
            giftCommonInfoMap.put(String.valueOf(giftCommonInfo.id),list);
        }
        JsonArray jsonArray = new JsonArray();
        for (Map.Entry<String, List<GiftModel.GiftCommonInfo>> entry : giftCommonInfoMap.entrySet()) {
            String key = entry.getKey();
            List<GiftModel.GiftCommonInfo> value = entry.getValue();
            if (value==null||value.isEmpty()){
                continue;
            }
            JsonObject jsonObject = new JsonObject();
            // Here the gift id is sent as a string, while sendRoomGift puts an int.
            jsonObject.addProperty("giftId", key);
            jsonObject.addProperty("giftNum", value.size());
            jsonObject.addProperty("ext", "ext");
            jsonObject.addProperty("from", type);
            jsonArray.add(jsonObject);
        }
        mDrawGiftDisposable = RetrofitServiceFactory.getGrabMealService().sendRoomDrawGift(roomId, RequestUtils.createJsonBody(jsonArray.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resEntity -> {
            if (resEntity.isOk()) {
                //成功发送礼物后通知界面
                    User.AssetBean assetBean = resEntity.result;
                    User user = AccountManager.getInstance().getUser();
                    user.asset = assetBean;
                    mUserMibi = user.asset.riceCoins;
                    AccountManager.getInstance().setUser(user);
                    if (mOnRefreshDataListener!=null) {
                        mOnRefreshDataListener.onRefreshMibiDataUI(user.asset.riceCoins);
                    }
            }else {
                ToastUtils.showToast(mContext,resEntity.message);
            }
        },throwable -> {
            LogUtils.e("Throwable ==== " + " " + throwable.getMessage());
            ToastUtils.showToast(mContext,"网络异常，请稍后重试");
        });
    }
    /**
     * Callbacks run on the main thread from the methods above: list refresh after stock changes,
     * balance refresh after coin changes, success after an HTTP gift send, and cancel when
     * stopCountDown clears a combo view.
     */
    public interface OnRefreshDataListener {
        /**
         * 刷新数据UI
         */
        void onRefreshListDataUI();

        /**
         * 刷新米币数据
         * @param mUserMibi
         */
        void onRefreshMibiDataUI(long mUserMibi);

        /**
         * 送礼物成功
         */
        void sendNoDoubleHitGiftSuccess();

        /**
         * 取消计时操作事件，选择没点了
         */
        void onCancelable();
    }
}
