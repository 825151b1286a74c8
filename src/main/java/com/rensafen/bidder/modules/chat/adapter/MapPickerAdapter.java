package com.rensafen.bidder.modules.chat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.rensafen.bidder.databinding.ImItemMapPickerBinding;

import java.util.List;

/**
 * The places of MapPickerActivity. The first one is the place that will be sent and is ticked,
 * except while search results are shown; those show their distance from the user.
 */
public class MapPickerAdapter extends RecyclerView.Adapter<MapPickerAdapter.ViewHolder> {
    private List<PoiItem> mPoiItems;
    private boolean isSearch;
    private String mCity;

    public MapPickerAdapter(List<PoiItem> poiItems) {
        mPoiItems = poiItems;
    }

    /**
     * A null list shows no places.
     */
    public void setPoiItems(List<PoiItem> poiItems) {
        mPoiItems = poiItems;
        notifyDataSetChanged();
    }

    public List<PoiItem> getPoiItems() {
        return mPoiItems;
    }

    public void setSearch(boolean search) {
        isSearch = search;
        notifyDataSetChanged();
    }

    /**
     * The user's city: places in another city show it before their address.
     */
    public void setCity(String city) {
        mCity = city;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ImItemMapPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PoiItem poiItem = mPoiItems.get(position);
        String address = poiItem.getSnippet();
        if (!TextUtils.isEmpty(mCity) && !mCity.equals(poiItem.getCityName())) {
            address = poiItem.getCityName() + address;
        }
        holder.mBinding.tvTitle.setText(poiItem.getTitle());
        holder.mBinding.tvSubtitle.setText(isSearch ? poiItem.getDistance() + "m | " + address : address);
        holder.mBinding.ivIcon.setVisibility(!isSearch && position == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mPoiItems == null ? 0 : mPoiItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImItemMapPickerBinding mBinding;

        ViewHolder(ImItemMapPickerBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
