/*
 * Shows a bidder's open-shop applications split into five status tabs, with a button to start a
 * new application and toolbar buttons for settings and a customer-service chat. initData installs
 * the adapter and asks the presenter for the application list, also asking for the messenger id
 * when none was passed in. The presenter answers through onRequestShopApplyProcessList, which
 * regroups the list into per-status lists held in allStatusBidShops, whose order matches the tab
 * indexes. Tab clicks, local broadcasts with action "ShopCenterFmgReloadData" and
 * onUndoneApplyProgressList then read or update those shared lists and the adapter. The broadcast
 * receiver is registered in onActivityCreated and unregistered in onDestroy.
 */
package com.rensafen.bidder.modules.bidder.fragment.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.shop.ShopCenterContract;
import com.rensafen.bidder.databinding.FragmentShopCenterBinding;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsActivity;
import com.rensafen.bidder.modules.bidder.adapter.shop.ShopCenterAdapter;
import com.rensafen.bidder.modules.chat.listener.IMBasicCallback;
import com.rensafen.bidder.modules.chat.utils.HandleResponseCode;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopActivity;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.bidder.shop.ShopCenterPresenter;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;
import com.rensafen.bidder.widgets.segmented.Segmented;
import com.rensafen.bidder.widgets.segmented.SegmentedControl;
import com.rensafen.bidder.widgets.toast.ACToast;

import java.util.ArrayList;
import java.util.List;

public class ShopCenterFragment extends ProgressStateFragment<FragmentShopCenterBinding, ShopCenterPresenter> implements ShopCenterContract.View {
    /**
     * Shared instance returned by newInstance; it is built with the no-argument constructor, so
     * mBidder and servMessenger start null on that path.
     */
    private static ShopCenterFragment mInstance;

    /**
     * Index of the undone tab and also the status value of undone applications, so one constant
     * serves both the tab lookup and BidShopStatus.Undone.
     */
    private static final int STATUES_UNDONE = 1;

    /**
     * Merchant profile handed to SettingsActivity; when null and the local shop flag is unset,
     * presetData asks the presenter to fetch it.
     */
    private BidderModel mBidder;

    SegmentedControl mSgcontrol;
    AppCompatButton mBtnNewShop;
    TextView mTvEmpty;
    RecyclerView mRvList;
    String[] statusEmptyTextArr;

    private ShopCenterAdapter mAdapter;

    /**
     * Customer-service chat id; when null or empty, the chat button only shows a toast and every
     * load also requests this id.
     */
    String servMessenger;

    /**
     * Selected tab index; it indexes both allStatusBidShops and the empty-text string array.
     */
    private int currentSegmentedIndex = 0;

    private List<BidShopModel> completeBidShops = new ArrayList<>();
    private List<BidShopModel> undoneBidShops = new ArrayList<>();
    private List<BidShopModel> underReviewBidShops = new ArrayList<>();
    private List<BidShopModel> modifyBidShops = new ArrayList<>();
    private List<BidShopModel> noPassBidShops = new ArrayList<>();
    /**
     * Per-status lists in tab order: complete, undone, under review, modify, no pass. Cleared and
     * refilled on every full load.
     */
    private List<List<BidShopModel>> allStatusBidShops = new ArrayList<>();

    /**
     * Set once the merchant-profile request has been retried, so failures lead to at most one
     * retry.
     */
    private boolean isTryRequestMerchantProfile;

    @Override
    protected FragmentShopCenterBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentShopCenterBinding.inflate(inflater, container, false);
    }

    public ShopCenterFragment() {
    }

    /**
     * Used when the caller already has the profile and messenger id, which lets presetData and
     * initData skip those requests.
     */
    public ShopCenterFragment(BidderModel bidder, String servMessenger) {
        mBidder = bidder;
        this.servMessenger = servMessenger;
    }

    /**
     * Returns the same fragment on every call once created, so the lists and selected tab persist
     * between uses.
     */
    public static ShopCenterFragment newInstance() {
        if (null == mInstance) {
            mInstance = new ShopCenterFragment();
        }
        return mInstance;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }

    @Override
    protected BaseView.AnimationType loadingType () {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        registerReceiver();

    }

    /**
     * Any local broadcast with this action reloads the list through
     * refreshApplyOpenShopProgressList; the receiver stays registered until onDestroy.
     */
    private void registerReceiver () {
        IntentFilter intentFilter = new IntentFilter("ShopCenterFmgReloadData");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshApplyOpenShopProgressList();
            }
        };
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, intentFilter);
    }

    private BroadcastReceiver mReceiver;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSgcontrol = mBinding.sgControl;
        mBtnNewShop = mBinding.btnNewShop;
        mTvEmpty = mBinding.tvEmpty;
        mRvList = mBinding.rvList;

        // NavigationBar
        mNavigationBar.setTitle(R.string.profile_shop_center_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);

        presetData();

        // set 聊天并且初始化 Toolbar上的控件
        setNavigationBarLeftButton2();

        // 设置返回按钮：以新任务启动时隐藏返回键
        if (getActivity() != null && getActivity().getIntent().getFlags() == Intent.FLAG_ACTIVITY_NEW_TASK) {
            // The flags are compared with plain equality, so the back arrow is hidden only when
            // the launching intent's flags are exactly FLAG_ACTIVITY_NEW_TASK; any extra flag
            // keeps it shown.
            mNavigationBar.setDisplayHomeAsUpEnabled(false);
        }

        // SegmentedControl
        mSgcontrol.setOnItemSelectedListener((segmented, postion) -> {
            // Stored before the status check so showCurrentSegmentedStatus picks the empty text
            // for the newly selected tab; the position indexes lists filled by
            // onRequestShopApplyProcessList.
            currentSegmentedIndex = postion;
            mAdapter.setDataSource(allStatusBidShops.get(postion));

            // Maps each tab index to the same list allStatusBidShops holds at that index; any
            // index above 3 falls to the no-pass list.
            switch (postion) {
                case 0:
                    // 完成
                    showCurrentSegmentedStatus(completeBidShops);
                    break;
                case STATUES_UNDONE:
                    // 未完成
                    showCurrentSegmentedStatus(undoneBidShops);
                    break;
                case 2:
                    // 审核中
                    showCurrentSegmentedStatus(underReviewBidShops);
                    break;
                case 3:
                    // 需修改
                    showCurrentSegmentedStatus(modifyBidShops);
                    break;
                default:
                    // 未通过
                    showCurrentSegmentedStatus(noPassBidShops);
                    break;
            }

        });

        // 申请开店
        mBtnNewShop.setOnClickListener(v -> pushActivity(ApplyOpenShopActivity.class));

        // RecyclerView
        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View v, int position) {
                // Opens the record page for the tapped row of whichever status list the adapter
                // currently holds.
                push(ShopApplyRecordFragment.newInstance(mAdapter.getDataSourceFor(position)));
            }
        });
    }

    private void presetData () {
        // Reads boolean "hasBusinesShop" from preference store "rensafen", defaulting to false
        // when absent.
        if (AppManager.getInstance().getPrefBoolean(mContext, "rensafen", "hasBusinesShop", false)) {
            // 如果本地已标识有业务店，则不显示右侧导航按钮
            mNavigationBar.getRightButton().setVisibility(View.GONE);
        } else {
            if (null == mBidder) {
                // 没有商户信息，需要从服务获取
                mPresenter.requestMerchantProfile();
            }

            // The profile request is asynchronous, so a settings click before
            // onRequestMerchantProfileSuccess passes the still-null mBidder.
            setNavigationBarRightButton();
        }
    }

    private void setNavigationBarRightButton () {
        Button btn = mNavigationBar.getRightButton();
        btn.setText(getString(R.string.settings_act_title));
        btn.setVisibility(View.VISIBLE);
        btn.setTextColor(ResourcesUtils.getColor(R.color.white));
        addDisposable(RxUtils.click(btn, 2, aVoid -> {
            Intent intent = new Intent(mContext, SettingsActivity.class);
            intent.putExtra("Bidder", ParcelUtils.wrap(mBidder));
            pushActivity(intent);
        }));
    }

    private void setNavigationBarLeftButton2 () {
        Button btn = mNavigationBar.getLeftButton2();
        btn.setText(getString(R.string.profile_shop_center_sevr_messenger));
        btn.setVisibility(View.VISIBLE);
        btn.setTextColor(ResourcesUtils.getColor(R.color.white));
        addDisposable(RxUtils.click(btn, 2, aVoid -> {
            if (TextUtils.isEmpty(servMessenger)) {
                ACToast.show(getActivity(), "无法接通客服，请稍后重试", Toast.LENGTH_SHORT);
            } else {
                IMUserModel user = AppManager.getInstance().getIMUser();
                // With no stored IM user the click does nothing.
                if (user != null) {
                    if (user.isLogin()) {
                        // 已经登录聊天服务器
                        JMessageHelper.pushChatActivity(getActivity(), servMessenger, null);
                    } else {
                        // Logs in with the stored credentials first; only response code 0 opens
                        // the chat, any other code goes to HandleResponseCode.
                        JMessageHelper.login(user.getUsername(), user.getPassword(), null, null, new IMBasicCallback() {
                            @Override
                            public void gotResult(int responseCode, String responseMessage) {
                                if(responseCode == 0){
                                    JMessageHelper.pushChatActivity(getActivity(), servMessenger, null);
                                } else {
                                    HandleResponseCode.onHandle(getActivity(), responseCode, false);
                                }
                            }
                        });
                    }
                }
            }
        }));
    }

    @Override
    protected void initData() {
        // 填充RecyclerView
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShopCenterAdapter(mContext);
        mRvList.setAdapter(mAdapter);
        // 显示加载动画
        stateLoading();

        // 获取申请列表
        if (TextUtils.isEmpty(servMessenger)) {
            // The combined request also returns the messenger id, stored by
            // onRequestShopApplyProcessListAndServMessengerSuccess.
            mPresenter.requestShopApplyProcessListAndServMessenger();
        } else {
            mPresenter.requestShopApplyProcessList();
        }

    }

    @Override
    protected View.OnClickListener onReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLoading();
                // Reload also asks for the messenger id when it is still missing.
                if (TextUtils.isEmpty(servMessenger)) {
                    mPresenter.requestShopApplyProcessListAndServMessenger();
                } else {
                    mPresenter.requestShopApplyProcessList();
                }
            }
        };
    }

    @Override
    public void onRequestShopApplyProcessList(List<BidShopModel> applyBidShopList) {
        dismissProgressIndicator();

        // Everything is cleared before regrouping so repeated loads do not duplicate entries or
        // tab lists.
        undoneBidShops.clear();
        underReviewBidShops.clear();
        modifyBidShops.clear();
        noPassBidShops.clear();
        completeBidShops.clear();
        allStatusBidShops.clear();

        // Each item lands in at most one list by its status value 1 to 5; other values are
        // dropped. Example: statuses [5, 1, 1, 7] give complete 1, undone 2, and the 7 is not
        // shown anywhere.
        for (BidShopModel bidShop : applyBidShopList) {
            if (bidShop.getStatus() == BidShopStatus.Undone.value) {
                undoneBidShops.add(bidShop);
            } else if (bidShop.getStatus() == BidShopStatus.UnderReview.value) {
                underReviewBidShops.add(bidShop);
            } else if (bidShop.getStatus() == BidShopStatus.Modify.value) {
                modifyBidShops.add(bidShop);
            } else if (bidShop.getStatus() == BidShopStatus.NoPass.value) {
                noPassBidShops.add(bidShop);
            } else if (bidShop.getStatus() == BidShopStatus.Complete.value) {
                completeBidShops.add(bidShop);
            }

        }

        // The order of these adds defines which list each tab index shows; it must match the
        // switch in initView and STATUES_UNDONE being 1.
        allStatusBidShops.add(completeBidShops);
        allStatusBidShops.add(undoneBidShops);
        allStatusBidShops.add(underReviewBidShops);
        allStatusBidShops.add(modifyBidShops);
        allStatusBidShops.add(noPassBidShops);

        // 设置SegmentedConrol所有标签中的数字
        List<Segmented> segments = mSgcontrol.getSegmenteds();
        // Each tab label gets the size of the list at the same index, so the loop relies on there
        // being no more tabs than the five lists.
        for (int i = 0; i < segments.size(); i++) {
            segments.get(i).setDescription(String.valueOf(allStatusBidShops.get(i).size()));
        }

        // 填充RecyclerView
        mAdapter.setDataSource(allStatusBidShops.get(currentSegmentedIndex));

        showCurrentSegmentedStatus(allStatusBidShops.get(mSgcontrol.getSelectIndex()));
    }

    private void showCurrentSegmentedStatus (List<BidShopModel> statusList) {
        // An empty list hides the RecyclerView and shows the entry at currentSegmentedIndex of
        // shop_center_status_empty_text, so that array is ordered by tab index.
        if (statusList.isEmpty()) {
            mRvList.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
            mTvEmpty.setText(getStringArray(R.array.shop_center_status_empty_text)[currentSegmentedIndex]);
        } else {
            mTvEmpty.setVisibility(View.GONE);
            mRvList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestShopApplyProcessListError(com.rensafen.bidder.network.response.Error error) {
        dismissProgressIndicator();

        // Switches to the error state, whose reload button runs onReloadClickListener.
        stateError(error.getCode(), error.getMessage());
    }

    @Override
    public void onUndoneApplyProgressList(BidShopModel bidShop) {
        // Merges an update into the matching undone item by id, copying only the first group whose
        // ids are all non-null and non-zero: bank account, then business license with ID card and
        // repair license together, then certification contractor. The matched item is then moved
        // to the front; with no match, the incoming item is inserted at the front.
        outside:
        for (BidShopModel shop : undoneBidShops) {
            if (shop.getId().equals(bidShop.getId())) {
                if (bidShop.getBankAccountId() != null && bidShop.getBankAccountId() != 0) {
                    shop.setBankAccountId(bidShop.getBankAccountId());
                } else if (bidShop.getBusinessLicenseId() != null && bidShop.getBusinessLicenseId() != 0 &&
                        bidShop.getIdCardId() != null && bidShop.getIdCardId() != 0 &&
                        bidShop.getRepairLicenseId() != null && bidShop.getRepairLicenseId() != 0) {
                    shop.setBusinessLicenseId(bidShop.getBusinessLicenseId());
                    shop.setIdCardId(bidShop.getIdCardId());
                    shop.setRepairLicenseId(bidShop.getRepairLicenseId());
                } else if (bidShop.getCertificationContractorId() != null && bidShop.getCertificationContractorId() != 0) {
                    shop.setCertificationContractorId(bidShop.getCertificationContractorId());
                }

                // The loop breaks right after this removal, so the for-each iterator never
                // advances over the modified list.
                undoneBidShops.remove(shop);

                bidShop = shop;

                break outside;
            }
        }
        // Example: undone [A, B] and an update for B with bank account 9 sets B's bank id to 9 and
        // leaves [B, A].
        undoneBidShops.add(0, bidShop);

        // Only the undone tab's count is refreshed, and the adapter is reset only when that tab is
        // showing.
        mSgcontrol.getSegmenteds().get(STATUES_UNDONE).setDescription(String.valueOf(undoneBidShops.size()));
        if (currentSegmentedIndex == STATUES_UNDONE) {
            mAdapter.setDataSource(undoneBidShops);
            showCurrentSegmentedStatus(undoneBidShops);
        }
    }

    @Override
    public void refreshApplyOpenShopProgressList() {
        // Does not request the messenger id, even when it is still empty.
        mPresenter.requestShopApplyProcessList();
        stateLoading();
    }

    @Override
    public void onRequestMerchantProfileSuccess(BidderModel bidder) {
        // Kept for the settings button, which reads mBidder when clicked.
        mBidder = bidder;
    }

    @Override
    public void onRequestMerchantProfileFailure(Throwable e) {
        // The first failure triggers one retry; later failures are ignored.
        if (!isTryRequestMerchantProfile) {
            mPresenter.requestMerchantProfile();
            isTryRequestMerchantProfile = true;
        }
    }

    @Override
    public void onRequestShopApplyProcessListAndServMessengerSuccess(List<BidShopModel> applyBidShopList, String servMessenger) {
        // Stored before delegating so the chat button and later reloads see the new id.
        this.servMessenger = servMessenger;
        onRequestShopApplyProcessList(applyBidShopList);
    }


    /**
     * Server status values 1 to 5; they differ from tab indexes, where complete is tab 0 but value
     * 5.
     */
    public enum BidShopStatus {
        /**未完成*/
        Undone(STATUES_UNDONE),
        /**审核中*/
        UnderReview(2),
        /**需修改*/
        Modify(3),
        /**未通过*/
        NoPass(4),
        /**完成*/
        Complete(5);

        private final int value;
        BidShopStatus(int value) {
            this.value = value;
        }

        /**
         * Instance method mapping 1 to 4 to their constants; any other input, including 0 and
         * negatives, returns Complete.
         */
        public BidShopStatus valueOf(int i) {
            switch (i) {
                case 1: return Undone;
                case 2: return UnderReview;
                case 3: return Modify;
                case 4: return NoPass;
                default: return Complete;
            }
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters the receiver created in registerReceiver, using the same mContext-based
        // manager.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
