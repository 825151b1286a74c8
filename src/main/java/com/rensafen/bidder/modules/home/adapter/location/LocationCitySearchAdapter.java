/*
 * Shows city search results as names, tinting the first occurrence of the search keyword in each.
 * setDataSet replaces the results and keyword together and refreshes every row, and
 * onBindViewHolder rebuilds each name's highlight from that keyword.
 */
package com.rensafen.bidder.modules.home.adapter.location;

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
    //data
    private List<CityModel> dataSet = new ArrayList<>();
    /**
     * Null whenever no highlight is wanted, because setDataSet turns an empty keyword into null.
     */
    private String keyword = null;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String text = dataSet.get(position).getName();
        holder.tvTitle.setText(text);
        // Without a keyword, the plain text set just above stays in place.
        if (!TextUtils.isEmpty(keyword)) {
            SpannableString span = new SpannableString(text);
            // indexOf finds only the first match, so only that one is coloured. Example: name
            // "Nanjing" with keyword "jing" gives start 3 and end 7, tinting the last four
            // letters.
            int start = text.indexOf(keyword);
            int end = start + keyword.length();
            // the keyword may not appear literally in the name
            if (start >= 0) {
                span.setSpan(new ForegroundColorSpan(ResourcesUtils.getColor(R.color.colorMainBlue)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.tvTitle.setText(span);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet == null?0:dataSet.size();
    }

    public void setDataSet(List<CityModel> dataSet, String keyword) {
        // The internal list is cleared and refilled rather than replaced, so later changes to the
        // caller's list do not reach the adapter. Null or empty input leaves no rows.
        this.dataSet.clear();
        if (dataSet != null && !dataSet.isEmpty()) {
            this.dataSet.addAll(dataSet);
        }
        this.keyword = (TextUtils.isEmpty(keyword))?null:keyword;
        // Every row is rebound, since the data and the keyword may both have changed.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }
}
