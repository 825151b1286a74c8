package com.rensafen.bidder.other.libs.addresspicker.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict;
import com.rensafen.bidder.other.utils.FileUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 解析 assets 中的省市区 json。The province file is an array of {id, name}; the city and district
 * files are objects that map a parent id to the array of its {id, name} children. Each file is read
 * and parsed once, then kept.
 */
public class GsonSerialization {

    private static GsonSerialization mInstance;

    private final Context mContext;
    private final Gson mGson = new Gson();
    private final Map<String, JsonElement> mFiles = new HashMap<>();

    private GsonSerialization(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized GsonSerialization getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new GsonSerialization(context);
        }
        return mInstance;
    }

    public ArrayList<ProvinceCityDistrict.Province> parseProvinces(String fileName) {
        Type type = new TypeToken<ArrayList<ProvinceCityDistrict.Province>>() {
        }.getType();
        return mGson.fromJson(read(fileName), type);
    }

    /**
     * @return the province's cities, or null when the file lists none under that id
     */
    public ArrayList<ProvinceCityDistrict.City> parseCities(String provinceId, String fileName) {
        Type type = new TypeToken<ArrayList<ProvinceCityDistrict.City>>() {
        }.getType();
        JsonArray cities = children(fileName, provinceId);
        return cities == null ? null : mGson.fromJson(cities, type);
    }

    /**
     * @return the city's districts, or null when the file lists none under that id
     */
    public ArrayList<ProvinceCityDistrict.District> parseDistricts(String cityId, String fileName) {
        Type type = new TypeToken<ArrayList<ProvinceCityDistrict.District>>() {
        }.getType();
        JsonArray districts = children(fileName, cityId);
        return districts == null ? null : mGson.fromJson(districts, type);
    }

    private JsonArray children(String fileName, String parentId) {
        JsonObject children = read(fileName).getAsJsonObject();
        return parentId != null && children.has(parentId) ? children.getAsJsonArray(parentId) : null;
    }

    private synchronized JsonElement read(String fileName) {
        JsonElement json = mFiles.get(fileName);
        if (json == null) {
            json = JsonParser.parseString(FileUtils.getJsonFromAssets(mContext, fileName));
            mFiles.put(fileName, json);
        }
        return json;
    }
}
