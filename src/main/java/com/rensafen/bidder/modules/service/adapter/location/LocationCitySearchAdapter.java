/*
 * Lists city search results and colours the first occurrence of the search keyword in each name
 * blue. setDataSet replaces the results and the keyword in one call and then rebinds every row, so
 * the highlight follows the latest search.
 */
package com.rensafen.bidder.modules.service.adapter.location;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.home.CityModel;
import com.rensafen.bidder.other.utils.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationCitySearchAdapter extends RecyclerView.Adapter<LocationCitySearchAdapter.ViewHolder> {
    /**
     * An owned list that setDataSet copies into and never replaces, so later changes to the
     * caller's list do not affect what is shown.
     */
    private List<CityModel> dataSet = new ArrayList<>();
    private String keyword = null;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflateView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recyclerview, viewGroup, false);
        return new ViewHolder(inflateView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        String city = dataSet.get(i).getName();
        // The plain name is set first so that a recycled holder loses any earlier highlight when
        // the keyword is empty.
        viewHolder.tvTitle.setText(city);

        if (!TextUtils.isEmpty(keyword)) {
            SpannableString spannable = new SpannableString(city);
            // Only the first match is coloured, e.g. the name "Shanghai" with keyword "hai" gives
            // start 5 and end 8.
            int start = city.indexOf(keyword);
            // highlight only when the keyword actually occurs in the name
            if (start >= 0) {
                int end = start + keyword.length();
                spannable.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.colorMainBlue)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            viewHolder.tvTitle.setText(spannable);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Null or empty input leaves the results empty; a null or empty keyword turns highlighting
     * off.
     */
    public void setDataSet(List<CityModel> dataSet, String keyword) {
        this.dataSet.clear();
        if (dataSet != null && !dataSet.isEmpty()) {
            this.dataSet.addAll(dataSet);
        }
        this.keyword = keyword;
        // A full refresh is needed because both the contents and the highlight of every row can
        // change.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_text);
        }
    }
}
