/*
 * Shows a compact live-room chat panel: it inflates the float window layout, displays a popularity
 * count and forwards incoming IM messages to a RoomChatViewManager. registerImMessageListener
 * subscribes a callback with TCIMManager that walks each batch, passes red packet, common chat,
 * attention and ROOM_AWAED_EGG_MSG messages straight on, and sends the other handled types to
 * per-type methods. Those methods cast childMessage to the expected class and decide whether the
 * message is shown or, for popularity updates, only refresh hotCountTextView.
 */
package com.dorredor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.im.IMBaseCallback;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.BuyVipMsg;
import com.dorredor.im.message.CoinGiftMsg;
import com.dorredor.im.message.CommonGiftMessage;
import com.dorredor.im.message.DialTaskFinishMsg;
import com.dorredor.im.message.DrawGiftMsg;
import com.dorredor.im.message.GreenNoticeMsg;
import com.dorredor.im.message.LevelExpChangeMsg;
import com.dorredor.im.message.LiveAdminStatusMsg;
import com.dorredor.im.message.LiveForbidMsg;
import com.dorredor.im.message.LiveHitsMsg;
import com.dorredor.im.message.LiveStatusMsg;
import com.dorredor.im.message.LuckyGiftMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.liveroom.push.view.roomchat.RoomChatViewManager;

import java.util.List;

public class FloatChatView extends LinearLayout {
    private ImageView _actionImageView;
    private TextView _chatTextView;
    private RecyclerView _recyclerView;
    /**
     * Holds the callback that registerImMessageListener registers with TCIMManager.
     */
    private IMBaseCallback mNewMessageCallback;
    private RoomChatViewManager mRoomChatViewManager;

    private TextView hotCountTextView;

    public FloatChatView(Context context) {
        super(context);

        initView();
    }

    public FloatChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FloatChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FloatChatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * This is the only constructor that sets mRoomChatViewManager, which every message handler
     * uses.
     */
    public FloatChatView(Context context, RoomChatViewManager vm) {
        super(context);
        mRoomChatViewManager = vm;
        initView();
    }

    /**
     * Every constructor ends here; hit_tv has to exist in floatwindow_live_chatroom or setHotCount
     * fails on a null view.
     */
    private void initView() {
        inflate(getContext(), R.layout.floatwindow_live_chatroom, this);
        hotCountTextView = findViewById(R.id.hit_tv);
    }

    public void setHotCount(long hot) {
        // Formats the count as a plain decimal with no grouping, for example 12345 as "12345".
        hotCountTextView.setText(String.format("%d", hot));
    }

    /**
     * Wraps the anchor green notice text in a BaseIMMessage of type ROOM_GREEN_NOTICE_MSG and
     * hands it to the manager like an incoming message.
     */
    private void addGreenNoticeMsg() {
        BaseIMMessage message = new BaseIMMessage();
        GreenNoticeMsg msg = new GreenNoticeMsg();
        msg.msgTxt = getContext().getString(R.string.live_room_anchor_green_notice_txt);
        message.type = MessageTypeCode.ROOM_GREEN_NOTICE_MSG;
        message.childMessage = msg;
        mRoomChatViewManager.addNewMessage(message);
    }

    private void registerImMessageListener() {
        mNewMessageCallback = new IMBaseCallback<List<BaseIMMessage>>() {
            @Override
            public void onSuccess(List<BaseIMMessage> data) {
                if (data != null) {
                    for (BaseIMMessage item : data) {
                        int type = item.type;
                        // These types are forwarded with no further check; types matched neither
                        // here nor in the chain below are ignored.
                        if (type == MessageTypeCode.ROOM_RED_PACKET_MSG
                                || type == MessageTypeCode.COMMON_CHAT_ROOM_MSG
                                || type == MessageTypeCode.ATTENTION_MSG
                                || type == MessageTypeCode.ROOM_AWAED_EGG_MSG) {
                            mRoomChatViewManager.addNewMessage(item);
                        }
                        if (type == MessageTypeCode.COMMON_GIFT_MSG) {
                            setCommonMsgData(item);
                        } else if (type == MessageTypeCode.COIN_GIFT_MSG) {
                            setCoinGiftMsgData(item);
                        } else if (type == MessageTypeCode.LUCKY_GIFT_MSG) {
                            setLuckyGiftMsgData(item);
                        } else if(type == MessageTypeCode.ROOM_DRAW_GIFT_MSG){
                            setDrawGiftMsgData(item);
                        }else if (type == MessageTypeCode.ROOM_HIGHT_POPULA_MSG) {
                            setRoomHitMsgData(item);
                        }
                        else if (type == MessageTypeCode.USER_LEVEL_UPGRADE_MSG) {
                            setLevelExpChangeMsgData(item);
                        } else if (type == MessageTypeCode.ROOM_SET_ADMIN_MSG) {
                            setLiveAdminStatusMsgData(item);
                        } else if (type == MessageTypeCode.ROOM_FORBID_MSG) {
                            setLiveForbidMsgData(item);
                        } else if (type == MessageTypeCode.LIVE_STATUS_MSG) {
                            setLiveStatusMsgData(item);
                        }
                        else if (type == MessageTypeCode.DIAL_TASK_FINISH_MSG) {
                            setDialTaskFinishMsgData(item);
                        } else if (type == MessageTypeCode.ROOM_BUY_VIP_MSG) {
                            setBuyVioMsgData(item);
                        }

                    }

                }
            }
        };

        TCIMManager.getInstance().addNewMessageListener(mNewMessageCallback);

    }

    /**
     * Gift messages are forwarded only when combosGiftShow is set; the cast throws
     * ClassCastException if childMessage is of another class.
     */
    private void setCommonMsgData(BaseIMMessage msg) {
        CommonGiftMessage cm = (CommonGiftMessage) msg.childMessage;
        if (cm.combosGiftShow) {
            mRoomChatViewManager.addNewMessage(msg);
        }
    }

    private void setCoinGiftMsgData(BaseIMMessage msg) {
        CoinGiftMsg cm = (CoinGiftMsg) msg.childMessage;
        if (cm.combosGiftShow) {
            mRoomChatViewManager.addNewMessage(msg);
        }
    }

    private void setLuckyGiftMsgData(BaseIMMessage msg) {
        LuckyGiftMsg lm = (LuckyGiftMsg) msg.childMessage;
        if (lm.combosGiftShow) {
            mRoomChatViewManager.addNewMessage(msg);
        }
    }


    private void setDrawGiftMsgData(BaseIMMessage msg) {
        DrawGiftMsg dm = (DrawGiftMsg) msg.childMessage;
        // Casting null yields null, so a message without a child is skipped here instead of
        // failing.
        if (dm == null)
            return;
        mRoomChatViewManager.addNewMessage(msg);
    }

    /**
     * VIP purchase messages are always forwarded; the cast only checks the child's class.
     */
    private void setBuyVioMsgData(BaseIMMessage msg) {
        BuyVipMsg bm = (BuyVipMsg) msg.childMessage;
        mRoomChatViewManager.addNewMessage(msg);
    }

    private void setRoomHitMsgData(BaseIMMessage msg) {
        LiveHitsMsg hm = (LiveHitsMsg) msg.childMessage;
        // Popularity updates never reach the chat list; they only replace the displayed count.
        setHotCount(hm.hits);
    }

    private void setLevelExpChangeMsgData(BaseIMMessage msg) {
        LevelExpChangeMsg lm = (LevelExpChangeMsg) msg.childMessage;
        // Forwarded only for a real upgrade that reaches level 3 or higher: 2→3 shows, while 3→3
        // and 1→2 do not.
        if (lm.level > lm.originLevel && lm.level >= 3) {
            mRoomChatViewManager.addNewMessage(msg);
        }
    }

    private void setLiveAdminStatusMsgData(BaseIMMessage msg) {
        LiveAdminStatusMsg am = (LiveAdminStatusMsg) msg.childMessage;
        // Only a result of 1 is forwarded; any other value drops the message.
        if (am.result == 1) {
            mRoomChatViewManager.addNewMessage(msg);
        }
    }

    private void setLiveForbidMsgData(BaseIMMessage msg) {
        LiveForbidMsg fm = (LiveForbidMsg) msg.childMessage;
        // Only a forbid value of 1 is forwarded; any other value drops the message.
        if (fm.forbid == 1) {
            mRoomChatViewManager.addNewMessage(msg);
        }
    }

    private void setLiveStatusMsgData(BaseIMMessage msg) {
        LiveStatusMsg lm = (LiveStatusMsg) msg.childMessage;
        int curLiveStatus = lm.status;
    }

    private void setDialTaskFinishMsgData(BaseIMMessage msg) {
        DialTaskFinishMsg df = (DialTaskFinishMsg) msg.childMessage;
    }


}
