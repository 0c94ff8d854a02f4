/*
 * Item tap and long-press callbacks by adapter position; onItemLongClick returns whether the press
 * was handled.
 */
package com.qualazo.store.base;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
    boolean onItemLongClick(View view, int position);
}
