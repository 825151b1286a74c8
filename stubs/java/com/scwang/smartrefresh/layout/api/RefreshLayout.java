package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout (the library can't be had here): the refresh
 * layout as its listeners, headers and footers are handed it.
 */
public interface RefreshLayout {
}
