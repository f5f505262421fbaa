/*
 * Renders a live room's chat list on the anchor side, turning each BaseIMMessage into one TextView
 * of styled spans. onBindHolder styles the row for the screen mode, then either shows a green
 * notice's text or calls setDefaultUserIdentity. That method reads the sender fields from the
 * type-specific childMessage, picks a row background and hands them to setUserIdentity, which
 * builds a prefix of tags and a clickable name. A callback then passes the builder to
 * setMsgContentData, whose per-type method appends the body and sets the text. The palette fields
 * from setScreenMode and the isChildClick flag are shared by every bind.
 */
package com.dorredor.liveroom.push.view.roomchat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.http.AccountManager;
import com.dorredor.im.message.AwardEggMsg;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.BuyVipMsg;
import com.dorredor.im.message.CoinGiftMsg;
import com.dorredor.im.message.CommChatRoomMsg;
import com.dorredor.im.message.CommonGiftMessage;
import com.dorredor.im.message.DrawGiftMsg;
import com.dorredor.im.message.GreenNoticeMsg;
import com.dorredor.im.message.LevelExpChangeMsg;
import com.dorredor.im.message.LiveAdminStatusMsg;
import com.dorredor.im.message.LiveForbidMsg;
import com.dorredor.im.message.LuckyGiftMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.im.message.RedPacketMsg;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.mine.NobleConfigManager;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.util.ViewUtil;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.veldelor.grab.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LiveRoomAnchorChatListAdapter extends BaseRecyclerAdapter<BaseIMMessage> {
    /**
     * Stored here and read by MsgSubViewClickListener, which forwards name clicks to it only when
     * it is non-null.
     */
    private ClickMsgPartListener mClickMsgPartListener;
    /**
     * The four colour fields below stay 0 until setScreenMode runs, so it has to be called before
     * rows are bound to get either palette.
     */
    private int nickNameColor;
    private int numberColor;
    private int otherTxtColor;
    private int systemTxtColor;
    /**
     * Starts true so that shadow, margin and background choices default to the vertical layout
     * before any screen mode is set.
     */
    private boolean isVertical = true;
    private String screenMode;
    private int levelImageWidth = 38;
    private int levelImageHeight = 19;

    private int vipImageWidth = 36;
    private int vipImageHeight = 24;
    /**
     * Requested size for the single draw-gift image loaded through GlideUtils in
     * setDrawGiftMsgBuilderData.
     */
    private int giftImageWidth = 28;
    private int giftImageHeight = 28;

    /**
     * Read inside every ClickableSpan in this adapter: when false, name and red-packet taps post
     * no RxMsgBus event, but the click is still passed to the tracking helper.
     */
    private boolean isChildClick = true;//判断子View是否可以点击

    public void setChildClick(boolean childClick) {
        isChildClick = childClick;
    }

    /**
     * Converted with dp2Px as the top margin of non-notice rows, but only when not vertical.
     */
    private int spaceDp = 3; //每个消息条目的间隔距离
    public void setScreenMode(String screenMode) {
        this.screenMode = screenMode;
        // A null or empty mode counts as vertical, as does "vertical" itself. Any other value, for
        // example "horizontal", selects the second palette.
        this.isVertical = TextUtils.equals("vertical", screenMode) || TextUtils.isEmpty(screenMode);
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
    }


    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_vertical_chat_msg_item_notice;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, BaseIMMessage data, int position) {
        // A null message leaves the recycled row exactly as its previous bind left it.
        if (data == null) return;
        TextView contenTextView = (TextView) holder.obtainView(R.id.msg_content_tv);
        // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpans
        // that the builders attach to names and red-packet text.
        contenTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Both branches set the shadow explicitly because rows are recycled, and the previous bind
        // may have been a green notice with a stronger shadow.
        if (!isVertical) {
            contenTextView.setShadowLayer(0, 0, 0, 0);
        } else {
            contenTextView.setShadowLayer(3f, 0f, 1f, getContextColor(R.color.black_50_alpha));
        }
        // Green notices skip the identity prefix and the padding reset, and show only msgTxt.
        if (data.type == MessageTypeCode.ROOM_GREEN_NOTICE_MSG) {
            setGreenNoticeMsgData(contenTextView, holder, data, position);
            if (!isVertical) {
                ViewUtil.setMargins(holder.itemView, 0, 0, 0, ScreenSizeUtil.dp2Px(holder.itemView.getContext(), 5));
            }
        } else {
            // In the non-vertical layout a normal row gets a top gap of spaceDp and a 50dp right
            // margin. Vertical rows keep whatever margins the layout gives them.
            if (!isVertical){
                ViewUtil.setMargins(holder.itemView, 0, ScreenSizeUtil.dp2Px(holder.itemView.getContext(), spaceDp), ScreenSizeUtil.dp2Px(holder.itemView.getContext(), 50), 0);
            }
            // Sets the background and the text, and through its callback also the click spans.
            setDefaultUserIdentity(holder.itemView, data, contenTextView);
            // Padding is 8dp left and right and 2dp top and bottom. It is reapplied on every bind,
            // so any padding a setBackground call may bring is overridden.
            int paddingHorizontal = ScreenSizeUtil.dp2Px(holder.itemView.getContext(), 8);
            int paddingVertical = ScreenSizeUtil.dp2Px(holder.itemView.getContext(), 2);
            holder.itemView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
    }

    /**
     * The message type is returned as the view type. bindView ignores it, so every type inflates
     * the same notice layout.
     */
    @Override
    public int getViewType(int position) {
        return getItem(position).type;
    }

    private void setGreenNoticeMsgData(TextView contenTextView, BaseViewHolder holder, BaseIMMessage data, int position) {
        // A notice without a child message returns before any colour or text is set.
        if (data.childMessage == null) return;
        GreenNoticeMsg msg = (GreenNoticeMsg) data.childMessage;
        if (isVertical) {
            contenTextView.setTextColor(getContextColor(R.color.color_FFF09C));
            // Notices use their own colour and a larger shadow (radius 10, dy 4) than the one
            // applied in onBindHolder, and they do not use the palette fields.
            contenTextView.setShadowLayer(10, 0f, 4f, getContextColor(R.color.black_30_alpha));
        } else {
            contenTextView.setTextColor(getContextColor(R.color.color_8B8B8B));
            contenTextView.setShadowLayer(0, 0f, 0f, 0);
        }
        contenTextView.setText(msg.msgTxt);
    }


    /**
     * Appends the role and level prefix to builder and always ends by calling identityCallBack
     * synchronously with that same builder. The anchor path stops after the name, while every
     * other path goes through setFirstAndLevel.
     */
    private void setUserIdentity(Context context, SpannableStringUtils.Builder builder,
                                 boolean isSuperAdmin,
                                 boolean isRoomAdmin,
                                 boolean isAnchor,
                                 int userLevel,
                                 int vipLevel,
                                 boolean isFirstCharge,
                                 String userName,
                                 String uid,
                                 OnLoadUserIdentityCallBack identityCallBack) {
        // The anchor gets no [超], [房], noble, first-charge or level tags, only the clickable name.
        if (isAnchor) {

            // When the sender is the logged-in user the name is replaced by an empty string, and
            // the content builders supply "我" or "您" instead.
            builder.append(TextUtils.equals(uid, AccountManager.getInstance().getUid()) ? "" : StringUtils.toDBC(userName))
                    .setForegroundColor(nickNameColor)
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View v) {
                            if (isChildClick)
                                RxMsgBus.getInstance().postEvent("pull_show_user_card_event", uid);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(nickNameColor);
                            ds.setUnderlineText(false);
                        }
                    });
            identityCallBack.onCallBack(builder);
            return;
        }
        // Tag order is fixed: super admin, then room admin, then noble name, then first charge,
        // then level. A user who is both admin kinds gets "[超][房]".
        if (isSuperAdmin) {
            builder.append("[" + "超" + "]");
        }
        if (isRoomAdmin) {
            builder.append("[" + "房" + "]");
        }
        if (vipLevel > 0) {
            // The noble label comes from NobleConfigManager for the level number. It is only
            // looked up when vipLevel is above 0.
            builder.append("[" + NobleConfigManager.getInstance().getNobleName(vipLevel) + "]");
        }

        setFirstAndLevel(context, builder, isFirstCharge, userLevel, userName, uid, identityCallBack);
    }


    /**
     * Finishes the non-anchor prefix. For example, level 12 with first charge and another user's
     * name "Ann" gives "[首充][LV12]Ann", with only "Ann" coloured and clickable.
     */
    private void setFirstAndLevel(Context context, SpannableStringUtils.Builder builder, boolean isFirstCharge, int userLevel, String userName, String uid, OnLoadUserIdentityCallBack identityCallBack) {
        if (isFirstCharge) {
            builder.append("[首充]");
        }
        // The level tag is always appended, so a message whose fields were never filled still
        // shows "[LV0]".
        builder.append("[LV" + userLevel + "]");
        builder.append(TextUtils.equals(uid, AccountManager.getInstance().getUid()) ? "" : StringUtils.toDBC(userName))
                .setForegroundColor(nickNameColor)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        if (isChildClick)
                            RxMsgBus.getInstance().postEvent("pull_show_user_card_event", uid);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(nickNameColor);
                        ds.setUnderlineText(false);
                    }
                });
        // The callback runs before this method returns, so the text is set during the same bind.
        identityCallBack.onCallBack(builder);
    }


    /**
     * Every type starts from the same defaults: false flags, 0 levels, and "" for name and uid.
     * Only the branch that matches imMassage.type overwrites them from its childMessage. The
     * defaults are what reach setUserIdentity for ATTENTION_MSG, for unmatched types and for a
     * chat message with no sender.
     */
    private void setDefaultUserIdentity(View itemView, BaseIMMessage imMassage, TextView contenTextView) {
        // The builder is created before the null check. It is centre-aligned and starts empty, so
        // the prefix is the first text in the span.
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(BaseApplication.getApplication(), "").setAlign(Layout.Alignment.ALIGN_CENTER);
        // Returning here skips setUserIdentity, so no text is set for a message without a child.
        if (imMassage.childMessage == null) return;
        boolean isSuperAdmin = false;
        boolean isRoomAdmin = false;
        boolean isAnchor = false;
        int userLevel = 0;
        int vipLevel = 0;
        boolean isFirstCharge = false;
        String userName = "";
        String uid = "";
        if (imMassage.type == MessageTypeCode.COMMON_CHAT_ROOM_MSG) {
            CommChatRoomMsg msg = (CommChatRoomMsg) imMassage.childMessage;
            if (msg.sender != null) {
                isSuperAdmin = msg.sender.superAdmin == 1;
                isRoomAdmin = msg.sender.roomAdmin == 1;
                // Anchor detection needs mAnchorDetailInfo. While it is null, every sender is
                // treated as a non-anchor and gets full tags.
                if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                    // Chat senders carry a string id, so the anchor id is converted to a string
                    // for comparison. The gift and event branches below compare numeric uids with
                    // ==.
                    isAnchor = TextUtils.equals(msg.sender.id, String.valueOf(LiveRoomManager.getInstance().mAnchorDetailInfo.getId()));
                }
                userLevel = msg.sender.level;
                vipLevel = msg.sender.vipLevel;
                isFirstCharge = msg.sender.firstCharge;
                userName = msg.sender.nickName;
                uid = msg.sender.id;
            }
            // Chat rows take their background from the sender's role. With a null sender all flags
            // are false and vipLevel is 0, so the background is cleared.
            setItemBgColor(itemView, isAnchor, isSuperAdmin, isRoomAdmin, vipLevel);
        } else if (imMassage.type == MessageTypeCode.ROOM_RED_PACKET_MSG) {
            //数字红包
            RedPacketMsg msg = (RedPacketMsg) imMassage.childMessage;
            // Red packets show the anchor's name and level, with the level defaulting to 0 when
            // anchorLevel is null. Setting isAnchor makes setUserIdentity show only the name.
            userLevel = msg.anchorLevel != null ? msg.anchorLevel.level : 0;
            userName = msg.anchorName;
            uid = msg.anchorId;
            // The four gift-like types here use one gift background that varies by orientation,
            // not the role background.
            itemView.setBackground(getContextDrawable(isVertical ? R.drawable.shape_chat_gift_bg : R.drawable.shape_match_chat_gift_bg));
            isAnchor = true;
        } else if (imMassage.type == MessageTypeCode.COMMON_GIFT_MSG) {
            //普通打赏
            CommonGiftMessage msg = (CommonGiftMessage) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = (msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId());
            }
            userLevel = msg.level;
            vipLevel = msg.vipLevel;
            isFirstCharge = msg.firstCharge;
            userName = msg.nickname;
            uid = String.valueOf(msg.uid);
            itemView.setBackground(getContextDrawable(isVertical ? R.drawable.shape_chat_gift_bg : R.drawable.shape_match_chat_gift_bg));
        } else if (imMassage.type == MessageTypeCode.LUCKY_GIFT_MSG) {
            //幸运礼物
            LuckyGiftMsg msg = (LuckyGiftMsg) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = (msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId());
            }
            userLevel = msg.level;
            vipLevel = msg.vipLevel;
            isFirstCharge = msg.firstCharge;
            userName = msg.nickname;
            uid = String.valueOf(msg.uid);
            itemView.setBackground(getContextDrawable(isVertical ? R.drawable.shape_chat_gift_bg : R.drawable.shape_match_chat_gift_bg));
        } else if (imMassage.type == MessageTypeCode.COIN_GIFT_MSG) {
            //金币礼物
            CoinGiftMsg msg = (CoinGiftMsg) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = (msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId());
            }
            userLevel = msg.level;
            vipLevel = msg.vipLevel;
            isFirstCharge = msg.firstCharge;
            userName = msg.nickname;
            uid = String.valueOf(msg.uid);
            itemView.setBackground(getContextDrawable(isVertical ? R.drawable.shape_chat_gift_bg : R.drawable.shape_match_chat_gift_bg));
        } else if (imMassage.type == MessageTypeCode.ROOM_DRAW_GIFT_MSG) {
            //画画礼物
            DrawGiftMsg msg = (DrawGiftMsg) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = (msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId());
            }
            userLevel = msg.level;
            vipLevel = msg.vipLevel;
            isFirstCharge = msg.firstCharge;
            userName = msg.nickname;
            uid = String.valueOf(msg.uid);
            itemView.setBackground(getContextDrawable(isVertical ? R.drawable.shape_chat_gift_bg : R.drawable.shape_match_chat_gift_bg));
        } else if (imMassage.type == MessageTypeCode.ROOM_FORBID_MSG) {
            //直播间用户被禁言消息
            LiveForbidMsg msg = (LiveForbidMsg) imMassage.childMessage;
            // The forbid branch describes the muted target, not the operator, whose tags are built
            // later in setLiveForbidMsgBuilderData. The super-admin flag of the target is not read
            // here.
            isRoomAdmin = msg.targetRoomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null && msg.targetId == LiveRoomManager.getInstance().mAnchorDetailInfo.getId()) {
                isAnchor = true;
            }
            userLevel = msg.targetLevel;
            vipLevel = msg.targetVipLevel;
            isFirstCharge = msg.targetFirstCharge;
            userName = msg.targetName;
            uid = String.valueOf(msg.targetId);
        } else if (imMassage.type == MessageTypeCode.USER_LEVEL_UPGRADE_MSG) {
            //用户升级等级
            LevelExpChangeMsg msg = (LevelExpChangeMsg) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = (msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId());
            }
            // The prefix shows the level before the upgrade, and setLevelExpChangeMsgBuilderData
            // appends the new one. For example, originLevel 9 and level 10 give "[LV9]Name 升级至
            // [LV10]".
            userLevel = msg.originLevel;
            vipLevel = msg.vipLevel;
            isFirstCharge = msg.firstCharge;
            userName = msg.nickname;
            uid = String.valueOf(msg.uid);
        } else if (imMassage.type == MessageTypeCode.ATTENTION_MSG) {
            //红包口令
        } else if (imMassage.type == MessageTypeCode.ROOM_AWAED_EGG_MSG) {
            //砸到宝物
            AwardEggMsg msg = (AwardEggMsg) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = (msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId());
            }
            userLevel = msg.userLevel;
            vipLevel = msg.vipLevel;
            isFirstCharge = msg.firstCharge;
            userName = msg.nickname;
            uid = String.valueOf(msg.uid);
        } else if (imMassage.type == MessageTypeCode.ROOM_BUY_VIP_MSG) {
            //开通VIP
            BuyVipMsg msg = (BuyVipMsg) imMassage.childMessage;
            isSuperAdmin = msg.superAdmin == 1;
            isRoomAdmin = msg.roomAdmin == 1;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = (msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId());
            }
            userLevel = msg.userLevel;
            vipLevel = msg.vipLevel;
            isFirstCharge = msg.firstCharge;
            userName = msg.nickname;
            uid = String.valueOf(msg.uid);
            // VIP purchases use the role background, so a buyer with vipLevel above 0 and no admin
            // role gets the VIP background.
            setItemBgColor(itemView, isAnchor, isSuperAdmin, isRoomAdmin, vipLevel);
        } else if (imMassage.type == MessageTypeCode.ROOM_SET_ADMIN_MSG) {
            // 任命 or 解除管理员
            LiveAdminStatusMsg msg = (LiveAdminStatusMsg) imMassage.childMessage;
            // Admin changes take the anchor check from msg.to, while name, tags and uid come from
            // toUser. When toUser is null these stay at their defaults.
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = msg.to == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            if (msg.toUser != null) {
                isSuperAdmin = msg.toUser.superAdmin == 1;
                isRoomAdmin = msg.toUser.roomAdmin == 1;
                userLevel = msg.toUser.userLevel;
                vipLevel = msg.toUser.vipLevel;
                isFirstCharge = msg.toUser.firstCharge;
                userName = msg.toUser.nickname;
                uid = String.valueOf(msg.toUser.uid);
            }
        }
        // The uid is copied into a final local so the anonymous callback can capture it.
        String finalUid = uid;
        setUserIdentity(itemView.getContext(), builder, isSuperAdmin, isRoomAdmin, isAnchor, userLevel, vipLevel, isFirstCharge, userName, uid, new OnLoadUserIdentityCallBack() {
            @Override
            public void onCallBack(SpannableStringUtils.Builder builder) {
                // isSelf is decided by comparing the message's uid with the logged-in uid at
                // callback time. It picks "我" or "您" wording in the body, to match the empty name
                // in the prefix.
                String currentUid = AccountManager.getInstance().getUid();
                setMsgContentData(contenTextView, builder, imMassage, TextUtils.equals(finalUid, currentUid));
            }
        });
    }


    /**
     * Picks the body builder by the same type codes as setDefaultUserIdentity. It casts
     * childMessage to the class that the type implies, so a type code paired with a different
     * child class throws ClassCastException. For ATTENTION_MSG and unmatched types no text is set.
     */
    private void setMsgContentData(TextView contenTextView, SpannableStringUtils.Builder builder, BaseIMMessage imMassage, boolean isSelf) {
        if (imMassage.type == MessageTypeCode.COMMON_CHAT_ROOM_MSG) {
            //普通消息
            setCommonMsgBuilderData(contenTextView, builder, (CommChatRoomMsg) imMassage.childMessage, isSelf);
        } else if (imMassage.type == MessageTypeCode.ROOM_RED_PACKET_MSG) {
            //红包
            setRedPacketMsgBuilderData(contenTextView, builder, (RedPacketMsg) imMassage.childMessage, isSelf);
        } else if (imMassage.type == MessageTypeCode.COMMON_GIFT_MSG) {
            //普通打赏
            setCommonGiftMsgBuilderData(contenTextView, builder, (CommonGiftMessage) imMassage.childMessage, isSelf);
        } else if (imMassage.type == MessageTypeCode.LUCKY_GIFT_MSG) {
            //幸运礼物
            setLuckyGiftMsgBuilderData(contenTextView, builder, (LuckyGiftMsg) imMassage.childMessage, isSelf);
        } else if (imMassage.type == MessageTypeCode.COIN_GIFT_MSG) {
            //金币礼物
            setCoinGiftMsgBuilderData(contenTextView, builder, (CoinGiftMsg) imMassage.childMessage, isSelf);
        } else if (imMassage.type == MessageTypeCode.ROOM_DRAW_GIFT_MSG) {
            //画画礼物
            setDrawGiftMsgBuilderData(contenTextView, builder, (DrawGiftMsg) imMassage.childMessage, isSelf);
        } else if (imMassage.type == MessageTypeCode.ROOM_FORBID_MSG) {
            //直播间用户被禁言消息
            setLiveForbidMsgBuilderData(contenTextView, builder, (LiveForbidMsg) imMassage.childMessage, isSelf);
        } else if (imMassage.type == MessageTypeCode.USER_LEVEL_UPGRADE_MSG) {
            //用户升级or经验消息变更
            setLevelExpChangeMsgBuilderData(contenTextView, builder, (LevelExpChangeMsg) imMassage.childMessage, isSelf);
        } else if (imMassage.type == MessageTypeCode.ATTENTION_MSG) {
            //红包口令
        } else if (imMassage.type == MessageTypeCode.ROOM_SET_ADMIN_MSG) {
            // isSelf is passed through, but this body reads only msg.result.
            setLiveAdminStatusMsgBuilderData(contenTextView, builder, (LiveAdminStatusMsg) imMassage.childMessage, isSelf);
        } else if (imMassage.type == MessageTypeCode.ROOM_AWAED_EGG_MSG) {
            //砸到宝物
            setAwardEggMsgBuilderData(contenTextView, builder, (AwardEggMsg) imMassage.childMessage, isSelf);
        } else if (imMassage.type == MessageTypeCode.ROOM_BUY_VIP_MSG) {
            //开通VIP
            setBuyVipMsgBuilderData(contenTextView, builder, (BuyVipMsg) imMassage.childMessage, isSelf);
        }
    }

    private void setCommonMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder ssBuilder, CommChatRoomMsg childMessage, boolean isSelf) {
        // A self message reads "[LV3]我 : hi" because the prefix name is empty. Another user's
        // message reads "[LV3]Ann : hi".
        ssBuilder.append(isSelf ? "我 : " : " : ")
                .setForegroundColor(nickNameColor)
                .append(StringUtils.toDBC(childMessage.messageTxt))
                .setForegroundColor(otherTxtColor);
        contenTextView.setText(ssBuilder.create());
    }

    private void setRedPacketMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder ssBuilder, RedPacketMsg redPacketMsg, boolean isSelf) {
        // Only the "红包 " span is clickable. It posts the packet's uuid so a listener can open the
        // red packet dialog.
        ssBuilder.append(isSelf ? "您发了" : " 发了")
                .setForegroundColor(systemTxtColor)
                .append("红包 ")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        if (isChildClick)
                            RxMsgBus.getInstance().postEvent("pull_show_red_packet_dialog_event", redPacketMsg.redPacketUuid);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(systemTxtColor);
                        ds.setUnderlineText(false);
                    }
                })
                .setForegroundColor(systemTxtColor);
        contenTextView.setText(ssBuilder.create());
    }

    private void setCommonGiftMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder ssBuilder, CommonGiftMessage childMessage, boolean isSelf) {
        // The count is padded by spaces. For example, giftNum 3 and giftName "Rose" give " 赠送给主播
        // 3个 Rose", all in numberColor.
        ssBuilder.append(isSelf ? "您 赠送给主播" : " 赠送给主播")
                .setForegroundColor(numberColor)
                .append(" " + childMessage.giftNum + "个 ")
                .setForegroundColor(numberColor)
                .append(childMessage.giftName)
                .setForegroundColor(numberColor);
        contenTextView.setText(ssBuilder.create());
    }

    private void setLuckyGiftMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder ssBuilder, LuckyGiftMsg luckyGiftMsg, boolean isSelf) {
        ssBuilder.append(isSelf ? "您 送了" : " 送了").setForegroundColor(numberColor)
                .append((luckyGiftMsg.giftNum <= 0 ? 1 + "个 " : luckyGiftMsg.giftNum + "个 ") + luckyGiftMsg.giftName + ",幸运地得到" + luckyGiftMsg.returnMultiple + "倍共" + luckyGiftMsg.returnMl + "米币")
                .setForegroundColor(numberColor);
        contenTextView.setText(ssBuilder.create());
    }

    private void setCoinGiftMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder ssBuilder, CoinGiftMsg childMessage, boolean isSelf) {
        // Built as one string, so the whole body shares numberColor. For example, giftNum 2,
        // "Cake" and gold 5 give " 赠送给主播2个 Cake 获得了主播的答谢回馈5元".
        ssBuilder.append((isSelf ?
                "您 赠送给主播" :
                " 赠送给主播") + childMessage.giftNum + "个 " + childMessage.giftName + " 获得了主播的答谢回馈" + childMessage.gold + "元")
                .setForegroundColor(numberColor);
        contenTextView.setText(ssBuilder.create());
    }

    private void setDrawGiftMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder ssBuilder, DrawGiftMsg childMessage, boolean isSelf) {
        // The tag, keyed by the content view's own id, records which message the view was last
        // given. The image callbacks below compare against it by reference before touching the
        // text.
        contenTextView.setTag(R.id.msg_content_tv, childMessage);
        // A single drawing shows the count of gifts and the gift's own image. Otherwise the text
        // is a fixed "1个 " with a bundled thumbnail.
        if (childMessage.isSingle) {
            ssBuilder.append(" 赠送给主播 " + childMessage.gifts.size() + "个 ");
            ssBuilder.setForegroundColor(numberColor);
            // The text is set first without the image, and set again inside the callback once the
            // image arrives, if the view is still bound to this message.
            contenTextView.setText(ssBuilder.create());
            GlideUtils.loadPicAsDrawable(contenTextView.getContext(), childMessage.giftImageUrl, giftImageWidth, giftImageHeight, new GlideUtils.LoadDrawableCallback() {
                @Override
                public void onGetDrawable(Drawable drawable) {
                    // Loading finishes after this bind returns. The drawable is appended only when
                    // it is non-null and the tag still references this childMessage, so a row
                    // rebound to another draw gift keeps its own text.
                    if (drawable != null && contenTextView.getTag(R.id.msg_content_tv) == childMessage) {
                        int drawablePadding = ScreenSizeUtil.dp2Px(contenTextView.getContext(), 2);
                        // The bounds are 2dp wider than the image, leaving a gap after it. For
                        // example, a 28px image at a density where 2dp is 6px gets bounds 34 by
                        // 28.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + drawablePadding, drawable.getIntrinsicHeight());
                        // The callback appends to the same builder that already holds the prefix
                        // and body, then recreates the whole text with the image at the end.
                        ssBuilder.append("图片").setDrawable(drawable);
                        contenTextView.setText(ssBuilder.create());
                    }
                }
            });
        } else {
            ssBuilder.append(" 赠送给主播 1个 ");
            ssBuilder.setForegroundColor(numberColor);
            contenTextView.setText(ssBuilder.create());
            // The bundled thumbnail is requested at 36 by 30 rather than at the gift image fields.
            GlideUtils.loadResouseAsDrawable(contenTextView.getContext(), R.drawable.room_draw_gift_thumb_icon, 36, 30, new GlideUtils.LoadDrawableCallback() {
                @Override
                public void onGetDrawable(Drawable drawable) {
                    if (drawable != null && contenTextView.getTag(R.id.msg_content_tv) == childMessage) {
                        int drawablePadding = ScreenSizeUtil.dp2Px(contenTextView.getContext(), 2);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + drawablePadding, drawable.getIntrinsicHeight());
                        ssBuilder.append("图片").setDrawable(drawable);
                        contenTextView.setText(ssBuilder.create());
                    }
                }
            });
        }
    }

    private void setLiveForbidMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder ssBuilder, LiveForbidMsg forbidMsg, boolean isSelf) {
        // When operatorAnchor is 1 the operator is shown only as "您". Otherwise an operator tag
        // block is built from the message's operator fields.
        if (forbidMsg.operatorAnchor == 1) {
            ssBuilder.append(" 被 您 ")
                    .setForegroundColor(systemTxtColor)
                    .append("禁言")
                    .setForegroundColor(systemTxtColor);
        } else {
            // Only one operator role tag is shown, and super admin takes precedence over room
            // admin.
            if (forbidMsg.operatorSuperAdmin == 1) {
                ssBuilder.append("[超]");
            } else if (forbidMsg.operatorRoomAdmin == 1) {
                ssBuilder.append("[房]");
            }
            // The operator level is bracketed without the "LV" used elsewhere. For example, level
            // 5, name "Bo" and a noble name give "[5]Bo[noble]", followed by " 禁言". The noble
            // lookup runs even when operatorVipLevel is 0.
            ssBuilder.append("[" + forbidMsg.operatorLevel + "]" + forbidMsg.operatorName + "[" + NobleConfigManager.getInstance().getNobleName(forbidMsg.operatorVipLevel) + "]")
                    .setForegroundColor(nickNameColor)
                    .append(" 禁言")
                    .setForegroundColor(systemTxtColor);
        }

        contenTextView.setText(ssBuilder.create());
    }


    private void setLevelExpChangeMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder ssBuilder, LevelExpChangeMsg levelChangeMsg, boolean isSelf) {
        ssBuilder.append(isSelf ? "您 升级至 " : " 升级至 ").setForegroundColor(systemTxtColor);
        ssBuilder.append("[LV" + levelChangeMsg.level + "]").setForegroundColor(systemTxtColor);
        contenTextView.setText(ssBuilder.create());
    }

    private void setLiveAdminStatusMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder ssBuilder, LiveAdminStatusMsg msg, boolean isSelf) {
        // A result of 1 reads " 被任命为房管". Any other value reads " 被取消房管".
        ssBuilder.append(" 被").setForegroundColor(systemTxtColor)
                .append(msg.result == 1 ? "任命为" : "取消").setForegroundColor(systemTxtColor)
                .append("房管").setForegroundColor(systemTxtColor);
        contenTextView.setText(ssBuilder.create());
    }

    private void setAwardEggMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder ssBuilder, AwardEggMsg awardEggMsg, boolean isSelf) {
        // The two numbers are always drawn in color_FA6400, whatever the screen mode, while the
        // surrounding words use otherTxtColor.
        ssBuilder.append(isSelf ? "您 砸到了" : " 砸到了")
                .setForegroundColor(otherTxtColor)
                .append(String.valueOf(awardEggMsg.awardLevel))
                .setForegroundColor(getContextColor(R.color.color_FA6400))
                .append("级蛋，价值")
                .setForegroundColor(otherTxtColor)
                .append(String.valueOf(awardEggMsg.award))
                .setForegroundColor(getContextColor(R.color.color_FA6400))
                .append("米币")
                .setForegroundColor(otherTxtColor);
        contenTextView.setText(ssBuilder.create());
    }

    private void setBuyVipMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder ssBuilder, BuyVipMsg msg, boolean isSelf) {
        // isNew chooses "开通" (first purchase) over "续费" (renewal), and the noble name is looked up
        // from the purchased vipLevel.
        ssBuilder.append(isSelf ? "您 在本直播间" : " 在本直播间")
                .setForegroundColor(systemTxtColor)
                .append(msg.isNew ? "开通" : "续费")
                .setForegroundColor(systemTxtColor)
                .append(NobleConfigManager.getInstance().getNobleName(msg.vipLevel))
                .setForegroundColor(systemTxtColor);
        contenTextView.setText(ssBuilder.create());
    }


    /**
     * Priority is anchor, then super admin, then room admin (with a VIP variant), then plain VIP.
     * If none applies, the row has no background, as the layout inflates it.
     */
    private void setItemBgColor(View itemView, boolean isAnchor, boolean isSuperAdmin, boolean isRoomAdmin, int vipLevel) {
        if (isAnchor) {
            itemView.setBackground(getContextDrawable(R.drawable.shape_chat_room_manager_bg));
            return;
        }
        if (isSuperAdmin) {
            itemView.setBackground(getContextDrawable(R.drawable.shape_chat_supper_manager_bg));
        } else if (isRoomAdmin) {
            // A room admin with vipLevel above 0, say 3, gets the VIP variant of the admin
            // background. At 0 it shares the anchor's background.
            itemView.setBackground(getContextDrawable(vipLevel>0?R.drawable.shape_chat_room_manager_vip_bg:R.drawable.shape_chat_room_manager_bg));
            return;
        } else if (vipLevel > 0) {
            // The plain VIP background has a vertical and a non-vertical drawable, which the admin
            // backgrounds above do not.
            itemView.setBackground(getContextDrawable(isVertical ? R.drawable.shape_chat_vip_nan_v_bg : R.drawable.shape_chat_vip_nan_bg));
        } else {
            itemView.setBackground(null);
        }
    }

    /**
     * Receives the builder once the prefix is appended. Its implementation in
     * setDefaultUserIdentity adds the body and sets the text.
     */
    interface OnLoadUserIdentityCallBack {
        void onCallBack(SpannableStringUtils.Builder ssBuilder);
    }


    public void setClickMsgPartListener(ClickMsgPartListener clickMsgPartListener) {
        this.mClickMsgPartListener = clickMsgPartListener;
    }

    /**
     * Holds the message it was built for, so a click reports that message no matter which row the
     * view shows later.
     */
    class MsgSubViewClickListener implements View.OnClickListener {
        private BaseIMMessage mBaseIMMessage;

        public MsgSubViewClickListener(BaseIMMessage baseIMMessage) {
            mBaseIMMessage = baseIMMessage;
        }

        @Override
        public void onClick(View v) {
            // Clicks are dropped when no listener is registered, but the tracking call below still
            // runs.
            if (mClickMsgPartListener != null) {
                mClickMsgPartListener.onNameClick(mBaseIMMessage);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


    /**
     * Implemented by the host to react when a message part that uses MsgSubViewClickListener is
     * tapped.
     */
    public interface ClickMsgPartListener {
        void onNameClick(BaseIMMessage baseIMMessage);
    }
}
