package com.veldelor.grab.views.smartRefreshLayout.api;

/**
 * Handed to a header when it is set up, to reach the layout it belongs to.
 */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
