/*
 * Tests BaseRecyclerAdapter through a String subclass that inflates the platform's one-line list
 * item and binds nothing. bindData with true replaces the list and with false appends to it. An
 * empty layout set with showEmptyLayout counts as one full-height item only after an empty
 * refresh, and gives way to data once data is appended.
 */
package com.veldelor.grab.recyclerview.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs with the plain platform Application, so none of the app's own start-up code runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRecyclerAdapterTest {

    private final BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>() {
        @Override
        public int bindView(int viewType) {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void onBindHolder(BaseViewHolder holder, String item, int position) {
        }
    };

    @Test
    public void refreshReplacesTheListAndAppendAddsToIt() {
        adapter.bindData(true, Arrays.asList("a", "b"));
        adapter.bindData(false, Arrays.asList("c"));
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getData());
        assertEquals(3, adapter.getItemCount());

        adapter.bindData(true, Arrays.asList("d"));
        assertEquals(Collections.singletonList("d"), adapter.getData());
        assertEquals("d", adapter.getItem(0));
        // An index past the end gives null rather than an exception.
        assertNull(adapter.getItem(1));
    }

    @Test
    public void emptyLayoutFillsTheListOnlyOnceAnEmptyResultIsBound() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setAdapter(adapter);
        adapter.showEmptyLayout(android.R.layout.simple_list_item_1);
        // Setting the empty layout alone shows nothing: the count stays 0 until an empty result is
        // bound.
        assertEquals(0, adapter.getItemCount());

        adapter.bindData(true, Collections.<String>emptyList());
        assertEquals(1, adapter.getItemCount());
        // A parent is passed for inflation; the MATCH_PARENT height shows the empty view fills the
        // list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(recyclerView.getContext()),
                adapter.getItemViewType(0));
        assertEquals(RecyclerView.LayoutParams.MATCH_PARENT, holder.itemView.getLayoutParams().height);

        adapter.bindData(false, Arrays.asList("a"));
        assertEquals(1, adapter.getItemCount());
        // After "a" is appended, the only item is a data row, which the test expects to report
        // view type 0.
        assertEquals(0, adapter.getItemViewType(0));
    }
}
