/*
 * Callback contract that a refresh layout invokes, passing itself, when the next page should load.
 */
package com.veldelor.grab.views.smartRefreshLayout.listener;

import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;

public interface OnLoadMoreListener {
    /**
     * 加载下一页触发
     * @param refreshLayout RefreshLayout
     */
    void onLoadMore(RefreshLayout refreshLayout);
}
