/*
 * Keeps one adapter-owned list and lays out an optional header row, then either the data rows or a
 * single empty row, then an optional footer row. Header, footer and empty rows use reserved
 * negative view types; every other row gets its type from getViewType and its layout from
 * bindView. Clicks and binding convert adapter positions to data indexes by subtracting the header
 * count. The context used by the resource helpers is only set once the adapter is attached to a
 * RecyclerView or has created a holder, so those helpers must not be called before that.
 */
package com.veldelor.grab.recyclerview.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelor.grab.api.interfaces.IContextResourcesImp;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one data list: subclasses give the layout per view type (bindView) and bind
 * an item (onBindHolder). Positions handed to subclasses and listeners are indexes into the data,
 * not counting the optional header. Once data has been bound, an empty list shows the empty
 * layout if one was set.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> implements IContextResourcesImp {
    /**
     * Reserved view types; if getViewType returned one of these values, that row would be built as
     * a header, footer or empty row.
     */
    private static final int TYPE_HEADER = -10001;
    private static final int TYPE_FOOTER = -10002;
    private static final int TYPE_EMPTY = -10003;

    /**
     * Items are copied in by the constructor and bindData, so later edits to the caller's list do
     * not show here. getData hands out this live list, and changes made through it need a notify
     * call.
     */
    private final List<T> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Stays false until bindData or addItem runs, so the empty layout is not shown before the
     * first load; clearData leaves it set.
     */
    private boolean mDataBound;
    /**
     * 0 means no empty layout is set.
     */
    private int mEmptyLayout;
    private View mHeaderView;
    private View mFooterView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildLongClickListener mOnItemChildLongClickListener;

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * The layout to inflate for a view type.
     */
    public abstract int bindView(int viewType);

    /**
     * The item is null for positions past the data (subclasses that count extra rows).
     */
    public abstract void onBindHolder(BaseViewHolder holder, T t, int position);

    public int getViewType(int position) {
        return 0;
    }

    /**
     * Called once for each empty view made; it fills the RecyclerView. Subclasses set its icon
     * and text after calling super.
     */
    protected void setInfoOnEmptyView(View emptyView) {
        emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * refresh true replaces the data, false appends to it. A null list adds nothing.
     */
    public <E extends T> void bindData(boolean refresh, List<E> data) {
        if (refresh) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
        mDataBound = true;
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        mData.add(item);
        mDataBound = true;
        notifyDataSetChanged();
    }

    public void updateItem(T item) {
        // indexOf matches by equals, so only the first equal item is refreshed; an item not in the
        // list is ignored.
        int index = mData.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index + getHeaderCount());
        }
    }

    public void clearData() {
        // mDataBound is left unchanged, so clearing after a load shows the empty layout.
        mData.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Returns null instead of throwing for any index outside the data.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public int getIndex(T item) {
        return mData.indexOf(item);
    }

    public List<T> getData() {
        return mData;
    }

    public int getDataSize() {
        return mData.size();
    }

    public boolean isDataEmpty() {
        return mData.isEmpty();
    }

    public void showEmptyLayout(@LayoutRes int layoutId) {
        mEmptyLayout = layoutId;
        notifyDataSetChanged();
    }

    public void addHeader(@LayoutRes int layoutId, RecyclerView recyclerView) {
        // A single view instance is kept and reused for every header holder; calling again
        // replaces the previous view.
        mHeaderView = LayoutInflater.from(recyclerView.getContext()).inflate(layoutId, recyclerView, false);
        notifyDataSetChanged();
    }

    public void addFooter(@LayoutRes int layoutId, RecyclerView recyclerView) {
        mFooterView = LayoutInflater.from(recyclerView.getContext()).inflate(layoutId, recyclerView, false);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getContextColor(int colorRes) {
        // mContext is null until onAttachedToRecyclerView or onCreateViewHolder has run.
        return ContextCompat.getColor(mContext, colorRes);
    }

    @Override
    public Drawable getContextDrawable(int drawableRes) {
        return ContextCompat.getDrawable(mContext, drawableRes);
    }

    @Override
    public CharSequence getContextString(int stringRes) {
        return mContext.getString(stringRes);
    }

    public CharSequence getContextString(int stringRes, Object... args) {
        return mContext.getString(stringRes, args);
    }

    private int getHeaderCount() {
        return mHeaderView == null ? 0 : 1;
    }

    private boolean isShowEmpty() {
        // All three conditions are needed: with an empty layout set, data bound and 0 items, this
        // is true.
        return mEmptyLayout != 0 && mDataBound && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        // With a header, 3 items and a footer this gives 1 + 3 + 1 = 5; with a header, no items, a
        // bound empty layout and a footer it gives 1 + 1 + 1 = 3.
        return getHeaderCount() + (isShowEmpty() ? 1 : mData.size()) + (mFooterView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - getHeaderCount();
        if (index < 0) {
            return TYPE_HEADER;
        }
        if (isShowEmpty()) {
            // In the empty state the only rows after the header are the empty row at index 0 and
            // then the footer.
            return index == 0 ? TYPE_EMPTY : TYPE_FOOTER;
        }
        // The footer sits just past the last item: with 3 items it is at index 3, adapter position
        // 4 when a header exists.
        if (mFooterView != null && index == mData.size()) {
            return TYPE_FOOTER;
        }
        return getViewType(index);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == TYPE_HEADER) {
            // The same header view comes back for every new header holder, so it is first removed
            // from any parent it still has, because a view can have only one parent.
            view = detach(mHeaderView);
        } else if (viewType == TYPE_FOOTER) {
            view = detach(mFooterView);
        } else if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(mEmptyLayout, parent, false);
            setInfoOnEmptyView(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(bindView(viewType), parent, false);
        }
        return new BaseViewHolder(view, this);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER || viewType == TYPE_EMPTY) {
            // Reserved rows have nothing to bind.
            return;
        }
        int index = position - getHeaderCount();
        if (mOnItemClickListener != null) {
            // The position is read at click time rather than captured from this bind, so the index
            // stays right after inserts or removals. The listener is only attached if one was set
            // before this bind.
            holder.itemView.setOnClickListener(v -> {
                int current = getDataPosition(holder);
                if (current >= 0 && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(this, holder, v, current);
                }
            });
        }
        onBindHolder(holder, getItem(index), index);
    }

    private int getDataPosition(BaseViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // With a header, adapter position 3 maps to data index 2; the header row itself maps to
        // -1.
        return position == RecyclerView.NO_POSITION ? -1 : position - getHeaderCount();
    }

    void dispatchChildClick(BaseViewHolder holder, View view) {
        int position = getDataPosition(holder);
        // Clicks on rows with no data index, such as a holder no longer bound, are dropped.
        if (position >= 0 && mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(this, holder, view, position);
        }
    }

    boolean dispatchChildLongClick(BaseViewHolder holder, View view) {
        int position = getDataPosition(holder);
        // Returns false when there is no data index, no listener, or the listener declines, so the
        // long click is not consumed.
        return position >= 0 && mOnItemChildLongClickListener != null
                && mOnItemChildLongClickListener.onItemChildLongClick(this, holder, view, position);
    }
}
