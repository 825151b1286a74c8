/*
 * Shows one guide image and, optionally, an enter button that leaves the guide for the login
 * screen. The two-argument constructor sets the image resource and button flag.
 * onSaveInstanceState and onCreate carry those values across recreation. onCreateView inflates the
 * layout and then applies both values to the views.
 */
package com.rensafen.bidder.modules.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rensafen.bidder.R;
import com.rensafen.bidder.modules.signin.login.activity.BidShopLoginActivity;

/**
 * 引导页
 */

public class GuidePageFragment extends Fragment{

    ImageView mIvGuide;
    ImageButton mIbtnEnter;

    /**
     * Both values come from the two-argument constructor or, after recreation, from the saved
     * bundle; they are not kept in fragment arguments.
     */
    private  int resId;
    private  boolean showEnterButton ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no bundle, so the constructor's values stand; after
        // recreation, the no-arg constructor leaves them at defaults until this restores them.
        if (savedInstanceState != null) {
            resId = savedInstanceState.getInt("resId");
            showEnterButton = savedInstanceState.getBoolean("showEnterButton");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("resId", resId);
        outState.putBoolean("showEnterButton", showEnterButton);
    }

    /**
     * 供系统重建使用的无参构造方法，图片和按钮由onCreate从保存的状态取回
     */
    public GuidePageFragment() {
    }

    public GuidePageFragment(int paramInt,boolean showButton) {
        resId=paramInt;
        showEnterButton=showButton;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be looked up before initView and initData run, because both dereference
        // them.
        View mView = inflater.inflate(R.layout.fragment_guide_page,null);
        mIvGuide = mView.findViewById(R.id.iv_guide);
        mIbtnEnter = mView.findViewById(R.id.ibtn_enter);
        initView();    //初始化一下
        initData();

        return mView;
    }

    private void initView() {
        if(showEnterButton){
            mIbtnEnter.setVisibility(View.VISIBLE);
        }else{
            mIbtnEnter.setVisibility(View.GONE);
        }
    }

    private void initData() {
        mIvGuide.setImageResource(resId);

        // Starts login with a fade transition and finishes the host activity, so back from login
        // does not return to the guide.
        mIbtnEnter.setOnClickListener((View v)->{
            startActivity(new Intent(getActivity(),BidShopLoginActivity.class));
            getActivity().overridePendingTransition(R.anim.act_fade_in,R.anim.act_fade_out);
            getActivity().finish();
        });
    }

}
