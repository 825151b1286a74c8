/*
 * Three constants, ALL, CREDIT and DEBIT. They are Serializable so they can be passed in a Bundle.
 */
package com.rensafen.bidder.modules.bidder.enumerate;

import java.io.Serializable;

public enum ShopTransactionType implements Serializable{
    ALL,
    CREDIT,
    DEBIT
}
