/*
 * Displays recently switched cities as a grid of names inside row 1 of LocationCityAdapter, one
 * cell per list entry. Clicks go to the section listener that the parent adapter passes in through
 * setOnSectionItemClickListener, tagged with section 1 so the receiver can tell them apart from
 * main-list clicks, which use section 2.
 */
package com.rensafen.bidder.modules.service.adapter.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.home.CityModel;

import java.util.List;

/**
 * 最近切换城市的Adapter
 */

public class LocationCityRecentGridViewAdaper extends RecyclerView.Adapter<LocationCityRecentGridViewAdaper.ViewHolder> {
    /**
     * Held by reference, so changes to the caller's list show only after this adapter is notified.
     */
    private List<CityModel> recentPosCities;
    private LocationCityAdapter.OnSectionItemClickListener mOnSectionItemClickListener;

    public LocationCityRecentGridViewAdaper(List<CityModel> recentPosCities) {
        this.recentPosCities = recentPosCities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view; ViewHolder viewHolder;

        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loc_city_recent_grid, viewGroup, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tvCity.setText(recentPosCities.get(position).getName());
        viewHolder.llGridItem.setOnClickListener(view -> {
            if (mOnSectionItemClickListener != null) {
                // Section 1 identifies the recent grid; position is the index into recentPosCities
                // captured at bind time.
                mOnSectionItemClickListener.onClick(1, position, recentPosCities.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list would throw here; the parent creates this adapter only for a non-null,
        // non-empty list.
        return recentPosCities.size();
    }

    /**
     * Must be set after construction; clicking a cell when no listener is set does nothing.
     */
    public void setOnSectionItemClickListener(LocationCityAdapter.OnSectionItemClickListener listener) {
        mOnSectionItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCity;
        LinearLayout llGridItem;

        public ViewHolder(View itemView) {
            super(itemView);
            llGridItem = itemView.findViewById(R.id.ll_loc_city_grid_item);
            tvCity = itemView.findViewById(R.id.tv_city);
        }
    }
}
