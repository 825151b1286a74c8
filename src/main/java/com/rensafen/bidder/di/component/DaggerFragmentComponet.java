/*
 * Builds the fragment-level dependency graph and uses it to fill the dialog and presenter fields
 * of login, registration, password-reset, shop-opening, shop, order, chat and home screens. The
 * Builder collects a FragmentModule and an AppComponent, and build() refuses to go on unless both
 * were given. Each public inject overload forwards to a private helper that sets the screen's
 * dialog first and its presenter second. The dialog comes from one cached provider, so every
 * screen injected through the same component instance receives the same ACAlertDialog. Presenters
 * are built anew on every injection, most of them from the AppComponent's retrofit factory.
 */
package com.rensafen.bidder.di.component;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.di.module.FragmentModule;
import com.rensafen.bidder.di.module.FragmentModule_ProvideACDialogFactory;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopApplyRecordFragment;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopCenterFragment;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopFragment;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopTransactionDetailsFragment;
import com.rensafen.bidder.modules.chat.fragment.ConversationListFragment;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopProfRepairCarBrandActivity;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopBankAccountFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopCertificationFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopInfoFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopQualificationFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.BankOpenAccountListFragment;
import com.rensafen.bidder.modules.order.fragment.viewpager.AllOrderFragment;
import com.rensafen.bidder.modules.order.fragment.viewpager.GrabbedOrderFragment;
import com.rensafen.bidder.modules.order.fragment.viewpager.SaleAfterOrderFragment;
import com.rensafen.bidder.modules.order.fragment.viewpager.ServedOrderFragment;
import com.rensafen.bidder.modules.order.fragment.viewpager.UnservedOrderFragment;
import com.rensafen.bidder.modules.service.fragment.BidPriceServiceFragment;
import com.rensafen.bidder.modules.service.fragment.FixedPriceServiceFragment;
import com.rensafen.bidder.modules.service.fragment.HomeFragment;
import com.rensafen.bidder.modules.service.fragment.location.LocationCityFragment;
import com.rensafen.bidder.modules.signin.login.fragment.BidShopPassLoginFragment;
import com.rensafen.bidder.modules.signin.login.fragment.BidShopSmsLoginFragment;
import com.rensafen.bidder.modules.signin.login.fragment.reset.ResetPasswordFragment;
import com.rensafen.bidder.modules.signin.login.fragment.reset.ResetPasswordMobileFragment;
import com.rensafen.bidder.modules.signin.login.fragment.reset.ResetPasswordSmsCodeFragment;
import com.rensafen.bidder.modules.signin.register.fragment.RegisterMobileFragment;
import com.rensafen.bidder.modules.signin.register.fragment.RegisterSetupPasswordFragment;
import com.rensafen.bidder.modules.signin.register.fragment.RegisterSmsVerifyCodeFragment;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopBankAccountPresenter;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopCertificationPresenter;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopInfoPresenter;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopProfRepairCarBrandPresenter;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopQualificationPresenter;
import com.rensafen.bidder.presenter.apply.shop.BankOpenAccountListPresenter;
import com.rensafen.bidder.presenter.bidder.shop.ShopBalanceDetailsPresenter;
import com.rensafen.bidder.presenter.bidder.shop.ShopCenterApplyRecordPresenter;
import com.rensafen.bidder.presenter.bidder.shop.ShopCenterPresenter;
import com.rensafen.bidder.presenter.bidder.shop.ShopPresenter;
import com.rensafen.bidder.presenter.chat.ConversationListPresenter;
import com.rensafen.bidder.presenter.home.HomePresenter;
import com.rensafen.bidder.presenter.home.HomeServicePresenter;
import com.rensafen.bidder.presenter.login.BidShopPassLoginPresenter;
import com.rensafen.bidder.presenter.login.BidShopSmsLoginPresenter;
import com.rensafen.bidder.presenter.login.reset.ResetPasswordMobilePresenter;
import com.rensafen.bidder.presenter.login.reset.ResetPasswordPresenter;
import com.rensafen.bidder.presenter.login.reset.ResetPasswordSmsCodePresenter;
import com.rensafen.bidder.presenter.order.OrderFormPresenter;
import com.rensafen.bidder.presenter.register.RegisterMobilePresenter;
import com.rensafen.bidder.presenter.register.RegisterSetupPasswordPresenter;
import com.rensafen.bidder.presenter.register.RegisterSmsVerifyCodePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FragmentComponet and can only be obtained through builder().build(), so both
 * dependencies are always present once an instance exists.
 */
public final class DaggerFragmentComponet implements FragmentComponet {
  /**
   * Parent component, read every time a presenter needs the retrofit factory; it is assigned once
   * in initialize and never replaced.
   */
  private AppComponent appComponent;

  /**
   * DoubleCheck-wrapped provider for the shared dialog: the module's factory runs on the first
   * get() and every later get() returns that same cached ACAlertDialog.
   */
  private Provider<ACAlertDialog> provideACDialogProvider;

  /**
   * Private so that only Builder.build can call it, and build only does so after checking that
   * neither dependency is null.
   */
  private DaggerFragmentComponet(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating a component; the returned Builder needs fragmentModule(...) and
   * appComponent(...) called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call, so two injected fragments never share one; checkNotNull
   * throws a NullPointerException with the given message if the app component hands back a null
   * retrofit factory.
   */
  private BidShopSmsLoginPresenter getBidShopSmsLoginPresenter() {
    return new BidShopSmsLoginPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private BidShopPassLoginPresenter getBidShopPassLoginPresenter() {
    return new BidShopPassLoginPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same pattern as the login presenters: a fresh instance per call, built from the app
   * component's retrofit factory after the null check.
   */
  private RegisterMobilePresenter getRegisterMobilePresenter() {
    return new RegisterMobilePresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterSmsVerifyCodePresenter getRegisterSmsVerifyCodePresenter() {
    return new RegisterSmsVerifyCodePresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterSetupPasswordPresenter getRegisterSetupPasswordPresenter() {
    return new RegisterSetupPasswordPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each of the three reset-password steps has its own presenter factory method, so each step's
   * fragment gets an independent presenter object.
   */
  private ResetPasswordMobilePresenter getResetPasswordMobilePresenter() {
    return new ResetPasswordMobilePresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ResetPasswordSmsCodePresenter getResetPasswordSmsCodePresenter() {
    return new ResetPasswordSmsCodePresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ResetPasswordPresenter getResetPasswordPresenter() {
    return new ResetPasswordPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ApplyOpenShopInfoPresenter getApplyOpenShopInfoPresenter() {
    return new ApplyOpenShopInfoPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for the one activity this component injects, through the activity member injectors
   * rather than the fragment ones.
   */
  private ApplyOpenShopProfRepairCarBrandPresenter getApplyOpenShopProfRepairCarBrandPresenter() {
    return new ApplyOpenShopProfRepairCarBrandPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ApplyOpenShopQualificationPresenter getApplyOpenShopQualificationPresenter() {
    return new ApplyOpenShopQualificationPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ApplyOpenShopBankAccountPresenter getApplyOpenShopBankAccountPresenter() {
    return new ApplyOpenShopBankAccountPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ApplyOpenShopCertificationPresenter getApplyOpenShopCertificationPresenter() {
    return new ApplyOpenShopCertificationPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShopCenterPresenter getShopCenterPresenter() {
    return new ShopCenterPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies the presenter for ShopApplyRecordFragment; the presenter and fragment class names
   * differ, so look here when tracing which presenter that screen gets.
   */
  private ShopCenterApplyRecordPresenter getShopCenterApplyRecordPresenter() {
    return new ShopCenterApplyRecordPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by both BidPriceServiceFragment and FixedPriceServiceFragment; each call still builds a
   * new object, so the two fragments hold separate presenters of the same type.
   */
  private HomeServicePresenter getHomeServicePresenter() {
    return new HomeServicePresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies all five order-tab fragments (all, grabbed, unserved, after-sale, served); one new
   * presenter is built per tab injection, so tab state is not shared through the presenter.
   */
  private OrderFormPresenter getOrderFormPresenter() {
    return new OrderFormPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShopPresenter getShopPresenter() {
    return new ShopPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies ShopTransactionDetailsFragment, whose class name differs from this presenter's.
   */
  private ShopBalanceDetailsPresenter getShopBalanceDetailsPresenter() {
    return new ShopBalanceDetailsPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  private ConversationListPresenter getConversationListPresenter() {
    return new ConversationListPresenter(
        Preconditions.checkNotNull(
            appComponent.getRetrofitFactory(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs once from the constructor and copies the Builder's state into the component, so later
   * changes to the Builder do not reach an existing component.
   */
  private void initialize(final Builder builder) {
    // Wrapping the module factory in DoubleCheck gives the component a single dialog instance;
    // without it every injection would call the module's provide method again and screens would
    // get different dialogs.
    this.provideACDialogProvider =
        DoubleCheck.provider(FragmentModule_ProvideACDialogFactory.create(builder.fragmentModule));
    // Only the reference is kept; the retrofit factory is looked up through it at each presenter
    // creation, not cached here.
    this.appComponent = builder.appComponent;
  }

  /**
   * Java picks the inject overload by the argument's declared type at compile time, so callers
   * must pass a reference typed as the concrete fragment class to reach the matching helper.
   */
  @Override
  public void inject(BidShopSmsLoginFragment fragment) {
    injectBidShopSmsLoginFragment(fragment);
  }

  @Override
  public void inject(BidShopPassLoginFragment fragment) {
    injectBidShopPassLoginFragment(fragment);
  }

  @Override
  public void inject(RegisterMobileFragment fragment) {
    injectRegisterMobileFragment(fragment);
  }

  @Override
  public void inject(RegisterSmsVerifyCodeFragment fragment) {
    injectRegisterSmsVerifyCodeFragment(fragment);
  }

  @Override
  public void inject(RegisterSetupPasswordFragment fragment) {
    injectRegisterSetupPasswordFragment(fragment);
  }

  @Override
  public void inject(ResetPasswordMobileFragment fragment) {
    injectResetPasswordMobileFragment(fragment);
  }

  @Override
  public void inject(ResetPasswordSmsCodeFragment fragment) {
    injectResetPasswordSmsCodeFragment(fragment);
  }

  @Override
  public void inject(ResetPasswordFragment fragment) {
    injectResetPasswordFragment(fragment);
  }

  @Override
  public void inject(ApplyOpenShopInfoFragment fragment) {
    injectApplyOpenShopInfoFragment(fragment);
  }

  /**
   * The only overload that accepts an activity; it goes through the activity injectors, which set
   * the same kind of dialog and presenter fields.
   */
  @Override
  public void inject(ApplyOpenShopProfRepairCarBrandActivity activity) {
    injectApplyOpenShopProfRepairCarBrandActivity(activity);
  }

  @Override
  public void inject(ApplyOpenShopQualificationFragment fragment) {
    injectApplyOpenShopQualificationFragment(fragment);
  }

  @Override
  public void inject(BankOpenAccountListFragment fragment) {
    injectBankOpenAccountListFragment(fragment);
  }

  @Override
  public void inject(ApplyOpenShopBankAccountFragment fragment) {
    injectApplyOpenShopBankAccountFragment(fragment);
  }

  @Override
  public void inject(ApplyOpenShopCertificationFragment fragment) {
    injectApplyOpenShopCertificationFragment(fragment);
  }

  @Override
  public void inject(ShopCenterFragment fragment) {
    injectShopCenterFragment(fragment);
  }

  @Override
  public void inject(ShopApplyRecordFragment fragment) {
    injectShopApplyRecordFragment(fragment);
  }

  @Override
  public void inject(BidPriceServiceFragment fragment) {
    injectBidPriceServiceFragment(fragment);
  }

  @Override
  public void inject(FixedPriceServiceFragment fragment) {
    injectFixedPriceServiceFragment(fragment);
  }

  @Override
  public void inject(AllOrderFragment fragment) {
    injectAllOrderFragment(fragment);
  }

  @Override
  public void inject(GrabbedOrderFragment fragment) {
    injectGrabbedOrderFragment(fragment);
  }

  @Override
  public void inject(UnservedOrderFragment fragment) {
    injectUnservedOrderFragment(fragment);
  }

  @Override
  public void inject(SaleAfterOrderFragment fragment) {
    injectSaleAfterOrderFragment(fragment);
  }

  @Override
  public void inject(ServedOrderFragment fragment) {
    injectServedOrderFragment(fragment);
  }

  @Override
  public void inject(ShopFragment fragment) {
    injectShopFragment(fragment);
  }

  @Override
  public void inject(ShopTransactionDetailsFragment fragment) {
    injectShopTransactionDetailsFragment(fragment);
  }

  @Override
  public void inject(ConversationListFragment fragment) {
    injectConversationListFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(LocationCityFragment fragment) {
    injectLocationCityFragment(fragment);
  }

  /**
   * Each helper sets the base class's dialog field, then the presenter field, and returns the same
   * instance; the public inject methods ignore that return value.
   */
  private BidShopSmsLoginFragment injectBidShopSmsLoginFragment(BidShopSmsLoginFragment instance) {
    // The first get() on the shared provider creates the dialog through FragmentModule; every
    // later injection, on any screen, receives that same object.
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    // A new presenter built just for this fragment is stored in the field declared by
    // PresenterFragment.
    PresenterFragment_MembersInjector.injectMPresenter(instance, getBidShopSmsLoginPresenter());
    return instance;
  }

  private BidShopPassLoginFragment injectBidShopPassLoginFragment(
      BidShopPassLoginFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getBidShopPassLoginPresenter());
    return instance;
  }

  private RegisterMobileFragment injectRegisterMobileFragment(RegisterMobileFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getRegisterMobilePresenter());
    return instance;
  }

  private RegisterSmsVerifyCodeFragment injectRegisterSmsVerifyCodeFragment(
      RegisterSmsVerifyCodeFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getRegisterSmsVerifyCodePresenter());
    return instance;
  }

  private RegisterSetupPasswordFragment injectRegisterSetupPasswordFragment(
      RegisterSetupPasswordFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getRegisterSetupPasswordPresenter());
    return instance;
  }

  private ResetPasswordMobileFragment injectResetPasswordMobileFragment(
      ResetPasswordMobileFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getResetPasswordMobilePresenter());
    return instance;
  }

  private ResetPasswordSmsCodeFragment injectResetPasswordSmsCodeFragment(
      ResetPasswordSmsCodeFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getResetPasswordSmsCodePresenter());
    return instance;
  }

  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getResetPasswordPresenter());
    return instance;
  }

  private ApplyOpenShopInfoFragment injectApplyOpenShopInfoFragment(
      ApplyOpenShopInfoFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getApplyOpenShopInfoPresenter());
    return instance;
  }

  private ApplyOpenShopProfRepairCarBrandActivity injectApplyOpenShopProfRepairCarBrandActivity(
      ApplyOpenShopProfRepairCarBrandActivity instance) {
    // Uses BaseActivity_MembersInjector and PresenterActivity_MembersInjector because the target
    // is an activity, yet it still draws the dialog from the same cached provider as the
    // fragments.
    BaseActivity_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, getApplyOpenShopProfRepairCarBrandPresenter());
    return instance;
  }

  private ApplyOpenShopQualificationFragment injectApplyOpenShopQualificationFragment(
      ApplyOpenShopQualificationFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getApplyOpenShopQualificationPresenter());
    return instance;
  }

  private BankOpenAccountListFragment injectBankOpenAccountListFragment(
      BankOpenAccountListFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    // This presenter has a no-argument constructor, so it is built directly, reads nothing from
    // the app component and has no null check.
    PresenterFragment_MembersInjector.injectMPresenter(instance, new BankOpenAccountListPresenter());
    return instance;
  }

  private ApplyOpenShopBankAccountFragment injectApplyOpenShopBankAccountFragment(
      ApplyOpenShopBankAccountFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getApplyOpenShopBankAccountPresenter());
    return instance;
  }

  private ApplyOpenShopCertificationFragment injectApplyOpenShopCertificationFragment(
      ApplyOpenShopCertificationFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getApplyOpenShopCertificationPresenter());
    return instance;
  }

  private ShopCenterFragment injectShopCenterFragment(ShopCenterFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getShopCenterPresenter());
    return instance;
  }

  private ShopApplyRecordFragment injectShopApplyRecordFragment(ShopApplyRecordFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    // The apply-record screen receives a ShopCenterApplyRecordPresenter, not a presenter named
    // after the fragment.
    PresenterFragment_MembersInjector.injectMPresenter(instance, getShopCenterApplyRecordPresenter());
    return instance;
  }

  private BidPriceServiceFragment injectBidPriceServiceFragment(BidPriceServiceFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    // The bid-price and fixed-price screens both receive HomeServicePresenter instances, each one
    // new.
    PresenterFragment_MembersInjector.injectMPresenter(instance, getHomeServicePresenter());
    return instance;
  }

  private FixedPriceServiceFragment injectFixedPriceServiceFragment(
      FixedPriceServiceFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getHomeServicePresenter());
    return instance;
  }

  private AllOrderFragment injectAllOrderFragment(AllOrderFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    // All five order tabs are wired the same way, each getting its own OrderFormPresenter from
    // getOrderFormPresenter.
    PresenterFragment_MembersInjector.injectMPresenter(instance, getOrderFormPresenter());
    return instance;
  }

  private GrabbedOrderFragment injectGrabbedOrderFragment(GrabbedOrderFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getOrderFormPresenter());
    return instance;
  }

  private UnservedOrderFragment injectUnservedOrderFragment(UnservedOrderFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getOrderFormPresenter());
    return instance;
  }

  private SaleAfterOrderFragment injectSaleAfterOrderFragment(SaleAfterOrderFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getOrderFormPresenter());
    return instance;
  }

  private ServedOrderFragment injectServedOrderFragment(ServedOrderFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getOrderFormPresenter());
    return instance;
  }

  private ShopFragment injectShopFragment(ShopFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getShopPresenter());
    return instance;
  }

  private ShopTransactionDetailsFragment injectShopTransactionDetailsFragment(
      ShopTransactionDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    // The transaction-details screen is backed by ShopBalanceDetailsPresenter.
    PresenterFragment_MembersInjector.injectMPresenter(instance, getShopBalanceDetailsPresenter());
    return instance;
  }

  private ConversationListFragment injectConversationListFragment(ConversationListFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, getConversationListPresenter());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    // HomePresenter is built with no arguments, so the home screen's presenter does not depend on
    // the retrofit factory.
    PresenterFragment_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  private LocationCityFragment injectLocationCityFragment(LocationCityFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, provideACDialogProvider.get());
    // LocationCityFragment also gets its own new HomePresenter, separate from the one held by
    // HomeFragment.
    PresenterFragment_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  /**
   * Collects the two required dependencies; each setter returns the Builder so calls can be
   * chained, and calling a setter twice keeps the later value.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks fragmentModule before appComponent, so when neither was set the IllegalStateException
     * names FragmentModule; after both are supplied, build() can be called again to make further
     * independent components.
     */
    public FragmentComponet build() {
      // Catches a setter that was never called; a null passed to a setter is rejected earlier,
      // inside that setter.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The new component reads both fields from this Builder during its constructor.
      return new DaggerFragmentComponet(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // checkNotNull throws a NullPointerException at once on a null argument, so a null module
      // never gets stored.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null rejection as fragmentModule; the stored AppComponent later supplies
      // the retrofit factory for most presenters.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
