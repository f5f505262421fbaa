// Stand-in for IndexableRecyclerView's me.yokeyword.indexablerv.IndexableLayout (library not
// served here): a RecyclerView showing an IndexableAdapter's rows (a title row before each index
// group, then its items), an index bar of the group letters on the right that scrolls to the
// touched group, and an overlay showing that letter while the bar is touched.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's rows out in a RecyclerView, with a letter bar on the right that scrolls to
 * the touched group and a bubble naming that group. Unlike the library's IndexableLayout, no title
 * row stays pinned at the top while the list scrolls.
 */
public class IndexableLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final TextView overlay;
    private final RowsAdapter rowsAdapter = new RowsAdapter();
    private IndexableAdapter<IndexableEntity> adapter;
    private int compareMode;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT, Gravity.END));

        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        overlay.setVisibility(GONE);
        setOverlayStyle_MaterialDesign(0x99000000);
        addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 0 keeps the given order inside each index group; any other value orders a group by pinyin.
     */
    public void setCompareMode(int mode) {
        // The library's mode 2 keeps each group in the given order. Here every non-zero mode, 2
        // included, orders a group by its whole pinyin, as the library's mode 1 does.
        this.compareMode = mode;
    }

    int getCompareMode() {
        return compareMode;
    }

    @SuppressWarnings("unchecked")
    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = (IndexableAdapter<IndexableEntity>) adapter;
        this.adapter.attach(this);
        recyclerView.setAdapter(rowsAdapter);
        onDatasChanged();
    }

    /**
     * The touched letter is shown in a round bubble of this colour.
     */
    public void setOverlayStyle_MaterialDesign(int color) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(color);
        overlay.setBackground(bubble);
    }

    void onDatasChanged() {
        rowsAdapter.notifyDataSetChanged();
        List<String> titles = new ArrayList<>();
        if (adapter != null) {
            for (EntityWrapper<IndexableEntity> wrapper : adapter.getWrappers()) {
                if (wrapper.getItemType() == EntityWrapper.TYPE_TITLE) {
                    titles.add(wrapper.getIndexTitle());
                }
            }
        }
        indexBar.setTitles(titles);
    }

    private void scrollToGroup(String title) {
        List<EntityWrapper<IndexableEntity>> rows = adapter.getWrappers();
        for (int position = 0; position < rows.size(); position++) {
            EntityWrapper<IndexableEntity> row = rows.get(position);
            if (row.getItemType() == EntityWrapper.TYPE_TITLE && row.getIndexTitle().equals(title)) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
                } else {
                    recyclerView.scrollToPosition(position);
                }
                return;
            }
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : adapter.getWrappers().size();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getWrappers().get(position).getItemType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == EntityWrapper.TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getBindingAdapterPosition();
                    IndexableAdapter.OnItemContentClickListener<IndexableEntity> listener = adapter.getOnItemContentClickListener();
                    if (position == RecyclerView.NO_POSITION || listener == null) {
                        return;
                    }
                    EntityWrapper<IndexableEntity> row = adapter.getWrappers().get(position);
                    listener.onItemClick(v, row.getOriginalIndex(), position, row.getData());
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EntityWrapper<IndexableEntity> row = adapter.getWrappers().get(position);
            if (row.getItemType() == EntityWrapper.TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.getIndexTitle());
            } else {
                adapter.onBindContentViewHolder(holder, row.getData());
            }
        }
    }

    /**
     * The column of group letters; touching a letter scrolls to its group.
     */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> titles = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setColor(0xFF666666);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        }

        void setTitles(List<String> titles) {
            this.titles = titles;
            setVisibility(titles.isEmpty() ? GONE : VISIBLE);
            invalidate();
        }

        private float rowHeight() {
            return titles.isEmpty() ? 0 : (float) getHeight() / titles.size();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float rowHeight = rowHeight();
            Paint.FontMetrics metrics = paint.getFontMetrics();
            for (int index = 0; index < titles.size(); index++) {
                float centerY = rowHeight * index + rowHeight / 2;
                canvas.drawText(titles.get(index), getWidth() / 2f, centerY - (metrics.ascent + metrics.descent) / 2, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (titles.isEmpty()) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    int index = (int) (event.getY() / rowHeight());
                    String title = titles.get(Math.max(0, Math.min(titles.size() - 1, index)));
                    overlay.setText(title);
                    overlay.setVisibility(VISIBLE);
                    scrollToGroup(title);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    overlay.setVisibility(GONE);
                    return true;
                default:
                    return true;
            }
        }
    }
}
