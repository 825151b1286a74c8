package com.rensafen.bidder.widgets.picker.datetimepicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page a picker fragment, in list order. The fragments are kept, so DateTimePicker reads each
 * page's choice from the same instance it set up.
 */
public class DateTimePickerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public DateTimePickerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
