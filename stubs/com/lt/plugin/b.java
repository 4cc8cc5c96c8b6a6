package com.lt.plugin;

/**
 * Stands in for the host app's plug-in API: a one-method callback.
 */
public interface b<T> {
    void ʻ(T obj);
}
