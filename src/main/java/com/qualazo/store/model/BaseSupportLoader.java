/*
 * Wraps AsyncTaskLoader so that a loader fetches once and caches the result. deliverResult stores
 * the result and marks it loaded, and onStartLoading either forces the first load or replays a
 * result held back while the loader was stopped.
 */
package com.qualazo.store.model;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

public abstract class BaseSupportLoader<D> extends AsyncTaskLoader<D> {
    private D result;
    private boolean loaded;
    private boolean pending;

    public BaseSupportLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        // 只加载一次; 停止期间到达的结果在重新开始时补发
        if (!loaded) {
            forceLoad();
        } else if (pending) {
            deliverResult(result);
        }
    }

    @Override
    public void deliverResult(D data) {
        if (isReset()) {
            return;
        }
        result = data;
        loaded = true;
        // If the loader is stopped when the result arrives, the result stays pending for the next
        // onStartLoading.
        pending = !isStarted();
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onReset() {
        onStopLoading();
        result = null;
    }
}
