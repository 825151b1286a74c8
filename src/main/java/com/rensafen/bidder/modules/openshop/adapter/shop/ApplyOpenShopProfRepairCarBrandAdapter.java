/*
 * Shows car brands grouped by initial letter as a multi-select list with sticky group headers and
 * a section index. updateDateSource flattens the groups into one brand list whose positions are
 * the adapter positions, and records the cumulative end of each group so the last row of a group
 * hides its divider. Header ids are brand group ids, and header text is looked up from the group
 * with that id. Selection is a set of flat positions toggled one at a time or replaced wholesale
 * by initSelectedItem.
 */
package com.rensafen.bidder.modules.openshop.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.model.bidder.shop.CarBrandModel;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.libs.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 专修车型适配器
 */
public class ApplyOpenShopProfRepairCarBrandAdapter extends RecyclerView.Adapter<ApplyOpenShopProfRepairCarBrandAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<ApplyOpenShopProfRepairCarBrandAdapter.SectionViewHolder>, SectionIndexer {
    private List<CarBrandModel> mCarBrandModels = new ArrayList<>();
    private List<CarBrandModel.CarBrand> mCarBrand = new ArrayList<>();
    /**
     * Holds flat adapter positions, not brand ids, so it stays meaningful only while the flat list
     * keeps its order.
     */
    private Set<Integer> selectedPostions = new HashSet<>();
    private ArrayList<Integer> mSectionPositions;
    /**
     * Cumulative row counts at the end of each group; group sizes 3, 2 and 4 give 3, 5 and 9.
     */
    private List<Integer> carBrandModelSize;// 组装每个model数据的大小
    private Context context;

    public ApplyOpenShopProfRepairCarBrandAdapter() {
        // Item ids are the positions themselves, as returned by getItemId.
        setHasStableIds(true);
        carBrandModelSize = new ArrayList<>();
    }

    @NonNull
    @Override
    public ApplyOpenShopProfRepairCarBrandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is kept so onBindViewHolder can pass it to ImageLoader.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_open_shop_multi_select, parent, false);
        return new ApplyOpenShopProfRepairCarBrandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyOpenShopProfRepairCarBrandAdapter.ViewHolder holder, int position) {
        CarBrandModel.CarBrand brand = mCarBrand.get(position);
        ImageLoader.with(context, brand.getImgUrl(), R.mipmap.ic_car_placeholder, R.mipmap.ic_car_placeholder,holder.ivCarIcon);
        holder.tvCarBrand.setText(brand.getBrandName());
        holder.cbCarBrand.setChecked(selectedPostions.contains(position));
        // A row is the last of its group when the count of rows up to and including it equals a
        // group end; with ends 3, 5 and 9, positions 2, 4 and 8 hide the divider.
        if (carBrandModelSize.contains(position + 1)) {// 最后一项不显示分割线
            holder.divideLine.setVisibility(View.GONE);
        } else {
            holder.divideLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mCarBrand.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Rows share a header when their brands carry the same group id.
        return mCarBrand.get(position).getGroupId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_apply_open_shop_multi_select, parent, false);
        return new ApplyOpenShopProfRepairCarBrandAdapter.SectionViewHolder(view);
    }

    /**
     * 根据车型ID 获取车型名称首字母
     *
     * @param groupID 分组Id
     * @return title
     */
    private String getGroupTitle(long groupID) {
        // Linear search over the groups; an id with no matching group yields an empty title.
        String title = "";
        for (int i = 0; i < mCarBrandModels.size(); i++) {
            CarBrandModel model = mCarBrandModels.get(i);
            if (model.getId() == groupID) {
                title = model.getLetter();
                return title;
            }
        }
        return title;
    }

    public void updateDateSource(List<CarBrandModel> carBrandModels) {
        this.mCarBrandModels = carBrandModels;
        carBrandModelSize.clear();
        // The flat list and group ends are built only while the flat list is empty, so rows from
        // later calls are not appended twice.
        if (mCarBrand.isEmpty()) {
            int step = 0;
            for (int i = 0; i < mCarBrandModels.size(); i++) {
                List<CarBrandModel.CarBrand> carBrands = mCarBrandModels.get(i).getCarBrands();
                int size = carBrands.size();
                step += size;
                carBrandModelSize.add(step);
                mCarBrand.addAll(carBrands);
            }
        }

        notifyDataSetChanged();
    }

    public void initSelectedItem(Set<Integer> list) {
        selectedPostions.clear();
        if (!list.isEmpty()) {
            selectedPostions.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindHeaderViewHolder(ApplyOpenShopProfRepairCarBrandAdapter.SectionViewHolder holder, int position) {
        String groupTitle = getGroupTitle(mCarBrand.get(position).getGroupId());
        holder.tvSection.setText(groupTitle);
    }

    @Override
    public Object[] getSections() {
        // Letters are added once each even if several groups share one, while a start position is
        // recorded for every group.
        ArrayList<String> sections = new ArrayList<>(mCarBrandModels.size());
        mSectionPositions = new ArrayList<>(mCarBrandModels.size());
        for (int i = 0, position = 0; i < mCarBrandModels.size(); i++) {
            CarBrandModel model = mCarBrandModels.get(i);
            String letter = model.getLetter();
            if (!sections.contains(letter))
                sections.add(letter);
            // Records where each group starts in the flat list; sizes 3, 2 and 4 give starts 0, 3
            // and 5.
            mSectionPositions.add(position);
            position += model.getCarBrands().size();
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Reads the list filled by getSections, so getSections must run before this is called.
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }


    static class SectionViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvSection;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSection = itemView.findViewById(R.id.tv_section);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectedPosition(int postion) {
        if (selectedPostions.contains(postion)) {
            // Selecting an already selected row removes it, so each call toggles that one row and
            // redraws only it.
            selectedPostions.remove(postion);
        } else {
            selectedPostions.add(postion);
        }
        notifyItemChanged(postion);
    }

    /**
     * Returns the adapter's own list, so changes made by the caller change what the adapter shows.
     */
    public List<CarBrandModel.CarBrand> getCarBrand() {
        return mCarBrand;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlServiceItem;
        RelativeLayout rlCarBrand;
        ImageView ivCarIcon;
        AppCompatTextView tvCarBrand;
        AppCompatCheckBox cbCarBrand;
        View divideLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlServiceItem = itemView.findViewById(R.id.rl_service_item);
            rlCarBrand = itemView.findViewById(R.id.rl_car_brand);
            ivCarIcon = itemView.findViewById(R.id.iv_car_icon);
            tvCarBrand = itemView.findViewById(R.id.tv_car_brand);
            cbCarBrand = itemView.findViewById(R.id.cb_car_brand);
            divideLine = itemView.findViewById(R.id.v_divide_line);

            // The shared multi-select item layout holds both a service-item row and a brand row;
            // this adapter shows only the brand row.
            rlServiceItem.setVisibility(View.GONE);
            rlCarBrand.setVisibility(View.VISIBLE);
        }
    }

}
