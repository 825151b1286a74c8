/*
 * Dagger Factory for OrderFormDetailPresenter, holding a Provider of HttpServiceFactory set once
 * in the constructor and used on every get.
 */
package com.rensafen.bidder.presenter.order;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFormDetailPresenter_Factory implements Factory<OrderFormDetailPresenter> {
    private final Provider<HttpServiceFactory> factoryProvider;

    public OrderFormDetailPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public OrderFormDetailPresenter get() {
        // Gives a new presenter per call, asking the provider for an HttpServiceFactory each time.
        return provideInstance(factoryProvider);
    }

    public static OrderFormDetailPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
        return new OrderFormDetailPresenter(factoryProvider.get());
    }

    public static OrderFormDetailPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
        return new OrderFormDetailPresenter_Factory(factoryProvider);
    }

    /**
     * Builds a presenter from a factory already in hand, without any provider.
     */
    public static OrderFormDetailPresenter newOrderFormDetailPresenter(HttpServiceFactory factory) {
        return new OrderFormDetailPresenter(factory);
    }
}
