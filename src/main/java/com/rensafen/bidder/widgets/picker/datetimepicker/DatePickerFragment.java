/*
 * Hosts a DatePicker in a fragment and keeps the chosen year, zero-based month and day in fields.
 * The setters for the initial date, minimum and maximum only store values, with -1 marking each
 * one as unset, so they must be called before the view is created. onViewCreated then fills any
 * unset date part from today, recolours the spinner dividers and calls DatePicker.init with the
 * stored date. The change listener writes every user change back into the same fields, which the
 * getters return.
 */
package com.rensafen.bidder.widgets.picker.datetimepicker;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rensafen.bidder.R;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * 描    述：自定义时间选择器
 */
public class DatePickerFragment extends Fragment {
    private DatePicker mDatePicker;
    /**
     * Shared marker for unset values; the date parts and the millisecond limits all start at it.
     */
    private int initYearMonthDay = -1;
    private int year = initYearMonthDay;
    private int monthOfYear = initYearMonthDay;
    private int dayOfMonth = initYearMonthDay;
    /**
     * Divider colour applied to the day, month and year spinners in initView.
     */
    private int color = Color.rgb(202, 202, 202);
    private long minDate = initYearMonthDay;
    private long maxDate = initYearMonthDay;

    public DatePickerFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent; the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_date_picker, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDatePicker = view.findViewById(R.id.date_picker);

        initView();
        initEvent();
    }

    private void initView() {
        Calendar calendar = Calendar.getInstance();
        // Each part is checked on its own, so a preset year with an unset day keeps the year and
        // takes today's day.
        if (year == initYearMonthDay) {
            year = calendar.get(Calendar.YEAR);
        }
        if (monthOfYear == initYearMonthDay) {
            monthOfYear = calendar.get(Calendar.MONTH);
        }
        if (dayOfMonth == initYearMonthDay) {
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        }
        colorizeDatePicker(color);
    }

    private void initEvent() {
        // init runs first with the stored date, and its listener keeps the fields in step so the
        // getters report the current selection rather than the initial one.
        mDatePicker.init(year, monthOfYear, dayOfMonth, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                setDate(year, monthOfYear, dayOfMonth);
            }
        });
        if (minDate != initYearMonthDay) {
            mDatePicker.setMinDate(minDate);
        }
        if (maxDate != initYearMonthDay) {
            mDatePicker.setMaxDate(maxDate);
        }
    }

    // 设置默认的日期时间
    private void setDate(int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
    }

    // 设置选取默认的日期时间
    public void setInitializeDateSelection(Calendar calendar) {
        // A null calendar is ignored and the previous selection is kept; the month stays
        // zero-based as Calendar returns it.
        if (calendar != null) {
            int tmpMonth = calendar.get(Calendar.MONTH);
            int tmpYear = calendar.get(Calendar.YEAR);

            setDate(tmpYear, tmpMonth, calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    // 设置可用最小日期时间
    public void setMinDate(Calendar calendar) {
        // Works on a copy of the passed Calendar. If it is today, it is left as is. Otherwise its
        // month is moved back by one; a lenient Calendar rolls month -1 into December of the
        // previous year. Its millis become the minimum.
        if (calendar != null) {
            calendar = (Calendar) calendar.clone();
            Calendar nowCal = Calendar.getInstance();
            if (calendar.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR) &&
                    calendar.get(Calendar.MONTH) == nowCal.get(Calendar.MONTH) &&
                    calendar.get(Calendar.DAY_OF_MONTH) == nowCal.get(Calendar.DAY_OF_MONTH)) {
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                int tmpMonth = timeZoneMonth(calendar);
                calendar.set(Calendar.MONTH, tmpMonth);
            }

            minDate = calendar.getTimeInMillis();
        }
    }

    // 设置可用最大日期时间
    public void setMaxDate(Calendar calendar) {
        // Applies the same copy, today check and month shift as setMinDate, storing the result as
        // the maximum.
        if (calendar != null) {
            calendar = (Calendar) calendar.clone();
            Calendar nowCal = Calendar.getInstance();
            if (calendar.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR) &&
                    calendar.get(Calendar.MONTH) == nowCal.get(Calendar.MONTH) &&
                    calendar.get(Calendar.DAY_OF_MONTH) == nowCal.get(Calendar.DAY_OF_MONTH)) {
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                int tmpMonth = timeZoneMonth(calendar);
                calendar.set(Calendar.MONTH, tmpMonth);
            }
            maxDate = calendar.getTimeInMillis();
        }
    }

    /**
     * Returns the Calendar month minus one, so index 2 gives 1; the result is -1 for January.
     */
    private int timeZoneMonth(Calendar cal) {
        return cal.get(Calendar.MONTH) - 1;
    }

    /**
     * The getters return the last date given by init or the change listener; before onViewCreated
     * they may still be -1.
     */
    public int getYear() {
        return this.year;
    }

    public int getMonthOfYear() {
        return this.monthOfYear;
    }

    public int getDayOfMonth() {
        return this.dayOfMonth;
    }

    /**
     * 设置日历颜色
     */
    private void colorizeDatePicker(int color) {
        // Looks up the platform's internal day, month and year view ids by name, so it relies on
        // the DatePicker containing NumberPickers with those ids.
        Resources system = Resources.getSystem();
        int dayId = system.getIdentifier("day", "id", "android");
        int monthId = system.getIdentifier("month", "id", "android");
        int yearId = system.getIdentifier("year", "id", "android");
        NumberPicker dayPicker = mDatePicker.findViewById(dayId);
        NumberPicker monthPicker = mDatePicker.findViewById(monthId);
        NumberPicker yearPicker = mDatePicker.findViewById(yearId);
        setDividerColour(dayPicker, color);
        setDividerColour(monthPicker, color);
        setDividerColour(yearPicker, color);
    }

    private void setDividerColour(NumberPicker picker, int color) {
        int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                // Swaps the private selection divider drawable for a solid ColorDrawable and
                // invalidates the picker to redraw; if the field is absent or inaccessible, the
                // failure is only logged and the default divider stays.
                Field pf = picker.getClass().getDeclaredField("mSelectionDivider");
                pf.setAccessible(true);
                pf.set(picker, new ColorDrawable(color));
                picker.invalidate();
            } catch (NoSuchFieldException e) {
                Log.w("setNumberPickerTxtClr", e);
            } catch (IllegalAccessException e) {
                Log.w("setNumberPickerTxtClr", e);
            } catch (IllegalArgumentException e) {
                Log.w("setNumberPickerTxtClr", e);
            }
        }
    }
}
