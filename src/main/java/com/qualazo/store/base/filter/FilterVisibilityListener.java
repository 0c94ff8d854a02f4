/*
 * Notified by CategoryFilter when its panel is shown or hidden.
 */
package com.qualazo.store.base.filter;

public interface FilterVisibilityListener {

    void onFilterShown(CategoryFilter filter);

    void onFilterHidden(CategoryFilter filter);
}
