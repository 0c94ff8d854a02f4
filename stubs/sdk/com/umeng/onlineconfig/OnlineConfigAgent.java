// Stand-in for Umeng's online config SDK (com.umeng.onlineconfig, served by no registry): the
// parameters are read from system properties "umeng.online.<key>" (for example
// -Dumeng.online.com.qualazo.store_20003=<patch url>); there are none by default.
package com.umeng.onlineconfig;

import android.content.Context;

public class OnlineConfigAgent {

    private static final String PROPERTY_PREFIX = "umeng.online.";
    private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();

    public static OnlineConfigAgent getInstance() {
        return INSTANCE;
    }

    public void updateOnlineConfig(Context context) {
    }

    public String getConfigParams(Context context, String key) {
        return System.getProperty(PROPERTY_PREFIX + key, "");
    }
}
