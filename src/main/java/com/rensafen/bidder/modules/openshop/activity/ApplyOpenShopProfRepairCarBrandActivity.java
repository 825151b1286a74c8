/*
 * Lets the user pick up to five car brands from a grouped, indexed list and returns the chosen
 * names through an RxBus event. Brands load from the presenter. Names passed in the
 * "SelectedItems" extra are mapped back to flat list positions, either at once if brands are
 * already loaded or when the response arrives. The map of selected positions is the single source
 * for both the adapter's highlights and the posted result.
 */
package com.rensafen.bidder.modules.openshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopProfRepairCarBrandContract;
import com.rensafen.bidder.databinding.FragmentApplyOpenShopProfRepairCarBrandBinding;
import com.rensafen.bidder.model.bidder.shop.CarBrandModel;
import com.rensafen.bidder.modules.openshop.adapter.shop.ApplyOpenShopProfRepairCarBrandAdapter;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.libs.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.NetWorkUtil;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopProfRepairCarBrandPresenter;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ApplyOpenShopProfRepairCarBrandActivity extends ProgressStateActivity<FragmentApplyOpenShopProfRepairCarBrandBinding,
        ApplyOpenShopProfRepairCarBrandPresenter> implements ApplyOpenShopProfRepairCarBrandContract.View {

    public static ApplyOpenShopProfRepairCarBrandActivity mInstance;
    private static final String SELECTED_ITEMS = "selected_items";
    private List<CarBrandModel> mCarBrandModels;

    private ApplyOpenShopProfRepairCarBrandAdapter mAdapter;
    private StickyRecyclerHeadersDecoration headersDecor;

    /**
     * Keyed by flat adapter position. As a TreeMap it yields values in ascending position order,
     * which is the order of the posted names.
     */
    private Map<Integer,String> selectedItemMap = new TreeMap<>();
    private String[] initItems;

    IndexFastScrollRecyclerView mRvList;

    @Override
    protected void injectComponet()
    {
        getActivityComponet().inject(this);
    }

    @Override
    protected FragmentApplyOpenShopProfRepairCarBrandBinding viewBinding()
    {
        return FragmentApplyOpenShopProfRepairCarBrandBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRvList = mBinding.rvList;

        mNavigationBar.setTitle(R.string.apply_open_shop_prof_repair_car_brand_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));

        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View view, int position) {
                // At five selections, a tap on an unselected row only shows the limit alert; a tap
                // on one of the five still falls through and deselects it.
                if (selectedItemMap.size() >= 5) {
                    if (!selectedItemMap.containsKey(position)) {
                        mDialog.showAlert(mContext.getString(R.string.apply_open_shop_prof_repair_car_brand_err_tip));
                        return;
                    }
                }
                if (selectedItemMap.containsKey(position)) {
                    selectedItemMap.remove(position);
                } else {
                    // The name is read from the adapter's flat brand list, so position must index
                    // that same list the preselection positions are computed for.
                    selectedItemMap.put(position, mAdapter.getCarBrand().get(position).getBrandName());
                }
                // The adapter is told about every accepted tap, keeping its highlight in step with
                // the map.
                mAdapter.setSelectedPosition(position);
            }
        });

        Button rightButton = mNavigationBar.getRightButton();
        rightButton.setText(ResourcesUtils.getString(R.string.button_ok_text));
        rightButton.setTextColor(ResourcesUtils.getColor(R.color.white));
        rightButton.setOnClickListener((v) -> {
            // Without a connection the screen closes without posting, so the caller's selection is
            // left unchanged.
            if (NetWorkUtil.connectivityType() == NetWorkUtil.ConnectivityType.NONE) {
                popActivity();
                return;
            }
            if (selectedItemMap.isEmpty()) {
                mDialog.showAlert(getString(R.string.apply_open_shop_prof_repair_car_items_err_tip));
                return;
            }
            // The event is keyed by this class's name and carries the selected names in position
            // order.
            RxEvent evert = new RxEvent();
            evert.put(ApplyOpenShopProfRepairCarBrandActivity.class.getName(),
                    selectedItemMap.values());
            RxBus.getDefault().post(evert);
            popActivity();
        });
    }

    @Override
    protected void initData() {
        // The adapter and the sticky header decoration are created together once, so the
        // decoration always wraps the adapter that is set.
        if (mAdapter == null) {
            mAdapter = new ApplyOpenShopProfRepairCarBrandAdapter();
            headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
        }

        mRvList.setAdapter(mAdapter);
        mRvList.addItemDecoration(headersDecor);
        mRvList.setIndexBarTextColor(R.color.colorTextDarkGray);
        mRvList.setIndexBarColor(R.color.Transparent);
        mRvList.setIndexBarTransparentValue((float) 0.0);
        mRvList.setIndexBarStrokeVisibility(false);

        // Brands are requested only when none are held; the result comes back through
        // onResponseCarBrands.
        if (mCarBrandModels == null) {
            mPresenter.requestCarBrands();
        }

        // The selection is rebuilt from the intent. If brands are not loaded yet,
        // initAdapterSelectedItems returns early, and the response handler runs it again once data
        // exists.
        selectedItemMap.clear();
        if (getIntent().getStringArrayExtra("SelectedItems") != null) {
            initItems = getIntent().getStringArrayExtra("SelectedItems");
            initAdapterSelectedItems();
        } else {
            mAdapter.initSelectedItem(selectedItemMap.keySet());
        }
    }

    /**
     * Converts each preselected name to its flat position across all groups. For example, with
     * groups of sizes 3 and 4, a name at index 1 of the second group gives sameCount 7, so
     * position 7 - 4 + 1 = 4. Names not found are skipped, and only the first matching brand is
     * used.
     */
    private void initAdapterSelectedItems() {
        if (mCarBrandModels == null || mCarBrandModels.isEmpty()) {
            return;
        }
        int selectPosition = 0, sameCount = 0;
        boolean isSameItem = false;
        for (int i = 0; i < initItems.length; i++) {
            String initItemSz = initItems[i];
            // Flat adapter position is counted from the first group for every item
            sameCount = 0;
            for (int j = 0; j < mCarBrandModels.size(); j++) {
                CarBrandModel carBrandModel = mCarBrandModels.get(j);
                int count = carBrandModel.getCarBrands().size();
                sameCount += count;
                for (int k = 0; k < count; k++) {
                    if (initItemSz.equals(carBrandModel.getCarBrands().get(k).getBrandName())) {
                        selectPosition = sameCount - count + k;
                        selectedItemMap.put(selectPosition, initItemSz);
                        sameCount = 0;
                        isSameItem = true;
                        break;
                    }
                }
                // Stops scanning further groups once the current name was found, then clears the
                // flag for the next name.
                if (isSameItem) {
                    isSameItem = false;
                    break;
                }
            }
        }
        mAdapter.initSelectedItem(selectedItemMap.keySet());
    }

    @Override
    public void onResponseCarBrands(List<CarBrandModel> carBrandModels) {
        // A null or empty response is ignored, so any earlier list and selection stay as they
        // were.
        if (carBrandModels == null || carBrandModels.isEmpty()) {
            return ;
        }

        mCarBrandModels = carBrandModels;
        mAdapter.updateDateSource(carBrandModels);

        // initItems is only set when the intent had names, so preselection is redone just in that
        // case.
        if (initItems != null) {
            initAdapterSelectedItems();
        }
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.Circle;
    }
}
