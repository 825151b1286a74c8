/*
 * Called by the picker's confirm button in date mode with the chosen year, month and day.
 */
package com.rensafen.bidder.widgets.picker.datetimepicker.listener;

import com.rensafen.bidder.widgets.picker.datetimepicker.DateTimePicker;

public interface OnDateSelectedListener {
  void onDateSelected(DateTimePicker dateTimePicker, int year, int month, int dayOfMonth);
}
