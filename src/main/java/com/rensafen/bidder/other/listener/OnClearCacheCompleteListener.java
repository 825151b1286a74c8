/*
 * Callback reporting that a cache clear finished and whether it succeeded.
 */
package com.rensafen.bidder.other.listener;

public interface OnClearCacheCompleteListener {
    void onComplete(boolean clearSuccess);
}
