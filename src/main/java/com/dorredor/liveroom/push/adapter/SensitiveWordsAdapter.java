/*
 * Lists blocked words: each row shows a SensitiveWordModel's blockWord and hands its delete icon
 * to the holder's child-click binding, so this adapter contains no tap handling of its own.
 */
package com.dorredor.liveroom.push.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.SensitiveWordModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

public class SensitiveWordsAdapter extends BaseRecyclerAdapter<SensitiveWordModel> {
    @Override
    public void onBindHolder(BaseViewHolder holder, SensitiveWordModel entity, int position) {
        // A null entry returns before the text or the delete icon is touched.
        if (entity == null) return;

        TextView contentTv = holder.obtainView(R.id.content_tv);
        ImageView imageView = holder.obtainView(R.id.delete_iv);

        contentTv.setText(entity.blockWord);

        holder.bindChildClick(imageView);
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_sensitive_word_layout;
    }
}
