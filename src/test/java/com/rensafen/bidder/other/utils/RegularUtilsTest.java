package com.rensafen.bidder.other.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The patterns the sign-in, shop forms, withdrawal field and scanner check their input with, in
 * the cases their screen tests don't reach (ShopWalletTest, RegisterActivityTest, ShopToolsTest,
 * ApplyOpenShopTest, BidShopLoginActivityTest and SettingsTest type the others).
 */
public class RegularUtilsTest {

    @Test
    public void mobileAndLandlineNumbers() {
        assertTrue(RegularUtils.isMobile("19912345678"));
        assertFalse(RegularUtils.isMobile("138123456789"));
        assertFalse(RegularUtils.isMobile(" 13812345678"));
        assertFalse(RegularUtils.isMobile(null));

        // The forms join area code and number with "-".
        assertTrue(RegularUtils.isTelphone("010-12345678"));
        assertTrue(RegularUtils.isTelphone("0755-1234567"));
        assertFalse(RegularUtils.isTelphone("010-123456"));
        assertFalse(RegularUtils.isTelphone("10-12345678"));
        assertFalse(RegularUtils.isTelphone("01012345678"));
    }

    /**
     * The withdrawal field checks each keystroke and takes the last one back when a rule fails, so
     * the text on the way to a valid amount must pass.
     */
    @Test
    public void withdrawalAmountAsItIsTyped() {
        assertTrue(RegularUtils.isNumberOfTwoDecimal("12."));
        assertFalse(RegularUtils.isNumberOfTwoDecimal("."));
        assertFalse(RegularUtils.isNumberOfTwoDecimal("1.2.3"));

        // An amount starting with 0 may only go on as a fraction.
        assertTrue(RegularUtils.isMiniWithdrawMoneyRange("0."));

        // "Withdraw all" drops the decimals of a whole balance only.
        assertTrue(RegularUtils.isInteger("120"));
        assertTrue(RegularUtils.isInteger("120.00"));
    }

    /**
     * The quote fields drop a leading zero of a whole number, so a lone "0" must survive for "0.5"
     * to be typed.
     */
    @Test
    public void leadingZeroOfQuotedPrices() {
        assertTrue(RegularUtils.isNaturalInteger("05"));
        assertTrue(RegularUtils.isNaturalInteger("120"));
        assertFalse(RegularUtils.isNaturalInteger("0"));
        assertFalse(RegularUtils.isNaturalInteger("0.5"));
        assertFalse(RegularUtils.isNaturalInteger(""));
    }

    @Test
    public void passwordsAndConsumptionCodes() {
        assertTrue(RegularUtils.matchPassword("A1b2C3d4E5f6G7h8I9j0"));
        assertFalse(RegularUtils.matchPassword("abc12"));
        assertFalse(RegularUtils.matchPassword("A1b2C3d4E5f6G7h8I9j0k"));

        assertFalse(RegularUtils.checkQRCodeFormat("12345678901a"));
        // A used code is shown with a leading "-", which the scanner strips before checking.
        assertFalse(RegularUtils.checkQRCodeFormat("-123456789012"));
    }

    @Test
    public void mobileNumbersAsShown() {
        // Anything but a mobile number is shown as it is (SettingsTest and ApplyOpenShopTest show
        // one masked and spaced).
        assertEquals("12345", RegularUtils.mobileNumberSecrecy("12345", "*"));
        assertEquals("12345", RegularUtils.mobileNumberAppleStyle("12345"));
    }
}
