/*
 * Shows the service items from a string array as a toggle list and returns the chosen names
 * through an RxBus event. Selections live in a position-keyed map. The map is seeded from names
 * passed in the "SelectedItems" extra and mirrored to the adapter's highlights. Unlike the brand
 * picker, there is no limit on how many items can be chosen.
 */
package com.rensafen.bidder.modules.openshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.FragmentApplyOpenShopServiceItemBinding;
import com.rensafen.bidder.modules.openshop.adapter.shop.ApplyOpenShopServiceItemAdapter;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.NetWorkUtil;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;

import java.util.Map;
import java.util.TreeMap;

public class ApplyOpenShopServiceItemActivity extends BaseActivity<FragmentApplyOpenShopServiceItemBinding> {

    private static ApplyOpenShopServiceItemActivity mInstance;
    private static final String SELECTED_ITEMS = "selected_items";
    /**
     * Row positions equal indexes into this array, so the map keys, the adapter rows and the
     * stored names all line up.
     */
    String[] mServiceItems;

    private ApplyOpenShopServiceItemAdapter mAdapter;
    private ACAlertDialog mDialog;

    /**
     * A TreeMap, so the posted values come out in list order rather than tap order.
     */
    private Map<Integer, String> selectedItemMap = new TreeMap<>();

    RecyclerView mRvList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FragmentApplyOpenShopServiceItemBinding viewBinding() {
        return FragmentApplyOpenShopServiceItemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRvList = mBinding.rvList;
        // The array must be loaded before initData builds the adapter from it and matches
        // preselected names against it.
        mServiceItems = getStringArray(R.array.apply_open_shop_service_items);

        mNavigationBar.setTitle(R.string.apply_open_shop_service_items_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));

        Button rightButton = mNavigationBar.getRightButton();
        rightButton.setText(ResourcesUtils.getString(R.string.button_ok_text));
        rightButton.setTextColor(ResourcesUtils.getColor(R.color.white));
        rightButton.setOnClickListener((v) -> {
            // Without a connection the screen just closes and posts nothing.
            if(NetWorkUtil.connectivityType() == NetWorkUtil.ConnectivityType.NONE){
                popActivity();
                return;
            }

            if (selectedItemMap.isEmpty()) {
                // A fresh dialog is built for each empty confirmation, since this class assigns
                // the field only here.
                mDialog = new ACAlertDialog(mContext);
                mDialog.showAlert(getString(R.string.apply_open_shop_service_items_err_tip));
                return;
            }

            // The event is keyed by this class's name and carries the selected names in ascending
            // position order.
            RxEvent evert = new RxEvent();
            evert.put(ApplyOpenShopServiceItemActivity.class.getName(), selectedItemMap.values());
            RxBus.getDefault().post(evert);
            popActivity();
        });
    }

    @Override
    protected void initData() {
        if (mAdapter == null) {
            mAdapter = new ApplyOpenShopServiceItemAdapter(mServiceItems);
        }

        mRvList.setAdapter(mAdapter);

        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View view, int position) {
                // A tap toggles the position: it is removed if present and added with its name
                // otherwise.
                if (selectedItemMap.containsKey(position)) {
                    selectedItemMap.remove(position);
                } else {
                    selectedItemMap.put(position, mServiceItems[position]);
                }
                mAdapter.setSelectedPosition(position);
            }
        });

        // Each passed name is matched against the array and stored at its index; unknown names are
        // dropped. For example, items {A, B, C} and passed {C, X} leave {2: C}.
        selectedItemMap.clear();
        if (getIntent().getStringArrayExtra("SelectedItems") != null) {
            String[] selectedItems = getIntent().getStringArrayExtra("SelectedItems");
            for (int i = 0; i < selectedItems.length; i++) {
                String item = selectedItems[i];
                for (int j = 0; j < mServiceItems.length; j++) {
                    if (item.equals(mServiceItems[j])) {
                        selectedItemMap.put(j, item);
                        break;
                    }
                }
            }
        }
        // The adapter gets the keys even when nothing was passed, so it always starts from the
        // same state as the map.
        mAdapter.initSelectedItem(selectedItemMap.keySet());
    }
}
