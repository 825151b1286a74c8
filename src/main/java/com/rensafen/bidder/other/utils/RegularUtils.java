/*
 * Checks strings against fixed regular expressions for phone numbers, amounts, passwords and
 * 12-digit codes, and formats mobile numbers. Every check goes through matches, so null input
 * gives false. The two formatters first confirm that the input is a mobile number and return
 * anything else unchanged.
 */
package com.rensafen.bidder.other.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegularUtils {

    /**
     * 手机号：1 开头、第二位 3-9 的 11 位数字
     */
    private static final String MOBILE = "^1[3-9]\\d{9}$";

    /**
     * 固定电话：区号 0 开头 3-4 位，号码 7-8 位，中间用 "-" 连接，如 010-12345678
     */
    private static final String TELPHONE = "^0\\d{2,3}-\\d{7,8}$";

    /**
     * 整数值：没有小数部分或小数部分全为 0，如 120、120.00
     */
    private static final String INTEGER = "^\\d+(\\.0+)?$";

    /**
     * 正整数（允许前导 0）：05 是，0 和 0.5 不是
     */
    private static final String NATURAL_INTEGER = "^\\d*[1-9]\\d*$";

    /**
     * 最多两位小数的金额，输入过程中的 "12." 也算
     */
    private static final String NUMBER_OF_TWO_DECIMAL = "^\\d+(\\.\\d{0,2})?$";

    /**
     * 以 0 开头的提现金额只能是 0、0.、0.x、0.xx
     */
    private static final String MINI_WITHDRAW_MONEY = "^0(\\.\\d{0,2})?$";

    /**
     * 登录密码：6-20 位字母或数字
     */
    private static final String PASSWORD = "^[A-Za-z0-9]{6,20}$";

    /**
     * 消费验证码（二维码内容）：12 位数字
     */
    private static final String QR_CODE = "^\\d{12}$";

    public static boolean isMobile(String mobile) {
        return matches(MOBILE, mobile);
    }

    public static boolean isTelphone(String telphone) {
        return matches(TELPHONE, telphone);
    }

    /**
     * Only zeros may follow the point: "120.50" gives false.
     */
    public static boolean isInteger(String number) {
        return matches(INTEGER, number);
    }

    public static boolean isNaturalInteger(String number) {
        return matches(NATURAL_INTEGER, number);
    }

    public static boolean isNumberOfTwoDecimal(String number) {
        return matches(NUMBER_OF_TWO_DECIMAL, number);
    }

    /**
     * Matches only amounts whose integer part is a single 0: "0.05" and "0." pass, "05" and "1.00"
     * fail.
     */
    public static boolean isMiniWithdrawMoneyRange(String amount) {
        return matches(MINI_WITHDRAW_MONEY, amount);
    }

    public static boolean matchPassword(String password) {
        return matches(PASSWORD, password);
    }

    public static boolean checkQRCodeFormat(String code) {
        return matches(QR_CODE, code);
    }

    /**
     * 隐藏手机号中间四位，如 13812345678 -> 138****5678；不是手机号时原样返回
     */
    public static String mobileNumberSecrecy(String mobile, String mask) {
        if (!isMobile(mobile)) {
            return mobile;
        }
        StringBuilder masks = new StringBuilder();
        // The mask is repeated four times whatever its length: mask "**" turns 13812345678 into
        // 138********5678.
        for (int i = 0; i < 4; i++) {
            masks.append(mask);
        }
        // Keeps characters 0-2 and everything from index 7, so the four digits at indices 3-6 are
        // the ones replaced.
        return mobile.substring(0, 3) + masks + mobile.substring(7);
    }

    /**
     * 手机号按 3-4-4 分段，如 13812345678 -> 138 1234 5678；不是手机号时原样返回
     */
    public static String mobileNumberAppleStyle(String mobile) {
        if (!isMobile(mobile)) {
            return mobile;
        }
        return mobile.substring(0, 3) + " " + mobile.substring(3, 7) + " " + mobile.substring(7);
    }

    private static boolean matches(String regex, String input) {
        // Pattern.matches needs the whole input to match, and null gives false instead of an
        // exception.
        return input != null && Pattern.matches(regex, input);
    }
}
