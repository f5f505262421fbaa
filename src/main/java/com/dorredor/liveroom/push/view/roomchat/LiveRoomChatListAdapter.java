/*
 * Renders live-room chat messages as one styled text line per row of a RecyclerView list.
 * onBindHolder tags the row's content TextView with its message and then either writes a green
 * notice directly or, for other types, copies sender identity fields out of the typed child
 * message in setDefaultUserIdentity. setUserIdentity and setFirstAndLevel append role badges,
 * level images and a clickable nickname to one span builder, loading images through GlideUtils
 * callbacks, and then setMsgContentData picks the body writer for the message type. Callbacks
 * check isBound before writing, so a row reused for another message keeps its new content.
 * setScreenMode must run before binding because it fills the colour fields the writers use.
 */
package com.dorredor.liveroom.push.view.roomchat;

import android.content.Context;
import android.graphics.Color;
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
import com.dorredor.config.level.LevelConfigManager;
import com.dorredor.http.AccountManager;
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

/**
 * Adapter for BaseIMMessage rows; the view type is the message type code, yet bindView returns one
 * layout for every type, so all rows are built around the same msg_content_tv text view.
 */
public class LiveRoomChatListAdapter extends BaseRecyclerAdapter<BaseIMMessage> {

    /**
     * True for portrait layout; it picks shadows and margins in onBindHolder and the shadow of
     * green notices. It stays true until setScreenMode says otherwise.
     */
    private boolean isVertical = true;

    /**
     * Last mode string passed to setScreenMode, kept exactly as given.
     */
    private String screenMode;

    /**
     * Width and height passed to GlideUtils when loading user and anchor level images, including
     * the new-level image of upgrade messages.
     */
    private int levelImageWidth = 38;
    private int levelImageHeight = 19;
    /**
     * Requested size for the VIP level image in setUserIdentity.
     */
    private int vipImageWidth = 36;
    private int vipImageHeight = 24;
    /**
     * Requested size for gift icons; the mute writer also uses it for the operator's level image.
     */
    private int giftImageWidth = 28;
    private int giftImageHeight = 28;

    /**
     * Colour ints filled by setScreenMode; they hold 0 until then, which is fully transparent, so
     * rows bound earlier would draw names and text invisibly.
     */
    private int nickNameColor;
    private int numberColor;
    private int systemTxtColor;
    private int otherTxtColor;
    /**
     * When false, taps on names and red packets still reach the analytics tracker but post nothing
     * to RxMsgBus. Spans read this field at tap time, so changing it also affects spans already
     * built.
     */
    private boolean isChildClick = true;
    /**
     * Converted with dp2Px and added to each inline image's bounds width; e.g. if dp2Px returns 9
     * px, an icon 57 px wide gets bounds 66 px wide, pushing the next text right.
     */
    private int spaceDp = 3;  //图片与文字间的间隔

    /**
     * Receives name clicks only through MsgSubViewClickListener; while it is null those clicks are
     * only tracked.
     */
    private ClickMsgPartListener mClickMsgPartListener;

    public void setChildClick(boolean childClick) {
        isChildClick = childClick;
    }

    /**
     * Sets the orientation and resolves the four colour fields from resources; call it before the
     * first bind so the fields are no longer 0.
     */
    public void setScreenMode(String screenMode) {
        this.screenMode = screenMode;
        // Null, empty or "vertical" count as portrait; any other string, e.g. "horizontal", makes
        // isVertical false.
        isVertical = TextUtils.equals("vertical", screenMode) || TextUtils.isEmpty(screenMode);
        // Numbers and system text both resolve to col_key_02, so they render in the same colour.
        nickNameColor = getContextColor(R.color.col_key_01);          //col_key_01
        numberColor = getContextColor(R.color.col_key_02);                //col_key_02
        systemTxtColor = getContextColor(R.color.col_key_02);             //col_key_02
        otherTxtColor = getContextColor(R.color.color_80ffffff);
    }

    /**
     * Per-row entry point: tags the text view, sets the shadow for the orientation, then branches
     * on the message type. The tag written here is what the later image callbacks compare against.
     */
    @Override
    public void onBindHolder(BaseViewHolder holder, BaseIMMessage iMMassage, int position) {
        // A null item is skipped without touching the row.
        if (iMMassage == null) {
            return;
        }
        TextView contenTextView = (TextView) holder.obtainView(R.id.msg_content_tv);
        // The tag is keyed by the view id and holds the whole message; isBound later compares its
        // childMessage by reference to tell whether the row has been rebound.
        contenTextView.setTag(R.id.msg_content_tv, iMMassage);
        // Needed for the ClickableSpan nickname and red-packet parts to receive taps.
        contenTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Landscape drops the shadow entirely; portrait uses radius 3 with a 1-unit downward
        // offset in semi-transparent black.
        if (!isVertical) {
            contenTextView.setShadowLayer(0, 0, 0, 0);
        } else {
            contenTextView.setShadowLayer(3, 0, 1, getContextColor(R.color.black_50_alpha));
        }
        // Green notices take the plain-text path; every other type goes through the
        // sender-identity chain.
        if (iMMassage.type == MessageTypeCode.ROOM_GREEN_NOTICE_MSG) {
            //绿色公告
            setGreenNoticeMsgData(contenTextView, holder, iMMassage, position);
            // In landscape a notice row gets only a 5 dp bottom margin, while other rows get a 3
            // dp top and 50 dp right margin.
            if (!isVertical) {
                ViewUtil.setMargins(holder.itemView, 0, 0, 0, ScreenSizeUtil.dp2Px(holder.itemView.getContext(), 5));
            }
        } else {
            if (!isVertical) {
                ViewUtil.setMargins(holder.itemView, 0, ScreenSizeUtil.dp2Px(holder.itemView.getContext(), 3), ScreenSizeUtil.dp2Px(holder.itemView.getContext(), 50), 0);
            }
            // 默认白色弹幕
            setDefaultUserIdentity(holder.itemView, iMMassage, contenTextView);
            //左右内边距
            int p1 = ScreenSizeUtil.dp2Px(holder.itemView.getContext(), 8);
            //上下内边距
            int p2 = ScreenSizeUtil.dp2Px(holder.itemView.getContext(), 2);
            // Padding is applied once setDefaultUserIdentity returns, whether or not its image
            // loads have finished.
            holder.itemView.setPadding(p1, p2, p1, p2);
        }
    }

    /**
     * Returns the message's raw type code as the view type.
     */
    @Override
    public int getViewType(int position) {
        BaseIMMessage iMMassage = getItem(position);
        return iMMassage.type;
    }

    /**
     * 展示绿色公告消息
     *
     * @param view      消息内容文本
     * @param holder
     * @param iMMassage 公告消息
     * @param i         position
     */
    private void setGreenNoticeMsgData(TextView view, BaseViewHolder holder, BaseIMMessage iMMassage, int i) {
        // Without a child message there is nothing to show, so the row is left as it is.
        if (iMMassage.childMessage == null) {
            return;
        }
        holder.itemView.setBackground(getContextDrawable(R.drawable.shape_chat_default_bg));
        // The type check in onBindHolder is what makes this cast to GreenNoticeMsg valid.
        GreenNoticeMsg data = (GreenNoticeMsg) (iMMassage.childMessage);
        // Both orientations use col_key_01 for the text; only the shadow differs: radius 10, 4
        // units down in portrait, none in landscape.
        if (isVertical) {
            view.setTextColor(getContextColor(R.color.col_key_01));        //  重点提示文字颜色
            view.setShadowLayer(10, 0, 4, getContextColor(R.color.black_30_alpha));
        } else {
            view.setTextColor(getContextColor(R.color.col_key_01));        //  重点提示文字颜色
            view.setShadowLayer(0, 0, 0, 0);
        }

        GreenNoticeMsg greenNoticeMsg = data;
        // The notice text is set at once, with no spans, images or callbacks, so no isBound check
        // is involved.
        view.setText(greenNoticeMsg.msgTxt);
    }

    /**
     * Receives the builder once badge images and the clickable nickname have been appended to it.
     */
    interface OnLoadUserIdentityCallBack {
        void onCallBack(SpannableStringUtils.Builder builder);
    }

    /**
     * Builds the identity prefix: an anchor gets an anchor level image and a '（主播）' suffix; anyone
     * else gets admin badges, an optional VIP image, then setFirstAndLevel. The callback is
     * invoked from inside the last image callback of the chosen path.
     */
    private void setUserIdentity(Context context, SpannableStringUtils.Builder builder, boolean isSuperAdmin, boolean isRoomAdmin, boolean isAnchor, int level, int vipLevel, boolean isFirstCharge, String sendName, String senderId, OnLoadUserIdentityCallBack onLoadUserIdentityCallBack) {
        // Anchor status wins: no admin badge, VIP image or first-charge icon is added for an
        // anchor.
        if (isAnchor) {
            //判断昵称为主播优先显示主播信息
            GlideUtils.loadPicAsDrawable(context, LevelConfigManager.getInstance().getAnchorLevelPrefix(level), levelImageWidth,
                    levelImageHeight, new GlideUtils.LoadDrawableCallback() {
                        @Override
                        public void onGetDrawable(Drawable drawable) {
                            // The nickname and the callback sit inside this non-null branch, so
                            // the row text is written only when the anchor level image is
                            // delivered.
                            if (drawable != null) {
                                // Level 0 or below skips the badge but keeps the nickname.
                                if (level > 0) {
                                    int space = ScreenSizeUtil.dp2Px(context, spaceDp);
                                    // Bounds widen the image by spaceDp in pixels, leaving a gap
                                    // before the following space and text; the height stays
                                    // intrinsic.
                                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space, drawable.getIntrinsicHeight());
                                    builder.append("图片").setDrawable(drawable).append(" ");
                                }
                                // toDBC is applied to the name before the anchor suffix is added;
                                // the colour and click span cover this whole appended part.
                                builder.append(StringUtils.toDBC(sendName) + "（主播）").setForegroundColor(nickNameColor).setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        // Posts the sender id so a user card can be shown for the
                                        // tapped name.
                                        if (isChildClick)
                                            RxMsgBus.getInstance().postEvent("pull_show_user_card_event", senderId);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        // Replaces the default link colour and underline so the
                                        // clickable name looks like plain coloured text.
                                        ds.setColor(nickNameColor);//设置颜色
                                        ds.setUnderlineText(false); //去掉下划线

                                    }
                                });

                                onLoadUserIdentityCallBack.onCallBack(builder);
                            }
                        }
                    });
        } else {
            // Admin badges come from local resources and are appended at once, so they precede any
            // image appended later in a callback.
            if (isSuperAdmin) {
                builder.append("图片").setResourceId(R.drawable.super_admin_icon).append(" ");  //  super_admin_icon
            }
            if (isRoomAdmin) {
                builder.append("图片").setResourceId(R.drawable.room_admin_icon).append(" ");   // room_admin_icon
            }

            // The VIP image is loaded first and setFirstAndLevel runs from its callback, so the
            // level badge and name follow it whether or not the VIP image arrived.
            if (vipLevel > 0) {
                //如果有VIP信息先判断VIP
                GlideUtils.loadPicAsDrawable(context, LevelConfigManager.getInstance().getVipLevelPrefix(vipLevel), vipImageWidth,
                        vipImageHeight, new GlideUtils.LoadDrawableCallback() {
                            @Override
                            public void onGetDrawable(Drawable drawable) {
                                if (drawable != null) {
                                    int space = ScreenSizeUtil.dp2Px(context, spaceDp);
                                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space, drawable.getIntrinsicHeight());
                                    builder.append("图片").setDrawable(drawable).append(" ");
                                }
                                setFirstAndLevel(context, builder, isFirstCharge, level, sendName, senderId, onLoadUserIdentityCallBack);
                            }
                        });
            } else {
                // Without a VIP level the chain continues at once, with no extra load.
                setFirstAndLevel(context, builder, isFirstCharge, level, sendName, senderId, onLoadUserIdentityCallBack);
            }

        }
    }

    /**
     * Appends the first-charge icon, loads the user level image, then adds the clickable nickname
     * and hands the builder on. Unlike the anchor path, the callback runs here even when the level
     * image is null.
     */
    private void setFirstAndLevel(Context context, SpannableStringUtils.Builder builder, boolean isFirstCharge, int level, String sendName, String senderId, OnLoadUserIdentityCallBack onLoadUserIdentityCallBack) {
        if (isFirstCharge) {
            builder.append("图片").setResourceId(R.drawable.first_rechage_icon).append(" "); // first_rechage_icon
        }

        // The image URL comes from LevelConfigManager; the load happens even for level 0, but the
        // image is appended only for levels above 0.
        GlideUtils.loadPicAsDrawable(context, LevelConfigManager.getInstance().getUserLevelPrefix(level), levelImageWidth,
                levelImageHeight, new GlideUtils.LoadDrawableCallback() {
                    @Override
                    public void onGetDrawable(Drawable drawable) {
                        if (drawable != null) {
                            if (level > 0) {
                                int space = ScreenSizeUtil.dp2Px(context, spaceDp);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space, drawable.getIntrinsicHeight());
                                builder.append("图片").setDrawable(drawable).append(" ");
                            }
                        }

                        // The current account id decides the '（自己）' suffix; e.g. sender id '1001'
                        // with current uid '1001' shows the name followed by that suffix.
                        String currentUid = AccountManager.getInstance().getUid();
                        builder
                                .append(TextUtils.equals(senderId, currentUid) ? StringUtils.toDBC(sendName) + "（自己）" : StringUtils.toDBC(sendName))
                                .setForegroundColor(nickNameColor)
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        if (isChildClick) {
                                            RxMsgBus.getInstance().postEvent("pull_show_user_card_event", senderId);
                                        }
                                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        ds.setColor(nickNameColor);
                                        ds.setUnderlineText(false);
                                    }
                                });
                        // Runs inside the image callback, so the body text is appended only after
                        // the whole identity prefix.
                        onLoadUserIdentityCallBack.onCallBack(builder);
                    }
                });
    }

    /**
     * Copies role flags, levels, name and id out of the typed child message, then starts the
     * identity chain whose callback writes the body text. The locals start at neutral defaults, so
     * a type with no matching branch keeps them.
     */
    private void setDefaultUserIdentity(View holder, BaseIMMessage imMassage, TextView contenTextView) {
        Context context = BaseApplication.getApplication();
        // A new builder per bind, shared by the whole callback chain; its spans appear in the
        // order the appends happen.
        final SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(context, "")
                .setAlign(Layout.Alignment.ALIGN_CENTER);
        // Returns before the background is set when there is no child message.
        if (imMassage.childMessage == null) {
            return;
        }

        boolean isSuperAdmin = false;
        boolean isRoomAdmin = false;
        boolean isAnchor = false;
        int level = 0;
        int vipLevel = 0;
        boolean isFirstCharge = false;
        String sendName = "";
        String senderId = "";

        // Each branch casts childMessage to the class for its type code and copies the same set of
        // fields, whose names differ between message classes.
        if (imMassage.type == MessageTypeCode.COMMON_CHAT_ROOM_MSG) {
            //公共消息
            CommChatRoomMsg data = (CommChatRoomMsg) (imMassage.childMessage);
            // A null sender leaves senderId empty, so the bind stops at the empty-id check below.
            if (data.sender != null) {
                isSuperAdmin = data.sender.superAdmin == 1;
                isRoomAdmin = data.sender.roomAdmin == 1;
                isAnchor = false;
                // When anchor details are not loaded nobody counts as anchor; here the ids are
                // compared as strings because sender.id is a String.
                if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                    isAnchor = TextUtils.equals(data.sender.id, String.valueOf(LiveRoomManager.getInstance().mAnchorDetailInfo.getId()));
                }

                level = data.sender.level;
                vipLevel = data.sender.vipLevel;
                isFirstCharge = data.sender.firstCharge;
                sendName = data.sender.nickName;
                senderId = data.sender.id;
            }
        } else if (imMassage.type == MessageTypeCode.ROOM_RED_PACKET_MSG) {
            //红包信息，由主播发出
            RedPacketMsg nodeData = (RedPacketMsg) (imMassage.childMessage);
            sendName = nodeData.anchorName;
            senderId = nodeData.anchorId;
            // Red packets are shown as sent by the anchor; a missing anchorLevel gives level 0,
            // which hides the level image.
            level = nodeData.anchorLevel != null ? nodeData.anchorLevel.level : 0;
            isAnchor = true;
        } else if (imMassage.type == MessageTypeCode.COMMON_GIFT_MSG) {
            //礼物信息
            CommonGiftMessage ggNodeData = (CommonGiftMessage) (imMassage.childMessage);
            isSuperAdmin = ggNodeData.superAdmin == 1;
            isRoomAdmin = ggNodeData.roomAdmin == 1;
            isAnchor = false;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                // Gift messages carry a numeric uid, compared numerically with the anchor id and
                // only then turned into a string for senderId.
                isAnchor = ggNodeData.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            level = ggNodeData.level;
            vipLevel = ggNodeData.vipLevel;
            isFirstCharge = ggNodeData.firstCharge;
            sendName = ggNodeData.nickname;
            senderId = String.valueOf(ggNodeData.uid);
        } else if (imMassage.type == MessageTypeCode.LUCKY_GIFT_MSG) {
            //幸运礼物信息
            LuckyGiftMsg ggNodeData = (LuckyGiftMsg) (imMassage.childMessage);
            isSuperAdmin = ggNodeData.superAdmin == 1;
            isRoomAdmin = ggNodeData.roomAdmin == 1;
            isAnchor = false;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = ggNodeData.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            level = ggNodeData.level;
            vipLevel = ggNodeData.vipLevel;
            isFirstCharge = ggNodeData.firstCharge;
            sendName = ggNodeData.nickname;
            senderId = String.valueOf(ggNodeData.uid);
        } else if (imMassage.type == MessageTypeCode.COIN_GIFT_MSG) {
            //金币礼物信息
            CoinGiftMsg ggNodeData = (CoinGiftMsg) (imMassage.childMessage);
            isSuperAdmin = ggNodeData.superAdmin == 1;
            isRoomAdmin = ggNodeData.roomAdmin == 1;
            isAnchor = false;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = ggNodeData.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            level = ggNodeData.level;
            vipLevel = ggNodeData.vipLevel;
            isFirstCharge = ggNodeData.firstCharge;
            sendName = ggNodeData.nickname;
            senderId = String.valueOf(ggNodeData.uid);
        } else if (imMassage.type == MessageTypeCode.ROOM_DRAW_GIFT_MSG) {
            //涂鸦礼物信息
            DrawGiftMsg ggNodeData = (DrawGiftMsg) (imMassage.childMessage);
            isSuperAdmin = ggNodeData.superAdmin == 1;
            isRoomAdmin = ggNodeData.roomAdmin == 1;
            isAnchor = false;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = ggNodeData.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            level = ggNodeData.level;
            vipLevel = ggNodeData.vipLevel;
            isFirstCharge = ggNodeData.firstCharge;
            sendName = ggNodeData.nickname;
            senderId = String.valueOf(ggNodeData.uid);
        } else if (imMassage.type == MessageTypeCode.USER_LEVEL_UPGRADE_MSG) {
            //升级信息
            LevelExpChangeMsg nodeData = (LevelExpChangeMsg) (imMassage.childMessage);
            isSuperAdmin = nodeData.superAdmin == 1;
            isRoomAdmin = nodeData.roomAdmin == 1;
            isAnchor = false;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = nodeData.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            // The badge shows originLevel, the level before the change; the new level is shown by
            // setLevelExpChangeMsgBuilderData from node.level.
            level = nodeData.originLevel;
            vipLevel = nodeData.vipLevel;
            isFirstCharge = nodeData.firstCharge;
            sendName = nodeData.nickname;
            senderId = String.valueOf(nodeData.uid);
        } else if (imMassage.type == MessageTypeCode.ATTENTION_MSG) {
            //关注信息
            AttentionMsg nodeData = (AttentionMsg) (imMassage.childMessage);
            isSuperAdmin = nodeData.superAdmin == 1;
            isRoomAdmin = nodeData.roomAdmin == 1;
            isAnchor = false;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = nodeData.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            level = nodeData.userLevel;
            vipLevel = nodeData.vipLevel;
            isFirstCharge = nodeData.firstCharge;
            sendName = nodeData.nickname;
            senderId = String.valueOf(nodeData.uid);
        } else if (imMassage.type == MessageTypeCode.ENTER_ROOM_MSG) {
            //进入直播间信息
            EnterRoomMsg nodeData = (EnterRoomMsg) (imMassage.childMessage);
            isSuperAdmin = nodeData.superAdmin == 1;
            isRoomAdmin = nodeData.rommAdmin == 1;
            isAnchor = false;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = nodeData.id == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            // Missing level data defaults to level 1 here, unlike other types that default to 0;
            // e.g. a null level.userLevel still loads the level-1 image.
            level = nodeData.level != null && nodeData.level.userLevel != null ? nodeData.level.userLevel.level : 1;
            // A null vip object gives VIP level 0.
            vipLevel = nodeData.vip != null ? nodeData.vip.level : 0;
            isFirstCharge = false;
            sendName = nodeData.nickname;
            senderId = String.valueOf(nodeData.id);
        } else if (imMassage.type == MessageTypeCode.ROOM_FORBID_MSG) {
            //禁言消息
            LiveForbidMsg nodeData = (LiveForbidMsg) (imMassage.childMessage);
            // For mute messages the identity shown is the muted target, and the target is never
            // marked super admin.
            isSuperAdmin = false;
            isRoomAdmin = nodeData.targetRoomAdmin == 1;
            isAnchor = false;
            if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                isAnchor = nodeData.targetId == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
            }
            level = nodeData.targetLevel;
            vipLevel = nodeData.targetVipLevel;
            isFirstCharge = nodeData.targetFirstCharge;
            sendName = nodeData.targetName;
            senderId = String.valueOf(nodeData.targetId);
        } else if (imMassage.type == MessageTypeCode.ROOM_SET_ADMIN_MSG) {
            LiveAdminStatusMsg liveAdminStatusMsg = (LiveAdminStatusMsg) imMassage.childMessage;

            // The anchor test uses the message's to field, while the remaining fields come from
            // toUser, which may be null and then leaves senderId empty.
            isAnchor = LiveRoomManager.getInstance().mAnchorDetailInfo != null && (liveAdminStatusMsg.to == LiveRoomManager.getInstance().mAnchorDetailInfo.getId());
            if (liveAdminStatusMsg.toUser != null) {
                isSuperAdmin = liveAdminStatusMsg.toUser.superAdmin == 1;
                isRoomAdmin = liveAdminStatusMsg.toUser.roomAdmin == 1;
                level = liveAdminStatusMsg.toUser.userLevel;
                vipLevel = liveAdminStatusMsg.toUser.vipLevel;
                isFirstCharge = liveAdminStatusMsg.toUser.firstCharge;
                sendName = liveAdminStatusMsg.toUser.nickname;
                senderId = String.valueOf(liveAdminStatusMsg.toUser.uid);
            }
        } else if (imMassage.type == MessageTypeCode.ROOM_AWAED_EGG_MSG) {

        } else if (imMassage.type == MessageTypeCode.ROOM_BUY_VIP_MSG) {

        }
        // The background is reset before the id check, so rows that stop below still get the
        // default bubble.
        holder.setBackground(getContextDrawable(R.drawable.shape_chat_default_bg));
        // An empty sender id ends the bind here, with no identity or body text built.
        if (TextUtils.isEmpty(senderId)) {
            return;
        }
        // VIP等级图标不在弹幕中展示
        setUserIdentity(holder.getContext(), builder, isSuperAdmin, isRoomAdmin, isAnchor,
                level, 0, isFirstCharge, sendName, senderId,
                new OnLoadUserIdentityCallBack() {
                    @Override
                    public void onCallBack(SpannableStringUtils.Builder builder) {
                        // The row may have been rebound while images loaded; comparing
                        // childMessage by reference drops stale results.
                        if (!isBound(contenTextView, imMassage.childMessage)) return;
                        String currentUid = AccountManager.getInstance().getUid();
                        // Passes false for isSelfId, so each body writer takes its non-self
                        // wording, e.g. ' : ' rather than '我 : ' for chat.
                        setMsgContentData(contenTextView, builder, imMassage, false);
                    }
                });
    }


    /**
     * Dispatches on the same type codes as setDefaultUserIdentity and casts childMessage to match;
     * a type with no branch appends nothing and sets no text.
     */
    private void setMsgContentData(TextView view, SpannableStringUtils.Builder builder, BaseIMMessage iMMassage, boolean isSelfId) {
        if (iMMassage.type == MessageTypeCode.COMMON_CHAT_ROOM_MSG) {
            setCommonMsgBuilderData(view, builder, (CommChatRoomMsg) iMMassage.childMessage, isSelfId);
        } else if (iMMassage.type == MessageTypeCode.ROOM_RED_PACKET_MSG) {
            setRedPacketMsgBuilderData(view, builder, (RedPacketMsg) iMMassage.childMessage, isSelfId);
        } else if (iMMassage.type == MessageTypeCode.COMMON_GIFT_MSG) {
            setCommonGiftMsgBuilderData(view, builder, (CommonGiftMessage) iMMassage.childMessage, isSelfId);
        } else if (iMMassage.type == MessageTypeCode.LUCKY_GIFT_MSG) {
            setLuckyGiftMsgBuilderData(view, builder, (LuckyGiftMsg) iMMassage.childMessage, isSelfId);
        } else if (iMMassage.type == MessageTypeCode.COIN_GIFT_MSG) {
            setCoinGiftMsgBuilderData(view, builder, (CoinGiftMsg) iMMassage.childMessage, isSelfId);
        } else if (iMMassage.type == MessageTypeCode.ROOM_DRAW_GIFT_MSG) {
            setDrawGiftMsgBuilderData(view, builder, (DrawGiftMsg) iMMassage.childMessage, isSelfId);
        } else if (iMMassage.type == MessageTypeCode.ROOM_FORBID_MSG) {
            setLiveForbidMsgBuilderData(view, builder, (LiveForbidMsg) iMMassage.childMessage, isSelfId);
        } else if (iMMassage.type == MessageTypeCode.USER_LEVEL_UPGRADE_MSG) {
            setLevelExpChangeMsgBuilderData(view, builder, (LevelExpChangeMsg) iMMassage.childMessage, isSelfId);
        } else if (iMMassage.type == MessageTypeCode.ATTENTION_MSG) {
            setAttentionMsgBuilderData(view, builder, (AttentionMsg) iMMassage.childMessage, isSelfId);
        } else if (iMMassage.type == MessageTypeCode.ENTER_ROOM_MSG) {
            setEnterRoomMsgBuilderData(view, builder, (EnterRoomMsg) iMMassage.childMessage, isSelfId);
        } else if (iMMassage.type == MessageTypeCode.ROOM_SET_ADMIN_MSG) {
            setLiveAdminStatusMsgBuilderData(view, builder, (LiveAdminStatusMsg) iMMassage.childMessage, isSelfId);
        } else if (iMMassage.type == MessageTypeCode.ROOM_AWAED_EGG_MSG) {
            setAwardEggMsgBuilderData(view, builder, (AwardEggMsg) iMMassage.childMessage, isSelfId);
        } else if (iMMassage.type == MessageTypeCode.ROOM_BUY_VIP_MSG) {
            setBuyVipMsgBuilderData(view, builder, (BuyVipMsg) iMMassage.childMessage, isSelfId);
        }
    }


    private void setCommonMsgBuilderData(TextView view, SpannableStringUtils.Builder builder, CommChatRoomMsg node, boolean isSelfId) {
        // An empty msgColor keeps the default text colour; otherwise Color.parseColor is used,
        // which throws IllegalArgumentException for strings it cannot parse, such as a hex value
        // without the leading '#'.
        builder
                .append(isSelfId ? "我 : " : " : ")
                .setForegroundColor(nickNameColor)   //弹幕姓名部分颜色
                .append(StringUtils.toDBC(node.messageTxt))
                .setForegroundColor(TextUtils.isEmpty(node.msgColor) ? otherTxtColor : Color.parseColor(node.msgColor));   //弹幕内容部分颜色
        view.setText(builder.create());
    }

    /**
     * Red packet rows end with a clickable '红包' part and a local icon; the text is set at once,
     * with no image load.
     */
    private void setRedPacketMsgBuilderData(TextView view, SpannableStringUtils.Builder builder, final RedPacketMsg redPacketMsg, boolean isSelfId) {
        builder
                .append(isSelfId ? "您" : "")
                .setForegroundColor(nickNameColor)   //弹幕姓名部分颜色
                .append(" 发了")
                .setForegroundColor(systemTxtColor)
                .append("红包 ")
                .setClickSpan(new ClickableSpan() {   //  设置点击事件
                    // Tapping posts the packet uuid so the red packet dialog can open for that
                    // packet.
                    @Override
                    public void onClick(View widget) {
                        if (isChildClick)
                            RxMsgBus.getInstance().postEvent("pull_show_red_packet_dialog_event", redPacketMsg.redPacketUuid);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(systemTxtColor);//设置颜色
                        ds.setUnderlineText(false); //去掉下划线
                    }
                })
                .setForegroundColor(systemTxtColor)
                .append("图片").setResourceId(R.drawable.red_packet_msg_icon);
        view.setText(builder.create());
    }

    /**
     * Whether the row still shows the message this content belongs to; a recycled row has been
     * bound to another message, and a late image callback must not write into it.
     */
    private boolean isBound(TextView contenTextView, Object childMessage) {
        // The tag holds the message set in onBindHolder; anything else, including null, counts as
        // not bound.
        Object tag = contenTextView.getTag(R.id.msg_content_tv);
        // Reference equality: an equal but distinct child object counts as a different message.
        return tag instanceof BaseIMMessage && ((BaseIMMessage) tag).childMessage == childMessage;
    }

    /**
     * Appends the gift sentence, then loads the gift icon; the count and icon are appended in the
     * callback, after the isBound check.
     */
    private void setCommonGiftMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder builder, final CommonGiftMessage commonGiftMessage, boolean isSelfId) {
        builder
                .append(isSelfId ? "您" : "")
                .setForegroundColor(nickNameColor)   //弹幕姓名部分颜色
                .append(" 赠送给主播")
                .setForegroundColor(numberColor)
        ;

        GlideUtils.loadPicAsDrawable(contenTextView.getContext(), commonGiftMessage.giftIcon, giftImageWidth,
                giftImageHeight, new GlideUtils.LoadDrawableCallback() {
                    @Override
                    public void onGetDrawable(Drawable drawable) {
                        if (!isBound(contenTextView, commonGiftMessage)) return;
                        // A count of 0 or less is shown as 1; e.g. currentGiftNum 0 gives ' 1个'
                        // and 5 gives ' 5个'. The count is appended even when the icon is null.
                        builder.append(" " + (commonGiftMessage.currentGiftNum <= 0 ? 1 : commonGiftMessage.currentGiftNum) + "个").setForegroundColor(numberColor);
                        if (drawable != null) {
                            int space = ScreenSizeUtil.dp2Px(contenTextView.getContext(), spaceDp);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space, drawable.getIntrinsicHeight());
                            builder.append("图片").setDrawable(drawable);
                        }
                        contenTextView.setText(builder.create());
                    }
                });
    }

    /**
     * The count comes before the icon here; in the callback a null icon is replaced by the gift
     * name, followed by the return multiple and amount.
     */
    private void setLuckyGiftMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder builder, final LuckyGiftMsg luckyGiftMsg, boolean isSelfId) {
        builder
                .append(isSelfId ? "您" : "")
                .setForegroundColor(nickNameColor)   //弹幕姓名部分颜色
                .append(" 送了")
                .setForegroundColor(numberColor)
                .append((luckyGiftMsg.currentGiftNum <= 0 ? 1 : luckyGiftMsg.currentGiftNum) + "")
                .setForegroundColor(numberColor)   //礼物数量部分色值
                .append("个")
                .setForegroundColor(numberColor);
        GlideUtils.loadPicAsDrawable(contenTextView.getContext(), luckyGiftMsg.giftIcon, giftImageWidth,
                giftImageHeight, new GlideUtils.LoadDrawableCallback() {
                    @Override
                    public void onGetDrawable(Drawable drawable) {
                        if (!isBound(contenTextView, luckyGiftMsg)) return;
                        if (drawable != null) {
                            int space = ScreenSizeUtil.dp2Px(contenTextView.getContext(), spaceDp);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space, drawable.getIntrinsicHeight());
                            builder.append("图片").setDrawable(drawable);
                        } else {
                            builder.append(luckyGiftMsg.giftName).setForegroundColor(numberColor);   //礼物标题
                        }
                        // Example: returnMultiple 10 and returnMl 500 read ',幸运地得到10倍共500米币'.
                        builder
                                .append(",幸运地得到")
                                .setForegroundColor(numberColor)
                                .append(String.valueOf(luckyGiftMsg.returnMultiple))
                                .setForegroundColor(numberColor)   //设置礼物幸运倍数部分色值
                                .append("倍共")
                                .setForegroundColor(numberColor)
                                .append(String.valueOf(luckyGiftMsg.returnMl))
                                .setForegroundColor(numberColor)
                                .append("米币")
                                .setForegroundColor(numberColor);
                        contenTextView.setText(builder.create());
                    }
                });

    }

    /**
     * The count text is appended up front; the icon and the reward sentence are added in the
     * callback when the icon loads.
     */
    private void setCoinGiftMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder builder, final CoinGiftMsg coinGiftMsg, boolean isSelfId) {
        builder
                .append(isSelfId ? "您" : "")
                .setForegroundColor(nickNameColor)   //弹幕姓名部分颜色
                .append(" 赠送给主播")
                .setForegroundColor(numberColor)
                .append((coinGiftMsg.currentGiftNum <= 0 ? 1 : coinGiftMsg.currentGiftNum) + "个")
                .setForegroundColor(numberColor);
        GlideUtils.loadPicAsDrawable(contenTextView.getContext(), coinGiftMsg.giftIcon, giftImageWidth, giftImageHeight, new GlideUtils.LoadDrawableCallback() {
            @Override
            public void onGetDrawable(Drawable drawable) {
                if (!isBound(contenTextView, coinGiftMsg)) return;
                // The text, including the part appended before the load, is set only inside this
                // non-null branch.
                if (drawable != null) {
                    int space = ScreenSizeUtil.dp2Px(contenTextView.getContext(), spaceDp);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space, drawable.getIntrinsicHeight());
                    builder.append("图片").setDrawable(drawable)
                            .append("获得了主播的答谢回馈")
                            .setForegroundColor(numberColor)
                            .append(coinGiftMsg.gold + "元")
                            .setForegroundColor(numberColor);   //设置钱币数量部分色值
                    contenTextView.setText(builder.create());
                }
            }
        });
    }

    /**
     * Single drawn gifts show the number of gift items and the remote gift image; otherwise the
     * count is fixed at 1 with a local thumbnail.
     */
    private void setDrawGiftMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder builder, DrawGiftMsg msg, boolean isSelfId) {
        if (msg.isSingle) {
            // gifts.size() is the count; e.g. a list of 12 items gives ' 赠送给主播 12个 '.
            builder.append(" 赠送给主播 " + msg.gifts.size() + "个 ");
            builder.setForegroundColor(numberColor);
            GlideUtils.loadPicAsDrawable(contenTextView.getContext(), msg.giftImageUrl, giftImageWidth, giftImageHeight, new GlideUtils.LoadDrawableCallback() {
                @Override
                public void onGetDrawable(Drawable drawable) {
                    if (!isBound(contenTextView, msg)) return;
                    if (drawable != null) {
                        // This writer pads images by 2 dp rather than spaceDp.
                        int space = ScreenSizeUtil.dp2Px(contenTextView.getContext(), 2);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space, drawable.getIntrinsicHeight());
                        builder.append("图片").setDrawable(drawable);
                        contenTextView.setText(builder.create());
                    }
                }
            });
        } else {
            builder.append(" 赠送给主播 " + 1 + "个 ");
            builder.setForegroundColor(numberColor);
            // The local thumbnail is still loaded through GlideUtils, at 36 by 30, and its
            // callback still checks isBound.
            GlideUtils.loadResouseAsDrawable(contenTextView.getContext(), R.drawable.room_draw_gift_thumb_icon, 36, 30, new GlideUtils.LoadDrawableCallback() {
                @Override
                public void onGetDrawable(Drawable drawable) {
                    if (!isBound(contenTextView, msg)) return;
                    if (drawable != null) {
                        int space = ScreenSizeUtil.dp2Px(contenTextView.getContext(), 2);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space, drawable.getIntrinsicHeight());
                        builder.append("图片").setDrawable(drawable);
                        contenTextView.setText(builder.create());
                    }
                }
            });
        }


    }

    /**
     * Shows the muted target, then the operator: an anchor operator gets an anchor level image,
     * others an optional admin badge and a user level image, then the operator name and '禁言'.
     */
    private void setLiveForbidMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder builder, final LiveForbidMsg liveForbidMsg, boolean isSelfId) {
        builder
                .append(isSelfId ? "您" : "")
                .setForegroundColor(nickNameColor)   //弹幕姓名部分颜色
                .append(" 被")
                .setForegroundColor(systemTxtColor)
        ;
        String url;
        // operatorAnchor 1 skips the admin badges; super admin takes precedence over room admin
        // for the rest.
        if (liveForbidMsg.operatorAnchor == 1) {
            url = LevelConfigManager.getInstance().getAnchorLevelPrefix(liveForbidMsg.operatorLevel);
        } else {
            if (liveForbidMsg.operatorSuperAdmin == 1) {
                builder.append("图片").setResourceId(R.drawable.super_admin_icon);  // super_admin_icon
            } else if (liveForbidMsg.operatorRoomAdmin == 1) {
                builder.append("图片").setResourceId(R.drawable.room_admin_icon);   // room_admin_icon
            }
            url = LevelConfigManager.getInstance().getUserLevelPrefix(liveForbidMsg.operatorLevel);
        }
        // The operator's level image uses the gift size; when it is null nothing past ' 被' is
        // written to the row.
        GlideUtils.loadPicAsDrawable(contenTextView.getContext(), url, giftImageWidth, giftImageHeight, new GlideUtils.LoadDrawableCallback() {
            @Override
            public void onGetDrawable(Drawable drawable) {
                if (!isBound(contenTextView, liveForbidMsg)) return;
                if (drawable != null) {
                    int space = ScreenSizeUtil.dp2Px(contenTextView.getContext(), spaceDp);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space, drawable.getIntrinsicHeight());
                    builder.append("图片").setDrawable(drawable)
                            .append(liveForbidMsg.operatorName)
                            .setForegroundColor(nickNameColor)   //操作者姓名部分颜色
                            .append(" 禁言")
                            .setForegroundColor(systemTxtColor);
                    contenTextView.setText(builder.create());
                }
            }
        });
    }

    /**
     * The new-level image comes from the anchor or user table depending on whether node.uid is the
     * current anchor.
     */
    private void setLevelExpChangeMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder builder, LevelExpChangeMsg node, boolean isSelfId) {
        builder
                .append(isSelfId ? "恭喜您" : "")
                .setForegroundColor(nickNameColor)   //弹幕姓名部分颜色
                .append(" 升级至 ")
                .setForegroundColor(systemTxtColor)
        ;
        // Same anchor test as in setDefaultUserIdentity; with no anchor details loaded the user
        // table is used.
        boolean isAnchor = false;
        if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
            isAnchor = node.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId();
        }
        String url;
        if (isAnchor) {
            url = LevelConfigManager.getInstance().getAnchorLevelPrefix(node.level);
        } else {
            url = LevelConfigManager.getInstance().getUserLevelPrefix(node.level);
        }
        GlideUtils.loadPicAsDrawable(contenTextView.getContext(), url, levelImageWidth, levelImageHeight, new GlideUtils.LoadDrawableCallback() {
            @Override
            public void onGetDrawable(Drawable drawable) {
                if (!isBound(contenTextView, node)) return;
                if (drawable != null) {
                    int space = ScreenSizeUtil.dp2Px(contenTextView.getContext(), spaceDp);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + space, drawable.getIntrinsicHeight());
                    builder.append("图片").setDrawable(drawable);   //等级图标
                    contenTextView.setText(builder.create());
                }
            }
        });
    }

    /**
     * Set at once: result 1 reads '任命为', any other value reads '取消', followed by '房管'.
     */
    private void setLiveAdminStatusMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder builder, LiveAdminStatusMsg node, boolean isSelfId) {


        builder
                .append(isSelfId ? "您" : "")
                .setForegroundColor(nickNameColor)   //弹幕姓名部分颜色
                .append(" 被")
                .setForegroundColor(systemTxtColor)
                .append(node.result == 1 ? "任命为" : "取消")
                .setForegroundColor(systemTxtColor)
                .append("房管")
                .setForegroundColor(systemTxtColor)
        ;
        contenTextView.setText(builder.create());
    }

    /**
     * Set at once; node is not read, so the row is the identity prefix plus ' 关注了主播'.
     */
    private void setAttentionMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder builder, final AttentionMsg node, boolean isSelfId) {
        builder
                .append(" 关注了主播")
                .setForegroundColor(numberColor)
        ;
        contenTextView.setText(builder.create());
    }


    /**
     * Set at once; appends ' 来了' after the identity prefix.
     */
    private void setEnterRoomMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder builder, final EnterRoomMsg node, boolean isSelfId) {
        builder
                .append(" 来了")
                .setForegroundColor(systemTxtColor)
        ;
        contenTextView.setText(builder.create());
    }


    /**
     * The two numbers use color_FA6400, resolved on each call rather than held in a field; e.g.
     * awardLevel 3 and award 200 read ' 砸到了3级蛋，价值200米币'.
     */
    private void setAwardEggMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder builder, AwardEggMsg node, boolean isSelfId) {
        builder
                .append(isSelfId ? "您" : "")
                .setForegroundColor(nickNameColor)   //弹幕姓名部分颜色
                .append(" 砸到了")
                .setForegroundColor(otherTxtColor)
                .append(String.valueOf(node.awardLevel))
                .setForegroundColor(getContextColor(R.color.color_FA6400))
                .append("级蛋，价值")
                .setForegroundColor(otherTxtColor)
                .append(String.valueOf(node.award))
                .setForegroundColor(getContextColor(R.color.color_FA6400))
                .append("米币")
                .setForegroundColor(otherTxtColor)
        ;
        contenTextView.setText(builder.create());
    }

    /**
     * node.isNew picks '开通' over '续费'; the tier name comes from NobleConfigManager for
     * node.vipLevel.
     */
    private void setBuyVipMsgBuilderData(TextView contenTextView, SpannableStringUtils.Builder builder, BuyVipMsg node, boolean isSelfId) {
        builder
                .append(isSelfId ? "您" : "")
                .setForegroundColor(nickNameColor)   //弹幕姓名部分颜色
                .append(" 在本直播间")
                .setForegroundColor(systemTxtColor)
                .append(node.isNew ? "开通" : "续费")
                .setForegroundColor(systemTxtColor)
                .append(NobleConfigManager.getInstance().getNobleName(node.vipLevel))
                .setForegroundColor(systemTxtColor)
        ;
        contenTextView.setText(builder.create());
    }


    /**
     * Sets the default bubble whatever flags and position are passed.
     */
    private void setItemBgColor(View view, boolean isFromCurrentUser, boolean isSuperAdmin, boolean isRoomAdmin, int position) {
        view.setBackground(getContextDrawable(R.drawable.shape_chat_default_bg));  // chat_default_bg
    }

    @Override
    public int bindView(int viewtype) {
        int itemId;
        // Every view type maps to this one layout, which must contain msg_content_tv.
        itemId = R.layout.adapter_vertical_chat_msg_item_notice;  // adapter_vertical_chat_msg_item_notice
        return itemId;
    }

    public void setClickMsgPartListener(ClickMsgPartListener clickMsgPartListener) {
        this.mClickMsgPartListener = clickMsgPartListener;
    }

    /**
     * Callback for name taps delivered through MsgSubViewClickListener.
     */
    public interface ClickMsgPartListener {
        void onNameClick(BaseIMMessage msg);
    }

    /**
     * Click listener tied to one message; it reads mClickMsgPartListener at click time, so a
     * listener set later still applies.
     */
    class MsgSubViewClickListener implements View.OnClickListener {

        private BaseIMMessage mBaseIMMessage;


        public MsgSubViewClickListener(BaseIMMessage baseIMMassage) {
            this.mBaseIMMessage = baseIMMassage;
        }

        @Override
        public void onClick(View v) {
            // With no listener set, the click is only tracked.
            if (mClickMsgPartListener != null) {
                mClickMsgPartListener.onNameClick(mBaseIMMessage);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
