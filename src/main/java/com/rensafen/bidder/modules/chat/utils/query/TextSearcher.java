package com.rensafen.bidder.modules.chat.utils.query;

import android.text.TextUtils;

import java.util.Locale;

/**
 * The match behind the chat search: a name matches when it contains the typed text.
 */
public class TextSearcher {

    /**
     * Whether text contains key, ignoring letter case; an empty text or key never matches. Every
     * caller asks for the plain match (isFuzzy false), the only one written here.
     */
    public static boolean contains(boolean isFuzzy, String text, String key) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) {
            return false;
        }
        return text.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT));
    }
}
