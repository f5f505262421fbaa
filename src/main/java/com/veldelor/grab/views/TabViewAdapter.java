package com.veldelor.grab.views;

import android.view.View;

/**
 * Supplies ScrollableTabView's tabs and shows which one is selected.
 */
public interface TabViewAdapter {
    int getCount();

    View getView(int position);

    void setTextSelectedStatus(View view, boolean selected);
}
