/*
 * An activity for entering a service quote as a row of numbered tabs, where each tab is backed by
 * its own FixedServiceQuotePriceFragment. itemTitles and mFixedServiceQuotePriceFragments are kept
 * index-aligned: entry i of each belongs to tab i, and tabSelectIndex marks the visible one. Tab
 * clicks either validate the previous item and append a new fragment, or switch which fragment is
 * shown. Deletes go through a confirm dialog and renumber the remaining titles. The next button
 * validates every item and forwards the wrapped data to ServiceQuotePriceCheckActivity, while the
 * expand button and a broadcast open and close a detail overlay. initData reads headerTabTitles
 * and mRvHorizontal, which initView assigns, so it relies on initView running first.
 */
package com.rensafen.bidder.modules.home.activity.quoted;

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
import com.rensafen.bidder.modules.home.adapter.quoted.ServiceQuotePriceHeaderTabAdapter;
import com.rensafen.bidder.modules.home.enumerate.ServiceType;
import com.rensafen.bidder.modules.home.fragment.quoted.FixedServiceQuotePriceFragment;
import com.rensafen.bidder.modules.home.fragment.quoted.HomeServiceQuotePriceDetailFragment;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.SystemUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务报价页面
 */
public class FixedServiceQuotePriceActivity extends BaseActivity<ActivityFixedServiceQuotePriceBinding> {

    /** 横向列表控件 */
    RecyclerView mRvHorizontal;
    /** 标签Item的title数组 */
    String[] headerTabTitles;
    /** 标签Item适配器 */
    private ServiceQuotePriceHeaderTabAdapter mHeaderTabAdapter;
    /** 总价文本 */
    ACSpannableTextView mTvTotalPrice;
    /** 展开 */
    ImageButton mIbtnExpand;
    /** 下一步 */
    Button mBtnNext;
    /** 人民币符号 */
    String rmb;

    /** 报价项的集合 */
    private List<FixedServiceQuotePriceFragment> mFixedServiceQuotePriceFragments = new ArrayList<>();
    /** 用来保存Item标签的名称的 */
    private List<String> itemTitles = new ArrayList<>();
    /** 当前Item的下角标 */
    private int tabSelectIndex = 0;
    /** 需要给一个布局来隐藏显示页面，不然展开时下面内容可点击 */
    FrameLayout mFlCoverView;
    /** 服务类型 */
    private ServiceType serviceType;
    /** 空格字符串 */
    String blank = " ";

    //竞价相关ID
    private String serviceCategory;
    /**
     * These IDs are read with getLongExtra and a default of 0L, so they hold 0 when the caller
     * omits them, and they are passed on unchanged in onClick.
     */
    private Long bidShopId;
    private Long orderFormId;
    private Long orderFormItemId;
    /** 服务报价总价 */
    private String totalPrice;

    /** 服务报价明细 */
    private HomeServiceQuotePriceDetailFragment mServiceQuotePriceDetailFragment;


    @Override
    protected ActivityFixedServiceQuotePriceBinding viewBinding() {
        return ActivityFixedServiceQuotePriceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Caches the settlement-bar views from the binding; the cover container is looked up by id
        // and later hosts the detail fragment.
        mRvHorizontal = mBinding.rvHorizontal;
        mTvTotalPrice = mBinding.layoutViewFixedServiceQuotePriceSettlementBar.tvTotalPrice;
        mIbtnExpand = mBinding.layoutViewFixedServiceQuotePriceSettlementBar.ibtnExpand;
        mBtnNext = mBinding.layoutViewFixedServiceQuotePriceSettlementBar.btnNext;
        mFlCoverView = findViewById(R.id.fl_container_cover);

        // Both buttons share onClick, which branches on the view id.
        mBinding.layoutViewFixedServiceQuotePriceSettlementBar.ibtnExpand.setOnClickListener(this::onClick);
        mBinding.layoutViewFixedServiceQuotePriceSettlementBar.btnNext.setOnClickListener(this::onClick);
        rmb = getString(R.string.rmb);

        headerTabTitles = getStringArray(R.array.service_quote_price_act_header_tab_titles);
        mNavigationBar.setTitle(com.rensafen.bidder.R.string.service_quote_price_act_title);
        //注册广播，收到后关闭报价明细
        IntentFilter filter = new IntentFilter("FixedServiceQuotePriceActCloseDetal");
        // The action string must match the check in mReceiver.onReceive, and the receiver
        // registered here is unregistered in onDestroy.
        SystemUtils.registerReceiverNotExported(this, mReceiver, filter);
        mRvHorizontal.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The first fragment is added before the adapter exists, so the fragment list starts with
        // one entry, matching the single title that initData adds.
        addNewFragmentByTabIndex(tabSelectIndex);
    }

    @Override
    protected void initData() {
        // Absent string extras come back as null, and absent long extras come back as 0L.
        if (getIntent() != null) {
            serviceType = (ServiceType) getIntent().getSerializableExtra("ServiceType");
            serviceCategory = getIntent().getStringExtra("ServiceCategory");
            bidShopId = getIntent().getLongExtra("BidShopId", 0L);
            orderFormId = getIntent().getLongExtra("OrderFormId", 0L);
            orderFormItemId = getIntent().getLongExtra("OrderFormItemId", 0L);
            totalPrice = getIntent().getStringExtra("TotalPrice");
        }
        // Tab i is always titled headerTabTitles[i], which keeps titles aligned with the fragment
        // added in initView.
        itemTitles.add(headerTabTitles[0]);
        //初始化标签适配器
        mHeaderTabAdapter = new ServiceQuotePriceHeaderTabAdapter(itemTitles, getInteger(R.integer.service_quote_price_header_max_tabs), tabSelectIndex);
        mRvHorizontal.setAdapter(mHeaderTabAdapter);
        addHeaderTabItemClickListener();
        // A null or empty totalPrice shows the currency symbol followed by "-" instead of an
        // amount.
        if (TextUtils.isEmpty(totalPrice)) {
            mTvTotalPrice.setText(rmb + "-");
        } else {
            mTvTotalPrice.setText(rmb + totalPrice);
        }
        // Only the currency-symbol span is resized, to the fs_px_11 dimension rounded to an int.
        mTvTotalPrice.setSpanStringSize(rmb, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_11)), false);
    }

    /**
     * 通过tab位置来添加新的Fragment到容器
     */
    private void addNewFragmentByTabIndex(int index) {
        //先加载一个新的Fragment
        FixedServiceQuotePriceFragment mQuotePriceFragment = new FixedServiceQuotePriceFragment();
        //向ArrayList中添加一个新的Fragment
        mFixedServiceQuotePriceFragments.add(mQuotePriceFragment);
        //获取FragmentManager
        FragmentManager mFragmentManager = getSupportFragmentManager();
        //开始一个FragmentTransaction
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        //通过tag添加一个新的的Fragment到一个FrameLayout布局中
        mFragmentTransaction.add(R.id.fl_container, mQuotePriceFragment, index + "");
        //隐藏所有的Fragment
        hideAllFragment(mFragmentTransaction);
        //显示点击的Fragment
        showFragment(mFragmentTransaction, index);
        //提交事务
        mFragmentTransaction.commit();
    }

    /**
     * 隐藏所有的Fragment
     */
    private void hideAllFragment(FragmentTransaction mFragmentTransaction) {
        // The loop also hides a fragment just added in the same transaction; showFragment then
        // makes the chosen one visible again, so the order hide-then-show matters.
        for (int i = 0; i < mFixedServiceQuotePriceFragments.size(); i++) {
            mFragmentTransaction.hide(mFixedServiceQuotePriceFragments.get(i));
        }
    }

    /**
     * 显示点击的Fragment
     */
    private void showFragment(FragmentTransaction mFragmentTransaction, int index) {
        // The index must be a valid position in the list, otherwise get throws; for example, after
        // adding a third fragment, index 2 shows it.
        if (!mFixedServiceQuotePriceFragments.isEmpty()) {
            mFragmentTransaction.show(mFixedServiceQuotePriceFragments.get(index));
        }
    }

    /**
     * 标签item的点击监听器
     */
    private void addHeaderTabItemClickListener() {
        // The adapter reports a null title for the add slot and a real title for an existing tab;
        // the two branches below depend on that.
        mHeaderTabAdapter.setOnItemClickListener(new ServiceQuotePriceHeaderTabAdapter.OnItemClickListener() {
            @Override
            public void onTabClick(TextView view, String itemTitle, int position) {
                // Clicking the already selected tab does nothing.
                if (position != tabSelectIndex) {
                    //点击添加
                    if (itemTitle == null) {
                        //获取当前Fragment里的数据
                        OrderFormQuotePriceItemModel formQuotePriceItemModel = mFixedServiceQuotePriceFragments.get(position - 1).getData();
                        //对数据进行验证
                        if (!validationForm(formQuotePriceItemModel, position - 1)) {
                            // On failure, validationForm has already shown a toast, and the tabs
                            // and selection stay as they were.
                            return;
                        }
                        // The new title comes from headerTabTitles by position, so positions must
                        // stay below that array's length. addNewFragmentByTabIndex appends at the
                        // end, which equals position here.
                        itemTitles.add(headerTabTitles[position]);
                        addNewFragmentByTabIndex(position);
                    } else {
                        // An existing tab only changes visibility; no fragment is created or
                        // destroyed.
                        FragmentManager mFragmentManager = getSupportFragmentManager();
                        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                        hideAllFragment(mFragmentTransaction);
                        showFragment(mFragmentTransaction, position);
                        mFragmentTransaction.commit();
                    }
                    // The adapter receives the updated list and the selection after either branch,
                    // followed by a full refresh.
                    tabSelectIndex = position;
                    mHeaderTabAdapter.setDataSet(itemTitles);
                    mHeaderTabAdapter.setSelectPosition(position);
                    mHeaderTabAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabDeleteClick(int position) {
                // The confirmation text is a template in which the code pattern is replaced by the
                // title of the tab being deleted.
                String message = ResourcesUtils.getString(R.string.service_quote_price_act_delete_header_tab_tips)
                        .replaceAll(code, headerTabTitles[position]);
                // Nothing is removed unless the user confirms in the dialog.
                mDialog.showAlertWithCancel(message, (dialog, which) -> {
                    itemTitles.remove(position);
                    // Selection moves to the tab on the left of the deleted one, or stays at 0
                    // when the first tab is deleted; deleting position 2 selects 1.
                    if (position == 0) {
                        tabSelectIndex = 0;
                    } else {
                        tabSelectIndex = position - 1;
                    }
                    // Titles are rebuilt by position so the remaining tabs renumber. Removing
                    // entry 1 of three leaves two entries, which become headerTabTitles[0] and
                    // headerTabTitles[1].
                    List<String> tempTitles = new ArrayList<>(itemTitles.size());
                    for (int i = 0; i < itemTitles.size(); i++) {
                        tempTitles.add(headerTabTitles[i]);
                    }
                    // itemTitles now points to a new list, so any reference obtained earlier from
                    // getItemTitles no longer tracks changes.
                    itemTitles = tempTitles;
                    mHeaderTabAdapter.setDataSet(itemTitles);
                    mHeaderTabAdapter.setSelectPosition(tabSelectIndex);
                    mHeaderTabAdapter.notifyDataSetChanged();
                    // The fragment is removed at the same index as its title, so both lists stay
                    // aligned. Fragments that were hidden earlier stay hidden, and only the newly
                    // selected one is shown.
                    FixedServiceQuotePriceFragment deleteFragment = mFixedServiceQuotePriceFragments.remove(position);
                    FragmentManager mFragmentManager = getSupportFragmentManager();
                    FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                    mFragmentTransaction.remove(deleteFragment);
                    showFragment(mFragmentTransaction, tabSelectIndex);
                    mFragmentTransaction.commit();
                });
            }
        });
    }

    /**
     * 验证提交项目信息
     *
     * @return true验证通过
     */
    private boolean validationForm(OrderFormQuotePriceItemModel orderFormQuotePriceItemModel, int position) {
        //对item工时信息对象校验
        String msg = validationWorkingHours(orderFormQuotePriceItemModel);
        // Working hours are checked before materials, and only the first failing message is shown,
        // with the code pattern replaced by the tab's title.
        if (msg != null) {
            msg = msg.replaceAll(code, itemTitles.get(position));
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return false;
        }
        //对item的material信息对象校验
        msg = validationMaterial(orderFormQuotePriceItemModel.getQuotePriceItemMaterials());
        if (msg != null) {
            msg = msg.replaceAll(code, itemTitles.get(position));
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 验证对象 OrderFormQuotePriceItemModel 工时对象
     */
    public String validationWorkingHours(OrderFormQuotePriceItemModel orderFormQuotePriceItemModel) {
        // The item name must be non-empty, and the working hours must be non-null and not exactly
        // 0.0. Any other value passes this check.
        if (TextUtils.isEmpty(orderFormQuotePriceItemModel.getItemName())) {
            return ResourcesUtils.getString(R.string.service_quote_price_form_item_name_null);
        }
        if (orderFormQuotePriceItemModel.getWorkingHours() == null || orderFormQuotePriceItemModel.getWorkingHours().doubleValue() == 0.0) {
            return ResourcesUtils.getString(R.string.service_quote_price_form_working_hours_null);
        }
        return null;
    }

    /**
     * 验证对象 OrderFormQuotePriceItemModel 的List <OrderFormQuotePriceItemMaterialModel> 对象.
     */
    public String validationMaterial(List<OrderFormQuotePriceItemMaterialModel> mList) {
        //判断数据
        if (mList == null || mList.isEmpty()) {
            // A null or empty material list is reported with the same message as a missing
            // material name.
            return ResourcesUtils.getString(R.string.service_quote_price_form_material_name_null);
        }
        //遍历判断List里的对象数据
        for (int i = 0; i < mList.size(); i++) {
            OrderFormQuotePriceItemMaterialModel itemMaterialModel = mList.get(i);
            // Materials are checked in list order, and the first failure is returned. A null
            // quantity passes; only a quantity whose intValue is 0 is rejected.
            if (TextUtils.isEmpty(itemMaterialModel.getMaterielName())) {
                return ResourcesUtils.getString(R.string.service_quote_price_form_material_name_null);
            }
            if (itemMaterialModel.getMaterielNum() != null && itemMaterialModel.getMaterielNum().intValue() == 0) {
                return ResourcesUtils.getString(R.string.bid_service_quote_price_form_material_num_null);
            }
            if (TextUtils.isEmpty(itemMaterialModel.getMaterielSource())) {
                return ResourcesUtils.getString(R.string.service_quote_price_form_material_source_null);
            }
        }
        return null;
    }

    /**
     * Returns the field itself rather than a copy, so callers see additions until a delete
     * replaces the list.
     */
    public List<String> getItemTitles() {
        return itemTitles;
    }

    public void onClick(View v) {
        int id = v.getId();
        // Items are validated in tab order, and validation stops at the first failure, so at most
        // one toast appears.
        if (id == R.id.btn_next) {
            //首先验证各界面的页面数据是否满足
            boolean canNext = true;
            for (int index = 0; index < mFixedServiceQuotePriceFragments.size(); index++) {
                if (!validationForm(mFixedServiceQuotePriceFragments.get(index).getData(), index)) {
                    canNext = false;
                    break;
                }
            }
            if (canNext) {
                //包裹数据并转换为可序列化模型
                ArrayList<Parcelable> sendList = new ArrayList<>();
                for (FixedServiceQuotePriceFragment priceFragment : mFixedServiceQuotePriceFragments) {
                    OrderFormQuotePriceItemModel orderFormQuotePriceItemModel = priceFragment.getData();
                    // Each item model is wrapped into a Parcelable by ParcelUtils.wrap so the list
                    // can travel in the Intent.
                    sendList.add(ParcelUtils.wrap(orderFormQuotePriceItemModel));
                }
                // Uses the same extra keys that initData reads, plus the item list; TotalPrice and
                // the IDs are forwarded as received.
                Intent intent = new Intent(mContext, ServiceQuotePriceCheckActivity.class);
                intent.putExtra("ServiceType", serviceType);
                intent.putExtra("BidShopId", bidShopId);
                intent.putExtra("OrderFormId", orderFormId);
                intent.putExtra("OrderFormItemId", orderFormItemId);
                intent.putParcelableArrayListExtra("OrderFormQuotedShopItemModelList", sendList);
                intent.putExtra("TotalPrice", totalPrice);
                intent.putExtra("ServiceCategory", serviceCategory);
                pushActivity(intent);
            }
        } else if (id == R.id.ibtn_expand) {
            // The button's selected state records whether the detail overlay is open, and the
            // receiver resets it when the overlay is closed by broadcast.
            mIbtnExpand.setSelected(!mIbtnExpand.isSelected());
            // The arguments are enter, exit, popEnter and popExit. Adding slides in from the
            // bottom, while removing uses the exit animation, which here is act_no_anim.
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.act_slide_in_bottom, R.anim.act_no_anim, R.anim.act_no_anim, R.anim.act_slide_out_top);

            //获取当前Fragment里的数据
            List<OrderFormQuotePriceItemModel> quotePriceItems = new ArrayList<>();
            for (int i = 0; i < mFixedServiceQuotePriceFragments.size(); i++) {
                OrderFormQuotePriceItemModel formQuotePriceItemModel = mFixedServiceQuotePriceFragments.get(i).getData();
                quotePriceItems.add(formQuotePriceItemModel);
            }
            if (mIbtnExpand.isSelected()) {
                mFlCoverView.setVisibility(View.VISIBLE);
                // The third constructor argument is null, and this activity's class is passed as
                // the last one.
                mServiceQuotePriceDetailFragment = new HomeServiceQuotePriceDetailFragment(serviceType, quotePriceItems, null, serviceCategory, getClass());
                mFragmentTransaction.add(R.id.fl_container_cover, mServiceQuotePriceDetailFragment, mServiceQuotePriceDetailFragment.getClass().getName());

            } else {
                mFlCoverView.setVisibility(View.GONE);
                // This relies on mServiceQuotePriceDetailFragment having been set when the overlay
                // was opened; the field is cleared afterwards so the receiver can tell the overlay
                // is closed.
                mFragmentTransaction.remove(mServiceQuotePriceDetailFragment);
                mServiceQuotePriceDetailFragment = null;
            }
            mFragmentTransaction.commit();
        }
    }


    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView, before super.onDestroy runs.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The detail fragment is closed only if it is open. This mirrors the collapse branch
            // of onClick, including resetting the expand button so the next click opens the
            // overlay again.
            if (intent.getAction().equals("FixedServiceQuotePriceActCloseDetal") && mServiceQuotePriceDetailFragment != null) {
                mIbtnExpand.setSelected(false);
                mFlCoverView.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.act_slide_in_bottom, R.anim.act_no_anim, R.anim.act_no_anim, R.anim.act_slide_out_top)
                        .remove(mServiceQuotePriceDetailFragment).commit();

                mServiceQuotePriceDetailFragment = null;
            }
        }
    };
}
