// Stand-in for RewardLayout (com.zhangyf.gift; library not served). A LinearLayout of gift rows.
// The item layout and the row limit come from the layout XML attributes gift_item_layout and
// max_gift (2 rows when not given). Child ViewGroups already in the layout serve as row slots;
// when none is free and fewer than max_gift rows show, a new slot is added. put(bean): a row whose
// bean the adapter's checkUnique matches is updated through onUpdate (a combo); otherwise the
// adapter's generateBean copy gets a new row through onInit and addAnim, and when no slot is left
// the row idle longest is kicked out first (onKickEnd). A row not updated for 3 s plays the
// adapter's outAnim, is removed and reported through onComboEnd. onPause holds the expiry,
// onResume starts it again, onDestroy drops every row.
package com.zhangyf.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RewardLayout extends LinearLayout {

    public interface GiftAdapter<T> {
        /** Fills a newly inflated row for the bean and returns the view to show. */
        View onInit(View convertView, T bean);

        /** Updates the row showing old with update (a combo) and returns the view to show. */
        View onUpdate(View convertView, T old, T update);

        /** Plays the entrance of a new row. */
        void addAnim(View animView);

        /** The animation a row leaves with, or null. */
        AnimationSet outAnim();

        /** Whether newItem belongs in the row showing obj. */
        boolean checkUnique(T obj, T newItem);

        /** The copy of the bean that a new row keeps. */
        T generateBean(T bean);

        /** A row was removed to make room for another. */
        void onKickEnd(T bean);

        /** A row expired and was removed. */
        void onComboEnd(T bean);
    }

    private static final long ROW_LIFETIME_MS = 3000;

    private final class Row implements Runnable {
        final ViewGroup slot;
        final boolean addedSlot;
        View view;
        Object bean;
        long lastUpdate;
        boolean leaving;

        Row(ViewGroup slot, boolean addedSlot) {
            this.slot = slot;
            this.addedSlot = addedSlot;
        }

        @Override
        public void run() {
            expire(this);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Row> rows = new ArrayList<>();
    private int itemLayout;
    private int maxGift = 2;
    private boolean paused;
    @SuppressWarnings("rawtypes")
    private GiftAdapter adapter;

    public RewardLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Read by name: the attributes' namespace differs between the XML source and its
        // compiled form.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("gift_item_layout".equals(attrs.getAttributeName(i))) {
                itemLayout = attrs.getAttributeResourceValue(i, 0);
            } else if ("max_gift".equals(attrs.getAttributeName(i))) {
                maxGift = attrs.getAttributeIntValue(i, maxGift);
            }
        }
    }

    public void setGiftAdapter(GiftAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T> void put(T bean) {
        if (adapter == null || bean == null) {
            return;
        }
        dropRowsWithoutSlot();
        for (Row row : rows) {
            if (!row.leaving && adapter.checkUnique(row.bean, bean)) {
                showView(row, adapter.onUpdate(row.view, row.bean, bean));
                schedule(row);
                return;
            }
        }
        if (itemLayout == 0) {
            throw new IllegalStateException("RewardLayout needs app:gift_item_layout in its layout XML");
        }
        Row row = takeFreeRow();
        Object copy = adapter.generateBean(bean);
        row.bean = copy != null ? copy : bean;
        View convertView = LayoutInflater.from(getContext()).inflate(itemLayout, row.slot, false);
        showView(row, adapter.onInit(convertView, row.bean));
        rows.add(row);
        adapter.addAnim(row.view);
        schedule(row);
    }

    private void showView(Row row, View view) {
        if (view == null || view == row.view) {
            return;
        }
        if (row.view != null) {
            row.slot.removeView(row.view);
        }
        row.view = view;
        if (view.getParent() == null) {
            row.slot.addView(view);
        }
    }

    /** A free slot already in the layout, a new one, or the slot of the row idle longest. */
    @SuppressWarnings("unchecked")
    private Row takeFreeRow() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewGroup && rowOf(child) == null) {
                return new Row((ViewGroup) child, false);
            }
        }
        if (rows.size() < maxGift || rows.isEmpty()) {
            FrameLayout slot = new FrameLayout(getContext());
            addView(slot, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Row(slot, true);
        }
        Row oldest = rows.get(0);
        for (Row row : rows) {
            if (row.lastUpdate < oldest.lastUpdate) {
                oldest = row;
            }
        }
        removeRow(oldest, true);
        adapter.onKickEnd(oldest.bean);
        return new Row(oldest.slot, oldest.addedSlot);
    }

    private Row rowOf(View slot) {
        for (Row row : rows) {
            if (row.slot == slot) {
                return row;
            }
        }
        return null;
    }

    /** Rows whose slot was taken out of the layout (removeAllViews) are forgotten. */
    private void dropRowsWithoutSlot() {
        for (int i = rows.size() - 1; i >= 0; i--) {
            Row row = rows.get(i);
            if (row.slot.getParent() != this) {
                handler.removeCallbacks(row);
                rows.remove(i);
            }
        }
    }

    private void schedule(Row row) {
        row.lastUpdate = System.currentTimeMillis();
        handler.removeCallbacks(row);
        if (!paused) {
            handler.postDelayed(row, ROW_LIFETIME_MS);
        }
    }

    @SuppressWarnings("unchecked")
    private void expire(final Row row) {
        if (paused || !rows.contains(row)) {
            return;
        }
        row.leaving = true;
        AnimationSet outAnimation = adapter.outAnim();
        Runnable removal = new Runnable() {
            @Override
            public void run() {
                if (rows.contains(row)) {
                    removeRow(row, false);
                    adapter.onComboEnd(row.bean);
                }
            }
        };
        if (outAnimation != null && row.view != null) {
            row.view.startAnimation(outAnimation);
            handler.postDelayed(removal, outAnimation.getDuration());
        } else {
            removal.run();
        }
    }

    private void removeRow(Row row, boolean keepSlot) {
        handler.removeCallbacks(row);
        rows.remove(row);
        if (row.view != null) {
            row.view.clearAnimation();
            row.slot.removeView(row.view);
        }
        if (!keepSlot && row.addedSlot && row.slot.getParent() == this) {
            removeView(row.slot);
        }
    }

    public void onPause() {
        paused = true;
        for (Row row : rows) {
            handler.removeCallbacks(row);
        }
    }

    public void onResume() {
        paused = false;
        dropRowsWithoutSlot();
        for (Row row : rows) {
            if (!row.leaving) {
                schedule(row);
            }
        }
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        for (Row row : new ArrayList<>(rows)) {
            removeRow(row, false);
        }
    }
}
