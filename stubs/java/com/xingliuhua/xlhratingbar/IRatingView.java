package com.xingliuhua.xlhratingbar;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for XLHRatingBar's IRatingView (the library can't be had here): makes the view of one
 * star and shows its state, 2 full, 1 half or 0 empty.
 */
public interface IRatingView {

    void setCurrentState(int state, int pos, int totalNum);

    ViewGroup getRatingView(Context context, int pos, int totalNum);
}
