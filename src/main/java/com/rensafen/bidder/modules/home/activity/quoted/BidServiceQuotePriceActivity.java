/*
 * Collects one or more quote-price forms, each held by a BidServiceQuotePriceFragment behind a
 * header tab, and keeps three running totals for them. Titles in itemTitles and fragments in
 * mBidServiceQuotePriceFragments are matched by index, and a new tab is only added once the form
 * before it validates. Subtotals arrive through onCalculateTotalPriceNotification keyed by tab
 * index and are summed into the total, material and working-hours labels. Next validates every
 * form in order and, if all pass, sends the wrapped forms, the totals read back from the labels
 * and the subtotals to ServiceQuotePriceCheckActivity. The expand button toggles a detail fragment
 * laid over the screen in the cover frame.
 */
package com.rensafen.bidder.modules.home.activity.quoted;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.home.BidServiceQuotePriceContract;
import com.rensafen.bidder.databinding.ActivityServiceQuotePriceBinding;
import com.rensafen.bidder.model.bean.ServiceQuotePriceItemBean;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel;
import com.rensafen.bidder.modules.home.adapter.quoted.ServiceQuotePriceHeaderTabAdapter;
import com.rensafen.bidder.modules.home.enumerate.ServiceType;
import com.rensafen.bidder.modules.home.fragment.quoted.BidServiceQuotePriceFragment;
import com.rensafen.bidder.modules.home.fragment.quoted.HomeServiceQuotePriceDetailFragment;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.home.BidServiceQuotePricePresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BidServiceQuotePriceActivity extends ProgressStateActivity<ActivityServiceQuotePriceBinding, BidServiceQuotePricePresenter> implements BidServiceQuotePriceContract.View {

    @Override
    protected ActivityServiceQuotePriceBinding viewBinding() { return ActivityServiceQuotePriceBinding.inflate(getLayoutInflater()); }

    /**
     * Fills mDialog and mPresenter through the activity component, as the members injector below
     * does.
     */
    @Override
    protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }

    /**
     * These view references stay null until initView copies them from the binding; every handler
     * below reads them.
     */
    RecyclerView mRvHorizontal;

    ACSpannableTextView mTvTotalPrice;

    ACSpannableTextView mTvMaterielTotalPrice;

    ACSpannableTextView mTvWorkingHoursTotalPrice;

    ImageButton mIbtnExpand;

    Button mBtnNext;

    FrameLayout mFlCoverView;

    String[] headerTabTitles;

    /**
     * Currency prefix for the price labels: the total label holds rmb + price, the other two rmb +
     * blank + price, and onClick strips exactly those prefixes.
     */
    String rmb;

    String blank = " ";

    /**
     * Kept so the collapse path removes the same instance it added; null while the overlay is
     * closed.
     */
    private HomeServiceQuotePriceDetailFragment mServiceQuotePriceDetailFragment;

    private ServiceQuotePriceHeaderTabAdapter mHeaderTabAdapter;

    /**
     * Matched by index with itemTitles, so fragment i holds the form for tab i.
     */
    private List<BidServiceQuotePriceFragment> mBidServiceQuotePriceFragments = new ArrayList<>();

    private List<String> itemTitles = new ArrayList<>();

    private int tabSelectIndex = 0; //0：默认为表单

    /**
     * Being a LinkedHashMap, its values come out in first-insert order, and that order is used for
     * the lists sent to the detail and check screens.
     */
    private Map<String, ServiceQuotePriceItemBean> mBidServiceQuotePriceFragmentsSubtotalPrice = new LinkedHashMap<>(); //key fragment 索引  value 小计

    private ServiceType serviceType;

    private String serviceCategory;

    private Long bidShopId;

    private Long orderFormId;

    private Long orderFormItemId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRvHorizontal = mBinding.rvHorizontal;
        mTvTotalPrice = mBinding.tvTotalPrice;
        mTvMaterielTotalPrice = mBinding.tvMaterielTotalPrice;
        mTvWorkingHoursTotalPrice = mBinding.tvWorkingHoursTotalPrice;
        mIbtnExpand = mBinding.ibtnExpand;
        mBtnNext = mBinding.btnNext;
        // Cover frame that hosts the detail overlay; shown only while the expand button is
        // selected.
        mFlCoverView = findViewById(R.id.fl_container_cover);

        mBinding.ibtnExpand.setOnClickListener(this::onClick);
        mBinding.btnNext.setOnClickListener(this::onClick);

        rmb = getString(R.string.rmb);
        headerTabTitles = getStringArray(R.array.service_quote_price_act_header_tab_titles);

        mNavigationBar.setTitle(R.string.service_quote_price_act_title);

        mRvHorizontal.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.HORIZONTAL, false));

        // Creates the form for tab 0 before any titles exist; initData then adds the matching
        // first title.
        addNewFragmentByTabIndex(tabSelectIndex);

        // Labels start at zero so they already carry the prefixes that onClick cuts off.
        setTotalPrice("0");
        setMaterielTotalPrice("0");
        setWorkingHoursTotalPrice("0");
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // Missing long extras fall back to 0; a missing ServiceType or category stays null and
            // is passed on as is.
            serviceType = (ServiceType) getIntent().getSerializableExtra("ServiceType");
            serviceCategory = getIntent().getStringExtra("ServiceCategory");
            bidShopId = getIntent().getLongExtra("BidShopId", 0L);
            orderFormId = getIntent().getLongExtra("OrderFormId", 0L);
            orderFormItemId = getIntent().getLongExtra("OrderFormItemId", 0L);
        }

        // Reads headerTabTitles, which initView fills, so initView has to have run before this.
        itemTitles.add(headerTabTitles[0]);

        // The adapter gets the live title list, the maximum tab count from resources and the
        // starting selected index.
        mHeaderTabAdapter = new ServiceQuotePriceHeaderTabAdapter(itemTitles, getInteger(R.integer.service_quote_price_header_max_tabs), tabSelectIndex);

        mRvHorizontal.setAdapter(mHeaderTabAdapter);

        addHeaderTabItemClickListener();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_next) {

            boolean isValidate = true;

            // Stops at the first form that fails; validationForm has already shown its message,
            // and no later form is checked.
            for (int i = 0; i < mBidServiceQuotePriceFragments.size(); i++) {
                OrderFormQuotePriceItemModel orderFormQuotePriceItemModel = mBidServiceQuotePriceFragments.get(i).getData();

                if (!validationForm(orderFormQuotePriceItemModel, i)) {
                    isValidate = false;
                    break;
                }
            }

            if (isValidate) {
                // Each form model is wrapped by ParcelUtils so the list can travel as a parcelable
                // extra.
                ArrayList orderFormQuotedShops = new ArrayList<>();
                for (BidServiceQuotePriceFragment bidServiceQuotePriceFragment : mBidServiceQuotePriceFragments) {
                    OrderFormQuotePriceItemModel orderFormQuotePriceItemModel = bidServiceQuotePriceFragment.getData();

                    orderFormQuotedShops.add(ParcelUtils.wrap(orderFormQuotePriceItemModel));
                }

                Intent checkIntent = new Intent(mContext, ServiceQuotePriceCheckActivity.class);

                checkIntent.putExtra("ServiceType", serviceType);
                checkIntent.putExtra("BidShopId", bidShopId);
                checkIntent.putExtra("OrderFormId", orderFormId);
                checkIntent.putExtra("OrderFormItemId", orderFormItemId);
                checkIntent.putParcelableArrayListExtra("OrderFormQuotedShopItemModelList", orderFormQuotedShops);
                // Strips the rmb + blank prefix, so a label reading rmb + " " + "12.50" sends
                // "12.50"; the total label has no blank, so only rmb is cut there.
                checkIntent.putExtra("WorkingHoursTotalPrice", mTvWorkingHoursTotalPrice.getText().toString().substring((rmb + blank).length()));
                checkIntent.putExtra("MaterialTotalPrice", mTvMaterielTotalPrice.getText().toString().substring((rmb + blank).length()));
                checkIntent.putExtra("TotalPrice", mTvTotalPrice.getText().toString().substring(rmb.length()));
                checkIntent.putExtra("ServiceCategory", serviceCategory);

                ArrayList serviceQuotePriceItemBeanList = new ArrayList<>();
                // Subtotals go over in map order, one wrapped bean per tab that has reported one.
                for (ServiceQuotePriceItemBean bean : mBidServiceQuotePriceFragmentsSubtotalPrice.values()) {
                    serviceQuotePriceItemBeanList.add(ParcelUtils.wrap(bean));
                }
                checkIntent.putExtra("ServiceQuotePriceItemBeanList", serviceQuotePriceItemBeanList);

                pushActivity(checkIntent);
            }

        } else if (view.getId() == R.id.ibtn_expand) {
            // Toggles first, so isSelected below means the overlay is now being opened.
            mIbtnExpand.setSelected(!mIbtnExpand.isSelected());

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.act_slide_in_bottom, R.anim.act_no_anim, R.anim.act_no_anim, R.anim.act_slide_out_top);

            // Rebuilt on each toggle so the detail view gets the forms' current data.
            List<OrderFormQuotePriceItemModel> list = new ArrayList<>();
            for (int i = 0; i < mBidServiceQuotePriceFragments.size(); i++) {
                list.add(mBidServiceQuotePriceFragments.get(i).getData());
            }

            if (mIbtnExpand.isSelected()) {
                mFlCoverView.setVisibility(View.VISIBLE);

                // Gets a copy of the subtotal values, so later changes to the map do not reach an
                // open overlay.
                mServiceQuotePriceDetailFragment = new HomeServiceQuotePriceDetailFragment(serviceType, list, new ArrayList<>(mBidServiceQuotePriceFragmentsSubtotalPrice.values()), serviceCategory, this.getClass());

                transaction.add(R.id.fl_container_cover, mServiceQuotePriceDetailFragment, mServiceQuotePriceDetailFragment.getClass().getName());
            } else {
                mFlCoverView.setVisibility(View.GONE);

                // Needs the instance added on the previous open; the field is cleared afterwards
                // so a fresh fragment is built next time.
                transaction.remove(mServiceQuotePriceDetailFragment);

                mServiceQuotePriceDetailFragment = null;
            }

            transaction.commit();
        }
    }

    private void addHeaderTabItemClickListener() {
        mHeaderTabAdapter.setOnItemClickListener(new ServiceQuotePriceHeaderTabAdapter.OnItemClickListener() {
            @Override
            public void onTabClick(TextView view, String text, int position) {
                // Clicking the tab already selected does nothing.
                if (position != tabSelectIndex) {
                    // A null title is handled as a request for a new tab at this position, and the
                    // form just before it must validate first.
                    if (text == null) {
                        //判断前一个列表的信息 是否完成

                        OrderFormQuotePriceItemModel orderFormQuotePriceItemModel = mBidServiceQuotePriceFragments.get(position - 1).getData();

                        if (validationForm(orderFormQuotePriceItemModel, position - 1)) {
                            itemTitles.add(headerTabTitles[position]);

                            addNewFragmentByTabIndex(position);
                        } else {
                            // Returns before the selection and adapter updates, so the current tab
                            // stays selected when the previous form is incomplete.
                            return;
                        }

                    } else {
                        // Existing tab: hide every form and show the chosen one in one
                        // transaction.
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                        hideAllFragment(transaction);

                        showFragment(transaction, position);

                        transaction.commit();
                    }

                    tabSelectIndex = position;

                    // The adapter is reset with the title list, which may have just grown, plus
                    // the new selection, then redrawn.
                    mHeaderTabAdapter.setDataSet(itemTitles);
                    mHeaderTabAdapter.setSelectPosition(position);
                    mHeaderTabAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabDeleteClick(int position) {

                // Every match of code in the tip text is replaced with the title of the tab being
                // deleted; replaceAll reads code as a regular expression.
                String format = ResourcesUtils.getString(R.string.service_quote_price_act_delete_header_tab_tips).replaceAll(code, headerTabTitles[position]);

                // Nothing changes unless the user confirms the dialog.
                mDialog.showAlertWithCancel(format, (dialog, which) -> {
                    //更新头部列表
                    itemTitles.remove(position);

                    // Selection moves to the tab before the deleted one, or stays at 0; deleting
                    // tab 2 of three selects tab 1.
                    if (position == 0) {
                        tabSelectIndex = 0;
                    } else {
                        tabSelectIndex = position - 1;
                    }

                    // Titles are rebuilt from the first n header titles so the remaining tabs are
                    // renamed by position: with titles A, B, C, deleting B leaves A, C, which
                    // becomes A, B.
                    List<String> tempList = new ArrayList<>(itemTitles.size());

                    for (int i = 0; i < itemTitles.size(); i++) {
                        tempList.add(headerTabTitles[i]);
                    }

                    itemTitles = tempList;

                    mHeaderTabAdapter.setDataSet(itemTitles);
                    mHeaderTabAdapter.setSelectPosition(tabSelectIndex);
                    mHeaderTabAdapter.notifyDataSetChanged();

                    //更新内容
                    BidServiceQuotePriceFragment removeInstance = mBidServiceQuotePriceFragments.remove(position);

                    // The removal and the show of the newly selected form share one transaction.
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    transaction.remove(removeInstance);

                    //展示游标所在位置的fragment
                    showFragment(transaction, tabSelectIndex);

                    transaction.commit();

                    //重新计算总价
                    mBidServiceQuotePriceFragmentsSubtotalPrice.remove(String.valueOf(position));

                    // Re-sums all three totals without the deleted tab's subtotal.
                    calculateTotalPrice();
                });
            }
        });
    }

    /**
     * 添加新的界面
     *
     * @param tabPosition tab索引
     */
    private void addNewFragmentByTabIndex(int tabPosition) {
        // Callers pass the index the new fragment will take, that is the current list size, since
        // showFragment looks it up by that index.
        BidServiceQuotePriceFragment bidServiceQuotePriceFragment = new BidServiceQuotePriceFragment();

        mBidServiceQuotePriceFragments.add(bidServiceQuotePriceFragment);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The fragment is tagged with its tab index as a string.
        transaction.add(R.id.fl_container, bidServiceQuotePriceFragment, tabPosition + "");

        // The new fragment is already in the list, so it is hidden here too; the show that follows
        // in the same transaction makes it the visible one.
        hideAllFragment(transaction);

        showFragment(transaction, tabPosition);

        transaction.commit();
    }

    /**
     * 隐藏所有界面
     *
     * @param transaction FragmentTransaction
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        for (int i = 0; i < mBidServiceQuotePriceFragments.size(); i++) {
            transaction.hide(mBidServiceQuotePriceFragments.get(i));
        }
    }

    /**
     * 显示指定位置的fragment
     *
     * @param transaction  FragmentTransaction
     * @param tabPosition  指定位置
     */
    private void showFragment(FragmentTransaction transaction, int tabPosition) {
        // Only an empty list is guarded; tabPosition must otherwise be a valid index.
        if (!mBidServiceQuotePriceFragments.isEmpty())
            transaction.show(mBidServiceQuotePriceFragments.get(tabPosition));
    }

    public List<String> getItemTitles() {
        // Returns the live list, but tab deletion replaces it with a new one, so an earlier
        // reference stops seeing changes.
        return itemTitles;
    }

    private void setTotalPrice(String price) {
        mTvTotalPrice.setText(rmb + price);

        // Passes the currency prefix and the fs_px_11 dimension, rounded to whole pixels, to
        // setSpanStringSize.
        mTvTotalPrice.setSpanStringSize(rmb, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_11)), false);
    }

    private void setMaterielTotalPrice(String price) {
        mTvMaterielTotalPrice.setText(rmb + blank + price);

        mTvMaterielTotalPrice.setSpanStringSize(rmb, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10)), false);
    }

    private void setWorkingHoursTotalPrice(String price) {
        mTvWorkingHoursTotalPrice.setText(rmb + blank + price);

        mTvWorkingHoursTotalPrice.setSpanStringSize(rmb, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10)), false);
    }

    private boolean validationForm(OrderFormQuotePriceItemModel model, int index) {
        // Working-hours checks run first; the material list is only checked when those pass.
        String workingHoursMessage = validationWorkingHours(model);

        if (workingHoursMessage != null) {
            // Shows the first failing message with every match of code replaced by the tab's
            // title; index must be valid in itemTitles.
            Toast.makeText(this, workingHoursMessage.replaceAll(code, itemTitles.get(index)), Toast.LENGTH_SHORT).show();
            return false;
        }

        String materialMessage = validationMaterial(model.getQuotePriceItemMaterials());

        if (materialMessage != null) {
            Toast.makeText(this, materialMessage.replaceAll(code, itemTitles.get(index)), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Checks item name, working-hours unit price, then working hours, returning the first failing
     * message or null when all pass.
     */
    public String validationWorkingHours(OrderFormQuotePriceItemModel model) {
        if (TextUtils.isEmpty(model.getItemName())) {
            return ResourcesUtils.getString(R.string.service_quote_price_form_item_name_null);
        }

        if (TextUtils.isEmpty(model.getWorkingHoursUnitPrice())) {
            return ResourcesUtils.getString(R.string.bid_service_quote_price_form_working_hours_unit_price_null);
        }

        // Null hours and exactly zero hours fail alike.
        if (model.getWorkingHours() == null || model.getWorkingHours().doubleValue() == 0.0)
            return ResourcesUtils.getString(R.string.service_quote_price_form_working_hours_null);

        return null;
    }

    public String validationMaterial(List<OrderFormQuotePriceItemMaterialModel> materialsList) {
        // A null or empty list returns the same message as a blank material name.
        if (materialsList == null || materialsList.isEmpty()) {
            return ResourcesUtils.getString(R.string.service_quote_price_form_material_name_null);
        }

        for (int materialPosition = 0; materialPosition < materialsList.size(); materialPosition++) {
            OrderFormQuotePriceItemMaterialModel orderFormQuotePriceItemMaterialModel = materialsList.get(materialPosition);

            if (TextUtils.isEmpty(orderFormQuotePriceItemMaterialModel.getMaterielName())) {
                return ResourcesUtils.getString(R.string.service_quote_price_form_material_name_null);
            }

            // Only the literal text "0" is rejected, so "0.0" or "00" passes this check.
            if (TextUtils.isEmpty(orderFormQuotePriceItemMaterialModel.getMaterielUnitPrice()) || orderFormQuotePriceItemMaterialModel.getMaterielUnitPrice().equals("0")) {
                return ResourcesUtils.getString(R.string.bid_service_quote_price_form_material_unit_price_null);
            }

            // A null count passes; only a non-null count whose int value is 0 fails, so 0.5
            // truncates to 0 and fails too.
            if (orderFormQuotePriceItemMaterialModel.getMaterielNum() != null && orderFormQuotePriceItemMaterialModel.getMaterielNum().intValue() == 0) {
                return ResourcesUtils.getString(R.string.bid_service_quote_price_form_material_num_null);
            }

            if (TextUtils.isEmpty(orderFormQuotePriceItemMaterialModel.getMaterielSource())) {
                return ResourcesUtils.getString(R.string.service_quote_price_form_material_source_null);
            }
        }

        return null;
    }

    @Override
    public void onCalculateTotalPriceNotification(Map<String, ServiceQuotePriceItemBean> serviceQuotePriceItemBeanList) {
        //更新列表
        mBidServiceQuotePriceFragmentsSubtotalPrice.putAll(serviceQuotePriceItemBeanList);

        calculateTotalPrice();
    }

    private void calculateTotalPrice() {
        //重新计算总价 计算价格
        double totalPrice = 0d;
        double materielTotalPrice = 0d;
        double workingHoursTotalPrice = 0d;

        // Each total is summed over every tab's subtotal bean.
        for (Map.Entry<String, ServiceQuotePriceItemBean> entry : mBidServiceQuotePriceFragmentsSubtotalPrice.entrySet()) {

            ServiceQuotePriceItemBean bean = entry.getValue();

            totalPrice += bean.getTotalPrice();
            materielTotalPrice += bean.getMaterielTotalPrice();
            workingHoursTotalPrice += bean.getWorkingHoursTotalPrice();
        }

        //统一设置价格

        if (totalPrice == 0d)
            setTotalPrice("0");
        else
            setTotalPrice(String.format("%.2f", totalPrice));

        // Zero shows as "0", anything else with two decimals, so 12.5 plus 3 shows "15.50";
        // String.format with no locale uses the device default separator.
        if (materielTotalPrice == 0d) {
            setMaterielTotalPrice("0");
        } else {
            setMaterielTotalPrice(String.format("%.2f", materielTotalPrice));
        }

        if (workingHoursTotalPrice == 0d) {
            setWorkingHoursTotalPrice("0");
        } else {
            setWorkingHoursTotalPrice(String.format("%.2f", workingHoursTotalPrice));
        }
    }

    @Override
    public void onCloseServiceQuotePriceDetailNotification() {
        // Same teardown as collapsing with the expand button, and the selection is cleared so the
        // next tap reopens the overlay.
        mIbtnExpand.setSelected(false);

        mFlCoverView.setVisibility(View.GONE);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.act_slide_in_bottom, R.anim.act_no_anim, R.anim.act_no_anim, R.anim.act_slide_out_top);

        // Assumes the overlay is open, since it removes the held instance.
        transaction.remove(mServiceQuotePriceDetailFragment);

        transaction.commit();

        mServiceQuotePriceDetailFragment = null;
    }

}
