/*
 * Lets the user pick any number of the shop's service items from a fixed resource list and sends
 * the picked names back over RxBus. initData attaches the adapter, wires click toggling into
 * selectedItemMap, and marks names passed in the SelectedItems extra by matching them against the
 * list. The confirm button posts the picks keyed by this class's name and closes, unless nothing
 * is picked or there is no network.
 */
package com.rensafen.bidder.modules.apply.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.modules.apply.adapter.shop.ApplyOpenShopServiceItemAdapter;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.NetWorkUtil;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;

import java.util.Map;
import java.util.TreeMap;

/**
 * ApplyOpenShopServiceItemActivity class
 * - 申请开店-店内提供的服务项目
 */
public class ApplyOpenShopServiceItemActivity extends BaseActivity {

    private static final String SELECTED_ITEMS = "selected_items";
    private static ApplyOpenShopServiceItemActivity mInstance;
    private ApplyOpenShopServiceItemAdapter mAdapter;
    /**
     * Keyed by index into mServiceItems; the TreeMap keeps the posted names in list order.
     */
    private Map<Integer, String> selectedItemMap = new TreeMap<>();
    private ACAlertDialog mDialog;

    /**
     * Filled by the view binding from the service items string array resource.
     */
    @BindArray(R.array.apply_open_shop_service_items)
    String[] mServiceItems;
    @BindView(R.id.rl_quote_price_shops_layout)
    RecyclerView mRvList;

    @Override
    protected int layout() {
        return R.layout.fragment_apply_open_shop_service_item;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mNavigationBar.setTitle(R.string.apply_open_shop_service_items_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorLink),
                NavigationBar.Style.dark);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));

        Button rightButton = mNavigationBar.getRightButton();
        rightButton.setText(ResourcesUtils.getString(R.string.button_confirm_text));
        rightButton.setTextColor(ResourcesUtils.getColor(R.color.upsdk_color_gray_7));
        rightButton.setOnClickListener(view -> {
            // 网络连接检查
            if (NetWorkUtil.connectivityType() == NetWorkUtil.ConnectivityType.NONE) {
                // Without a connection the screen closes and nothing is posted.
                popActivity();
                return;
            }
            if (selectedItemMap.isEmpty()) {
                // A new dialog is built for each empty confirm.
                mDialog = new ACAlertDialog(mContext);
                mDialog.showAlert(getString(R.string.apply_open_shop_service_items_err_tip));
            } else {
                RxEvent event = new RxEvent();
                // Same event shape as the car brand screen: this class's name maps to the picked
                // names in index order.
                event.put(ApplyOpenShopServiceItemActivity.class.getName(), selectedItemMap.values());
                RxBus.getDefault().post(event);
                popActivity();
            }
        });
    }

    @Override
    protected void initData() {
        if (mAdapter == null) {
            mAdapter = new ApplyOpenShopServiceItemAdapter(mServiceItems);
        }
        mRvList.setAdapter(mAdapter);

        // Unlike the car brand screen there is no cap on picks; a tap just toggles the row.
        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View view, int position) {
                if (selectedItemMap.containsKey(position)) {
                    selectedItemMap.remove(position);
                } else {
                    // The click position is used directly as the index into mServiceItems.
                    selectedItemMap.put(position, mServiceItems[position]);
                }
                mAdapter.setSelectedPosition(position);
            }
        });

        // Selection is rebuilt only from the launch extra.
        selectedItemMap.clear();
        if (null != getIntent().getStringArrayExtra("SelectedItems")) {
            String[] initItems = getIntent().getStringArrayExtra("SelectedItems");
            for (int i = 0; i < initItems.length; i++) {
                String initName = initItems[i];
                // Each passed name selects the first list entry equal to it, and names not in the
                // list are dropped; for example, extra {B, X} over list {A, B} yields {1=B}.
                for (int j = 0; j < mServiceItems.length; j++) {
                    if (!initName.equals(mServiceItems[j])) {
                        continue;
                    }
                    selectedItemMap.put(j, initName);
                    break;
                }
            }
        }
        // Called even with no extra, so the adapter always gets a key set, possibly empty.
        mAdapter.initSelectedItem(selectedItemMap.keySet());
    }
}
