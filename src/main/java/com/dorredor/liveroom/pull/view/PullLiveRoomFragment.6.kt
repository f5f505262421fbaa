package com.dorredor.liveroom.pull.view

import android.text.TextUtils
import android.view.View
import com.dorredor.R
import com.dorredor.base.BaseFragment
import com.dorredor.base.OnFragmentCallBackListener
import com.dorredor.config.SharePreferenceSetting
import com.dorredor.entity.User
import com.dorredor.http.AccountManager
import com.dorredor.im.TCIMManager
import com.dorredor.im.message.AssetChangeMsg
import com.dorredor.im.message.BaseIMMessage
import com.dorredor.im.message.CoinGiftMsg
import com.dorredor.im.message.CommonGiftMessage
import com.dorredor.im.message.EnterRoomMsg
import com.dorredor.im.message.LevelExpChangeMsg
import com.dorredor.im.message.LiveHitsMsg
import com.dorredor.im.message.LiveStatusMsg
import com.dorredor.im.message.LuckyGiftMsg
import com.dorredor.im.message.RedPacketMsg
import com.dorredor.im.message.RoomSensitiveWordMsg
import com.dorredor.liveroom.LiveRoomConfig
import com.dorredor.liveroom.LiveRoomManager
import com.dorredor.liveroom.danmu.DanMuManager
import com.dorredor.liveroom.pull.model.AnchorStarTaskModel
import com.dorredor.liveroom.pull.view.task.TaskSmallViewManager
import com.dorredor.liveroom.pull.viewmodel.RoomInfoViewModel
import com.dorredor.liveroom.push.view.detail.EnterRoomWarnBarManager
import com.dorredor.liveroom.push.view.detail.SmallGiftAnimViewManager
import com.dorredor.liveroom.push.view.roomchat.RoomChatViewManager
import com.dorredor.liveroom.svga.BigGiftSVGAAnimManager
import com.dorredor.liveroom.svga.DrawGiftAnimManager
import com.dorredor.liveroom.svga.MediumGiftSVGAAnimManager
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener
import com.veldelor.grab.utils.LogUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PullLiveRoomFragment : BaseFragment(), OnItemClickListener, OnFragmentCallBackListener {

    var user: User? = null                  //当前登录用户信息
    var liveRoomConfig: LiveRoomConfig? = null    //直播视图controller
    var danMuManager: DanMuManager? = null

    private var bigGiftSVGAAnimManager: BigGiftSVGAAnimManager? = null //大礼物动画
    private var mediumGiftSVGAAnimManager: MediumGiftSVGAAnimManager? = null //中礼物动画
    private var drawGiftAnimManager: DrawGiftAnimManager? = null     //绘制礼物动画
    private var enterRoomWarnBarManager: EnterRoomWarnBarManager? = null //用户进入房间的特效

    var smallGiftAnimViewManager: SmallGiftAnimViewManager? = null    //聊天框上部的礼物动画
    private var taskSmallViewManager: TaskSmallViewManager? = null   //主播任务小窗

    var roomId: Int? = null//房间id
    private var roomInfoViewModel: RoomInfoViewModel? = null
    private var roomChatViewManager: RoomChatViewManager? = null

    //是否是竖屏
    var isVertical = true

    //是否打开弹幕
    private var isOpenDanmu = true;


    //监听IM消息中信息
    private fun observerImMsg() {
        // Messages arrive as batches and are handled in list order. Subscribing with
        // viewLifecycleOwner ties delivery to the fragment's view, so the managers used below with
        // !! must be set up before this is called.
        TCIMManager.getInstance()
                .subscribeMsg(viewLifecycleOwner,
                        Consumer { list: List<BaseIMMessage> ->
                            for (baseIMMessage in list) {
                                val msgType = baseIMMessage.type
                                LogUtils.e("msgType -----  $msgType")
                                //区分消息类型
                                //聊天框、弹幕消息添加
                                if (msgType == 10007 || msgType == 10001
                                        || msgType == 10011 || msgType == 10013) {
                                    roomChatViewManager!!.addNewMessage(baseIMMessage)
                                    // Danmu copies are added only in landscape and only while
                                    // danmu is switched on. The chat box always gets the message.
                                    if (!isVertical && isOpenDanmu)
                                        danMuManager!!.addIMMessage(baseIMMessage)
                                }

                                //礼物展示UI是否关闭
                                val captureSeekBarWhite = SharePreferenceSetting.isShieldGilfAnimation()
                                when (msgType) {
                                    10003 -> setEnterRoomMsgData(baseIMMessage)    //加入房间的消息
                                    10002 -> setRoomStatusMsgData(baseIMMessage)  //房间状态改变
                                    //主播星耀任务
                                    20021 -> setAnchorStarTaskMsgData(baseIMMessage)
                                    //礼物消息
                                    10006 -> setCommonGiftMsgData(baseIMMessage, captureSeekBarWhite) //普通礼物
                                    10005 -> setLuckyGiftMsgData(baseIMMessage, captureSeekBarWhite) //幸运礼物
                                    10004 -> setCoinGiftMsgData(baseIMMessage, captureSeekBarWhite) //金币礼物

                                    10012 -> setTrackMsgData(baseIMMessage)
                                    20005 -> setAdminUpdateMsgData(baseIMMessage) //设置，移除管理员
                                    20003 -> setForbidMsgData(baseIMMessage) //禁言
                                    20020 -> setAnchorHourRankMsgData(baseIMMessage) //主播小时榜
                                    // 10007 is also one of the chat types above, so a red packet
                                    // message is added to the chat and also opens the red packet
                                    // dialog.
                                    10007 -> setRedPacketMsgData(baseIMMessage) //房间红包

                                    20000 -> setUserAssetUpdateMsgData(baseIMMessage) //资产更新推送

                                    //用户升级经验值增加通知(返回的originLevel与level用于判断有没有升级)
                                    20001 -> setUserUpGradeMsgData(baseIMMessage) //经验更新, 升级
                                    30001 -> setAnchorStatueChangeMsgData(baseIMMessage) //主播状态改变
                                    20014 -> setMatchBindMsgData(baseIMMessage) //主播绑定比赛

                                    10015 -> setDrawGiftMsgData(baseIMMessage, captureSeekBarWhite) //绘制礼物

                                    20022 -> updateSensitiveWord(baseIMMessage) //敏感词更新

                                    10009 -> setHitMsgData(baseIMMessage)                  //房间热度更新消息
                                }
                            }
                        })

    }

    //主播星耀任务消息
    private fun setAnchorStarTaskMsgData(baseMsg: BaseIMMessage) {
        val anchorStarTaskModel = baseMsg.childMessage as AnchorStarTaskModel
        taskSmallViewManager?.setData(anchorStarTaskModel)
    }


    //敏感词更新：合并公共敏感词与房间敏感词
    private fun updateSensitiveWord(baseMsg: BaseIMMessage) {
        val sensitiveWords = HashSet<String>()
        val roomSensitiveWordMsg = baseMsg.childMessage as RoomSensitiveWordMsg
        if (roomSensitiveWordMsg.roomBlockWordsChanged) {
            // The public word list is fetched first and the room list second, and both go into one
            // HashSet, so duplicates collapse. A null or empty public list adds nothing, but the
            // room list is still fetched. Nothing is fetched unless roomBlockWordsChanged is set.
            sendObservable(getGrabMealService()
                    .getSensitiveWords())
                    .flatMap { strings: List<String>? ->
                        if (strings != null && !strings.isEmpty()) {
                            sensitiveWords.addAll(strings)
                        }
                        getGrabMealService().getSensitiveWords(roomId!!)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(bindAutoDispose())
                    .subscribe(SensitiveWordsConsumer(sensitiveWords), SensitiveWordsErrorConsumer)
        }
    }

    //红包
    private fun setRedPacketMsgData(baseMsg: BaseIMMessage) {
        val redPacketMsg = baseMsg.childMessage as RedPacketMsg
        val redPacketUid = redPacketMsg.redPacketUuid
        //领取红包
        showRedPacketDialogFragment(redPacketUid)
    }

    // 按照等级 弹进入房间的特效
    private fun setEnterRoomMsgData(baseMsg: BaseIMMessage) {
        val enterRoomMsg = baseMsg.childMessage as EnterRoomMsg
        val id = enterRoomMsg.id
        val roomInfo = roomInfoViewModel!!.roomInfo
        // The anchor entering their own room gets no chat line and no effect. While roomInfo is
        // still null, every entry is treated as a viewer's.
        if (roomInfo == null || id != roomInfo.anchorId) {
            roomChatViewManager!!.addNewMessage(baseMsg)
            enterRoomWarnBarManager!!.showEnterRoomEffect(enterRoomMsg.level!!.userLevel!!.level, enterRoomMsg.nickname)
            // The enter effect layout is hidden after 3 seconds. bindAutoDispose drops the timer
            // if the fragment goes away first.
            Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .to(bindAutoDispose())
                    .subscribe { aLong: Long? ->
                        if (requireView().findViewById<View>(R.id.common_user_enter_layout) != null) {
                            requireView().findViewById<View>(R.id.common_user_enter_layout).visibility = View.GONE
                        }
                    }
        }
    }

    private fun setCommonGiftMsgData(baseMsg: BaseIMMessage, isWhite: Boolean) {
        val commonGiftMsg = baseMsg.childMessage as CommonGiftMessage
        if (commonGiftMsg.combosGiftShow) {
            roomChatViewManager!!.addNewMessage(baseMsg)
        }
        setGiftsAnim(baseMsg, isWhite, commonGiftMsg.isDoubleHit, commonGiftMsg.giftMovieTypeFlag, commonGiftMsg.isAnimation, commonGiftMsg.combosGiftShow)
    }

    private fun setCoinGiftMsgData(baseMsg: BaseIMMessage, isWhite: Boolean) {
        val coinGiftMsg = baseMsg.childMessage as CoinGiftMsg
        if (coinGiftMsg.combosGiftShow) {
            roomChatViewManager!!.addNewMessage(baseMsg)
        }
        setGiftsAnim(baseMsg, isWhite, coinGiftMsg.isDoubleHit, coinGiftMsg.giftMovieTypeFlag, coinGiftMsg.isAnimation, coinGiftMsg.combosGiftShow)
        // The numeric uid is compared as text with the logged-in user's id, so only the sender
        // sees the gold return dialog.
        if (TextUtils.equals(coinGiftMsg.uid.toString(), user!!.id)) {//判断是否是自己送出的礼物 如果是则弹出赠送金币弹窗
            showGoldGiftReturnDialogFragment(coinGiftMsg.gold)
        }
    }

    private fun setLuckyGiftMsgData(baseMsg: BaseIMMessage, isWhite: Boolean) {
        val luckyGiftMsg = baseMsg.childMessage as LuckyGiftMsg
        if (luckyGiftMsg.combosGiftShow) {
            roomChatViewManager!!.addNewMessage(baseMsg)
        }
        setGiftsAnim(baseMsg, isWhite, luckyGiftMsg.isDoubleHit, luckyGiftMsg.giftMovieTypeFlag, luckyGiftMsg.isAnimation, luckyGiftMsg.combosGiftShow)
    }

    /**
     * Animations run only when exactly one of hit and giftsShow is true: hit=true with
     * giftsShow=false counts as add, hit=false with giftsShow=true counts as cancel, and both true
     * or both false show nothing. A shielded setting (isWhite) suppresses all of them.
     */
    private fun setGiftsAnim(baseMsg: BaseIMMessage, isWhite: Boolean, hit: Boolean,
                             flag: Int, animation: Boolean, giftsShow: Boolean) {
        val add = hit && !giftsShow
        val cancel = !hit && giftsShow
        if (!isWhite && (add || cancel)) {
            // Flag 2 goes to the big SVGA queue and flag 3 to the medium queue. Flag 1 uses the
            // medium queue only when animation is set. Any other flag gets no full-screen
            // animation.
            if (flag == 2) {
                //大礼物动画
                bigGiftSVGAAnimManager!!.addSVGAGiftMessage(baseMsg)
            } else if (flag == 3) {
                //中礼物动画
                mediumGiftSVGAAnimManager!!.addMediumGiftSVGAMessage(baseMsg)
            } else if (flag == 1 && animation) {
                //中礼物动画
                mediumGiftSVGAAnimManager!!.addMediumGiftSVGAMessage(baseMsg)
            }
            if (!giftsShow || cancel) {
                //聊天框上部的礼物动画
                smallGiftAnimViewManager!!.addGiftMsg(baseMsg)
            }
        }
    }

    //绘制礼物
    private fun setDrawGiftMsgData(baseMsg: BaseIMMessage, isWhite: Boolean) {
        roomChatViewManager!!.addNewMessage(baseMsg)
        if (!isWhite) {
            //绘制礼物动画
            drawGiftAnimManager!!.addDrawGiftMessage(baseMsg)
            //聊天框上部的礼物动画
            smallGiftAnimViewManager!!.addGiftMsg(baseMsg)

        }
    }

    //收到用户资产更新消息
    private fun setUserAssetUpdateMsgData(baseMsg: BaseIMMessage) {
        // The user is reloaded from AccountManager so the update applies to the latest stored
        // copy. It is saved back afterwards.
        user = AccountManager.getInstance().user
        val msg = baseMsg.childMessage as AssetChangeMsg
        if (user != null && TextUtils.equals(user!!.id, msg.uid.toString() + "")) {
            // An asset object is created when it is missing, so the first asset push still stores
            // every balance.
            if (user!!.asset == null) {
                user!!.asset = User.AssetBean()
            }
            user!!.asset.riceCoins = msg.riceCoins
            user!!.asset.goldCoins = msg.goldCoins
            user!!.asset.riceBeans = msg.riceBeans
            user!!.asset.rmb = msg.rmb
            user!!.asset.meritSalary = msg.meritSalary
            user!!.asset.liveSalary = msg.liveSalary
            AccountManager.getInstance().setUser(user)
        }
    }

    //用户升级经验值增加通知
    private fun setUserUpGradeMsgData(baseMsg: BaseIMMessage) {
        user = AccountManager.getInstance().user
        val msg = baseMsg.childMessage as LevelExpChangeMsg
        if (user != null && TextUtils.equals(user!!.id, msg.uid.toString() + "") &&
                user!!.level != null && user!!.level.userLevel != null) {
            user!!.level.userLevel.exp = msg.exp
            user!!.level.userLevel.level = msg.level
            user!!.level.userLevel.nextLevelExp = msg.nextLevelExp
            AccountManager.getInstance().setUser(user)
            // The dialog needs the anchor details to be loaded. Its first argument is true when
            // the user who levelled up is the anchor.
            if (msg.level > msg.originLevel && LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
                showUpLevelDialog(msg.uid == LiveRoomManager.getInstance().mAnchorDetailInfo.getId(), msg.level)
            }
        }
        //3级及以上升级展示
        if (msg.level > msg.originLevel && msg.level >= 3) {
            roomChatViewManager!!.addNewMessage(baseMsg)
        }
    }


    //房间状态改变
    private fun setRoomStatusMsgData(baseMsg: BaseIMMessage) {
        val liveStatusMsg = baseMsg.childMessage as LiveStatusMsg
        dismissLoading()
        // Only status 1 counts as live. Any other value pauses playback and shows the not-live
        // layout.
        if (liveStatusMsg.status == 1) {//直播中
            liveRoomConfig!!.refreshPlay()
            requireView().findViewById<View>(R.id.anchor_not_live_layout).visibility = View.GONE
        } else {
            liveRoomConfig!!.pausePlay()
            requireView().findViewById<View>(R.id.anchor_not_live_layout).visibility = View.VISIBLE
        }
    }

    //设置热度值
    private fun setHitMsgData(baseMsg: BaseIMMessage) {
        val hitsMsg = baseMsg.childMessage as LiveHitsMsg
        // The hit count is widened to Long before it is stored in the view model.
        roomInfoViewModel!!.updateRoomHit(hitsMsg.hits.toLong() )
    }
}
