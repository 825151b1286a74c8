/*
 * One fragment class runs a three-step picker: province, then city, then bank. Each step is pushed
 * as a new instance of this class, with LIST_TYPE and the names chosen so far in its arguments.
 * initData sets the title and starts the matching presenter load, and the presenter's onLoad
 * callbacks fill the adapter. The bank step also shows a search bar that filters the cached bank
 * list by name. Picking a bank posts the province, city and bank names on RxBus and leaves through
 * popActivity.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.apply.shop.BankOpenAccountListContract;
import com.rensafen.bidder.databinding.FragmentBankOpenAccountListBinding;
import com.rensafen.bidder.model.bean.BankOpenAccountBean;
import com.rensafen.bidder.modules.openshop.adapter.shop.BankOpenAccountListAdapter;
import com.rensafen.bidder.other.extension.ACDividerItemDecoration;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.apply.shop.BankOpenAccountListPresenter;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :银行开户-选择银行
 */
public class BankOpenAccountListFragment extends ProgressStateFragment<FragmentBankOpenAccountListBinding, BankOpenAccountListPresenter> implements BankOpenAccountListContract.View {

    /**
     * Argument keys; PROVINCE_KEY, CITY_KEY and BANK_KEY also serve as the keys of the posted
     * result event.
     */
    public static final String LIST_TYPE = "list_type";
    public static final String PROVINCE_ID = "province_id";
    public static final String PROVINCE_KEY = "province_key";
    public static final String CITY_KEY = "city_key";
    public static final String BANK_KEY = "bank_key";
    /**
     * LIST_TYPE values. A missing or other value selects no step.
     */
    public static final int TYPE_PROVINCE = 1;
    public static final int TYPE_CITY = 2;
    public static final int TYPE_BANK = 3;

    /**
     * 搜索 只在选择银行时有效
     */
    LinearLayout mLlSearchBar;
    ACEditText mEtSearch;

    RecyclerView mRvList;
    /**
     * Shared bean whose banks are swapped for the filtered list on each search keystroke.
     */
    private BankOpenAccountBean bankOpenAccountBean = new BankOpenAccountBean();
    private BankOpenAccountListAdapter mAdapter;
    /**
     * Set from the arguments; only the bank step receives a city name, so earlier steps hold null.
     */
    private String CITY_VALUE;
    private String PROVINCE_VALUE;

    /**
     * 银行list集合
     */
    private List<BankOpenAccountBean.Bank> bankList;

    @Override
    protected FragmentBankOpenAccountListBinding viewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentBankOpenAccountListBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRvList = mBinding.rvList;
        mLlSearchBar = mBinding.searchBar;
        mEtSearch = mBinding.etSearch;

        // Blue bar with dark style.
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new ACDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores the full cached list. Before the banks load, that list is
                // null.
                if (TextUtils.isEmpty(s)) {
                    bankOpenAccountBean.setBanks(bankList);
                    mAdapter.setDataSource(bankOpenAccountBean);
                } else {
                    List<BankOpenAccountBean.Bank> searchBanks = new ArrayList<>();
                    // Before the banks load, bankList is null, so an empty list is searched and
                    // the result is empty.
                    for (BankOpenAccountBean.Bank bank : bankList != null ? bankList : new ArrayList<BankOpenAccountBean.Bank>()) {
                        // Case-sensitive substring match on the trimmed text. Text of only spaces
                        // trims to "", which every name contains, so it shows the full list.
                        if (bank.getName().contains(s.toString().trim())) {
                            searchBanks.add(bank);
                        }
                    }
                    bankOpenAccountBean.setBanks(searchBanks);
                    mAdapter.setDataSource(bankOpenAccountBean);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        // Without arguments no adapter is set and nothing loads.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // getInt returns 0 when the key is missing, which falls to the default case: the
            // adapter is created but nothing is loaded.
            int listType = bundle.getInt(LIST_TYPE);
            PROVINCE_VALUE = bundle.getString(PROVINCE_KEY);
            CITY_VALUE = bundle.getString(CITY_KEY);

            // The adapter must exist before the load starts, because the onLoad callbacks write
            // into it.
            setupRecyclerView(listType);

            switch (listType) {
                case TYPE_PROVINCE:
                    mNavigationBar.setTitle(R.string.apply_open_shop_bank_open_account_province_title);
                    showProgressIndicator(null, BaseView.ProgressStyle.ActivityIndicator);
                    mPresenter.loadBankProvinces(mContext);
                    break;
                case TYPE_CITY:
                    mNavigationBar.setTitle(R.string.apply_open_shop_bank_open_account_city_title);
                    showProgressIndicator(null, BaseView.ProgressStyle.ActivityIndicator);
                    // PROVINCE_ID is only present when the province step pushed this fragment.
                    mPresenter.loadBankCities(mContext, bundle.getString(PROVINCE_ID));
                    break;
                case TYPE_BANK:
                    mNavigationBar.setTitle(R.string.apply_open_shop_bank_open_account_title);
                    // Search is shown only on the bank step; the filter handler works only on the
                    // bank list.
                    mLlSearchBar.setVisibility(View.VISIBLE);
                    showProgressIndicator(null, BaseView.ProgressStyle.ActivityIndicator);
                    mPresenter.loadBanks(mContext);
                    break;
                default:

                    break;
            }
        }
    }

    private void setupRecyclerView(int listType) {
        mAdapter = new BankOpenAccountListAdapter(listType);
        mRvList.setAdapter(mAdapter);
        // listType is captured, so the click handler keeps the step this adapter was built for.
        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View view, int position) {
                BankOpenAccountBean bean = mAdapter.getDataSource();
                switch (listType) {
                    case TYPE_PROVINCE:
                        // Position indexes the adapter's current data source; on the bank step
                        // this is the filtered list, so a tap maps to the filtered entry.
                        BankOpenAccountBean.BankProvince province = bean.getProvinces().get(position);
                        // The province id drives the city load, and its name rides along as
                        // PROVINCE_KEY.
                        pushFragment(TYPE_CITY, province.getId(), province.getName(), null);
                        break;
                    case TYPE_CITY:
                        BankOpenAccountBean.BankCity city = bean.getCities().get(position);
                        // The province name carries forward unchanged, and the tapped city's name
                        // becomes CITY_KEY for the bank step.
                        pushFragment(TYPE_BANK, null, PROVINCE_VALUE, city.getName());
                        break;
                    case TYPE_BANK:
                        BankOpenAccountBean.Bank bank = bean.getBanks().get(position);
                        // Province and city come from this step's arguments; the bank comes from
                        // the tap.
                        RxEvent event = new RxEvent();
                        event.putString(PROVINCE_KEY, PROVINCE_VALUE);
                        event.putString(CITY_KEY, CITY_VALUE);
                        event.putString(BANK_KEY, bank.getName());
                        RxBus.getDefault().post(event);
                        // popActivity leaves the picker all at once rather than stepping back one
                        // fragment.
                        popActivity();
                        break;
                    default:

                        break;
                }
            }
        });
    }

    private void pushFragment(int type, String provinceId, String provinceName, String cityName) {
        BankOpenAccountListFragment fragment = new BankOpenAccountListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LIST_TYPE, type);
        // Null or empty values are left out, so the next step's getString returns null for them.
        if (!TextUtils.isEmpty(provinceId)) bundle.putString(PROVINCE_ID, provinceId);
        if (!TextUtils.isEmpty(provinceName)) bundle.putString(PROVINCE_KEY, provinceName);
        if (!TextUtils.isEmpty(cityName)) bundle.putString(CITY_KEY, cityName);
        fragment.setArguments(bundle);
        push(fragment);
    }

    @Override
    public void onLoadBankProvinces(BankOpenAccountBean bean) {
        // Ends the indicator that initData showed before starting the load.
        dismissProgressIndicator();
        mAdapter.setDataSource(bean);
    }

    @Override
    public void onLoadBankCities(BankOpenAccountBean bean) {
        dismissProgressIndicator();
        mAdapter.setDataSource(bean);
    }

    @Override
    public void onLoadBanks(BankOpenAccountBean bean) {
        dismissProgressIndicator();
        // Keeps the unfiltered bank list so searches always filter from the full set.
        bankList = bean.getBanks();
        mAdapter.setDataSource(bean);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }
}
