/*
 * Receives the start page's hour and minute when confirm moves past that page.
 */
package com.rensafen.bidder.widgets.picker.datetimepicker.listener;

import com.rensafen.bidder.widgets.picker.datetimepicker.DateTimePicker;

public interface OnStartTimeSelectedListener {
  void onStartTimeSelected(DateTimePicker datePicker, int hour, int minute);
}
