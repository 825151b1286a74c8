/*
 * Supplies ConversationListPresenter instances. get and provideInstance ask the provider for an
 * HttpServiceFactory each time and build a new presenter, so every call yields a separate
 * instance. newConversationListPresenter builds one directly from a factory the caller supplies.
 */
package com.rensafen.bidder.presenter.chat;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationListPresenter_Factory implements Factory<ConversationListPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ConversationListPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ConversationListPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ConversationListPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new ConversationListPresenter(factoryProvider.get());
  }

  /**
   * create only keeps the provider; nothing is fetched from it yet.
   */
  public static ConversationListPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new ConversationListPresenter_Factory(factoryProvider);
  }

  public static ConversationListPresenter newConversationListPresenter(
      HttpServiceFactory factory) {
    return new ConversationListPresenter(factory);
  }
}
