/*
 * Converts between JSON text and Java objects with Gson. Input comes either from a string or from
 * an asset file whose text FileUtils.getJsonFromAssets supplies. Every method builds a fresh Gson
 * or parser per call, so the class holds no state and separate calls share nothing. The fromJson
 * and fromJsonAsList reads use the date pattern yyyy-MM-dd HH:mm:ss. The toJson variants differ in
 * whether they honour @Expose, write nulls and use a millisecond date pattern. Keyed lookups first
 * pick one member out of a top-level object, then pass it to the same conversions.
 */
package com.rensafen.bidder.other.utils;

import android.content.Context;

import com.rensafen.bidder.network.http.GenericParamterizedType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON序列化工具类
 */
public class JsonUtils {

    /**
     * 从json字符串中获取实体对象
     *
     * @param json
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Date fields in the input are parsed with this pattern; other fields follow Gson's
        // default rules.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        return gson.fromJson(json, clazz);
    }


    /**
     * json字符串的设置的value来转化为json的list对象
     * 如果用这个方法定义局部变量：List<T> returnList = null; returnList = (List<T>) JsonUtils.fromJsonAsList(resultList.toString(),T.class);
     *
     * @param json
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> List<T> fromJsonAsList(String json, Class<T> clazz) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        // A parameterized List type with clazz as its element argument is passed, so Gson builds
        // elements of clazz rather than the generic maps a raw List.class would give.
        return gson.fromJson(json, GenericParamterizedType.getInstance(List.class, new Class[]{clazz}));
    }

    /**
     * 从asset读取json然后解析为实体对象
     *
     * @param context
     * @param fileName
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T fromAssetsJson(Context context, String fileName, Class<T> clazz) {
        String json = FileUtils.getJsonFromAssets(context, fileName);
        return fromJson(json, clazz);
    }

    /**
     * 从asset读取json然后解析为json的list对象
     *
     * @param context
     * @param fileName
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> List<T> fromAssetsAsList(Context context, String fileName, Class<T> clazz) {
        String json = FileUtils.getJsonFromAssets(context, fileName);
        return fromJsonAsList(json, clazz);
    }

    /**
     * 实体对象转化为json字符串
     *
     * @param obj
     * @return
     */
    public static String toJson(Object obj) {
        // Complex map key serialization writes a map whose keys are not primitives or strings as
        // an array of key and value pairs, instead of using each key's toString as a property
        // name.
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        return gson.toJson(obj);
    }


    /**
     * 实体对象转化为json字符串,只把Expose标注的属性转化成JSON数据
     *
     * @return
     */
    public static String toJsonIncludeExposeAnnotation(Object obj) {

        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .enableComplexMapKeySerialization().create().toJson(obj);
    }

    /**
     * 实体对象转化为json字符串,并序列化为yyyy-MM-dd HH:mm:ss:SSS形式
     *
     * @return
     */
    public static String toJsonWithDateFormat(Object obj) {
        // serializeNulls keeps fields whose value is null as explicit null entries, and dates
        // carry milliseconds after a colon.
        return new GsonBuilder().enableComplexMapKeySerialization().serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss:SSS").create().toJson(obj);
    }

    /**
     * 实体对象转化为json字符串,只把Expose标注的属性转化成JSON数据,并序列化为yyyy-MM-dd HH:mm:ss:SSS形式
     *
     * @return
     */
    public static String toJsonIncludeExposeAnnotationWithDateFormat(Object obj) {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().enableComplexMapKeySerialization().serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss:SSS").create().toJson(obj);
    }

    /**
     * 将json字符串中key对应的数组转化为相应的list数据
     *
     * @param data
     * @param key
     * @return
     */
    public static <T> List<T> toListByKeyName(String data, String key, Class<T> clazz) {
        JsonParser json = new JsonParser();
        // The text must be a JSON object at the top level; getAsJsonObject throws if it is an
        // array or a primitive.
        JsonObject json_object = json.parse(data).getAsJsonObject();
        JsonArray jsonArray = json_object.getAsJsonArray(key);
        List<T> mObjects = new ArrayList<T>();
        for (JsonElement info : jsonArray) {
            // Each element uses a default Gson, so the date pattern set in fromJson does not apply
            // here.
            T homeListEntry = new Gson().fromJson(info, clazz);
            mObjects.add(homeListEntry);
        }
        return mObjects;
    }

    /**
     * 从assets加载得到的json字符串转化为相应的数据集list数据
     *
     * @param context
     * @param assets_name
     * @param key         , 读取的json字符串的key
     * @param clazz       , 要转换得到list的数据类型
     * @param <T>
     * @return
     */
    public static <T> List<T> toListByKeyNameFromAssets(Context context, String assets_name, String key, Class<T> clazz) {
        String json_data = FileUtils.getJsonFromAssets(context, assets_name);
        return toListByKeyName(json_data, key, clazz);
    }


    /**
     * 从json字符串中的keyName获取实体对象
     *
     * @param json
     * @param keyName
     * @param clazz
     * @return
     */
    public static <T> T fromJson(String json, String keyName, Class<T> clazz) {
        try {
            JSONObject jObj = new JSONObject(json);
            // getJSONObject throws JSONException when the key is absent or its value is not an
            // object, and the catch turns that into a null return; the member is printed back to
            // text so Gson can parse it.
            String jsonDataItem = jObj.getJSONObject(keyName).toString();
            return fromJson(jsonDataItem, clazz);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从json字符串中获取string对象
     *
     * @param json
     * @param keyName
     * @return
     */
    public static String getString(String json, String keyName) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing key throws JSONException here as well, so callers get null instead of an
            // exception.
            return jsonObject.getString(keyName);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

}
