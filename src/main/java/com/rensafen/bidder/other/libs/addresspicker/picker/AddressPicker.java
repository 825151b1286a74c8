/*
 * Shows a province, city and district list in a half-screen bottom dialog built on a ViewPager.
 * The picked index of each level in mSelected is the state that names(), the page count, the tab
 * titles and the list highlights all derive from. Each change goes through choose(), initAddress()
 * or setData() and then rebuilds the pages. Data may arrive before or after initAddress, whose
 * names are kept until then.
 */
package com.rensafen.bidder.other.libs.addresspicker.picker;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.rensafen.bidder.R;
import com.rensafen.bidder.databinding.PickerAddressBinding;
import com.rensafen.bidder.databinding.PickerAddressItemBinding;
import com.rensafen.bidder.databinding.PickerAddressViewpagerItemBinding;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict.City;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict.District;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择器：a bottom dialog with one page a level. Picking a province opens its cities, picking
 * a city opens its districts; the pick that reaches a level with nothing below it reports the
 * address and closes the dialog.
 */
public class AddressPicker extends Dialog {

    public interface OnAddressChooseListener {
        /**
         * @param city     "" when the province has no cities
         * @param district "" when the city has no districts
         * @param postCode always null: the data carries no post codes
         */
        void onAddressChoose(String province, String city, String district, String postCode);
    }

    /**
     * Level numbers double as indexes into mSelected and mInitNames and as page positions in the
     * pager.
     */
    private static final int PROVINCE = 0;
    private static final int CITY = 1;
    private static final int DISTRICT = 2;

    private final PickerAddressBinding mBinding;
    private final AddressPagerAdapter mPagerAdapter = new AddressPagerAdapter();
    private OnAddressChooseListener mListener;
    private List<Province> mProvinces;
    /**
     * The picked index at each level, -1 for none.
     */
    private final int[] mSelected = {-1, -1, -1};
    /**
     * Names given to initAddress, kept until data arrives to match them against.
     */
    private String[] mInitNames;

    public AddressPicker(Activity activity) {
        super(activity, R.style.AddressPickerDialog);
        mBinding = PickerAddressBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBinding.getRoot());
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.vpAddress.setAdapter(mPagerAdapter);
        mBinding.stCity.setViewPager(mBinding.vpAddress);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Half the screen height in pixels whatever the list length, e.g. 2340 gives 1170.
            params.height = activity.getResources().getDisplayMetrics().heightPixels / 2;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.AddressPickerWindowAnim);
        }
    }

    /**
     * Overridden without calling super, so the title goes to the picker's own text view rather
     * than to the dialog window's title.
     */
    @Override
    public void setTitle(CharSequence title) {
        mBinding.tvPickerTitle.setText(title);
    }

    public void setOnAddressChooseListener(OnAddressChooseListener listener) {
        mListener = listener;
    }

    public void setData(List<Province> provinces) {
        mProvinces = provinces;
        // Names from an earlier initAddress are matched against the new data now; without them the
        // picks already in mSelected are kept and only the pages are rebuilt.
        if (mInitNames != null) {
            initAddress(mInitNames[PROVINCE], mInitNames[CITY], mInitNames[DISTRICT]);
        } else {
            refresh();
        }
    }

    /**
     * Marks the given names as picked and opens the deepest page they reach. Names not found (or
     * null) leave their level and those below it unpicked.
     */
    public void initAddress(String province, String city, String district) {
        mInitNames = new String[]{province, city, district};
        // All picks are cleared first so a level the new names don't reach can't keep a stale
        // index.
        mSelected[PROVINCE] = mSelected[CITY] = mSelected[DISTRICT] = -1;
        if (mProvinces != null) {
            // Levels go top-down because names(level) lists the children of the pick just made
            // above it; the loop stops at the first miss, so an unknown city leaves city and
            // district at -1.
            for (int level = PROVINCE; level <= DISTRICT; level++) {
                int index = names(level).indexOf(mInitNames[level]);
                if (index < 0) {
                    break;
                }
                mSelected[level] = index;
            }
        }
        refresh();
    }

    private void refresh() {
        mPagerAdapter.notifyDataSetChanged();
        // The count is refreshed before the jump, so the pager lands on the deepest level that has
        // names, e.g. the city page right after a province is picked.
        mBinding.vpAddress.setCurrentItem(mPagerAdapter.getCount() - 1);
    }

    /**
     * The names listed at a level under the picks above it; empty when there is nothing to list.
     */
    private List<String> names(int level) {
        List<String> names = new ArrayList<>();
        if (mProvinces == null) {
            return names;
        }
        if (level == PROVINCE) {
            for (Province province : mProvinces) {
                names.add(province.name);
            }
            return names;
        }
        // A level below an unpicked one, or under an entry whose child list is null, yields an
        // empty list; getCount and choose read that emptiness as the end of the chain.
        if (mSelected[PROVINCE] < 0 || mProvinces.get(mSelected[PROVINCE]).cities == null) {
            return names;
        }
        List<City> cities = mProvinces.get(mSelected[PROVINCE]).cities;
        if (level == CITY) {
            for (City city : cities) {
                names.add(city.name);
            }
            return names;
        }
        if (mSelected[CITY] < 0 || cities.get(mSelected[CITY]).districts == null) {
            return names;
        }
        for (District district : cities.get(mSelected[CITY]).districts) {
            names.add(district.name);
        }
        return names;
    }

    private void choose(int level, int position) {
        mSelected[level] = position;
        // Picks below the changed level are cleared, since their indexes pointed into the old
        // parent's lists.
        for (int below = level + 1; below <= DISTRICT; below++) {
            mSelected[below] = -1;
        }
        // Once the user picks, pending initial names are dropped so a later setData doesn't
        // override the choice.
        mInitNames = null;
        // If the next level has names, it is opened and the dialog waits; otherwise this pick ends
        // the chain, e.g. a province whose cities list is null reports with city and district as
        // "".
        if (level < DISTRICT && !names(level + 1).isEmpty()) {
            refresh();
            return;
        }
        // Pages are rebuilt without moving, so the tapped row shows as picked while the dialog
        // closes.
        mPagerAdapter.notifyDataSetChanged();
        if (mListener != null) {
            mListener.onAddressChoose(pickedName(PROVINCE), pickedName(CITY), pickedName(DISTRICT), null);
        }
        dismiss();
    }

    private String pickedName(int level) {
        return mSelected[level] < 0 ? "" : names(level).get(mSelected[level]);
    }

    /**
     * One page for each level that has names to pick from; a page's title is its pick.
     */
    private class AddressPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int count = 0;
            // Counts consecutive non-empty levels from the top: nothing picked gives 1, a province
            // with cities picked gives 2, and a city with districts gives 3.
            while (count <= DISTRICT && !names(count).isEmpty()) {
                count++;
            }
            // At least one page, so the pager is never empty before data arrives; that page then
            // shows the hint title.
            return Math.max(count, 1);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A level with no pick yet shows the hint text as its tab title.
            String picked = pickedName(position);
            return TextUtils.isEmpty(picked) ? getContext().getString(R.string.address_picker_tab_hint) : picked;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PickerAddressViewpagerItemBinding page = PickerAddressViewpagerItemBinding.inflate(
                    LayoutInflater.from(container.getContext()), container, false);
            page.rvAddress.setLayoutManager(new LinearLayoutManager(container.getContext()));
            // Each page gets a fresh adapter bound to its level, which snapshots that level's
            // names when created.
            page.rvAddress.setAdapter(new AddressAdapter(position));
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt on every change, since the lists below a new pick all change.
            return POSITION_NONE;
        }
    }

    private class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

        private final int mLevel;
        private final List<String> mNames;

        AddressAdapter(int level) {
            mLevel = level;
            // The snapshot stays current because every change rebuilds all pages through
            // getItemPosition.
            mNames = names(level);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(PickerAddressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The highlight follows mSelected as it was when the page was built.
            boolean picked = position == mSelected[mLevel];
            holder.binding.tvAddress.setText(mNames.get(position));
            holder.binding.tvAddress.setTextColor(ContextCompat.getColor(getContext(),
                    picked ? R.color.colorMainBlue : R.color.colorTextBlack));
            holder.binding.ivChoose.setVisibility(picked ? View.VISIBLE : View.INVISIBLE);
            // The position is read at click time rather than captured at bind time.
            holder.itemView.setOnClickListener(v -> choose(mLevel, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mNames.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final PickerAddressItemBinding binding;

            ViewHolder(PickerAddressItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
