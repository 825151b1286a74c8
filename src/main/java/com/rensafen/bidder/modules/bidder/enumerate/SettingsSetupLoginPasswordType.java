/*
 * Two constants, SETUP and UPDATE. They are declared Serializable so they can be put in a Bundle
 * or Intent extra.
 */
package com.rensafen.bidder.modules.bidder.enumerate;

import java.io.Serializable;

public enum  SettingsSetupLoginPasswordType implements Serializable{
    SETUP,
    UPDATE
}
