/*
 * Tests boxed Integer, Long, Float and Double values for being set. A value counts as set only
 * when it is non-null and strictly positive, so zero and negatives count as blank. Each type has
 * the same four checks: one value set, one value blank, any of several blank, and all of several
 * blank. The varargs checks loop over the values and stop at the first one that decides the
 * answer.
 */
package com.rensafen.bidder.other.utils;

/**
 * 数字工具类
 */
public class NumberUtil {

    /**
     * integer是否被赋值
     * @param integerValue
     * @return
     */
    public static boolean intNotBlank( Integer integerValue ) {
        // Unboxing happens only after the null check, so null returns false rather than throwing.
        return integerValue != null && integerValue > 0;
    }


    /**
     * integer是否未被赋值
     * @param integerValue
     * @return
     */
    public static boolean intBlank( Integer integerValue ) {
        return integerValue == null || integerValue <= 0;
    }

    /**
     * 是否任意一个integer未被赋值
     * @param integerValue
     * @return
     */
    public static boolean intAnyBlank( Integer... integerValue ) {
        // Returns at the first blank value; for example (3, 0, 5) gives true on reaching 0, and an
        // empty argument list gives false.
        for (int i = 0; i < integerValue.length; i++) {
            if (intBlank(integerValue[i])) {
                return true;
            }
        } // for
        return false;
    }


    /**
     * 是否所有integer都未被赋值
     * @param integerValue
     * @return
     */
    public static boolean intAllBlank( Integer... integerValue ) {
        // Returns false at the first set value, so (null, -1) gives true and (null, 2) gives
        // false; an empty argument list gives true.
        for (int i = 0; i < integerValue.length; i++) {
            if (intNotBlank(integerValue[i])) {
                return false;
            }
        } // for
        return true;
    }


    /**
     * long是否被赋值
     * @param longValue
     * @return
     */
    public static boolean longNotBlank( Long longValue ) {
        return longValue != null && longValue > 0;
    }


    /**
     * long是否未被赋值
     * @param longValue
     * @return
     */
    public static boolean longBlank( Long longValue ) {
        return longValue == null || longValue <= 0;
    }

    /**
     * 是否任意一个long未被赋值
     * @param longValue
     * @return
     */
    public static boolean longAnyBlank( Long... longValue ) {
        for (int i = 0; i < longValue.length; i++) {
            if (longBlank(longValue[i])) {
                return true;
            }
        } // for
        return false;
    }

    /**
     * 是否所有long都未被赋值
     * @param longValue
     * @return
     */
    public static boolean longAllBlank( Long... longValue ) {
        for (int i = 0; i < longValue.length; i++) {
            if (longNotBlank(longValue[i])) {
                return false;
            }
        } // for
        return true;
    }

    /**
     * float是否被赋值
     * @param floatValue
     * @return
     */
    public static boolean floatNotBlank( Float floatValue ) {
        // NaN fails both this test and the one in floatBlank, so a NaN counts as neither set nor
        // blank.
        return floatValue != null && floatValue > 0f;
    }


    /**
     * float是否未被赋值
     * @param floatValue
     * @return
     */
    public static boolean floatBlank( Float floatValue ) {
        return floatValue == null || floatValue <= 0f;
    }


    /**
     * 是否任意一个float未被赋值
     * @param floatValue
     * @return
     */
    public static boolean floatAnyBlank( Float... floatValue ) {
        // Because of the NaN rule, floatAnyBlank(NaN) is false while floatAllBlank(NaN) is true.
        for (int i = 0; i < floatValue.length; i++) {
            if (floatBlank(floatValue[i])) {
                return true;
            }
        } // for
        return false;
    }


    /**
     * 是否所有float都未被赋值
     * @param floatValue
     * @return
     */
    public static boolean floatAllBlank( Float... floatValue ) {
        for (int i = 0; i < floatValue.length; i++) {
            if (floatNotBlank(floatValue[i])) {
                return false;
            }
        } // for
        return true;
    }


    /**
     * double是否被赋值
     * @param doubleValue
     * @return
     */
    public static boolean doubleNotBlank( Double doubleValue ) {
        return doubleValue != null && doubleValue > 0d;
    }


    /**
     * double是否未被赋值
     * @param doubleValue
     * @return
     */
    public static boolean doubleBlank( Double doubleValue ) {
        // Same rule as the integer form: null, 0d and negatives are blank; NaN is neither blank
        // nor set, as with float.
        return doubleValue == null || doubleValue <= 0d;
    }


    /**
     * 是否任意一个double未被赋值
     * @param doubleValue
     * @return
     */
    public static boolean doubleAnyBlank( Double... doubleValue ) {
        for (int i = 0; i < doubleValue.length; i++) {
            if (doubleBlank(doubleValue[i])) {
                return true;
            }
        } // for
        return false;
    }


    /**
     * 是否所有double都未被赋值
     * @param doubleValue
     * @return
     */
    public static boolean doubleAllBlank( Double... doubleValue ) {
        // An empty argument list returns true, matching the other all-blank checks.
        for (int i = 0; i < doubleValue.length; i++) {
            if (doubleNotBlank(doubleValue[i])) {
                return false;
            }
        } // for
        return true;
    }

}
