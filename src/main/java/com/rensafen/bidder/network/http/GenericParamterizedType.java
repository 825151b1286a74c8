package com.rensafen.bidder.network.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GenericParamterizedType implements ParameterizedType {

    private Type[] args;

    private Class raw;

    private static GenericParamterizedType instance;

    /**
     * Every call overwrites the one shared instance, so a returned type stays valid only until the
     * next call.
     */
    public static GenericParamterizedType getInstance(Class raw, Type[] args) {
        if (null == instance) {
            instance = new GenericParamterizedType();
        }
        instance.raw = raw;
        instance.args = args;
        return instance;
    }

    private GenericParamterizedType() {}

    @Override
    public Type[] getActualTypeArguments() {
        return args;
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        // Only top-level raw types are used, so there is no owner.
        return null;
    }
}
