/*
 * Null-or-empty checks for single strings and varargs groups, in which each group check loops over
 * the single-string tests and stops at the first deciding element.
 */
package com.rensafen.bidder.other.utils;

public class StringUtil {

    /**
     * Only null and "" count as blank. A whitespace string such as " " returns false.
     */
    public static boolean isBlank(String cs) {
        if (cs == null || cs.equals("")) {
            return true;
        }
        return false;
    }

    public static boolean isNotBlank(String cs) {
        if (cs == null || cs.equals("")) {
            return false;
        }
        return true;
    }

    /**
     * Returns false for an empty argument list. isAllBlank and isNoneBlank return true for one.
     */
    public static boolean isAnyBlank(String... css) {
        boolean isAnyBlank = false;
        for (String cs : css) {
            if (isBlank(cs)) {
                isAnyBlank = true;
                break;
            }
        }
        return isAnyBlank;
    }

    /**
     * For example, (null, "") gives true, while (null, "a") stops at "a" and gives false.
     */
    public static boolean isAllBlank(String... css) {
        boolean isAnyBlank = true;
        for (String cs : css) {
            if (!isBlank(cs)) {
                isAnyBlank = false;
                break;
            }
        }
        return isAnyBlank;
    }

    public static boolean isNoneBlank(String... css) {
        boolean isAnyBlank = true;
        for (String cs : css) {
            if (!isNotBlank(cs)) {
                isAnyBlank = false;
                break;
            }
        }
        return isAnyBlank;
    }

}
