/*
 * Receives the hour and minute from the last time page when the user confirms.
 */
package com.rensafen.bidder.widgets.picker.datetimepicker.listener;

import com.rensafen.bidder.widgets.picker.datetimepicker.DateTimePicker;

public interface OnEndTimeSelectedListener {
  void onEndTimeSelected(DateTimePicker datePicker, int hour, int minute);
}
