/*
 * Shows car brands from several letter groups as one flat, multi-select list with sticky group
 * headers and a section index. updateDateSource flattens the groups into mCarBrand and records
 * cumulative group sizes, which onBindViewHolder uses to hide the divider under each group's last
 * row. Header ids come from each brand's group id and are resolved to the group letter by a linear
 * search. Selection is kept as a set of flat positions that setSelectedPosition toggles and
 * initSelectedItem replaces.
 */
package com.rensafen.bidder.modules.apply.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bidder.shop.CarBrandModel;
import com.rensafen.bidder.other.libs.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ApplyOpenShopProfRepairCarBrandAdapter extends RecyclerView.Adapter<ApplyOpenShopProfRepairCarBrandAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<ApplyOpenShopProfRepairCarBrandAdapter.SectionViewHolder>, SectionIndexer {

    /**
     * Running totals of group sizes: groups of 3 and 2 brands give [3, 5], marking positions 2 and
     * 4 as group ends.
     */
    private List<Integer>  carBrandModelSize ;
    private List<CarBrandModel> mCarBrandModels = new ArrayList<>();
    private List<CarBrandModel.CarBrand> mCarBrand = new ArrayList<>();
    private ArrayList<Integer> mSectionPositions;

    /**
     * Holds flat positions, not brand ids, so it is tied to the order of mCarBrand.
     */
    private Set<Integer> selectedPostions = new HashSet<>();

    public ApplyOpenShopProfRepairCarBrandAdapter() {
        // Stable ids are simply positions, as getItemId returns.
        setHasStableIds(true);
        carBrandModelSize = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_open_shop_multi_select, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarBrandModel.CarBrand carBrand = mCarBrand.get(position);
        holder.tvCarBrand.setText(carBrand.getBrandName());
        holder.cbCarBrand.setChecked(selectedPostions.contains(position));
        //调整分割线显示规则
        if (carBrandModelSize.contains(position+1)){
            holder.divideLine.setVisibility(View.GONE);
        }else {
            holder.divideLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mCarBrand.size();
    }

    private String getGroupTitle(long id) {
        for (int i = 0 ;i < mCarBrandModels.size() ; i ++){
            CarBrandModel carBrandModel = mCarBrandModels.get(i);
            if (carBrandModel.getId() == id) return carBrandModel.getLetter();
        }
        // An unknown group id gives an empty header title.
        return "";
    }

    public void updateDateSource(List<CarBrandModel> items) {
        mCarBrandModels = items;
        //是否已经获取到数据原
        carBrandModelSize.clear();
        // Flattening only happens while mCarBrand is empty; the running totals are built in the
        // same loop, so both stay aligned with the brands in that list.
        if (mCarBrand.isEmpty()){
            int count = 0 ;
            for (int i = 0 ; i < mCarBrandModels.size(); i++){
                List<CarBrandModel.CarBrand> carBrand = mCarBrandModels.get(i).getCarBrands();
                int size = carBrand.size();
                count += size ;
                carBrandModelSize.add(count);
                //调整数据结构
                mCarBrand.addAll(carBrand);
            }
        }
        notifyDataSetChanged();
    }

    public void initSelectedItem(Set<Integer> selectedItem) {
        selectedPostions.clear();
        // selectedItem must not be null; the elements are copied, so later changes to the caller's
        // set do not reach this adapter.
        if (!selectedItem.isEmpty()) selectedPostions.addAll(selectedItem);
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        // Brands sharing a group id share a header.
        CarBrandModel.CarBrand carBrand = mCarBrand.get(position);
        return carBrand.getGroupId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.refresh_adjust_car_header, parent, false);
        return new SectionViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(SectionViewHolder holder, int position) {
        CarBrandModel.CarBrand carBrand = mCarBrand.get(position);
        String groupTitle = getGroupTitle(carBrand.getGroupId());
        holder.tvSection.setText(groupTitle);
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>(mCarBrandModels.size());
        mSectionPositions = new ArrayList<>(mCarBrandModels.size());
        for (int i = 0, pos = 0; i < mCarBrandModels.size(); i++) {
            CarBrandModel carBrandModel = mCarBrandModels.get(i);
            String section = carBrandModel.getLetter();
            if (!sections.contains(section)) {
                sections.add(section);
            }
            // Records one start position per group, not per distinct letter: sizes 3 and 2 give
            // [0, 3].
            mSectionPositions.add(pos);
            pos += carBrandModel.getCarBrands().size();
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // mSectionPositions is filled only by getSections, so that must run first.
        return mSectionPositions.get(sectionIndex);
    }

    public void setSelectedPosition(int position) {
        boolean contains = selectedPostions.contains(position);
        if (contains){
            // On a Set, remove(int) boxes the value and removes that position, not an index.
            selectedPostions.remove(position);
        }else {
            selectedPostions.add(position);
        }
        notifyItemChanged(position);
    }

    public List<CarBrandModel.CarBrand> getCarBrand() {
        return mCarBrand;
    }


    @Override
    public int getSectionForPosition(int position) {
        // Every position reports section 0.
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_edit)
        RelativeLayout rlServiceItem;
        @BindView(R.id.receive_map_view)
        RelativeLayout rlCarBrand;
        @BindView(R.id.topPanel)
        AppCompatTextView tvCarBrand;
        @BindView(R.id.cancel_top)
        AppCompatCheckBox cbCarBrand;

        @BindView(R.id.tv_total_price_label)
        View divideLine ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row layout holds two variants; this list shows only the car brand one.
            rlServiceItem.setVisibility(View.GONE);
            rlCarBrand.setVisibility(View.VISIBLE);
        }
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_order_amount)
        AppCompatTextView tvSection;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
