/*
 * Dagger Factory that builds OrderFormQuotePriceDetailPresenter from an HttpServiceFactory, either
 * through a stored Provider or from a factory passed in directly.
 */
package com.rensafen.bidder.presenter.order;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFormQuotePriceDetailPresenter_Factory implements Factory<OrderFormQuotePriceDetailPresenter> {
    private final Provider<HttpServiceFactory> factoryProvider;

    public OrderFormQuotePriceDetailPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public OrderFormQuotePriceDetailPresenter get() {
        // Each get yields a fresh presenter whose API service is built from the factory the
        // provider returns at that call.
        return provideInstance(factoryProvider);
    }

    public static OrderFormQuotePriceDetailPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
        return new OrderFormQuotePriceDetailPresenter(factoryProvider.get());
    }

    /**
     * Wraps the provider without building anything; presenters are created only when get is
     * called.
     */
    public static OrderFormQuotePriceDetailPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
        return new OrderFormQuotePriceDetailPresenter_Factory(factoryProvider);
    }

    public static OrderFormQuotePriceDetailPresenter newOrderFormQuotePriceDetailPresenter(HttpServiceFactory factory) {
        return new OrderFormQuotePriceDetailPresenter(factory);
    }
}
