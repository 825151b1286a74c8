/*
 * Shows a 24-hour TimePicker and keeps the chosen hour and minute in fields that outlive the view.
 * setInitialSelection can store a start time before the view exists. When the view is created, any
 * unset value is filled from the current time, the picker is set from the fields, and a listener
 * copies each change back, so getHour and getMinute give the user's choice.
 */
package com.rensafen.bidder.widgets.picker.datetimepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rensafen.bidder.R;

import java.util.Calendar;

/**
 * 时间选择页：a 24-hour time picker whose hour and minute follow the user's changes.
 */
public class TimePickerFragment extends Fragment {

    /**
     * -1 marks "not set"; the picker then starts at the current time.
     */
    private int hour = -1;
    private int minute = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_time_picker, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TimePicker timePicker = view.findViewById(R.id.time_picker);
        Calendar calendar = Calendar.getInstance();
        // Only -1 triggers the fill, so a time from setInitialSelection wins. Until the view is
        // created, getHour and getMinute return -1 if nothing was set.
        if (hour == -1) {
            hour = calendar.get(Calendar.HOUR_OF_DAY);
        }
        if (minute == -1) {
            minute = calendar.get(Calendar.MINUTE);
        }
        // 24-hour mode keeps the hour in 0-23, the same range as HOUR_OF_DAY.
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        timePicker.setOnTimeChangedListener((picker, hourOfDay, minuteOfHour) -> {
            hour = hourOfDay;
            minute = minuteOfHour;
        });
    }

    /**
     * 设置初始时间；read when the view is created.
     */
    public void setInitialSelection(int hour, int minute) {
        // Only stored: once the view exists, the picker does not move until the view is created
        // again.
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
