/*
 * Declares an injector for screen classes. It resolves their dependencies from FragmentModule
 * together with the bindings that AppComponent exposes, such as the application proxy, HttpAction
 * and HttpServiceFactory. Each inject overload fills the injectable members of one target type. A
 * component instance can only be built with an AppComponent supplied, and bindings scoped with
 * FragmentScope are cached per component instance.
 */
package com.rensafen.bidder.di.component;

import com.rensafen.bidder.di.module.FragmentModule;
import com.rensafen.bidder.di.scope.FragmentScope;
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

import dagger.Component;

/**
 * Because AppComponent is a component dependency rather than a module, only the bindings it
 * exposes through provision methods are visible here, not everything it builds internally.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponet {

    /**
     * The overload is chosen by the static type of the argument. Passing a subclass through a
     * reference typed as one of these classes injects only the members that class declares, so
     * each screen should call inject with its own concrete type. Injected members must not be
     * private.
     */
    void inject(ShopCenterFragment fragment);

    void inject(ShopApplyRecordFragment fragment);

    void inject(ShopFragment fragment);

    void inject(ShopTransactionDetailsFragment fragment);

    void inject(LocationCityFragment fragment);

    void inject(BidPriceServiceFragment fragment);

    void inject(FixedPriceServiceFragment fragment);

    void inject(HomeFragment fragment);

    /**
     * The login, password-reset and registration screens get their dependencies from this same
     * component.
     */
    void inject(BidShopPassLoginFragment fragment);

    void inject(BidShopSmsLoginFragment fragment);

    void inject(ResetPasswordFragment fragment);

    void inject(ResetPasswordMobileFragment fragment);

    void inject(ResetPasswordSmsCodeFragment fragment);

    void inject(RegisterMobileFragment fragment);

    void inject(RegisterSetupPasswordFragment fragment);

    void inject(RegisterSmsVerifyCodeFragment fragment);

    /**
     * The open-shop application screens follow. Each one needs its own overload, because injection
     * is resolved per declared type.
     */
    void inject(ApplyOpenShopBankAccountFragment fragment);

    void inject(ApplyOpenShopCertificationFragment fragment);

    void inject(ApplyOpenShopInfoFragment fragment);

    /**
     * The only non-fragment target in this list. It receives the same FragmentModule and
     * AppComponent bindings as the fragments do, including any FragmentScope bindings, which are
     * cached per component instance.
     */
    void inject(ApplyOpenShopProfRepairCarBrandActivity activity);

    void inject(ApplyOpenShopQualificationFragment fragment);

    void inject(BankOpenAccountListFragment fragment);

    /**
     * The five order-list pages each get a separate overload, even though they appear together as
     * pages of one view pager.
     */
    void inject(AllOrderFragment fragment);

    void inject(GrabbedOrderFragment fragment);

    void inject(SaleAfterOrderFragment fragment);

    void inject(ServedOrderFragment fragment);

    void inject(UnservedOrderFragment fragment);

    /**
     * The chat conversation list is injected here as well. A new screen needs a matching overload
     * added before it can call inject.
     */
    void inject(ConversationListFragment fragment);
}
