package com.qualazo.store.base.callback;

/**
 * Notified when the owning tab gains or loses the selection.
 */
public interface TabListener {

    void onTabSelected();

    void onTabUnselected();
}
