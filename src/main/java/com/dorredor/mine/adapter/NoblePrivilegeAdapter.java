/*
 * Binds noble privilege entries, each row showing an icon loaded by URL, a name and a description;
 * null items are skipped.
 */
package com.dorredor.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.NobleConfigModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

/**
 * 贵族特权adapter
 */
public class NoblePrivilegeAdapter extends BaseRecyclerAdapter<NobleConfigModel.PrivilegeBean> {

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_noble_privilege_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, NobleConfigModel.PrivilegeBean data, int position) {
        if (null==data){
            return;
        }
        ImageView iconIv=holder.obtainView(R.id.icon_iv);
        TextView nameTv=holder.obtainView(R.id.name_tv);
        TextView descTv=holder.obtainView(R.id.desc_tv);
        GlideUtils.loadPic(iconIv,data.pic);
        nameTv.setText(data.name);
        // Each literal backslash followed by n in desc becomes a real line break, so a description
        // typed as A\nB shows A and B on separate lines; text without that pair is shown
        // unchanged.
        descTv.setText(data.desc.contains("\\n")?data.desc.replace("\\n","\n"):data.desc);
    }

}
