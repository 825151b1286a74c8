/*
 * Declares the activity-level Dagger graph: it combines ActivityModule's bindings with those
 * AppComponent exposes, and offers one members-injection method per activity type. Dagger
 * generates the implementation, whose builder needs an AppComponent instance; an activity then
 * calls inject on it with itself so that its @Inject fields and methods are filled before they are
 * used. Objects bound with the activity scope are cached once per component instance, so
 * separately built components do not share them.
 */
package com.rensafen.bidder.di.component;

import android.app.Activity;

import com.rensafen.bidder.di.module.ActivityModule;
import com.rensafen.bidder.di.scope.ActivityScope;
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

import dagger.Component;

/**
 * Dagger rejects a component that depends on another with the same scope, so this scope must stay
 * distinct from AppComponent's Singleton; only AppComponent's provision methods, not its modules'
 * full bindings, are reachable from here.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Provision method exposing the graph's Activity binding to callers and to any component that
     * depends on this one.
     */
    Activity getActivity();

    void inject(CaptureActivity captureActivity);
    void inject(FeedbackActivity feedbackActivity);
    void inject(SettingsActivity settingsActivity);
    void inject(SettingsChangeBindingMobileActivity settingsChangeBindingMobileActivity);
    void inject(SettingsSetupLoginPasswordActivity settingsSetupLoginPasswordActivity);
    void inject(SettingsShopAddressEditActivity settingsShopAddressEditActivity);
    void inject(SettingsShopEditActivity settingsShopEditActivity);
    void inject(SettingsShopInfoEditActivity settingsShopInfoEditActivity);
    void inject(SettingsShopManageActivity settingsShopManageActivity);
    void inject(SettingsShopPhotoEditActivity settingsShopPhotoEditActivity);
    void inject(ShopBalanceWithdrawalsActivity shopBalanceWithdrawalsActivity);
    void inject(ShopCommentReplyActivity shopCommentReplyActivity);
    void inject(ShopCommentsActivity shopCommentsActivity);
    void inject(ShopDayIncomeActivity shopDayIncomeActivity);
    void inject(ShopDayOrdersActivity shopDayOrdersActivity);
    void inject(ShopPendingSettlementActivity shopPendingSettlementActivity);

    /**
     * Each call injects into the given instance and returns nothing; calling it again re-assigns
     * the fields, and unscoped bindings yield new objects.
     */
    void inject(BrowserViewPagerActivity browserViewPagerActivity);
    void inject(ChatActivity chatActivity);
    void inject(ConversationSearchActivity conversationSearchActivity);

    /**
     * MainActivity and the order and service screens below resolve their dependencies the same
     * way; anything from HttpModule is reachable only through the HttpServiceFactory and
     * HttpAction that AppComponent exposes.
     */
    void inject(MainActivity mainActivity);
    void inject(ApplyOpenShopProfRepairCarBrandActivity applyOpenShopProfRepairCarBrandActivity);
    void inject(BidShopLocationActivity bidShopLocationActivity);
    void inject(OrderFormDetailActivity orderFormDetailActivity);
    void inject(OrderFormQuotePriceDetailActivity orderFormQuotePriceDetailActivity);
    void inject(OrderStatusFlowActivity orderStatusFlowActivity);
    void inject(ReplaceOrderFormShopActivity replaceOrderFormShopActivity);
    void inject(BidderQuotePriceShopsActivity bidderQuotePriceShopsActivity);
    void inject(ServiceDetailActivity serviceDetailActivity);
    void inject(ServiceItemDetailActivity serviceItemDetailActivity);
    void inject(ServiceQuotePriceShopsActivity serviceQuotePriceShopsActivity);
    void inject(BidServiceQuotePriceActivity bidServiceQuotePriceActivity);
    void inject(ServiceQuotePriceCheckActivity serviceQuotePriceCheckActivity);

    void inject(BidShopLoginActivity bidShopLoginActivity);
    void inject(RegisterActivity registerActivity);

    /**
     * A new activity needs a matching inject method here; without one, a call with that activity
     * resolves to no overload and fails to compile.
     */
    void inject(WebActivity webActivity);
}
