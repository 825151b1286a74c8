/*
 * Carries named values of any type in one HashMap. Put methods box primitives and store them, and
 * getters cast on read, so a key must be read with the type it was written with. All types share
 * one key space, so writing a key again replaces the old value whatever its type. The default key
 * getters return fixed key names.
 */
package com.rensafen.bidder.other.rx;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RxEvent {

    private String defaultStringKey = "stringKey";
    private String defaultBoolKey = "boolKey";
    private String defaultIntKey = "intKey";
    private String defaultFloatKey = "floatKey";
    private String defaultDoubleKey = "doubleKey";
    private String defaultLongKey = "longKey";
    private String defaultSetKey = "setKey";
    private Object defaultObjectKey = "objectKey";
    private String defaultMapKey = "mapKey";

    private Map<String, Object> mMap = new HashMap<>();

    public void putString(String key, String value) {
        mMap.put(key, value);
    }

    /**
     * The int is stored boxed as an Integer. Reading it back with getLong throws
     * ClassCastException, since Integer is not Long.
     */
    public void putInt(String key, int value) {
        mMap.put(key, value);
    }

    public void putFloat(String key, float value) {
        mMap.put(key, value);
    }

    public void putDouble(String key, double value) {
        mMap.put(key, value);
    }

    public void putLong(String key, long value) {
        mMap.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        mMap.put(key, value);
    }

    public void put(String key, Object value) {
        mMap.put(key, value);
    }

    /**
     * Returns null for an absent key; a non-String value throws ClassCastException.
     */
    public String getString(String key) {
        return (String) mMap.get(key);
    }

    public void putSet(String key, Set set) {
        mMap.put(key, set);
    }

    public void putMap(String key, Map<String, Object> map) {
        mMap.put(key, map);
    }

    /**
     * An absent or null-valued key gives null rather than throwing, so callers must check before
     * unboxing.
     */
    public Integer getInt(String key) {
        if (mMap.get(key) != null) {
            return (Integer) mMap.get(key);
        }
        return null;
    }

    public Float getFloat(String key) {
        if (mMap.get(key) != null) {
            return (Float) mMap.get(key);
        }
        return null;
    }

    public Double getDouble(String key) {
        if (mMap.get(key) != null) {
            return (Double) mMap.get(key);
        }
        return null;
    }

    public Long getLong(String key) {
        if (mMap.get(key) != null) {
            return (Long) mMap.get(key);
        }
        return null;
    }

    /**
     * Unlike the number getters, an absent key gives false rather than null.
     */
    public boolean getBoolean(String key) {
        if (mMap.get(key) != null) {
            return (Boolean) mMap.get(key);
        }
        return false;
    }

    /**
     * The cast does not check element types, so a Set of any elements passes here and can fail
     * later where an element is used.
     */
    public Set<Object> getSet(String key) {
        return (Set<Object>) mMap.get(key);
    }

    public Map<String, Object> getMap(String key) {
        return (Map<String, Object>) mMap.get(key);
    }

    /**
     * Typed by the assignment it lands in, unchecked: a wrong target type throws
     * ClassCastException where the value is used.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) mMap.get(key);
    }

    /**
     * These return fixed names callers can use as keys, and every instance holds the same values.
     */
    public String getDefaultStringKey() {
        return defaultStringKey;
    }

    public String getDefaultBoolKey() {
        return defaultBoolKey;
    }

    public String getDefaultIntKey() {
        return defaultIntKey;
    }

    public String getDefaultFloatKey() {
        return defaultFloatKey;
    }

    public String getDefaultDoubleKey() {
        return defaultDoubleKey;
    }

    public String getDefaultLongKey() {
        return defaultLongKey;
    }

    public String getDefaultSetKey() {
        return defaultSetKey;
    }

    public String getDefaultMapKey() {
        return defaultMapKey;
    }
}
