/*
 * Shows a title-less dialog that lists statement lines from a string-array resource. The list is
 * wrapped with a header and a footer, and the footer's confirm button closes the dialog. onCreate
 * sets the style and onCreateView inflates the layout over a transparent window background.
 * onViewCreated then finds the list and builds the adapters, and onStart sizes the window from the
 * screen metrics minus two dimension resources. The context captured in onAttach is used for these
 * resource lookups and inflations, and onDetach clears it along with the list and the wrapping
 * adapter. newInstance always hands back one shared static instance.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.apply.adapter.shop.ApplyOpenShopStatementDialogAdapter;
import com.rensafen.bidder.widgets.recyclerview.adapter.RecyclerViewHeaderFooterAdapter;

/**
 * 申请开店-申请说明弹框
 */

public class ApplyOpenShopStatementDialogFragment extends DialogFragment {

    /**
     * The one instance returned by newInstance, created on the first call and reused for every
     * later call.
     */
    private static ApplyOpenShopStatementDialogFragment mInstance;

    /**
     * Host context, set in onAttach and nulled in onDetach, so onStart, initData and the header
     * and footer builders must run between those two callbacks.
     */
    private Context                       mContext;
    private ApplyOpenShopStatementDialogAdapter                        mAdapter;
    /**
     * Wraps mAdapter so the header view sits before the statement rows and the footer view after
     * them; the list is given this wrapper, not mAdapter.
     */
    private RecyclerViewHeaderFooterAdapter<ApplyOpenShopStatementDialogAdapter.ViewHolder> mHeaderFooterAdapter;

    RecyclerView mRvList;

    /**
     * Statement lines read from the string-array resource in initData, one list row per entry.
     */
    String[] mDataSources;

    /**
     * Sets no arguments, so every caller gets the same fragment object with the same state.
     */
    public static ApplyOpenShopStatementDialogFragment newInstance() {
        if (mInstance == null) {
            mInstance = new ApplyOpenShopStatementDialogFragment();
        }
        return mInstance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Releases the context, list and wrapping adapter while the fragment is detached; mAdapter and
     * mDataSources keep their values.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        mRvList = null;
        mHeaderFooterAdapter = null;
    }

    /**
     * Sizes the window here because the dialog and its window exist only after onCreateView has
     * run.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            //获得整个屏幕的宽高
            DisplayMetrics dm = new DisplayMetrics();
            // Fills dm with the display size in pixels, read through the host activity's window
            // manager.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            float imageWidth = mContext.getResources().getDimension(R.dimen.apply_open_shop_form_upload_cell_image_button_width);
            float horizontalMargin = mContext.getResources().getDimension(R.dimen.apply_open_shop_prepare_dialog_statement_horizontal_margin);
            // getDimension returns pixels, so the window is the screen minus each dimension, with
            // any fraction truncated; for example, on a 1080x1920 screen with dimensions of 80 and
            // 200 pixels, the window becomes 1000x1720.
            int width = (int) (dm.widthPixels - imageWidth);
            int height = (int) (dm.heightPixels - horizontalMargin);
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * setStyle takes effect only if called before the dialog is created, which is why it sits in
     * onCreate rather than in a later callback.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置样式
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the content is inflated so the window never shows a title bar; the
        // transparent background below lets the layout's rounded corners show.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //消除标题栏

        //设置弹框背景透明（弹框四个角时透明的）
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = inflater.inflate(R.layout.fragment_apply_open_shop_statement_dialog, container, false); //把当前的这个xml布局渲染给另一布局的
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first because initData configures and fills the mRvList that initView
        // looks up.
        initView(view);
        initData();
    }

    //ui view初始化
    private void initView(View view) {
        mRvList = view.findViewById(R.id.rl_quote_price_shops_layout);
    }

    //数据初始化
    private void initData() {
        // Each array entry becomes one row; an empty array leaves only the header and footer.
        mDataSources = mContext.getResources().getStringArray(R.array.apply_open_shop_prepare_statement_contents);

        //RecyclerView
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ApplyOpenShopStatementDialogAdapter(mDataSources);

        //滚动到最前面
        mRvList.smoothScrollToPosition(0);
        // The header and footer are added before setAdapter, so they are present on the list's
        // first layout.
        mHeaderFooterAdapter = new RecyclerViewHeaderFooterAdapter<>(mAdapter);
        mHeaderFooterAdapter.addHeaderView(headerView());
        mHeaderFooterAdapter.addFootView(footerView());
        mRvList.setAdapter(mHeaderFooterAdapter);
    }

    //RecyclerView头部View
    private View headerView() {
        // mRvList is passed only so the header gets proper layout params; attachToRoot is false
        // because the wrapping adapter adds the view.
        return LayoutInflater.from(mContext).inflate(R.layout.header_apply_open_shop_statement, mRvList, false);
    }

    //RecyclerView底部View
    private View footerView() {
        // Inflated the same way as the header; the confirm button is looked up inside this footer
        // view, not in the dialog layout.
        View mFootView = LayoutInflater.from(mContext).inflate(R.layout.footer_apply_open_shop_statement, mRvList, false);

        //获取确定按钮对象
        AppCompatButton btnConfirm = mFootView.findViewById(R.id.btn_confirm);

        //确定按钮点击事件
        btnConfirm.setOnClickListener(view -> dismiss());

        return mFootView;
    }

}
