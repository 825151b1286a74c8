/*
 * Supplies ChatPresenter instances. get and provideInstance ask the provider for an
 * HttpServiceFactory and build a new presenter on every call, while newChatPresenter builds one
 * from a factory the caller passes in.
 */
package com.rensafen.bidder.presenter.chat;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ChatPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ChatPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new ChatPresenter(factoryProvider.get());
  }

  /**
   * create stores the provider without calling it.
   */
  public static ChatPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new ChatPresenter_Factory(factoryProvider);
  }

  public static ChatPresenter newChatPresenter(HttpServiceFactory factory) {
    return new ChatPresenter(factory);
  }
}
