/*
 * Shows the shop home tab: a title bar with a scan button over one RecyclerView, where ShopAdapter
 * draws a profile header and three groups of rows built from paired title and icon arrays.
 * initView binds the views and loads the title arrays. initData needs those arrays and the list,
 * so it must run after initView. It builds the row lists, creates the adapter, wires the click
 * handlers and asks the presenter for the bidder profile. The presenter's success callback stores
 * the profile, shop id and service messenger and redraws the adapter. The modify notifications and
 * pull-to-refresh request the profile again. Each click handler first sends a logged-out user to
 * the login screen.
 */
package com.rensafen.bidder.modules.bidder.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.shop.ShopContract;
import com.rensafen.bidder.databinding.FragmentShopBinding;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.bean.RecyclerViewAdapterBean;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.modules.bidder.activity.CaptureActivity;
import com.rensafen.bidder.modules.bidder.activity.FeedbackActivity;
import com.rensafen.bidder.modules.bidder.activity.NoviceTeachActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsShopEditActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCommentsActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopDayIncomeActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopDayOrdersActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopPendingSettlementActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopWalletActivity;
import com.rensafen.bidder.modules.bidder.adapter.shop.ShopAdapter;
import com.rensafen.bidder.modules.chat.utils.JMessageHelper;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.signin.login.activity.BidShopLoginActivity;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.bidder.shop.ShopPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends ProgressStateFragment<FragmentShopBinding, ShopPresenter>
                                                implements ShopContract.View {

    TextView mTvTitle;
    Button mBtnScan;
    RecyclerView mRvList;
    String title;

    /**
     * 商铺ID
     */
    private Long bidShopId;
    /**
     * 所属主页面
     */
    private MainActivity mMainActivity;
    /**
     * 商铺中心运营功能标题
     */
    String[] operationTitles;
    /**
     * 运营功能数据列表
     */
    private List<RecyclerViewAdapterBean> mOperationItems = new ArrayList<>();
    /**
     * 运营功能图标
     */
    private int[] operationIcons = {R.mipmap.ic_pend_ord,R.mipmap.ic_comment,R.mipmap.ic_wallet};

    /**
     * 商铺列表标题
     */
    String[] listTitles;
    /**
     * 商铺列表图标
     */
    private int[] listIcons = {R.mipmap.ic_store,R.mipmap.ic_cus_serv,R.mipmap.ic_feedback,R.mipmap.ic_settings};
    /**
     * 商铺列表数据列表
     */
    private List<RecyclerViewAdapterBean> mListItems = new ArrayList<>();

    /**
     * 第二组列表标题
     */
    String[] secondTitles;
    /**
     * 第二组列表图标
     */
    int[] secondIcons = {R.mipmap.ic_teach};
    /**
     * 第二组列表数据列表
     */
    private List<RecyclerViewAdapterBean> mSecondItems = new ArrayList<>();



    /**
     * Profile of the shop being shown; null until the first successful response, then replaced by
     * each later one.
     */
    private BidderModel mData;
    private ShopAdapter mAdapter;

    /**
     * Static, so one ShopFragment is shared across the process while the class stays loaded, and
     * its row lists and profile outlive a destroyed view.
     */
    private static ShopFragment mInstance;
    /**
     * Service chat account taken from the profile response; when it is null or empty, shop list
     * row 1 offers the phone hotline instead of a chat.
     */
    private String servMessenger;

    /**
     * Creates the fragment on the first call only; every later call returns that same object.
     */
    public static ShopFragment newInstance() {
        if (mInstance == null) {
            mInstance = new ShopFragment();
        }
        return mInstance;
    }

    @Override
    protected FragmentShopBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentShopBinding.inflate(inflater,container,false);
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.REFRESH;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.RensaFen;
    }

    @Override
    protected int refreshPrimaryColor() {
        return ResourcesUtils.getColor(R.color.white);
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTvTitle = ((FragmentShopBinding) mBinding).tvTitle;
        mBtnScan = ((FragmentShopBinding) mBinding).btnScan;
        mRvList = mView.findViewById(R.id.rv_list);
        ((FragmentShopBinding) mBinding).btnScan.setOnClickListener(this::onClick);

        // Titles and icons are paired by index in initData, so each string array may have at most
        // as many entries as its icon array (3, 4 and 1). One more title would throw
        // ArrayIndexOutOfBoundsException.
        operationTitles = getStringArray(R.array.shop_fmg_item_operation_titles);
        listTitles = getStringArray(R.array.shop_fmg_item_list_titles);
        secondTitles = getStringArray(R.array.shop_fmg_item_second_list_titles);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        mMainActivity = (MainActivity) getActivity();
        setStatusBarDrawable(R.drawable.mainBlue, StatusBar.Mode.DARK);
        mTvTitle.setText(getString(R.string.shop_fmg_title));

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Paging is off, so pull-to-refresh (onRefresh) is the only gesture that reloads.
        setEnableLoadMore(false);
    }

    @Override
    protected void initData() {

        // The lists are filled only while empty, so on the shared instance a second initData for a
        // new view reuses the rows instead of adding duplicates.
        if (mOperationItems.isEmpty()){
            for (int index = 0; index < operationTitles.length ; index++) {
                RecyclerViewAdapterBean bean = new RecyclerViewAdapterBean();
                bean.setText(operationTitles[index]);
                bean.setImage(ResourcesUtils.getDrawable(operationIcons[index]));
                mOperationItems.add(bean);
            }
        }

        if (mListItems.isEmpty()){
            for (int index = 0; index < listTitles.length ; index++) {
                RecyclerViewAdapterBean bean = new RecyclerViewAdapterBean();
                bean.setText(listTitles[index]);
                bean.setImage(ResourcesUtils.getDrawable(listIcons[index]));
                // Shop list and second group rows get a trailing arrow; operation rows do not.
                bean.setAccessory(ResourcesUtils.getDrawable(R.mipmap.ic_arrow_more));
                mListItems.add(bean);
            }
        }

        if (mSecondItems.isEmpty()){
            for (int index = 0; index < secondTitles.length; index++) {
                RecyclerViewAdapterBean bean = new RecyclerViewAdapterBean();
                bean.setText(secondTitles[index]);
                bean.setImage(ResourcesUtils.getDrawable(secondIcons[index]));
                bean.setAccessory(ResourcesUtils.getDrawable(R.mipmap.ic_arrow_more));
                mSecondItems.add(bean);
            }
        }

        // On the first run mData is still null here; the adapter only gets the profile later
        // through setData in the success callback.
        mAdapter = new ShopAdapter(mContext, mData, mOperationItems, mListItems, mSecondItems);
        mRvList.setAdapter(mAdapter);

        setHeaderViewClickListener();

        setOperationClickListener();

        setListItemClickListener();

        // Sends the stored shop id, which stays null until a success callback has set it.
        requestData(bidShopId);

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Applies the same status bar drawable and mode as initView each time the fragment is
        // shown again.
        if (!hidden) {
            setStatusBarDrawable(R.drawable.mainBlue, StatusBar.Mode.DARK);
        }
    }

    /**
     * Only the scan button is handled; it passes the current shop id, which is null before the
     * first profile arrives.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_scan:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                intent.putExtra("BidShopId",bidShopId);
                pushActivity(intent);
                break;
        }
    }

    //region HeaderViewClickListener
    private void setHeaderViewClickListener() {
        // profileClick opens shop editing for the displayed shop with ShopDefault set to 1.
        // financeClick uses type to choose the screen: 0 opens day income with the amount under
        // "DayIncome", and 1 opens day orders with it under "DayOrders".
        mAdapter.setOnHeaderViewClickListener(new ShopAdapter.OnHeaderViewClickListener() {
            @Override
            public void profileClick() {
                if (!AppManager.getInstance().isLogin()){
                    presentLoginActivity();
                    return;
                }
                Intent intent = new Intent(mContext, SettingsShopEditActivity.class);
                intent.putExtra("BidShopId",mData.getDisplayShop().getId());
                intent.putExtra("ShopDefault",1);
                pushActivity(intent);
            }

            @Override
            public void financeClick(Long bidShopId,String amount, int type) {
                if (!AppManager.getInstance().isLogin()){
                    presentLoginActivity();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("BidShopId",bidShopId);
                switch (type) {
                    case 0:
                        intent.setClass(mContext, ShopDayIncomeActivity.class);
                        intent.putExtra("DayIncome",amount);
                        break;
                    case 1:
                        intent.setClass(mContext, ShopDayOrdersActivity.class);
                        intent.putExtra("DayOrders",amount);
                        break;
                }
                pushActivity(intent);
            }

        });
    }
    //endregion

    //region 运营功能列表点击事件
    private void setOperationClickListener() {
        // Positions 0, 1 and 2 open pending settlement, comments and wallet; the wallet also gets
        // the shop balance. A tap before any profile has loaded does nothing.
        mAdapter.setOnOperationItemClickListener(position -> {
            if (!AppManager.getInstance().isLogin()){
                presentLoginActivity();
                return;
            }
            if (mData == null) return;
            Intent intent = new Intent();
            switch (position) {
                case 0:
                    intent.setClass(mContext, ShopPendingSettlementActivity.class);
                    intent.putExtra("BidShopId",mData.getDisplayShop().getId());
                    break;
                case 1:
                    intent.setClass(mContext, ShopCommentsActivity.class);
                    intent.putExtra("BidShopId",mData.getDisplayShop().getId());
                    break;
                case 2:
                    intent.setClass(mContext, ShopWalletActivity.class);
                    intent.putExtra("BidShopId",mData.getDisplayShop().getId());
                    intent.putExtra("Balance",mData.getDisplayShop().getBalance());
                    break;
            }
            pushActivity(intent);
        });
    }
    //endregion

    //region 商铺列表点击事件
    private void setListItemClickListener() {
        // Section 0 holds the shop list rows (0 shop center, 1 customer service, 2 feedback, 3
        // settings), and section 1 holds the tutorial row at position 0.
        mAdapter.setOnListItemClickListener((section, position) -> {
            if (!AppManager.getInstance().isLogin()){
                presentLoginActivity();
                return;
            }
            if (section == 0) {
                Intent intent = new Intent();
                switch (position) {
                    case 0:
                        intent.setClass(mContext, ShopCenterActivity.class);
                        intent.putExtra("ServiceMessenger",servMessenger);
                        break;
                    case 1:
                        // Customer service opens a chat with the service account unless that
                        // account is the displayed shop's own, in which case nothing happens. With
                        // no account, a dialog offers to dial the hotline string with hyphens
                        // removed, so "12-34" is dialled as "1234". The case returns so that the
                        // empty intent is not pushed.
                        if (!TextUtils.isEmpty(servMessenger)) {
                            if (servMessenger.equals(mData.getDisplayShop().getMessenger())) {
                                return;
                            }
                            JMessageHelper.pushChatActivity(requireActivity(), servMessenger, null);
                        } else {
                            String title = ResourcesUtils.getString(R.string.call);
                            String message = ResourcesUtils.getString(R.string.consumer_hotline);
                            String confirmButtonTitle = ResourcesUtils.getString(R.string.dial);
                            mDialog.showAlertWithCancel(title, message, confirmButtonTitle, (dialog, which) -> {
                                PhoneUtils.call(getActivity(), ResourcesUtils.getString(R.string.consumer_hotline).replaceAll("-", ""));
                            });
                        }
                        return;
                    case 2:
                        if (mData == null) return;
                        intent.setClass(mContext, FeedbackActivity.class);
                        intent.putExtra("BidShopId",mData.getDisplayShop().getId());
                        break;
                    case 3:
                        intent.setClass(mContext, SettingsActivity.class);
                        // Hands the whole profile to settings as a parcel; mData is not checked
                        // for null on this row.
                        intent.putExtra("Bidder", ParcelUtils.wrap(mData));
                        break;
                }
                pushActivity(intent);
            }else if (section == 1){
                if (position == 0){
                    pushActivity(NoviceTeachActivity.class);
                }
            }
        });
    }
    //endregion

    //region Login Page

    private void presentLoginActivity(){
        presentActivity(BidShopLoginActivity.class);
    }

    //endregion

    //region 数据请求

    private void requestData(Long bidShopId) {
        mPresenter.requestBidderProfileInfo(bidShopId);
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the shop id stored by the last successful response.
        requestData(bidShopId);
    }

    //endregion

    //region Contract.View Implementation

    @Override
    public void onRequestBidderProfileInfoSuccess(BidderModel mData,BaseModel model) {
        // The displayed shop's id replaces the stored one, so later refreshes and the scan button
        // use it. Stopping the refresh indicator and switching to CONTENT also ends the first
        // loading state.
        this.bidShopId = mData.getDisplayShop().getId();
        this.mData = mData;
        this.servMessenger = model.getServMessenger();
        finishRefresh();
        setState(BaseView.StateType.CONTENT);
        mAdapter.setData(mData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestBidderProfileInfoFailed(String message) {
        // A failure also stops the refresh and shows content, so the previous profile stays on
        // screen beneath the toast.
        finishRefresh();
        setState(BaseView.StateType.CONTENT);
        ACToast.showInfo(getActivity(), message, 0);
    }

    @Override
    public void onLogoutNotification() {
        // Only the login flag is cleared; the shown profile is kept, and later taps on rows go to
        // login.
        AppManager.getInstance().setLogin(false);
    }

    @Override
    public void onModifyDefultShopNotification(Long bidShopId) {
        // Each of the three notifications reloads using the id it was given rather than the stored
        // one. The stored id changes only once that response succeeds.
        requestData(bidShopId);
    }

    @Override
    public void onModifyShopAddressNotification(Long bidShopId) {
        requestData(bidShopId);
    }

    @Override
    public void onModifyShopReloadData(Long bidShopId) {
        requestData(bidShopId);
    }
    //endregion
}
