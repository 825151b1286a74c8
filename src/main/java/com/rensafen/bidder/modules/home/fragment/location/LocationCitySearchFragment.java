/*
 * Filters a city list handed in through the fragment arguments by name prefix as the user types,
 * and broadcasts the city the user taps. initData unwraps the full list. Each edit of the search
 * box reruns searchInputCity, which gives the matches to the adapter and copies them into
 * mSearchCityModels. Item clicks index into that copy, so it must stay in the same order as the
 * adapter's rows. Cancel toggles the soft keyboard and pops the back stack; a selection sends the
 * broadcast and then dismisses the host activity.
 */
package com.rensafen.bidder.modules.home.fragment.location;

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
import com.rensafen.bidder.modules.home.adapter.location.LocationCitySearchAdapter;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class LocationCitySearchFragment extends BaseFragment<FragmentLocationCitySearchBinding> implements TextWatcher {

    /**
     * initData reads the Parcels-wrapped city list under this key. If the key is absent,
     * mCityModels is null and every non-empty search returns without results.
     */
    public final String CITY_BEANS = "CityBeans";

    /**
     * 取消
     */
    Button mBtnCancel;

    /**
     * 搜索框
     */
    ACEditText mEtSearch;

    /**
     * 搜索到的城市列表
     */
    RecyclerView mListView;

    /**
     * mCityModels is the full list to search. mSearchCityModels holds the current matches in
     * adapter order; both stay null when there are no arguments.
     */
    private List<CityModel> mCityModels;
    private List<CityModel> mSearchCityModels;
    private LocationCitySearchAdapter mAdapter;

    @Override
    protected FragmentLocationCitySearchBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLocationCitySearchBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setStatusBarColor(R.color.white, StatusBar.Mode.LIGHT);

        mBtnCancel = mBinding.btnCancel;
        mEtSearch = mBinding.etSearch;
        mListView = mBinding.listView;

        mEtSearch.setHintTextSize(15);
        mEtSearch.showSoftInput();
        mEtSearch.addTextChangedListener(this);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.showSoftInput();
                mEtSearch.hideSoftInput();

                popBackStack();
            }
        });
        mListView.setLayoutManager(new LinearLayoutManager(mContext));
        mListView.setAdapter(mAdapter = new LocationCitySearchAdapter());
        mListView.addOnItemTouchListener(new RecyclerOnItemClickListener(mListView) {
            @Override
            public void onItemClick(View itemView, int position) {
                //选择城市
                Intent intent = new Intent();
                intent.setAction("LocationCityFmgSelectCityBroadcast");
                // The tapped position is used directly as an index into mSearchCityModels, which
                // searchInputCity fills with the same list it gives the adapter.
                intent.putExtra("CityModel", Parcels.wrap(mSearchCityModels.get(position)));
                mActivity.sendBroadcast(intent);
                dismissActivity();
            }
        });
    }

    @Override
    protected void initData() {
        // With no arguments both lists stay null; searchInputCity then skips copying matches into
        // mSearchCityModels.
        if (getArguments() != null) {
            mCityModels = Parcels.unwrap(getArguments().getParcelable(CITY_BEANS));
            mSearchCityModels = new ArrayList<>();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so each keystroke rescans the whole city list.
        searchInputCity(s.toString());
    }

    private void searchInputCity(String searchText) {
        // Empty text clears the adapter but leaves mSearchCityModels holding the previous matches.
        if (searchText.length() == 0) {
            mAdapter.setDataSet(null, null);
            return;
        }

        if (mCityModels == null || mCityModels.isEmpty()) {
            return;
        }

        List<CityModel> list = new ArrayList<>();

        for (int i = 0; i < mCityModels.size(); i++) {
            CityModel beans = mCityModels.get(i);

            // The match is a case-sensitive prefix test: "Gu" keeps "Guangzhou" but "gu" does not,
            // and "zhou" matches nothing. Cities with a null or empty name are skipped.
            if (!TextUtils.isEmpty(beans.getName()) && beans.getName().startsWith(searchText)) {
                list.add(beans);
            }
        }

        // The adapter also receives the query text together with the matches.
        mAdapter.setDataSet(list, searchText);
        if (mSearchCityModels != null) {
            // Clearing and refilling keeps the same list object, rather than replacing it, so it
            // stays aligned with the adapter for the click handler.
            mSearchCityModels.clear();
            mSearchCityModels.addAll(list);
        }
    }
}
