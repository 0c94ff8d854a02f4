/*
 * Exposes native values and an auth-failure hook to JavaScript in a web view. The constructor
 * takes a snapshot of the current user's token and auth code, plus fixed version and client
 * fields, into a map that getNativeData serves by key. showAuthFail forwards to the host
 * BaseActivity's relogin dialog.
 */
package com.qualazo.store.base;

import android.webkit.JavascriptInterface;

import com.qualazo.store.AppConfig;
import com.qualazo.store.application.MyApplication;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class JsBridge {
    /**
     * Weak, so the bridge does not keep a finished activity alive; calls that arrive after it has
     * been collected are ignored.
     */
    private WeakReference<BaseActivity> activityRef;
    private Map<String, String> params = new HashMap<>();


    public JsBridge(BaseActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        MyApplication application = (MyApplication) activity.getApplication();
        // Values are captured once, so a login after construction is not seen until a new bridge
        // is made; with no user, both keys map to empty strings.
        if (application != null && application.getCurrentUser() != null) {
            params.put("token", application.getCurrentUser().getToken());
            params.put("authcode", application.getCurrentUser().getAuthCode());
        } else {
            params.put("token", "");
            params.put("authcode", "");
        }
        params.put("version", "v2");
        params.put("client", "110");
        params.put("source", "0X010102");
        params.put("appversion", AppConfig.VERSION_NAME);
    }

    @JavascriptInterface
    public String getNativeData(String key) {
        // Unknown keys give an empty string rather than null.
        return params.containsKey(key) ? params.get(key) : "";
    }


    @JavascriptInterface
    public void showAuthFail(final String extraInfo) {
        if (this.activityRef != null && this.activityRef.get() != null) {
            final BaseActivity activity = this.activityRef.get();
            // The page calls in on the web view's JavaBridge thread; the dialog and its relogin need the main thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showAuthFailDialog(extraInfo);
                }
            });
        }
    }
}
