/*
 * Builds ApplyOpenShopCertificationPresenter instances for Dagger. An instance holds a Provider of
 * HttpServiceFactory, and get() delegates to the static provideInstance, which asks that provider
 * for a factory and constructs a fresh presenter. The static create wraps a provider in a new
 * factory instance.
 */
package com.rensafen.bidder.presenter.apply.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyOpenShopCertificationPresenter_Factory implements Factory<ApplyOpenShopCertificationPresenter> {
    private final Provider<HttpServiceFactory> factoryProvider;

    public ApplyOpenShopCertificationPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {  
        this.factoryProvider = factoryProvider;
    }

    @Override
    public ApplyOpenShopCertificationPresenter get() {
        // Every call produces a distinct presenter, each with its own stored contractor id.
        return provideInstance(factoryProvider);
    }

    public static ApplyOpenShopCertificationPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
        return new ApplyOpenShopCertificationPresenter(factoryProvider.get());
    }

    public static ApplyOpenShopCertificationPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {  
        return new ApplyOpenShopCertificationPresenter_Factory(factoryProvider);
    }

    /**
     * Builds a presenter from a factory passed in directly, with no Provider involved.
     */
    public static ApplyOpenShopCertificationPresenter newApplyOpenShopCertificationPresenter(HttpServiceFactory factory) {
        return new ApplyOpenShopCertificationPresenter(factory);
    }
}
