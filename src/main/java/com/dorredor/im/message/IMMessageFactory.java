/*
 * Builds outgoing envelopes: each create method fills a body object, serializes it into content
 * and sets the type that parseChildMessage maps back to that same class. Ids and admin flags come
 * from the UserCardInfo argument, while levels and first-charge status are read from
 * AccountManager's current user on each call. Callers reach the one shared instance through
 * getInstance.
 */
package com.dorredor.im.message;

import android.text.TextUtils;

import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.google.gson.Gson;
import com.veldelor.grab.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class IMMessageFactory {
    /**
     * Separate from BaseIMMessage's static Gson, but both use default settings, so each can read
     * the other's JSON.
     */
    private Gson mGson = new Gson();
    private User mLocalUser;

    private IMMessageFactory() {
    }

    private static IMMessageFactory mIMMessageFactory;

    /**
     * Creates the instance on first call; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static IMMessageFactory getInstance() {
        if (mIMMessageFactory == null) {
            synchronized (IMMessageFactory.class) {
                if (mIMMessageFactory == null) {
                    mIMMessageFactory = new IMMessageFactory();
                }
            }
        }
        return mIMMessageFactory;
    }
   /**
    * Only COMMON_CHAT_ROOM_MSG gets a body. For any other type, or when userCardInfo is null, the
    * envelope returns with content null, which Gson leaves out when it is serialized.
    */
   public BaseIMMessage createMessageByType(int type, String content, UserCardInfo userCardInfo,boolean isAnchor,String msgColor) {
        BaseIMMessage baseIMMessage = new BaseIMMessage();
        baseIMMessage.type = type;
        if (userCardInfo == null) {
            return baseIMMessage;
        }
       User localUser = AccountManager.getInstance().getUser();
        if (type == MessageTypeCode.COMMON_CHAT_ROOM_MSG) {
            CommChatRoomMsg commChatRoomMsg = new CommChatRoomMsg();
            commChatRoomMsg.messageTxt = content;
            commChatRoomMsg.msgColor = msgColor;
            CommChatRoomMsg.Sender sender = new CommChatRoomMsg.Sender();
            sender.id = String.valueOf(userCardInfo.id);
            sender.nickName = userCardInfo.name;
            sender.roomAdmin = userCardInfo.roomAdmin;
            sender.superAdmin = userCardInfo.superAdmin;
            // An anchor with an anchor level sends that level; otherwise the user level is used,
            // even when isAnchor is true, so isAnchor with a null anchorLevel falls back to
            // userLevel. With neither level, or with no logged-in user, level stays 0.
            if(localUser != null && localUser.level != null) {
                if (isAnchor && localUser.level.anchorLevel != null) {
                    // 主播用主播等级
                    sender.level = localUser.level.anchorLevel.level;
                } else if(localUser.level.userLevel != null){
                    sender.level = localUser.level.userLevel.level;
                }
            }
            // vipLevel stays 0 when there is no user or no vip record.
            if (localUser != null && localUser.vip != null) {
                sender.vipLevel = localUser.vip.level;
            }
            sender.firstCharge = getFirstCharge();
            commChatRoomMsg.sender = sender;
           // content holds JSON text, so on send the body is serialized here and then again as an
           // escaped string inside toByteArray's JSON.
           String commChatRoomMsgJson = mGson.toJson(commChatRoomMsg);
           LogUtils.e("send content : " + commChatRoomMsgJson);
            baseIMMessage.content = commChatRoomMsgJson;
        }

        return baseIMMessage;
    }

    /**
     * Passes status through unchecked; the receiver's AnchorStatusMsg gets exactly this int.
     */
    public BaseIMMessage createAnchorStatusMsg(int status){
        BaseIMMessage baseIMMessage = new BaseIMMessage();
        baseIMMessage.type = MessageTypeCode.ANCHOR_STATUS_CHANGE_MSG;
        AnchorStatusMsg statusMsg = new AnchorStatusMsg();
        statusMsg.status = status;
        baseIMMessage.content = mGson.toJson(statusMsg);
        return baseIMMessage;
    }


    /**
     * 创建连击消息
     */
    public BaseIMMessage createContinueGiftMsg(GiftModel.GiftCommonInfo giftInfo,GiftModel.GiftGrade giftGrade,int roomId,UserCardInfo userCardInfo,int currentGiftNum,int giftNum,int groupGiftNum,int from,boolean combosGiftShow){
        // Returns null here rather than a bare envelope as createMessageByType does, so callers
        // must check before sending.
        if (giftInfo == null || userCardInfo == null) {
            return null;
        }
        User localUser = AccountManager.getInstance().getUser();
        BaseIMMessage baseIMMessage = new BaseIMMessage();
        baseIMMessage.type = MessageTypeCode.COMMON_GIFT_MSG;
        CommonGiftMessage sendContinueMsg = new CommonGiftMessage();
        sendContinueMsg.roomId = roomId;
        // Without a grade, pcBgUrl stays null and is omitted from the JSON.
        if (giftGrade != null) {
            sendContinueMsg.pcBgUrl = giftGrade.giftBackground;
        }
        sendContinueMsg.giftIcon = giftInfo.giftImageUrl;
        sendContinueMsg.giftId = giftInfo.id;
        sendContinueMsg.giftName = giftInfo.giftName;
        sendContinueMsg.giftNum = giftNum;
        sendContinueMsg.currentGiftNum = currentGiftNum;
        sendContinueMsg.groupGiftNum = groupGiftNum;

        // Always uses the user level here, never the anchor level that the chat builder can use.
        if(localUser != null && localUser.level != null && localUser.level.userLevel != null) {
            sendContinueMsg.level = localUser.level.userLevel.level;
        }
        if(localUser != null && localUser.vip != null) {
            sendContinueMsg.vipLevel = localUser.vip.level;
        }
        sendContinueMsg.uid = userCardInfo.id;
        sendContinueMsg.roomAdmin = userCardInfo.roomAdmin;
        sendContinueMsg.superAdmin = userCardInfo.superAdmin;
        sendContinueMsg.nickname  = userCardInfo.name;
        sendContinueMsg.figureUrl = userCardInfo.avatar;
        // Every message from this builder is marked as a repeat hit; isAnimation and ext are never
        // set.
        sendContinueMsg.isDoubleHit = true;
        sendContinueMsg.giftMovieTypeFlag = giftInfo.giftMovieTypeFlag;
        sendContinueMsg.mobileMovieUrl = giftInfo.mobileMovieUrl;
        sendContinueMsg.mobileLandscapeMovieUrl = giftInfo.mobileLandscapeMovieUrl;
        sendContinueMsg.pcMovieUrl = giftInfo.pcMovieUrl;
        sendContinueMsg.from = from;
        sendContinueMsg.firstCharge = getFirstCharge();
        sendContinueMsg.combosGiftShow = combosGiftShow;

        String result = mGson.toJson(sendContinueMsg);
        LogUtils.e("baseIMMessage.content   ---" + result);
        baseIMMessage.content = result;
        return baseIMMessage;
    }


    /**
     * Returns null for a null or empty gift list or a null card. Avatar and nickname come from the
     * logged-in user, but uid and the admin flags come from the card.
     */
    public BaseIMMessage createDrawGiftMsg(String roomId,List<GiftModel.GiftCommonInfo> giftList,int screenWidth,int screenHeigth,UserCardInfo userCardInfo,String screenMode){
        if (giftList == null || giftList.isEmpty() || userCardInfo == null) {
            return null;
        }
        User localUser = AccountManager.getInstance().getUser();
        BaseIMMessage baseIMMessage = new BaseIMMessage();
        baseIMMessage.type = MessageTypeCode.ROOM_DRAW_GIFT_MSG;
        DrawGiftMsg drawGiftMsg = new DrawGiftMsg();
        drawGiftMsg.roomId = roomId;
        if (localUser != null) {
            drawGiftMsg.figureUrl = localUser.figureUrl;
            drawGiftMsg.nickname = localUser.nickname;
        }
        drawGiftMsg.screenMode = screenMode;
        drawGiftMsg.screenHeight = screenHeigth;
        drawGiftMsg.screenWidth = screenWidth;
        drawGiftMsg.uid = userCardInfo.id;
        if(localUser != null && localUser.level != null && localUser.level.userLevel != null) {
            drawGiftMsg.level = localUser.level.userLevel.level;
        }
        if(localUser != null && localUser.vip != null) {
            drawGiftMsg.vipLevel = localUser.vip.level;
        }
        drawGiftMsg.roomAdmin = userCardInfo.roomAdmin;
        drawGiftMsg.superAdmin = userCardInfo.superAdmin;

        drawGiftMsg.firstCharge = getFirstCharge();

        // 所有礼物id相同时为单一礼物
        List<DrawGiftMsg.GiftInfo> giftInfos = new ArrayList<DrawGiftMsg.GiftInfo>();
        boolean isSingle = false;
        GiftModel.GiftCommonInfo giftCommonInfo = giftList.get(0);
        int singleGiftId = giftCommonInfo.id;
        // typeList starts with the first id and gains one entry for each later gift whose id
        // differs, duplicates included, so its size is 1 exactly when every id matches. Example:
        // ids 5,5,5 leave [5], so the message is single; ids 5,7,7 give [5,7,7], so it is not.
        List<Integer> typeList = new ArrayList<Integer>();
        typeList.add(singleGiftId);

        // The first gift is visited too, but its id equals singleGiftId, so it adds nothing; gifts
        // keeps the input order, with imageUrl and bitmap left null.
        for(GiftModel.GiftCommonInfo giftCommonInfo1  : giftList) {
            DrawGiftMsg.GiftInfo giftInfo = new DrawGiftMsg.GiftInfo();
            giftInfo.id = giftCommonInfo1.id;
            giftInfo.currentX = giftCommonInfo1.currentX;
            giftInfo.currentY = giftCommonInfo1.currentY;
            giftInfos.add(giftInfo);
            if (giftInfo.id != singleGiftId){
                typeList.add(giftInfo.id);
            }

        }
        if(typeList.size() == 1){
            isSingle = true;
        }

        drawGiftMsg.gifts = giftInfos;
        // The first element stands for the whole list here, since all the ids match.
        if(isSingle){
            drawGiftMsg.giftImageUrl = giftCommonInfo.giftImageUrl;
            drawGiftMsg.giftName = giftCommonInfo.giftName;
        }

        drawGiftMsg.isSingle = isSingle;
        String result = mGson.toJson(drawGiftMsg);
        LogUtils.e("baseIMMessage.content   ---" + result);
        baseIMMessage.content = result;
        return baseIMMessage;
    }

    /**
     * True when the asset flag is set or any badge has the code first_charge. Badges are checked
     * only inside the asset test, so a null asset gives false even with that badge, and a null
     * user gives false too.
     */
    private boolean getFirstCharge(){
        boolean firstCharge = false;
        User user = AccountManager.getInstance().getUser();
        if(user != null && user.asset != null){
            firstCharge = user.asset.firstCharge;
            if (user.badge != null && user.badge.size() > 0) {
                for (User.BadgeBean badgeBean : user.badge) {
                    if (TextUtils.equals(badgeBean.code, "first_charge")) {
                        firstCharge = true;
                        break;
                    }
                }
            }
        }
        return firstCharge;
    }
}
