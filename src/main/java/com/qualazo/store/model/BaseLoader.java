/*
 * An AsyncTaskLoader base that delivers a result only while started and never after a reset.
 */
package com.qualazo.store.model;

import android.content.AsyncTaskLoader;
import android.content.Context;

public abstract class BaseLoader<E> extends AsyncTaskLoader<E> {
    public BaseLoader(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(E data) {
        if (isReset()) {
            return;
        }
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onReset() {
        // Reset goes through onStopLoading, so a subclass's stop logic also runs on reset.
        onStopLoading();
    }
}
