/*
 * Dagger Factory that creates MainPresenter instances, either through a Provider of
 * HttpServiceFactory stored at creation or directly from a factory passed in.
 */
package com.rensafen.bidder.presenter.main;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final Provider<HttpServiceFactory> factoryProvider;

    public MainPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public MainPresenter get() {
        // Each get builds a new MainPresenter, pulling an HttpServiceFactory from the provider at
        // that moment.
        return provideInstance(factoryProvider);
    }

    public static MainPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
        return new MainPresenter(factoryProvider.get());
    }

    public static MainPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
        return new MainPresenter_Factory(factoryProvider);
    }

    /**
     * Skips the provider and uses the factory passed in.
     */
    public static MainPresenter newMainPresenter(HttpServiceFactory factory) {
        return new MainPresenter(factory);
    }
}
