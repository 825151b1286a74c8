/*
 * Shows a keyword place-search screen. It starts from a list of places passed in arguments, posts
 * the tapped place on the RxBus and then closes itself. newInstance keeps one fragment in a static
 * field and replaces its arguments only for a non-empty list, and initData reads the city and list
 * from them and builds the adapter. Each non-empty edit of the search box starts an asynchronous
 * AMap POI search in that city. A matching reply replaces mPoiItems and the adapter data together,
 * so a tap position is looked up in the list last handed to the adapter. onDestroy clears the
 * cached instance and restores the status bar colour.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment;
import com.rensafen.bidder.databinding.FragmentBidShopLocationSearchBinding;
import com.rensafen.bidder.modules.openshop.adapter.shop.BidShopLocationSearchAdapter;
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

public class BidShopLocationSearchFragment
        extends BaseFragment<FragmentBidShopLocationSearchBinding> {


    private static final String POI_ITEMS = "POI_ITEMS";
    private static final String CITY = "CITY";
    /**
     * Shared instance returned by newInstance; onDestroy resets it to null only when the destroyed
     * fragment is this one, so the next newInstance call builds a fresh fragment.
     */
    private static BidShopLocationSearchFragment mInstance;

    AppCompatImageButton mIbtnClose;
    ACEditText mEtSearch;
    RecyclerView mRvList;

    private String mCity;
    private BidShopLocationSearchAdapter mAdapter;
    private List<PoiItem> mPoiItems;
    private PoiResult poiResult; // poi返回的结果
    /**
     * Page index sent with every query; it starts at 0 and is not changed here, so each search
     * requests page 0.
     */
    private int currentPage = 0; //搜索分页结果
    private PoiSearch poiSearch;
    /**
     * Latest query; the search listener compares each reply's query with this field, so replies to
     * earlier keystrokes are dropped.
     */
    private PoiSearch.Query query;

    public static BidShopLocationSearchFragment newInstance(ArrayList<PoiItem> poiItems,
                                                            String city) {
        if (mInstance == null) {
            mInstance = new BidShopLocationSearchFragment();
        }

        // With a null or empty list the arguments are left as they were: a cached fragment keeps
        // its old list and city, and a new one has no arguments, so initData skips its setup.
        if (poiItems != null && !poiItems.isEmpty()) {
            Bundle args = new Bundle();
            args.putSerializable(POI_ITEMS, poiItems);
            args.putString(CITY, city);
            mInstance.setArguments(args);
        }
        return mInstance;
    }

    @Override
    protected FragmentBidShopLocationSearchBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBidShopLocationSearchBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mIbtnClose = mBinding.ibtnClose;
        mEtSearch = mBinding.etSearch;
        mRvList = mBinding.rvList;

        mIbtnClose.setOnClickListener(v -> {
            exit();
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            // onTextChanged：变化后执行的动作
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Empty text, such as the clear done in exit, starts no search, so the list keeps
                // showing its last results.
                if (!TextUtils.isEmpty(s)) {
                    searchPoi(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {

            @Override
            public void onItemClick(View v, int position) {
                // position indexes mPoiItems, which is swapped together with the adapter data on
                // each accepted search result.
                PoiItem model = mPoiItems.get(position);

                // 通过Rx总线传递选中的地址
                RxBus.getDefault().post(model);
                exit();
            }
        });
    }

    @Override
    protected void initData() {
        // Setup runs only when a place list was passed. A missing city becomes an empty string, so
        // later queries never get a null city.
        if (getArguments() != null && getArguments().getSerializable(POI_ITEMS) != null) {
            mCity = getArguments().getString(CITY) == null ? "" : getArguments().getString(CITY);
            mRvList.setLayoutManager(new LinearLayoutManager(mContext));
            mRvList.addItemDecoration(new DividerItemDecoration(mContext,
                    DividerItemDecoration.VERTICAL));
            // The same list object backs mPoiItems and the adapter until the first accepted search
            // replaces mPoiItems.
            mPoiItems = (ArrayList<PoiItem>) getArguments().getSerializable(POI_ITEMS);
            mAdapter = new BidShopLocationSearchAdapter(mPoiItems);
            mRvList.setAdapter(mAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBar.setColor(getActivity(),
                ResourcesUtils.getColor(R.color.white), StatusBar.Mode.LIGHT);
    }

    /**
     * Clears the text first (this starts no search, because the text is empty), then pops the back
     * stack and also removes this fragment in its own transaction. executePendingTransactions
     * applies both before exit returns.
     */
    private void exit() {
        mEtSearch.setText("");
        getFragmentManager().popBackStack();
        getFragmentManager().beginTransaction().remove(this).commit();
        getFragmentManager().executePendingTransactions();
    }

    /**
     * 开始进行poi搜索
     */
    public void searchPoi(String keyword) {
        // Each keystroke builds a new query and a new PoiSearch, asking for at most 10 items of
        // page currentPage within mCity.
        query = new PoiSearch.Query(keyword, "", mCity);
        query.setPageSize(10);
        query.setPageNum(currentPage);

        poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // A result is used only when rCode is 1000, the result and its query are non-null,
                // the query equals the latest one and the page holds items. In any other case the
                // shown list is left unchanged.
                if (rCode == 1000) {
                    if (result != null && result.getQuery() != null) {// 搜索poi的结果
                        if (result.getQuery().equals(query)) {// 是否是同一条
                            poiResult = result;
                            List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                            if (poiItems != null && poiItems.size() > 0) {
                                mPoiItems = poiItems;
                                updateRecyclerViewListData(poiItems);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * 更新地址数据源
     *
     * @param result 地址数据
     */
    private void updateRecyclerViewListData(List<PoiItem> result) {
        // Repeats the null-and-empty check, so the adapter is never handed an empty list from
        // here.
        if (result != null && !result.isEmpty()) {
            mAdapter.updateDataSources(result);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes onResume's white, light status bar by setting the main blue colour in dark mode.
        StatusBar.setColor(getActivity(),
                mContext.getResources().getColor(R.color.colorMainBlue),
                StatusBar.Mode.DARK);
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }
}
