/*
 * Shows gift messages from a live room as small animated rows inside a RewardLayout found in the
 * bound LinearLayout. bindView must run first: it stores the view and context and installs the
 * adapter whose callbacks build a row from a SendRewardGiftBean, merge later beans into it, and
 * supply the in and out animations. addGiftMsg turns four message types into beans and hands each
 * shown one to the layout with put. initData adds two child frames sized to halves of the layout,
 * and clearData removes all children. The lifecycle methods forward resume, pause and destroy to
 * the layout, guarded against it being null.
 */
package com.dorredor.liveroom.push.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.CoinGiftMsg;
import com.dorredor.im.message.CommonGiftMessage;
import com.dorredor.im.message.DrawGiftMsg;
import com.dorredor.im.message.LuckyGiftMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.SendRewardGiftBean;
import com.dorredor.views.anim.AnimUtils;
import com.dorredor.views.anim.NumAnim;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.views.MagicTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhangyf.gift.RewardLayout;

public class SmallGiftAnimViewManager implements ViewManagerInf<LinearLayout>, SmallGiftAinmItemView.SmallGiftAnimListener {

    /**
     * Taken from the bound view; the adapter uses it to build the in and out animations.
     */
    private Context mContext;
    private int width = 0;
    private int height = 0;
    private LinearLayout mSmallGiftAnimView;

    /**
     * Looked up in initView and set to null by onDestoryView, after which the null-guarded methods
     * do nothing.
     */
    private RewardLayout mRewardLayout;


    @Override
    public void bindView(LinearLayout view) {
        mSmallGiftAnimView = view;
        mContext = view.getContext();
        // initView reads mSmallGiftAnimView, so the assignment above has to come first.
        initView();
    }

    @Override
    public void onCreateView() {

    }

    private void initView() {
        mRewardLayout = mSmallGiftAnimView.findViewById(R.id.rewardLayout);
        ViewGroup.LayoutParams layoutParams = mRewardLayout.getLayoutParams();
        width = layoutParams.width;
        height = layoutParams.height;

        // Every adapter callback looks its child views up by id in the row view passed in, so the
        // row layout must contain all of these ids.
        mRewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendRewardGiftBean>() {

            @Override
            public View onInit(View convertView, SendRewardGiftBean sendRewardGift) {
                // Seeds the running total with the first batch so onUpdate can add later batches
                // to it; a first batch of 3 makes the row read x3.
                sendRewardGift.setTheGiftCount(sendRewardGift.getTheSendGiftSize());

                SVGAImageView giftThumb = convertView.findViewById(R.id.gift_thumb_iv);
                MagicTextView giftAnimNumTv = convertView.findViewById(R.id.gift_anim_num_tv);
                MagicTextView groupGiftAnimNumTv = convertView.findViewById(R.id.group_gift_anim_num_tv);
                TextView tvTheUserName = convertView.findViewById(R.id.sender_name);
                ImageView user_header = convertView.findViewById(R.id.user_header);
                TextView tv_gift_name = convertView.findViewById(R.id.gift_name_tv);

                GlideUtils.loadCirclePic(user_header, sendRewardGift.figureUrl, 35, 35);
                // A count of 0, which addGiftMsg produces for non-single draw gifts, blanks the
                // text, and the visibility set below hides it.
                giftAnimNumTv.setText(sendRewardGift.getTheGiftCount() == 0 ? "" : String.format(" x%d ", sendRewardGift.getTheGiftCount()));
                // The group number shows only above 1: a groupGiftNum of 5 shows "5 ", while 1 or
                // 0 shows nothing.
                groupGiftAnimNumTv.setText(sendRewardGift.groupGiftNum > 1 ? sendRewardGift.groupGiftNum + " " : "");
                // A non-empty image URL wins; otherwise the drawable id in giftResouse is used,
                // which addGiftMsg sets only for non-single draw gifts.
                if (!TextUtils.isEmpty(sendRewardGift.giftImg)) {
                    GlideUtils.loadPic(giftThumb, sendRewardGift.getGiftImg());
                } else {
                    giftThumb.setImageResource(sendRewardGift.giftResouse);
                }
                tvTheUserName.setText(sendRewardGift.getUserName());
                tv_gift_name.setText(String.format("送出 %s", sendRewardGift.giftName));
                giftAnimNumTv.setVisibility(sendRewardGift.getTheGiftCount() == 0 ? View.GONE : View.VISIBLE);
                groupGiftAnimNumTv.setVisibility(sendRewardGift.groupGiftNum > 1 ? View.VISIBLE : View.GONE);
                return convertView;
            }


            @Override
            public View onUpdate(View convertView, SendRewardGiftBean old, SendRewardGiftBean update) {
                // The running total lives on old and grows by update's batch size: a total of 3 with
                // batch size 2 gives 5.
                int newCount = Integer.valueOf(old.getTheGiftCount()) + update.getTheSendGiftSize();

                SVGAImageView giftThumb = convertView.findViewById(R.id.gift_thumb_iv);
                MagicTextView giftAnimNumTv = convertView.findViewById(R.id.gift_anim_num_tv);
                MagicTextView groupGiftAnimNumTv = convertView.findViewById(R.id.group_gift_anim_num_tv);
                ImageView user_header = convertView.findViewById(R.id.user_header);
                TextView tv_gift_name = convertView.findViewById(R.id.gift_name_tv);
                // Name, avatar, group number and image come from the newest bean, while the count
                // comes from the total kept on old.
                tv_gift_name.setText(String.format("送出 %s", update.giftName));
                GlideUtils.loadCirclePic(user_header, update.figureUrl, 35, 35);
                giftAnimNumTv.setVisibility(newCount == 0 ? View.GONE : View.VISIBLE);
                groupGiftAnimNumTv.setVisibility(update.groupGiftNum > 1 ? View.VISIBLE : View.GONE);
                giftAnimNumTv.setText(newCount == 0 ? "" : String.format(" x%d ", newCount));
                groupGiftAnimNumTv.setText(update.groupGiftNum > 1 ? update.groupGiftNum + " " : "");
                if (!TextUtils.isEmpty(update.giftImg)) {
                    GlideUtils.loadPic(giftThumb, update.getGiftImg());
                } else {
                    giftThumb.setImageResource(update.giftResouse);
                }
                // Replays the number animation on every merge so each added batch shows as a
                // change.
                new NumAnim().start(giftAnimNumTv);
                // Stored last so the next merge builds on this total: 3, then 5 after a batch of
                // 2, then 6 after a batch of 1.
                old.setTheGiftCount(newCount);
                return convertView;
            }

            @Override
            public void addAnim(View animView) {
                final MagicTextView giftAnimNumTv = animView.findViewById(R.id.gift_anim_num_tv);
                final SVGAImageView giftThumb = animView.findViewById(R.id.gift_thumb_iv);
                Animation animIn = AnimUtils.getInAnimation(mContext);
                // A second instance is needed because an Animation carries its own start offset
                // and listener; sharing one would delay the whole row as well.
                Animation animIn2 = AnimUtils.getInAnimation(mContext);
                final NumAnim animNum = new NumAnim();
                // The thumbnail starts entering 500 ms after the row.
                animIn2.setStartOffset(500);
                animIn2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The count stays hidden while the thumbnail is arriving and comes back
                        // with its number animation once the thumbnail's animation ends.
                        giftAnimNumTv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        giftAnimNumTv.setVisibility(View.VISIBLE);
                        animNum.start(giftAnimNumTv);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                animView.startAnimation(animIn);
                giftThumb.startAnimation(animIn2);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(mContext);
            }

            @Override
            public boolean checkUnique(SendRewardGiftBean obj, SendRewardGiftBean newItem) {
                // Both the gift id and the sender's user id must match, so the same gift from two
                // users, or two gifts from one user, are separate entries.
                return obj.getTheGiftId() == newItem.getTheGiftId()
                        && obj.getTheUserId() == newItem.getTheUserId();
            }

            @Override
            public SendRewardGiftBean generateBean(SendRewardGiftBean sendRewardGiftBean) {
                try {
                    // Returns a copy so the layout holds its own bean; if clone throws, the trace
                    // is printed and null is returned.
                    return (SendRewardGiftBean) sendRewardGiftBean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onKickEnd(SendRewardGiftBean sendRewardGiftBean) {

            }

            @Override
            public void onComboEnd(SendRewardGiftBean obj) {

            }
        });

    }

    /**
     * Unknown message types leave the bean null and nothing is put. Each known type copies sender,
     * avatar, gift data, group number and batch size into a new bean.
     */
    public void addGiftMsg(BaseIMMessage baseIMMessage) {
        SendRewardGiftBean sendRewardGift = null;
        switch (baseIMMessage.type) {
            case MessageTypeCode.COMMON_GIFT_MSG:      //   礼物消息
                CommonGiftMessage giftMessage = (CommonGiftMessage) baseIMMessage.childMessage;
                sendRewardGift = new SendRewardGiftBean();
                sendRewardGift.userId = giftMessage.uid;
                sendRewardGift.figureUrl = giftMessage.figureUrl;
                sendRewardGift.userName = giftMessage.nickname;
                sendRewardGift.giftId = giftMessage.giftId;
                sendRewardGift.giftImg = giftMessage.giftIcon;
                sendRewardGift.giftName = giftMessage.giftName;
                sendRewardGift.groupGiftNum = giftMessage.groupGiftNum;
                sendRewardGift.setTheSendGiftSize(giftMessage.giftNum);
                // Reduces to hiding the message only when combosGiftShow and isDoubleHit are both
                // true; every other combination of the two flags shows it.
                sendRewardGift.isShow = !giftMessage.combosGiftShow || (!giftMessage.isDoubleHit && giftMessage.combosGiftShow);
                break;
            case MessageTypeCode.LUCKY_GIFT_MSG:    //  幸运礼物消息
                LuckyGiftMsg luckyGiftMsg = (LuckyGiftMsg) baseIMMessage.childMessage;
                sendRewardGift = new SendRewardGiftBean();
                sendRewardGift.userId = luckyGiftMsg.uid;
                sendRewardGift.figureUrl = luckyGiftMsg.figureUrl;
                sendRewardGift.userName = luckyGiftMsg.nickname;
                sendRewardGift.giftId = luckyGiftMsg.giftId;
                sendRewardGift.giftImg = luckyGiftMsg.giftIcon;
                sendRewardGift.giftName = luckyGiftMsg.giftName;
                sendRewardGift.groupGiftNum = luckyGiftMsg.groupGiftNum;
                sendRewardGift.isShow = !luckyGiftMsg.combosGiftShow || (!luckyGiftMsg.isDoubleHit && luckyGiftMsg.combosGiftShow);
                sendRewardGift.setTheSendGiftSize(luckyGiftMsg.giftNum);
                break;

            case MessageTypeCode.COIN_GIFT_MSG:         //  金币礼物消息
                CoinGiftMsg coinGiftMessage = (CoinGiftMsg) baseIMMessage.childMessage;
                sendRewardGift = new SendRewardGiftBean();
                sendRewardGift.userId = coinGiftMessage.uid;
                sendRewardGift.figureUrl = coinGiftMessage.figureUrl;
                sendRewardGift.userName = coinGiftMessage.nickname;
                sendRewardGift.giftId = coinGiftMessage.giftId;
                sendRewardGift.giftImg = coinGiftMessage.giftIcon;
                sendRewardGift.giftName = coinGiftMessage.giftName;
                sendRewardGift.groupGiftNum = coinGiftMessage.groupGiftNum;
                sendRewardGift.setTheSendGiftSize(coinGiftMessage.giftNum);
                sendRewardGift.isShow = !coinGiftMessage.combosGiftShow || (!coinGiftMessage.isDoubleHit && coinGiftMessage.combosGiftShow);
                break;

            case MessageTypeCode.ROOM_DRAW_GIFT_MSG:     //  涂鸦礼物
                DrawGiftMsg drawGiftSize = (DrawGiftMsg) baseIMMessage.childMessage;
                sendRewardGift = new SendRewardGiftBean();
                sendRewardGift.userId = drawGiftSize.uid;
                sendRewardGift.figureUrl = drawGiftSize.figureUrl;
                sendRewardGift.userName = drawGiftSize.nickname;
                // Draw gifts are always shown; a single draw gift keeps its own name and image
                // URL, and any other is labelled 涂鸦 with a local drawable.
                sendRewardGift.giftName = drawGiftSize.isSingle ? drawGiftSize.giftName : "涂鸦";
                sendRewardGift.isShow = true;
                if (drawGiftSize.isSingle) {
                    sendRewardGift.giftImg = drawGiftSize.giftImageUrl;
                } else {
                    sendRewardGift.giftResouse = R.drawable.room_draw_gift_thumb_icon;
                }

                // A single draw gift counts its entries in gifts, so 4 entries gives x4; otherwise
                // the count is 0, which hides the count text in onInit.
                sendRewardGift.setTheSendGiftSize(drawGiftSize.isSingle ? drawGiftSize.gifts.size() : 0);

                break;


        }

        // Beans marked hidden are dropped here, and after onDestoryView every bean is dropped
        // because the layout is null.
        if (sendRewardGift != null && sendRewardGift.isShow) {
            if (mRewardLayout != null) {
                mRewardLayout.put(sendRewardGift);
            }
        }


    }


    @Override
    public void onAnimEnd(View anim) {

    }


    public void onResume() {
        if (mRewardLayout != null) {
            mRewardLayout.onResume();
        }
    }

    public void onPause() {
        if (mRewardLayout != null) {
            mRewardLayout.onPause();
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestoryView() {
        if (mRewardLayout != null) {
            mRewardLayout.onDestroy();
            // The references are released only when the layout was present; afterwards addGiftMsg,
            // onResume, onPause and clearData do nothing.
            mSmallGiftAnimView = null;
            mRewardLayout = null;
        }

    }


    /**
     * Pauses the layout and removes every child, including the frames initData adds, so initData
     * has to run again to rebuild them.
     */
    public void clearData() {
        if (mRewardLayout != null) {
            mRewardLayout.onPause();
            mRewardLayout.removeAllViews();

        }
    }

    /**
     * Needs bindView first and a measured mRewardLayout, since the frame sizes come from its
     * measured size. Each frame is the inner width and half the inner height: a measured height of
     * 300 with 10 px top and bottom padding gives frames 140 tall.
     */
    public void initData() {
        mRewardLayout.onResume();
        for (int i = 0; i < 2; i++) {
            FrameLayout frameLayout = new FrameLayout(mRewardLayout.getContext());
            FrameLayout.LayoutParams frameParam = new FrameLayout.LayoutParams(mRewardLayout.getMeasuredWidth() - mRewardLayout.getPaddingLeft() - mRewardLayout.getPaddingRight(),
                    (mRewardLayout.getMeasuredHeight() - mRewardLayout.getPaddingTop() - mRewardLayout.getPaddingBottom()) / 2);
            frameLayout.setLayoutParams(frameParam);
            mRewardLayout.addView(frameLayout);

        }
    }
}
