/*
 * Adapts phone country codes to an indexable list that interleaves letter headers with entries.
 * The library asks for title holders for headers and content holders for entries. It then binds
 * each through the matching method, which casts the holder back to its own type.
 */
package com.dorredor.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.mine.model.PhoneHomeOwnership;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CountryListAdapter extends IndexableAdapter<PhoneHomeOwnership> {
    private LayoutInflater mInflater;

    public CountryListAdapter(Context context) {
        // The inflater is taken once from the constructor's context and reused for every holder.
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View view = mInflater.inflate(R.layout.adapter_item_country_index_layout, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.adapter_item_country_content_layout, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH indexVH = (IndexVH) holder;
        indexVH.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, PhoneHomeOwnership code) {
        ContentVH contentVH = (ContentVH) holder;
        contentVH.nameTv.setText(code.mCountryNameCN);
        // A plus sign is put before the code, so a code of 1 shows as +1.
        contentVH.codeTv.setText(String.format("+%s", code.mCountryCode));
    }

    /**
     * Each holder finds its text views once, so binding only sets text.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.index_name_tv);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView codeTv;

        public ContentVH(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.content_name_tv);
            codeTv = (TextView) itemView.findViewById(R.id.content_code_tv);
        }
    }
}
