// Stand-in for SmartRefreshLayout's RefreshLayout (the listeners' parameter type): written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares no methods, unlike SmartRefreshLayout's interface, which offers finishRefresh and
 * finishLoadMore, so a listener cannot end a refresh or a load through this parameter without a
 * cast.
 */
public interface RefreshLayout {
}
