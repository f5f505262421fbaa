package com.veldelor.grab.views.smartRefreshLayout.listener;

/**
 * Listener fed by app bar offset changes. Top means fully expanded; bottom means fully collapsed.
 */
public interface CoordinatorLayoutListener {
    /**
     * @param topVisible     内容视觉顶部
     * @param bottomVisible  底部
     */
    void onCoordinatorUpdate(boolean topVisible, boolean bottomVisible);
}
