package com.qualazo.store.mainFrame;

/**
 * Receives the tag of the selected tab after the manager has finished switching fragments.
 */
public interface TabChangeListener {
    void onTabSelected(String selectedTab);
}
