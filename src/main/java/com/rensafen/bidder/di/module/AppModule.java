/*
 * Binds application-wide objects for injection. It supplies the ApplicationProxy given to the
 * constructor, and it maps the HttpAction and HttpServiceFactory interfaces each to the
 * implementation the injector passes in. Every binding here is marked @Singleton.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.http.HttpActionImpl;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.network.retrofit.HttpServiceFactoryImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    /**
     * Records the HttpActionImpl most recently handed out by provideHttpAction.
     */
    private HttpAction mHttpAction;
    private final ApplicationProxy application;

    public AppModule(ApplicationProxy application) {
        this.application = application;
    }

    @Provides
    @Singleton
    ApplicationProxy provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpAction provideHttpAction(HttpActionImpl impl){
        mHttpAction = impl;
        return impl;
    }

    @Provides
    @Singleton
    HttpServiceFactory provideHttpServiceFactory(HttpServiceFactoryImpl impl){
        return impl;
    }
}
