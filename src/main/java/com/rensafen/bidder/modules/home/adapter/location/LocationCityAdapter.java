/*
 * Backs a city-picker list with three row kinds. Adapter position 0 shows the current location
 * with a choose or retry button. Position 1 holds a nested three-column grid of recent cities, and
 * every later position shows one name from cities. getItemViewType picks the row kind from
 * position alone, and the casts in onCreateViewHolder and onBindViewHolder rely on that same
 * mapping. Recent and list clicks go to one shared OnSectionItemClickListener, and scrollToSection
 * jumps by section initial through the LinearLayoutManager supplied via setLayoutManager.
 */
package com.rensafen.bidder.modules.home.adapter.location;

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

public class LocationCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for both the grid's column count and its spacing decoration, so the two stay aligned.
     */
    private final int SPAN_COUNT = 3;
    // type
    private final int CITY_POS_CUR = 1;
    private final int CITY_POS_REC = 2;
    private final int CITY_LIST  = 3;
    // data
    private List<CityModel> cities;
    private List<CityModel> recPosCities;
    /**
     * Null means there is no location fix: row 0 then shows a failure message and the button's
     * text becomes retry.
     */
    private Location curPosCity;
    // param
    private Context context;
    /**
     * Stays null until setLayoutManager is called, and scrollToSection does nothing without it.
     */
    private LinearLayoutManager mLayoutManager;
    private boolean stateChanged;
    // listener
    private OnSectionItemClickListener mOnSectionItemClickListener;
    private OnLocationOptionClickListener onLocationOptionClickListener;

    /**
     * cities sizes the whole list, so its indices line up with adapter positions. Its entries at
     * indices 0 and 1 sit under the two header rows, and their names are never bound.
     */
    public LocationCityAdapter(List<CityModel> cities, Location curCity, List<CityModel> recPosCities) {
        this.cities = cities;
        curPosCity = curCity;
        this.recPosCities = recPosCities;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which needs a Context to build the grid's GridLayoutManager;
        // a holder is always created before it is bound.
        context = parent.getContext();
        if (viewType == CITY_POS_CUR) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_loc_city_cur, parent, false);
            return new CurPosCityViewHolder(view);
        } else if (viewType == CITY_POS_REC) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_loc_city_rec, parent, false);
            return new RecPosCityViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_loc_city, parent, false);
        return new CityListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (position == 0) {
            final CurPosCityViewHolder curPosCityViewHolder = (CurPosCityViewHolder) holder;
            if (curPosCity != null) {
                curPosCityViewHolder.tvPosCurCity.setText(curPosCity.getCity());
                curPosCityViewHolder.btnLocOption.setText(R.string.home_fgm_service_pos_choose);
            }else {
                curPosCityViewHolder.tvPosCurCity.setText("定位失败");
                curPosCityViewHolder.btnLocOption.setText(R.string.home_fgm_service_pos_retry);
            }
            curPosCityViewHolder.btnLocOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no fix the press means retry: the text switches to an in-progress
                    // message at once and the listener is still called, with null.
                    if (curPosCity == null) {
                        curPosCityViewHolder.tvPosCurCity.setText("定位中...");
                    }
                    if (onLocationOptionClickListener != null) {
                        onLocationOptionClickListener.onClick(curPosCity);
                    }
                }
            });
        }else if (position == 1) {
            RecPosCityViewHolder recPosCityViewHolder = (RecPosCityViewHolder) holder;
            // A null or empty recent list hides both the title and the grid.
            if (recPosCities == null || recPosCities.isEmpty()) {
                recPosCityViewHolder.tvPosRecCity.setVisibility(View.GONE);
                recPosCityViewHolder.gridView.setVisibility(View.GONE);
            }else {
                recPosCityViewHolder.tvPosRecCity.setVisibility(View.VISIBLE);
                recPosCityViewHolder.gridView.setVisibility(View.VISIBLE);
                // The layout manager, decoration and adapter are attached once per holder, so
                // rebinding the row does not stack item decorations. The grid adapter keeps the
                // list and listener it receives here.
                if (recPosCityViewHolder.gridView.getAdapter() == null) {
                    LocationCityRecentGridViewAdaper adaper = new LocationCityRecentGridViewAdaper(recPosCities);
                    recPosCityViewHolder.gridView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
                    recPosCityViewHolder.gridView.addItemDecoration(new GridSpacingItemDecoration(SPAN_COUNT, (int) ResourcesUtils.getDimension(R.dimen.qb_px_15),0, false));
                    recPosCityViewHolder.gridView.setAdapter(adaper);
                    adaper.setOnSectionItemClickListener(mOnSectionItemClickListener);
                }
            }
        }else {
            CityListViewHolder holder1 = (CityListViewHolder) holder;
            // position indexes cities directly; for example, row 5 shows cities.get(5).
            holder1.tvCity.setText(cities.get(position).getName());
            holder1.clListItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSectionItemClickListener != null) {
                        // Type 2 marks the full list. The reported position is the adapter
                        // position, which is also the index into cities.
                        mOnSectionItemClickListener.onClick(2, position, cities.get(position));
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // The two header rows are counted inside cities' own size, so no offset is added. An empty
        // cities list shows nothing, headers included.
        return cities.size();
    }

    public void setRecPosCities(List<CityModel> recPosCities) {
        this.recPosCities = recPosCities;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /**
     * Puts the first city whose section shares section's first character at the top. Example: for
     * section "B" with the first B city at index 7, scrollToPositionWithOffset(7, 0) runs and the
     * method returns.
     */
    public void scrollToSection(String section) {
        if (cities == null || cities.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(section)) {
            return;
        }

        int size = cities.size();
        for (int i = 0; i < size; i++) {
            if ( TextUtils.equals(section.substring(0, 1), cities.get(i).getSection().substring(0, 1)) ) {
                // Without a layout manager a match does nothing, and the loop keeps scanning to
                // the end.
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    // Jumping to the location header's section also schedules a rebind of row 0
                    // after 1000 ms, which runs only if stateChanged is true at that moment.
                    if (TextUtils.equals(section.substring(0, 1), "定")) {
                        // new Handler() binds to the calling thread's Looper, so this method must
                        // run on a thread that has one, normally the main thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (stateChanged) {
                                    notifyItemChanged(0);
                                }
                            }
                        },1000);
                    }
                    return;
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
     * Replaces the location and rebinds only row 0; passing null shows the failure state.
     */
    public void setCurPosCity(Location city) {
        curPosCity = city;
        notifyItemChanged(0);
    }

    public interface OnSectionItemClickListener {
        //type, 1推荐, 2全部
        public void onClick(int type, int position, CityModel model);
    }

    public interface OnLocationOptionClickListener {
        public void onClick(Location city);
    }

    public static class CityListViewHolder extends RecyclerView.ViewHolder{

        private ConstraintLayout clListItem;
        private TextView tvCity;

        public CityListViewHolder(@NonNull View itemView) {
            super(itemView);
            clListItem = (ConstraintLayout) itemView.findViewById(R.id.cl_loc_city_list_item);
            tvCity = (TextView) itemView.findViewById(R.id.tv_city);
        }
    }

    public static class CurPosCityViewHolder extends RecyclerView.ViewHolder{

        private TextView tvPosCurCity;
        private Button btnLocOption;

        public CurPosCityViewHolder(@NonNull View itemView) {
            super(itemView);

            tvPosCurCity = (TextView) itemView.findViewById(R.id.tv_pos_cur_city);
            btnLocOption = (Button) itemView.findViewById(R.id.btn_loc_option);
        }
    }

    public static class RecPosCityViewHolder extends RecyclerView.ViewHolder{

        private TextView tvPosRecCity;
        private RecyclerView gridView;

        public RecPosCityViewHolder(@NonNull View itemView) {
            super(itemView);

            tvPosRecCity = (TextView) itemView.findViewById(R.id.tv_pos_rec_city);
            gridView = (RecyclerView) itemView.findViewById(R.id.grid_view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return CITY_POS_CUR;
        }else if(position == 1) {
            return CITY_POS_REC;
        }
        return CITY_LIST;
    }
}
