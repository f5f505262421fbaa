/*
 * Binds gift backpack entries into rows and customizes the shared empty view. onBindHolder fills
 * each row from the item's nested gift object. When the list is empty, setInfoOnEmptyView sets the
 * backpack icon and message and wires the go-to button to an optional OnEmptyClickListener
 * registered through setOnClickListener.
 */
package com.dorredor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 我的礼物背包
 */
public class MyPackageAdapter extends BaseRecyclerAdapter<GiftModel> {

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_my_package_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, GiftModel data, int position) {
        // Every displayed field lives on data.gift, so both the item and its gift must be non-null
        // before any view is touched.
        if (null==data||null==data.gift){
            return;
        }
        ImageView giftLogoIv=holder.obtainView(R.id.gift_logo_iv);
        TextView giftNameTv=holder.obtainView(R.id.gift_name_tv);
        TextView giftCountTv=holder.obtainView(R.id.gift_count_tv);
        TextView diffTypeTv=holder.obtainView(R.id.diff_type_tv);
        TextView diffTimeTv=holder.obtainView(R.id.diff_time_tv);
        GlideUtils.loadPic(giftLogoIv,data.gift.giftImageUrl);
        giftNameTv.setText(data.gift.giftName);
        giftCountTv.setText(getContextString(R.string.surplus_count_format_txt, "", data.gift.count));
        // The expiry line puts expiresCount before expiresDate; for example, a count of 3 gives
        // "3个" followed by the date text and the expiry suffix.
        diffTimeTv.setText(String.format("%d个%s后过期",data.gift.expiresCount,data.gift.expiresDate));
        // The expiry line shows only for a positive count; with expiresCount 0 or below it is GONE
        // and takes no space.
        diffTimeTv.setVisibility(data.gift.expiresCount<=0?View.GONE:View.VISIBLE);
    }

    public interface OnEmptyClickListener {
        void onClick();
    }


    /**
     * Optional callback; while it is null, a tap on the empty-view button is only reported to
     * analytics.
     */
    private OnEmptyClickListener mOnClickListener;

    public void setOnClickListener(OnEmptyClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        super.setInfoOnEmptyView(emptyView);
        TextView tv = emptyView.findViewById(R.id.empty_tv);
        TextView gotoBt=emptyView.findViewById(R.id.empty_goto_tv);
        ImageView emptyImage=emptyView.findViewById(R.id.empty_iv);
        emptyImage.setVisibility(View.VISIBLE);
        gotoBt.setVisibility(View.GONE);
        emptyImage.setImageResource(R.drawable.my_package_empty_icon);
        tv.setText(R.string.mypackage_empty_txt);
        gotoBt.setText(R.string.buy_box_txt);
        // The listener reads mOnClickListener at click time, so a listener that is set after the
        // empty view is built is still called.
        gotoBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickListener!=null){
                    mOnClickListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
