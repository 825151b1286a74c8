/*
 * Two constants, A and B, with no fields or methods of their own.
 */
package com.rensafen.bidder.modules.service.enumerate;

public enum HomeMenuCategoryDistanceLevel {
    A, B
}
