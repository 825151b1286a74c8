package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout's RefreshState (the library can't be had here): None when idle,
 * Refreshing while a refresh runs, LoadReleased when a pull-up has been let go and Loading while
 * more is loaded.
 */
public enum RefreshState {
    None,
    Refreshing,
    LoadReleased,
    Loading
}
