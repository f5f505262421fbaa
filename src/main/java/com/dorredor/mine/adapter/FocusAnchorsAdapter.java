/*
 * Lists followed anchors with an avatar, a live indicator, a level and a notification switch. The
 * switch is set from the remind flag. A tap on it is passed, with the row's model and position, to
 * a listener the screen registers; the adapter does not change the flag itself. The empty state
 * gets its own icon and text.
 */
package com.dorredor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.model.MyFollowModel;
import com.dorredor.views.AnchorLevelView;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 关注列表
 */
public class FocusAnchorsAdapter extends BaseRecyclerAdapter<MyFollowModel.ListBean> {
    /**
     * May stay null; taps are then only tracked, not reported.
     */
    private OnItemCheckedChangeListener mOnCheckedChangeListener;

    public void setOnCheckedChangeListener(OnItemCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_focus_anchor_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, MyFollowModel.ListBean model, final int position) {
        if (model == null) return;
        ImageView userPhoto = (ImageView) holder.obtainView(R.id.user_photo_iv);
        SVGAImageView userLiving = (SVGAImageView) holder.obtainView(R.id.liveing_state_tv);
        TextView userName = (TextView) holder.obtainView(R.id.user_name_tv);
        ImageView nobilityView = (ImageView) holder.obtainView(R.id.nobility_iv);
        AnchorLevelView levelView = (AnchorLevelView) holder.obtainView(R.id.anchor_level_view);
        final Switch notifySwitch = (Switch) holder.obtainView(R.id.switch_view);

        // This runs before the click listener is set, and setChecked does not fire click
        // listeners, so rebinding a recycled row reports nothing.
        notifySwitch.setChecked(model.isRemind == 1);
        // The live animation is loaded for every row and then hidden unless liveStatus is 1.
        AccountManager.getInstance().loadAnchorLivingImage(userLiving);
        userLiving.setVisibility(model.liveStatus == 1 ? View.VISIBLE : View.GONE);
        // The level view needs both nested objects; a null at either level or a level of 0 hides
        // it.
        if (model.level != null && model.level.anchorLevel != null) {
            levelView.setData(model.level.anchorLevel.level);
            levelView.setVisibility(model.level.anchorLevel.level == 0 ? View.GONE : View.VISIBLE);
        } else {
            levelView.setVisibility(View.GONE);
        }

        GlideUtils.loadUser(userPhoto, model.figureUrl);
        userName.setText(model.nickname);

        nobilityView.setVisibility(View.GONE);

        // A click listener, not a checked-change listener, so only user taps reach the callback;
        // position is the one captured at bind time.
        notifySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCheckedChangeListener != null) {
                    mOnCheckedChangeListener.onCheckedChanged(model, position);
                }
                // Reports the click to the analytics SDK after the callback.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


    }

    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        super.setInfoOnEmptyView(emptyView);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.empty_tv);
        TextView emptyGotoTv = (TextView) emptyView.findViewById(R.id.empty_goto_tv);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.empty_iv);

        // The action link is hidden and the icon is made visible explicitly.
        emptyGotoTv.setVisibility(View.GONE);
        emptyIv.setVisibility(View.VISIBLE);
        emptyIv.setImageResource(R.drawable.no_data_empty_icon);
        emptyTv.setText("暂无关注主播");
    }


    public interface OnItemCheckedChangeListener {
        void onCheckedChanged(MyFollowModel.ListBean model, int pos);
    }
}
