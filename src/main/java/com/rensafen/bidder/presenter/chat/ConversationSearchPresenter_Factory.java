/*
 * Supplies ConversationSearchPresenter instances. get delegates to provideInstance, which pulls an
 * HttpServiceFactory from the provider and builds a new presenter on each call.
 * newConversationSearchPresenter builds one from a factory already in hand.
 */
package com.rensafen.bidder.presenter.chat;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationSearchPresenter_Factory implements Factory<ConversationSearchPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ConversationSearchPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ConversationSearchPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ConversationSearchPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new ConversationSearchPresenter(factoryProvider.get());
  }

  /**
   * create wraps the provider and calls nothing on it.
   */
  public static ConversationSearchPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ConversationSearchPresenter_Factory(factoryProvider);
  }

  public static ConversationSearchPresenter newConversationSearchPresenter(
      HttpServiceFactory factory) {
    return new ConversationSearchPresenter(factory);
  }
}
