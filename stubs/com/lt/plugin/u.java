package com.lt.plugin;

/**
 * Stands in for the host app's plug-in API: the interface by which the host knows a plug-in.
 */
public interface u {
}
