/*
 * Builds and holds the application-wide object graph. The Builder collects a required AppModule
 * and an optional HttpModule, and the constructor then runs initialize, which wires every binding
 * in dependency order. The HTTP path runs from OkHttpClient.Builder to OkHttpClient and Gson, then
 * to HttpActionImpl, which is exposed as HttpAction. A shared Retrofit.Builder, the client and
 * Gson yield two Retrofit instances, one for SSO and one for the API. Each of the twelve API
 * services combines HttpAction with one of those Retrofits, and all twelve feed
 * HttpServiceFactoryImpl, which is exposed as HttpServiceFactory. Each binding is wrapped in
 * DoubleCheck, so it is built lazily on first use and then reused for the life of this component.
 */
package com.rensafen.bidder.di.component;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.di.module.AppModule;
import com.rensafen.bidder.di.module.AppModule_ProvideApplicationContextFactory;
import com.rensafen.bidder.di.module.AppModule_ProvideHttpActionFactory;
import com.rensafen.bidder.di.module.AppModule_ProvideHttpServiceFactoryFactory;
import com.rensafen.bidder.di.module.HttpModule;
import com.rensafen.bidder.di.module.HttpModule_ProvideApiRetrofitFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideBidShopApiServiceFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideBidShopImApiServiceFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideBidderApisFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideClientFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideCommentApiServiceFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideContentApisFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideFeedbackApiServiceFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideFileuploadApiServiceFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideGsonFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideHomeApiServiceFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideHttpActionImplFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideHttpServiceFactoryImplFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideOkHttpClientBuilderFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideOpenShopApiServiceFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideOrderFormApiServiceFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideServiceApiServiceFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideSsoApiServiceFactory;
import com.rensafen.bidder.di.module.HttpModule_ProvideSsoRetrofitFactory;
import com.rensafen.bidder.network.api.apply.OpenShopApiService;
import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.api.bidder.BidShopImApiService;
import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.api.bidder.CommentApiService;
import com.rensafen.bidder.network.api.bidder.FeedbackApiService;
import com.rensafen.bidder.network.api.common.FileuploadApiService;
import com.rensafen.bidder.network.api.content.ContentApiService;
import com.rensafen.bidder.network.api.home.HomeApiService;
import com.rensafen.bidder.network.api.home.service.ServiceApiService;
import com.rensafen.bidder.network.api.order.OrderFormApiService;
import com.rensafen.bidder.network.api.sso.SsoApiService;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.http.HttpActionImpl;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.network.retrofit.HttpServiceFactoryImpl;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent through three getters. All state lives in the provider fields below,
 * which are set once in initialize and never reassigned.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a memoizing Provider. Calling get on one returns the same instance every time
   * within this component, and separate components never share instances.
   */
  private Provider<ApplicationProxy> provideApplicationContextProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HttpActionImpl> provideHttpActionImplProvider;

  private Provider<HttpAction> provideHttpActionProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<Retrofit> provideSsoRetrofitProvider;

  private Provider<SsoApiService> provideSsoApiServiceProvider;

  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<BidderApiService> provideBidderApisProvider;

  private Provider<ContentApiService> provideContentApisProvider;

  private Provider<BidShopApiService> provideBidShopApiServiceProvider;

  private Provider<HomeApiService> provideHomeApiServiceProvider;

  private Provider<ServiceApiService> provideServiceApiServiceProvider;

  private Provider<OrderFormApiService> provideOrderFormApiServiceProvider;

  private Provider<FileuploadApiService> provideFileuploadApiServiceProvider;

  private Provider<FeedbackApiService> provideFeedbackApiServiceProvider;

  private Provider<CommentApiService> provideCommentApiServiceProvider;

  private Provider<BidShopImApiService> provideBidShopImApiServiceProvider;

  private Provider<OpenShopApiService> provideOpenShopApiServiceProvider;

  private Provider<HttpServiceFactoryImpl> provideHttpServiceFactoryImplProvider;

  private Provider<HttpServiceFactory> provideHttpServiceFactoryProvider;

  /**
   * Private, so the only way in is Builder.build. That method has already checked appModule and
   * filled in a default httpModule, so initialize never sees either module as null.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider only wraps the factory and calls nothing yet. AppModule is first asked
    // for the ApplicationProxy on the first getContext call, and that result is cached.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    this.provideOkHttpClientBuilderProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOkHttpClientBuilderFactory.create(builder.httpModule));

    // The client depends on the cached OkHttpClient.Builder provider, so every client request goes
    // through one shared builder instance.
    this.provideClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideClientFactory.create(
                builder.httpModule, provideOkHttpClientBuilderProvider));

    this.provideGsonProvider =
        DoubleCheck.provider(HttpModule_ProvideGsonFactory.create(builder.httpModule));

    // HttpActionImpl needs both the client and Gson, which is why it is placed after both of them.
    this.provideHttpActionImplProvider =
        DoubleCheck.provider(
            HttpModule_ProvideHttpActionImplFactory.create(
                builder.httpModule, provideClientProvider, provideGsonProvider));

    // HttpAction is bound through AppModule on top of the cached HttpActionImpl. getHttpAction and
    // every API service below therefore receive the same HttpAction instance.
    this.provideHttpActionProvider =
        DoubleCheck.provider(
            AppModule_ProvideHttpActionFactory.create(
                builder.appModule, provideHttpActionImplProvider));

    // One Retrofit.Builder instance is shared by both Retrofit bindings that follow, since both
    // take this same cached provider.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));

    // The SSO Retrofit and the API Retrofit take identical inputs (builder, client, Gson). Only
    // the HttpModule method that each factory calls tells them apart.
    this.provideSsoRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideSsoRetrofitFactory.create(
                builder.httpModule,
                provideRetrofitBuilderProvider,
                provideClientProvider,
                provideGsonProvider));

    // Only the SSO service is built on the SSO Retrofit. The eleven services from here down to
    // OpenShop all use the API Retrofit.
    this.provideSsoApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideSsoApiServiceFactory.create(
                builder.httpModule, provideHttpActionProvider, provideSsoRetrofitProvider));

    this.provideApiRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideApiRetrofitFactory.create(
                builder.httpModule,
                provideRetrofitBuilderProvider,
                provideClientProvider,
                provideGsonProvider));

    // All eleven API-Retrofit services follow this same shape, HttpAction plus the API Retrofit.
    // Adding a service means adding a field, an assignment here, and a slot in the
    // HttpServiceFactoryImpl factory below.
    this.provideBidderApisProvider =
        DoubleCheck.provider(
            HttpModule_ProvideBidderApisFactory.create(
                builder.httpModule, provideHttpActionProvider, provideApiRetrofitProvider));

    this.provideContentApisProvider =
        DoubleCheck.provider(
            HttpModule_ProvideContentApisFactory.create(
                builder.httpModule, provideHttpActionProvider, provideApiRetrofitProvider));

    this.provideBidShopApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideBidShopApiServiceFactory.create(
                builder.httpModule, provideHttpActionProvider, provideApiRetrofitProvider));

    this.provideHomeApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideHomeApiServiceFactory.create(
                builder.httpModule, provideHttpActionProvider, provideApiRetrofitProvider));

    this.provideServiceApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideServiceApiServiceFactory.create(
                builder.httpModule, provideHttpActionProvider, provideApiRetrofitProvider));

    this.provideOrderFormApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOrderFormApiServiceFactory.create(
                builder.httpModule, provideHttpActionProvider, provideApiRetrofitProvider));

    this.provideFileuploadApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideFileuploadApiServiceFactory.create(
                builder.httpModule, provideHttpActionProvider, provideApiRetrofitProvider));

    this.provideFeedbackApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideFeedbackApiServiceFactory.create(
                builder.httpModule, provideHttpActionProvider, provideApiRetrofitProvider));

    this.provideCommentApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideCommentApiServiceFactory.create(
                builder.httpModule, provideHttpActionProvider, provideApiRetrofitProvider));

    this.provideBidShopImApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideBidShopImApiServiceFactory.create(
                builder.httpModule, provideHttpActionProvider, provideApiRetrofitProvider));

    this.provideOpenShopApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOpenShopApiServiceFactory.create(
                builder.httpModule, provideHttpActionProvider, provideApiRetrofitProvider));

    // Depends on all twelve service providers. It must stay after every one of them, because a
    // provider assigned later would still be null when it is passed here.
    this.provideHttpServiceFactoryImplProvider =
        DoubleCheck.provider(
            HttpModule_ProvideHttpServiceFactoryImplFactory.create(
                builder.httpModule,
                provideSsoApiServiceProvider,
                provideBidderApisProvider,
                provideContentApisProvider,
                provideBidShopApiServiceProvider,
                provideHomeApiServiceProvider,
                provideServiceApiServiceProvider,
                provideOrderFormApiServiceProvider,
                provideFileuploadApiServiceProvider,
                provideFeedbackApiServiceProvider,
                provideCommentApiServiceProvider,
                provideBidShopImApiServiceProvider,
                provideOpenShopApiServiceProvider));

    // The last binding in the chain: it exposes the cached HttpServiceFactoryImpl as the
    // HttpServiceFactory interface through AppModule.
    this.provideHttpServiceFactoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideHttpServiceFactoryFactory.create(
                builder.appModule, provideHttpServiceFactoryImplProvider));
  }

  /**
   * Returns the cached ApplicationProxy. The first call asks AppModule for it, and later calls
   * return that same object.
   */
  @Override
  public ApplicationProxy getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public HttpAction getHttpAction() {
    return provideHttpActionProvider.get();
  }

  /**
   * The first call resolves the whole chain behind it: client builder, client, Gson, HttpAction,
   * both Retrofits and all twelve services. Later calls return the cached factory.
   */
  @Override
  public HttpServiceFactory getRetrofitFactory() {
    return provideHttpServiceFactoryProvider.get();
  }

  /**
   * Mutable holder for the two modules. It is only reachable through builder(), so each fresh
   * Builder starts with both modules null.
   */
  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * A missing appModule fails with IllegalStateException, while a missing httpModule is replaced
     * by a default. Because that default is stored in this Builder, calling build twice reuses the
     * same HttpModule but yields two components, each with its own separate caches.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull rejects null with an exception, so null cannot be used to clear a module that
     * was set earlier. Returns this so the setters can be chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional: when it is never called, build uses a no-argument HttpModule.
     */
    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
