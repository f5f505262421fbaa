/*
 * Combines refresh and load-more callbacks so one object can handle both.
 */
package com.veldelor.grab.views.smartRefreshLayout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener,OnLoadMoreListener {
}
