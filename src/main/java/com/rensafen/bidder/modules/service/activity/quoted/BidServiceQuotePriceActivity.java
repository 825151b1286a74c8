/*
 * Lets a bidder build a quote from several service items, with one BidServiceQuotePriceFragment
 * page per header tab, and then go on to the check screen. Header tab clicks come from the
 * adapter. A null title marks the add tab, which validates the previous page and appends a new
 * one; other tabs switch the visible page, and a delete asks first and then relabels the remaining
 * tabs. Pages post subtotals through onCalculateTotalPriceNotification into a map keyed by page
 * tag, and the three total labels are redrawn from that map. The next button validates every page
 * and forwards page data, totals and subtotals; the expand button toggles a detail overlay.
 */
package com.rensafen.bidder.modules.service.activity.quoted;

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
import com.rensafen.bidder.modules.service.adapter.quoted.ServiceQuotePriceHeaderTabAdapter;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.modules.service.fragment.quoted.BidServiceQuotePriceFragment;
import com.rensafen.bidder.modules.service.fragment.quoted.HomeServiceQuotePriceDetailFragment;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.home.BidServiceQuotePricePresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 报价功能
 */
public class BidServiceQuotePriceActivity
        extends ProgressStateActivity<ActivityServiceQuotePriceBinding, BidServiceQuotePricePresenter>
        implements BidServiceQuotePriceContract.View {

    /**
     * These views are copied from the binding in initView; mFlCoverView is looked up by id and
     * hosts the price detail overlay.
     */
    RecyclerView mRvHorizontal;
    ACSpannableTextView mTvTotalPrice;
    ACSpannableTextView mTvMaterielTotalPrice;
    ACSpannableTextView mTvWorkingHoursTotalPrice;
    ImageButton mIbtnExpand;
    Button mBtnNext;
    FrameLayout mFlCoverView;

    private ServiceQuotePriceHeaderTabAdapter mHeaderTabAdapter;

    /**
     * 货币符号
     */
    String rmb;

    /**
     * Holds a fixed title for each tab position; the page at index i is titled headerTabTitles[i]
     * both when it is added and after a deletion relabels the tabs.
     */
    String[] headerTabTitles;

    private ServiceType serviceType;
    /**
     * 服务分类
     */
    private String serviceCategory;
    /**
     * 竞标中车厂ID
     */
    private Long bidShopId;

    /**
     * Read from the launching intent in initData, with 0 when absent, and passed unchanged to the
     * check screen.
     */
    private Long orderFormId;
    private Long orderFormItemId;


    /**
     * 各项目的报价页
     */
    private List<BidServiceQuotePriceFragment> mBidServiceQuotePriceFragments = new ArrayList<>();
    /**
     * Titles shown in the header tabs, kept in the same order as mBidServiceQuotePriceFragments so
     * that one tab position indexes both lists.
     */
    private List<String> itemTitles = new ArrayList<>();
    /**
     * Position of the selected tab, which is also the index of the visible page.
     */
    private int tabSelectIndex = 0;

    /**
     * Source of item page tags, so no two item pages ever share a tag.
     */
    private int nextFragmentTag = 0;

    // 用于保存各项目小计金额
    private Map<String, ServiceQuotePriceItemBean> mBidServiceQuotePriceFragmentsSubtotalPrice = new LinkedHashMap<>();

    /**
     * Non-null only while the detail overlay is open; the expand toggle and
     * onCloseServiceQuotePriceDetailNotification remove it and set it back to null.
     */
    private HomeServiceQuotePriceDetailFragment mServiceQuotePriceDetailFragment;

    /**
     * Separates the currency symbol from the amount in the material and working-hour labels. The
     * total label has no separator, which is why onClick strips prefixes of different lengths.
     */
    String blank = " ";


    @Override
    protected ActivityServiceQuotePriceBinding viewBinding() {
        return ActivityServiceQuotePriceBinding.inflate(getLayoutInflater());
    }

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

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRvHorizontal = mBinding.rvHorizontal;
        mTvTotalPrice = mBinding.tvTotalPrice;
        mTvMaterielTotalPrice = mBinding.tvMaterielTotalPrice;
        mTvWorkingHoursTotalPrice = mBinding.tvWorkingHoursTotalPrice;
        mIbtnExpand = mBinding.ibtnExpand;
        mBtnNext = mBinding.btnNext;
        mFlCoverView = findViewById(R.id.fl_container_cover);
        this.mIbtnExpand.setOnClickListener(this::onClick);
        mBtnNext.setOnClickListener(this::onClick);

        rmb = getString(R.string.rmb);
        // initData and the tab handlers index into this array, so it must be loaded before they
        // run.
        headerTabTitles = getStringArray(R.array.service_quote_price_act_header_tab_titles);

        mNavigationBar.setTitle(R.string.service_quote_price_act_title);

        mRvHorizontal.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        //初始化第一个项目
        addNewFragmentByTabIndex(tabSelectIndex);
        // The first page was added at index 0 while the list was empty, which meets
        // addNewFragmentByTabIndex's rule; the labels show "0" until a page posts a subtotal.
        setTotalPrice("0");
        setMaterielTotalPrice("0");
        setWorkingHoursTotalPrice("0");
    }

    @Override
    protected void initData() {
        // If an extra is missing, serviceType and serviceCategory stay null and the three ids
        // become 0.
        if (getIntent() != null) {
            serviceType = (ServiceType) getIntent().getSerializableExtra("ServiceType");
            serviceCategory = getIntent().getStringExtra("ServiceCategory");
            //竞标中车厂ID
            bidShopId = getIntent().getLongExtra("BidShopId", 0L);

            orderFormId = getIntent().getLongExtra("OrderFormId", 0L);
            orderFormItemId = getIntent().getLongExtra("OrderFormItemId", 0L);

        }
        // Gives the page added in initView its title, so the tab list and the page list each hold
        // one entry.
        itemTitles.add(headerTabTitles[0]);
        // The adapter gets the maximum tab count from a resource and starts with tabSelectIndex
        // selected.
        mHeaderTabAdapter = new ServiceQuotePriceHeaderTabAdapter(itemTitles,
                                                                  getInteger(R.integer.service_quote_price_header_max_tabs),
                                                                  tabSelectIndex);

        mRvHorizontal.setAdapter(mHeaderTabAdapter);
        addHeaderTabItemClickListener();
    }

    /**
     * Dispatches on view id to the next and expand buttons; any other view does nothing.
     */
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_next) {//下一步
            boolean checkData = true;
            // Validates pages in tab order and stops at the first failure, for which
            // validationForm has already shown a toast.
            for (int j = 0; j < mBidServiceQuotePriceFragments.size(); j++) {
                OrderFormQuotePriceItemModel itemModel = mBidServiceQuotePriceFragments.get(j).getData();
                boolean result = validationForm(itemModel, j);
                if (!result) {
                    checkData = false;
                    break;
                }
            }
            if (checkData) {
                //下一步，跳转到报价单
                ArrayList OrderFormQuotedShopItemModelItems = new ArrayList<>();

                // Each page's current data is wrapped with ParcelUtils so the list can go into a
                // parcelable list extra.
                for (BidServiceQuotePriceFragment fragment : mBidServiceQuotePriceFragments) {
                    OrderFormQuotePriceItemModel orderFormQuotePriceItemModel = fragment.getData();

                    OrderFormQuotedShopItemModelItems.add(ParcelUtils.wrap(orderFormQuotePriceItemModel));
                }
                Intent serviceQuotePriceCheckIntent = new Intent(mContext, ServiceQuotePriceCheckActivity.class);
                serviceQuotePriceCheckIntent.putExtra("ServiceType", serviceType);
                serviceQuotePriceCheckIntent.putExtra("BidShopId", bidShopId);
                serviceQuotePriceCheckIntent.putExtra("OrderFormId", orderFormId);
                serviceQuotePriceCheckIntent.putExtra("OrderFormItemId", orderFormItemId);

                serviceQuotePriceCheckIntent.putParcelableArrayListExtra("OrderFormQuotedShopItemModelList", OrderFormQuotedShopItemModelItems);

                // Totals are read back from the labels by cutting off the prefix. The material and
                // working-hour labels hold rmb plus a space, so both are cut; the total label
                // holds rmb alone. For a total of 120.50 the label is rmb + "120.50" and the extra
                // is "120.50".
                String workingHoursTotalPrice = mTvWorkingHoursTotalPrice.getText().toString().substring((rmb + blank).length());
                serviceQuotePriceCheckIntent.putExtra("WorkingHoursTotalPrice", workingHoursTotalPrice);
                String materialTotalPrice = mTvMaterielTotalPrice.getText().toString().substring((rmb + blank).length());
                serviceQuotePriceCheckIntent.putExtra("MaterialTotalPrice", materialTotalPrice);
                String ToTalPrice = mTvTotalPrice.getText().toString().substring(rmb.length());
                serviceQuotePriceCheckIntent.putExtra("TotalPrice", ToTalPrice);

                serviceQuotePriceCheckIntent.putExtra("ServiceCategory", serviceCategory);

                //各服务项金额
                ArrayList serviceQuotePriceItemBeans = new ArrayList<>();
                // Subtotals are added in map insertion order, which is the order in which pages
                // first posted them.
                for (ServiceQuotePriceItemBean entry : mBidServiceQuotePriceFragmentsSubtotalPrice.values()) {
                    serviceQuotePriceItemBeans.add(ParcelUtils.wrap(entry));
                }
                serviceQuotePriceCheckIntent.putExtra("ServiceQuotePriceItemBeanList", serviceQuotePriceItemBeans);

                pushActivity(serviceQuotePriceCheckIntent);
            }
        } else if (i == R.id.ibtn_expand) {//价格明细
            // The selected state records whether the overlay is open, so each click switches
            // between adding it and removing it.
            mIbtnExpand.setSelected(!mIbtnExpand.isSelected());
            // The enter slot slides in from the bottom, the exit and pop-enter slots use no
            // animation, and the pop-exit slot slides out to the top.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.act_slide_in_bottom, R.anim.act_no_anim, R.anim.act_no_anim, R.anim.act_slide_out_top);
            List<OrderFormQuotePriceItemModel> orderFormQuotedShopItemModels = new ArrayList<>();

            for (int k = 0; k < mBidServiceQuotePriceFragments.size(); k++) {
                OrderFormQuotePriceItemModel itemModel = mBidServiceQuotePriceFragments.get(k).getData();
                orderFormQuotedShopItemModels.add(itemModel);
            }

            if (mIbtnExpand.isSelected()) {

                mFlCoverView.setVisibility(View.VISIBLE);
                // The detail page gets a new list of the current subtotal values; beans posted
                // into the map later are not added to that list.
                mServiceQuotePriceDetailFragment =
                        new HomeServiceQuotePriceDetailFragment(serviceType, orderFormQuotedShopItemModels,
                                                                new ArrayList<>(mBidServiceQuotePriceFragmentsSubtotalPrice.values()),
                                                                serviceCategory, this.getClass()
                        );
                transaction.add(R.id.fl_container_cover, mServiceQuotePriceDetailFragment, mServiceQuotePriceDetailFragment.getClass().getName());
            } else {
                mFlCoverView.setVisibility(View.GONE);
                // The button is selected only while the overlay is open, so this field still holds
                // the fragment added by the open branch.
                transaction.remove(mServiceQuotePriceDetailFragment);
                mServiceQuotePriceDetailFragment = null;
            }
            transaction.commit();
        }
    }

    /**
     * Wires up the header tab clicks: selecting a tab, adding a page through the add tab, and
     * deleting a tab after confirmation.
     */
    private void addHeaderTabItemClickListener() {
        mHeaderTabAdapter.setOnItemClickListener(new ServiceQuotePriceHeaderTabAdapter.OnItemClickListener() {
            @Override
            public void onTabClick(TextView v, String text, int position) {
                // A click on the tab that is already selected is ignored.
                if (position != tabSelectIndex) {
                    if (text == null) {//+
                        //判断前面类型，有无未填写的地方
                        OrderFormQuotePriceItemModel model = mBidServiceQuotePriceFragments.get(position - 1).getData();
                        boolean result = validationForm(model, position - 1);
                        if (!result) return;

                        // The title and the page are appended together so the two lists stay
                        // aligned.
                        itemTitles.add(headerTabTitles[position]);
                        addNewFragmentByTabIndex(position);
                    } else {
                        // Switching tabs hides every page and shows the chosen one in a single
                        // transaction.
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        hideAllFragment(transaction);
                        showFragment(transaction, position);
                        transaction.commit();
                    }

                    // Both branches end by moving the selection and redrawing the adapter with the
                    // title list, which may now be longer.
                    tabSelectIndex = position;
                    mHeaderTabAdapter.setDataSet(itemTitles);
                    mHeaderTabAdapter.setSelectPosition(position);
                    mHeaderTabAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabDeleteClick(final int position) {
                // The message names the tab being deleted by putting its fixed title in place of
                // matches of code.
                String message = ResourcesUtils.getString(R.string.service_quote_price_act_delete_header_tab_tips)
                        .replaceAll(code, headerTabTitles[position]);
                // Nothing changes until the user confirms in the dialog.
                mDialog.showAlertWithCancel(message, (dialog, which) -> {
                    itemTitles.remove(position);
                    // The selection moves to the tab before the deleted one, or stays at 0 when
                    // the first tab is deleted; for example, deleting position 2 of 3 selects
                    // position 1.
                    if (position == 0) {
                        tabSelectIndex = 0;
                    } else {
                        tabSelectIndex = position - 1;
                    }

                    // The remaining tabs are relabelled from the fixed array by position, so
                    // deleting the second of three tabs leaves headerTabTitles[0] and
                    // headerTabTitles[1].
                    List<String> titles = new ArrayList<>(itemTitles.size());
                    for (int i = 0; i < itemTitles.size(); i++) {
                        titles.add(headerTabTitles[i]);
                    }
                    itemTitles = titles;
                    mHeaderTabAdapter.setDataSet(itemTitles);
                    mHeaderTabAdapter.setSelectPosition(tabSelectIndex);
                    mHeaderTabAdapter.notifyDataSetChanged();

                    // Removing the page at the same position keeps the page list aligned with
                    // itemTitles. showFragment then shows the page now at tabSelectIndex.
                    BidServiceQuotePriceFragment fragment = mBidServiceQuotePriceFragments.remove(position);
                    FragmentTransaction transaction = BidServiceQuotePriceActivity.this.getSupportFragmentManager()
                            .beginTransaction();
                    transaction.remove(fragment);
                    showFragment(transaction, tabSelectIndex);
                    transaction.commit();
                    // Totals are recomputed once the subtotal entry is dropped: the one the fragment
                    // posted under its tag.
                    mBidServiceQuotePriceFragmentsSubtotalPrice.remove(fragment.getTag());
                    calculateTotalPrice();
                });
            }
        });
    }

    /**
     * index must equal the list size before the append. The new fragment is added first so
     * hideAllFragment hides it too. The later show in the same transaction then leaves only it
     * visible. Its tag is a number, as a string, that no other item page has used.
     */
    private void addNewFragmentByTabIndex(int index) {
        BidServiceQuotePriceFragment fragment = new BidServiceQuotePriceFragment();
        mBidServiceQuotePriceFragments.add(fragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The tag is the counter value before the increment: "0" for the first page, "1" for the
        // next, and so on. The counter does not go down when pages are deleted.
        transaction.add(R.id.fl_container, fragment, (nextFragmentTag++) + "");
        hideAllFragment(transaction);
        showFragment(transaction, index);
        transaction.commit();
    }

    /**
     * Queues a hide for every page in the transaction; nothing takes effect until the commit.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        for (int i = 0; i < mBidServiceQuotePriceFragments.size(); i++) {
            transaction.hide(mBidServiceQuotePriceFragments.get(i));
        }
    }

    private void showFragment(FragmentTransaction transaction, int index) {
        // Skips the show when no pages remain, as happens after the last tab is deleted.
        if (!mBidServiceQuotePriceFragments.isEmpty()) {
            transaction.show(mBidServiceQuotePriceFragments.get(index));
        }
    }

    /**
     * Returns the live list. A delete replaces the field with a new list, so a list returned
     * earlier keeps its old contents.
     */
    public List<String> getItemTitles() {
        return itemTitles;
    }

    /**
     * Tab position of an item page, which is also its index in getItemTitles().
     */
    public int getItemIndex(BidServiceQuotePriceFragment fragment) {
        // indexOf returns -1 for a page that is no longer in the list, such as one just deleted.
        return mBidServiceQuotePriceFragments.indexOf(fragment);
    }

    /**
     * The currency symbol is drawn at the fs_px_11 size, rounded to whole pixels, while the amount
     * keeps the view's size; no space follows the symbol here.
     */
    private void setTotalPrice(String totalPrice) {
        int fs_px_11 = Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_11));
        mTvTotalPrice.setText(rmb + totalPrice);
        mTvTotalPrice.setSpanStringSize(rmb, fs_px_11, false);
    }

    /**
     * Works like setTotalPrice but uses fs_px_10 and puts a space between the symbol and the
     * amount.
     */
    private void setMaterielTotalPrice(String materielTotalPrice) {
        int fs_px_10 = Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10));
        mTvMaterielTotalPrice.setText(rmb + blank + materielTotalPrice);
        mTvMaterielTotalPrice.setSpanStringSize(rmb, fs_px_10, false);
    }

    /**
     * Same pattern as setMaterielTotalPrice, for the working-hour label.
     */
    private void setWorkingHoursTotalPrice(String workingHoursTotalPrice) {
        int fs_px_10 = Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_10));
        mTvWorkingHoursTotalPrice.setText(rmb + blank + workingHoursTotalPrice);
        mTvWorkingHoursTotalPrice.setSpanStringSize(rmb, fs_px_10, false);
    }

    /**
     * 验证表单
     */
    private boolean validationForm(OrderFormQuotePriceItemModel model, int index) {
        //判断是否填写 项目名称,工时单价,工时,物料名,物料单价,物料数量,物料来源
        String workingHoursValidationInformation = validationWorkingHours(model);
        // Working-hour checks run first, so a page missing both kinds of field reports only the
        // working-hour problem. The message gets the page's tab title in place of matches of code.
        if (workingHoursValidationInformation != null) {
            Toast.makeText(BidServiceQuotePriceActivity.this, workingHoursValidationInformation.replaceAll(code, itemTitles.get(index)),
                           Toast.LENGTH_SHORT
            ).show();
            return false;
        }
        String materialValidationInformation = validationMaterial(model.getQuotePriceItemMaterials());
        if (materialValidationInformation != null) {
            Toast.makeText(BidServiceQuotePriceActivity.this, materialValidationInformation.replaceAll(code, itemTitles.get(index)),
                           Toast.LENGTH_SHORT
            ).show();
            return false;
        }
        return true;
    }

    /**
     * 验证物料必填项
     */
    public String validationMaterial(List<OrderFormQuotePriceItemMaterialModel> materiels) {
        // A null or empty material list is reported with the material-name message.
        if (materiels == null || materiels.isEmpty()) {
            return ResourcesUtils.getString(R.string.service_quote_price_form_material_name_null);
        }

        // Materials are checked in order, and the first failing field of the first failing
        // material decides the message.
        for (int j = 0; j < materiels.size(); j++) {
            OrderFormQuotePriceItemMaterialModel materielItem = materiels.get(j);
            if (TextUtils.isEmpty(materielItem.getMaterielName())) {
                return ResourcesUtils.getString(R.string.service_quote_price_form_material_name_null);
            } else {
                // Only an empty price or the exact string "0" fails here, so "0.00" passes.
                if (TextUtils.isEmpty(materielItem.getMaterielUnitPrice()) || materielItem.getMaterielUnitPrice().equals("0")) {
                    return ResourcesUtils.getString(R.string.bid_service_quote_price_form_material_unit_price_null);
                } else {
                    // A null quantity passes; a quantity fails when its intValue() is 0.
                    if (materielItem.getMaterielNum() != null && materielItem.getMaterielNum().intValue() == 0) {
                        return ResourcesUtils.getString(R.string.bid_service_quote_price_form_material_num_null);
                    } else {
                        if (TextUtils.isEmpty(materielItem.getMaterielSource())) {
                            return ResourcesUtils.getString(R.string.service_quote_price_form_material_source_null);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 验证工时必填项
     */
    public String validationWorkingHours(OrderFormQuotePriceItemModel model) {
        // Checks the item name, then the working-hour unit price, then the working hours, and
        // returns the first message, or null when all are present. Working hours fail when null or
        // exactly 0.
        if (TextUtils.isEmpty(model.getItemName())) {
            return ResourcesUtils.getString(R.string.service_quote_price_form_item_name_null);
        } else {
            if (TextUtils.isEmpty(model.getWorkingHoursUnitPrice())) {
                return ResourcesUtils.getString(R.string.bid_service_quote_price_form_working_hours_unit_price_null);
            } else {
                if (model.getWorkingHours() == null || model.getWorkingHours().doubleValue() == 0D) {
                    return ResourcesUtils.getString(R.string.service_quote_price_form_working_hours_null);
                }
            }
        }
        return null;
    }


    /**
     * 计算各项目以及总价
     */
    @Override
    public void onCalculateTotalPriceNotification(Map<String, ServiceQuotePriceItemBean> serviceQuotePriceItemBeanMap) {
        // putAll replaces any entry with the same key, so a page that posts again updates its own
        // subtotal instead of adding a second one.
        mBidServiceQuotePriceFragmentsSubtotalPrice.putAll(serviceQuotePriceItemBeanMap);
        calculateTotalPrice();
    }

    private void calculateTotalPrice() {
        // Sums every stored subtotal. Subtotals of 100.5 and 20, for example, give 120.5, shown as
        // "120.50", while a sum of exactly 0 is shown as "0" rather than "0.00".
        Double totalPrice = 0D;
        Double materielTotalPrice = 0D;
        Double workingHoursTotalPrice = 0D;

        for (Map.Entry<String, ServiceQuotePriceItemBean> entry : mBidServiceQuotePriceFragmentsSubtotalPrice.entrySet()) {
            ServiceQuotePriceItemBean serviceQuotePriceItemBean = entry.getValue();
            totalPrice += serviceQuotePriceItemBean.getTotalPrice();
            materielTotalPrice += serviceQuotePriceItemBean.getMaterielTotalPrice();
            workingHoursTotalPrice += serviceQuotePriceItemBean.getWorkingHoursTotalPrice();
        }
        if (totalPrice == 0D) {
            this.setTotalPrice("0");
        } else {
            // Formatted with a dot whatever the locale, as the check screen parses it. onClick
            // passes this text on unchanged.
            this.setTotalPrice(String.format(Locale.US, "%.2f", totalPrice));
        }

        if (materielTotalPrice == 0D) {
            this.setMaterielTotalPrice("0");
        } else {
            setMaterielTotalPrice(String.format(Locale.US, "%.2f", materielTotalPrice));
        }

        if (workingHoursTotalPrice == 0D) {
            this.setWorkingHoursTotalPrice("0");
        } else {
            this.setWorkingHoursTotalPrice(String.format(Locale.US, "%.2f", workingHoursTotalPrice));
        }
    }

    @Override
    public void onCloseServiceQuotePriceDetailNotification() {
        // Closes the overlay from the detail page's side and clears the expand button's selected
        // state, so the next click on the button opens the overlay again.
        this.mIbtnExpand.setSelected(false);
        mFlCoverView.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.act_slide_in_bottom, R.anim.act_no_anim, R.anim.act_no_anim, R.anim.act_slide_out_top)
                .remove(mServiceQuotePriceDetailFragment).commit();
        mServiceQuotePriceDetailFragment = null;
    }


}
