/*
 * Shows up to four overlapping anchor avatars for one race. With more than four anchors, the
 * fourth slot holds a round badge with the total anchor count instead of a picture. Every slot
 * after the first is shifted left by a negative margin so the avatars overlap.
 */
package com.dorredor.race.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.race.model.RaceListItemModel;
import com.dorredor.race.views.TextDrawable;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;

/**
 * Description： 赛事列表中主播列表 item
 */
public class RaceLiversAdapter extends BaseRecyclerAdapter<RaceListItemModel.GamesBean.AppointmentBean.AnchorBean> {
    /**
     * dp10 holds the pixel value of -10dp, used as the left margin that makes avatars overlap.
     * dp11 holds 11dp in pixels, used as the badge font size.
     */
    int dp10;
    int dp11;
    private static final int MAX_COUNT = 4;

    public RaceLiversAdapter(Context context) {
        dp10 = ScreenSizeUtil.dp2Px(context, -10);
        dp11 = ScreenSizeUtil.dp2Px(context, 11);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_race_liver_layout;
    }

    /**
     * Example: with six anchors getItemCount gives 4, so positions 0 to 2 load avatars and
     * position 3 shows "6" on a 0xFFF4F4F4 circle. With exactly four anchors, all four slots load
     * avatars.
     */
    @Override
    public void onBindHolder(BaseViewHolder holder, RaceListItemModel.GamesBean.AppointmentBean.AnchorBean dataBean, int position) {
        if (dataBean == null)
            return;
        ImageView userImageIv = (ImageView) holder.obtainView(R.id.user_image);
        if (getDataSize() >= MAX_COUNT) {
            if (getDataSize() == MAX_COUNT) {
                GlideUtils.loadUser(userImageIv, dataBean.figureUrl);
            } else {
                if (position == MAX_COUNT - 1) {
                    userImageIv.setImageDrawable(TextDrawable.builder().beginConfig().textColor(getContextColor(R.color.color_222222)).fontSize(dp11).endConfig()
                            .buildRound(String.valueOf(getData().size()), 0xFFF4F4F4));
                } else {
                    GlideUtils.loadUser(userImageIv, dataBean.figureUrl);
                }
            }
        } else {
            GlideUtils.loadUser(userImageIv, dataBean.figureUrl);
        }
        // Position 0 is set back to a margin of 0, because a recycled holder may still carry the
        // negative margin.
        if (position == 0) {
            setChildViewParams(holder, 0);
        } else {
            setChildViewParams(holder, dp10);
        }
    }

    private void setChildViewParams(BaseViewHolder holder, int leftMargin) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // setLayoutParams is called only when the margin actually changes, which avoids an extra
        // layout pass on rebind.
        if (layoutParams.leftMargin != leftMargin) {
            layoutParams.setMargins(leftMargin, 0, 0, 0);
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the rows at MAX_COUNT: for example, 6 anchors show 4 slots and 3 anchors show 3.
        return getData().size() <= MAX_COUNT ? getData().size() : MAX_COUNT;
    }
}
