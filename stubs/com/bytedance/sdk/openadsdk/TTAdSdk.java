package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stands in for the ad network's SDK, with no network and no screen: init starts it.
 */
public class TTAdSdk {

    static TTAdConfig config;

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
