/*
 * Wires the target fragment's title label, scan button and list to views in the layout, sends
 * scan-button clicks to the fragment's onClick, and loads its title string and two string arrays.
 * The scan view is kept in btnScanView so that unbind can detach the click listener after nulling
 * the fragment's view fields. unbind must run only once, since a second call throws.
 */
package com.rensafen.bidder.modules.bidder.fragment.shop;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;

public class ShopFragment_ViewBinding extends BaseFragment_ViewBinding {

    private ShopFragment target;

    @UiThread
    public ShopFragment_ViewBinding(ShopFragment target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);

        // Looked up as a plain View first, so the same instance can be cast into mBtnScan and also
        // given the listener. The description names both uses for the error raised when the view
        // is missing.
        View view = Utils.findRequiredView(source, R.id.btn_scan, "field 'mBtnScan' and method 'onClick'");
        target.mBtnScan = Utils.castView(view, R.id.btn_scan, "field 'mBtnScan'", Button.class);
        btnScanView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);

        Context context = source.getContext();
        Resources resources = context.getResources();

        target.operationTitles = resources.getStringArray(R.array.shop_fmg_item_operation_titles);
        target.listTitles = resources.getStringArray(R.array.shop_fmg_item_list_titles);
        target.title = resources.getString(R.string.shop_fmg_title);
    }

    @Override
    public void unbind() {
        ShopFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mTvTitle = null;
        target.mBtnScan = null;
        target.mRvList = null;

        btnScanView.setOnClickListener(null);
        btnScanView = null;

        super.unbind();
    }

    private View btnScanView;
}
