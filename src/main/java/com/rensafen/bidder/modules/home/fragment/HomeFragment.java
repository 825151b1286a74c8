/*
 * Runs the home screen: a TabLayout bound to a ViewPager2 of two service tabs, a location label,
 * and a slide-down menu for distance and filter choices. initView builds the views, the menu and
 * the tab fragments; initData then asks the presenter to load the city list and the recent cities,
 * registers a city-selection receiver, attaches the pager adapter and tab mediator, and passes the
 * default shop's location to every tab fragment. Presenter callbacks store city data, which the
 * location click bundles for LocationCityActivity. Menu choices go out as RxBus events, and a
 * selected city updates the label, the fixed-price tabs and a recent-city list capped at three.
 */
package com.rensafen.bidder.modules.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.PresenterFragment;
import com.rensafen.bidder.contract.home.HomeContract;
import com.rensafen.bidder.databinding.FragmentHomeBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.home.CityModel;
import com.rensafen.bidder.modules.home.activity.location.LocationCityActivity;
import com.rensafen.bidder.modules.home.adapter.HomeMenuCategoryAdapter;
import com.rensafen.bidder.modules.home.adapter.HomeMenuCategoryFilterAdapter;
import com.rensafen.bidder.modules.home.enumerate.HomeMenuCategoryDistanceLevel;
import com.rensafen.bidder.modules.home.enumerate.HomeMenuCategoryDistanceOption;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.other.common.location.Location;
import com.rensafen.bidder.other.extension.LinearDividerItemDecoration;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.LogUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.other.utils.StringUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.home.HomePresenter;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.parceler.Parcels;

/**
 * Home页面
 */
public class HomeFragment extends PresenterFragment<FragmentHomeBinding, HomePresenter>
        implements HomeContract.View {

    /**
     * Each constructor overwrites this reference, so newInstance returns the most recently
     * constructed fragment and creates one only when none has been constructed yet.
     */
    private static HomeFragment mInstance;

    public HomeFragment() {
        mInstance = this;
    }

    /**
     * Stores the shop that initData uses for the location label and the tab fragment arguments,
     * and that onClick uses as the current position.
     */
    public HomeFragment(BidShopModel defaultShop) {
        mInstance = this;
        this.defaultShop = defaultShop;
    }

    /**
     * 静态工厂方法(单例模式)
     */
    public static HomeFragment newInstance() {
        // A new fragment is created only on the first call; after that, every call returns the
        // same object.
        if (mInstance == null) mInstance = new HomeFragment();
        return mInstance;
    }

    @Override
    protected FragmentHomeBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflating with attachToParent set to false returns the binding root without adding it to
        // the container.
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void injectComponet() {
        // Passes this fragment to the fragment component for injection; mPresenter is first used
        // in initData.
        getFragmentComponet().inject(this);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // The cast expects MainActivity as the host; onDefaultBidshopModifySignal later calls it
        // to update the shop.
        mMainActivity = (MainActivity) getActivity();

        mFragments = new ArrayList<>();

        mTabLayout = mBinding.tabLayout;
        mViewPager = mBinding.viewPager;

        mTvLocation = mBinding.tvLocation;
        mIbtnMenu = mBinding.ibtnMenu;

        mViewError = mBinding.viewStateError.viewError;
        mIvErrorIcon = mBinding.viewStateError.viewErrorIvIcon;
        mTvErrorDesc = mBinding.viewStateError.viewErrorTvDesc;
        mBtnErrorReload = mBinding.viewStateError.viewErrorBtnReload;

        mMenuWindow = mBinding.flWindow;

        mBinding.ibtnMenu.setOnClickListener(this::onClick);
        mBinding.llLocationCity.setOnClickListener(this::onClick);

        // The string arrays are loaded before initRecyclerMenuList because the menu adapters are
        // built from them, and the length of titles decides how many tabs and pages exist.
        titles = getStringArray(R.array.home_fgm_titles);
        municipality = getStringArray(R.array.municipality);
        menuCategorys = getStringArray(R.array.home_fgm_menu_category);
        menuCategoryDistanceItems = getStringArray(R.array.home_fgm_menu_category_distance_items);
        menuCategoryFilterItems = getStringArray(R.array.apply_open_shop_service_items);
        initRecyclerMenuList();
        // Tab 0 gets a BidPriceServiceFragment and starts selected; every later index gets a
        // FixedPriceServiceFragment. For example, two titles give one of each.
        for (int i = 0; i < titles.length; i++) { //为tablayout绑定tab
            HomeServiceFragment serviceFragment;
            if (i == 0) {
                serviceFragment = new BidPriceServiceFragment();
                mTabLayout.addTab(mTabLayout.newTab(), true);
            } else {
                serviceFragment = new FixedPriceServiceFragment();
                mTabLayout.addTab(mTabLayout.newTab());
            }
            mFragments.add(serviceFragment);
        }

        // With the limit equal to the tab count, every page stays created while off screen.
        mViewPager.setOffscreenPageLimit(titles.length);
    }

    @Override
    protected void initData() {
        //初始化所有城市的数据(城市界面的城市列表即索引的名称等)
        mPresenter.parseCityListForJson(mContext);
        //初始化最近选择的城市
        mPresenter.selectRecentLocationCityFromDB();
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        // These action strings must match the ones the sending screen broadcasts; the receiver is
        // registered on the activity and unregistered in onDestroyView.
        intentFilter.addAction("LocationCityFmgSelectCityBroadcast");
        intentFilter.addAction("LocationCityFmgRelocationBroadcast");
        // RECEIVER_NOT_EXPORTED restricts delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(mActivity, mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            //根据编号返回相应的Fragment
            @Override
            public Fragment createFragment(int position) {
                // Returns the fragments built in initView instead of creating new ones, so the
                // pager shows the same objects that the receiver and the default-shop code update.
                return mFragments.get(position);
            }

            //返回Fragment个数
            @Override
            public int getItemCount() {
                // The page count follows mFragments, which has one entry per title.
                return mFragments.size();
            }
        });

        // The initial text styling marks position 0 as selected, to match the tab that initView
        // adds as selected.
        new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> {
            if (position == 0) {
                tab.setText(setTextStyle(titles[position], true));
            } else {
                tab.setText(setTextStyle(titles[position], false));
            }
        }).attach();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab.getText returns the previous SpannableString; setTextStyle rebuilds it from
                // plain text, so the old spans are replaced rather than stacked.
                tab.setText(setTextStyle(tab.getText(), true));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setText(setTextStyle(tab.getText(), false));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // When a default shop exists, the label shows its city, or its province if the city is
        // empty. The same location is copied into each tab fragment's arguments.
        if (defaultShop != null) {
            if (!TextUtils.isEmpty(defaultShop.getCity())) mTvLocation.setText(defaultShop.getCity());
            else mTvLocation.setText(defaultShop.getProvince());
            mViewPager.setVisibility(View.VISIBLE);
            for (Fragment fragment : mFragments) {
                Bundle bundle = new Bundle();
                // These argument keys must match the ones the tab fragments read.
                bundle.putString("Province", defaultShop.getProvince());
                bundle.putString("City", defaultShop.getCity());
                bundle.putString("Latitude", defaultShop.getLatitude());
                bundle.putString("Longitude", defaultShop.getLongitude());
                fragment.setArguments(bundle);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initData; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        mActivity.unregisterReceiver(mReceiver);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the status bar each time the fragment is shown again, because another screen
        // may have changed it while this one was hidden.
        if (!hidden) {
            //重置状态栏状态
            setStatusBarDrawable(R.drawable.mainBlue, StatusBar.Mode.DARK);
        }
    }

    /**
     * 设置标签样式
     */
    private SpannableString setTextStyle(CharSequence tabText, boolean isSelected) {
        // Builds a fully styled copy of the text: selected tabs get white, the toolbar title size
        // and bold; unselected tabs get the title color, the 16px size and normal weight.
        ForegroundColorSpan mColorSpan;
        SpannableString sp = new SpannableString(tabText.toString());
        mColorSpan = new ForegroundColorSpan(getColor(isSelected ? R.color.white : R.color.colorHomeTitleColor));
        sp.setSpan(mColorSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The dimension is rounded to whole pixels, and dip set to false makes AbsoluteSizeSpan
        // read it as pixels.
        AbsoluteSizeSpan txtSize = new AbsoluteSizeSpan(Math.round(isSelected ? getDimension(R.dimen.tool_bar_title_size) : getDimension(R.dimen.fs_px_16)), false);
        sp.setSpan(txtSize, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (isSelected) sp.setSpan(new StyleSpan(Typeface.BOLD), 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        else sp.setSpan(new StyleSpan(Typeface.NORMAL), 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * 初始化菜单
     */
    private void initRecyclerMenuList() {
        // Saves the window's original background because shrinkMenu swaps in a transparent one and
        // expandMenu needs to put this one back.
        menuWindowDrawable = mMenuWindow.getBackground();
        // The menu is inflated without a parent; expandMenu attaches it to mMenuWindow and the end
        // of shrinkMenu detaches it.
        mViewMenu = View.inflate(mContext, R.layout.view_home_navication_menu, null);
        mViewMenuLeftRvList = mViewMenu.findViewById(R.id.rv_menu_item_list);
        mViewMenuRight = mViewMenu.findViewById(R.id.fl_menu_content);
        mViewMenuLeftRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mViewMenuLeftRvList.addItemDecoration(new LinearDividerItemDecoration(mContext,1, 4));
        // The left list picks which panel the right frame shows: index 0 is the distance panel and
        // index 1 is the filter panel. Only one panel is attached at a time.
        mMenuCategoryAdapter = new HomeMenuCategoryAdapter(menuCategorys, menuCategorySelectPosition, HomeMenuCategoryDistanceLevel.A);
        mViewMenuLeftRvList.setAdapter(mMenuCategoryAdapter);
        mViewMenuLeftRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mViewMenuLeftRvList) {
            @Override
            public void onItemClick(View childView, int position) {
                // Tapping the current category does nothing. Otherwise the panel now showing is
                // detached before the other is added. For example: selection 0 with distance
                // attached, tap 1, distance is removed and filter is added; tap 0 again and filter
                // is removed and distance is added.
                if (position != menuCategorySelectPosition) {
                    mMenuCategoryAdapter.setSelectPosition(position);
                    mMenuCategoryAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        ((ViewGroup) mViewMenuLeftItemFilter.getParent()).removeView(mViewMenuLeftItemFilter);
                        mViewMenuRight.addView(mViewMenuLeftItemDistance);
                    } else if (position == 1) {
                        ((ViewGroup) mViewMenuLeftItemDistance.getParent()).removeView(mViewMenuLeftItemDistance);
                        mViewMenuRight.addView(mViewMenuLeftItemFilter);
                    }
                    menuCategorySelectPosition = position;
                }
            }
        });

        //距离筛选相关初始化
        mViewMenuLeftItemDistance = View.inflate(mContext, R.layout.view_home_menu_category_distance, null);
        // The distance panel is attached at the start to match the initial category selection of
        // 0.
        mViewMenuRight.addView(mViewMenuLeftItemDistance);
        mRvMenuCategoryDistanceList = mViewMenuLeftItemDistance.findViewById(R.id.rv_menu_category_distance_list);
        mRvMenuCategoryDistanceList.setLayoutManager(new LinearLayoutManager(mContext));
        mMenuCategoryDistanceAdapter = new HomeMenuCategoryAdapter(menuCategoryDistanceItems, menuCategoryDistanceSelectPosition, HomeMenuCategoryDistanceLevel.B);
        mRvMenuCategoryDistanceList.setAdapter(mMenuCategoryDistanceAdapter);
        mRvMenuCategoryDistanceList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvMenuCategoryDistanceList) {
            @Override
            public void onItemClick(View childView, int position) {
                // A new distance choice posts an RxEvent under "HomeFgmMenuCategoryDistance":
                // DEFAULT for row 0, NEARBY for row 1. The menu then closes.
                if (position != menuCategoryDistanceSelectPosition) {
                    mMenuCategoryDistanceAdapter.setSelectPosition(position);
                    mMenuCategoryDistanceAdapter.notifyDataSetChanged();
                    menuCategoryDistanceSelectPosition = position;
                    RxEvent rxEvent = new RxEvent();
                    if (position == 0) rxEvent.put("HomeFgmMenuCategoryDistance", HomeMenuCategoryDistanceOption.DEFAULT);
                    else if (position == 1) rxEvent.put("HomeFgmMenuCategoryDistance", HomeMenuCategoryDistanceOption.NEARBY);
                    RxBus.getDefault().post(rxEvent);
                    shrinkMenu(mViewMenu, mIbtnMenu);
                }
            }
        });

        //筛选相关初始化
        mViewMenuLeftItemFilter = View.inflate(mContext, R.layout.view_home_menu_category_filter, null);
        mRvFilterGrid = mViewMenuLeftItemFilter.findViewById(R.id.rv_menu_category_filter_grid);
        mBtnFilterOk = mViewMenuLeftItemFilter.findViewById(R.id.btn_confirm);
        mBtnFilterClean = mViewMenuLeftItemFilter.findViewById(R.id.btn_cancel);

        mMenuCategoryFilterAdapter = new HomeMenuCategoryFilterAdapter(menuCategoryFilterItems);
        mRvFilterGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvFilterGrid.setAdapter(mMenuCategoryFilterAdapter);
        // The set holds the positions of the selected filter items as strings. A selected view
        // adds its position and an unselected one removes it, and the set keeps duplicates out.
        mMenuCategoryFilterAdapter.setOnItemClickListner((view, position) -> {
            if (view.isSelected()) {
                selectMenuCategoryFilterItems.add(String.valueOf(position));
            } else if (selectMenuCategoryFilterItems.contains(String.valueOf(position))) {
                selectMenuCategoryFilterItems.remove(String.valueOf(position));
            }
        });
        // Confirm posts the selected-position set under "HomeFgmMenuCategoryFilter" and closes the
        // menu.
        mBtnFilterOk.setOnClickListener((v) -> {
            RxEvent rxEvent = new RxEvent();
            rxEvent.putSet("HomeFgmMenuCategoryFilter", selectMenuCategoryFilterItems);
            RxBus.getDefault().post(rxEvent);
            shrinkMenu(mViewMenu, mIbtnMenu);
        });
        // Clearing empties both the tracked set and the adapter's selection, but posts no event
        // and leaves the menu open.
        mBtnFilterClean.setOnClickListener((v) -> {
            selectMenuCategoryFilterItems.clear();
            mMenuCategoryFilterAdapter.setSelectItemPosition(new Integer[0]);
            mMenuCategoryFilterAdapter.notifyDataSetChanged();
        });

        // A tap on the menu's own background, outside its child views, closes the menu.
        mViewMenu.setOnClickListener(v -> shrinkMenu(mViewMenu, mIbtnMenu));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // The button's selected state works as the open flag: expandMenu sets it at the start
            // of its animation and shrinkMenu clears it at the start of its own.
            case R.id.ibtn_menu:
                if (mIbtnMenu.isSelected()) {
                    //收缩菜单
                    shrinkMenu(mViewMenu, mIbtnMenu);
                } else {
                    //展开菜单
                    expandMenu(mViewMenu, mIbtnMenu);
                }
                break;
            case R.id.ll_location_city:
                // Closes the menu before opening the city picker. The current position comes from
                // defaultShop, or is an empty Location when there is no default shop.
                shrinkMenu(mViewMenu, mIbtnMenu);
                Bundle bundle = new Bundle();
                Location location = new Location();
                if (defaultShop != null) {
                    location.setProvince(defaultShop.getProvince());
                    location.setCity(defaultShop.getCity());
                }
                bundle.putParcelable(ResourcesUtils.getString(R.string.KEY_CUR_POS_CITY), ParcelUtils.wrap(location));
                // City data is added only after parseCityListSuccess has filled mCities; the
                // section texts and recent cities are sent along with it.
                if (mCities != null && !mCities.isEmpty()) {
                    bundle.putParcelable(ResourcesUtils.getString(R.string.KEY_JSON_CITIES), Parcels.wrap(mCities));
                    bundle.putStringArrayList(ResourcesUtils.getString(R.string.KEY_CITY_NAME_INITIALS), mSectionTexts);
                    bundle.putParcelable(ResourcesUtils.getString(R.string.KEY_DB_REC_LOC_CITIES), Parcels.wrap(mRecLocCities));
                }
                presentActivity(LocationCityActivity.class, bundle);
                break;
        }
    }

    /**
     * 展开菜单
     * @param menuView 菜单视图
     * @param menuButton 按钮
     */
    private void expandMenu(View menuView, ImageButton menuButton) {
        // The menu view is added on expand unless an unfinished shrink left it attached, and is
        // removed at the end of every completed shrink.
        if (menuView.getParent() == null) mMenuWindow.addView(menuView);
        // Puts back the background that shrinkMenu replaced with a transparent one.
        mMenuWindow.setBackground(menuWindowDrawable);
        mMenuWindow.setVisibility(View.VISIBLE);
        //设置动画效果
        TranslateAnimation translateAnimation = createTranslateAnimation(0, 0, -1, 0);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //设置按钮状态
                menuButton.setSelected(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束时清除动画
                menuView.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        menuView.startAnimation(translateAnimation);
    }

    /**
     * 收缩菜单
     * @param menuView 菜单视图
     * @param menuButton 按钮
     */
    private void shrinkMenu(View menuView, ImageButton menuButton) {
        // A y delta from 0 to -1 slides the menu up by its full height. The view is detached and
        // the window hidden only when the animation ends.
        TranslateAnimation translateAnimation = createTranslateAnimation(0, 0, 0, -1);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The button may be null, so it is checked before its state is cleared.
                if (menuButton != null) menuButton.setSelected(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                menuView.clearAnimation();
                mMenuWindow.removeView(menuView);
                mMenuWindow.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        //收起时背景改为透明，动画结束后隐藏(GONE)
        mMenuWindow.setBackground(ResourcesUtils.getDrawable(R.drawable.transparent));
        menuView.startAnimation(translateAnimation);
    }

    /**
     * 获取基础样式动画对象
     */
    private TranslateAnimation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        // RELATIVE_TO_SELF makes every delta a fraction of the animated view's own size, so 1
        // means one full width or height.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromXDelta,
                Animation.RELATIVE_TO_SELF, toXDelta,
                Animation.RELATIVE_TO_SELF, fromYDelta,
                Animation.RELATIVE_TO_SELF, toYDelta);
        // Both menu animations take their length from the shared view_animation_duration integer
        // resource.
        translateAnimation.setDuration(getInteger(R.integer.view_animation_duration));
        return translateAnimation;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////// Fields ////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////
    private ForegroundColorSpan mColorSpan;

    /**
     * Tab titles; their count sets the number of tabs and pages.
     */
    String[] titles;
    /**
     * Loaded in initView but not read anywhere else in this class.
     */
    String[] municipality; //直辖市
    private List<Fragment> mFragments;

    TabLayout mTabLayout;

    ViewPager2 mViewPager;
    TextView mTvLocation;
    ImageButton mIbtnMenu;

    /**
     * Filled by parseCityListSuccess, and null until then.
     */
    private List<CityModel> mCities;
    private ArrayList<String> mSectionTexts;
    /**
     * Recent cities loaded from the database. The receiver keeps at most three, newest first.
     */
    private List<CityModel> mRecLocCities;

    ViewGroup mMenuWindow;
    /**
     * The background saved by initRecyclerMenuList before shrinkMenu first changes it.
     */
    private Drawable menuWindowDrawable;
    private MainActivity mMainActivity;

    //浮出层布局和控件
    private View mViewMenu;
    private RecyclerView mViewMenuLeftRvList;
    /**
     * The right-hand frame of the menu, which holds either the distance panel or the filter panel.
     */
    private FrameLayout mViewMenuRight;
    private View mViewMenuLeftItemDistance;
    private View mViewMenuLeftItemFilter;

    //布局中的各个列表
    private HomeMenuCategoryAdapter mMenuCategoryAdapter;
    private RecyclerView mRvMenuCategoryDistanceList;
    private HomeMenuCategoryAdapter mMenuCategoryDistanceAdapter;
    private RecyclerView mRvFilterGrid;
    private Button mBtnFilterOk;
    private Button mBtnFilterClean;
    private HomeMenuCategoryFilterAdapter mMenuCategoryFilterAdapter;

    //页面各个组件
    AppCompatButton mBtnErrorReload;

    //菜单分类及选中状态
    String[] menuCategorys;
    String[] menuCategoryDistanceItems;
    String[] menuCategoryFilterItems;
    /**
     * Both selections start at 0, matching the distance panel that is attached first and the first
     * distance row.
     */
    private int menuCategorySelectPosition = 0;
    private int menuCategoryDistanceSelectPosition = 0;
    /**
     * A set of stringified filter positions, so adding a position twice keeps one entry.
     */
    private Set<String> selectMenuCategoryFilterItems = new HashSet<>();

    //错误状态视图
    LinearLayout mViewError;
    AppCompatImageView mIvErrorIcon;
    AppCompatTextView mTvErrorDesc;

    //用户权限相关常量
    private final int ACCESS_FINE_LOCATION_PERMISSION_REQUEST_CODE = 1001;
    private final int READ_PHONE_STATE_PERMISSION_REQUEST_CODE = 1000;

    /**
     * Handles only the select-city action; other received actions are ignored.
     */
    private class HomeBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // equalsIgnoreCase is called on the action, so an intent with no action would throw
            // here.
            if (intent.getAction().equalsIgnoreCase("LocationCityFmgSelectCityBroadcast")) {
                // The extra must hold a Parceler-wrapped CityModel under "CityModel".
                CityModel city = Parcels.unwrap(intent.getParcelableExtra("CityModel"));
                String locName = city.getName();
                mTvLocation.setText(locName);
                // The label is set even when the name is empty, but the fixed-price tabs get the
                // new province and city only when the name is non-empty. The bid-price tab is not
                // updated.
                if (!TextUtils.isEmpty(locName)) for (Fragment fragment : mFragments) {
                    if (fragment instanceof FixedPriceServiceFragment) {
                        ((FixedPriceServiceFragment) fragment).setProvince(city.getProvince());
                        ((FixedPriceServiceFragment) fragment).setCity(city.getName());
                    }
                }
                // Moves the chosen city to the front of the list: an entry with the same name is
                // removed first, and the list is then trimmed to three. For example, [A,B,C] with
                // B chosen becomes [B,A,C], and with D chosen becomes [D,A,B].
                if (mRecLocCities != null && !mRecLocCities.isEmpty()) {
                    for (int i = 0; i < mRecLocCities.size(); ++i) {
                        if (mRecLocCities.get(i).getName().equals(city.getName())) {
                            mRecLocCities.remove(i);
                            break;
                        }
                    }
                }
                if (mRecLocCities == null) mRecLocCities = new ArrayList<>();
                mRecLocCities.add(0, city);
                if (mRecLocCities.size() > 3) mRecLocCities.remove(mRecLocCities.size() - 1);
                // Stores the choice through the presenter so that the next
                // selectRecentLocationCityFromDB call returns it.
                mPresenter.insertLocationCityToDB(city);
            }
        }
    }

    /**
     * A single receiver object, so the instance registered in initData is the same one
     * unregistered in onDestroyView.
     */
    private HomeBroadcastReceiver mReceiver = new HomeBroadcastReceiver();

    @Override
    public void parseCityListSuccess(List<CityModel> cities, Set<String> sectionTexts) {
        mCities = cities;
        // Copies the set into an ArrayList because onClick passes it with putStringArrayList; the
        // order is whatever the set's iteration order is.
        mSectionTexts = new ArrayList<>(sectionTexts);
    }

    @Override
    public void parseCityListError(JSONException ex) {
        // A parse failure is only logged, which leaves mCities null, so onClick sends no city
        // data.
        LogUtils.e(ex);
    }

    @Override
    public void selectRecentLocationCityFromDBSuccess(List<CityModel> entity) {
        // Replaces the list that the receiver then updates and onClick bundles.
        mRecLocCities = entity;
    }

    @Override
    public void selectRecentLocationCityFromDBError(Throwable t) {
        LogUtils.e(t);
    }

    /**
     * Set by the constructor or by onDefaultBidshopModifySignal.
     */
    private BidShopModel defaultShop;

    @Override
    public void onDefaultBidshopModifySignal(BidShopModel model) {
        // Passes the new shop to MainActivity and updates the label, preferring the city over the
        // province; when both are blank the label keeps its old text. The tab fragment arguments
        // are not changed here.
        defaultShop = model;
        //更新当前页面标题
        mMainActivity.setDefaultShop(model);
        if (StringUtils.isNotBlank(model.getCity())) {
            mTvLocation.setText(defaultShop.getCity());
        } else if (StringUtils.isNotBlank(model.getProvince())) {
            mTvLocation.setText(defaultShop.getProvince());
        }
    }

}
