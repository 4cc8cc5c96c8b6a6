package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import java.util.UUID;

/**
 * Stands in for the MDID SDK (the device's OAID service): this device's OAID is made on the first
 * ask and stays the same for the life of the process.
 */
public class MdidSdkHelper {

    private static String oaid;

    /**
     * Answers the listener at once and returns 0.
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        synchronized (MdidSdkHelper.class) {
            if (oaid == null) {
                oaid = UUID.randomUUID().toString();
            }
        }
        // Always reports support, unlike MDID, which can report none.
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public String getOAID() {
                return oaid;
            }
        });
        return 0;
    }
}
