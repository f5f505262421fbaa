/*
 * Shows sub-category groups, each with a title and a nested two-column grid of its children. The
 * grid's adapter is created once per holder and rebound for each group. Picking a child clears the
 * outer and inner selections, marks its group selected and refreshes the whole list. Clicks on
 * ordinary children are passed out through OnClickItemChildListener along with the group's name
 * and code.
 */
package com.dorredor.liveroom.push.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.LiveChildCategoryModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

/**
 * @Description: 开播-子类目
 */
public class LiveChildCategroyListAdapter extends SelectableBaseAdapter<LiveChildCategoryModel> {

    /**
     * A child whose id equals this value is treated as the expand entry: clicking it rebinds the
     * group's children instead of notifying the listener.
     */
    private static final int MORE_ID = 10001;
    private OnClickItemChildListener onClickItemChildListener;
    private int categroyId;

    public void setOnClickItemChildListener(OnClickItemChildListener onClickItemChildListener) {
        this.onClickItemChildListener = onClickItemChildListener;
    }

    public void setCategroyId(int categroyId) {
        this.categroyId = categroyId;
    }

    public LiveChildCategroyListAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, LiveChildCategoryModel liveChildCategoryModel, int position) {
        // Groups with no children show an empty row, clearing what a recycled holder previously showed.
        if (liveChildCategoryModel == null || liveChildCategoryModel.children == null || liveChildCategoryModel.children.isEmpty()) {
            TextView staleNameTv = holder.obtainView(R.id.child_name_tv);
            RecyclerView staleRecyclerView = holder.obtainView(R.id.item_recyclerview);
            staleNameTv.setText("");
            staleRecyclerView.setAdapter(null);
            staleRecyclerView.setLayoutManager(null);
            return;
        }
        TextView childNameTv = holder.obtainView(R.id.child_name_tv);
        RecyclerView recyclerView = holder.obtainView(R.id.item_recyclerview);

        childNameTv.setText(liveChildCategoryModel.name);

        // A null layout manager means this holder has no grid yet, either because it is new or
        // because the empty branch above cleared it. The manager and the inner adapter are
        // therefore created together, later binds reuse them, and the cast below relies on that
        // pairing.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            recyclerView.setAdapter(new LiveChildNextCategoryAdapter(SelectableBaseAdapter.SINGLE_SELECT));
        }

        LiveChildNextCategoryAdapter nextAdapter = (LiveChildNextCategoryAdapter) recyclerView.getAdapter();
        nextAdapter.bindData(true, liveChildCategoryModel.children);

        // Groups not marked selected have their inner selection cleared, so a recycled grid
        // doesn't show a child checked in another group.
        if (!liveChildCategoryModel.isSelected) {
            nextAdapter.clearSelectedItems();
        }

        // The listener is replaced on every bind so that it captures this bind's model and inner
        // adapter; a recycled holder never reports clicks for the group it showed before.
        nextAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                LiveChildCategoryModel childItem = (LiveChildCategoryModel) adapter.getItem(position);
                // Clearing this outer adapter and then calling notifyDataSetChanged rebinds every
                // group, and any group whose isSelected is false gets its grid cleared by the
                // check above.
                clearSelectedItems();
                nextAdapter.clearSelectedItems();
                liveChildCategoryModel.isSelected = true;
                //选中整个分类
                notifyDataSetChanged();
                if (childItem.id == MORE_ID) {
                    //点击更多
                    nextAdapter.bindData(true, liveChildCategoryModel.children);
                } else {
                    if (onClickItemChildListener != null) {
                        // position here is the child's index inside the group's grid, not the
                        // group's index in this list.
                        onClickItemChildListener.onItemClick(adapter, holder, view, position, liveChildCategoryModel.name, liveChildCategoryModel.code);
                    }
                }
            }
        });
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_live_child_category_layout;
    }

    public interface OnClickItemChildListener {
        void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position, String parentName, String parentCode);
    }
}
