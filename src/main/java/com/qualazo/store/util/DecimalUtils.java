/*
 * Parses money text into BigDecimal, does arithmetic and comparisons on it, and turns the results
 * back into plain two-decimal text through toMoney. Input that will not parse counts as zero
 * rather than failing, so callers never handle exceptions. normalize, normalizeDecimal and
 * truncateToTwoDecimals shape text as it is typed: they cut extra decimals instead of rounding
 * them. toWxPayMoney works the other way and converts yuan to whole cents.
 */
package com.qualazo.store.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算（字符串进出，BigDecimal 计算，金额保留两位小数）
 */
public class DecimalUtils {
    private static final int MONEY_SCALE = 2;

    /**
     * 空串、null 和非数字按 0 计算
     */
    private static BigDecimal toDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            // trim lets " 12.5 " parse. Text such as "abc" or "1,000" throws and becomes zero.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String toMoney(BigDecimal value) {
        // toPlainString never uses exponent notation such as "1E+3". HALF_UP turns 2.345 into
        // "2.35" and 2.344 into "2.34".
        return value.setScale(MONEY_SCALE, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatMoney(String value) {
        return toMoney(toDecimal(value));
    }

    /**
     * 分转元
     */
    public static String fromPercent(String cents) {
        // movePointLeft(2) divides exactly by 100: "1234" gives "12.34" and "5" gives "0.05".
        return toMoney(toDecimal(cents).movePointLeft(2));
    }

    public static boolean isGreaterThan(String a, String b) {
        return toDecimal(a).compareTo(toDecimal(b)) > 0;
    }

    public static boolean isLessThan(String a, String b) {
        return toDecimal(a).compareTo(toDecimal(b)) < 0;
    }

    public static boolean lessThan(String a, String b) {
        return isLessThan(a, b);
    }

    public static boolean isZero(String value) {
        // compareTo ignores scale, so "0", "0.00" and unparsable text all count as zero.
        // BigDecimal.equals would treat "0.00" and "0" as different.
        return toDecimal(value).compareTo(BigDecimal.ZERO) == 0;
    }

    public static String multiplyStrings(String a, String b) {
        return toMoney(toDecimal(a).multiply(toDecimal(b)));
    }

    /**
     * base − money × pointScale，不小于 0（应付金额）
     */
    public static String subtractProduct(String base, String money, String pointScale) {
        // Example: base "100", money "30", pointScale "2" gives 100 − 60, which is "40.00". With
        // money "60" the result −20 is clamped to "0.00".
        return toMoney(toDecimal(base).subtract(toDecimal(money).multiply(toDecimal(pointScale))).max(BigDecimal.ZERO));
    }

    /**
     * 输入中的金额：去掉多余的前导 0，小数最多两位；其余原样保留（如 "12."）
     */
    public static String normalize(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        String result = value;
        // Drops a leading zero while the next character is not a dot. "007" becomes "7", "00.5"
        // becomes "0.5", and "0.5" is kept. The length check keeps a lone "0".
        while (result.length() > 1 && result.charAt(0) == '0' && result.charAt(1) != '.') {
            result = result.substring(1);
        }
        return truncateToTwoDecimals(result);
    }

    /**
     * 规范的金额写法：去掉前导 0 和末尾的小数点，小数最多两位；不是数字时原样返回
     */
    public static String normalizeDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            // Digits are cut before parsing, so "1.239" becomes "1.23" and is not rounded to
            // "1.24". Parsing then turns "012." into "12" and ".5" into "0.5".
            return new BigDecimal(truncateToTwoDecimals(value.trim())).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * 小数部分超过两位时截掉多余的位数，否则原样返回
     */
    public static String truncateToTwoDecimals(String value) {
        if (value == null) {
            return null;
        }
        int dot = value.indexOf('.');
        // Example: for "12.3456", dot is 2 and 7 − 2 − 1 = 4 decimals, which is more than 2, so
        // the result is substring(0, 5), "12.34".
        if (dot >= 0 && value.length() - dot - 1 > MONEY_SCALE) {
            return value.substring(0, dot + 1 + MONEY_SCALE);
        }
        return value;
    }

    /**
     * 元转分（微信支付金额），不是合法金额时返回 null
     */
    public static String toWxPayMoney(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return null;
        }
        try {
            // UNNECESSARY throws when digits below a cent remain, so "1.5" gives "150" but "0.015"
            // gives null.
            return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, RoundingMode.UNNECESSARY).toPlainString();
        } catch (NumberFormatException | ArithmeticException e) {
            return null;
        }
    }
}
