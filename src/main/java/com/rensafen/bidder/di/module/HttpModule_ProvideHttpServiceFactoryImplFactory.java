/*
 * Assembles an HttpServiceFactoryImpl from twelve API service dependencies through Dagger's
 * Factory interface. The constructor stores the HttpModule and one Provider per service. get()
 * hands them all to provideInstance, which calls get() on each provider in a fixed order and
 * passes the twelve resolved services to proxyProvideHttpServiceFactoryImpl. That method invokes
 * the module's provideHttpServiceFactoryImpl and rejects a null result. The factory holds no
 * cached instance, so every get() resolves all twelve providers and calls the module method again.
 */
package com.rensafen.bidder.di.module;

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
import com.rensafen.bidder.network.retrofit.HttpServiceFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvideHttpServiceFactoryImplFactory implements Factory<HttpServiceFactoryImpl> {
  /**
   * Owner of provideHttpServiceFactoryImpl, the method that does the actual construction; every
   * path through this class ends by calling it.
   */
  private final HttpModule module;

  /**
   * Each of the twelve provider fields below supplies one argument to
   * provideHttpServiceFactoryImpl; only get() reads them, and it passes them on unresolved.
   */
  private final Provider<SsoApiService> ssoApiServiceProvider;

  private final Provider<BidderApiService> bidderApiServiceProvider;

  private final Provider<ContentApiService> contentApiServiceProvider;

  private final Provider<BidShopApiService> bidShopApiServiceProvider;

  private final Provider<HomeApiService> homeApiServiceProvider;

  private final Provider<ServiceApiService> serviceApiServiceProvider;

  private final Provider<OrderFormApiService> orderFormApiServiceProvider;

  private final Provider<FileuploadApiService> fileuploadApiServiceProvider;

  private final Provider<FeedbackApiService> feedbackApiServiceProvider;

  private final Provider<CommentApiService> commentApiServiceProvider;

  private final Provider<BidShopImApiService> bidShopImApiServiceProvider;

  private final Provider<OpenShopApiService> openShopApiServiceProvider;

  /**
   * Each parameter has a distinct Provider type, so passing them in a different order from the
   * declared one fails to compile; the fields mirror the parameter names one to one.
   */
  public HttpModule_ProvideHttpServiceFactoryImplFactory(HttpModule module,
      Provider<SsoApiService> ssoApiServiceProvider,
      Provider<BidderApiService> bidderApiServiceProvider,
      Provider<ContentApiService> contentApiServiceProvider,
      Provider<BidShopApiService> bidShopApiServiceProvider,
      Provider<HomeApiService> homeApiServiceProvider,
      Provider<ServiceApiService> serviceApiServiceProvider,
      Provider<OrderFormApiService> orderFormApiServiceProvider,
      Provider<FileuploadApiService> fileuploadApiServiceProvider,
      Provider<FeedbackApiService> feedbackApiServiceProvider,
      Provider<CommentApiService> commentApiServiceProvider,
      Provider<BidShopImApiService> bidShopImApiServiceProvider,
      Provider<OpenShopApiService> openShopApiServiceProvider) {
    this.module = module;
    this.ssoApiServiceProvider = ssoApiServiceProvider;
    this.bidderApiServiceProvider = bidderApiServiceProvider;
    this.contentApiServiceProvider = contentApiServiceProvider;
    this.bidShopApiServiceProvider = bidShopApiServiceProvider;
    this.homeApiServiceProvider = homeApiServiceProvider;
    this.serviceApiServiceProvider = serviceApiServiceProvider;
    this.orderFormApiServiceProvider = orderFormApiServiceProvider;
    this.fileuploadApiServiceProvider = fileuploadApiServiceProvider;
    this.feedbackApiServiceProvider = feedbackApiServiceProvider;
    this.commentApiServiceProvider = commentApiServiceProvider;
    this.bidShopImApiServiceProvider = bidShopImApiServiceProvider;
    this.openShopApiServiceProvider = openShopApiServiceProvider;
  }

  @Override
  public HttpServiceFactoryImpl get() {
    // Passes the provider objects themselves, not resolved services, so resolution happens inside
    // provideInstance on every call.
    return provideInstance(module, ssoApiServiceProvider, bidderApiServiceProvider, contentApiServiceProvider, bidShopApiServiceProvider, homeApiServiceProvider, serviceApiServiceProvider, orderFormApiServiceProvider, fileuploadApiServiceProvider, feedbackApiServiceProvider, commentApiServiceProvider, bidShopImApiServiceProvider, openShopApiServiceProvider);
  }

  /**
   * Static, so a caller holding the providers can get the result without a factory object; it
   * behaves like get() on a factory built from the same arguments.
   */
  public static HttpServiceFactoryImpl provideInstance(HttpModule module,
      Provider<SsoApiService> ssoApiServiceProvider,
      Provider<BidderApiService> bidderApiServiceProvider,
      Provider<ContentApiService> contentApiServiceProvider,
      Provider<BidShopApiService> bidShopApiServiceProvider,
      Provider<HomeApiService> homeApiServiceProvider,
      Provider<ServiceApiService> serviceApiServiceProvider,
      Provider<OrderFormApiService> orderFormApiServiceProvider,
      Provider<FileuploadApiService> fileuploadApiServiceProvider,
      Provider<FeedbackApiService> feedbackApiServiceProvider,
      Provider<CommentApiService> commentApiServiceProvider,
      Provider<BidShopImApiService> bidShopImApiServiceProvider,
      Provider<OpenShopApiService> openShopApiServiceProvider) {
    // Providers are resolved left to right, from ssoApiServiceProvider to
    // openShopApiServiceProvider; if any provider throws, the later ones are not called and no
    // HttpServiceFactoryImpl is built.
    return proxyProvideHttpServiceFactoryImpl(module, ssoApiServiceProvider.get(), bidderApiServiceProvider.get(), contentApiServiceProvider.get(), bidShopApiServiceProvider.get(), homeApiServiceProvider.get(), serviceApiServiceProvider.get(), orderFormApiServiceProvider.get(), fileuploadApiServiceProvider.get(), feedbackApiServiceProvider.get(), commentApiServiceProvider.get(), bidShopImApiServiceProvider.get(), openShopApiServiceProvider.get());
  }

  /**
   * Static alternative to the constructor; the returned factory stores exactly the references
   * passed in and resolves nothing until get() is called.
   */
  public static HttpModule_ProvideHttpServiceFactoryImplFactory create(HttpModule module,
      Provider<SsoApiService> ssoApiServiceProvider,
      Provider<BidderApiService> bidderApiServiceProvider,
      Provider<ContentApiService> contentApiServiceProvider,
      Provider<BidShopApiService> bidShopApiServiceProvider,
      Provider<HomeApiService> homeApiServiceProvider,
      Provider<ServiceApiService> serviceApiServiceProvider,
      Provider<OrderFormApiService> orderFormApiServiceProvider,
      Provider<FileuploadApiService> fileuploadApiServiceProvider,
      Provider<FeedbackApiService> feedbackApiServiceProvider,
      Provider<CommentApiService> commentApiServiceProvider,
      Provider<BidShopImApiService> bidShopImApiServiceProvider,
      Provider<OpenShopApiService> openShopApiServiceProvider) {
    return new HttpModule_ProvideHttpServiceFactoryImplFactory(module, ssoApiServiceProvider, bidderApiServiceProvider, contentApiServiceProvider, bidShopApiServiceProvider, homeApiServiceProvider, serviceApiServiceProvider, orderFormApiServiceProvider, fileuploadApiServiceProvider, feedbackApiServiceProvider, commentApiServiceProvider, bidShopImApiServiceProvider, openShopApiServiceProvider);
  }

  /**
   * Takes services that are already resolved, so it can be called with instances obtained
   * elsewhere; its argument order matches provideHttpServiceFactoryImpl on the module.
   */
  public static HttpServiceFactoryImpl proxyProvideHttpServiceFactoryImpl(HttpModule instance,
      SsoApiService ssoApiService, BidderApiService bidderApiService,
      ContentApiService contentApiService, BidShopApiService bidShopApiService,
      HomeApiService homeApiService, ServiceApiService serviceApiService,
      OrderFormApiService orderFormApiService, FileuploadApiService fileuploadApiService,
      FeedbackApiService feedbackApiService, CommentApiService commentApiService,
      BidShopImApiService bidShopImApiService, OpenShopApiService openShopApiService) {
    // checkNotNull returns the module's result unchanged when it is non-null and otherwise throws
    // a NullPointerException with this message, so a null from the module surfaces here rather
    // than later at a use site.
    return Preconditions.checkNotNull(instance.provideHttpServiceFactoryImpl(ssoApiService, bidderApiService, contentApiService, bidShopApiService, homeApiService, serviceApiService, orderFormApiService, fileuploadApiService, feedbackApiService, commentApiService, bidShopImApiService, openShopApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
