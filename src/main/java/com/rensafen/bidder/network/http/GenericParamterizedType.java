/*
 * Holds a raw class and its argument types as a ParameterizedType, so HttpActionImpl can give Gson
 * a generic target such as ResponseBody<User> that is built at runtime.
 */
package com.rensafen.bidder.network.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GenericParamterizedType implements ParameterizedType {

    private Type[] args;

    private Class raw;

    /**
     * Every call returns its own instance, so a returned type stays valid after later calls.
     */
    public static GenericParamterizedType getInstance(Class raw, Type[] args) {
        GenericParamterizedType type = new GenericParamterizedType();
        type.raw = raw;
        type.args = args;
        return type;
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
        // A null owner marks the type as top-level rather than nested in another class.
        return null;
    }
}
