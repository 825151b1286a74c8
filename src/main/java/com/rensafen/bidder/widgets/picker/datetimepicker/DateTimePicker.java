/*
 * Shows a bottom-anchored dialog with a toolbar (cancel, title, confirm) above a pager of date or
 * time picker pages that cannot be swiped. Callers set the mode, page count, initial values,
 * titles and listeners before the dialog is shown. onViewCreated then builds the page fragments
 * from mode and page count and pushes the stored values into them. In time mode, confirm first
 * moves from the start page to the end page, reporting the start time, and on the last page
 * reports the end time and dismisses. In date mode, confirm reports the date and dismisses.
 */
package com.rensafen.bidder.widgets.picker.datetimepicker;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.utils.DensityUtils;
import com.rensafen.bidder.widgets.picker.datetimepicker.listener.OnDateSelectedListener;
import com.rensafen.bidder.widgets.picker.datetimepicker.listener.OnEndTimeSelectedListener;
import com.rensafen.bidder.widgets.picker.datetimepicker.listener.OnStartTimeSelectedListener;
import com.rensafen.bidder.widgets.picker.datetimepicker.viewpager.DateTimeViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 带选项卡时间日期选择器
 */
public class DateTimePicker extends DialogFragment {

  /**
   * Decides which fragment type addFragments builds: DATE builds date pages and TIME builds time
   * pages.
   */
  public enum Mode {DATE, TIME, DATETIME}

  private RelativeLayout mBottomSheetToolbar;

  /**
   * Read only when the view is created, so setMode has to run before the dialog is shown.
   */
  private Mode mMode = Mode.DATE;
  private DateTimePickerAdapter mPagerAdapter;

  // 页面数
  private int mPages = 1;

  // 开始时间标题
  private String startTimeTitle;

  // 结束时间标题
  private String endTimeTitle;

  // 日期选择标题
  private String datePickerTitle;

  // 默认开始小时
  private int startHour;

  // 默认开始分钟
  private int startMinute;

  // 默认结束小时
  private int endHour;

  // 默认结束分钟
  private int endMinute;

  /**
   * Held by reference and, like minDate and maxDate, handed only to the first date page; it stays
   * null unless its setter is called.
   */
  private Calendar initDate;

  private Calendar minDate;

  private Calendar maxDate;

  private View mView;
  private Context mContext;
  private DateTimeViewPager mViewPager;
  private List<Fragment> mFragments;

  /**
   * The reference passed as the first argument to every selection listener.
   */
  private DateTimePicker mDateTimePicker;
  private OnStartTimeSelectedListener startTimeSelectedListener;
  private OnEndTimeSelectedListener endTimeSelectedListener;
  private OnDateSelectedListener dateSelectedListener;
  private AppCompatButton mToolbarBtnCancel;
  private AppCompatButton mToolbarBtnConfirm;
  private AppCompatTextView mToolbarTvTitle;
  /**
   * Holds the page index last reported by onPageScrolled; it is -1 until the pager first reports a
   * scroll, so a time-mode confirm before that matches neither branch.
   */
  private int currentPage = -1;
  /**
   * Passed through DensityUtils.toDp in onStart to get the window height; the width always matches
   * the parent.
   */
  private int mDialogHeight = 260;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.mContext = context;
    this.mDateTimePicker = this;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style is applied here because setStyle only affects a dialog created after the call.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.AddressPickerDialog);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start, so the size and the cleared background are applied again whenever the
    // dialog is shown.
    getDialog()
        .getWindow()
        .setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.toDp(mDialogHeight));
    getDialog().getWindow().setBackgroundDrawable(null);
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The title feature has to be requested before content is added, which happens after
    // onCreateView returns.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    Window window = getDialog().getWindow();
    if (window != null) {
      WindowManager.LayoutParams params = window.getAttributes();
      // 设置显示宽度及位置
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      // Full width plus bottom gravity makes the dialog sit as a sheet along the bottom edge.
      params.gravity = Gravity.BOTTOM;
      window.setAttributes(params);
      window.setWindowAnimations(R.style.AddressPickerWindowAnim);
    }
    // Back presses and outside taps no longer close it, so only the cancel and confirm buttons
    // dismiss it.
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
    return mView = View.inflate(getContext(), R.layout.picker_date, null);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mViewPager = view.findViewById(R.id.vp_date_picker);
    mBottomSheetToolbar = view.findViewById(R.id.rl_dialog_bottom_sheet_toolbar);
    // The buttons and title are looked up inside the toolbar layout rather than the whole view.
    mToolbarBtnCancel = mBottomSheetToolbar.findViewById(R.id.btn_cancel);
    mToolbarBtnConfirm = mBottomSheetToolbar.findViewById(R.id.btn_confirm);
    mToolbarTvTitle = mBottomSheetToolbar.findViewById(R.id.tv_title);

    // Runs only after every view field above is bound, because the adapter and click listeners use
    // them.
    initEventAndData();
  }

  private void initEventAndData() {
    // mFragments is filled here from mMode and mPages, so later changes to either do not change
    // the pages.
    mPagerAdapter = new DateTimePickerAdapter(getChildFragmentManager(), addFragments());

    mViewPager.setAdapter(mPagerAdapter);
    // 关闭ViewPager滑动
    mViewPager.setCanScroll(false);

    addEvent();
    // Must run after addFragments has filled mFragments, which the adapter construction above
    // ensures.
    initData();
  }

  private void addEvent() {
    // View.setNestedScrollingEnabled exists only from API 21, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      mViewPager.setNestedScrollingEnabled(false);
    }

    // In time mode, confirm on page 0 advances to page 1 and reports that page's hour and minute
    // as the start time; confirm on the last page reports its values as the end time and then
    // dismisses.
    mToolbarBtnConfirm.setOnClickListener(v -> {
      if (mMode == Mode.TIME) {
        if (mFragments.size() > 0) {
          if (currentPage == 0) {
            mViewPager.setCurrentItem(currentPage + 1, true);
            if (startTimeSelectedListener != null) {
              TimePickerFragment timePickerFragment =
                  (TimePickerFragment) mFragments.get(currentPage);
              int hour = timePickerFragment.getHour();
              int minute = timePickerFragment.getMinute();
              startTimeSelectedListener.onStartTimeSelected(mDateTimePicker, hour, minute);
            }
          }
          if (currentPage == mFragments.size() - 1) {
            if (endTimeSelectedListener != null) {
              TimePickerFragment timePickerFragment =
                  (TimePickerFragment) mFragments.get(currentPage);
              int hour = timePickerFragment.getHour();
              int minute = timePickerFragment.getMinute();
              endTimeSelectedListener.onEndTimeSelected(mDateTimePicker, hour, minute);
            }
            dismiss();
          }
        }
      } else if (mMode == Mode.DATE) {
        // The date is reported only when there is at most one page, and it is read from the last
        // fragment; the dialog closes either way.
        if (mFragments.size() <= 1 && dateSelectedListener != null) {
          DatePickerFragment datePickerFragment =
              (DatePickerFragment) mFragments.get(mFragments.size() - 1);
          int year = datePickerFragment.getYear();
          int month = datePickerFragment.getMonthOfYear();
          int day = datePickerFragment.getDayOfMonth();
          dateSelectedListener.onDateSelected(mDateTimePicker, year, month, day);
        }
        dismiss();
      }
    });

    // Cancel dismisses without calling any listener.
    mToolbarBtnCancel.setOnClickListener(v -> dismiss());

    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
        // currentPage is kept here on every scroll step; onPageSelected below is left empty.
        currentPage = position;
        // Page 0 shows the start-time title or the date title. A null or empty title leaves the
        // current text in place, and with several pages the confirm button reads as next.
        if (position == 0) {
          if (mMode == Mode.TIME) {
            if (!TextUtils.isEmpty(startTimeTitle)) {
              mToolbarTvTitle.setText(startTimeTitle);
            }
          } else if (mMode == Mode.DATE) {
            if (!TextUtils.isEmpty(datePickerTitle)) {
              mToolbarTvTitle.setText(datePickerTitle);
            }
          }
          if (mFragments.size() > 1) {
            mToolbarBtnConfirm.setText(R.string.button_next_text);
          }
        } else if (position == 1) {
          if (mMode == Mode.TIME) {
            if (!TextUtils.isEmpty(endTimeTitle)) {
              mToolbarTvTitle.setText(endTimeTitle);
            }
          }
          if (mFragments.size() > 1) {
            mToolbarBtnConfirm.setText(R.string.button_confirm_text);
          }
        }
      }

      @Override public void onPageSelected(int position) {

      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
  }

  private void initData() {
    initDateTime();
  }

  /**
   * Takes effect only if called before the dialog's view is created.
   */
  public void setMode(Mode mode) {
    this.mMode = mode;
  }

  /**
   * In time mode, page 0 holds the start time and every later page holds the end time; for
   * example, 2 pages give one start page and one end page.
   */
  public void setPages(int mPages) {
    this.mPages = mPages;
  }

  /**
   * Creates mPages new fragments of the mode's type and keeps the same list in mFragments for the
   * confirm and scroll handlers.
   */
  private List<Fragment> addFragments() {
    mFragments = new ArrayList<>();
    if (mMode == Mode.DATE) {
      for (int i = 0; i < mPages; i++) {
        mFragments.add(new DatePickerFragment());
      }
    } else if (mMode == Mode.TIME) {
      for (int i = 0; i < mPages; i++) {
        mFragments.add(new TimePickerFragment());
      }
    }
    return mFragments;
  }

  private void initDateTime() {
    // Time pages: index 0 gets startHour and startMinute, and every other index gets endHour and
    // endMinute.
    if (mMode == Mode.TIME) {
      if (mFragments != null && !mFragments.isEmpty()) {
        // The instanceof test on the first page guards the casts in the loop.
        if (mFragments.get(0) instanceof TimePickerFragment) {
          for (int i = 0; i < mFragments.size(); i++) {
            TimePickerFragment fragment = (TimePickerFragment) mFragments.get(i);
            if (i == 0) {
              fragment.setInitialSelection(startHour, startMinute);
            } else {
              fragment.setInitialSelection(endHour, endMinute);
            }
          }
        }
      }
    } else if (mMode == Mode.DATE) {
      // Only the first date page receives the initial date and the min and max bounds; later pages
      // get none of them.
      if (mFragments != null && !mFragments.isEmpty()) {
        if (mFragments.get(0) instanceof DatePickerFragment) {
          for (int i = 0; i < mFragments.size(); i++) {
            DatePickerFragment fragment = (DatePickerFragment) mFragments.get(i);
            if (i == 0) {
              fragment.setInitializeDateSelection(initDate);
              fragment.setMinDate(minDate);
              fragment.setMaxDate(maxDate);
            }
          }
        }
      }
    }
  }

  /**
   * 设置初始时间
   */
  public void setInitialTimeSelection(int startHour, int startMinute) {
    // Sets only the start time; the end time keeps whatever setEndTimeSelection stored, or 0 and 0
    // if it was never called.
    setStartTimeSelection(startHour, startMinute);
  }

  /**
   * 设置初始开始时间
   */
  public void setStartTimeSelection(int startHour, int startMinute) {
    // Stored only; the values reach the fragment when the view is created, so calls after that do
    // not change a shown page.
    this.startHour = startHour;
    this.startMinute = startMinute;
  }

  /**
   * 设置初始结束时间
   */
  public void setEndTimeSelection(int endHour, int endMinute) {
    this.endHour = endHour;
    this.endMinute = endMinute;
  }

  /**
   * 设置开始时间标题
   */
  public void setStartTimeTitle(String startTimeTitle) {
    // Read on each page scroll, so a title set later appears after the next scroll.
    this.startTimeTitle = startTimeTitle;
  }

  /**
   * 设置结束时间标题
   */
  public void setEndTimeTitle(String endTimeTitle) {
    this.endTimeTitle = endTimeTitle;
  }

  /**
   * 设置日期标题
   */
  public void setDatePickerTitle(String datePickerTitle) {
    this.datePickerTitle = datePickerTitle;
  }

  /**
   * 设置可选最小日期
   */
  public void setMinDate(Calendar minCalendar) {
    // The Calendar reference itself is kept and later handed to the first date page.
    minDate = minCalendar;
  }

  /**
   * 设置可选最大日期
   */
  public void setMaxDate(Calendar maxCalendar) {
    maxDate = maxCalendar;
  }

  /**
   * 设置初始日期
   */
  public void setInitialDateSelection(Calendar initDate) {
    this.initDate = initDate;
  }

  /**
   * 开始时间选择监听
   */
  public void addOnStartTimeSelectedListener(
      OnStartTimeSelectedListener startTimeSelectedListener) {
    // Replaces any earlier listener, since only one is held.
    this.startTimeSelectedListener = startTimeSelectedListener;
  }

  /**
   * 结束时间选择监听
   */
  public void addOnEndTimeSelectedListener(
      OnEndTimeSelectedListener endTimeSelectedListener) {
    this.endTimeSelectedListener = endTimeSelectedListener;
  }

  /**
   * 日期选择监听
   */
  public void addOnDateSelectedListener(
      OnDateSelectedListener dateSelectedListener) {
    this.dateSelectedListener = dateSelectedListener;
  }
}
