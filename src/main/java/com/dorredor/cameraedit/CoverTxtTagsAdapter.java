package com.dorredor.cameraedit;

import android.view.View;
import android.widget.TextView;

import com.dorredor.R;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

/**
 * Text tag colours of the photo editors: each row is a swatch whose background is the colour, read
 * back from the row's background when tapped.
 */
public class CoverTxtTagsAdapter extends BaseRecyclerAdapter<Integer> {

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_tags_item_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, Integer color, int position) {
        TextView textView = holder.obtainView(R.id.tags_text);
        textView.setVisibility(View.VISIBLE);
        holder.obtainView(R.id.tags_imgview).setVisibility(View.GONE);
        textView.setBackgroundColor(color);
    }
}
