/*
 * Two constants, Service and Order; the enum declares no fields or methods.
 */
package com.rensafen.bidder.modules.service.enumerate;

public enum BidderQuotePriceShopsAdapterSource {
    Service, Order
}
