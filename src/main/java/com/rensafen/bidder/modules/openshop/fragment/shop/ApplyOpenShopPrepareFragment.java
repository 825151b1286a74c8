/*
 * Shows the steps for preparing to open a shop as a list, with a header above and a footer below.
 * Each item pairs one title and one description from string arrays with a drawable. initView reads
 * those resources and sets up the navigation bar and layout manager, and initData builds on the
 * fields it fills, so initView must run first. The footer holds a statement link that opens a
 * statement dialog, and a checkbox that must be ticked before the next button pushes the shop info
 * step; otherwise an alert is shown.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment;
import com.rensafen.bidder.databinding.FragmentApplyOpenShopPrepareBinding;
import com.rensafen.bidder.model.bean.ApplyOpenShopPrepareItemBean;
import com.rensafen.bidder.modules.openshop.adapter.shop.ApplyOpenShopPrepareAdapter;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class ApplyOpenShopPrepareFragment extends BaseFragment<FragmentApplyOpenShopPrepareBinding> {

    /**
     * newInstance returns this single shared instance, so one fragment object is reused.
     */
    private static ApplyOpenShopPrepareFragment mInstance;
    private ApplyOpenShopPrepareAdapter mAdapter;

    RecyclerView mRvList;
    String[] titles;
    String[] descs;
    String headerMidText;
    /**
     * 提示图片
     */
    int[] drawaleResIds = {
            R.drawable.bg_activity_indicator,
            R.drawable.bg_bid_service_quote_price_working_hours,
            R.drawable.avd_show_password,
            R.drawable.bg_border_main_blue_corner_radius_2,
            R.drawable.bg_blue_corner_radius_4};;
    private List<ApplyOpenShopPrepareItemBean> mItems = new ArrayList<>();

    public static ApplyOpenShopPrepareFragment newInstance() {
        if (mInstance == null) {
            mInstance = new ApplyOpenShopPrepareFragment();
        }

        return mInstance;
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRvList = mBinding.rvList;
        titles = getStringArray(R.array.apply_open_shop_prepare_titles);
        descs = getStringArray(R.array.apply_open_shop_prepare_descriptions);
        headerMidText = getString(R.string.apply_open_shop_prepare_header_mid_text);
        mNavigationBar.setTitle(R.string.apply_open_shop_prepare_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorLink), NavigationBar.Style.dark);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {

        // Items come only from index pairs present in both arrays. For example, 5 titles and 4
        // descriptions give 4 items.
        int minCount = Math.min(titles.length, descs.length);
        // Clearing first keeps items from doubling if initData runs again on the reused instance.
        mItems.clear();
        for (int i = 0; i < minCount; i++) {
            ApplyOpenShopPrepareItemBean itemBean = new ApplyOpenShopPrepareItemBean();
            itemBean.setTitle(titles[i]);
            itemBean.setDescription(descs[i]);
            // There are five drawables, so this loop expects no more than five title and
            // description pairs.
            itemBean.setDrawableRes(drawaleResIds[i]);
            mItems.add(itemBean);
        }

        mAdapter = new ApplyOpenShopPrepareAdapter(mContext, mItems);
        // The header and footer are added to the adapter before it is attached to the list.
        mAdapter.addHeaderView(headerView());
        mAdapter.addFooterView(footerView());
        mRvList.setAdapter(mAdapter);
    }

    private View headerView() {
        // Passing the list as parent with attach set to false gives correct layout params, and the
        // adapter attaches the view later.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_apply_open_prepare, mRvList, false);
        TextView textView = headerView.findViewById(R.id.tv_info_title);
        // replaceAll treats code as a regular expression and swaps each match for the title count.
        // With 5 titles, each match becomes "5".
        textView.setText(headerMidText.replaceAll(code, titles.length + ""));
        return headerView;
    }

    /**
     * 底部
     */
    private View footerView() {
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_apply_open_prepare, mRvList, false);
        ACSpannableTextView spannableView = footerView.findViewById(R.id.tv_statement);

        String beginText = getString(R.string.apply_open_shop_prepare_footer_statement_text);
        // Colors the given substring inside the statement text with the status bar color.
        spannableView.setSpanStringColor(beginText, "\u300a\u6574\u8f66\u5f00\u5e97\u8bf4\u660e\u300b",
                mContext.getResources().getColor(R.color.colorStatusBar));
        // Tapping the underlined span opens the statement dialog through the fragment manager.
        spannableView.setOnSpanStringClickListenerWithUnderline(v -> {
            ApplyOpenShopStatementDialogFragment.newInstance()
                    .show(getFragmentManager().beginTransaction(), ApplyOpenShopStatementDialogFragment.class.getName());
        });

        // The lambda below captures this checkbox and reads its state at the moment of the click.
        AppCompatCheckBox boxOrigin = footerView.findViewById(R.id.cb_statement);
        AppCompatButton btnConfirm = footerView.findViewById(R.id.btn_next);
        btnConfirm.setOnClickListener(v -> {
            // Without the tick, only an alert is shown and navigation does not happen.
            if (!boxOrigin.isChecked()) {
                new ACAlertDialog(mContext).showAlert(getString(R.string.apply_open_shop_prepare_footer_statement_tip));
            } else {
                // go to next step
                push(new ApplyOpenShopInfoFragment());
            }
        });

        return footerView;
    }

    @Override
    protected FragmentApplyOpenShopPrepareBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching, and the base fragment decides where the root goes.
        return FragmentApplyOpenShopPrepareBinding.inflate(inflater, container, false);
    }
}
