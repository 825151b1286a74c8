package com.rensafen.bidder.other.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * 功能描述:Fragment回退处理
 * <p>
 * Offers a back press to the activity's visible fragments that implement FragmentBackListener,
 * the most recently added first. Hidden fragments (those a later push covered) are skipped.
 */
public class FragmentBackHelper {

    /**
     * @return true when a fragment consumed the back press, so the activity must not handle it
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof FragmentBackListener && fragment.isVisible()
                    && ((FragmentBackListener) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
