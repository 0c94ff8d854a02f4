/*
 * Single-method callback for objects that can be told to refresh.
 */
package com.qualazo.store.base.callback;

public interface Refreshable {

    void refresh();
}
