/*
 * Wires up the bottom toolbar of the vertical push-side live room. After bindView it finds the
 * toolbar's views and turns taps on share, the anchor menu and privacy into RxMsgBus events. It
 * also opens a lazily built input dialog for chat, and text sent from that dialog comes back
 * through onTextSend, which logs a Sensors event and sends a chat-room IM message to the current
 * room. An "at_user_msg_event" subscription reopens the dialog with an @mention filled in, and
 * onDestoryView drops that subscription. setLiveType must be called before bindView, and
 * setLiveRoomInfo and setLoaclUserInfo must be called before any text is sent.
 */
package com.dorredor.liveroom.push.view.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.IMMessageFactory;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.inputmsg.InputIMMsgDialog;
import com.dorredor.liveroom.push.PushConstants;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.mine.model.UserInfoDetailModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 竖向直播 - 底部工具栏
 */
public class VerticalBottomBarViewManager implements ViewManagerInf<VerticalBottomBarView>, View.OnClickListener, InputIMMsgDialog.OnTextSendListener {
    private VerticalBottomBarView mVerticalBottomBarView;
    //输入弹窗
    private InputIMMsgDialog mInputIMMsgVerticalDialog;

    //发消息UI
    private TextView send_msg_tv;
    private ImageView live_share_iv;    //直播分享按钮
    private ImageView live_control_iv;  //直播管理按钮
    private ImageView more_tip_iv;  //更多提示红点

    private ImageView live_privite_iv;  //私密开关按钮
    /**
     * Read only in initUI, so it has to be set before bindView to affect the privacy button.
     */
    private String liveType;

    /**
     * Starts false, so the first privacy tap turns it to true.
     */
    private boolean isOpen = false; //私密开关状态

    //直播间信息，主要用来神策打点使用
    private LiveRoomInfo mLiveRoomModel;
    /**
     * Passed as the sender info to createMessageByType for each outgoing chat message.
     */
    private UserCardInfo mLocalUserInfo;

    /**
     * Non-null only after bindView has run, and onDestoryView uses it to unregister.
     */
    private Disposable mAtUserDiaposable;   //订阅对象 - at点击选中用户，然后回显

    /**
     * 提供绑定方法
     *
     * @param liveShowBottomBarView
     */
    @Override
    public void bindView(VerticalBottomBarView liveShowBottomBarView) {
        // Stored first because initUI and the lazily built input dialog both read this view.
        this.mVerticalBottomBarView = liveShowBottomBarView;
        initUI();

        registerBusEvent();
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    /**
     * UI逻辑处理
     */
    private void initUI() {
        send_msg_tv = mVerticalBottomBarView.findViewById(R.id.send_msg_tv);
        live_share_iv = mVerticalBottomBarView.findViewById(R.id.live_share_iv);
        live_control_iv = mVerticalBottomBarView.findViewById(R.id.live_control_iv);
        live_privite_iv = mVerticalBottomBarView.findViewById(R.id.live_privite_iv);
        more_tip_iv = mVerticalBottomBarView.findViewById(R.id.tip_iv);

        send_msg_tv.setOnClickListener(this);
        live_share_iv.setOnClickListener(this);
        live_control_iv.setOnClickListener(this);
        live_privite_iv.setOnClickListener(this);
        // Visibility is decided once here: a liveType equal to PUSH_ENT_TYPE hides the privacy
        // toggle, any other value shows it, and a later setLiveType call does not change it.
        live_privite_iv.setVisibility(TextUtils.equals(PushConstants.PUSH_ENT_TYPE, liveType) ? View.GONE : View.VISIBLE);
    }

    private void registerBusEvent() {
        mAtUserDiaposable = RxMsgBus.getInstance().registerEvent("at_user_msg_event", new Consumer<String>() {
            @Override
            public void accept(String nickname) throws Exception {
                // Showing the dialog first creates it on first use; calling setMsgText before this
                // would hit a null field. For a nickname "Ann" the text becomes "@Ann ", and the
                // trailing space lets typing continue after the mention.
                showInputMsgDialog();
                mInputIMMsgVerticalDialog.setMsgText("@" + nickname + " ");
            }
        });
    }

    public void setMoreTipStatus(boolean isShow) {
        // Assumes bindView already ran, because more_tip_iv is null before initUI.
        more_tip_iv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onOpenGiftDialog() {

    }

    @Override
    public void onOpenRechargeFragment() {

    }

    @Override
    public void onOpenFirstChargeDialog() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestoryView() {
        // The null check covers a manager that is destroyed without ever being bound.
        if(mAtUserDiaposable != null){
            RxMsgBus.getInstance().unRegisterEvent("at_user_msg_event", mAtUserDiaposable);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps on the dialog's game_iv also arrive here, but they match no case, so they are only
        // tracked.
        switch (view.getId()) {
            /**
             * 显示输入框
             */
            case R.id.send_msg_tv:
                showInputMsgDialog();
                break;
            case R.id.live_control_iv:
                //打开主播更多菜单
                RxMsgBus.getInstance().postEvent("push_liver_more_menu_bt_event", null);
                break;
            case R.id.live_share_iv:
                //打开分享弹窗
                RxMsgBus.getInstance().postEvent("push_liver_share_bt_event", null);
                break;
            /**
             * 切换私密状态
             */
            case R.id.live_privite_iv:
                // Example: false becomes true, the close-privacy icon is shown, and true is posted
                // as the event value.
                isOpen = !isOpen;
                live_privite_iv.setImageResource(isOpen ? R.drawable.live_show_close_privite_ic : R.drawable.live_show_open_privite_ic);
                RxMsgBus.getInstance().postEvent("push_liver_set_privite_bt_event", isOpen);
                break;
        }
        // Runs for every click, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 显示输入框
     */
    private void showInputMsgDialog() {
        // The dialog is built once and then reused, so the send listener and the game_iv click
        // handler are attached only at creation.
        if (mInputIMMsgVerticalDialog == null) {
            mInputIMMsgVerticalDialog = new InputIMMsgDialog(mVerticalBottomBarView.getContext(), R.layout.dialog_input_msg_vertical_layout, R.id.et_input_message, R.id.rl_outside_view, true, mVerticalBottomBarView.getContext().getString(R.string.live_push_send_msg_bt));
            //设置监听
            mInputIMMsgVerticalDialog.setOnTextSendListener(this);

            //游戏界面
            ImageView game_iv = mInputIMMsgVerticalDialog.findViewById(R.id.game_iv);
            game_iv.setOnClickListener(this);
        }

        mInputIMMsgVerticalDialog.showInputDialog();
    }

    /**
     * 设置直播间信息
     *
     * @param liveRoomModel
     */
    public void setLiveRoomInfo(LiveRoomInfo liveRoomModel) {
        this.mLiveRoomModel = liveRoomModel;
    }

    /**
     * 设置用户信息
     *
     * @param userInfo
     */
    public void setLoaclUserInfo(UserCardInfo userInfo) {
        this.mLocalUserInfo = userInfo;
    }

    /**
     * 输入文本弹窗发送消息接口回调
     *
     * @param barrageText
     */
    @Override
    public void onTextSend(String barrageText, boolean sendDanmu) {
        // Without room info nothing is tracked or sent, and the typed text is dropped.
        if (mLiveRoomModel == null) {
            return;
        }
        // When the anchor detail is missing, the tracked level defaults to 1 and the follow flag
        // to false.
        UserInfoDetailModel detailModel = LiveRoomManager.getInstance().mAnchorDetailInfo;
        SensorsClickConfig.sensorsSendBarrageMsg(
                String.valueOf(mLiveRoomModel.getId()),
                String.valueOf(mLiveRoomModel.getAnchorId()),
                mLiveRoomModel.getNickname(),
                detailModel != null ? detailModel.getLevel() : 1,
                mLiveRoomModel.getTypeName(),
                detailModel != null && detailModel.getFollow());

        BaseIMMessage imMessage = IMMessageFactory.getInstance().createMessageByType(MessageTypeCode.COMMON_CHAT_ROOM_MSG, barrageText, mLocalUserInfo, true, "");
        // The room id is turned into a string by concatenation to address the live-room message.
        TCIMManager.getInstance().sendLiveRoomMessage(imMessage, mLiveRoomModel.getId() + "");
    }

}
