/*
 * Single-method callback interface whose onSubscribe takes no arguments and returns nothing.
 */
package com.rensafen.bidder.base.view;

public interface OnSubscribeListener {
	void onSubscribe();
}
