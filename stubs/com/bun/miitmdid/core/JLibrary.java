package com.bun.miitmdid.core;

import android.content.Context;

/**
 * Stands in for the MDID SDK (the device's OAID service): the stand-in has no native library to load.
 */
public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
