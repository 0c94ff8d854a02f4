/*
 * Checks passwords against one pattern.
 */
package com.qualazo.store.util;

import java.util.regex.Pattern;

/**
 * 密码规则（与 R.string.input_password_desc 的说明一致）：6-20 位，须同时含字母和数字
 */
public class PasswordValidator {
    /**
     * The lookaheads require at least one letter and one digit. The body allows only 6 to 20 ASCII
     * letters and digits, so "abc123" passes but "abcdef" and "abc 123" fail.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}$");

    public static boolean isValid(String password) {
        return password != null && PASSWORD_PATTERN.matcher(password).matches();
    }
}
