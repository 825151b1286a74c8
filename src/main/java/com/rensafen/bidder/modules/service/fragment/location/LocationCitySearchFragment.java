/*
 * Lets the user filter a city list passed in through the fragment arguments by typing a name
 * prefix, and hands the tapped city to whoever listens for a broadcast. initData unwraps the full
 * list stored under CITY_BEANS. Each text change runs searchInputCity, which filters by prefix,
 * refreshes the adapter and copies the matches into mSearchCityModels. Because of that copy, a
 * tapped row position maps to the same city. Tapping a row broadcasts that city and then dismisses
 * the page.
 */
package com.rensafen.bidder.modules.service.fragment.location;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment;
import com.rensafen.bidder.databinding.FragmentLocationCitySearchBinding;
import com.rensafen.bidder.model.home.CityModel;
import com.rensafen.bidder.modules.service.adapter.location.LocationCitySearchAdapter;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Implements TextWatcher itself so the search field can register the fragment directly; only
 * afterTextChanged does any work.
 */
public class LocationCitySearchFragment extends BaseFragment<FragmentLocationCitySearchBinding> implements TextWatcher {
    //==============================================================================================
    //  Constant field
    //==============================================================================================

    public final String CITY_BEANS = "CityBeans";

    //==============================================================================================
    //  Widget
    //==============================================================================================

    Button mBtnCancel;
    ACEditText mEtSearch;
    RecyclerView mListView;

    //==============================================================================================
    //  Properties
    //==============================================================================================

    /* The city list data */
    private List<CityModel> mCityModels;

    /* Search city list data */
    private List<CityModel> mSearchCityModels;

    /* Adapter*/
    private LocationCitySearchAdapter mAdapter;

    //==============================================================================================
    //  Rewriting Parent Method
    //==============================================================================================

    @Override
    protected FragmentLocationCitySearchBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLocationCitySearchBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        setStatusBarColor(R.color.white, StatusBar.Mode.LIGHT);

        mBtnCancel = mBinding.btnCancel;
        mEtSearch = mBinding.etSearch;
        mListView = mBinding.listView;
        // Modify hint text size
        mEtSearch.setHintTextSize(15);
        // Open keyboard
        mEtSearch.showSoftInput();
        // Search and click

        mEtSearch.addTextChangedListener(this);
        // Hides the keyboard before leaving the page with popBackStack.
        mBtnCancel.setOnClickListener(view -> {
            mEtSearch.showSoftInput();
            mEtSearch.hideSoftInput();
            popBackStack();
        });

        /*Set list and interface click events*/
        mListView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no rows and is filled only by searchInputCity.
        mAdapter = new LocationCitySearchAdapter();
        mListView.setAdapter(mAdapter);
        // Row taps are detected by a touch listener on the RecyclerView rather than inside the
        // adapter; the reported position indexes mSearchCityModels, which holds the same rows the
        // adapter shows.
        mListView.addOnItemTouchListener(new RecyclerOnItemClickListener(mListView) {

            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Receivers must register for this exact action string and unwrap the "CityModel"
                // extra with Parcels.unwrap, because the model is sent as a Parceler wrapper.
                intent.setAction("LocationCityFmgSelectCityBroadcast");
                // Select the name of the city
                intent.putExtra("CityModel", Parcels.wrap(mSearchCityModels.get(position)));
                // Broadcast, update the contents corresponding to the positioning city control
                mActivity.sendBroadcast(intent);
                // Pop up this page
                dismissActivity();
            }

        });

    }

    @Override
    protected void initData() {
        // Obtain the data
        if (getArguments() != null) {
            mCityModels = Parcels.unwrap(getArguments().getParcelable(CITY_BEANS));
            // Created empty here and afterwards only cleared and refilled in place, so the list
            // the click handler reads stays the same object.
            mSearchCityModels = new ArrayList<>();
        }
    }

    //==============================================================================================
    //  Interface
    //==============================================================================================

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void afterTextChanged(Editable editable) {
        // Each edit, including deletions, reruns the whole search on the current text.
        searchInputCity(editable.toString());
    }

    //==============================================================================================
    //  Search
    //==============================================================================================

    /**
     * Search for the city based on the word
     *
     * @param keyWord city name keyword
     */
    private void searchInputCity(String keyWord) {
        // Clearing the field hands the adapter null rows and a null keyword instead of running a
        // search.
        if (keyWord.length() == 0) {
            mAdapter.setDataSet(null, null);
        } else {
            // Without a source list, the adapter and the match list are left unchanged.
            if (mCityModels != null && !mCityModels.isEmpty()) {
                List<CityModel> searchCityList = new ArrayList<>();
                for (int i = 0; i < mCityModels.size(); i++) {
                    CityModel inputName = mCityModels.get(i);
                    // Case-sensitive prefix match that skips cities with a null or empty name; for
                    // example the keyword "Sh" keeps "Shanghai" and "Shenzhen" but not "Beijing"
                    // or "Ashan".
                    if (!TextUtils.isEmpty(inputName.getName()) && inputName.getName().startsWith(keyWord)) {
                        searchCityList.add(inputName);
                    }
                }
                // An empty match list still replaces the rows shown before.
                mAdapter.setDataSet(searchCityList, keyWord);
                if (mSearchCityModels != null) {
                    // Refilled in place rather than reassigned, keeping click positions aligned
                    // with what the adapter now shows.
                    mSearchCityModels.clear();
                    mSearchCityModels.addAll(searchCityList);
                }
            }
        }
    }

}
