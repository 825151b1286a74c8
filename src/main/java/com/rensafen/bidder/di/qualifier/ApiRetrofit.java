package com.rensafen.bidder.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 为了方便使用Qualifier我们创建了一个注解来标记apiService和SsoservService的retrofit实例
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiRetrofit {
}
