/*
 * Turns one live-room IM message into a styled line of text in a TextView, building it piece by
 * piece in a single span builder. Operator notices are written at once. Every other message first
 * gets a sender prefix: admin badges, VIP icon, first-charge badge, level icon and a clickable
 * nickname. Several of these are remote images fetched through GlideUtils, so each appends inside
 * a load callback and then starts the next step. When the prefix is done, a callback adds the
 * per-type message body and sets the text, so prefix spans always come before body spans. The
 * colors set in the constructor are shared by every span the instance creates.
 */
package com.dorredor.im;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.config.level.LevelConfigManager;
import com.dorredor.im.message.AttentionMsg;
import com.dorredor.im.message.AwardEggMsg;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.BuyVipMsg;
import com.dorredor.im.message.CoinGiftMsg;
import com.dorredor.im.message.CommChatRoomMsg;
import com.dorredor.im.message.CommonGiftMessage;
import com.dorredor.im.message.DrawGiftMsg;
import com.dorredor.im.message.EnterRoomMsg;
import com.dorredor.im.message.GreenNoticeMsg;
import com.dorredor.im.message.LevelExpChangeMsg;
import com.dorredor.im.message.LiveAdminStatusMsg;
import com.dorredor.im.message.LiveForbidMsg;
import com.dorredor.im.message.LuckyGiftMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.im.message.RedPacketMsg;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.veldelor.grab.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 消息列表item拼接文本辅助类
 */
public class LiveRoomChatMsgItemBuilder {

    /**
     * Screen mode as given to the constructor; the colors are worked out from the argument in
     * setScreenMode.
     */
    private String screenMode;
    /**
     * True when the mode is "vertical" or empty; setScreenMode sets it before choosing the first
     * color set.
     */
    private boolean isVertical = true;
    /**
     * Gates the click events: nickname and red-packet spans post their bus events only when this
     * is true, though click tracking runs either way.
     */
    private boolean isChildClick;

    /**
     * Span colors shared by all messages built by this instance; they are resolved once in
     * setScreenMode and read later inside async callbacks.
     */
    private int nickNameColor;
    private int numberColor;
    private int systemTxtColor;
    private int otherTxtColor;

    /**
     * Target sizes passed to GlideUtils for level, VIP and gift icons; the drawn bounds are then
     * rebuilt from the drawable's intrinsic size plus spacing.
     */
    private int levelImageWidth = 38;
    private int levelImageHeight = 19;
    private int vipImageWidth = 17;
    private int vipImageHeight = 17;
    private int giftImageWidth = 28;
    private int giftImageHeight = 28;


    /**
     * Resolves the colors up front, so the builder must be created after the application instance
     * exists.
     */
    public LiveRoomChatMsgItemBuilder(String screenMode, boolean isChildClick) {
        this.screenMode = screenMode;
        this.isChildClick = isChildClick;
        setScreenMode(screenMode);
    }

    /**
     * Reads colors from the application's resources, so results do not depend on any Activity
     * theme.
     */
    private int getContextColor(int colorId) {
        return BaseApplication.getApplication().getResources().getColor(colorId);
    }

    /**
     * 设置不同模式下 TEXT view 默认的字体颜色，最后统一覆盖为固定颜色
     */
    private void setScreenMode(String screenMode) {
        // A null or empty mode counts as vertical, e.g. passing "" picks the first color set.
        this.isVertical = TextUtils.equals("vertical", screenMode)
                || TextUtils.isEmpty(screenMode);
        if (isVertical) {
            nickNameColor = getContextColor(R.color.color_FFF09C);
            numberColor = getContextColor(R.color.color_FFF09C);
            otherTxtColor = getContextColor(R.color.white);
            systemTxtColor = getContextColor(R.color.color_FFF09C);
        } else {
            nickNameColor = getContextColor(R.color.color_8B8B8B);
            numberColor = getContextColor(R.color.color_FA6400);
            otherTxtColor = getContextColor(R.color.color_464646);
            systemTxtColor = getContextColor(R.color.color_4770CE);
        }

        // These four assignments run after either branch, so the colors used for spans are the
        // same in both screen modes.
        nickNameColor = getContextColor(R.color.col_key_01);
        numberColor = getContextColor(R.color.col_key_02);
        systemTxtColor = getContextColor(R.color.col_key_02);
        otherTxtColor = getContextColor(R.color.color_80ffffff);
    }


    /**
     * 设置消息
     */
    public void setMsgStringBuilder(final BaseIMMessage imMassage, final TextView contenTextView) {
        // Every message starts from an empty, center-aligned builder; the steps below only append
        // to it and call setText when they finish.
        final SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(
                BaseApplication.getApplication(), "")
                .setAlign(Layout.Alignment.ALIGN_CENTER);

        // Operator notices skip the sender prefix completely; every other type goes through the
        // identity chain, which may finish after this method returns.
        if (imMassage.type == MessageTypeCode.ROOM_GREEN_NOTICE_MSG) { // 运营消息
            setGreenNoticeMsgData(imMassage, builder, contenTextView);
        } else {
            // 拼接用户身份，有vip的话则要等vip加载完成后。
            setDefaultUserIdentity(imMassage, builder, contenTextView);
        }
    }

    /**
     * 运营消息拼接
     */
    private void setGreenNoticeMsgData(BaseIMMessage imMassage, SpannableStringUtils.Builder builder,
                                       TextView contenTextView) {

        // Without a payload the view is left as it was, including any text from an earlier bind.
        if (imMassage.childMessage == null) {
            return;
        }

        // Sets the color on the whole TextView rather than as a span, so it applies to the entire
        // notice.
        GreenNoticeMsg greenNoticeMsg = (GreenNoticeMsg) imMassage.childMessage;
        contenTextView.setTextColor(getContextColor(R.color.col_key_01));
        builder.append(greenNoticeMsg.msgTxt);
        contenTextView.setText(builder.create());
    }

    /**
     * 拼接用户身份，有vip的话则要等vip加载完成后。
     * 主播只拼接主播等级图片；其他用户依次拼接超管/房管图标、vip图片、首充图标和等级图片。
     */
    private void setUserIdentity(final SpannableStringUtils.Builder builder, final boolean isSuperAdmin,
                                 final boolean isRoomAdmin, final boolean isAnchor, final int level,
                                 final int vipLevel, final boolean firstCharge,
                                 final String nickname, final String senderId,
                                 final OnLoadUserIdentityCallBack onLoadUserIdentityCallBack) {


        // Anchors get only their anchor-level icon and nickname; admin, VIP and first-charge
        // badges are used only in the else branch.
        if (isAnchor) {
            String iconUrl = LevelConfigManager.getInstance().getAnchorLevelPrefix(level);
            // The nickname and callback are appended inside the load callback, so the level icon
            // always comes before the name.
            GlideUtils.loadPicAsDrawable(BaseApplication.getApplication(), iconUrl,
                    levelImageWidth, levelImageHeight,
                    new GlideUtils.LoadDrawableCallback() {
                        @Override
                        public void onGetDrawable(Drawable drawable) {
                            // For an anchor whose level icon fails to load, the icon is skipped
                            // and the nickname and callback still follow.
                            if (drawable != null && level > 0) {
                                // Each icon is widened by the 2 dp spacing converted to pixels;
                                // e.g. if that is 4 px, a 38 px-wide icon gets bounds 0..42 and
                                // keeps its intrinsic height.
                                int space = ScreenSizeUtil.dp2Px(BaseApplication.getApplication(),
                                        2);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space,
                                        drawable.getIntrinsicHeight());
                                // The placeholder text appended here is the segment that
                                // setDrawable styles, followed by a plain space.
                                builder.append("图片").setDrawable(drawable).append(" ");
                            }
                            // The nickname is run through StringUtils.toDBC before being appended,
                            // then colored and made clickable.
                            builder.append(StringUtils.toDBC(nickname)).setForegroundColor
                                    (nickNameColor).setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View textView) {
                                    // Posting with the sender id lets a listener on the bus open
                                    // that user's card; tracking below runs whether or not the
                                    // event is posted.
                                    if (isChildClick) {
                                        RxMsgBus.getInstance().postEvent("pull_show_user_card_event",
                                                senderId);
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(textView);
                                }

                                // Replaces the default link painting so the name keeps the
                                // nickname color and has no underline.
                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    ds.setColor(nickNameColor);
                                    ds.setUnderlineText(false);
                                }
                            });
                            // Passes the same builder on, so the message body is appended after
                            // the name.
                            onLoadUserIdentityCallBack.onCallBack(builder);
                        }
                    });
        } else {
            // 如果是超管或者房管则加上图标
            if (isSuperAdmin) {
                // Super-admin and room-admin badges are local resources appended at once; a sender
                // flagged as both gets both, super-admin first.
                builder.append("图片").setResourceId(
                        R.drawable.super_admin_icon).append(" ");
            }
            if (isRoomAdmin) {
                builder.append("图片").setResourceId(
                        R.drawable.room_admin_icon).append(" ");
            }
            // 如果有vip则加载vip的图
            if (vipLevel > 0) {
                // The VIP icon is loaded only for a VIP level above 0; level and nickname come
                // after it whether or not it loads.
                String iconUrl = LevelConfigManager.getInstance().getVipLevelPrefix(vipLevel);
                GlideUtils.loadPicAsDrawable(BaseApplication.getApplication(), iconUrl,
                        vipImageWidth, vipImageHeight, new GlideUtils.LoadDrawableCallback() {
                            @Override
                            public void onGetDrawable(Drawable drawable) {
                                if (drawable != null) {
                                    int space = ScreenSizeUtil.dp2Px(BaseApplication
                                            .getApplication(), 2);
                                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() +
                                            space, drawable.getIntrinsicHeight());
                                    builder.append("图片").setDrawable(drawable).append(" ");
                                }
                                // Continuing from inside the callback keeps the order VIP, first
                                // charge, level, nickname.
                                setFirstAndLevel(builder, firstCharge, level, nickname, senderId, onLoadUserIdentityCallBack);
                            }
                        });
            } else {
                // Without VIP the chain goes straight on, synchronously up to the level-icon load.
                setFirstAndLevel(builder, firstCharge, level, nickname, senderId, onLoadUserIdentityCallBack);
            }
        }
    }

    /**
     * 拼接首充和等级
     */
    private void setFirstAndLevel(final SpannableStringUtils.Builder builder, final boolean firstCharge, final int level,
                                  final String nickname, final String senderId,
                                  final OnLoadUserIdentityCallBack onLoadUserIdentityCallBack) {
        // The first-charge badge is appended before the level icon load starts, so it sits ahead
        // of the level icon.
        if (firstCharge) {
            builder.append("图片").setResourceId(
                    R.drawable.first_rechage_icon).append(" ");
        }

        // The icon URL is requested even for level 0, but the icon is appended only when the level
        // is above 0.
        String iconUrl = LevelConfigManager.getInstance().getUserLevelPrefix(level);
        GlideUtils.loadPicAsDrawable(BaseApplication.getApplication(), iconUrl,
                levelImageWidth, levelImageHeight,
                new GlideUtils.LoadDrawableCallback() {
                    @Override
                    public void onGetDrawable(Drawable drawable) {
                        if (drawable != null) {
                            int space = ScreenSizeUtil.dp2Px(
                                    BaseApplication.getApplication(), 2);
                            // For example, level 0 with a loaded drawable gives no icon; the
                            // nickname is still appended.
                            if (level > 0) {
                                drawable.setBounds(0, 0,
                                        drawable.getIntrinsicWidth() + space,
                                        drawable.getIntrinsicHeight());
                                builder.append("图片").setDrawable(
                                        drawable).append(" ");
                            }
                        }
                        // The nickname span's color comes from updateDrawState; unlike the anchor
                        // path, no foreground color is set here.
                        builder.append(StringUtils.toDBC(nickname))
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View textView) {
                                        if (isChildClick) {
                                            RxMsgBus.getInstance().postEvent(
                                                    "pull_show_user_card_event",
                                                    senderId);
                                        }
                                        SensorsDataAutoTrackHelper.trackViewOnClick(textView);
                                    }

                                    @Override
                                    public void updateDrawState(
                                            TextPaint ds) {
                                        ds.setColor(nickNameColor);
                                        ds.setUnderlineText(false);
                                    }
                                });
                        // Reached on every load result, success or null drawable, so the body is
                        // always appended once this load has called back.
                        onLoadUserIdentityCallBack.onCallBack(builder);
                    }
                });
    }

    /**
     * 通用的用户的身份前缀拼接
     */
    private void setDefaultUserIdentity(final BaseIMMessage imMassage,
                                        final SpannableStringUtils.Builder builder, final TextView textView) {
        // Without a payload no prefix or body is built and the view is not updated.
        if (imMassage.childMessage == null) {
            return;
        }
        // Defaults used when the type matches no branch below: no badges, level 0, empty nickname
        // and id; the prefix is still built, but setMsgContentData then appends nothing and sets
        // no text.
        boolean isSuperAdmin = false;
        boolean isRoomAdmin = false;
        boolean isAnchor = false;
        int level = 0;
        int vipLevel = 0;
        boolean firstCharge = false;
        String nickname = "";
        String senderId = "";

        // Each branch casts the payload to the class for its type code, so type and payload must
        // agree or the cast throws.
        if (imMassage.type == MessageTypeCode.COMMON_CHAT_ROOM_MSG) { // 普通文本消息
            CommChatRoomMsg msg = (CommChatRoomMsg) imMassage.childMessage;

            if (msg.sender != null) {
                isSuperAdmin = msg.sender.superAdmin == 1;
                isRoomAdmin = msg.sender.roomAdmin == 1;
                // The anchor check is skipped while the room's anchor details are null, so then no
                // sender is treated as the anchor.
                if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                    isAnchor = TextUtils.equals(msg.sender.id,
                            String.valueOf(LiveRoomManager.getInstance().mAnchorDetailInfo.getId()));
                }
                level = msg.sender.level;
                vipLevel = msg.sender.vipLevel;
                firstCharge = msg.sender.firstCharge;
                nickname = msg.sender.nickName;
                senderId = msg.sender.id;
            }
        } else if (imMassage.type == MessageTypeCode.ROOM_RED_PACKET_MSG) {
            // 红包消息
            RedPacketMsg msg = (RedPacketMsg) imMassage.childMessage;
            // Red-packet messages always show the anchor as sender, using the anchor's level and
            // name, with no badges.
            isAnchor = true;
            // A missing level object gives level 0, so no anchor icon is drawn.
            level = msg.anchorLevel != null ? msg.anchorLevel.level : 0;
            nickname = msg.anchorName;
            senderId = msg.anchorId;
        } else if (imMassage.type == MessageTypeCode.COMMON_GIFT_MSG) {
            // 礼物消息
            CommonGiftMessage msg = (CommonGiftMessage) imMassage.childMessage;
            // Admin flags arrive as ints; only the value 1 counts as true.
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            level = msg.level;
            vipLevel = msg.vipLevel;
            firstCharge = msg.firstCharge;
            nickname = msg.nickname;
            senderId = String.valueOf(msg.uid);

        } else if (imMassage.type == MessageTypeCode.LUCKY_GIFT_MSG) {
            // 幸运礼物消息
            LuckyGiftMsg msg = (LuckyGiftMsg) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            level = msg.level;
            vipLevel = msg.vipLevel;
            firstCharge = msg.firstCharge;
            nickname = msg.nickname;
            senderId = String.valueOf(msg.uid);

        } else if (imMassage.type == MessageTypeCode.COIN_GIFT_MSG) {
            // 金币礼物msg
            CoinGiftMsg msg = (CoinGiftMsg) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            level = msg.level;
            vipLevel = msg.vipLevel;
            firstCharge = msg.firstCharge;
            nickname = msg.nickname;
            senderId = String.valueOf(msg.uid);

        } else if (imMassage.type == MessageTypeCode.ROOM_DRAW_GIFT_MSG) {
            // 绘制礼物msg
            DrawGiftMsg msg = (DrawGiftMsg) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            level = msg.level;
            vipLevel = msg.vipLevel;
            firstCharge = msg.firstCharge;
            nickname = msg.nickname;
            senderId = String.valueOf(msg.uid);
        } else if (imMassage.type == MessageTypeCode.ROOM_FORBID_MSG) {
            //直播禁言
            LiveForbidMsg msg = (LiveForbidMsg) imMassage.childMessage;
            // For mute messages the prefix describes the muted target, never a super admin; the
            // operator is shown later in the body.
            isSuperAdmin = false;
            isRoomAdmin = msg.targetRoomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = msg.targetId == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            level = msg.targetLevel;
            vipLevel = msg.targetVipLevel;
            firstCharge = msg.targetFirstCharge;
            nickname = msg.targetName;
            senderId = String.valueOf(msg.targetId);
        } else if (imMassage.type == MessageTypeCode.USER_LEVEL_UPGRADE_MSG) {
            // 经验变化
            LevelExpChangeMsg msg = (LevelExpChangeMsg) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            // Uses the level before the upgrade, so the prefix shows the old icon and the body
            // shows the new one.
            level = msg.originLevel;
            vipLevel = msg.vipLevel;
            firstCharge = msg.firstCharge;
            nickname = msg.nickname;
            senderId = String.valueOf(msg.uid);
        } else if (imMassage.type == MessageTypeCode.ATTENTION_MSG) {
            // 关注
            AttentionMsg msg = (AttentionMsg) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            level = msg.userLevel;
            vipLevel = msg.vipLevel;
            firstCharge = msg.firstCharge;
            nickname = msg.nickname;
            senderId = String.valueOf(msg.uid);
        } else if (imMassage.type == MessageTypeCode.ENTER_ROOM_MSG) {
            // 进入直播间
            EnterRoomMsg msg = (EnterRoomMsg) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.rommAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = msg.id == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            // A missing level falls back to 1, not 0, so entering users still pass the level > 0
            // check and get a level icon.
            level = msg.level != null && msg.level.userLevel != null ? msg.level.userLevel
                    .level : 1;
            // This branch never sets first charge, so entering users never get that badge.
            vipLevel = msg.vip != null ? msg.vip.level : 0;
            nickname = msg.nickname;
            senderId = String.valueOf(msg.id);
        } else if (imMassage.type == MessageTypeCode.ROOM_SET_ADMIN_MSG) {
            // 房管消息
            LiveAdminStatusMsg msg = (LiveAdminStatusMsg) imMassage.childMessage;
            // The anchor check uses the target id, while the badges and name come from the nested
            // target user, which may be absent.
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = msg.to == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            if (msg.toUser != null) {
                isSuperAdmin = msg.toUser.superAdmin == 1;
                isRoomAdmin = msg.toUser.roomAdmin == 1;
                level = msg.toUser.userLevel;
                vipLevel = msg.toUser.vipLevel;
                firstCharge = msg.toUser.firstCharge;
                nickname = msg.toUser.nickname;
                senderId = String.valueOf(msg.toUser.uid);
            }
        } else if (imMassage.type == MessageTypeCode.ROOM_BUY_VIP_MSG) {
            //vip开通或续费
            BuyVipMsg msg = (BuyVipMsg) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            level = msg.userLevel;
            vipLevel = msg.vipLevel;
            firstCharge = msg.firstCharge;
            nickname = msg.nickname;
            senderId = String.valueOf(msg.uid);
        } else if (imMassage.type == MessageTypeCode.ROOM_AWAED_EGG_MSG) {
            //砸蛋 中奖
            AwardEggMsg msg = (AwardEggMsg) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            level = msg.userLevel;
            vipLevel = msg.vipLevel;
            firstCharge = msg.firstCharge;
            nickname = msg.nickname;
            senderId = String.valueOf(msg.uid);
        }

        // 拼接用户身份，等级，首充以及vip
        setUserIdentity(builder, isSuperAdmin, isRoomAdmin, isAnchor, level,
                vipLevel, firstCharge,
                nickname, senderId,
                new OnLoadUserIdentityCallBack() {
                    // Runs once the prefix is complete and appends the body to the same builder.
                    @Override
                    public void onCallBack(SpannableStringUtils.Builder builder) {
                        // 拼接消息内容
                        setMsgContentData(textView, builder, imMassage);
                    }
                });
    }

    /**
     * 拼接消息内容
     */
    private void setMsgContentData(TextView contenTextView, SpannableStringUtils.Builder builder, BaseIMMessage imMassage) {

        // Each branch ends by calling setText itself, some only after a further image load; a type
        // with no branch leaves the view unchanged.
        if (imMassage.type == MessageTypeCode.COMMON_CHAT_ROOM_MSG) {
            // 普通文本消息
            CommChatRoomMsg commonMsg = (CommChatRoomMsg) imMassage.childMessage;
            setCommonMsgBuilderData(contenTextView, builder, commonMsg);
        } else if (imMassage.type == MessageTypeCode.ROOM_RED_PACKET_MSG) {
            // 红包消息拼接display文本
            RedPacketMsg redPacketMsg = (RedPacketMsg) imMassage.childMessage;
            setRedPacketMsgBuilderData(contenTextView, builder, redPacketMsg);
        } else if (imMassage.type == MessageTypeCode.COMMON_GIFT_MSG) {
            // 礼物消息拼接
            CommonGiftMessage commonGiftMessage = (CommonGiftMessage) imMassage.childMessage;
            setCommonGiftMsgBuilderData(contenTextView, builder, commonGiftMessage);
        } else if (imMassage.type == MessageTypeCode.LUCKY_GIFT_MSG) {
            // 幸运礼物消息拼接
            LuckyGiftMsg luckyGiftMsg = (LuckyGiftMsg) imMassage.childMessage;
            setLuckyGiftMsgBuilderData(contenTextView, builder, luckyGiftMsg);
        } else if (imMassage.type == MessageTypeCode.COIN_GIFT_MSG) {

            CoinGiftMsg coinGiftMsg = (CoinGiftMsg) imMassage.childMessage;
            setCoinGiftMsgBuilderData(contenTextView, builder, coinGiftMsg);
        } else if (imMassage.type == MessageTypeCode.ROOM_DRAW_GIFT_MSG) {

            DrawGiftMsg drawGiftMsg = (DrawGiftMsg) imMassage.childMessage;
            setDrawGiftMsgBuilderData(contenTextView, builder, drawGiftMsg);
        } else if (imMassage.type == MessageTypeCode.ROOM_FORBID_MSG) {

            LiveForbidMsg liveForbidMsg = (LiveForbidMsg) imMassage.childMessage;
            setLiveForbidMsgBuilderData(contenTextView, builder, liveForbidMsg);
        } else if (imMassage.type == MessageTypeCode.USER_LEVEL_UPGRADE_MSG) {
            // 经验变化
            LevelExpChangeMsg msg = (LevelExpChangeMsg) imMassage.childMessage;
            // The body is shown only for a real level rise to 3 or more: originLevel 2 and level 3
            // shows it, while 3 to 3 or 1 to 2 appends nothing and sets no text.
            if (msg.level > msg.originLevel && msg.level >= 3) {
                setLevelExpChangeMsgBuilderData(contenTextView, builder, msg);
            }
        } else if (imMassage.type == MessageTypeCode.ATTENTION_MSG) {
            // 关注
            AttentionMsg msg = (AttentionMsg) imMassage.childMessage;
            setAttentionMsgBuilderData(contenTextView, builder, msg);
        } else if (imMassage.type == MessageTypeCode.ENTER_ROOM_MSG) {
            // 进入直播间
            EnterRoomMsg msg = (EnterRoomMsg) imMassage.childMessage;
            setEnterRoomMsgBuilderData(contenTextView, builder, msg);
        } else if (imMassage.type == MessageTypeCode.ROOM_SET_ADMIN_MSG) {
            // 房管消息
            LiveAdminStatusMsg msg = (LiveAdminStatusMsg) imMassage.childMessage;
            setLiveAdminStatusMsgBuilderData(contenTextView, builder, msg);
        } else if (imMassage.type == MessageTypeCode.ROOM_AWAED_EGG_MSG) {
            // 砸蛋
            AwardEggMsg msg = (AwardEggMsg) imMassage.childMessage;
            setAwardEggMsgBuilderData(contenTextView, builder, msg);
        } else if (imMassage.type == MessageTypeCode.ROOM_BUY_VIP_MSG) {
            // 开通vip
            BuyVipMsg msg = (BuyVipMsg) imMassage.childMessage;
            setBuyVipMsgBuilderData(contenTextView, builder, msg);
        }
    }

    /**
     * 普通文本消息
     */
    private void setCommonMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder builder,
                                         CommChatRoomMsg commonMsg) {
        // The separator and the text each take the color set right after them, the nickname color
        // and the other-text color.
        builder.append(" : ").setForegroundColor(nickNameColor).append(StringUtils.toDBC
                (commonMsg
                        .messageTxt)).setForegroundColor(otherTxtColor);
        contenTextView.setText(builder.create());
    }

    /**
     * 红包消息
     */
    private void setRedPacketMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder builder,
                                            final RedPacketMsg redPacketMsg) {


        // Only the "红包 " segment is clickable; clicking posts the packet uuid, so a listener can
        // open that packet.
        builder.append(" 发了").setForegroundColor(systemTxtColor).append("红包 ")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        if (isChildClick) {
                            RxMsgBus.getInstance().postEvent("pull_show_red_packet_dialog_event",
                                    redPacketMsg.redPacketUuid);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(textView);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(systemTxtColor);
                        ds.setUnderlineText(false);
                    }

                })
                .setForegroundColor(systemTxtColor)
                .append("图片").setResourceId(R.drawable.red_packet_msg_icon);
        contenTextView.setText(builder.create());

    }

    /**
     * 礼物消息拼接
     */
    private void setCommonGiftMsgBuilderData(final TextView contenTextView, final SpannableStringUtils.Builder
            builder, final CommonGiftMessage commonGiftMessage) {

        // The count and gift icon are appended in the callback, after this lead-in text.
        builder.append(" 赠送给主播").setForegroundColor(numberColor);

        // The count is appended on every result, but the icon only when it loads.
        GlideUtils.loadPicAsDrawable(contenTextView.getContext(), commonGiftMessage.giftIcon,
                giftImageWidth, giftImageHeight, new GlideUtils.LoadDrawableCallback() {
                    @Override
                    public void onGetDrawable(Drawable drawable) {
                        builder.append(" " + commonGiftMessage.giftNum + "个").setForegroundColor
                                (numberColor);
                        if (drawable != null) {
                            int space = ScreenSizeUtil.dp2Px(contenTextView.getContext(), 2);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space,
                                    drawable.getIntrinsicHeight());
                            builder.append("图片").setDrawable(drawable);
                        }
                        contenTextView.setText(builder.create());
                    }
                });
    }

    /**
     * 幸运礼物消息拼接
     */
    private void setLuckyGiftMsgBuilderData(final TextView contenTextView, final SpannableStringUtils
            .Builder builder, final LuckyGiftMsg luckyGiftMsg) {

        // A count of 0 or less is shown as 1; e.g. giftNum 0 gives "送了1个".
        builder.append(" 送了").setForegroundColor(numberColor).append((luckyGiftMsg.giftNum <= 0 ? 1
                : luckyGiftMsg.giftNum) + "").setForegroundColor(numberColor).append("个")
                .setForegroundColor(numberColor);

        // The line ends with the multiple and the coin total whether or not the icon loads.
        GlideUtils.loadPicAsDrawable(contenTextView.getContext(), luckyGiftMsg.giftIcon,
                giftImageWidth, giftImageHeight, new GlideUtils.LoadDrawableCallback() {
                    @Override
                    public void onGetDrawable(Drawable drawable) {
                        if (drawable != null) {
                            int space = ScreenSizeUtil.dp2Px(contenTextView.getContext(), 2);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space,
                                    drawable.getIntrinsicHeight());
                            builder.append("图片").setDrawable(drawable);
                        } else {
                            // When the icon is missing, the gift name takes its place so the line
                            // still says what was sent.
                            builder.append(luckyGiftMsg.giftName).setForegroundColor(numberColor);
                        }
                        builder.append(",幸运地得到").setForegroundColor(numberColor)
                                .append(String.valueOf(luckyGiftMsg.returnMultiple))
                                .setForegroundColor(numberColor).append("倍共").setForegroundColor
                                (numberColor)
                                .append(String.valueOf(luckyGiftMsg.returnMl))
                                .setForegroundColor(numberColor).append("米币")
                                .setForegroundColor(numberColor);
                        contenTextView.setText(builder.create());
                    }
                });
    }

    /**
     * 金币礼物消息拼接
     */
    private void setCoinGiftMsgBuilderData(final TextView contenTextView, final SpannableStringUtils
            .Builder builder, final CoinGiftMsg coinGiftMsg) {

        // Unlike the common gift, the count here is written before the icon load starts.
        builder.append(" 赠送给主播").setForegroundColor(numberColor).append(coinGiftMsg.giftNum + "个")
                .setForegroundColor(numberColor);

        GlideUtils.loadPicAsDrawable(contenTextView.getContext(), coinGiftMsg.giftIcon,
                giftImageWidth, giftImageHeight, new GlideUtils.LoadDrawableCallback() {
                    @Override
                    public void onGetDrawable(Drawable drawable) {
                        if (drawable != null) {
                            int space = ScreenSizeUtil.dp2Px(contenTextView.getContext(), 2);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space,
                                    drawable.getIntrinsicHeight());
                            // The thanks text and the gold amount follow whether or not the
                            // gift icon loads.
                            builder.append("图片").setDrawable(drawable);
                        }
                        builder.append("获得了主播的答谢回馈")
                                .setForegroundColor(numberColor)
                                .append(coinGiftMsg.gold + "元")
                                .setForegroundColor(numberColor);
                        contenTextView.setText(builder.create());
                    }
                });
    }

    /**
     * 绘制礼物消息拼接
     */
    private void setDrawGiftMsgBuilderData(final TextView contenTextView, final SpannableStringUtils
            .Builder builder, final DrawGiftMsg msg) {

        // For a single gift the count is the size of the gifts list, with the gift's own image;
        // otherwise the text is fixed at "1个" with a local thumbnail.
        if (msg.isSingle) {
            builder.append(" 赠送给主播 " + msg.gifts.size() + "个 ");
            builder.setForegroundColor(numberColor);
            GlideUtils.loadPicAsDrawable(contenTextView.getContext(), msg.giftImageUrl,
                    giftImageWidth, giftImageHeight, new GlideUtils.LoadDrawableCallback() {
                        @Override
                        public void onGetDrawable(Drawable drawable) {
                            if (drawable != null) {
                                int space = ScreenSizeUtil.dp2Px(contenTextView.getContext(), 2);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space,
                                        drawable.getIntrinsicHeight());
                                builder.append("图片").setDrawable(drawable);
                                // The view gets the new text only when the icon loads; on a null
                                // drawable setText is not called.
                                contenTextView.setText(builder.create());
                            }
                        }
                    });
        } else {
            // The local thumbnail is requested at a fixed 36 by 30 size, not the gift image
            // fields.
            builder.append(" 赠送给主播 1个 ");
            builder.setForegroundColor(numberColor);
            GlideUtils.loadResouseAsDrawable(contenTextView.getContext(),
                    R.drawable.room_draw_gift_thumb_icon,
                    36, 30, new GlideUtils.LoadDrawableCallback() {
                        @Override
                        public void onGetDrawable(Drawable drawable) {
                            if (drawable != null) {
                                int space = ScreenSizeUtil.dp2Px(contenTextView.getContext(), 2);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space,
                                        drawable.getIntrinsicHeight());
                                builder.append("图片").setDrawable(drawable);
                                contenTextView.setText(builder.create());
                            }
                        }

                    });
        }
    }


    /**
     * Writes the mute body: "被", then the operator's admin badge and name, then " 禁言".
     */
    private void setLiveForbidMsgBuilderData(final TextView contenTextView, final SpannableStringUtils
            .Builder builder, final LiveForbidMsg liveForbidMsg) {

        builder.append(" 被").setForegroundColor(systemTxtColor);

        String iconUrl;
        // An operator flagged as anchor gets the anchor-level icon URL and no badge; others get at
        // most one badge, super admin taking precedence, and the user-level URL.
        if (liveForbidMsg.operatorAnchor == 1) {
            iconUrl = LevelConfigManager.getInstance().getAnchorLevelPrefix
                    (liveForbidMsg.operatorLevel);
        } else {
            if (liveForbidMsg.operatorSuperAdmin == 1) {
                builder.append("图片").setResourceId(R.drawable.super_admin_icon);
            } else if (liveForbidMsg.operatorRoomAdmin == 1) {
                builder.append("图片").setResourceId(R.drawable.room_admin_icon);
            }
            iconUrl = LevelConfigManager.getInstance().getUserLevelPrefix(liveForbidMsg
                    .operatorLevel);
        }

        // This load uses the gift image size fields, not the level size fields.
        GlideUtils.loadPicAsDrawable(contenTextView.getContext(), iconUrl, giftImageWidth,
                giftImageHeight, new GlideUtils.LoadDrawableCallback() {
                    @Override
                    public void onGetDrawable(Drawable drawable) {
                        if (drawable != null) {
                            int space = ScreenSizeUtil.dp2Px(contenTextView.getContext(), 2);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space,
                                    drawable.getIntrinsicHeight());
                        }
                        // The operator name and " 禁言" are appended, and the view is updated,
                        // whether or not the operator level icon loads.
                        builder.append(liveForbidMsg.operatorName).setForegroundColor
                                (nickNameColor)
                                .append(" 禁言").setForegroundColor(systemTxtColor);
                        contenTextView.setText(builder.create());
                    }

                });
    }

    /**
     * Writes the upgrade body, ending with the icon of the new level.
     */
    private void setLevelExpChangeMsgBuilderData(final TextView contenTextView, final SpannableStringUtils
            .Builder builder, final LevelExpChangeMsg msg) {
        builder.append(" 升级至 ").setForegroundColor(systemTxtColor);
        // The new-level icon comes from the anchor or the user level set, depending on whether the
        // upgrader is the current anchor.
        boolean isAnchor = false;
        if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
            isAnchor = msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
        }
        String iconUrl = isAnchor ? LevelConfigManager.getInstance().getAnchorLevelPrefix
                (msg.level) : LevelConfigManager.getInstance().getUserLevelPrefix(msg.level);
        GlideUtils.loadPicAsDrawable(contenTextView.getContext(), iconUrl,
                levelImageWidth, levelImageHeight,
                new GlideUtils.LoadDrawableCallback() {
                    @Override
                    public void onGetDrawable(Drawable drawable) {
                        if (drawable != null) {
                            int space = ScreenSizeUtil.dp2Px(
                                    contenTextView.getContext(), 2);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space,
                                    drawable.getIntrinsicHeight());
                            builder.append("图片").setDrawable(drawable);
                            // The view is updated only when the new-level icon loads.
                            contenTextView.setText(builder.create());
                        }
                    }
                });
    }

    /**
     * A result of 1 reads as appointed; any other value reads as removed.
     */
    private void setLiveAdminStatusMsgBuilderData(final TextView contenTextView, final SpannableStringUtils
            .Builder builder, final LiveAdminStatusMsg msg) {
        builder.append(" 被").setForegroundColor(systemTxtColor);

        builder.append(msg.result == 1 ? "任命为" : "取消").setForegroundColor
                (systemTxtColor).append("房管").setForegroundColor(systemTxtColor);


        contenTextView.setText(builder.create());

    }


    /**
     * Fixed bodies for follow and enter-room messages; they append text and set it synchronously.
     */
    private void setAttentionMsgBuilderData(final TextView contenTextView, final SpannableStringUtils
            .Builder builder, final AttentionMsg msg) {
        builder.append(" 关注了主播").setForegroundColor(numberColor);
        contenTextView.setText(builder.create());
    }

    private void setEnterRoomMsgBuilderData(final TextView contenTextView, final SpannableStringUtils
            .Builder builder, final EnterRoomMsg msg) {
        builder.append(" 来了").setForegroundColor(systemTxtColor);
        contenTextView.setText(builder.create());
    }

    /**
     * The level and prize value are colored with a fixed resource color, not the screen-mode
     * fields.
     */
    private void setAwardEggMsgBuilderData(final TextView contenTextView, final SpannableStringUtils
            .Builder builder, final AwardEggMsg msg) {
        builder.append(" 砸到了").setForegroundColor(otherTxtColor).append(String.valueOf
                (msg.awardLevel))
                .setForegroundColor(getContextColor(R.color.color_FA6400))
                .append("级蛋，价值").setForegroundColor
                (otherTxtColor).append(String.valueOf(msg.award)).setForegroundColor(getContextColor(R
                .color.color_FA6400)).append("米币").setForegroundColor(otherTxtColor);
        contenTextView.setText(builder.create());
    }

    private void setBuyVipMsgBuilderData(final TextView contenTextView, final SpannableStringUtils
            .Builder builder, final BuyVipMsg msg) {
        // A VIP level of 1 shows "男爵" and any other level shows "伯爵"; the new flag picks "开通" over
        // "续费".
        builder.append(" 在本直播间").setForegroundColor(systemTxtColor)
                .append(msg.isNew ? "开通" : "续费").setForegroundColor(systemTxtColor)
                .append(msg.vipLevel == 1 ? "男爵" : "伯爵").setForegroundColor(systemTxtColor);
        contenTextView.setText(builder.create());
    }

    /**
     * Receives the builder once the sender prefix is complete, so the body can be appended after
     * it.
     */
    interface OnLoadUserIdentityCallBack {
        void onCallBack(SpannableStringUtils.Builder builder);
    }
}
