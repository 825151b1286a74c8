/*
 * Base for the client's request services: a subclass names a Retrofit interface as its type
 * argument, and the constructor has Retrofit build an implementation of it into mApi. The two
 * requestBodyToFieldMap overloads read a request object by reflection and return its non-null
 * fields as a map keyed by a RequestField name or value, or else the field name; the second keeps
 * only fields of one exact type. Both read fields of the object's class and its direct superclass
 * only.
 */
package com.rensafen.bidder.network.api;

import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.request.annotations.RequestField;
import com.rensafen.bidder.network.request.annotations.RequestIgnore;
import com.rensafen.bidder.other.utils.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * @Description : 所有ApiService的基类
 **/
public class BaseApiService<T> {

    /**
     * Stays null when the runtime class yields no type argument; see getGenericSuperclass.
     */
    protected T mApi;
    protected HttpAction mHttpAction;
    protected Retrofit mRetrofit;

    /**
     * 构造方法
     * @param httpAction HttpAction对象
     * @param retrofit Retrofit对象
     */
    public BaseApiService(HttpAction httpAction, Retrofit retrofit) {
        mHttpAction = httpAction;
        mRetrofit = retrofit;
        if (getGenericSuperclass() != null) {
            // Retrofit.create needs an interface and throws IllegalArgumentException otherwise.
            // This runs in the base constructor, so mApi is set before any subclass constructor
            // body runs.
            mApi = mRetrofit.create(getGenericSuperclass());
        }
    }

    /**
     * 获取子类声明的泛型接口类型，没有时返回null
     */
    @SuppressWarnings("unchecked")
    private Class<T> getGenericSuperclass() {
        // getClass() is the runtime class, so for a class extending BaseApiService<SomeApi> this
        // yields BaseApiService<SomeApi> and index 0 is SomeApi. Created directly, or through a
        // subclass whose superclass is not parameterized, the result is no ParameterizedType and
        // null is returned.
        Type t = getClass().getGenericSuperclass();
        if (t instanceof ParameterizedType) {
            return (Class<T>) ((ParameterizedType)t).getActualTypeArguments()[0];
        }
        return null;
    }

    /**
     * JavaBean转Map
     *
     * @param requestBody 请求体对象
     */
    public <T> Map<String, Object> requestBodyToFieldMap(T requestBody) {
        Map<String, Object> hashMap = new HashMap<>();
        Field[] fields = requestBody.getClass().getDeclaredFields();
        // Superclass fields come after the class's own, so when both map to the same key, the
        // superclass value is put last and replaces the other.
        fields = addSuperClassFields(requestBody.getClass(), fields);
        try {
            for (int i = 0; i < fields.length; ++i) {
                Field field = fields[i];
                field.setAccessible(true);

                if (field.getAnnotation(RequestIgnore.class) != null) continue;

                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;

                // Null values leave the key out; primitive fields are boxed by get and never null,
                // so an int field holding 0 is still included.
                if (field.get(requestBody) == null) continue;

                if (field.getAnnotation(RequestField.class) != null) {
                    RequestField requestField = field.getAnnotation(RequestField.class);
                    // A non-empty name wins over value; the Java field name is used only when both
                    // are empty.
                    if (!requestField.name().equals("")) {
                        hashMap.put(requestField.name(), field.get(requestBody));
                    } else if (!requestField.value().equals("")) {
                        hashMap.put(requestField.value(), field.get(requestBody));
                    } else {
                        hashMap.put(field.getName(), field.get(requestBody));
                    }
                } else {
                    hashMap.put(field.getName(), field.get(requestBody));
                }
            }

        } catch (IllegalAccessException e) {
            LogUtils.e(e);
        }
        return hashMap;
    }

    /**
     * JavaBean转Map，只保留类型为mapValueClass的字段
     *
     * @param requestBody 请求体对象
     */
    @SuppressWarnings("unchecked")
    public <T, S> Map<String, S> requestBodyToFieldMap(T requestBody, Class<S> mapValueClass) {
        Map<String, S> hashMap = new HashMap<>();
        Field[] fields = requestBody.getClass().getDeclaredFields();
        fields = addSuperClassFields(requestBody.getClass(), fields);
        try {
            for (int i = 0; i < fields.length; ++i) {
                Field field = fields[i];
                field.setAccessible(true);

                if (field.getAnnotation(RequestIgnore.class) != null) continue;

                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;

                if (field.get(requestBody) == null) continue;

                // Compares declared types exactly: with Integer.class, a field declared as int or
                // as Number is skipped.
                if (mapValueClass != field.getType()) continue;

                if (field.getAnnotation(RequestField.class) != null) {

                    RequestField requestField = field.getAnnotation(RequestField.class);
                    if (!requestField.name().equals("")) {
                        hashMap.put(requestField.name(), (S) field.get(requestBody));
                    } else if (!requestField.value().equals("")) {
                        hashMap.put(requestField.value(), (S) field.get(requestBody));
                    } else {
                        hashMap.put(field.getName(), (S) field.get(requestBody));
                    }
                } else {
                    hashMap.put(field.getName(), (S) field.get(requestBody));
                }
            }

        } catch (IllegalAccessException e) {
            LogUtils.e(e);
        }
        return hashMap;
    }

    /**
     * 追加直接父类声明的字段
     */
    private <T> Field[] addSuperClassFields(Class<T> aClass, Field[] fields) {
        // Only one level is added; fields declared on a grandparent class are not read.
        if (aClass.getSuperclass() != null) {
            List<Field> fieldsList = new ArrayList<>(Arrays.asList(fields));
            fieldsList.addAll(Arrays.asList(aClass.getSuperclass().getDeclaredFields()));
            return fieldsList.toArray(new Field[]{});
        }
        return fields;
    }
}
