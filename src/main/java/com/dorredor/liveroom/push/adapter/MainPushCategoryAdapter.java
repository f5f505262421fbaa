/*
 * Shows the top-level categories a user picks from before going live, each as a remote small icon
 * and a name. A bundled icon chosen from the category code serves as the image's fallback.
 */
package com.dorredor.liveroom.push.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.push.PushConstants;
import com.dorredor.liveroom.push.model.LiveNewCategoryModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

/**
 * 主页-开播选择类目
 */
public class MainPushCategoryAdapter extends BaseRecyclerAdapter<LiveNewCategoryModel> {


    @Override
    public void onBindHolder(BaseViewHolder holder, LiveNewCategoryModel item, int position) {
        if (item == null) {
            return;
        }
        ImageView iv = holder.obtainView(R.id.image_iv);
        TextView nameTv = holder.obtainView(R.id.name_tv);


        GlideUtils.loadPic(iv, item.smallIconUrl, getDefaultRes(item.code));
        nameTv.setText(item.name);
    }

    /**
     * Compares code exactly with the PushConstants category strings. Null, or an unmatched code
     * such as "music", gets the entertainment icon, the same one used for ent.
     */
    private int getDefaultRes(String code) {
        if (TextUtils.equals(code, PushConstants.PUSH_ENT_TYPE)) {
            return R.drawable.entertainment_live_icon;
        } else if (TextUtils.equals(code, PushConstants.PUSH_SPORTS_TYPE)) {
            return R.drawable.sports_live_icon;
        } else if (TextUtils.equals(code, PushConstants.PUSH_GAME_TYPE)) {
            return R.drawable.game_live_icon;
        } else if (TextUtils.equals(code, PushConstants.PUSH_PC_TYPE)) {
            return R.drawable.pc_live_icon;
        } else {
            return R.drawable.entertainment_live_icon;
        }
    }


    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_main_push_category_layout;
    }
}
