/*
 * Converts between JSON text and Java objects with Gson, building a new Gson instance on every
 * call so no configuration is shared between methods. The asset variants read text through
 * FileUtils.getJsonFromAssets and then reuse the string parsers, and the toJson variants differ
 * only in which GsonBuilder options they enable.
 */
package com.rensafen.bidder.other.utils;

import android.content.Context;

import com.rensafen.bidder.network.http.GenericParamterizedType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtil {
    public static<T> T toObject(String json, Class<T> clazz) {
        return new Gson().fromJson(json,
             clazz);
    }
    @SuppressWarnings("unchecked")
    public static <T> List<T> toList(String json, Class<T> clazz) {
        // List.class and clazz are passed together as the type Gson parses into; the cast to
        // List<T> is unchecked.
        return (List<T>) new Gson().fromJson(json,
                GenericParamterizedType.getInstance(List.class, new Class[] { clazz }));
    }
    public static<T> T toObjectFromAssets(Context context,String file, Class<T> clazz) {
        return toObject(FileUtils.getJsonFromAssets(context,file), clazz);
    }
    public static <T> List<T> toListFromAssets(Context context,String file, Class<T> clazz) {
        return toList(FileUtils.getJsonFromAssets(context,file), clazz);
    }

    public static String toJson(Object object){
        // Maps whose keys are objects are written as arrays of [key, value] pairs instead of using
        // each key's toString.
        return new GsonBuilder().enableComplexMapKeySerialization()
                .create().toJson(object);
    }

    public static String toJsonIncludeExposeAnnotation(Object object){
        // Only fields marked with @Expose are written.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .enableComplexMapKeySerialization()
                .create().toJson(object);
    }

    public static String toJsonWithDateFormat(Object object){
        // Null fields are written as explicit nulls, and Dates put a colon before the
        // milliseconds, as in 13:05:09:042.
        return new GsonBuilder().enableComplexMapKeySerialization()
                .serializeNulls()
                .setDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
                .create().toJson(object);
    }

    public static String toJsonIncludeExposeAnnotationWithDateFormat(Object object){
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .enableComplexMapKeySerialization()
                .serializeNulls()
                .setDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
                .create().toJson(object);
    }

    public static<T> List<T> toListByKeyName(String json,String keyName,Class<T> clazz){

        JsonParser parser=new JsonParser();
        // The root must be a JSON object and keyName must name an array in it. For
        // {"items":[{..},{..}]} with keyName "items", each of the two elements is parsed into
        // clazz separately.
        JsonArray array= parser.parse(json).getAsJsonObject() .getAsJsonArray(keyName);
        List<T> lcs=new ArrayList<T>();
        for (JsonElement jk : array) {
            lcs.add(new Gson().fromJson(jk,clazz));
        }
        return lcs;
    }

    /**
     * @param keyName 键名
     */
    public static<T> List<T> toListByKeyNameFromAssets(Context context,String file,String keyName, Class<T> clazz) {
        return toListByKeyName(FileUtils.getJsonFromAssets(context,file),keyName, clazz);
    }
}
