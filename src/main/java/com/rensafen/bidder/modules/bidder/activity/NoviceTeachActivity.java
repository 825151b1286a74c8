/*
 * Shows a tutorial list built from the texts array, one row per entry with an arrow accessory, and
 * opens a web page when a row is tapped. initView only sets the list's layout manager; initData
 * then builds the rows, styles the adapter and attaches the click listener, so the list stays
 * empty until initData runs.
 */
package com.rensafen.bidder.modules.bidder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityNoviceTeachBinding;
import com.rensafen.bidder.model.bean.RecyclerViewAdapterBean;
import com.rensafen.bidder.modules.web.activity.WebActivity;
import com.rensafen.bidder.other.common.adapter.RecyclerViewAdapter;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class NoviceTeachActivity extends BaseActivity<ActivityNoviceTeachBinding> {

    private List<RecyclerViewAdapterBean> mDataSet;
    private RecyclerViewAdapter mAdapter;
    /**
     * Each string becomes one row, in order; the click handler matches rows by position, so adding
     * an entry here also needs a matching branch there.
     */
    private String[] texts = new String[]{"如何报价服务订单"};

    RecyclerView mRvList;

    @Override
    protected ActivityNoviceTeachBinding viewBinding() {
        return ActivityNoviceTeachBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRvList = mBinding.rvList;
        mNavigationBar.setTitle("商户教程");
        mNavigationBar.showShadow(true);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        mDataSet = new ArrayList<>();
        for (String text : texts) {
            RecyclerViewAdapterBean bean = new RecyclerViewAdapterBean();
            bean.setText(text);
            bean.setAccessory(ResourcesUtils.getDrawable(R.mipmap.ic_arrow_more));
            mDataSet.add(bean);
        }
        mAdapter = new RecyclerViewAdapter(mDataSet);
        // Row height 50 and text size 17 are passed in the adapter's own units.
        mAdapter.setItemHeight(50);
        mAdapter.setTextColor(ResourcesUtils.getColor(R.color.colorTextBlack));
        mAdapter.setTextSize(17);
        mRvList.setAdapter(mAdapter);
        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View view, int position) {
                // Only the first row reacts: it opens WebActivity with a title and a page address
                // passed as extras, and taps at any other position do nothing.
                if (position == 0) {
                    Intent intent = new Intent(mContext , WebActivity.class);
                    intent.putExtra("WebActTitle","商户报价订单教程");
                    intent.putExtra("WebUrl","https://m.garage-app.example/app/bidder/teach");
                    pushActivity(intent);
                }
            }
        });
    }
}
