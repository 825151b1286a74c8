/*
 * Builds ApplyOpenShopBankAccountPresenter instances for Dagger. An instance holds a Provider of
 * HttpServiceFactory; get() and the static provideInstance ask that provider for a factory and
 * construct a new presenter. The static create wraps a provider, while
 * newApplyOpenShopBankAccountPresenter skips the provider and takes a factory directly.
 */
package com.rensafen.bidder.presenter.apply.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyOpenShopBankAccountPresenter_Factory implements Factory<ApplyOpenShopBankAccountPresenter> {
    private final Provider<HttpServiceFactory> factoryProvider;

    public ApplyOpenShopBankAccountPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {  
        this.factoryProvider = factoryProvider;
    }

    @Override
    public ApplyOpenShopBankAccountPresenter get() {
        // No caching: each call yields a separate presenter with its own API service.
        return provideInstance(factoryProvider);
    }

    public static ApplyOpenShopBankAccountPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
        return new ApplyOpenShopBankAccountPresenter(factoryProvider.get());
    }

    public static ApplyOpenShopBankAccountPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {  
        return new ApplyOpenShopBankAccountPresenter_Factory(factoryProvider);
    }

    public static ApplyOpenShopBankAccountPresenter newApplyOpenShopBankAccountPresenter(HttpServiceFactory factory) {
        return new ApplyOpenShopBankAccountPresenter(factory);
    }
}
