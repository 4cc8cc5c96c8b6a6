/*
 * Reads device identifiers for the host app. imei asks the host activity for the phone-state
 * permission. Once answered, and below Android Q, it gathers each distinct non-empty device ID and
 * IMEI the platform reports for the default slot and slots 0 to 2, falls back to the Android ID
 * when none is found, and passes them comma-joined with code 0 to the callback. oaid goes through
 * ʻ(Context, b), which starts the identifier library once per instance and caches the OAID in
 * oaid, so later calls answer at once.
 */
package com.lt.plugin.imei;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.lt.plugin.am;
import com.lt.plugin.ao;
import com.lt.plugin.b;
import com.lt.plugin.u;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Imei implements u {

    /**
     * Makes JLibrary.InitEntry run at most once per instance; it is set true even when that call
     * throws, so a failed entry is not retried.
     */
    private boolean initialized = false;
    /**
     * Null until an answer is known, then the OAID or an empty string; any non-null value is
     * handed out from cache by ʻ without asking the library again.
     */
    private String oaid = null;

    /**
     * activity.ʻ answers true at once when the permission is already held, otherwise after the
     * user responds, and shows plugin_imei_f if it was refused.
     */
    public void imei(JSONObject paramJson, final com.lt.plugin.a activity, final am callback) {

        activity.ʻ(new com.lt.plugin.a.c() {
            @SuppressLint("HardwareIds")
            @Override
            public void ʻ(boolean granted) {
                // Stays null when permission is refused or there is no TelephonyManager, which
                // makes the reply an empty string; no Android ID is read in those cases.
                List<String> list = null;

                if (granted) {
                    TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                    if (tm != null && ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        list = new ArrayList<>(3);
                        try {
                            // From Android Q on none of these getters run, so the list stays empty
                            // and the Android ID fallback supplies the value.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                String imei = tm.getDeviceId();
                                if (!TextUtils.isEmpty(imei)) {
                                    list.add(imei);
                                }
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    imei = tm.getDeviceId(0);
                                    // The contains check drops repeats, e.g. when getDeviceId()
                                    // and getDeviceId(0) return the same ID it is listed once.
                                    if (!TextUtils.isEmpty(imei) && !list.contains(imei)) {
                                        list.add(imei);
                                    }
                                    imei = tm.getDeviceId(1);
                                    if (!TextUtils.isEmpty(imei) && !list.contains(imei)) {
                                        list.add(imei);
                                    }
                                    imei = tm.getDeviceId(2);
                                    if (!TextUtils.isEmpty(imei) && !list.contains(imei)) {
                                        list.add(imei);
                                    }
                                }
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    imei = tm.getImei();
                                    if (!TextUtils.isEmpty(imei) && !list.contains(imei)) {
                                        list.add(imei);
                                    }
                                    imei = tm.getImei(0);
                                    if (!TextUtils.isEmpty(imei) && !list.contains(imei)) {
                                        list.add(imei);
                                    }
                                    imei = tm.getImei(1);
                                    if (!TextUtils.isEmpty(imei) && !list.contains(imei)) {
                                        list.add(imei);
                                    }
                                    imei = tm.getImei(2);
                                    if (!TextUtils.isEmpty(imei) && !list.contains(imei)) {
                                        list.add(imei);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // Any exception stops the remaining reads, but IDs already added stay
                            // in the list and are still returned.
                            ex.printStackTrace();
                        }

                        if (list.size() == 0) {
                            String androidId = Settings.System.getString(activity.getContentResolver(), Settings.System.ANDROID_ID);
                            if (!TextUtils.isEmpty(androidId)) {
                                list.add(androidId);
                            }
                        }
                    }
                }

                // Entries are never empty, so the emptiness test puts a comma before every entry
                // but the first, e.g. [A, B] becomes "A,B".
                StringBuilder sb = new StringBuilder("");
                if (list != null && list.size() > 0) {
                    for (String str : list) {
                        sb.append(TextUtils.isEmpty(sb.toString()) ? "" : ",").append(str);
                    }
                }
                // Code 0 is passed in every case, so a refused permission yields code 0 with an
                // empty string.
                ao.ʻ(0, sb.toString(), callback);
            }
        }, R.string.plugin_imei_f, Manifest.permission.READ_PHONE_STATE);
    }

    public void oaid(JSONObject paramJson, com.lt.plugin.a activity, final am callback) {
        ʻ(activity, new b<String>() {
            @Override
            public void ʻ(String obj) {
                ao.ʻ(obj, callback);
            }
        });
    }

    /**
     * A call made before an earlier one has been answered still finds oaid null and starts InitSdk
     * again with its own listener.
     */
    public void ʻ(Context context, final b<String> listener) {
        if (oaid != null) {
            if (listener != null) {
                listener.ʻ(oaid);
            }
            return;
        }

        if (!initialized) {
            try {
                JLibrary.InitEntry(context.getApplicationContext());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            initialized = true;
        }

        int getCode = MdidSdkHelper.InitSdk(context.getApplicationContext(), true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                // An unsupported device, a missing supplier or a null OAID all end as an empty
                // string, so oaid is non-null once this has run.
                oaid = isSupport && idSupplier != null ? idSupplier.getOAID() : "";
                if (oaid == null) {
                    oaid = "";
                }
                if (listener != null) {
                    listener.ʻ(oaid);
                }
            }
        });

        // A positive code other than 1008614 while oaid is still null means OnSupport has not
        // answered, so the listener gets an empty string here; a zero or negative code, or
        // 1008614, leaves the answer to OnSupport.
        if (getCode > 0 && getCode != 1008614 && oaid == null) {
            oaid = "";
            if (listener != null) {
                listener.ʻ(oaid);
            }
        }
    }
}
