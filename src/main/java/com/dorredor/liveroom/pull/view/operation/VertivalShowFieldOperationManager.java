/*
 * Controller for the vertical live room's bottom bar, which must get bindView before any other
 * call. bindView stores the context, wires the buttons, starts the gift button animation, creates
 * the chat input dialog and subscribes to the "@user" bus event; onDestoryView drops that
 * subscription. A click either opens the login or phone-binding screen, the input dialog or the
 * shield popup, or posts an RxMsgBus event for other parts of the room to handle. setRoomInfo and
 * setLocalUser supply the data onTextSend needs to send a chat-room message. The shield flags are
 * read from preferences and kept in step with ShieldPopupWindow through its listener.
 */
package com.dorredor.liveroom.pull.view.operation;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorredor.R;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.http.AccountManager;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.IMMessageFactory;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.inputmsg.VerticalInputColorsMsgDialog;
import com.dorredor.liveroom.pull.view.popupwindow.ShieldPopupWindow;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.mine.activity.BindPhoneActivity;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.model.UserInfoDetailModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.utils.ToastUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class VertivalShowFieldOperationManager implements ViewManagerInf<LiveRoomBottomOperationView>, View.OnClickListener, VerticalInputColorsMsgDialog.OnTextSendListener {
    private Disposable mAtUserDiaposable;
    private VerticalInputColorsMsgDialog mInputIMMsgDialog;

    LiveRoomBottomOperationView mInfoView;

    LinearLayout msg_layout;
    ImageView mShareIv;
    SVGAImageView mGiftIv;
    ImageView mShieldIv;
    ImageView mMoreIv;
    ImageView mChargeIv;   //垂直充值按钮
    ImageView mFirstChargeIv; //垂直直播间首充按钮


    /**
     * Last value passed to updateChargeBtnStatus; the charge click sends it as the event payload.
     */
    private boolean isFirstCharge = false;

    /**
     * Local copies of the two shield settings, seeded from preferences in initView and replaced by
     * the popup listener; they only choose the shield icon.
     */
    private boolean isShieldGift;
    private boolean isShieldEnter;

    private SVGAParser svgaParser;

    /**
     * Null until setRoomInfo; onTextSend drops messages while it is null.
     */
    private LiveRoomInfo mRoomInfo;

    /**
     * Sender info for outgoing chat messages, handed to the message factory as is.
     */
    private UserCardInfo mLocalUser;

    private Context mContext;

    /**
     * Built on the first shield click and reused, so its listener is set only once.
     */
    private ShieldPopupWindow mShieldPopupWindow;


    public VertivalShowFieldOperationManager(){
    }

    public void setRoomInfo(LiveRoomInfo roomInfo){
        this.mRoomInfo = roomInfo;
    }

    @Override
    public void bindView(LiveRoomBottomOperationView view) {
        this.mInfoView = view;
        mContext = mInfoView.getContext();
        // mContext and svgaParser must exist before initView, which decodes the gift animation
        // with this parser.
        svgaParser = new SVGAParser(mContext);
        initView();
        // Built before registerBusEvent because the subscriber opens this dialog.
        mInputIMMsgDialog = new VerticalInputColorsMsgDialog(mInfoView.getContext(),mInfoView.getContext().getString(R.string.pull_h_chat_hint));
        mInputIMMsgDialog.setOnTextSendListener(this);
        registerBusEvent();

    }

    public void updateBadge(int unReadCount){
    }

    private void initView(){
        msg_layout = mInfoView.findViewById(R.id.msg_layout);
        mShareIv = mInfoView.findViewById(cn.talrolor.justmi.R.id.share_iv);
        mChargeIv = mInfoView.findViewById(cn.talrolor.justmi.R.id.charge_iv);
        mFirstChargeIv = mInfoView.findViewById(R.id.first_charge_iv);
        mGiftIv = mInfoView.findViewById(R.id.gift_iv);
        mShieldIv = mInfoView.findViewById(R.id.shield_iv);
        mMoreIv = mInfoView.findViewById(cn.talrolor.justmi.R.id.more_iv);

        msg_layout.setOnClickListener(this);
        mShareIv.setOnClickListener(this);
        mChargeIv.setOnClickListener(this);
        mGiftIv.setOnClickListener(this);
        mShieldIv.setOnClickListener(this);
        mMoreIv.setOnClickListener(this);
        mInfoView.findViewById(R.id.game_iv).setOnClickListener(this);



        isShieldGift = SharePreferenceSetting.isShieldGilfAnimation();
        isShieldEnter = SharePreferenceSetting.isShieldEnterAnimation();
        // The "open" icon shows when either kind is shielded, e.g. gift shielded and entry not
        // gives the open icon; only both off gives the normal one.
        mShieldIv.setImageResource(isShieldGift || isShieldEnter ? R.drawable.pull_match_shield_gift_open_icon : R.drawable.pull_match_shield_gift_normal_icon);

        // Decoding reports back through this callback; on success the gift button plays the
        // decoded animation, and on error it keeps whatever image the layout set.
        svgaParser.decodeFromAssets("svga/live_room_send_gift_btn_anim.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (svgaVideoEntity != null) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    mGiftIv.setImageDrawable(drawable);
                    mGiftIv.startAnimation();
                }
            }

            @Override
            public void onError() {

            }
        });

    }


    /**
     * Only the first-charge icon is shown or hidden; the regular charge button stays as it is.
     */
    public void updateChargeBtnStatus(boolean isFirstCharge) {
        this.isFirstCharge = isFirstCharge;
        if (isFirstCharge) {
            //显示 竖向首充按钮动画
            mFirstChargeIv.setVisibility(View.VISIBLE);
        } else {
            mFirstChargeIv.setVisibility(View.GONE);
        }
    }

    private void registerBusEvent(){
        // The payload is a user id; the dialog opens prefilled with "@" plus the id and a trailing
        // space, e.g. "123" becomes "@123 ", so the user types right after the mention.
        mAtUserDiaposable = RxMsgBus.getInstance().registerEvent("at_user_msg_event", new Consumer<String>() {
            @Override
            public void accept(String userId) throws Exception {
                mInputIMMsgDialog.showInputDialog();
                mInputIMMsgDialog.setMsgText("@"+userId+" ");
            }
        });
    }

    /**
     * Passes the limit on to the input dialog, which decides how time and type apply.
     */
    public void setForbidMsg(long time,int forbidMsgType){
        mInputIMMsgDialog.setForbidMsg(time,forbidMsgType);
    }


    public void setLocalUser(UserCardInfo userInfo) {
        mLocalUser = userInfo;
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestoryView() {
        // Guarded because bindView may never have run, leaving the subscription null.
        if(mAtUserDiaposable != null) {
            RxMsgBus.getInstance().unRegisterEvent("at_user_msg_event",mAtUserDiaposable);
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onClick(View view) {
        // Login goes first, then phone binding, then the action. Charge checks only login, and
        // share, game and more post without checks. Analytics tracking below runs for every click,
        // including clicks redirected to login or binding.
        switch (view.getId()){
            case R.id.msg_layout:
                if(AccountManager.getInstance().getUser() == null){
                    LoginActivity.launch(mContext);
                }else {
                    if (!AccountManager.getInstance().isBindPhone()){
                        ToastUtils.showToast(mContext, "请先绑定手机号");
                        BindPhoneActivity.launch(mContext, BindPhoneActivity.BIND_PHONE);
                    }else {
                        mInputIMMsgDialog.showInputDialog();
                    }
                }

                break;
            case cn.talrolor.justmi.R.id.share_iv:
                // Share needs no login; an empty string is sent as the payload.
                RxMsgBus.getInstance().postEvent("pull_show_field_share_event", "");
                break;
            case cn.talrolor.justmi.R.id.charge_iv:
                if(AccountManager.getInstance().getUser() == null){
                    LoginActivity.launch(mContext);
                }else {
                    // The payload is the boolean stored by updateChargeBtnStatus, not a string.
                    RxMsgBus.getInstance().postEvent("pull_show_field_charge_event", this.isFirstCharge);
                }
                break;
            case R.id.gift_iv:
                if(AccountManager.getInstance().getUser() == null){
                    LoginActivity.launch(mContext);
                }else {
                    if (!AccountManager.getInstance().isBindPhone()){
                        ToastUtils.showToast(mContext, "请先绑定手机号");
                        BindPhoneActivity.launch(mContext, BindPhoneActivity.BIND_PHONE);
                    }else {
                        RxMsgBus.getInstance().postEvent("pull_show_field_gift_event", "");
                    }
                }
                break;
            case R.id.shield_iv:
                // Shielding is local and needs no login.
                showShieldPopupwindow();
                break;
            case R.id.game_iv:
                RxMsgBus.getInstance().postEvent("pull_show_field_game_event", "");
                break;
            case cn.talrolor.justmi.R.id.more_iv:
                RxMsgBus.getInstance().postEvent("pull_show_field_shield_event", null);
                break;
        }
        //神策
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showShieldPopupwindow(){
        if(mShieldPopupWindow==null){
            // Gravity is set once here; the popup is anchored to the shield icon when shown below.
            mShieldPopupWindow = new ShieldPopupWindow(mContext);
            mShieldPopupWindow.setPopupGravity(Gravity.START | Gravity.TOP);
            mShieldPopupWindow.setmOnShieldListener(new ShieldPopupWindow.OnShieldListener() {
                @Override
                public void onSetShieldIvResource(boolean isShieldGift1,boolean isShieldEnter1) {
                    // The popup has already written both flags to preferences; only the local
                    // copies and the icon need updating here.
                    isShieldGift = isShieldGift1;
                    isShieldEnter = isShieldEnter1;
                    mShieldIv.setImageResource(isShieldGift || isShieldEnter ? R.drawable.pull_match_shield_gift_open_icon : R.drawable.pull_match_shield_gift_normal_icon);
                }
            });
        }
        // Reapplied on every show, not only when the popup is first built.
        mShieldPopupWindow.setBackgroundColor(Color.TRANSPARENT);
        mShieldPopupWindow.showPopupWindow(mShieldIv);
    }

    @Override
    public void onTextSend(String msg, boolean tanmuOpen, String emojiKey) {
        // Without room info there is no target room id, so the typed text is dropped silently.
        if(mRoomInfo == null){
            return;
        }
        //神策
        UserInfoDetailModel userInfoDetailModel = LiveRoomManager.getInstance().mAnchorDetailInfo;
        if (userInfoDetailModel != null) {
            SensorsClickConfig.sensorsSendBarrageMsg(String.valueOf(mRoomInfo.getId()), String.valueOf(mRoomInfo.getId()), mRoomInfo.getNickname(), userInfoDetailModel != null ? userInfoDetailModel.getLevel() : 1, mRoomInfo.getTypeName(), userInfoDetailModel != null && userInfoDetailModel.getFollow());
        }
        // Builds a common chat-room message from the text and emoji key, with the local user as
        // the sender.
        BaseIMMessage message = IMMessageFactory.getInstance().createMessageByType(MessageTypeCode.COMMON_CHAT_ROOM_MSG,msg,mLocalUser,false,emojiKey);
        // The room id is turned into a string as the target, e.g. id 1024 becomes "1024".
        TCIMManager.getInstance().sendLiveRoomMessage(message,mRoomInfo.getId()+"");
    }
}
