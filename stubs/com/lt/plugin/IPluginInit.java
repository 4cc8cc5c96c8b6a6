package com.lt.plugin;

import android.content.Context;

/**
 * Stands in for the host app's plug-in API: a plug-in that the host starts once when the app starts.
 */
public interface IPluginInit {
    void ʻ(Context context);
}
