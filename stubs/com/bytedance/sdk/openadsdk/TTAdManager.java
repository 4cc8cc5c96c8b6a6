package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stands in for the ad network's SDK: the manager that gives ad loaders.
 */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
