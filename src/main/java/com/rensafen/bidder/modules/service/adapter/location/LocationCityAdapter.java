/*
 * Shows a city-picker list in a RecyclerView where row 0 is the current located city, row 1 is a
 * grid of recently switched cities, and every later row is a city name taken from cities at the
 * same position. getItemViewType maps each position to one of three view-type constants,
 * onCreateViewHolder inflates a layout for that type, and onBindViewHolder fills it, casting the
 * holder by position. Clicks leave through two listener interfaces. The same section listener is
 * handed to the nested recent-city grid adapter, which reports section 1, while list rows report
 * section 2. scrollToSection does nothing until setLayoutManager has been called.
 */
package com.rensafen.bidder.modules.service.adapter.location;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.home.CityModel;
import com.rensafen.bidder.other.common.location.Location;
import com.rensafen.bidder.other.extension.GridSpacingItemDecoration;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.List;

/**
 * 城市列表Adapter
 */

public class LocationCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Column count shared by the recent-city grid layout and its spacing decoration.
     */
    private final int SPAN_COUNT = 3;
    /**
     * View-type values returned by getItemViewType and matched in onCreateViewHolder; any other
     * type falls through to the plain city-list layout.
     */
    private final int CITY_POS_CUR = 1;
    private final int CITY_POS_REC = 2;
    private final int CITY_LIST = 3;

    /**
     * Backs the item count, so its first two entries sit under the header rows and are never shown
     * as list rows; getSection on each entry drives scrollToSection.
     */
    private List<CityModel> cities;
    private Location curPosCity; // 当前定位城市
    private List<CityModel> recPosCities; // 最近切换过城市
    private LinearLayoutManager mLayoutManager;
    /**
     * Captured from the parent in onCreateViewHolder and used to build the grid's
     * GridLayoutManager, so it is already set by the time row 1 is bound.
     */
    private Context context;
    /**
     * Read only by the delayed refresh in scrollToSection; row 0 is re-bound there only when this
     * is true.
     */
    private boolean stateChanged;

    private OnSectionItemClickListener mOnSectionItemClickListener;
    private OnLocationOptionClickListener onLocationOptionClickListener;

    public LocationCityAdapter(List<CityModel> cities, Location curPosCity, List<CityModel> recPosCities) {
        this.cities = cities;
        this.curPosCity = curPosCity;
        this.recPosCities = recPosCities;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view;
        context = viewGroup.getContext();
        if (position == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_loc_city_cur, viewGroup, false);
            return new CurPosCityViewHolder(view);
        } else if (position == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.item_loc_city_rec, viewGroup, false);
            return new RecPosCityViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_loc_city, viewGroup, false);
            return new CityListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // These casts rely on getItemViewType giving position 0 the current-city holder and
        // position 1 the recent-city holder.
        if (position == 0) {
            CurPosCityViewHolder curPosCityViewHolder = (CurPosCityViewHolder) viewHolder;
            // With a located city, the button offers to choose it; with none, the row shows the
            // failure text and the button switches to retry.
            if (this.curPosCity != null) {
                curPosCityViewHolder.tvPosCurCity.setText(curPosCity.getCity());
                curPosCityViewHolder.btnLocOption.setText(R.string.home_fgm_service_pos_choose);
            } else {
                curPosCityViewHolder.tvPosCurCity.setText("定位失败");
                curPosCityViewHolder.btnLocOption.setText(R.string.home_fgm_service_pos_retry);
            }
            curPosCityViewHolder.btnLocOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Before a retry the label changes to the in-progress text; the listener still
                    // receives null in that case, so it must handle a missing location.
                    if (curPosCity == null) {
                        curPosCityViewHolder.tvPosCurCity.setText("定位中...");
                    }
                    if (onLocationOptionClickListener != null) {
                        onLocationOptionClickListener.onClick(curPosCity);
                    }

                }
            });
        } else if (position == 1) {
            RecPosCityViewHolder recPosHolder = (RecPosCityViewHolder) viewHolder;
            // Hides both the title and the grid when there are no recent cities, so the header row
            // collapses.
            if (recPosCities == null || recPosCities.isEmpty()) {
                recPosHolder.tvPosRecCity.setVisibility(View.GONE);
                recPosHolder.gridView.setVisibility(View.GONE);
            } else {
                recPosHolder.tvPosRecCity.setVisibility(View.VISIBLE);
                recPosHolder.gridView.setVisibility(View.VISIBLE);

                // The grid's adapter, layout manager and spacing decoration are set up only on the
                // first bind of this holder; setting them on every bind would add another
                // decoration each time and widen the gaps.
                if (recPosHolder.gridView.getAdapter() == null) {
                    LocationCityRecentGridViewAdaper gridViewAdaper = new LocationCityRecentGridViewAdaper(recPosCities);
                    recPosHolder.gridView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
                    recPosHolder.gridView.addItemDecoration(new GridSpacingItemDecoration(SPAN_COUNT, (int) ResourcesUtils.getDimension(R.dimen.qb_px_15), 0, false));
                    recPosHolder.gridView.setAdapter(gridViewAdaper);
                    gridViewAdaper.setOnSectionItemClickListener(mOnSectionItemClickListener);
                }
            }
        } else {
            CityListViewHolder cityHolder = (CityListViewHolder) viewHolder;
            // The adapter position indexes cities directly, e.g. position 5 shows cities.get(5).
            cityHolder.tvCity.setText(cities.get(position).getName());
            cityHolder.clListItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnSectionItemClickListener != null) {
                        // Section 2 marks a click from the main list; the position and city are
                        // the ones captured when this row was bound.
                        mOnSectionItemClickListener.onClick(2, position, cities.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the two header rows, so cities must hold at least two entries for
        // both headers to appear.
        return this.cities.size();
    }


    /**
     * Only swaps the reference: no notify is sent, and a grid adapter that is already attached
     * keeps the list it was built with.
     */
    public void setRecPosCities(List<CityModel> recPosCities) {
        this.recPosCities = recPosCities;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /**
     * Finds the first city whose section starts with the same character as key and scrolls that
     * row to the top, e.g. key "B" with cities.get(7).getSection() starting with "B" scrolls to
     * position 7.
     */
    public void scrollToSection(String key) {
        if (cities == null || cities.isEmpty()) {
            return;
        }

        if (TextUtils.isEmpty(key)) {
            return;
        }

        for (int i = 0, size = cities.size(); i < size; i++) {
            // Each section must be non-empty, because substring(0, 1) throws on an empty string.
            if (TextUtils.equals(key.substring(0, 1), cities.get(i).getSection().substring(0, 1))) {
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);

                    // For a key starting with "定", the current-city row is re-bound one second
                    // later if stateChanged is set; the Handler posts to the looper of the calling
                    // thread.
                    if (TextUtils.equals(key.substring(0, 1), "定")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (stateChanged) {
                                    notifyItemChanged(0);
                                }
                            }
                        }, 1000);
                    }
                    // Stops at the first match; when mLayoutManager is null, the loop keeps going
                    // without scrolling.
                    break;
                }
            }
        }
    }

    public void setOnSectionItemClickListener(OnSectionItemClickListener listener) {
        mOnSectionItemClickListener = listener;
    }

    public void setOnLocationOptionClickListener(OnLocationOptionClickListener listener) {
        onLocationOptionClickListener = listener;
    }

    /**
     * Refreshes only row 0 and leaves the rest of the list untouched.
     */
    public void setCurPosCity(Location curPosCity) {
        this.curPosCity = curPosCity;
        notifyItemChanged(0);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on position alone, with no check on the list contents.
        if (position == 0) {
            return CITY_POS_CUR;
        } else if (position == 1) {
            return CITY_POS_REC;
        } else {
            return CITY_LIST;
        }
    }

    public static class CurPosCityViewHolder extends RecyclerView.ViewHolder {
        TextView tvPosCurCity;
        Button btnLocOption;

        public CurPosCityViewHolder(View itemView) {
            super(itemView);
            tvPosCurCity = itemView.findViewById(R.id.tv_pos_cur_city);
            btnLocOption = itemView.findViewById(R.id.btn_loc_option);
        }
    }

    public static class RecPosCityViewHolder extends RecyclerView.ViewHolder {
        TextView tvPosRecCity;
        RecyclerView gridView;

        public RecPosCityViewHolder(View itemView) {
            super(itemView);
            tvPosRecCity = itemView.findViewById(R.id.tv_pos_rec_city);
            gridView = itemView.findViewById(R.id.grid_view);
        }
    }

    public static class CityListViewHolder extends RecyclerView.ViewHolder {
        TextView tvCity;
        ConstraintLayout clListItem;

        public CityListViewHolder(View itemView) {
            super(itemView);
            clListItem = itemView.findViewById(R.id.cl_loc_city_list_item);
            tvCity = itemView.findViewById(R.id.tv_city);
        }
    }

    public interface OnSectionItemClickListener {
        void onClick(int section, int pos, CityModel city);
    }

    public interface OnLocationOptionClickListener {
        void onClick(Location city);
    }
}
