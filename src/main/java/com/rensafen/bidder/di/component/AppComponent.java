/*
 * Defines the application-wide Singleton Dagger graph built from AppModule and HttpModule, whose
 * three provision methods are the only bindings dependent components such as ActivityComponent can
 * use.
 */
package com.rensafen.bidder.di.component;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.di.module.AppModule;
import com.rensafen.bidder.di.module.HttpModule;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    ApplicationProxy getContext();

    HttpServiceFactory getRetrofitFactory();
    HttpAction getHttpAction();
}
