// Stand-in for DropDownView's com.anthonyfdev.dropdownview.DropDownView (library not served here):
// a header view that is always shown and an expanded view below it, shown by expandDropDown()
// and hidden by collapseDropDown().
package com.anthonyfdev.dropdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class DropDownView extends LinearLayout {
    private final FrameLayout headerContainer;
    private final FrameLayout expandedContainer;
    private boolean expanded;

    public DropDownView(Context context) {
        this(context, null);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        headerContainer = new FrameLayout(context);
        addView(headerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        expandedContainer = new FrameLayout(context);
        expandedContainer.setVisibility(GONE);
        addView(expandedContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderView(View headerView) {
        replaceContent(headerContainer, headerView);
    }

    public void setExpandedView(View expandedView) {
        replaceContent(expandedContainer, expandedView);
    }

    private static void replaceContent(FrameLayout container, View view) {
        container.removeAllViews();
        if (view != null) {
            container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expandDropDown() {
        expanded = true;
        expandedContainer.setVisibility(VISIBLE);
    }

    public void collapseDropDown() {
        expanded = false;
        expandedContainer.setVisibility(GONE);
    }
}
