/*
 * Dagger Factory for OrderFormPresenter; an instance wraps one Provider of HttpServiceFactory and
 * turns each get into a new presenter.
 */
package com.rensafen.bidder.presenter.order;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFormPresenter_Factory implements Factory<OrderFormPresenter> {
    private final Provider<HttpServiceFactory> factoryProvider;

    public OrderFormPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public OrderFormPresenter get() {
        // Delegates to provideInstance, which asks the provider for a factory on every call, so
        // two gets give two separate presenters.
        return provideInstance(factoryProvider);
    }

    public static OrderFormPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
        return new OrderFormPresenter(factoryProvider.get());
    }

    public static OrderFormPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
        return new OrderFormPresenter_Factory(factoryProvider);
    }

    /**
     * Constructs directly from a given HttpServiceFactory, with no provider.
     */
    public static OrderFormPresenter newOrderFormPresenter(HttpServiceFactory factory) {
        return new OrderFormPresenter(factory);
    }
}
