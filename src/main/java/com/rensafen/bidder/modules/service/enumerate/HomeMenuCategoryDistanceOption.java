/*
 * Two constants, DEFAULT and NEARBY; every Java enum is already Serializable, so the interface
 * adds nothing.
 */
package com.rensafen.bidder.modules.service.enumerate;

import java.io.Serializable;

public enum HomeMenuCategoryDistanceOption implements Serializable {
    DEFAULT, NEARBY
}
