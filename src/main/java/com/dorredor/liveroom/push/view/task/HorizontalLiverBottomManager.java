/*
 * Drives the landscape streamer's bottom bar: it finds the message, share, more and
 * private-message buttons inside the bound bar, posts RxMsgBus events for share, more and the
 * private-message toggle, and opens an input dialog for chat. Text sent from that dialog is
 * reported to analytics and sent through TCIMManager as a chat-room message. An
 * "at_user_msg_event" on the bus also opens the dialog, prefilled with an @ mention. setLiveType
 * must come before bindView and setLiveRoomInfo before any text is sent; onDestoryView drops the
 * bus subscription.
 */
package com.dorredor.liveroom.push.view.task;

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
import com.dorredor.liveroom.push.view.detail.VerticalBottomBarView;
import com.dorredor.mine.model.UserInfoDetailModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 主播横屏直播间管理类
 */
public class HorizontalLiverBottomManager implements ViewManagerInf<VerticalBottomBarView>,
        View.OnClickListener, InputIMMsgDialog.OnTextSendListener {

    private VerticalBottomBarView mVerticalBottomBarView;

    private TextView send_msg_tv;
    //分享按钮
    private ImageView live_share_iv;
    //私信按钮 企业版隐藏
    private ImageView live_privite_iv;
    //更多按钮
    private ImageView live_control_iv;
    //更多按钮提示
    private ImageView more_tip_iv;

    /**
     * Subscription to the @-mention event, kept so onDestoryView can unregister it.
     */
    private Disposable mAtUserDiaposable;

    //输入对话框
    private InputIMMsgDialog mInputIMMsgDialog;
    private LiveRoomInfo mLiveRoomModel;
    //主播信息
    private UserCardInfo mAnchorInfo;
    //本地用户信息 用于发送弹幕
    private UserCardInfo mLocalUserInfo;
    /**
     * Private-message toggle state; starts false and flips on every tap of live_privite_iv.
     */
    private boolean isOpen = false;
    private String liveType;

    /**
     * Looks up the views, builds the dialog and subscribes to the bus; it reads liveType, so
     * setLiveType has to be called first.
     */
    @Override
    public void bindView(VerticalBottomBarView verticalBottomBarView) {
        this.mVerticalBottomBarView = verticalBottomBarView;

        initUI();
        registerBusEvent();
    }

    /**
     * Only read in initUI, so calling this after bindView has no effect on the button.
     */
    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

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

        mInputIMMsgDialog = new InputIMMsgDialog(mVerticalBottomBarView.getContext(),
                R.layout.dialog_push_hor_input_msg_layout, R.id.et_input_message, R.id.rl_outside_view, true,
                mVerticalBottomBarView.getContext().getString(R.string.live_push_send_msg_bt));
        mInputIMMsgDialog.setOnTextSendListener(this);
        // Hides the private-message button only when liveType equals PushConstants.PUSH_ENT_TYPE;
        // a null or other type leaves it visible.
        live_privite_iv.setVisibility(TextUtils.equals(PushConstants.PUSH_ENT_TYPE, liveType) ? View.GONE : View.VISIBLE);
    }

    /**
     * Requires bindView first, since more_tip_iv is looked up there.
     */
    public void setMoreTipStatus(boolean visible) {
        more_tip_iv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    private void registerBusEvent() {

        mAtUserDiaposable = RxMsgBus.getInstance().registerEvent("at_user_msg_event"
                , new Consumer<String>() {
                    @Override
                    public void accept(String atUser) throws Exception {
                        showInputMsgDialog();
                        // The text is set after the dialog is shown and ends with a space, e.g.
                        // "@name ", so typing continues after the mention.
                        mInputIMMsgDialog.setMsgText("@" + atUser + " ");
                    }
                });
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestoryView() {
        if (null != mAtUserDiaposable) {
            RxMsgBus.getInstance().unRegisterEvent("at_user_msg_event", mAtUserDiaposable);
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onOpenGiftDialog() {

    }

    @Override
    public void onOpenFirstChargeDialog() {

    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.live_control_iv://更多
                RxMsgBus.getInstance().postEvent("push_liver_more_menu_bt_event", null);

                break;
            case R.id.live_privite_iv://私信
                // The flip happens before posting, so subscribers get the new state: the first tap
                // posts true and shows the close icon.
                isOpen = !isOpen;
                live_privite_iv.setImageResource(isOpen ? R.drawable.live_show_close_privite_ic : R.drawable.live_show_open_privite_ic);
                RxMsgBus.getInstance().postEvent("push_liver_set_privite_bt_event", isOpen);

                break;
            case R.id.live_share_iv://分享
                RxMsgBus.getInstance().postEvent("push_liver_share_bt_event", null);
                break;
            case R.id.send_msg_tv:
                showInputMsgDialog();
                break;
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void showInputMsgDialog() {
        if (mInputIMMsgDialog != null) {
            mInputIMMsgDialog.showInputDialog();
        }
    }

    /**
     * Must be set before text is sent, because onTextSend does nothing while this is null.
     */
    public void setLiveRoomInfo(LiveRoomInfo liveRoomModel) {
        this.mLiveRoomModel = liveRoomModel;
    }

    /**
     * Passed as the sender of every outgoing chat message.
     */
    public void setLoaclUserInfo(UserCardInfo loaclUserInfo) {
        this.mLocalUserInfo = loaclUserInfo;
    }

    @Override
    public void onOpenRechargeFragment() {

    }

    @Override
    public void onTextSend(String text, boolean isSelectDanmuSwitch) {

        if (null != mLiveRoomModel) {
            // 神策统计 点击评论弹幕
            UserInfoDetailModel userModel =  LiveRoomManager.getInstance().mAnchorDetailInfo;
            // When the anchor detail is not loaded, the report falls back to level 1 and not
            // followed.
            SensorsClickConfig.sensorsSendBarrageMsg(String.valueOf(mLiveRoomModel.getId()),
                    String.valueOf(mLiveRoomModel.getAnchorId()),
                    mLiveRoomModel.getNickname(),
                    userModel != null ? userModel.getLevel() : 1,
                    mLiveRoomModel.getTypeName(),
                    userModel != null && userModel.getFollow());
            BaseIMMessage liveMsg = IMMessageFactory.getInstance().createMessageByType(MessageTypeCode.COMMON_CHAT_ROOM_MSG, text, mLocalUserInfo, true, "");
            // The room id is sent as its decimal text, e.g. 42 becomes "42".
            TCIMManager.getInstance().sendLiveRoomMessage(liveMsg, mLiveRoomModel.getId() + "");
        }
    }

}
