/*
 * Lets the user pick up to five car brands the shop specialises in from an alphabet-indexed,
 * sticky-header list, and sends the picks back over RxBus. initData attaches the adapter, asks the
 * presenter for the brand groups when none are loaded, and keeps any names passed in the
 * SelectedItems extra. Once onResponseCarBrands delivers the groups, those names are turned into
 * list positions and marked. Clicks toggle a position in selectedItemMap, and the confirm button
 * posts the chosen names, keyed by this class's name, before closing.
 */
package com.rensafen.bidder.modules.apply.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.apply.shop.ApplyOpenShopProfRepairCarBrandContract;
import com.rensafen.bidder.model.bidder.shop.CarBrandModel;
import com.rensafen.bidder.modules.apply.adapter.shop.ApplyOpenShopProfRepairCarBrandAdapter;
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

/**
 * ApplyOpenShopProfRepairCarBrandActivity class
 * - 申请开店-专修汽车品牌
 */
public class ApplyOpenShopProfRepairCarBrandActivity
        extends ProgressStateActivity<ApplyOpenShopProfRepairCarBrandPresenter>
        implements ApplyOpenShopProfRepairCarBrandContract.View {

    private static final String SELECTED_ITEMS = "selected_items";
    private ApplyOpenShopProfRepairCarBrandAdapter mAdapter;
    /**
     * Keyed by flat list position; a TreeMap keeps values in position order, so names are posted
     * in the order they appear in the list.
     */
    private Map<Integer, String> selectedItemMap = new TreeMap<>();
    /**
     * Names from the SelectedItems extra, kept until the brand groups arrive and can be matched.
     */
    private String[] initItems;
    /**
     * Brand groups from the last non-empty presenter response; null until then.
     */
    private List<CarBrandModel> mCarBrandModels;
    private StickyRecyclerHeadersDecoration headersDecor;
    public static ApplyOpenShopProfRepairCarBrandActivity mInstance;

    @BindView(R.id.rl_quote_price_shops_layout)
    IndexFastScrollRecyclerView mRvList;

    @Override
    protected int layout() {
        return R.layout.fragment_apply_open_shop_prof_repair_car_brand;
    }

    @Override
    protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mNavigationBar.setTitle(R.string.apply_open_shop_prof_repair_car_brand_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorLink),
                NavigationBar.Style.dark);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View view, int position) {
                // At most five brands: a sixth new pick shows an alert, but tapping an
                // already-picked row still removes it.
                if (selectedItemMap.size() >= 5
                        && !selectedItemMap.containsKey(position)) {
                    mDialog.showAlert(mContext.getString(R.string.apply_open_shop_prof_repair_car_brand_err_tip));
                } else {
                    if (selectedItemMap.containsKey(position)) {
                        selectedItemMap.remove(position);
                    } else {
                        // The click position indexes the adapter's flat brand list to get the name
                        // stored.
                        selectedItemMap.put(position, mAdapter.getCarBrand().get(position).getBrandName());
                    }
                    mAdapter.setSelectedPosition(position);
                }
            }
        });

        Button rightButton = mNavigationBar.getRightButton();
        rightButton.setText(ResourcesUtils.getString(R.string.button_confirm_text));
        rightButton.setTextColor(ResourcesUtils.getColor(R.color.upsdk_color_gray_7));
        rightButton.setOnClickListener(view -> {
            // 网络连接检查
            if (NetWorkUtil.connectivityType() == NetWorkUtil.ConnectivityType.NONE) {
                // With no connection the screen just closes and nothing is posted.
                popActivity();
                return;
            }
            if (selectedItemMap.isEmpty()) {
                mDialog.showAlert(getString(R.string.apply_open_shop_prof_repair_car_items_err_tip));
            } else {
                RxEvent event = new RxEvent();
                // The event key is this class's name, and the value is the map's values in
                // position order.
                event.put(ApplyOpenShopProfRepairCarBrandActivity.class.getName(), selectedItemMap.values());
                RxBus.getDefault().post(event);
                popActivity();
            }
        });
    }

    @Override
    protected void initData() {
        if (mAdapter == null) {
            mAdapter = new ApplyOpenShopProfRepairCarBrandAdapter();
            headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
        }
        mRvList.setAdapter(mAdapter);
        mRvList.addItemDecoration(headersDecor);

        mRvList.setIndexBarTextColor(R.color.colorStepsGray);
        mRvList.setIndexBarColor(R.color.Transparent);
        mRvList.setIndexBarTransparentValue(0f);
        mRvList.setIndexBarStrokeVisibility(false);

        // Brands are requested only when none are loaded; the response comes back through
        // onResponseCarBrands.
        if (null == mCarBrandModels) {
            mPresenter.requestCarBrands();
        }

        // Selection is rebuilt from scratch from the launch extra on each call.
        selectedItemMap.clear();
        if (null != getIntent().getStringArrayExtra("SelectedItems")) {
            initItems = getIntent().getStringArrayExtra("SelectedItems");
            // If the groups are not loaded yet this does nothing, and onResponseCarBrands repeats
            // it once they arrive.
            initAdapterSelectedItems();
        } else {
            mAdapter.initSelectedItem(selectedItemMap.keySet());
        }
    }

    /**
     * Maps each name in initItems to its offset in the concatenation of all groups' brand lists
     * and records it in selectedItemMap. Only the first match of a name is used, and names with no
     * match are skipped. Example: with group sizes 3 and 4, a name at k = 1 in the second group
     * gives index 7 after that group and key 7 - 4 + 1 = 4.
     */
    private void initAdapterSelectedItems() {
        if (null != mCarBrandModels && !mCarBrandModels.isEmpty()) {
            boolean isSelected = false;
            int index = 0;
            for (int i = 0; i < initItems.length; i++) {
                String initName = initItems[i];
                index = 0;
                for (int j = 0; j < mCarBrandModels.size(); j++) {
                    CarBrandModel carBrandModel = mCarBrandModels.get(j);
                    int itemSize = carBrandModel.getCarBrands().size();
                    // index is the running total of brands up to and including this group, so this
                    // group starts at index - itemSize.
                    index += itemSize;
                    for (int k = 0; k < itemSize; k++) {
                        if (!initName.equals(carBrandModel.getCarBrands().get(k).getBrandName())) {
                            continue;
                        }
                        selectedItemMap.put(index - itemSize + k, initName);
                        isSelected = true;
                        break;
                    }
                    // 已确定数据源数据
                    if (isSelected) {
                        // After a match, reset the flag and stop scanning groups so the next name
                        // starts fresh.
                        isSelected = false;
                        index = 0;
                        break;
                    }
                }
            }

            mAdapter.initSelectedItem(selectedItemMap.keySet());
        }
    }

    @Override
    public void onResponseCarBrands(List<CarBrandModel> carBrandModels) {
        // A null or empty response is ignored and leaves any earlier groups and selection as they
        // were.
        if (null != carBrandModels && !carBrandModels.isEmpty()) {
            mCarBrandModels = carBrandModels;
            mAdapter.updateDateSource(mCarBrandModels);
            if (null != initItems) {
                initAdapterSelectedItems();
            }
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
