/*
 * Generic callback receiving a selected item and its position; it is Serializable so
 * implementations can be serialized.
 */
package com.rensafen.bidder.other.listener;

import java.io.Serializable;

public interface OnItemSelectedListener<T> extends Serializable {
    void itemSelected(T item, int position);
}
