/*
 * Three constants, Bidding, Pricing and All; Serializable adds nothing beyond what Java enums
 * already have.
 */
package com.rensafen.bidder.modules.service.enumerate;

import java.io.Serializable;

public enum ServiceType implements Serializable {
    Bidding, Pricing, All
}
