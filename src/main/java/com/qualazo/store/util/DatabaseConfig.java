/*
 * Constants for the local database: the encryption switch, file names for both modes, and the
 * encryption password.
 */
package com.qualazo.store.util;

/**
 * 本地数据库的设置
 */
public final class DatabaseConfig {
    /**
     * 加密数据库需要 SQLCipher, 不加密
     */
    public static final boolean ENCRYPTION_ENABLED = false;
    public static final String DB_NAME = "login-db";
    public static final String ENCRYPTED_DB_NAME = "login-db-encrypted";
    /**
     * 加密数据库的密码
     */
    public static final String DB_PASSWORD = "qualazo-store";
}
