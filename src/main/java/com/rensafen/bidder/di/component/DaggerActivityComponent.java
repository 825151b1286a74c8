/*
 * Connects the app's activities to their dialog and presenter dependencies. A caller fills the
 * nested Builder with an ActivityModule and an AppComponent, build() checks that both are present,
 * and the private constructor turns them into two memoizing providers and a stored AppComponent
 * reference. Each public inject overload hands the activity to a private injectX method. That
 * method first sets the activity's dialog through BaseActivity_MembersInjector and then, for most
 * screens, sets its presenter through PresenterActivity_MembersInjector. The Activity and the
 * ACAlertDialog are created at most once per component instance, while presenters are built anew
 * on every injection, nearly all from the Retrofit factory the AppComponent returns at that
 * moment.
 */
package com.rensafen.bidder.di.component;

import android.app.Activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.di.module.ActivityModule;
import com.rensafen.bidder.di.module.ActivityModule_ProvideACDialogFactory;
import com.rensafen.bidder.di.module.ActivityModule_ProvideActivityFactory;
import com.rensafen.bidder.modules.bidder.activity.CaptureActivity;
import com.rensafen.bidder.modules.bidder.activity.FeedbackActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsChangeBindingMobileActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsSetupLoginPasswordActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsShopAddressEditActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsShopEditActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsShopInfoEditActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsShopManageActivity;
import com.rensafen.bidder.modules.bidder.activity.settings.SettingsShopPhotoEditActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopBalanceWithdrawalsActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCommentReplyActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCommentsActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopDayIncomeActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopDayOrdersActivity;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopPendingSettlementActivity;
import com.rensafen.bidder.modules.chat.activity.BrowserViewPagerActivity;
import com.rensafen.bidder.modules.chat.activity.ChatActivity;
import com.rensafen.bidder.modules.chat.activity.ConversationSearchActivity;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopProfRepairCarBrandActivity;
import com.rensafen.bidder.modules.openshop.activity.BidShopLocationActivity;
import com.rensafen.bidder.modules.order.activity.OrderFormDetailActivity;
import com.rensafen.bidder.modules.order.activity.OrderFormQuotePriceDetailActivity;
import com.rensafen.bidder.modules.order.activity.OrderStatusFlowActivity;
import com.rensafen.bidder.modules.order.activity.ReplaceOrderFormShopActivity;
import com.rensafen.bidder.modules.service.activity.BidderQuotePriceShopsActivity;
import com.rensafen.bidder.modules.service.activity.ServiceDetailActivity;
import com.rensafen.bidder.modules.service.activity.ServiceItemDetailActivity;
import com.rensafen.bidder.modules.service.activity.ServiceQuotePriceShopsActivity;
import com.rensafen.bidder.modules.service.activity.quoted.BidServiceQuotePriceActivity;
import com.rensafen.bidder.modules.service.activity.quoted.ServiceQuotePriceCheckActivity;
import com.rensafen.bidder.modules.signin.login.activity.BidShopLoginActivity;
import com.rensafen.bidder.modules.signin.register.activity.RegisterActivity;
import com.rensafen.bidder.modules.web.activity.WebActivity;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopProfRepairCarBrandPresenter;
import com.rensafen.bidder.presenter.apply.shop.BidShopLocationPresenter_Factory;
import com.rensafen.bidder.presenter.bidder.CapturePresenter;
import com.rensafen.bidder.presenter.bidder.FeedbackPresenter;
import com.rensafen.bidder.presenter.bidder.settings.SettingsChangeBindingMobilePresenter;
import com.rensafen.bidder.presenter.bidder.settings.SettingsPresenter;
import com.rensafen.bidder.presenter.bidder.settings.SettingsSetupLoginPasswordPresenter;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopAddressEditPresenter;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopEditPresenter;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopInfoEditPresenter;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopManagePresenter;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopPhotoEditPresenter;
import com.rensafen.bidder.presenter.bidder.shop.ShopBalanceWithdrawalsPresenter;
import com.rensafen.bidder.presenter.bidder.shop.ShopCommentPresenter;
import com.rensafen.bidder.presenter.bidder.shop.ShopCommentReplyPresenter;
import com.rensafen.bidder.presenter.bidder.shop.ShopDayIncomePresenter;
import com.rensafen.bidder.presenter.bidder.shop.ShopDayOrdersPresenter;
import com.rensafen.bidder.presenter.bidder.shop.ShopPendingSettlementPresenter;
import com.rensafen.bidder.presenter.chat.BrowserViewPagerPresenter;
import com.rensafen.bidder.presenter.chat.ChatPresenter;
import com.rensafen.bidder.presenter.chat.ConversationSearchPresenter;
import com.rensafen.bidder.presenter.home.BidServiceQuotePricePresenter;
import com.rensafen.bidder.presenter.home.BidderQuotePriceShopsPresenter;
import com.rensafen.bidder.presenter.home.ServiceDetailPresenter;
import com.rensafen.bidder.presenter.home.ServiceItemDetailPresenter;
import com.rensafen.bidder.presenter.home.ServiceQuotePriceCheckPresenter;
import com.rensafen.bidder.presenter.home.ServiceQuotePriceShopsPresenter;
import com.rensafen.bidder.presenter.main.MainPresenter;
import com.rensafen.bidder.presenter.order.OrderFormDetailPresenter;
import com.rensafen.bidder.presenter.order.OrderFormQuotePriceDetailPresenter;
import com.rensafen.bidder.presenter.order.OrderStatusFlowPresenter;
import com.rensafen.bidder.presenter.order.ReplaceOrderFormShopPresenter;
import com.rensafen.bidder.presenter.web.WebPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), because the constructor is private. The state is three
 * fields written once in initialize and only read afterwards. The only locking is what DoubleCheck
 * does inside the two providers, so concurrent inject calls share the memoized dialog and Activity
 * but otherwise touch no mutable state of this class.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Memoizing provider behind getActivity. The module's provide method runs on the first get(),
   * and that same Activity object is returned on every later call for the life of this component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Memoizing provider for the dialog that every inject path sets on its activity. There is one
   * ACAlertDialog per component, so two activities injected through the same component receive the
   * identical dialog object rather than one each.
   */
  private Provider<ACAlertDialog> provideACDialogProvider;

  /**
   * Source of the Retrofit factory for presenters. It is queried anew each time a presenter is
   * constructed rather than cached here, so a presenter receives whatever the AppComponent returns
   * at its own injection time.
   */
  private AppComponent appComponent;

  /**
   * Reached only from Builder.build(), after it has verified that both builder fields are
   * non-null. initialize therefore never sees a missing module or AppComponent.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for callers. The returned Builder must receive both activityModule(...) and
   * appComponent(...), in either order, before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new MainPresenter on each call from the AppComponent's Retrofit factory. If that call
   * returns null, checkNotNull throws a NullPointerException carrying the quoted message, so no
   * presenter is ever constructed with a null factory. The other presenter getters below follow
   * this same pattern for their own types.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nothing is cached: injecting ServiceDetailActivity twice yields two distinct presenters. Each
   * presenter holds whatever factory object the AppComponent returned on its own call.
   */
  private ServiceDetailPresenter getServiceDetailPresenter() {
    return new ServiceDetailPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ServiceQuotePriceShopsPresenter getServiceQuotePriceShopsPresenter() {
    return new ServiceQuotePriceShopsPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private BidderQuotePriceShopsPresenter getBidderQuotePriceShopsPresenter() {
    return new BidderQuotePriceShopsPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private BidServiceQuotePricePresenter getBidServiceQuotePricePresenter() {
    return new BidServiceQuotePricePresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectServiceQuotePriceCheckActivity. Like its neighbours, it calls
   * appComponent.getRetrofitFactory() exactly once per presenter built.
   */
  private ServiceQuotePriceCheckPresenter getServiceQuotePriceCheckPresenter() {
    return new ServiceQuotePriceCheckPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ReplaceOrderFormShopPresenter getReplaceOrderFormShopPresenter() {
    return new ReplaceOrderFormShopPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderStatusFlowPresenter getOrderStatusFlowPresenter() {
    return new OrderStatusFlowPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs OrderFormDetailActivity. A failing or null-returning getRetrofitFactory surfaces here as
   * an exception thrown out of the public inject call.
   */
  private OrderFormDetailPresenter getOrderFormDetailPresenter() {
    return new OrderFormDetailPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderFormQuotePriceDetailPresenter getOrderFormQuotePriceDetailPresenter() {
    return new OrderFormQuotePriceDetailPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShopDayIncomePresenter getShopDayIncomePresenter() {
    return new ShopDayIncomePresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShopDayOrdersPresenter getShopDayOrdersPresenter() {
    return new ShopDayOrdersPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShopPendingSettlementPresenter getShopPendingSettlementPresenter() {
    return new ShopPendingSettlementPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShopBalanceWithdrawalsPresenter getShopBalanceWithdrawalsPresenter() {
    return new ShopBalanceWithdrawalsPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This presenter type is what ShopCommentsActivity receives in injectShopCommentsActivity. The
   * getter name matches the presenter class, not the activity class.
   */
  private ShopCommentPresenter getShopCommentPresenter() {
    return new ShopCommentPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private FeedbackPresenter getFeedbackPresenter() {
    return new FeedbackPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingsChangeBindingMobilePresenter getSettingsChangeBindingMobilePresenter() {
    return new SettingsChangeBindingMobilePresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingsSetupLoginPasswordPresenter getSettingsSetupLoginPasswordPresenter() {
    return new SettingsSetupLoginPasswordPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingsShopManagePresenter getSettingsShopManagePresenter() {
    return new SettingsShopManagePresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingsShopEditPresenter getSettingsShopEditPresenter() {
    return new SettingsShopEditPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingsShopInfoEditPresenter getSettingsShopInfoEditPresenter() {
    return new SettingsShopInfoEditPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built for ApplyOpenShopProfRepairCarBrandActivity from the same Retrofit factory as the
   * settings presenters around it. No other constructor arguments are passed.
   */
  private ApplyOpenShopProfRepairCarBrandPresenter getApplyOpenShopProfRepairCarBrandPresenter() {
    return new ApplyOpenShopProfRepairCarBrandPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingsShopAddressEditPresenter getSettingsShopAddressEditPresenter() {
    return new SettingsShopAddressEditPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingsShopPhotoEditPresenter getSettingsShopPhotoEditPresenter() {
    return new SettingsShopPhotoEditPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingsPresenter getSettingsPresenter() {
    return new SettingsPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds CaptureActivity. As with the other getters, the presenter exists only after the
   * AppComponent call returns a non-null factory.
   */
  private CapturePresenter getCapturePresenter() {
    return new CapturePresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ServiceItemDetailPresenter getServiceItemDetailPresenter() {
    return new ServiceItemDetailPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShopCommentReplyPresenter getShopCommentReplyPresenter() {
    return new ShopCommentReplyPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private WebPresenter getWebPresenter() {
    return new WebPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ConversationSearchPresenter getConversationSearchPresenter() {
    return new ConversationSearchPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChatPresenter getChatPresenter() {
    return new ChatPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Last of the per-screen presenter getters. BidShopLocationActivity has no getter here because
   * its presenter comes from a static factory method instead.
   */
  private BrowserViewPagerPresenter getBrowserViewPagerPresenter() {
    return new BrowserViewPagerPresenter(Preconditions.checkNotNull(appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs once, from the constructor. It reads builder.activityModule and builder.appComponent at
   * this moment, so later changes made to the same Builder do not affect this component. The
   * module's provide methods are not invoked here; they run lazily on each provider's first get().
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider wraps the plain factory so that the module method runs at most once and
    // its result is reused. Without the wrapper, every getActivity call would call the module
    // again.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Wrapped the same way as the Activity provider, which is why all injected activities share
    // one dialog instance.
    this.provideACDialogProvider = DoubleCheck.provider(ActivityModule_ProvideACDialogFactory.create(builder.activityModule));
    // Stored as a reference only. No method is called on the AppComponent until a presenter is
    // first built.
    this.appComponent = builder.appComponent;
  }

  @Override
  public Activity getActivity() {
    // Returns the memoized Activity. The first call triggers the module's provide method, and
    // later calls return the cached object.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Each public inject overload forwards to its private counterpart and discards the returned
    // instance. The activity is changed in place through its fields.
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(BidShopLoginActivity bidShopLoginActivity) {
    // Only the dialog is set for this screen. The private method sets no presenter and makes no
    // AppComponent call, so a null Retrofit factory cannot fail this injection.
    injectBidShopLoginActivity(bidShopLoginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    // Like the login screen, registration receives only the dialog.
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(ServiceDetailActivity serviceDetailActivity) {
    injectServiceDetailActivity(serviceDetailActivity);
  }

  @Override
  public void inject(ServiceQuotePriceShopsActivity serviceQuotePriceShopsActivity) {
    injectServiceQuotePriceShopsActivity(serviceQuotePriceShopsActivity);
  }

  @Override
  public void inject(BidderQuotePriceShopsActivity bidderQuotePriceShopsActivity) {
    injectBidderQuotePriceShopsActivity(bidderQuotePriceShopsActivity);
  }

  @Override
  public void inject(BidServiceQuotePriceActivity bidServiceQuotePriceActivity) {
    injectBidServiceQuotePriceActivity(bidServiceQuotePriceActivity);
  }

  @Override
  public void inject(ServiceQuotePriceCheckActivity serviceQuotePriceCheckActivity) {
    injectServiceQuotePriceCheckActivity(serviceQuotePriceCheckActivity);
  }

  @Override
  public void inject(ReplaceOrderFormShopActivity replaceOrderFormShopActivity) {
    injectReplaceOrderFormShopActivity(replaceOrderFormShopActivity);
  }

  @Override
  public void inject(OrderStatusFlowActivity orderStatusFlowActivity) {
    injectOrderStatusFlowActivity(orderStatusFlowActivity);
  }

  @Override
  public void inject(OrderFormDetailActivity orderFormDetailActivity) {
    injectOrderFormDetailActivity(orderFormDetailActivity);
  }

  @Override
  public void inject(OrderFormQuotePriceDetailActivity orderFormQuotePriceDetailActivity) {
    injectOrderFormQuotePriceDetailActivity(orderFormQuotePriceDetailActivity);
  }

  @Override
  public void inject(ShopDayIncomeActivity shopDayIncomeActivity) {
    injectShopDayIncomeActivity(shopDayIncomeActivity);
  }

  @Override
  public void inject(ShopDayOrdersActivity shopDayOrdersActivity) {
    injectShopDayOrdersActivity(shopDayOrdersActivity);
  }

  @Override
  public void inject(ShopPendingSettlementActivity shopPendingSettlementActivity) {
    injectShopPendingSettlementActivity(shopPendingSettlementActivity);
  }

  @Override
  public void inject(ShopBalanceWithdrawalsActivity shopBalanceWithdrawalsActivity) {
    // Forwards to injectShopBalanceWithdrawalsActivity, which sets the dialog and then a new
    // ShopBalanceWithdrawalsPresenter.
    injectShopBalanceWithdrawalsActivity(shopBalanceWithdrawalsActivity);
  }

  @Override
  public void inject(ShopCommentsActivity shopCommentsActivity) {
    // Note the pairing: this activity is given a ShopCommentPresenter, not a presenter named after
    // the activity.
    injectShopCommentsActivity(shopCommentsActivity);
  }

  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);
  }

  @Override
  public void inject(SettingsChangeBindingMobileActivity settingsChangeBindingMobileActivity) {
    injectSettingsChangeBindingMobileActivity(settingsChangeBindingMobileActivity);
  }

  @Override
  public void inject(SettingsSetupLoginPasswordActivity settingsSetupLoginPasswordActivity) {
    injectSettingsSetupLoginPasswordActivity(settingsSetupLoginPasswordActivity);
  }

  @Override
  public void inject(SettingsShopManageActivity settingsShopManageActivity) {
    injectSettingsShopManageActivity(settingsShopManageActivity);
  }

  @Override
  public void inject(SettingsShopEditActivity settingsShopEditActivity) {
    injectSettingsShopEditActivity(settingsShopEditActivity);
  }

  @Override
  public void inject(SettingsShopInfoEditActivity settingsShopInfoEditActivity) {
    injectSettingsShopInfoEditActivity(settingsShopInfoEditActivity);
  }

  @Override
  public void inject(ApplyOpenShopProfRepairCarBrandActivity applyOpenShopProfRepairCarBrandActivity) {
    injectApplyOpenShopProfRepairCarBrandActivity(applyOpenShopProfRepairCarBrandActivity);
  }

  @Override
  public void inject(BidShopLocationActivity bidShopLocationActivity) {
    // This path builds its presenter from BidShopLocationPresenter_Factory, not from the Retrofit
    // factory.
    injectBidShopLocationActivity(bidShopLocationActivity);
  }

  @Override
  public void inject(SettingsShopAddressEditActivity settingsShopAddressEditActivity) {
    injectSettingsShopAddressEditActivity(settingsShopAddressEditActivity);
  }

  @Override
  public void inject(SettingsShopPhotoEditActivity settingsShopPhotoEditActivity) {
    injectSettingsShopPhotoEditActivity(settingsShopPhotoEditActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  @Override
  public void inject(CaptureActivity captureActivity) {
    injectCaptureActivity(captureActivity);
  }

  @Override
  public void inject(ServiceItemDetailActivity serviceItemDetailActivity) {
    injectServiceItemDetailActivity(serviceItemDetailActivity);
  }

  @Override
  public void inject(ShopCommentReplyActivity shopCommentReplyActivity) {
    injectShopCommentReplyActivity(shopCommentReplyActivity);
  }

  @Override
  public void inject(WebActivity webActivity) {
    injectWebActivity(webActivity);
  }

  @Override
  public void inject(ConversationSearchActivity conversationSearchActivity) {
    injectConversationSearchActivity(conversationSearchActivity);
  }

  @Override
  public void inject(ChatActivity chatActivity) {
    injectChatActivity(chatActivity);
  }

  @Override
  public void inject(BrowserViewPagerActivity browserViewPagerActivity) {
    // Last overload; it forwards to injectBrowserViewPagerActivity like the rest.
    injectBrowserViewPagerActivity(browserViewPagerActivity);
  }

  /**
   * The dialog is set before the presenter is built. If getMainPresenter throws, for example on a
   * null factory, the activity already holds the dialog but no presenter. Trace for one component:
   * inject(mainActivity) then inject(chatActivity) calls the dialog module once and returns the
   * same dialog D to both activities. It calls getRetrofitFactory twice, once per presenter, and
   * yields two distinct presenter objects.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  /**
   * Sets the dialog only. There is no presenter step, so this method cannot fail on the
   * AppComponent.
   */
  private BidShopLoginActivity injectBidShopLoginActivity(BidShopLoginActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    return instance;
  }

  /**
   * Same dialog-only shape as the login screen.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    return instance;
  }

  /**
   * Standard two-step shape used by every presenter-backed screen: shared dialog first, then a
   * freshly built presenter.
   */
  private ServiceDetailActivity injectServiceDetailActivity(ServiceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getServiceDetailPresenter());
    return instance;
  }

  private ServiceQuotePriceShopsActivity injectServiceQuotePriceShopsActivity(ServiceQuotePriceShopsActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getServiceQuotePriceShopsPresenter());
    return instance;
  }

  private BidderQuotePriceShopsActivity injectBidderQuotePriceShopsActivity(BidderQuotePriceShopsActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getBidderQuotePriceShopsPresenter());
    return instance;
  }

  private BidServiceQuotePriceActivity injectBidServiceQuotePriceActivity(BidServiceQuotePriceActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getBidServiceQuotePricePresenter());
    return instance;
  }

  private ServiceQuotePriceCheckActivity injectServiceQuotePriceCheckActivity(ServiceQuotePriceCheckActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getServiceQuotePriceCheckPresenter());
    return instance;
  }

  /**
   * Same two steps. The presenter here is a new ReplaceOrderFormShopPresenter on each injection.
   */
  private ReplaceOrderFormShopActivity injectReplaceOrderFormShopActivity(ReplaceOrderFormShopActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getReplaceOrderFormShopPresenter());
    return instance;
  }

  private OrderStatusFlowActivity injectOrderStatusFlowActivity(OrderStatusFlowActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getOrderStatusFlowPresenter());
    return instance;
  }

  private OrderFormDetailActivity injectOrderFormDetailActivity(OrderFormDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getOrderFormDetailPresenter());
    return instance;
  }

  private OrderFormQuotePriceDetailActivity injectOrderFormQuotePriceDetailActivity(OrderFormQuotePriceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getOrderFormQuotePriceDetailPresenter());
    return instance;
  }

  private ShopDayIncomeActivity injectShopDayIncomeActivity(ShopDayIncomeActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getShopDayIncomePresenter());
    return instance;
  }

  private ShopDayOrdersActivity injectShopDayOrdersActivity(ShopDayOrdersActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getShopDayOrdersPresenter());
    return instance;
  }

  private ShopPendingSettlementActivity injectShopPendingSettlementActivity(ShopPendingSettlementActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getShopPendingSettlementPresenter());
    return instance;
  }

  private ShopBalanceWithdrawalsActivity injectShopBalanceWithdrawalsActivity(ShopBalanceWithdrawalsActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getShopBalanceWithdrawalsPresenter());
    return instance;
  }

  /**
   * The field set through PresenterActivity_MembersInjector receives a ShopCommentPresenter for
   * this activity.
   */
  private ShopCommentsActivity injectShopCommentsActivity(ShopCommentsActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getShopCommentPresenter());
    return instance;
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getFeedbackPresenter());
    return instance;
  }

  private SettingsChangeBindingMobileActivity injectSettingsChangeBindingMobileActivity(SettingsChangeBindingMobileActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getSettingsChangeBindingMobilePresenter());
    return instance;
  }

  private SettingsSetupLoginPasswordActivity injectSettingsSetupLoginPasswordActivity(SettingsSetupLoginPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getSettingsSetupLoginPasswordPresenter());
    return instance;
  }

  private SettingsShopManageActivity injectSettingsShopManageActivity(SettingsShopManageActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getSettingsShopManagePresenter());
    return instance;
  }

  private SettingsShopEditActivity injectSettingsShopEditActivity(SettingsShopEditActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getSettingsShopEditPresenter());
    return instance;
  }

  private SettingsShopInfoEditActivity injectSettingsShopInfoEditActivity(SettingsShopInfoEditActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getSettingsShopInfoEditPresenter());
    return instance;
  }

  private ApplyOpenShopProfRepairCarBrandActivity injectApplyOpenShopProfRepairCarBrandActivity(ApplyOpenShopProfRepairCarBrandActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getApplyOpenShopProfRepairCarBrandPresenter());
    return instance;
  }

  /**
   * The presenter comes from newBidShopLocationPresenter(), which takes no arguments here. Unlike
   * the other presenter-backed screens, this injection never calls appComponent, so it does not
   * depend on getRetrofitFactory returning non-null.
   */
  private BidShopLocationActivity injectBidShopLocationActivity(BidShopLocationActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, BidShopLocationPresenter_Factory.newBidShopLocationPresenter());
    return instance;
  }

  private SettingsShopAddressEditActivity injectSettingsShopAddressEditActivity(SettingsShopAddressEditActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getSettingsShopAddressEditPresenter());
    return instance;
  }

  private SettingsShopPhotoEditActivity injectSettingsShopPhotoEditActivity(SettingsShopPhotoEditActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getSettingsShopPhotoEditPresenter());
    return instance;
  }

  /**
   * Settings receives the shared dialog and its own new SettingsPresenter. Re-injecting replaces
   * the presenter field with another new object.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getSettingsPresenter());
    return instance;
  }

  private CaptureActivity injectCaptureActivity(CaptureActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getCapturePresenter());
    return instance;
  }

  private ServiceItemDetailActivity injectServiceItemDetailActivity(ServiceItemDetailActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getServiceItemDetailPresenter());
    return instance;
  }

  private ShopCommentReplyActivity injectShopCommentReplyActivity(ShopCommentReplyActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getShopCommentReplyPresenter());
    return instance;
  }

  private WebActivity injectWebActivity(WebActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getWebPresenter());
    return instance;
  }

  private ConversationSearchActivity injectConversationSearchActivity(ConversationSearchActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getConversationSearchPresenter());
    return instance;
  }

  /**
   * Chat follows the standard order: the dialog is set, then a ChatPresenter is built from the
   * Retrofit factory returned by the AppComponent.
   */
  private ChatActivity injectChatActivity(ChatActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getChatPresenter());
    return instance;
  }

  /**
   * Final private injector. It has the same two-step shape, and its presenter comes from
   * getBrowserViewPagerPresenter.
   */
  private BrowserViewPagerActivity injectBrowserViewPagerActivity(BrowserViewPagerActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getBrowserViewPagerPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs for the component. Instances come only from
   * DaggerActivityComponent.builder(), because the constructor is private.
   */
  public static final class Builder {
    /**
     * Must be non-null when build() is called. Calling the setter again replaces the earlier
     * module.
     */
    private ActivityModule activityModule;

    /**
     * Must be non-null when build() is called. The last value set is the one the component stores.
     */
    private AppComponent appComponent;

    /**
     * Private, so callers go through DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Validates and then constructs. The component is returned as the ActivityComponent interface,
     * so callers see only the inject overloads and getActivity.
     */
    public ActivityComponent build() {
      // A missing module fails here with an IllegalStateException that names the module class.
      // This happens before any provider is created.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Checked after the module, so when both are missing the exception names ActivityModule.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() call makes a new component with its own memoized Activity and dialog. Two
      // components built from one Builder therefore do not share a dialog.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null immediately with a NullPointerException, so build() reports
      // IllegalStateException only when the setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check as the module setter. The method returns this so both setters
      // can be chained before build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
