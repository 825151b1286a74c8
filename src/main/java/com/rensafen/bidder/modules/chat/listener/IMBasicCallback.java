package com.rensafen.bidder.modules.chat.listener;

/**
 * Result of an IM login or register made through JMessageHelper: responseCode 0 is success, any
 * other code is the IM service's error (801003: the user does not exist yet).
 */
public interface IMBasicCallback {

    void gotResult(int responseCode, String responseMessage);
}
