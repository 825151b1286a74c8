/*
 * Shows the settings screen for one bid shop. It builds a list of tappable rows from two string
 * arrays, and each row opens the info, address or photo editor for the same shop. A switch lets
 * the user make this shop the default; the presenter sends that request and reports back through
 * the two contract callbacks. initView runs before initData, so the list and switch exist before
 * the intent extras are read, but the switch only uses bidShopId once the user toggles it. On
 * success a bus event carries the shop id and model so other screens can react.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.settings.SettingsShopEditContract;
import com.rensafen.bidder.databinding.ActivitySettingsShopEditBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopEditPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.HashMap;
import java.util.Map;

public class SettingsShopEditActivity
        extends ProgressStateActivity<ActivitySettingsShopEditBinding, SettingsShopEditPresenter>
        implements SettingsShopEditContract.View {
    /**
     * Shop id read from the "BidShopId" extra; it is 0 when the extra is missing, and it is
     * forwarded to each sub-editor and to the default-shop request.
     */
    private Long bidShopId;
    /**
     * A value of 1 means this shop is already the default, and the default row is then hidden.
     */
    private Integer isDefault;
    /**
     * Unwrapped from the "BidShopModel" extra when present, otherwise null; it is only passed
     * along in the success event.
     */
    private BidShopModel bidShop;

    ViewGroup mVgItemDefault;
    SwitchMaterial mSwitch;
    ViewGroup mVgItemLayout;
    String[] itemLabels;
    String[] itemDetails;

    @Override
    protected ActivitySettingsShopEditBinding viewBinding() {
        return ActivitySettingsShopEditBinding.inflate(getLayoutInflater());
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
        this.mVgItemDefault = mBinding.rlItemDefault;
        this.mSwitch = mBinding.switchDefault;
        this.mVgItemLayout = mBinding.llItemLayout;
        this.itemLabels = getStringArray(R.array.settings_shop_edit_act_item_labels);
        this.itemDetails = getStringArray(R.array.settings_shop_edit_act_item_details);

        mNavigationBar.setTitle(R.string.settings_shop_edit_act_title);
        mNavigationBar.setBackgroundColor(
                ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);

        // Rows are built once here; they depend only on the two arrays loaded above, not on intent
        // data.
        addItemLayoutChild();

        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only switching on sends a request, so the setChecked(false) in the failure callback
            // re-fires this listener without starting another request.
            if (isChecked == true)
                mPresenter.requestModifyDefaultShop(bidShopId);
        });
    }

    @Override
    protected void initData() {
        bidShopId = getIntent().getLongExtra("BidShopId", 0);
        isDefault = getIntent().getIntExtra("ShopDefault", 0);
        if (isDefault == 1) mVgItemDefault.setVisibility(View.GONE);
        // Guards against a missing extra so unwrap is never given null; bidShop then stays null.
        if (getIntent().getParcelableExtra("BidShopModel") != null) {
            bidShop = ParcelUtils.unwrap(getIntent().getParcelableExtra("BidShopModel"));
        }
    }

    @SuppressLint("InflateParams")
    private void addItemLayoutChild() {
        int height, marginTop;

        height = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_80));
        marginTop = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_15));

        // One row per label; the details array may be shorter, e.g. 3 labels and 2 details leave
        // the third row with a null detail and its detail view hidden.
        for (int i = 0; i < itemLabels.length; i++) {
            String label = itemLabels[i];
            String detail = null;
            if (i < itemDetails.length) detail = itemDetails[i];

            View itemView = View.inflate(mContext, R.layout.item_settings_shop_edit, null);
            // The index stored in the tag picks the destination in onItemClick: 0 is info, 1 is
            // address, 2 is photo.
            itemView.setTag(i);
            // Added before reading layout params, because a view inflated with a null root has
            // none until its parent assigns them.
            mVgItemLayout.addView(itemView);

            // The cast assumes the container produces LinearLayoutCompat.LayoutParams; each row
            // gets the qb_px_80 height and a qb_px_15 top margin.
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) itemView.getLayoutParams();
            layoutParams.height = height;
            layoutParams.topMargin = marginTop;
            itemView.setLayoutParams(layoutParams);

            AppCompatTextView tvLabel = itemView.findViewById(R.id.tv_label);
            AppCompatTextView tvDetail = itemView.findViewById(R.id.tv_detail);
            tvLabel.setText(label);
            if (TextUtils.isEmpty(detail)) tvDetail.setVisibility(View.GONE);
            else {
                tvDetail.setText(detail);
                tvDetail.setVisibility(View.VISIBLE);
            }
            itemView.setOnClickListener(v -> onItemClick((int)itemView.getTag()));
        }
    }

    private void onItemClick(int position) {
        Intent intent = new Intent();
        switch (position) {
            case 0: {// shopinfo
                intent.setClass(mContext, SettingsShopInfoEditActivity.class);
            } break;
            case 1: {// shopAddress
                intent.setClass(mContext, SettingsShopAddressEditActivity.class);
            } break;
            case 2: {// shopPhoto
                intent.setClass(mContext, SettingsShopPhotoEditActivity.class);
            } break;
            default: break;
        }
        // Each editor receives the shop id under the same "BidShopId" key this screen read it
        // from.
        intent.putExtra("BidShopId", bidShopId);
        pushActivity(intent);
    }

    @Override
    public void onRequestModifyDefaultShopSuccess() {
        // The switch stays on but is disabled, so the user cannot switch it off again or send a
        // second request.
        mSwitch.setEnabled(false);
        ACToast.show(this, ResourcesUtils.getString(R.string.settings_shop_edit_act_set_default_success), 0);
        RxEvent rxEvent = new RxEvent();
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("BidShopId", bidShopId);
        resultMap.put("BidShop", bidShop);
        // Subscribers must match this exact key string; the value map holds the shop id and the
        // possibly null shop model.
        rxEvent.put("SettingsShopEditActModifyDefultSuccess", resultMap);
        RxBus.getDefault().post(rxEvent);
    }

    @Override
    public void onRequestModifyDefaultShopFailed() {
        // Turns the switch back off so it matches the unchanged server state; the listener ignores
        // this off state.
        mSwitch.setChecked(false);
    }
}
