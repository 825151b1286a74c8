/*
 * Callback contract for a fragment to react to a back press; it returns a boolean to its caller.
 */
package com.rensafen.bidder.other.listener;

/**
 * 功能描述:Fragment回退监听
 */
public interface FragmentBackListener {
    boolean onBackPressed();
}
