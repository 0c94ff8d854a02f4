/*
 * Emptiness checks that treat null collections and maps as empty, and pattern checks for phone
 * numbers and money amounts.
 */
package com.qualazo.store.util;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 校验
 */
public class ValidatorUtils {
    // 手机号
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");
    // 正数金额，最多两位小数
    private static final Pattern MONEY_PATTERN = Pattern.compile("^\\d+(\\.\\d{1,2})?$");

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isMoney(String value) {
        // The pattern admits "0.00", so isZero rejects it separately. "12.5" passes, while
        // "12.345", "-1" and ".5" fail.
        return value != null && MONEY_PATTERN.matcher(value).matches() && !DecimalUtils.isZero(value);
    }

    public static boolean isMobileNumber(String phone) {
        // Eleven digits, a leading 1 and a second digit from 3 to 9, such as "13800000000".
        return phone != null && PHONE_PATTERN.matcher(phone).matches();
    }
}
