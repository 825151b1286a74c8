/*
 * Declares an empty listener type with no methods to implement.
 */
package com.rensafen.bidder.widgets.picker.datetimepicker.listener;

public interface OnTimeSelectedListener {
}
