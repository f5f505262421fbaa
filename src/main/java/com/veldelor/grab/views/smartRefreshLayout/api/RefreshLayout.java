package com.veldelor.grab.views.smartRefreshLayout.api;

import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshListener;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;

/**
 * The pull-to-refresh / load-more container as its listeners and header see it.
 */
public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    boolean isEnableLoadMore();

    /**
     * Whether reaching the end of the content starts loading without a pull past the threshold.
     */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableNestedScroll(boolean enabled);

    /**
     * With no more data, load-more is not triggered until this is set back to false.
     */
    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
