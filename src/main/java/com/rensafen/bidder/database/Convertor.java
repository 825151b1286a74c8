package com.rensafen.bidder.database;

import android.util.Base64;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns criteria values back into the types DatabaseService queries with, and a Date into its
 * criteria text.
 */
public class Convertor {

    /**
     * Criteria dates carry no space, since DatabaseService splits a condition on spaces.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    public static Date stringToDate(String value) throws ParseException {
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(value);
    }

    public static String dateToString(Date value) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(value);
    }

    public static byte[] base64ToByteArray(String value) {
        return Base64.decode(value, Base64.DEFAULT);
    }
}
