/*
 * Drives the gift picker grid. Each cell shows the gift picture, a type or VIP-grade badge, and a
 * price with an optional struck-through original. A selected cell swaps the price for the total
 * cost and a send button, with an enlarged, animated thumbnail. type picks the badge rules: 100
 * uses gift types, 102 uses VIP grades and shows a locked placeholder for ungraded gifts, and 103
 * sets no badges. setItemContinueSend marks the selected gift as sending, which replaces the info
 * layout with a ContinueSendGiftView countdown. When that countdown ends, the listener flushes any
 * pending count through BaseSendGiftManager and posts an RxMsgBus event that shows or hides the
 * draw tip.
 */
package com.dorredor.liveroom.pull.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorredor.R;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.BaseSendGiftManager;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.ContinueSendGiftView;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.GlideUtils;
import com.opensource.svgaplayer.SVGAImageView;

public class GiftListAdapter extends SelectableBaseAdapter<GiftModel> {

    /**
     * Multiplier for the total-cost text on the selected cell; defaults to 1.
     */
    private int selectedGiftCount = 1;//一次发送多少个礼物
    /**
     * Read only inside the countdown-finish listener, so it has to be set before any countdown can
     * end.
     */
    private BaseSendGiftManager baseSendGiftManager;
    /**
     * Badge mode read in onBindHolder: 100 (the default), 102 or 103. Any other value skips badge
     * handling and goes straight to the common binding.
     */
    private int type = 100;

    public GiftListAdapter(int selectMode) {
        super(selectMode);
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Changing the count resets every sending flag, so no cell keeps showing a countdown for the
     * old quantity. clearSelectedContinueSendItems already notifies, so the list is refreshed
     * twice.
     */
    public void setSelectedGiftCount(int selectedGiftCount) {
        this.selectedGiftCount = selectedGiftCount;
        clearSelectedContinueSendItems();
        notifyDataSetChanged();
    }

    public void setBaseSendGiftManager(BaseSendGiftManager baseSendGiftManager) {
        this.baseSendGiftManager = baseSendGiftManager;
    }


    @Override
    public void onBindHolder(BaseViewHolder holder, GiftModel giftModel, int position) {
        if (giftModel == null) {
            return;
        }

        FrameLayout gift_info_layout = (FrameLayout) holder.obtainView(R.id.gift_info_layout);
        SVGAImageView giftThumbIv = (SVGAImageView) holder.obtainView(R.id.gift_thumb_iv);
        SVGAImageView longClickView = (SVGAImageView) holder.obtainView(R.id.long_click_view);
        TextView giftNameTv = (TextView) holder.obtainView(R.id.gift_name_tv);
        TextView giftNewPiceTv = (TextView) holder.obtainView(R.id.gift_new_pice_tv);
        TextView giftOldPiceTv = (TextView) holder.obtainView(R.id.gift_old_pice_tv);
        ImageView giftTypeIv = (ImageView) holder.obtainView(R.id.gift_type_iv);
        TextView sendTv = (TextView) holder.obtainView(R.id.send_tv);
        ImageView giftDrawIv = (ImageView) holder.obtainView(R.id.gift_draw_iv);
        ContinueSendGiftView mContinueSendGiftView = (ContinueSendGiftView) holder.obtainView(R.id.continue_send_view);
        LinearLayout priceLayout = (LinearLayout) holder.obtainView(R.id.price_layout);

        // With a null gift nothing is loaded, and binding stops at the null check further down
        // unless type 102 has already returned.
        if (giftModel.gift != null) {
            GlideUtils.loadPic(giftThumbIv, giftModel.gift.giftImageUrl);
        }
        // Gift types 6, 3, 5 and 9 each get their own badge icon, and any other type hides the
        // badge. The badge is hidden while the item is selected.
        if (type == 100 && giftModel.gift != null) {
            if (giftModel.gift.giftType == 6) {
                giftTypeIv.setVisibility(giftModel.isItemSelected() ? View.GONE : View.VISIBLE);
                giftTypeIv.setImageResource(R.drawable.return_gift_type_icon);
            } else if (giftModel.gift.giftType == 3) {
                giftTypeIv.setVisibility(giftModel.isItemSelected() ? View.GONE : View.VISIBLE);
                giftTypeIv.setImageResource(R.drawable.lucky_gift_type_icon);
            } else if (giftModel.gift.giftType == 5) {
                giftTypeIv.setVisibility(giftModel.isItemSelected() ? View.GONE : View.VISIBLE);
                giftTypeIv.setImageResource(R.drawable.hot_gift_type_icon);
            } else if (giftModel.gift.giftType == 9) {
                giftTypeIv.setVisibility(giftModel.isItemSelected() ? View.GONE : View.VISIBLE);
                giftTypeIv.setImageResource(R.drawable.dial_gift_type_icon);
            } else {
                giftTypeIv.setVisibility(View.GONE);
            }

            // Only canDraw equal to 1 shows the draw icon; any other value hides it.
            if (giftModel.gift.canDraw == 1) {
                giftDrawIv.setVisibility(View.VISIBLE);
            } else {
                giftDrawIv.setVisibility(View.GONE);
            }
        } else if (type == 103) {

        } else if (type == 102) {
            // A grade above 0 shows that grade's icon. The visibility is then set again by the
            // selection state on the last line of this block, so a selected VIP gift hides its
            // badge.
            if (giftModel.gift != null && giftModel.gift.vipGrade > 0) {
                giftTypeIv.setVisibility(View.VISIBLE);
                giftTypeIv.setImageResource(getVipGiftTipIcon(giftModel.gift.vipGrade));
                giftDrawIv.setVisibility(giftModel.gift.canDraw == 1 ? View.VISIBLE : View.GONE);
                giftTypeIv.setVisibility(giftModel.isItemSelected() ? View.GONE : View.VISIBLE);
            } else {
                // A null gift or a grade of 0 shows a locked placeholder and returns early. The
                // price, selection styling, countdown and click bindings are skipped for such
                // cells.
                giftTypeIv.setVisibility(View.GONE);
                // A picture still loading into this view would replace the placeholder icon.
                Glide.with(giftThumbIv.getContext()).clear(giftThumbIv);
                giftThumbIv.setImageResource(R.drawable.vip_gift_not_open_icon);
                priceLayout.setVisibility(View.GONE);
                giftNameTv.setText("敬请期待");
                giftNameTv.setTextColor(getContextColor(R.color.color_646464));
                giftDrawIv.setVisibility(View.GONE);
                return;
            }
        }
        // Reached with a null gift only for types other than 102, since 102 returns earlier in
        // that case.
        if (giftModel.gift == null) {
            return;
        }
        // A recycled placeholder row may still have its grey name.
        giftNameTv.setTextColor(getContextColor(R.color.white));

        // The name line shows the total cost, giftCost times selectedGiftCount; for example, 20
        // times 10 shows 200 followed by the currency suffix. The thumbnail is scaled to 1.2
        // before the selection animation starts.
        if (giftModel.isItemSelected()) {
            holder.itemView.setBackgroundResource(R.drawable.shape_radius_6_black_40);
            priceLayout.setVisibility(View.GONE);
            sendTv.setVisibility(View.VISIBLE);
            giftNameTv.setText(String.format("%s米币", String.valueOf(giftModel.gift.giftCost * selectedGiftCount)));

            giftThumbIv.setScaleX(1.2f);
            giftThumbIv.setScaleY(1.2f);
            Animation mScaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.gift_selected_anim);
            giftThumbIv.startAnimation(mScaleAnimation);
        } else {

            priceLayout.setVisibility(View.VISIBLE);
            sendTv.setVisibility(View.GONE);
            // Resource 0 removes the selected background from a recycled cell.
            holder.itemView.setBackgroundResource(0);

            giftNameTv.setText(giftModel.gift.giftName);
            // A discount cost of 0 or less means no discount. For example, a cost of 100 with a
            // discount of 80 shows 100 struck through next to 80.
            if (giftModel.gift.giftDiscountCost <= 0) {
                giftOldPiceTv.setVisibility(View.GONE);
                giftNewPiceTv.setText(String.valueOf(giftModel.gift.giftCost));
            } else {
                giftOldPiceTv.setVisibility(View.VISIBLE);
                giftOldPiceTv.setText(String.valueOf(giftModel.gift.giftCost));
                giftNewPiceTv.setText(String.valueOf(giftModel.gift.giftDiscountCost));
                // setFlags replaces the paint's whole flag set with the strike-through flag,
                // rather than adding to the existing flags.
                giftOldPiceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

            giftThumbIv.setScaleX(1.0f);
            giftThumbIv.setScaleY(1.0f);
        }

        // The countdown appears only on a cell that is both selected and sending; every other cell
        // hides it.
        mContinueSendGiftView.setVisibility(giftModel.isItemSelected() && giftModel.isSending ? View.VISIBLE : View.GONE);

        if (mContinueSendGiftView.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the info layout's size, so the cell does not change height while the
            // countdown covers it.
            gift_info_layout.setVisibility(View.INVISIBLE);
            mContinueSendGiftView.startCountDown(giftModel.gift.giftCombosTime);
        } else {
            gift_info_layout.setVisibility(View.VISIBLE);
            mContinueSendGiftView.stopCountDown();
        }

        // A fresh listener is set on every bind and captures this row's views. When the countdown
        // ends, it restores the info layout and sends any pending count with the flag true. It
        // then posts show or hide for the draw tip, based on the currently selected item's canDraw
        // rather than this row's model.
        mContinueSendGiftView.setOnTimerFinishListener(new ContinueSendGiftView.OnTimerFinishListener() {
            @Override
            public void onTimerFinish() {
                mContinueSendGiftView.setVisibility(View.GONE);
                gift_info_layout.setVisibility(View.VISIBLE);

                if (baseSendGiftManager.getCurrentGiftNum() > 0) {
                    baseSendGiftManager.sendContinueGiftMsg(baseSendGiftManager.getCurrentGiftNum(), true);
                }

                GiftModel giftModel = getSelectedItem();
                if (giftModel != null) {
                    RxMsgBus.getInstance().postEvent(giftModel.gift.canDraw == 1 ? "pull_show_draw_tip_view_event" : "pull_hide_draw_tip_view_event", "");
                }
            }
        });

        // Registers the send button and countdown view so that child click and long-click handlers
        // elsewhere receive taps on them.
        holder.bindChildClick(sendTv);
        holder.bindChildClick(mContinueSendGiftView);
        holder.bindChildLongClick(mContinueSendGiftView);
    }

    /**
     * All sending flags are cleared first, so at most the one selected item can end up sending.
     * Trace: for a selected item, calling with true sets the flag and notifies. Calling with false
     * finds the flag already cleared, so nothing more changes. An unselected item is only cleared.
     */
    public void setItemContinueSend(boolean isSending, int position) {
        clearSelectedContinueSendItems();
        GiftModel giftModel = getItem(position);
        if (giftModel != null) {
            if (giftModel.isSending != isSending) {
                if (giftModel.isItemSelected()) {
                    giftModel.isSending = isSending;
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Walks every item, skips nulls, resets the flag and always notifies, even when the list is
     * empty.
     */
    public void clearSelectedContinueSendItems() {
        for (int i = 0; i < getItemCount(); i++) {
            GiftModel temp = getItem(i);
            if (temp != null) {
                temp.isSending = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Grades 2 to 6 map to their own icons. Every other grade, including 1, 0 and values above 6,
     * keeps the level-1 icon.
     */
    private int getVipGiftTipIcon(int grade) {
        int vipGiftIcon = R.drawable.vip_gift_level_1_icon;

        switch (grade) {
            case 2:
                vipGiftIcon = R.drawable.vip_gift_level_2_icon;
                break;
            case 3:
                vipGiftIcon = R.drawable.vip_gift_level_3_icon;
                break;
            case 4:
                vipGiftIcon = R.drawable.vip_gift_level_4_icon;
                break;
            case 5:
                vipGiftIcon = R.drawable.vip_gift_level_5_icon;
                break;
            case 6:
                vipGiftIcon = R.drawable.vip_gift_level_6_icon;
                break;
        }

        return vipGiftIcon;
    }


    @Override
    public int bindView(int viewType) {
        // One gift cell layout is used for every view type.
        return R.layout.adapter_item_gift_layout;
    }


}
