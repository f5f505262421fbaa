/*
 * A RecyclerView adapter that shows five tag cells, each as either an image or a text depending on
 * the type last passed to setTagsList. Every cell uses one layout whose ImageView and TextView are
 * toggled between VISIBLE and GONE. A tap on the visible child sends the listener a fresh TagsMode
 * with type 1 (image) or 2 (text), plus the cell position, and then records the click for
 * analytics.
 */
package com.dorredor.cameraedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.cameraedit.mode.TagsMode;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class TagsLabelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<TagsMode> mTagsList;
    /**
     * Starts at 1, so cells show the image until setTagsList passes another type.
     */
    private int mTagsType = 1;
    private OnItemClickListener mOnItemClickListener;
    /**
     * A single item layout serves every cell, so viewType is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tags_item_layout,parent,false);
        return new TagsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TagsViewHolder  viewHolder = (TagsViewHolder) holder;
        // Any type other than 1, such as 2 or 0, takes the text branch.
        if(mTagsType == 1){
            viewHolder.tags_imgview.setVisibility(View.VISIBLE);
            viewHolder.tags_text.setVisibility(View.GONE);

            viewHolder.tags_imgview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener != null){
                        // The TagsMode passed on carries only its type; the list held in mTagsList
                        // is not consulted for the clicked position.
                        TagsMode mTagsMode = new TagsMode();
                        mTagsMode.type = 1;
                        mOnItemClickListener.onItemClick(mTagsMode,position);
                    }
                    // Analytics tracking runs whether or not a listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }else{
            viewHolder.tags_imgview.setVisibility(View.GONE);
            viewHolder.tags_text.setVisibility(View.VISIBLE);

            viewHolder.tags_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener != null){
                        TagsMode mTagsMode = new TagsMode();
                        mTagsMode.type = 2;
                        mOnItemClickListener.onItemClick(mTagsMode,position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The count is five whatever list setTagsList received, so a list of three still yields
        // five cells and a list of ten yields five.
        return 5;
    }

    /**
     * notifyDataSetChanged rebinds every cell, so switching the type flips all five cells between
     * image and text at once.
     */
    public void setTagsList(List<TagsMode>list,int type){
        mTagsList = list;
        mTagsType = type;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(TagsMode tagsMode, int position);
    }

    class TagsViewHolder extends RecyclerView.ViewHolder{
        ImageView tags_imgview;
        TextView tags_text;

        public TagsViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in adapter_tags_item_layout, or these lookups return null and
            // onBindViewHolder fails when it sets visibility.
            tags_imgview = itemView.findViewById(R.id.tags_imgview);
            tags_text = itemView.findViewById(R.id.tags_text);
        }
    }
}
