/*
 * Binds one privilege row per LevelPrivilegeModel: an icon loaded through GlideUtils from the
 * model's icon field, and the privilege text parsed as HTML.
 */
package com.dorredor.task.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.task.model.LevelPrivilegeModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

/**
 * 类描述：魅力值等级特权
 */
public class CharmLevelPrivilegeAdapter extends BaseRecyclerAdapter<LevelPrivilegeModel> {

    @Override
    public int bindView(int i) {
        return R.layout.adapter_item_charm_level_privilege_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, LevelPrivilegeModel levelPrivilegeModel, int i) {
        // The model is dereferenced without a null check, so every list item must be non-null.
        ImageView iconIv=holder.obtainView(R.id.iamge_iv);
        TextView nameTv=holder.obtainView(R.id.name_tv);
        GlideUtils.loadPic(iconIv, levelPrivilegeModel.icon);
        nameTv.setText(Html.fromHtml(levelPrivilegeModel.privilege))   ;
    }
}
