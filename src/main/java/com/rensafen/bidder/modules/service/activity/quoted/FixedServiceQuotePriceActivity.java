/*
 * Collects a fixed-service quote that is split across header tabs, with one quote form fragment
 * behind each tab, and sends the validated forms on to a checking screen. itemTitles and
 * mFixedServiceQuotePriceFragments are kept index-aligned: adding a tab appends to both lists, and
 * deleting removes from both and then relabels the titles in array order. tabSelectIndex holds the
 * visible tab, and every tab switch hides all form fragments before it shows one. A settlement bar
 * shows the incoming total price, toggles an overlay detail fragment built from the current form
 * data, and runs validation before it launches the next activity; a non-exported broadcast can
 * also close the overlay.
 */
package com.rensafen.bidder.modules.service.activity.quoted;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityFixedServiceQuotePriceBinding;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemMaterialModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceItemModel;
import com.rensafen.bidder.modules.service.adapter.quoted.ServiceQuotePriceHeaderTabAdapter;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.modules.service.fragment.quoted.FixedServiceQuotePriceFragment;
import com.rensafen.bidder.modules.service.fragment.quoted.HomeServiceQuotePriceDetailFragment;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.SystemUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

public class FixedServiceQuotePriceActivity extends BaseActivity<ActivityFixedServiceQuotePriceBinding> {

    RecyclerView mRvHorizontal;
    ACSpannableTextView mTvTotalPrice;
    ImageButton mIbtnExpand;
    Button mBtnNext;
    FrameLayout mFlCoverView;

    String[] headerTabTitles;   // 头部标签文字
    String rmb;
    String blank = " ";
    private HomeServiceQuotePriceDetailFragment mServiceQuotePriceDetailFragment;

    /**
     * These fields are filled from intent extras in initData and passed on unchanged to the check
     * screen; a missing long extra becomes 0.
     */
    private ServiceType serviceType;
    private String serviceCategory;  // 维修类别
    private Long bidShopId;
    private Long orderFormId;   //  订单编号
    private Long orderFormItemId;   //  服务项目编号
    private String totalPrice;
    private ServiceQuotePriceHeaderTabAdapter mHeaderTabAdapter;
    /**
     * Position i holds the form fragment for tab i, so the list must stay the same length and
     * order as itemTitles.
     */
    private List<FixedServiceQuotePriceFragment> mFixedServiceQuotePriceFragments = new ArrayList<>();
    private List<String> itemTitles = new ArrayList<>();
    /**
     * Index of the visible tab; it starts at 0 to match the single title and fragment created at
     * startup.
     */
    private int tabSelectIndex = 0;

    @Override
    protected ActivityFixedServiceQuotePriceBinding viewBinding() {
        return ActivityFixedServiceQuotePriceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initData reads headerTabTitles and mRvHorizontal, which are set here, so it depends on
        // this method having run first.
        mRvHorizontal = mBinding.rvHorizontal;
        mTvTotalPrice = mBinding.layoutViewFixedServiceQuotePriceSettlementBar.tvTotalPrice;
        mIbtnExpand = mBinding.layoutViewFixedServiceQuotePriceSettlementBar.ibtnExpand;
        mBtnNext = mBinding.layoutViewFixedServiceQuotePriceSettlementBar.btnNext;
        mFlCoverView = findViewById(R.id.fl_container_cover);

        mBinding.layoutViewFixedServiceQuotePriceSettlementBar.ibtnExpand.setOnClickListener(this::onClick);
        mBinding.layoutViewFixedServiceQuotePriceSettlementBar.btnNext.setOnClickListener(this::onClick);

        rmb = getString(R.string.rmb);
        headerTabTitles = getStringArray(R.array.service_quote_price_act_header_tab_titles);

        mNavigationBar.setTitle(R.string.service_quote_price_act_title);

        // The receiver below only acts on this same action string, so the two must stay equal.
        IntentFilter intentFilter = new IntentFilter("FixedServiceQuotePriceActCloseDetal");
        SystemUtils.registerReceiverNotExported(this, mReceiver, intentFilter);

        mRvHorizontal.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Creates the form fragment for tab 0, matching the one title that initData adds.
        addNewFragmentByTabIndex(tabSelectIndex);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            serviceType = (ServiceType) getIntent().getSerializableExtra("ServiceType");
            serviceCategory = getIntent().getStringExtra("ServiceCategory");
            bidShopId = getIntent().getLongExtra("BidShopId", 0L);
            orderFormId = getIntent().getLongExtra("OrderFormId", 0L);
            orderFormItemId = getIntent().getLongExtra("OrderFormItemId", 0L);
            totalPrice = getIntent().getStringExtra("TotalPrice");
        }

        // 默认添加第一个标签
        itemTitles.add(headerTabTitles[0]);

        // The adapter gets the live title list, the configured tab cap and the starting selection.
        mHeaderTabAdapter = new ServiceQuotePriceHeaderTabAdapter(itemTitles, getInteger(R.integer.service_quote_price_header_max_tabs), tabSelectIndex);
        mRvHorizontal.setAdapter(mHeaderTabAdapter);

        addHeaderTabItemClickListener();

        // A null or empty total shows the currency symbol followed by a dash.
        if (TextUtils.isEmpty(totalPrice)) {
            mTvTotalPrice.setText(rmb + "-");
        } else {
            mTvTotalPrice.setText(rmb + totalPrice);
        }
        // Only the currency symbol span is resized, to the 11px dimension rounded to an int.
        mTvTotalPrice.setSpanStringSize(rmb, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_11)), false);
    }

    /**
     * 创建新的 Fragment 列表项
     *
     * @param index 按 tab 索引值存储
     */
    private void addNewFragmentByTabIndex(int index) {
        FixedServiceQuotePriceFragment fixedServiceQuotePriceFragment = new FixedServiceQuotePriceFragment();
        // The fragment is appended before the transaction is built, so hideAllFragment hides it
        // too and showFragment(index) can find it; index is expected to equal its list position.
        mFixedServiceQuotePriceFragments.add(fixedServiceQuotePriceFragment);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tag is the tab index at creation time.
        transaction.add(R.id.fl_container, fixedServiceQuotePriceFragment, "" + index);
        hideAllFragment(transaction);
        showFragment(transaction, index);
        transaction.commit();
    }

    private void hideAllFragment(FragmentTransaction transaction) {
        for (int i = 0; i < mFixedServiceQuotePriceFragments.size(); i++) {
            transaction.hide(mFixedServiceQuotePriceFragments.get(i));
        }
    }

    private void showFragment(FragmentTransaction transaction, int index) {
        // This only guards an empty list; an index outside the list still throws.
        if (!mFixedServiceQuotePriceFragments.isEmpty()) {
            transaction.show(mFixedServiceQuotePriceFragments.get(index));
        }
    }

    /**
     * 头部tab事件
     */
    private void addHeaderTabItemClickListener() {
        mHeaderTabAdapter.setOnItemClickListener(new ServiceQuotePriceHeaderTabAdapter.OnItemClickListener() {
            @Override
            public void onTabClick(TextView view, String title, int index) {
                // Clicking the tab that is already selected does nothing.
                if (index != tabSelectIndex) {    //  防止当前所点击的索引与被选中索引一致
                    if (title == null) {    //  为空代表新增标签

                        // 验证页面中的表单数据
                        FixedServiceQuotePriceFragment currentFragment = mFixedServiceQuotePriceFragments.get(index - 1);
                        // Validates the form at index - 1, the tab before the clicked one. If it
                        // fails, a toast is shown and neither the tabs nor the selection change.
                        OrderFormQuotePriceItemModel currentOrderFormQuotePriceItemModel = currentFragment.getData();
                        if (!validationForm(currentOrderFormQuotePriceItemModel, index - 1)) {
                            return;
                        }

                        // 注入新的标签
                        itemTitles.add(headerTabTitles[index]);

                        // The title comes from headerTabTitles[index], so tab names follow the
                        // fixed array order. The title is added before the fragment so both lists
                        // grow together.
                        addNewFragmentByTabIndex(index);
                    } else {

                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        hideAllFragment(transaction);
                        showFragment(transaction, index);
                        transaction.commit();
                    }

                    // Reached by both the add branch and the switch branch.
                    tabSelectIndex = index;

                    // The adapter is given the data set and selection again, then fully refreshed,
                    // so the tab row and the highlight redraw.
                    mHeaderTabAdapter.setDataSet(itemTitles);
                    mHeaderTabAdapter.setSelectPosition(index);
                    mHeaderTabAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabDeleteClick(int index) {
                // Matches of code in the tip text are replaced by the title of the tab being
                // deleted.
                String strTips = ResourcesUtils.getString(R.string.service_quote_price_act_delete_header_tab_tips)
                        .replaceAll(code, headerTabTitles[index]);

                // Titles and fragments are only removed after the user confirms.
                mDialog.showAlertWithCancel(strTips, (dialog, which) -> {
                    // 删除指定位置元素
                    itemTitles.remove(index);

                    // 处理选中位置索引
                    if (index == 0) {
                        // Deleting tab 0 keeps selection 0, which is now the former tab 1.
                        // Deleting tab 2 of three selects tab 1.
                        tabSelectIndex = 0;
                    } else {
                        tabSelectIndex = index - 1;
                    }

                    // 重新变更显示的头部标签文字
                    List<String> items = new ArrayList<>(itemTitles.size());
                    // Titles are rebuilt from the array by position. For example, with T0, T1, T2,
                    // deleting index 1 leaves two entries that are rebuilt as T0, T1, so the
                    // former third tab now shows T1.
                    for (int i = 0; i < itemTitles.size(); i++) {
                        items.add(headerTabTitles[i]);
                    }
                    // itemTitles now points to a new list, so references obtained earlier through
                    // getItemTitles no longer follow it.
                    itemTitles = items;

                    mHeaderTabAdapter.setDataSet(itemTitles);
                    mHeaderTabAdapter.setSelectPosition(tabSelectIndex);
                    mHeaderTabAdapter.notifyDataSetChanged();

                    // 删除指定位置Fragment
                    FixedServiceQuotePriceFragment data = mFixedServiceQuotePriceFragments.remove(index);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.remove(data);
                    // Shows the fragment at the new selection in the same transaction that removes
                    // the deleted one.
                    showFragment(fragmentTransaction, tabSelectIndex);
                    fragmentTransaction.commit();
                });
            }
        });
    }

    /**
     * 验证页面中的表单数据
     */
    private boolean validationForm(OrderFormQuotePriceItemModel orderFormQuotePriceItemModel, int index) {

        // The checks stop at the first failure, so at most one toast appears. Matches of code in
        // the tip are replaced by itemTitles.get(index), so index must be valid for that list.
        String tips = null;

        tips = validationWorkingHours(orderFormQuotePriceItemModel);
        if (tips != null) {
            Toast.makeText(this, tips.replaceAll(code, itemTitles.get(index)), Toast.LENGTH_SHORT).show();
            return false;
        }

        tips = validationMaterial(orderFormQuotePriceItemModel.getQuotePriceItemMaterials());
        if (tips != null) {
            Toast.makeText(this, tips.replaceAll(code, itemTitles.get(index)), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * 验证工时
     */
    public String validationWorkingHours(OrderFormQuotePriceItemModel orderFormQuotePriceItemModel) {
        // An empty or null item name fails before working hours are checked.
        if (TextUtils.isEmpty(orderFormQuotePriceItemModel.getItemName())) {
            return ResourcesUtils.getString(R.string.service_quote_price_form_item_name_null);
        }

        // Only a null or exactly zero working hours value is rejected; any other number passes.
        if (orderFormQuotePriceItemModel.getWorkingHours() == null ||
                orderFormQuotePriceItemModel.getWorkingHours().doubleValue() == 0.0) {
            return ResourcesUtils.getString(R.string.service_quote_price_form_working_hours_null);
        }

        return null;
    }

    /**
     * 验证配件
     */
    public String validationMaterial(List<OrderFormQuotePriceItemMaterialModel> quotePriceItemMaterials) {
        // A null or empty list fails with the same message as a missing material name.
        if (quotePriceItemMaterials == null || quotePriceItemMaterials.isEmpty()) {
            return ResourcesUtils.getString(R.string.service_quote_price_form_material_name_null);
        } else {
            for (int i = 0; i < quotePriceItemMaterials.size(); i++) {
                OrderFormQuotePriceItemMaterialModel orderFormQuotePriceItemMaterialModel = quotePriceItemMaterials.get(i);

                // Each material is checked in list order, and the first failing field of the first
                // failing material decides the message.
                if (TextUtils.isEmpty(orderFormQuotePriceItemMaterialModel.getMaterielName())) {
                    return ResourcesUtils.getString(R.string.service_quote_price_form_material_name_null);
                }

                // A null quantity passes; only an explicit zero fails.
                if (orderFormQuotePriceItemMaterialModel.getMaterielNum() != null &&
                        orderFormQuotePriceItemMaterialModel.getMaterielNum().intValue() == 0) {
                    return ResourcesUtils.getString(R.string.bid_service_quote_price_form_material_num_null);
                }

                if (TextUtils.isEmpty(orderFormQuotePriceItemMaterialModel.getMaterielSource())) {
                    return ResourcesUtils.getString(R.string.service_quote_price_form_material_source_null);
                }
            }
        }

        return null;
    }

    /**
     * 订单报价标签名
     */
    public List<String> getItemTitles() {
        // Returns the live field, not a copy.
        return itemTitles;
    }

    public void onClick(View v) {

        if (v.getId() == R.id.btn_next) {

            // 验证报价提交
            boolean isVerification = true;
            // Stops at the first invalid fragment so only its toast shows; with no fragments
            // isVerification stays true.
            for (int i = 0; i < mFixedServiceQuotePriceFragments.size(); i++) {
                FixedServiceQuotePriceFragment currentFragment = mFixedServiceQuotePriceFragments.get(i);
                OrderFormQuotePriceItemModel currentOrderFormQuotePriceItemModel = currentFragment.getData();
                if (!validationForm(currentOrderFormQuotePriceItemModel, i)) {
                    isVerification = false;
                    break;
                } else {
                    isVerification = true;
                }
            }

            if (isVerification) {

                // Each form's data is wrapped with ParcelUtils.wrap, in tab order, so it can
                // travel as a Parcelable list extra.
                ArrayList<Parcelable> mOrderFormQuotedShopItemModels = new ArrayList<>();
                for (FixedServiceQuotePriceFragment fixedServiceQuotePriceFragment : mFixedServiceQuotePriceFragments) {
                    mOrderFormQuotedShopItemModels.add(ParcelUtils.wrap(fixedServiceQuotePriceFragment.getData()));
                }

                // Forwards the same extra keys that initData read, plus the wrapped form list.
                Intent intent = new Intent(mContext, ServiceQuotePriceCheckActivity.class);
                intent.putExtra("ServiceType", serviceType);
                intent.putExtra("BidShopId", bidShopId);
                intent.putExtra("OrderFormId", orderFormId);
                intent.putExtra("OrderFormItemId", orderFormItemId);
                intent.putParcelableArrayListExtra("OrderFormQuotedShopItemModelList", mOrderFormQuotedShopItemModels);
                intent.putExtra("TotalPrice", totalPrice);
                intent.putExtra("ServiceCategory", serviceCategory);
                pushActivity(intent);
            }
        } else if (v.getId() == R.id.ibtn_expand) {
            // The button's selected state is the open or closed flag for the overlay.
            mIbtnExpand.setSelected(!mIbtnExpand.isSelected());

            FragmentManager fragmentManager = getSupportFragmentManager();
            // Uses the same animation set as the broadcast close path.
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .setCustomAnimations(
                            R.anim.act_slide_in_bottom,
                            R.anim.act_no_anim,
                            R.anim.act_no_anim,
                            R.anim.act_slide_out_top);

            // Takes a snapshot of every form's current data. It is built on both open and close,
            // but only the open branch uses it.
            List<OrderFormQuotePriceItemModel> list = new ArrayList<>();
            for (int i = 0; i < mFixedServiceQuotePriceFragments.size(); i++) {
                FixedServiceQuotePriceFragment fixedServiceQuotePriceFragment = mFixedServiceQuotePriceFragments.get(i);
                OrderFormQuotePriceItemModel data = fixedServiceQuotePriceFragment.getData();
                list.add(data);
            }

            if (mIbtnExpand.isSelected()) {
                mFlCoverView.setVisibility(View.VISIBLE);

                // A new detail fragment is created on every open from the snapshot, so later form
                // edits show only after the overlay is reopened.
                mServiceQuotePriceDetailFragment = new HomeServiceQuotePriceDetailFragment(serviceType, list, null, serviceCategory, this.getClass());
                String fragmentName = mServiceQuotePriceDetailFragment.getClass().getName();
                transaction.add(R.id.fl_container_cover, mServiceQuotePriceDetailFragment, fragmentName);
            } else {
                mFlCoverView.setVisibility(View.GONE);
                // Collapsing removes the fragment created on open and clears the reference.
                transaction.remove(mServiceQuotePriceDetailFragment);
                mServiceQuotePriceDetailFragment = null;
            }
            transaction.commit();
        }
    }

    // 自定义广播接收者
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 判断是否为关闭报价详情的广播
            if (intent.getAction().equals("FixedServiceQuotePriceActCloseDetal") && mServiceQuotePriceDetailFragment != null) {
                // Resets the button so the next expand click opens the overlay instead of trying
                // to remove it.
                mIbtnExpand.setSelected(false);
                mFlCoverView.setVisibility(View.GONE);
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(
                                R.anim.act_slide_in_bottom,
                                R.anim.act_no_anim,
                                R.anim.act_no_anim,
                                R.anim.act_slide_out_top)
                        .remove(mServiceQuotePriceDetailFragment)
                        .commit();
                mServiceQuotePriceDetailFragment = null;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView; it runs before super.onDestroy.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
