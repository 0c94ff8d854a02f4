/*
 * Fixed constants for a release build: debug off, plus application id, build type, flavor, version
 * code and version name.
 */
package com.qualazo.store;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.qualazo.store";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 20003;
  public static final String VERSION_NAME = "2.0.3";
}
