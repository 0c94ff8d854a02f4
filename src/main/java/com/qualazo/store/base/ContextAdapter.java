/*
 * BaseAdapter base that keeps the Context given to its constructor in a protected field, which
 * getContext() also returns.
 */
package com.qualazo.store.base;

import android.content.Context;
import android.widget.BaseAdapter;

/**
 * 持有Context的BaseAdapter。
 */
public abstract class ContextAdapter extends BaseAdapter {

    protected Context context;

    public ContextAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
