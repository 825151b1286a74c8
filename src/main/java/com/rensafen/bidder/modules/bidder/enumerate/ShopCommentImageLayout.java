/*
 * Two constants, Linear and Grid, with no fields or behaviour of their own.
 */
package com.rensafen.bidder.modules.bidder.enumerate;

public enum ShopCommentImageLayout {
    Linear,
    Grid
}
