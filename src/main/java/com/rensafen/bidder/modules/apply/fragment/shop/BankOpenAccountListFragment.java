/*
 * Shows one of three drill-down lists, chosen by the list_type argument: provinces, cities of one
 * province, or banks. Tapping a province pushes a new instance of this fragment for its cities.
 * Tapping a city pushes a bank list carrying the province and city names. Tapping a bank posts the
 * province, city and bank name on RxBus and closes the activity. The presenter loads each list and
 * calls back one of the onLoad methods, which hides the progress indicator and hands the data to
 * the adapter; for banks the full list is also kept so the search box can filter it by substring.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.apply.shop.BankOpenAccountListContract;
import com.rensafen.bidder.model.bean.BankOpenAccountBean;
import com.rensafen.bidder.modules.apply.adapter.shop.BankOpenAccountListAdapter;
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
 * 申请开店-开户行列表页
 */

public class BankOpenAccountListFragment extends ProgressStateFragment<BankOpenAccountListPresenter> implements BankOpenAccountListContract.View {

    /**
     * Recreated in setupRecyclerView for the current list type; tap handling reads its current
     * data source.
     */
    private BankOpenAccountListAdapter mAdapter;
    /**
     * Full, unfiltered bank list from onLoadBanks; it stays null until then, so the search
     * listener ignores typing before the load.
     */
    private List<BankOpenAccountBean.Bank> bankList;

    /**
     * Province and city names from the arguments, forwarded to the next screen or posted with the
     * chosen bank; null when the bundle lacks them.
     */
    private String PROVINCE_VALUE;
    private String CITY_VALUE;

    //列表类型：1-省份列表，2-城市列表，3-银行列表
    public static final int TYPE_PROVINCE = 1;
    public static final int TYPE_CITY = 2;
    public static final int TYPE_BANK = 3;
    public static final String LIST_TYPE = "list_type";
    /**
     * Bundle and event keys shared by this fragment's instances and by the receiver of the posted
     * event.
     */
    public static final String PROVINCE_ID = "province_id";
    public static final String PROVINCE_KEY = "province_key";
    public static final String CITY_KEY = "city_key";
    public static final String BANK_KEY = "bank_key";

    @BindView(R.id.rl_quote_price_shops_layout) RecyclerView mRvList;
    /**
     * Search bar container, made visible only for the bank list.
     */
    @BindView(R.id.rv_list) LinearLayout mLlSearchBar;

    @BindView(R.id.et_password) ACEditText mEtSearch;

    /**
     * Holder reused for each search result; every text change replaces its banks and hands it to
     * the adapter again.
     */
    private BankOpenAccountBean bankOpenAccountBean = new BankOpenAccountBean();

    @Override
    protected int layout() {
        return R.layout.fragment_bank_open_account_list;
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    protected void initData() {
        // Without arguments the method returns before an adapter is created or any load starts.
        if (getArguments() == null) return;
        Bundle bundle = getArguments();
        // getInt returns 0 when the key is absent; 0 matches no case below, so nothing is loaded
        // and no title is set.
        final int listType = bundle.getInt(LIST_TYPE);

        PROVINCE_VALUE = bundle.getString(PROVINCE_KEY);
        CITY_VALUE = bundle.getString(CITY_KEY);

        setupRecyclerView(listType);

        switch (listType) {
            case TYPE_PROVINCE:
                mNavigationBar.setTitle(R.string.apply_open_shop_bank_open_account_province_title);
                // Each branch shows the indicator before the load; the matching onLoad callback
                // dismisses it.
                showProgressIndicator(null, BaseView.ProgressStyle.ActivityIndicator);
                mPresenter.loadBankProvinces(mContext);
                break;

            case TYPE_CITY:
                mNavigationBar.setTitle(R.string.apply_open_shop_bank_open_account_city_title);
                showProgressIndicator(null, BaseView.ProgressStyle.ActivityIndicator);
                // PROVINCE_ID is put only when the tapped province has a non-empty id, so this may
                // pass null.
                mPresenter.loadBankCities(mContext, bundle.getString(PROVINCE_ID));
                break;

            case TYPE_BANK:
                mNavigationBar.setTitle(R.string.apply_open_shop_bank_open_account_title);
                mLlSearchBar.setVisibility(View.VISIBLE);
                showProgressIndicator(null, BaseView.ProgressStyle.ActivityIndicator);
                mPresenter.loadBanks(mContext);
                break;
        }
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorLink),
                NavigationBar.Style.dark);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new ACDividerItemDecoration(mContext, 1));

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing before the banks load is ignored; clearing the text restores the full
                // list.
                if (bankList == null) return;
                if (TextUtils.isEmpty(s)) {
                    bankOpenAccountBean.setBanks(bankList);
                    mAdapter.setDataSource(bankOpenAccountBean);
                } else {
                    List<BankOpenAccountBean.Bank> list = new ArrayList<>();
                    for (BankOpenAccountBean.Bank bank : bankList) {
                        // Case-sensitive substring match on the trimmed text; for example, with
                        // banks "ABC Bank" and "XYZ Bank", typing " ABC " keeps only the first,
                        // and input that is only spaces trims to "" and keeps every bank.
                        if (bank.getName().contains(s.toString().trim()))
                            list.add(bank);
                    }

                    bankOpenAccountBean.setBanks(list);
                    mAdapter.setDataSource(bankOpenAccountBean);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The listener captures listType, so each instance handles taps according to its own list
     * type.
     */
    private void setupRecyclerView(int listType) {
        mAdapter = new BankOpenAccountListAdapter(listType);
        mRvList.setAdapter(mAdapter);

        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View view, int position) {
                BankOpenAccountBean dataSource = mAdapter.getDataSource();
                switch (listType) {
                    case TYPE_PROVINCE: //省份
                        // position indexes the adapter's current data source; for banks this is
                        // the filtered list, so a tap maps to the bank that is actually shown.
                        BankOpenAccountBean.BankProvince bankProvince = dataSource.getProvinces().get(position);
                        pushFragment(TYPE_CITY, bankProvince.getId(), bankProvince.getName(), null);
                        break;
                    case TYPE_CITY: //城市
                        BankOpenAccountBean.BankCity bankCity = dataSource.getCities().get(position);
                        // The province name comes from this fragment's own arguments and the city
                        // from the tapped row, so the bank screen gets both.
                        pushFragment(TYPE_BANK, null, PROVINCE_VALUE, bankCity.getName());
                        break;
                    case TYPE_BANK: //银行列表
                        BankOpenAccountBean.Bank bank = dataSource.getBanks().get(position);
                        //返回银行名称
                        RxEvent event = new RxEvent();
                        event.putString(PROVINCE_KEY, PROVINCE_VALUE);
                        event.putString(CITY_KEY, CITY_VALUE);
                        event.putString(BANK_KEY, bank.getName());
                        // Posted before popActivity, so the receiver gets the province, city and
                        // bank name in one event.
                        RxBus.getDefault().post(event);
                        // 处理完成，销毁当前界面
                        popActivity();
                        break;
                }
            }
        });
    }

    /**
     * Null or empty values are left out of the bundle, so the next fragment reads null for them.
     */
    private void pushFragment(int listType, String provinceID, String prvovinceValue, String cityValue) {
        BankOpenAccountListFragment fragment = new BankOpenAccountListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LIST_TYPE, listType);
        if (!TextUtils.isEmpty(provinceID)) bundle.putString(PROVINCE_ID, provinceID);
        if (!TextUtils.isEmpty(prvovinceValue)) bundle.putString(PROVINCE_KEY, prvovinceValue);
        if (!TextUtils.isEmpty(cityValue)) bundle.putString(CITY_KEY, cityValue);
        fragment.setArguments(bundle);
        push(fragment);
    }

    @Override
    public void onLoadBankProvinces(BankOpenAccountBean bankOpenAccountBean) {
        // Each callback hides the indicator shown in initData before it replaces the adapter's
        // data.
        dismissProgressIndicator();
        mAdapter.setDataSource(bankOpenAccountBean);
    }

    @Override
    public void onLoadBankCities(BankOpenAccountBean bankOpenAccountBean) {
        dismissProgressIndicator();
        mAdapter.setDataSource(bankOpenAccountBean);
    }

    @Override
    public void onLoadBanks(BankOpenAccountBean bankOpenAccountBean) {
        dismissProgressIndicator();
        // Keeps the full list so search can always filter from it and restore it.
        bankList = bankOpenAccountBean.getBanks();
        mAdapter.setDataSource(bankOpenAccountBean);
    }

}
