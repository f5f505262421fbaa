/*
 * Drives a scrolling danmaku view for the live room. bindView builds the DanmakuContext and custom
 * stuffer, startDanmaku prepares the view with an empty parser, and addIMMessage turns chat, gift,
 * red packet, room-entry and egg messages into right-to-left text items. bindView must come first,
 * because adding items relies on the context, stuffer and view it sets. onPause, onResume and
 * onDestoryView pass the lifecycle on to the view. After destroy the view is null, so later adds
 * return early.
 */
package com.dorredor.liveroom.danmu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.dorredor.R;
import com.dorredor.http.AccountManager;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.CoinGiftMsg;
import com.dorredor.im.message.CommChatRoomMsg;
import com.dorredor.im.message.CommonGiftMessage;
import com.dorredor.im.message.EnterRoomMsg;
import com.dorredor.im.message.LuckyGiftMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.im.message.OpenHitEggMsg;
import com.dorredor.im.message.RedPacketMsg;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.inf.ViewManagerInf;

import java.util.HashMap;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

public class DanMuManager implements ViewManagerInf<DanmakuView> {
    public static final int CACHE_IMAGE_TYPE = 2;
    public static final int CACHE_TEXT_TYPE = 1;
    DanmakuContext mDanmakuContext;
    DanmakuView mDanmakuView;

    private CustomCacheStuffer customCacheStuffer;

    Context mContext;

    /**
     * Keys are the library's danmaku type codes (1 is right-to-left scroll, 5 is fixed top).
     * Values cap the number of lines per type.
     */
    HashMap<Integer, Integer> maxLInesPair = new HashMap<>();
    /**
     * Maps a type code to whether overlapping is prevented for that type.
     */
    HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();

    @Override
    public void onCreateView() {

    }

    @Override
    public void bindView(DanmakuView mDanmakuView) {
        // The view's context is kept for string resources and for the stuffer's density lookups.
        this.mDanmakuView = mDanmakuView;
        mContext = mDanmakuView.getContext();
        maxLInesPair.put(1, 5); //滚动弹幕最大显示5行
        // 设置是否禁止重叠
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);

        mDanmakuContext = DanmakuContext.create();
        // The stuffer created inline is kept in customCacheStuffer so addIMMessage can change its
        // colours later. The two maps filled above are handed to the context here.
        mDanmakuContext.setDuplicateMergingEnabled(false) //是否启用合并重复弹幕
                .setDanmakuStyle(3, 0, 0.5f, 160) // 设置弹幕样式
                .setScrollSpeedFactor(1.2f)  //设置弹幕滚动速度系数,只对滚动弹幕有效
                .setMaximumVisibleSizeInScreen(20)    //设置屏幕上同时显示的最大弹幕数
                .setScaleTextSize(1.2f)  //设置字体缩放比例
                .setMaximumLines(maxLInesPair)      //设置最大行数
                .setCacheStuffer(customCacheStuffer = new CustomCacheStuffer(mContext), new CustomCacheStufferAdapter())         // 设置缓存绘制填充器
                .preventOverlapping(overlappingEnablePair)
                .setDanmakuMargin(40);

    }


    /**
     * The parser returns an empty collection, so the view starts with no items and every item
     * arrives through addDanmaku at runtime.
     */
    private BaseDanmakuParser getDefaultDanmakuParser() {
        return new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
    }

    //开始弹幕
    public void startDanmaku(DrawHandler.Callback callback) {
        // Does nothing before bindView. The callback may be null, which is what addIMMessage
        // passes.
        if (mDanmakuView != null) {
            BaseDanmakuParser baseDanmakuParser = getDefaultDanmakuParser();
            mDanmakuView.setCallback(callback);
            mDanmakuView.prepare(baseDanmakuParser, mDanmakuContext);
            mDanmakuView.enableDanmakuDrawingCache(true);
        }
    }

    /**
     * Chooses the text, the own-message flag and the colour by message type. Types not listed
     * leave messageContent null, and then nothing is added.
     */
    public void addIMMessage(BaseIMMessage message) {
        if (mDanmakuView == null) {
            return;
        }
        // Prepares the view on the first message if startDanmaku was not called yet.
        if (!mDanmakuView.isPrepared()) {
            startDanmaku(null);
        }
        CharSequence messageContent = null;
        boolean isMySendingMessage = false;
        CommChatRoomMsg commChatRoomMsg;
        CommonGiftMessage mCommonGiftMessage;
        int vipLevel = 0;
        CoinGiftMsg coinGiftMessage;
        LuckyGiftMsg luckyGiftMsg;
        EnterRoomMsg enterRoomMsg;
        String msgColor = null;
        // The logged-in uid is compared with a chat sender's id below.
        String uid = AccountManager.getInstance().getUid();
        String roomId = String.valueOf(LiveRoomManager.getInstance().getRoomId());
        RedPacketMsg redPacketMsg;
        if (message.type == MessageTypeCode.COMMON_CHAT_ROOM_MSG) { //弹幕
            commChatRoomMsg = (CommChatRoomMsg) message.childMessage;
            if (commChatRoomMsg.sender != null) {
                vipLevel = commChatRoomMsg.sender.vipLevel;
                // A message counts as "my" message when the sender id equals the logged-in uid. It
                // is then drawn in orange.
                isMySendingMessage = TextUtils.equals(commChatRoomMsg.sender.id, uid);
            }
            messageContent = commChatRoomMsg.messageTxt;
            // Only chat messages carry their own colour. Every other type falls back to white in
            // addTextDanmaku.
            msgColor = commChatRoomMsg.msgColor;
        } else if (message.type == MessageTypeCode.ROOM_RED_PACKET_MSG) { //红包的弹幕
            redPacketMsg = (RedPacketMsg) message.getChildMessage();
            messageContent = redPacketMsg.anchorName + "送出" + redPacketMsg.redPacketNum + "红包";
            vipLevel = 0;
        } else if (message.type == MessageTypeCode.COMMON_GIFT_MSG) { //公共礼物的弹幕
            mCommonGiftMessage = (CommonGiftMessage) message.childMessage;
            vipLevel = mCommonGiftMessage.vipLevel;
            // The text is nickname, the give string, the count string formatted with giftNum, then
            // the gift name, joined without extra separators. For example, giftNum 3 is passed as
            // the string "3".
            messageContent = mCommonGiftMessage.nickname + mContext.getString(R.string.give_txt) + mContext.getString(R.string.live_pack_gift_count, "" + mCommonGiftMessage.giftNum) + mCommonGiftMessage.giftName;
        } else if (message.type == MessageTypeCode.COIN_GIFT_MSG) { //金币礼物的弹幕
            coinGiftMessage = (CoinGiftMsg) message.getChildMessage();
            vipLevel = coinGiftMessage.vipLevel;
            messageContent = coinGiftMessage.nickname + mContext.getString(R.string.give_txt) + mContext.getString(R.string.live_pack_gift_count, "" + coinGiftMessage.giftNum) + coinGiftMessage.giftName;
        } else if (message.type == MessageTypeCode.LUCKY_GIFT_MSG) { //幸运礼物
            luckyGiftMsg = (LuckyGiftMsg) message.getChildMessage();
            vipLevel = luckyGiftMsg.vipLevel;
            messageContent = luckyGiftMsg.nickname + mContext.getString(R.string.give_txt) + mContext.getString(R.string.live_pack_gift_count, "" + luckyGiftMsg.giftNum) + luckyGiftMsg.giftName;
        } else if (message.type == MessageTypeCode.ENTER_ROOM_MSG) { //进入房间的消息
            enterRoomMsg = (EnterRoomMsg) message.childMessage;
            // A room entry with no vip info counts as level 0.
            vipLevel = enterRoomMsg.vip == null ? 0 : enterRoomMsg.vip.level;
            messageContent = enterRoomMsg.nickname + " " + mContext.getString(R.string.live_msg_enter_speech_0);
        } else if (message.type == MessageTypeCode.OPEN_HIT_EGG_MSG) {
            //开始砸蛋的弹幕
            OpenHitEggMsg hitEggMessage = (OpenHitEggMsg) message.childMessage;
            isMySendingMessage = false;
            messageContent = "直播间开启了砸蛋";
        }

        // The shared stuffer is set to level 0 before every add, so the background turns
        // transparent and the outline keeps its current colour.
        customCacheStuffer.setVipLevel(0);

        if (messageContent != null) {
            // Items built from IM messages are always marked live.
            addTextDanmaku(true, isMySendingMessage, messageContent.toString(), msgColor);
        }
    }

    public void addTextDanmaku(boolean islive, boolean isMySendingMessage, String message, String msgColor) {
        // This needs mDanmakuContext from bindView. The null check on the view only covers the
        // time after destroy.
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || mDanmakuView == null) {
            return;
        }
        danmaku.text = message;
        // CustomCacheStuffer.measure replaces this with 7dp when the item is measured.
        danmaku.padding = 5;
        danmaku.priority = 1;  // 1 是该弹幕不会被覆盖
        danmaku.isLive = islive;
        // The start time is 120 ms past the view's current time, so the item enters just after it
        // is added.
        danmaku.setTime(mDanmakuView.getCurrentTime() + 120);
        danmaku.textSize = 35f;
        //设置弹幕颜色
        if (isMySendingMessage) {
            // The sender's own messages are always orange, whatever colour the message carries.
            msgColor = "#FF7A0F";
        } else {
            // A null or empty colour becomes white. A non-empty string that cannot be parsed also
            // ends up white through parseMsgColor.
            if (TextUtils.isEmpty(msgColor)) {
                msgColor = "#FFFFFF";
            }
        }
        danmaku.textColor = parseMsgColor(msgColor);
        danmaku.textShadowColor = Color.TRANSPARENT;
        danmaku.borderColor = Color.TRANSPARENT;
        mDanmakuView.addDanmaku(danmaku);
    }

    public void addTextAndImageDanmaku(boolean islive, final Drawable drawable,
                                       final String message, String msgColor) {
        BaseDanmaku danmaku =
                mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || mDanmakuView == null) {
            return;
        }
        // These fixed 70×50 bounds set the span width (70) and the line height that
        // CenterAlignImageSpan.getSize reports.
        drawable.setBounds(0, 0, 70, 50);
        danmaku.text = createSpannable(drawable, message);
        danmaku.padding = 10;
        danmaku.priority = 0;
        danmaku.isLive = islive;
        danmaku.textSize = 35f;
        danmaku.setTime(mDanmakuView.getCurrentTime() + 120);
        danmaku.textColor = parseMsgColor(TextUtils.isEmpty(msgColor) ? "#FFFFFF" : msgColor);
        danmaku.textShadowColor = Color.TRANSPARENT;
        danmaku.borderColor = Color.TRANSPARENT;
        mDanmakuView.addDanmaku(danmaku);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it does not recognise. Those
     * fall back to white.
     */
    private int parseMsgColor(String msgColor) {
        try {
            return Color.parseColor(msgColor);
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }

    private SpannableStringBuilder createSpannable(Drawable drawable, String message) {
        String text = "bitmap ";  //占位文本，前6个字符由图片替换
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // 2 为 CenterAlignImageSpan 的文字居中对齐方式
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(mContext, drawable, 2);
        // The span covers indices 0..5, the six letters of "bitmap". The trailing space stays as a
        // gap between the image and the appended message.
        spannableStringBuilder.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(message);
        spannableStringBuilder.setSpan(null, 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {
        // Resume only applies to a view that is prepared and currently paused.
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
    }

    @Override
    public void onPause() {
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
    }

    @Override
    public void onDestoryView() {
        if (mDanmakuView != null) {
            // Releasing and then nulling the view makes the later add and lifecycle calls do
            // nothing.
            mDanmakuView.release();
            mDanmakuView = null;
        }
    }


}
