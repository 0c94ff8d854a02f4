/*
 * Callback for a component that can reload its content on request.
 */
package com.qualazo.store.base;

public interface Reloadable {
    void reload();
}
