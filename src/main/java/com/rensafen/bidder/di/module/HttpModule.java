/*
 * Builds the app's HTTP stack for injection. One OkHttpClient is shared by two Retrofit instances
 * told apart by the @SsoRetrofit and @ApiRetrofit qualifiers; its interceptors redirect to an
 * optional server, add identifying headers and rewrite cache headers. Each API service object is
 * made from the shared HttpAction and one of those Retrofit instances: the SSO service from the
 * SSO one, every other service from the API one. All twelve services are gathered into one
 * HttpServiceFactoryImpl. Gson with a fixed date pattern converts bodies, and RxJava2 adapts
 * calls.
 */
package com.rensafen.bidder.di.module;

import android.content.Context;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.di.qualifier.ApiRetrofit;
import com.rensafen.bidder.di.qualifier.SsoRetrofit;
import com.rensafen.bidder.network.api.BaseApiService;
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
import com.rensafen.bidder.network.retrofit.HttpServiceFactoryImpl;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.other.utils.NetWorkUtil;
import com.rensafen.bidder.other.utils.PhoneUtils;
import com.rensafen.bidder.other.utils.RSACoder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class HttpModule {

    /**
     * The builder is a singleton, so both Retrofit providers receive this same instance and each
     * configures it in turn inside buildRetrofit.
     */
    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {

        return new Retrofit.Builder();
    }

    /**
     * Also a singleton; provideClient adds interceptors, cache and timeouts to it before building
     * the one client.
     */
    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpClientBuilder() {

        return new OkHttpClient.Builder();
    }

    @SsoRetrofit
    @Provides
    @Singleton
    Retrofit provideSsoRetrofit(Retrofit.Builder builder, OkHttpClient client, Gson gson) {
        return buildRetrofit(builder, client, "https://sso.bidding.example", gson);
    }

    @ApiRetrofit
    @Provides
    @Singleton
    Retrofit provideApiRetrofit(Retrofit.Builder builder, OkHttpClient client, Gson gson) {
        return buildRetrofit(builder, client, "https://api.bidding.example", gson);
    }

    /**
     * Wraps the shared client and Gson; AppModule.provideHttpAction then exposes this object as
     * the HttpAction that every service below receives.
     */
    @Provides
    @Singleton
    HttpActionImpl provideHttpActionImpl(OkHttpClient client, Gson gson){
        return new HttpActionImpl(client, gson);
    }

    @Provides
    @Singleton
    SsoApiService provideSsoApiService(HttpAction action, @SsoRetrofit Retrofit retrofit) {
        return new SsoApiService(action, retrofit);
    }

    @Provides
    @Singleton
    BidderApiService provideBidderApis(HttpAction action, @ApiRetrofit Retrofit retrofit) {
        return new BidderApiService(action, retrofit);
    }

    /**
     * 功能描述：内容api
     */
    @Provides
    @Singleton
    ContentApiService provideContentApis(HttpAction action, @ApiRetrofit Retrofit retrofit) {
        return new ContentApiService(action, retrofit);
    }

    /**
     * 功能描述：竞标api
     */
    @Provides
    @Singleton
    BidShopApiService provideBidShopApiService(HttpAction action, @ApiRetrofit Retrofit retrofit) {
        return new BidShopApiService(action, retrofit);
    }

    /**
     * 首页API
     */
    @Provides
    @Singleton
    HomeApiService provideHomeApiService(HttpAction action, @ApiRetrofit Retrofit retrofit){
        return new HomeApiService(action, retrofit);
    }

    /**
     * service API
     */
    @Provides
    @Singleton
    ServiceApiService provideServiceApiService(HttpAction action, @ApiRetrofit Retrofit retrofit){
        return new ServiceApiService(action, retrofit);
    }

    /**
     * 报价编辑API
     */
    @Provides
    @Singleton
    OrderFormApiService provideOrderFormApiService(HttpAction action, @ApiRetrofit Retrofit retrofit){
        return new OrderFormApiService(action, retrofit);
    }

    @Provides
    @Singleton
    FileuploadApiService provideFileuploadApiService(HttpAction action, @ApiRetrofit Retrofit retrofit){
        return new FileuploadApiService(action, retrofit);
    }

    @Provides
    @Singleton
    FeedbackApiService provideFeedbackApiService(HttpAction action, @ApiRetrofit Retrofit retrofit){
        return new FeedbackApiService(action, retrofit);
    }

    @Provides
    @Singleton
    CommentApiService provideCommentApiService(HttpAction action, @ApiRetrofit Retrofit retrofit){
        return new CommentApiService(action, retrofit);
    }

    @Provides
    @Singleton
    BidShopImApiService provideBidShopImApiService(HttpAction action, @ApiRetrofit Retrofit retrofit){
        return new BidShopImApiService(action, retrofit);
    }

    @Provides
    @Singleton
    OpenShopApiService provideOpenShopApiService(HttpAction action, @ApiRetrofit Retrofit retrofit){
        return new OpenShopApiService(action, retrofit);
    }

    /**
     * Asking for this factory makes the injector build all twelve services and, through them, both
     * Retrofit instances and the client.
     */
    @Provides
    @Singleton
    HttpServiceFactoryImpl provideHttpServiceFactoryImpl(SsoApiService ssoApiService,
                                                         BidderApiService bidderApiService,
                                                         ContentApiService contentApiService,
                                                         BidShopApiService bidShopApiService,
                                                         HomeApiService homeApiService,
                                                         ServiceApiService serviceApiService,
                                                         OrderFormApiService orderFormApiService,
                                                         FileuploadApiService fileuploadApiService,
                                                         FeedbackApiService feedbackApiService,
                                                         CommentApiService commentApiService,
                                                         BidShopImApiService bidShopImApiService,
                                                         OpenShopApiService openShopApiService) {
        // Services reach HttpServiceFactoryImpl in this array order, so adding a service needs
        // both a new parameter and an entry here.
        BaseApiService[] services = {ssoApiService, bidderApiService, contentApiService, bidShopApiService,
                homeApiService, serviceApiService, orderFormApiService, fileuploadApiService, feedbackApiService,
                commentApiService, bidShopImApiService, openShopApiService
        };
        return new HttpServiceFactoryImpl(services);
    }

    /**
     * cache 拦截器
     */
    private Interceptor cacheInterceptor() {
        // Rewrites the response's headers, not the request's. Connectivity is sampled before
        // chain.proceed, so the branch chosen reflects the network state when the call started.
        return new Interceptor() {
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Under HTTP caching rules, a max-age of 0 makes a stored response stale as soon
                // as it is cached.
                int maxAge = 0;
                NetWorkUtil.ConnectivityType type = NetWorkUtil.connectivityType();
                Response origResponse = chain.proceed(request);
                if (type != NetWorkUtil.ConnectivityType.NONE) {
                    origResponse = origResponse.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    origResponse = origResponse.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + Constants.HTTP_REQUEST_MAX_STALE)
                            .removeHeader("Pragma")
                            .build();
                }
                return origResponse;
            }
        };
    }

    /**
     * Http client
     */
    @Provides
    @Singleton
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // With the bidder.server setting every SSO and API request goes to that server, whatever
        // host its interface names.
        builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(toServer(chain.request().url())).build()));

        // Application interceptors run in the order added, so this one sees the URL already
        // redirected. The token is encrypted and the context looked up on every request, so a
        // changed token or version name takes effect on the next call. addHeader appends rather
        // than replaces, so a same-named header already on the request stays alongside.
        builder.addInterceptor(chain -> {
            String token = RSACoder.encryptByPublickKey(PhoneUtils.getToken());
            Context context = ApplicationProxy.getInstance().getContext();
            Request request = chain.request()
                    .newBuilder()
                    .addHeader("Authorization", token)
                    .addHeader("Source","bidder")
                    .addHeader("Platform","android")
                    .addHeader("Device",PhoneUtils.getDeviceBrandModel())
                    .addHeader("Version",AppManager.getInstance().getVersionName(context))
                    .build();
            return chain.proceed(request);
        });

        // cache 拦截器
        File httpCacheDirectory = new File(Constants.PATH_CACHE);
        Cache cache = new Cache(httpCacheDirectory, Constants.HTTP_REQUEST_CACHE_MAXSIZE);
        Interceptor interceptor = cacheInterceptor();
        // The same interceptor is registered twice. As a network interceptor it rewrites responses
        // from the server before OkHttp's cache stores them. As an application interceptor it
        // rewrites the final response the caller sees, including one served from the cache.
        builder.addNetworkInterceptor(interceptor);
        builder.addInterceptor(interceptor);
        builder.cache(cache);

        // 超时设置
        builder.connectTimeout(Constants.HTTP_REQUEST_CONNNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(Constants.HTTP_REQUEST_READ_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(Constants.HTTP_REQUEST_WRITE_TIMEOUT, TimeUnit.SECONDS);
        // Lets OkHttp retry a request after a connection failure, for example over another route,
        // before reporting an error.
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    /**
     * Sets the base URL, client, Gson converter and RxJava2 call adapter on the builder it is
     * given, then builds. Per request, the client's first interceptor may still replace the
     * scheme, host and port that this base URL supplies.
     */
    private Retrofit buildRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient, String host, Gson gson) {

        return builder
                .baseUrl(host)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The one setting that points the app at another server: the system property bidder.server
     * (such as "http://127.0.0.1:8080/") gives the scheme, host and port of every URL, the path
     * stays. With no setting the URL is returned as it is.
     */
    public static HttpUrl toServer(HttpUrl url) {
        // When the property is unset or holds text that is not an http or https URL, parse returns
        // null and the redirect is off.
        HttpUrl server = HttpUrl.parse(System.getProperty("bidder.server", ""));
        if (server == null) {
            return url;
        }
        // Only scheme, host and port are replaced; path, query and fragment stay. With a setting
        // on port 8080, a request for /orders?page=2 keeps that path and query and goes to port
        // 8080. A setting with no port yields 80 for http or 443 for https, because HttpUrl always
        // reports a port.
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    /**
     * The same for a URL in text, such as a web page's; text that is no http(s) URL stays as it is.
     */
    public static String toServer(String url) {
        // A null string returns null and unparseable text returns the same string, so callers may
        // pass any value. Parseable URLs come back re-rendered by HttpUrl even with no setting,
        // which can normalize them, for example by lowercasing the host.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        return httpUrl == null ? url : toServer(httpUrl).toString();
    }

    @Provides
    @Singleton
    Gson provideGson() {

        // Dates in JSON are read and written with this pattern: four-digit year, month and day,
        // then 24-hour time to the second. Other Gson defaults apply, so null fields are left out
        // when serializing.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }
}
