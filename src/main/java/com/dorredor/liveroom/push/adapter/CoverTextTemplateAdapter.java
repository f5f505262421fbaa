/*
 * Lists cover-text templates, each drawn either from a remote image or from a bundled drawable,
 * with a stroked border on selected entries.
 */
package com.dorredor.liveroom.push.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.CoverTextTemplateModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.glide.GlideApp;

public class CoverTextTemplateAdapter extends SelectableBaseAdapter<CoverTextTemplateModel> {

    public CoverTextTemplateAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, CoverTextTemplateModel item, int position) {
        if (item == null) {
            return;
        }
        ImageView templateView = holder.obtainView(R.id.template_view);

        // A non-empty template URL takes priority; nativeDrawable is used only when the URL is
        // null or empty. centerInside scales the image to fit without cropping.
        if (!TextUtils.isEmpty(item.template)) {
            GlideApp.with(getContext()).load(item.template).centerInside().into(templateView);
        } else {
            templateView.setImageResource(item.nativeDrawable);
        }
        // Resetting to 0 for unselected items removes any border left by an earlier bind.
        holder.itemView.setBackgroundResource(item.isItemSelected() ? R.drawable.shape_stroke_f5a623_corner_4 : 0);
    }


    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_cover_text_template_layout;
    }
}
