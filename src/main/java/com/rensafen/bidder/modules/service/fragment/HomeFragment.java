/*
 * Builds the home screen: a tab bar over a ViewPager2 holding one bid-price service page followed
 * by fixed-price pages, a city label, and a drop-down menu that slides into a window container.
 * The menu has a left category list. A right panel swaps between a distance list and a
 * three-column filter grid, and each choice is published as an RxEvent on RxBus. City data comes
 * back from the presenter through the HomeContract callbacks and is bundled for the city picker
 * when the label is tapped. A broadcast receiver applies the picked city to the label and the
 * fixed-price pages, and keeps a most-recent list of three. initView must run before initData,
 * because the pager adapter and the default-shop loop read the mFragments list that initView
 * fills; the receiver registered in initData is unregistered in onDestroyView.
 */
package com.rensafen.bidder.modules.service.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.service.activity.location.LocationCityActivity;
import com.rensafen.bidder.modules.service.adapter.HomeMenuCategoryAdapter;
import com.rensafen.bidder.modules.service.adapter.HomeMenuCategoryFilterAdapter;
import com.rensafen.bidder.modules.service.enumerate.HomeMenuCategoryDistanceLevel;
import com.rensafen.bidder.modules.service.enumerate.HomeMenuCategoryDistanceOption;
import com.rensafen.bidder.other.common.location.Location;
import com.rensafen.bidder.other.extension.LinearDividerItemDecoration;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.LogUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;
import com.rensafen.bidder.other.utils.StringUtils;
import com.rensafen.bidder.other.utils.SystemUtils;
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
 * Implements HomeContract.View so the presenter can report parsed cities, recent cities and
 * default-shop changes through the callbacks near the end of the class.
 */
public class HomeFragment extends PresenterFragment<FragmentHomeBinding, HomePresenter> implements HomeContract.View {

    /**
     * Set by casting the host activity in initView, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    private MainActivity mMainActivity;

    /**
     * Cached from the view binding in initView; the error-state views are looked up but not
     * otherwise used in this class.
     */
    TabLayout mTabLayout;
    ViewPager2 mViewPager;
    TextView mTvLocation;
    ImageButton mIbtnMenu;
    LinearLayout mViewError;
    AppCompatImageView mIvErrorIcon;
    AppCompatTextView mTvErrorDesc;
    AppCompatButton mBtnErrorReload;

    /**
     * Menu views are inflated in initRecyclerMenuList; mViewMenu is attached to mMenuWindow only
     * while the menu is open or animating.
     */
    private View mViewMenu;
    private FrameLayout mViewMenuRight;
    private View mViewMenuLeftItemDistance;
    private RecyclerView mRvMenuCategoryDistanceList;
    private RecyclerView mRvFilterGrid;

    /**
     * The same adapter class serves two lists: the left category list (level A) and the distance
     * options (level B).
     */
    private HomeMenuCategoryAdapter mMenuCategoryAdapter;
    private HomeMenuCategoryAdapter mMenuCategoryDistanceAdapter;

    private HomeMenuCategoryFilterAdapter mMenuCategoryFilterAdapter;

    private RecyclerView mViewMenuLeftRvList;
    private Button mBtnFilterOk;
    private Button mBtnFilterClean;

    /**
     * Container the menu slides into. menuWindowDrawable keeps its original background, because
     * shrinkMenu swaps in a transparent one and expandMenu must restore it.
     */
    ViewGroup mMenuWindow;
    private Drawable menuWindowDrawable;

    /**
     * Every constructor overwrites this, so it always refers to the most recently constructed
     * HomeFragment.
     */
    private static HomeFragment mInstance;
    private List<Fragment> mFragments;
    String[] titles;
    String[] municipality;
    String[] menuCategorys;
    String[] menuCategoryDistanceItems;
    String[] menuCategoryFilterItems;

    /**
     * Selected indexes, compared against each click so that re-tapping the current row does
     * nothing; they start at 0 to match the initial adapters and panel.
     */
    private int menuCategorySelectPosition = 0;
    private int menuCategoryDistanceSelectPosition = 0;
    /**
     * Filter choices stored as position strings, e.g. tapping grid items 0 and 2 gives {"0","2"}.
     * Being a set, repeated adds keep one entry.
     */
    private Set<String> selectMenuCategoryFilterItems = new HashSet<>();

    private View mViewMenuLeftItemFilter;

    /**
     * Creates a fragment only when none has been constructed yet; otherwise it returns the last
     * one built by any constructor.
     */
    public static HomeFragment newInstance() {
        if (mInstance == null) {
            mInstance = new HomeFragment();
        }
        return mInstance;
    }

    public HomeFragment() {
        mInstance = this;
    }

    /**
     * The shop's province, city and coordinates are later copied into each page's arguments in
     * initData and used to seed the city picker in onClick.
     */
    public HomeFragment(BidShopModel defaultShop) {
        this.defaultShop = defaultShop;
        mInstance = this;
    }

    private ForegroundColorSpan mColorSpan;
    private BidShopModel defaultShop;

    @Override
    protected FragmentHomeBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater,container,false);
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Must run first: the rest of the setup reads the views and string arrays assigned below,
        // and initData reads mFragments.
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

        // The length of titles decides how many tabs and pages exist.
        titles = getStringArray(R.array.home_fgm_titles);
        municipality = getStringArray(R.array.municipality);

        menuCategorys = getStringArray(R.array.home_fgm_menu_category);
        menuCategoryDistanceItems = getStringArray(R.array.home_fgm_menu_category_distance_items);
        menuCategoryFilterItems = getStringArray(R.array.apply_open_shop_service_items);

        // Needs mMenuWindow from the binding above, since it saves that view's background before
        // anything changes it.
        initRecyclerMenuList();

        // Page 0 is a BidPriceServiceFragment and its tab is selected; every later page is a
        // FixedPriceServiceFragment. Three titles would give one bid-price page and two
        // fixed-price pages.
        for (int i = 0; i < titles.length; i++) {
            HomeServiceFragment homeServiceFragment;
            if (i == 0) {
                mTabLayout.addTab(mTabLayout.newTab(), true);
                homeServiceFragment = new BidPriceServiceFragment();
            } else {
                mTabLayout.addTab(mTabLayout.newTab());
                homeServiceFragment = new FixedPriceServiceFragment();
            }
            mFragments.add(homeServiceFragment);
        }
        // setOffscreenPageLimit
        mViewPager.setOffscreenPageLimit(titles.length);
    }

    @Override
    protected void initData() {

        // Results arrive through parseCityListSuccess/Error and
        // selectRecentLocationCityFromDBSuccess/Error, which fill the fields that onClick packs
        // for the city picker.
        mPresenter.parseCityListForJson(mContext);
        mPresenter.selectRecentLocationCityFromDB();

        // Two actions are registered, but onReceive acts only on the select-city action.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LocationCityFmgSelectCityBroadcast");
        intentFilter.addAction("LocationCityFmgRelocationBroadcast");
        SystemUtils.registerReceiverNotExported(mActivity, mReceiver, intentFilter);

        // mFragmentStateAdapter
        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });

        // Styles the initial tab labels: position 0 as the selected title (white, bold, title
        // size), every other tab as unselected (title colour, normal, 16px dimension).
        new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> {
            if (position == 0) {
                tab.setText(setTextStyle(titles[position], true));
            } else {
                tab.setText(setTextStyle(titles[position], false));
            }
        }).attach();

        // Restyles a tab whenever selection changes by reading its current text back and
        // rebuilding the spans, so the selected tab always carries the title style.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setText(setTextStyle(tab.getText(), true));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setText(setTextStyle(tab.getText(), false));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // With a default shop, the label shows the city, or the province when the city is empty.
        // The pager is made visible, and each page receives its own Bundle with Province, City,
        // Latitude and Longitude.
        if (defaultShop != null){
            // 默认值设置
            if(!TextUtils.isEmpty(defaultShop.getCity())){
                mTvLocation.setText(defaultShop.getCity());
            }else{
                mTvLocation.setText(defaultShop.getProvince());
            }
            mViewPager.setVisibility(View.VISIBLE);
            for (Fragment fragment : mFragments) {
                Bundle bundle = new Bundle();
                bundle.putString("Province",defaultShop.getProvince());
                bundle.putString("City",defaultShop.getCity());
                bundle.putString("Latitude",defaultShop.getLatitude());
                bundle.putString("Longitude",defaultShop.getLongitude());
                fragment.setArguments(bundle);
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initData and uses the same mReceiver instance; it runs
        // before super so the activity is still available.
        mActivity.unregisterReceiver(mReceiver);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Repaints the status bar each time the fragment becomes visible again, e.g. when
        // switching back from another main tab.
        if (!hidden) {
            // 改变状态栏颜色
            setStatusBarDrawable(R.drawable.mainBlue, StatusBar.Mode.DARK);
        }
    }

    /**
     * Builds a SpannableString covering the whole text with colour, absolute size and weight
     * spans; for "Bid" all three spans run from 0 to 3. The text is converted to a plain String
     * first, so any spans already on the input are dropped before the new ones apply.
     */
    private SpannableString setTextStyle(CharSequence charSequence, boolean isTitle) {
        SpannableString mTextSpannableString = new SpannableString(charSequence.toString());
        int color = isTitle ? R.color.white : R.color.colorHomeTitleColor;
        mTextSpannableString.setSpan(new ForegroundColorSpan(getColor(color)),0,
                charSequence.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        float dimen = isTitle ? getDimension(R.dimen.tool_bar_title_size) :
                getDimension(R.dimen.fs_px_16);
        // false means the size is in pixels; getDimension returns a float pixel value, which is
        // rounded, e.g. 18.6 becomes 19.
        mTextSpannableString.setSpan(new AbsoluteSizeSpan(Math.round(dimen), false),
                0, charSequence.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (isTitle) {
            mTextSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, charSequence.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            mTextSpannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, charSequence.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return mTextSpannableString;
    }

    private void initRecyclerMenuList() {
        // 获取导航菜单背景
        menuWindowDrawable = mMenuWindow.getBackground();
        // 获取左侧窗口视图
        mViewMenu = View.inflate(mContext, R.layout.view_home_navication_menu, null);
        // 获取左侧窗口列表
        mViewMenuLeftRvList = mViewMenu.findViewById(R.id.rv_menu_item_list);
        // 获取右侧窗口视图
        mViewMenuRight = mViewMenu.findViewById(R.id.fl_menu_content);
        // 设置窗口列表布局管理器
        mViewMenuLeftRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // 设置分割线
        mViewMenuLeftRvList.addItemDecoration(new LinearDividerItemDecoration(mContext,
                1, 4));

        // Starts with row 0 highlighted, matching the distance panel that is added to the right
        // pane below.
        mMenuCategoryAdapter = new HomeMenuCategoryAdapter(menuCategorys,
                menuCategorySelectPosition, HomeMenuCategoryDistanceLevel.A);
        // 设置左侧窗口设配器
        mViewMenuLeftRvList.setAdapter(mMenuCategoryAdapter);
        // 为左侧窗口列表设置行点击监听器
        mViewMenuLeftRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mViewMenuLeftRvList) {
            @Override
            public void onItemClick(View v, int position) {
                // Row 0 shows the distance panel and row 1 the filter panel. The right pane holds
                // one panel at a time, so the current one is detached from its parent before the
                // other is added. Any other row only moves the highlight and the index.
                if (position != (menuCategorySelectPosition)) {
                    // 设置设配器选中项
                    mMenuCategoryAdapter.setSelectPosition(position);
                    mMenuCategoryAdapter.notifyDataSetChanged();
                    // 设置右侧窗口视图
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
        // 获取距离窗口列表
        mViewMenuLeftItemDistance = View.inflate(mContext, R.layout.view_home_menu_category_distance, null);
        // 添加到右侧窗口
        mViewMenuRight.addView(mViewMenuLeftItemDistance);
        // 获取距离窗口列表
        mRvMenuCategoryDistanceList = mViewMenuLeftItemDistance.findViewById(R.id.rv_menu_category_distance_list);
        // 设置布局管理器
        mRvMenuCategoryDistanceList.setLayoutManager(new LinearLayoutManager(mContext));
        // 设置距离窗口设配器
        mMenuCategoryDistanceAdapter = new HomeMenuCategoryAdapter(menuCategoryDistanceItems,
                menuCategoryDistanceSelectPosition, HomeMenuCategoryDistanceLevel.B);
        mRvMenuCategoryDistanceList.setAdapter(mMenuCategoryDistanceAdapter);
        // 为距离窗口列表设置行点击监听器
        mRvMenuCategoryDistanceList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvMenuCategoryDistanceList) {
            @Override
            public void onItemClick(View v, int position) {

                // On a new choice the index is stored and an event is posted: row 0 maps to
                // DEFAULT and row 1 to NEARBY, while any other row posts the event without that
                // key. The menu then closes.
                if (position != menuCategoryDistanceSelectPosition) {
                    // 设置列表项选中项，并刷新
                    mMenuCategoryDistanceAdapter.setSelectPosition(position);
                    mMenuCategoryDistanceAdapter.notifyDataSetChanged();
                    menuCategoryDistanceSelectPosition = position;
                    // 发送事件（HomeFgmMenuCategoryDistance）
                    RxEvent event = new RxEvent();
                    if (position == 0) {
                        event.put("HomeFgmMenuCategoryDistance", HomeMenuCategoryDistanceOption.DEFAULT);
                    } else if (position == 1) {
                        event.put("HomeFgmMenuCategoryDistance", HomeMenuCategoryDistanceOption.NEARBY);
                    }
                    RxBus.getDefault().post(event);
                    // 缩小菜单
                    shrinkMenu(mViewMenu, mIbtnMenu);
                }

            }
        });
        // 获取筛选窗口
        mViewMenuLeftItemFilter = View.inflate(mContext, R.layout.view_home_menu_category_filter, null);
        // 获取过滤列表
        mRvFilterGrid = mViewMenuLeftItemFilter.findViewById(R.id.rv_menu_category_filter_grid);
        // 获取确定按钮
        mBtnFilterOk = mViewMenuLeftItemFilter.findViewById(R.id.btn_confirm);
        // 获取重置按钮
        mBtnFilterClean = mViewMenuLeftItemFilter.findViewById(R.id.btn_cancel);
        // 设置设配器
        mMenuCategoryFilterAdapter = new HomeMenuCategoryFilterAdapter(menuCategoryFilterItems);
        // 设置布局管理器
        mRvFilterGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        // 设置适配器
        mRvFilterGrid.setAdapter(mMenuCategoryFilterAdapter);
        // 为筛选设置点击监听器
        mMenuCategoryFilterAdapter.setOnItemClickListner((view, position) -> {
            // The clicked view's selected state decides: selected adds the position string,
            // unselected removes it if present.
            if (view.isSelected()) {
                selectMenuCategoryFilterItems.add(String.valueOf(position));
            } else if (selectMenuCategoryFilterItems.contains(String.valueOf(position))){
                selectMenuCategoryFilterItems.remove(String.valueOf(position));
            }
        });
        // 为确定按钮设置点击监听器
        mBtnFilterOk.setOnClickListener(v -> {
            // 发送事件（HomeFgmMenuCategoryFilter）
            RxEvent event = new RxEvent();
            // Posts the current selection under HomeFgmMenuCategoryFilter and closes the menu; the
            // choices stay in the set for the next opening.
            event.putSet("HomeFgmMenuCategoryFilter", selectMenuCategoryFilterItems);
            RxBus.getDefault().post(event);
            // 收缩菜单
            shrinkMenu(mViewMenu, mIbtnMenu);
        });
        // 为重置按钮设置点击监听器
        mBtnFilterClean.setOnClickListener(v -> {
            // 移除选中
            selectMenuCategoryFilterItems.clear();
            // Reset clears both the stored set and the adapter's highlighted positions, then
            // refreshes the grid; no event is posted and the menu stays open.
            mMenuCategoryFilterAdapter.setSelectItemPosition(new Integer[]{});
            // 刷新列表
            mMenuCategoryFilterAdapter.notifyDataSetChanged();
        });

        // Tapping the menu's backdrop area closes it.
        mViewMenu.setOnClickListener(v -> {
            shrinkMenu(mViewMenu, mIbtnMenu);
        });

    }

    /**
     * Click handler for the menu button and the location area, wired in initView.
     */
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.ibtn_menu) {
            // The button's selected state tracks whether the menu is open: expandMenu sets it at
            // animation start and shrinkMenu clears it at its start.
            if (mIbtnMenu.isSelected()) {
                shrinkMenu(mViewMenu, mIbtnMenu);
            } else {
                expandMenu(mViewMenu, mIbtnMenu);
            }
        } else if (id == R.id.ll_location_city) {
            // Closes the menu before launching the city picker so it is not left open behind it.
            shrinkMenu(mViewMenu, mIbtnMenu);

            Bundle bundle = new Bundle();
            // Seeds the picker's current position from the default shop; without one an empty
            // Location is sent.
            Location location = new Location();
            if (defaultShop != null) {
                location.setProvince(defaultShop.getProvince());
                location.setCity(defaultShop.getCity());
            }
            bundle.putParcelable(ResourcesUtils.getString(R.string.KEY_CUR_POS_CITY),
                    ParcelUtils.wrap(location));

            // The city list, initials and recent cities are added only when parsing produced a
            // non-empty list; otherwise the picker gets just the current position.
            if (mCities != null && !mCities.isEmpty()) {
                bundle.putParcelable(ResourcesUtils.getString(R.string.KEY_JSON_CITIES), Parcels.wrap(mCities));
                bundle.putStringArrayList(ResourcesUtils.getString(R.string.KEY_CITY_NAME_INITIALS), mSectionTexts);
                bundle.putParcelable(ResourcesUtils.getString(R.string.KEY_DB_REC_LOC_CITIES), Parcels.wrap(mRecLocCities));

            }
            presentActivity(LocationCityActivity.class, bundle);
        }

    }

    private void expandMenu(View viewMenu, ImageButton imageButton) {
        // shrinkMenu removes the menu view from the window only when its animation ends. While its
        // slide-up still runs the view is still attached, and the slide-down below replaces it.
        if (viewMenu.getParent() == null) mMenuWindow.addView(viewMenu);
        mMenuWindow.setBackground(menuWindowDrawable);
        mMenuWindow.setVisibility(View.VISIBLE);
        // RELATIVE_TO_SELF with Y from -1 to 0 starts the menu one full own height above its place
        // and slides it down into view.
        TranslateAnimation animation = createTranslateAnimation(0.0f, 0.0f, -1.0f, 0.0f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                imageButton.setSelected(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewMenu.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewMenu.startAnimation(animation);
    }

    private void shrinkMenu(View viewMenu, ImageButton imageButton) {
        // Y from 0 to -1 slides the menu up by its own height until it is out of view.
        TranslateAnimation animation = createTranslateAnimation(0.0f, 0.0f, 0.0f, -1.0f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (imageButton != null) imageButton.setSelected(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewMenu.clearAnimation();
                // Detaching at animation end leaves getParent null, which is what expandMenu
                // checks before re-adding the view.
                mMenuWindow.removeView(viewMenu);
                mMenuWindow.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Switches to the transparent background at once, so the backdrop disappears while the
        // panel is still sliding.
        mMenuWindow.setBackground(ResourcesUtils.getDrawable(R.drawable.transparent));
        viewMenu.startAnimation(animation);
    }

    private TranslateAnimation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromXDelta, Animation.RELATIVE_TO_SELF, toXDelta,
                Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        // Both directions use the same duration from resources.
        animation.setDuration(getInteger(R.integer.view_animation_duration));
        return animation;
    }

    /**
     * 解析城市列表
     */
    private List<CityModel> mCities;
    private ArrayList<String> mSectionTexts;
    private List<CityModel> mRecLocCities;

    @Override
    public void parseCityListSuccess(List<CityModel> cities, Set<String> sectionTexts) {
        mCities = cities;
        // Copied into an ArrayList because onClick passes it with putStringArrayList, which
        // requires that type.
        mSectionTexts = new ArrayList<>(sectionTexts);

    }

    @Override
    public void parseCityListError(JSONException e) {
        // Only logged; mCities stays unset, so the picker opens without the city list extras.
        LogUtils.e(e);
    }

    /**
     * 查询最近访问定位城市(最多3个)
     */
    @Override
    public void selectRecentLocationCityFromDBSuccess(List<CityModel> cities) {
        // Replaces the list wholesale; the receiver later edits this same list in place.
        mRecLocCities = cities;
    }

    @Override
    public void selectRecentLocationCityFromDBError(Throwable throwable) {
        LogUtils.e(throwable);
    }

    /**
     * 首页-左上城市是根据默认入驻店铺所在城市修改
     */
    @Override
    public void onDefaultBidshopModifySignal(BidShopModel shop) {
        defaultShop = shop;
        mMainActivity.setDefaultShop(shop);
        if(StringUtils.isNotBlank(shop.getCity())){
            mTvLocation.setText(shop.getCity());
        }else if(StringUtils.isNotBlank(shop.getProvince())){
            mTvLocation.setText(shop.getProvince());
        }
    }

    private final int ACCESS_FINE_LOCATION_PERMISSION_REQUEST_CODE = 1001;
    private final int READ_PHONE_STATE_PERMISSION_REQUEST_CODE = 1000;

    /**
     * Handles city choices broadcast by the location picker while this view exists.
     */
    private class HomeBroadcastReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equalsIgnoreCase("LocationCityFmgSelectCityBroadcast")){
                // Reads the CityModel extra; its name drives both the label and the recent-city
                // list.
                CityModel model = Parcels.unwrap(intent.getParcelableExtra("CityModel"));
                String name = model.getName();
                mTvLocation.setText(name);

                // 定位信号刷新FixedPriceServiceFragment
                if(!TextUtils.isEmpty(name)){
                    for (Fragment fragment : mFragments) {
                        if (fragment instanceof FixedPriceServiceFragment) {
                            FixedPriceServiceFragment mFixedPriceServiceFragment = (FixedPriceServiceFragment) fragment;
                            mFixedPriceServiceFragment.setProvince(model.getProvince());
                            mFixedPriceServiceFragment.setCity(model.getName());
                        }
                    }
                }

                // 更新最近定位列表，最多3个
                if (mRecLocCities != null && !mRecLocCities.isEmpty()) {
                    // Keeps a most-recent list of at most three: remove the first entry with the
                    // same name, insert the new city at the front, then drop the last entry if
                    // there are more than three. For [A,B,C], picking B gives [B,A,C]; picking D
                    // gives [D,A,B,C] and then [D,A,B].
                    for (int i = 0; i < mRecLocCities.size(); i++) {
                        if (mRecLocCities.get(i).getName().equals(model.getName())) {
                            mRecLocCities.remove(i);
                            break;
                        }
                    }
                }

                if (mRecLocCities == null) {
                    mRecLocCities = new ArrayList<>();
                }

                mRecLocCities.add(0, model);
                if(mRecLocCities.size() > 3){
                    mRecLocCities.remove(mRecLocCities.size()-1);
                }
                // 保存定位城市到数据库
                mPresenter.insertLocationCityToDB(model);
            }
        }
    }

    /**
     * A single instance held in a field so that registerReceiverNotExported and unregisterReceiver
     * receive the same object.
     */
    private HomeBroadcastReceiver mReceiver = new HomeBroadcastReceiver();
}
