/*
 * Callback for a chosen date, with the picker's tag and a month counted from 1.
 */
package com.qualazo.store.base;

public interface DateSelectedListener {
    void onDateSelected(String tag, int year, int monthOfYear, int dayOfMonth);
}
