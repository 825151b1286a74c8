/*
 * Shows a dialog listing the consent statement paragraphs from a string array, with a header view
 * above them and a footer view whose confirm button closes the dialog. newInstance hands out one
 * cached instance, and onDestroy clears it. onStart sizes the dialog window to the screen size
 * minus two margin dimensions. onViewCreated runs initView before initData because initData fills
 * the RecyclerView that initView looks up.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.openshop.adapter.shop.ApplyOpenShopStatementDialogAdapter;
import com.rensafen.bidder.other.common.adapter.RecyclerViewHeaderFooterAdapter;

/**
 * Description : 汽车修理厂开通同意书
 */
public class ApplyOpenShopStatementDialogFragment extends DialogFragment {

    /**
     * One shared instance is returned by every newInstance call until that instance is destroyed.
     */
    private static ApplyOpenShopStatementDialogFragment mInstance;

    /**
     * Reuses the cached instance until onDestroy clears it, so repeated calls return the same
     * fragment.
     */
    public static ApplyOpenShopStatementDialogFragment newInstance() {
        if (mInstance == null) {
            mInstance = new ApplyOpenShopStatementDialogFragment();
        }
        return mInstance;
    }

    private Context mContext;
    RecyclerView mRvList;
    private RecyclerViewHeaderFooterAdapter<ApplyOpenShopStatementDialogAdapter.ViewHolder> mHeaderFooterAdapter;
    private ApplyOpenShopStatementDialogAdapter mAdapter;
    String[] mDataSources;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache only when it points at this object, so destroying an older instance
        // leaves a newer cached one in place.
        if (mInstance == this) {
            mInstance = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog is null when the fragment is not shown as a dialog, so sizing is skipped then.
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            float horizontalMargin = mContext.getResources().getDimension(R.dimen.apply_open_shop_prepare_dialog_statement_horizontal_margin);
            float verticalMargin = mContext.getResources().getDimension(R.dimen.apply_open_shop_prepare_dialog_statement_vertical_margin);
            // Width and height are the screen size minus the margin dimens, truncated to int. For
            // example, a 1080x1920 screen with margins of 80 and 400 px gives a 1000x1520 window.
            dialog.getWindow().setLayout((int) (metrics.widthPixels - horizontalMargin), (int) (metrics.heightPixels - verticalMargin));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own background and shape
        // show.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.fragment_apply_open_shop_statement_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initView(View view) {
        mRvList = view.findViewById(R.id.rv_list);
    }

    private void initData() {
        mDataSources = mContext.getResources().getStringArray(R.array.apply_open_shop_prepare_statement_contents);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ApplyOpenShopStatementDialogAdapter(mDataSources);
        mRvList.smoothScrollToPosition(0);
        // Wrapping the adapter places the header before the statement items and the footer after
        // them.
        mHeaderFooterAdapter = new RecyclerViewHeaderFooterAdapter<>(mAdapter);
        mHeaderFooterAdapter.addHeaderView(headerView());
        mHeaderFooterAdapter.addFootView(footerView());
        mRvList.setAdapter(mHeaderFooterAdapter);
    }

    private View headerView() {
        // mRvList is passed only for layout params; the header adapter attaches the view itself.
        return LayoutInflater.from(mContext).inflate(R.layout.header_apply_open_shop_statement, mRvList, false);
    }

    private View footerView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.footer_apply_open_shop_statement, mRvList, false);
        AppCompatButton btnConfirm = view.findViewById(R.id.btn_confirm);
        // Confirming only dismisses; nothing is posted or stored.
        btnConfirm.setOnClickListener(v -> dismiss());
        return view;
    }

}
