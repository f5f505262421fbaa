/*
 * Binds live room entries into half-width grid cards on the home lists. Each card is sized from
 * the screen width and then shows the room's image or screenshot, a live or not-started badge,
 * team logos for matches, a category tag, the anchor's name, avatar and heat count, and the room
 * name. The layout and placeholder choice come from getViewType and bindView.
 * HomeChildListFragment handles taps through the base adapter's item listener.
 */
package com.dorredor.home.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorredor.R;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.home.mode.HomeLiveEntity;
import com.dorredor.http.AccountManager;
import com.dorredor.search.TopicSpecialRoomListActivity;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.StringUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomeChildListAdapter extends BaseRecyclerAdapter<HomeLiveEntity.DataBean> {

    /**
     * View type constants. getDefaultIcon maps SHOW_FIELD_TYPE to the square placeholder and any
     * other type to the rectangular one.
     */
    public static final int MATCH_LIVE_TYPE = 1;
    public static final int SHOW_FIELD_TYPE = 2;
    private OnRoomItemClickListener mOnRoomItemClickListener;
    private String mKeyword;

    /**
     * Read only by CustomOnClickListener, which opens the topic list only while this is true.
     */
    private boolean clickTopicEnable = true;

    private boolean isShowCategoryIcon = true;

    /**
     * Zero or negative means unknown; the first bind then measures the screen and keeps the value.
     */
    private int screenWidth = 0;

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }

    public void setClickTopicEnable(boolean clickTopicEnable) {
        this.clickTopicEnable = clickTopicEnable;
    }

    public void setShowCategoryIcon(boolean showCategoryIcon) {
        isShowCategoryIcon = showCategoryIcon;
    }

    private int categoryId;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Lets a caller supply a width instead of the measured screen width. A value of 0 or below is
     * replaced on the next bind.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    @Override
    public void onBindHolder(BaseViewHolder viewHolder, HomeLiveEntity.DataBean dataBean, int position) {
        // Null items are left unbound.
        if (dataBean == null) {
            return;
        }
        if (screenWidth <= 0) {
            screenWidth = ScreenSizeUtil.getScreenWidth(getContext());
        }
        // Two cards share the width minus 28 dp of gutters, and each card's height is 1.33 times
        // its width. For example, a 1080 px screen at density 3 gives (1080 - 84) / 2 = 498 px
        // wide and 662 px tall.
        int itemWidth = (screenWidth - ScreenSizeUtil.dp2Px(getContext(), 28)) / 2;
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(itemWidth, (int) (itemWidth * 1.33f));
        viewHolder.itemView.setLayoutParams(params);
        FrameLayout noStartLayout = viewHolder.obtainView(R.id.no_start_layout);
        ImageView posterIv = viewHolder.obtainView(R.id.room_poster_iv);
        ImageView screenshotIv = viewHolder.obtainView(R.id.room_screenshot_iv);
        ImageView anchorHeaderIv = viewHolder.obtainView(R.id.anchor_header_iv);
        TextView anchorNameTv = viewHolder.obtainView(R.id.anchor_name_tv);
        TextView audienceNumTv = viewHolder.obtainView(R.id.room_audience_num);
        TextView roomDescTv = viewHolder.obtainView(R.id.room_desc_tv);
        TextView liveCategoryTv = viewHolder.obtainView(R.id.room_live_category_tv);
        ImageView categoryIc = viewHolder.obtainView(R.id.category_ic);
        LinearLayout categoryLayout = viewHolder.obtainView(R.id.category_layout);
        LinearLayout matchLayout = viewHolder.obtainView(R.id.match_layout);
        ImageView homeTeamLogoIv = viewHolder.obtainView(R.id.home_team_logo_iv);
        ImageView awayTeamLogoIv = viewHolder.obtainView(R.id.away_team_logo_iv);
        FrameLayout livingStateLayout = viewHolder.obtainView(R.id.living_state_layout);
        SVGAImageView livingStateIv = viewHolder.obtainView(R.id.living_state_iv);
        // Status 1 means live, so the live badge shows and its animation is loaded. Any other
        // status shows the not-started layout instead, so exactly one of the two is visible.
        livingStateLayout.setVisibility(dataBean.status == 1 ? View.VISIBLE : View.GONE);
        if (livingStateLayout.getVisibility() == View.VISIBLE) {
            AccountManager.getInstance().loadHomeAnchorLivingImage(livingStateIv);
        }
        noStartLayout.setVisibility(dataBean.status != 1 ? View.VISIBLE : View.GONE);
        // The match strip needs both team logos; the logos are loaded even when the strip is
        // hidden.
        matchLayout.setVisibility(!TextUtils.isEmpty(dataBean.homeTeamLogoUrl) && !TextUtils.isEmpty(dataBean.awayTeamLogoUrl) ? View.VISIBLE : View.GONE);


        GlideUtils.loadUser(homeTeamLogoIv, dataBean.homeTeamLogoUrl);
        GlideUtils.loadUser(awayTeamLogoIv, dataBean.awayTeamLogoUrl);


        // The label icon takes priority over the category's small icon; with neither, no new image
        // is loaded.
        if (!TextUtils.isEmpty(dataBean.labelIconUrl)) {
            GlideUtils.loadPic(categoryIc, dataBean.labelIconUrl);
        } else if (dataBean.category != null) {
            GlideUtils.loadPic(categoryIc, dataBean.category.smallIconUrl);
        }

        // An empty category name falls back to the free-text label. The tag is visible only when a
        // category object exists, so a label set without a category is not shown.
        if (dataBean.category != null) {
            liveCategoryTv.setText(TextUtils.isEmpty(dataBean.category.name) ? dataBean.label : dataBean.category.name);
        } else {
            liveCategoryTv.setText(dataBean.label);
        }
        categoryLayout.setBackgroundResource(R.drawable.shape_80000000_round_bg);
        categoryLayout.setVisibility(dataBean.category != null ? View.VISIBLE : View.GONE);
        // Each image shows only when its URL is non-empty, and the screenshot URL first passes
        // through SharePreferenceSetting.getImageURL. When both are empty, the poster stays
        // visible so the default placeholder fills the card.
        GlideUtils.loadPic(posterIv, dataBean.image, getDefaultIcon(position));
        posterIv.setVisibility(TextUtils.isEmpty(dataBean.image) ? View.GONE : View.VISIBLE);
        screenshotIv.setVisibility(TextUtils.isEmpty(dataBean.screenshot) ? View.GONE : View.VISIBLE);
        GlideUtils.loadPic(screenshotIv, SharePreferenceSetting.getImageURL(dataBean.screenshot), getDefaultIcon(position));
        if (TextUtils.isEmpty(dataBean.screenshot) && TextUtils.isEmpty(dataBean.image)) {
            posterIv.setVisibility(View.VISIBLE);
            screenshotIv.setVisibility(View.GONE);
        }
        // A missing anchor name shows fixed placeholder text, and hot is formatted by
        // StringUtils.toNumber.
        anchorNameTv.setText(TextUtils.isEmpty(dataBean.anchorName) ? "未知" : dataBean.anchorName);
        audienceNumTv.setText(StringUtils.toNumber(dataBean.hot));
        // Without an avatar URL, the pending Glide request is cancelled and the drawable is
        // cleared, so a recycled holder does not keep the previous anchor's avatar.
        if (!TextUtils.isEmpty(dataBean.anchorHead)) {
            GlideUtils.loadCirclePic(anchorHeaderIv, dataBean.anchorHead, 21, 21);
        } else {
            Glide.with(anchorHeaderIv.getContext()).clear(anchorHeaderIv);
            anchorHeaderIv.setImageDrawable(null);
        }
        roomDescTv.setText(dataBean.roomName);
    }

    /**
     * getViewType returns SHOW_FIELD_TYPE for every position, so every item gets the square
     * placeholder.
     */
    private int getDefaultIcon(int position) {
        if (getViewType(position) == SHOW_FIELD_TYPE) {
            return R.drawable.main_room_square_icon;
        }
        return R.drawable.main_room_rectangle_icon;
    }

    private int getCategoryBg(String label) {
        if (TextUtils.equals(label, "sports")) {
            return R.drawable.radius_20_4359ff_bg;
        } else if (TextUtils.equals(label, "ent")) {
            return R.drawable.radius_20_ff3c00_bg;
        }
        return R.drawable.radius_20_4359ff_bg;
    }

    /**
     * Every item gets SHOW_FIELD_TYPE, and bindView returns one layout for any type, so all cards
     * share the same layout.
     */
    @Override
    public int getViewType(int position) {
        HomeLiveEntity.DataBean homeLiveEntity = getItem(position);
        boolean verticalScreen = homeLiveEntity != null && homeLiveEntity.screenMode != null
                && TextUtils.equals(homeLiveEntity.screenMode.trim(), "vertical"); //垂直
        return SHOW_FIELD_TYPE;
    }

    @Override
    public int bindView(int i) {
        return R.layout.adapter_item_home_liveroom_s2;
    }

    public void setOnRoomItemClickListener(OnRoomItemClickListener mOnRoomItemClickListener) {
        this.mOnRoomItemClickListener = mOnRoomItemClickListener;
    }

    public interface OnRoomItemClickListener {
        void onItemClick(HomeLiveEntity.DataBean bean, int position);
    }

    /**
     * Opens the topic room list for the stored topic only when clickTopicEnable is true; the click
     * is reported to analytics in either case.
     */
    private class CustomOnClickListener implements View.OnClickListener {
        String topic;

        public CustomOnClickListener(String topic) {
            this.topic = topic;
        }

        @Override
        public void onClick(View view) {
            if (clickTopicEnable) {
                TopicSpecialRoomListActivity.launch(getContext(), topic);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

}
