/*
 * Shared Bundle keys for passing a primary and a secondary value between screens.
 */
package com.qualazo.store.base;

public interface BundleKeys {
    String KEY_BUNDLE_DATA = "bundleData";
    String KEY_BUNDLE_DATA_SECOND = "bundleDataSecond";
}
