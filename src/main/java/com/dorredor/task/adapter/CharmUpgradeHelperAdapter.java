/*
 * Binds one row per CharmUpgradeHelperModel for the charm upgrade guide: an icon loaded through
 * GlideUtils, a plain name, and a description parsed as HTML.
 */
package com.dorredor.task.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.task.model.CharmUpgradeHelperModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

/**
 * 类描述：    魅力值如何升级
 */
public class CharmUpgradeHelperAdapter extends BaseRecyclerAdapter<CharmUpgradeHelperModel> {
    @Override
    public int bindView(int i) {
        return R.layout.adapter_item_charm_upgrade_helper_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, CharmUpgradeHelperModel helperModel, int i) {
        // The model is used without a null check, so every item must be non-null. Only desc goes
        // through HTML parsing; name is set as plain text.
        ImageView imageIv=holder.obtainView(R.id.image_iv);
        TextView nameTv=holder.obtainView(R.id.name_tv);
        TextView descTv=holder.obtainView(R.id.desc_tv);

        GlideUtils.loadPic(imageIv, helperModel.icon);
        nameTv.setText(helperModel.name);
        descTv.setText(Html.fromHtml(helperModel.desc));
    }
}
