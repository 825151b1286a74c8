/*
 * Lets the user pick a shop location by typing a place name. Each non-empty edit of the search
 * field starts an asynchronous PoiSearch limited to the stored city, and a non-empty result
 * replaces the list the RecyclerView shows. The starting list comes from the PoiItem list given to
 * newInstance and is read in initData, after initView has wired the close button, the text watcher
 * and the item-tap listener. Tapping a row posts that PoiItem on the default RxBus, then exit()
 * clears the field and takes the fragment off the back stack.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment;
import com.rensafen.bidder.modules.apply.adapter.shop.BidShopLocationSearchAdapter;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class BidShopLocationSearchFragment extends BaseFragment {
    /**
     * Bundle keys under which newInstance stores the initial PoiItem list and the search city for
     * initData to read.
     */
    private static final String POI_ITEMS = "POI_ITEMS";
    private static final String CITY = "CITY";

    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private PoiResult poiResult;
    /**
     * Page number sent with every query; nothing in this class changes it, so each search asks for
     * page 0.
     */
    private int currentPage = 0;
    /**
     * Backs tap positions: first the list from the arguments, then each non-empty search result,
     * always the same list the adapter was last given.
     */
    private List<PoiItem> mPoiItems;
    private BidShopLocationSearchAdapter mAdapter;
    /**
     * City that limits every search; a missing CITY argument becomes "".
     */
    private String mCity;

    @BindView(R.id.hideable) AppCompatImageButton mIbtnClose;
    @BindView(R.id.et_password) ACEditText mEtSearch;
    @BindView(R.id.rl_quote_price_shops_layout) RecyclerView mRvList;

    /**
     * One shared instance, reused by newInstance and cleared in onDestroy while it still points at
     * the fragment being destroyed.
     */
    private static BidShopLocationSearchFragment mInstance;
    /**
     * Creates the shared fragment on first use. Arguments are replaced only when poiItems is
     * non-empty, so a null or empty list keeps whatever arguments the instance already had.
     * Example: a call with three items, then a call with an empty list, still leaves the
     * three-item arguments in place.
     */
    public static BidShopLocationSearchFragment newInstance(ArrayList<PoiItem> poiItems, String city) {
        if (mInstance == null) {
            mInstance = new BidShopLocationSearchFragment();
        }
        if (poiItems != null && !poiItems.isEmpty()) {
            Bundle args = new Bundle();
            args.putSerializable(POI_ITEMS, poiItems);
            args.putString(CITY, city);
            mInstance.setArguments(args);
        }
        return mInstance;
    }

    @Override
    protected void initView(@NonNull View root, @Nullable Bundle saveInstanceState) {
        mIbtnClose.setOnClickListener(view -> exit());
        // onTextChanged runs after every edit. Empty text is skipped, so the setText("") in exit()
        // starts no search.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence newText, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(newText)) {
                    searchPoi(newText.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View itemView, int position) {
                PoiItem poiItem = mPoiItems.get(position);
                // Subscribers on the default bus get the chosen PoiItem before the fragment is
                // removed.
                RxBus.getDefault().post(poiItem);
                exit();
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.fragment_bid_shop_location_search;
    }

    @Override
    protected void initData() {
        // Without a PoiItem list the method returns before the layout manager, adapter and city
        // are set.
        if (getArguments() == null || getArguments().getSerializable(POI_ITEMS) == null) {
            return;
        }

        mCity = getArguments().getString(CITY) == null ? "" : getArguments().getString(CITY);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // Unchecked cast; newInstance stored this value as a serializable ArrayList of PoiItem.
        mPoiItems = (List<PoiItem>) getArguments().getSerializable(POI_ITEMS);
        mAdapter = new BidShopLocationSearchAdapter(mPoiItems);
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Light status bar while this screen is showing; onDestroy switches to a dark one with a
        // different color.
        StatusBar.setColor(getActivity(), ResourcesUtils.getColor(R.color.upsdk_color_gray_7), StatusBar.Mode.LIGHT);
    }

    /**
     * Clears the text first, which the watcher ignores. It then pops the back stack, removes this
     * fragment in its own transaction, and runs pending transactions at once so the removal
     * finishes before the method returns.
     */
    private void exit() {
        mEtSearch.setText("");
        getFragmentManager().popBackStack();
        getFragmentManager().beginTransaction().remove(this).commit();
        getFragmentManager().executePendingTransactions();
    }

    /**
     * Each call builds a new query and stores it in the field. A callback whose query does not
     * equal the latest one is dropped. Example: typing "a" then "ab" starts two searches; if the
     * "a" reply arrives last, it no longer matches the field and is ignored.
     */
    public void searchPoi(String queryString){
        query = new PoiSearch.Query(queryString , "", mCity);
        // Only 10 results of page currentPage are requested.
        query.setPageSize(10);
        query.setPageNum(currentPage);

        poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // 1000 is the success code of the search
                if (rCode == 1000) {
                    if (result != null && result.getQuery() != null) {
                        if (result.getQuery().equals(query)) { //是否是同一条
                            poiResult = result;
                            List<PoiItem> poiItems = poiResult.getPois(); //取得第一页的poiItem数据
                            // A missing or empty result leaves the current list as it is rather
                            // than blanking it.
                            if (poiItems != null && poiItems.size() > 0) {
                                mPoiItems = poiItems;
                                updateRecyclerViewListData(poiItems);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poi, int rCode) {

            }
        });
        // Returns at once; results arrive only through the listener set above.
        poiSearch.searchPOIAsyn();
    }

    private void updateRecyclerViewListData(List<PoiItem> recyclerViewListData) {
        // Repeats the caller's check, so the adapter is never handed an empty list.
        if (recyclerViewListData == null || recyclerViewListData.isEmpty()) return;
        mAdapter.updateDataSources(recyclerViewListData);
    }

    @Override
    public void onDestroy() {
        StatusBar.setColor(getActivity(), mContext.getResources().getColor(R.color.colorLink), StatusBar.Mode.DARK);
        // The shared instance is cleared only if it still refers to this fragment.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }
}
