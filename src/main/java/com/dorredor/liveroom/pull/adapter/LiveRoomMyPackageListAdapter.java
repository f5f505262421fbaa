/*
 * A selectable grid of package gifts that turns each GiftModel into a thumbnail cell and, for the
 * selected gift, a combo-send countdown view. The owner supplies the gift count, the send manager
 * and a manager map through setters. setItemContinueSend and clearSelectedContinueSendItems flip
 * the per-item isSending flag and refresh the list. Binding then reads that flag and shows the
 * countdown only for one selected, sending gift at a count of one. When a countdown ends, its
 * listener clears the flag, rebinds the row and asks the manager to send the current gift number
 * again.
 */
package com.dorredor.liveroom.pull.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.BaseSendGiftManager;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.ContinueSendGiftView;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.GlideUtils;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Map;

public class LiveRoomMyPackageListAdapter extends SelectableBaseAdapter<GiftModel> {
    /**
     * Starts at 1; the combo countdown view is only shown while this is exactly 1.
     */
    private int selectedGiftCount = 1;
    /**
     * Read when a combo countdown finishes, to get the current gift number and send it again.
     */
    private BaseSendGiftManager baseSendGiftManager;
    private Map<Integer, BaseSendGiftManager> managerMap;

    public LiveRoomMyPackageListAdapter(int selectMode) {
        super(selectMode);
    }

    public void setSelectedGiftCount(int selectedGiftCount) {
        this.selectedGiftCount = selectedGiftCount;
    }

    public void setBaseSendGiftManager(BaseSendGiftManager baseSendGiftManager) {
        this.baseSendGiftManager = baseSendGiftManager;
    }

    public void setManagerMap(Map<Integer, BaseSendGiftManager> managerMap) {
        this.managerMap = managerMap;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, GiftModel giftModel, final int index) {
        // A null item leaves the recycled holder with whatever it showed before.
        if (giftModel == null) return;
        final FrameLayout gift_info_layout = (FrameLayout) holder.obtainView(R.id.gift_info_layout);
        final SVGAImageView giftThumbIv = (SVGAImageView) holder.obtainView(R.id.gift_thumb_iv);
        LinearLayout priceLayout = (LinearLayout) holder.obtainView(R.id.price_layout);
        TextView giftNameTv = (TextView) holder.obtainView(R.id.gift_name_tv);
        TextView giftNewPriceTv = (TextView) holder.obtainView(R.id.gift_new_pice_tv);
        TextView giftOldPriceTv = (TextView) holder.obtainView(R.id.gift_old_pice_tv);
        ImageView giftTypeIv = (ImageView) holder.obtainView(R.id.gift_type_iv);
        ImageView mibiIcon = (ImageView) holder.obtainView(R.id.mibi_icon);
        TextView miniTxtTv = (TextView) holder.obtainView(R.id.mini_txt_tv);
        miniTxtTv.setVisibility(View.GONE);
        final ContinueSendGiftView mContinueSendGiftView = (ContinueSendGiftView) holder.obtainView(R.id.continue_send_view);
        TextView sendTv = (TextView) holder.obtainView(R.id.send_tv);

        GlideUtils.loadPic(giftThumbIv, giftModel.gift.giftImageUrl);
        giftOldPriceTv.setVisibility(View.GONE);
        // expiresTimeTag hides the expiry icon outright; otherwise the icon appears only on
        // unselected gifts whose expiresFlag is set.
        if (giftModel.gift.expiresTimeTag) {
            giftTypeIv.setVisibility(View.GONE);
        } else {
            giftTypeIv.setVisibility((giftModel.gift.expiresFlag &&
                    !giftModel.isItemSelected()) ? View.VISIBLE : View.GONE);
        }
        giftTypeIv.setImageResource(R.drawable.live_room_package_gift_expires_time_icon);
        // Both branches set scale, background and visibilities, because holders are recycled and a
        // selected cell's 1.2 scale would otherwise carry over to an unselected gift.
        if (giftModel.isItemSelected()) {
            holder.itemView.setBackgroundResource(R.drawable.shape_radius_6_black_40);
            priceLayout.setVisibility(View.GONE);
            sendTv.setVisibility(View.VISIBLE);
            // A selected cell shows the count in the name slot, while an unselected one shows the
            // name and puts the count in the price slot.
            giftNameTv.setText(String.format("%s个", giftModel.gift.count));
            giftThumbIv.setScaleX(1.2f);
            giftThumbIv.setScaleY(1.2f);
            Animation scaleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.gift_selected_anim);
            giftThumbIv.startAnimation(scaleAnim);
        } else {
            priceLayout.setVisibility(View.VISIBLE);
            sendTv.setVisibility(View.GONE);
            holder.itemView.setBackgroundResource(0);
            giftNameTv.setText(giftModel.gift.giftName);
            giftNewPriceTv.setText(String.format("%s个", giftModel.gift.count));
            giftThumbIv.setScaleX(1.0f);
            giftThumbIv.setScaleY(1.0f);
        }
        // Combo view needs all three conditions; for example a selected, sending gift with
        // selectedGiftCount 10 still hides it.
        mContinueSendGiftView.setVisibility((selectedGiftCount == 1 &&
                giftModel.isItemSelected() && giftModel.isSending) ? View.VISIBLE : View.GONE);
        if (mContinueSendGiftView.getVisibility() == View.VISIBLE) {
            // INVISIBLE, not GONE, keeps the gift info's space so the cell does not change size
            // while the countdown covers it.
            gift_info_layout.setVisibility(View.INVISIBLE);
            holder.itemView.setBackgroundResource(0);
            mContinueSendGiftView.startCountDown(giftModel.gift.giftCombosTime);
        } else {
            gift_info_layout.setVisibility(View.VISIBLE);
            if (giftModel.isItemSelected()) {
                holder.itemView.setBackgroundResource(R.drawable.shape_radius_6_black_40);
            }
            // Stopping here keeps a recycled view from running a countdown that belongs to another
            // gift.
            mContinueSendGiftView.stopCountDown();
        }
        // Replaced on every bind, so the listener always captures this bind's model and index; on
        // finish it rebinds the row with isSending cleared and resends only when the current gift
        // number is above zero.
        mContinueSendGiftView.setOnTimerFinishListener(new ContinueSendGiftView.OnTimerFinishListener() {
            @Override
            public void onTimerFinish() {
                mContinueSendGiftView.setVisibility(View.GONE);
                giftModel.isSending = false;
                notifyItemChanged(index);
                gift_info_layout.setVisibility(View.VISIBLE);
                if (baseSendGiftManager.getCurrentGiftNum() > 0) {
                    baseSendGiftManager.sendContinueGiftMsg(baseSendGiftManager.getCurrentGiftNum(), true);
                }
            }
        });

        holder.bindChildClick(sendTv);
        // 连击按钮
        holder.bindChildClick(mContinueSendGiftView);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_gift_layout;
    }

    /****
     * 播放连击的条目
     ****/
    public void setItemContinueSend(boolean isSending, int position) {
        // All flags are reset first, so at most one item is sending afterwards; e.g. (true, 3) on
        // a selected item 3 leaves only item 3 sending, while (false, 3) just clears everything.
        clearSelectedContinueSendItems();
        GiftModel giftModel = getItem(position);
        if (giftModel != null && giftModel.isSending != isSending && giftModel.isItemSelected()) {
            giftModel.isSending = isSending;
            notifyDataSetChanged();
        }
    }

    /**
     * Null items are skipped; one full refresh follows even when nothing changed.
     */
    public void clearSelectedContinueSendItems() {
        for (int i = 0; i < getItemCount(); i++) {
            GiftModel dataItem = getItem(i);
            if (dataItem != null) {
                dataItem.isSending = false;
            }
        }
        notifyDataSetChanged();
    }
}
