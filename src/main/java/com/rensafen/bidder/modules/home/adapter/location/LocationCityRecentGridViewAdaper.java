/*
 * Fills the recent-cities grid in LocationCityAdapter's second row with one cell per city name, in
 * list order. A cell click reports type 1, the cell's position and its CityModel to the
 * OnSectionItemClickListener shared with the outer adapter. Nothing is reported while that
 * listener is null.
 */
package com.rensafen.bidder.modules.home.adapter.location;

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

public class LocationCityRecentGridViewAdaper extends RecyclerView.Adapter<LocationCityRecentGridViewAdaper.ViewHolder> {
    //data
    private List<CityModel> recentPosCities;
    //listener
    private LocationCityAdapter.OnSectionItemClickListener mOnSectionItemClickListener;

    /**
     * The list is kept by reference, not copied, and must be non-null because getItemCount calls
     * size on it.
     */
    public LocationCityRecentGridViewAdaper(List<CityModel> recentPosCities) {
        this.recentPosCities = recentPosCities;
    }

    @NonNull
    @Override
    public LocationCityRecentGridViewAdaper.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loc_city_recent_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationCityRecentGridViewAdaper.ViewHolder holder, final int position) {
        holder.tvCity.setText(recentPosCities.get(position).getName());
        // The lambda reads the list at click time, using the position captured when this cell was
        // bound.
        holder.llGridItem.setOnClickListener(v -> {

            if (mOnSectionItemClickListener != null) {
                mOnSectionItemClickListener.onClick(1, position, recentPosCities.get(position));
            }

        });
    }

    @Override
    public int getItemCount() {
        return recentPosCities.size();
    }

    public void setOnSectionItemClickListener(LocationCityAdapter.OnSectionItemClickListener listener) {
        mOnSectionItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout llGridItem;
        private TextView tvCity;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            llGridItem = (LinearLayout) itemView.findViewById(R.id.ll_loc_city_grid_item);
            tvCity = (TextView) itemView.findViewById(R.id.tv_city);
        }
    }
}
