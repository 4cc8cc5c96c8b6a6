/*
 * Robolectric tests of the Imei plug-in, run against a real activity of the host class a, with
 * each reply collected into a list. With READ_PHONE_STATE granted, imei answers code 0 with the
 * Android ID. If the permission is refused, no reply comes until the permission result arrives;
 * then it answers code 0 with an empty message and shows a toast. Below SDK 29 the telephony ids
 * are joined instead, and oaid is read from the MDID stub and kept per instance.
 */
package com.lt.plugin.imei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.lt.plugin.a;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ImeiTest {

    private final List<JSONObject> replies = new ArrayList<>();
    private a activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(a.class).setup().get();
        // Sets the Android ID that the imei tests expect back; each test gets a fresh activity
        // from setUp.
        Settings.System.putString(activity.getContentResolver(), Settings.System.ANDROID_ID, "android-id-1");
    }

    @Test
    public void imeiGivesTheAndroidIdWhenAllowed() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        new Imei().imei(new JSONObject(), activity, (reply, keep) -> replies.add(reply));
        assertEquals("{\"code\":0,\"message\":\"android-id-1\"}", replies.get(0).toString());
    }

    @Test
    public void imeiRefusedGivesCodeZeroAndEmptyAndShowsTheReason() throws Exception {
        // Nothing is granted here, so the call replies nothing yet; the reply comes only once the
        // permission result is fed back with request code 1.
        new Imei().imei(new JSONObject(), activity, (reply, keep) -> replies.add(reply));
        assertEquals(0, replies.size());
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("{\"code\":0,\"message\":\"\"}", replies.get(0).toString());
        assertEquals(activity.getString(R.string.plugin_imei_f), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hardwareIdsBelowSdk29KeepFirstSeenOrderWithoutRepeatsOrAndroidId() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("id-1");
        shadowOf(tm).setDeviceId(0, "id-1");
        shadowOf(tm).setDeviceId(1, "id-2");
        shadowOf(tm).setImei(0, "id-3");
        shadowOf(tm).setImei(1, "id-2");
        int sdk = Build.VERSION.SDK_INT;
        // Forces SDK 28 so the pre-29 path that reads device ids and IMEIs is taken; the finally
        // puts the real value back so the changed static does not leak past this call.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            new Imei().imei(new JSONObject(), activity, (reply, keep) -> replies.add(reply));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Worked: device ids id-1, id-1, id-2 and IMEIs id-3, id-2 give id-1,id-2,id-3, each kept
        // at its first place, with no repeats and without android-id-1.
        assertEquals("id-1,id-2,id-3", replies.get(0).getString("message"));
    }

    @Test
    public void oaidGivesTheDeviceOaid() throws Exception {
        new Imei().oaid(new JSONObject(), activity, (reply, keep) -> replies.add(reply));
        assertEquals(0, replies.get(0).getInt("code"));
        assertFalse(replies.get(0).getString("message").isEmpty());
    }

    @Test
    public void oaidIsCachedPerInstance() {
        List<String> answers = new ArrayList<>();
        Imei imei = new Imei();
        imei.ʻ(activity, answers::add);
        // After the stub's static oaid is changed, the same instance still answers its first
        // value, while a new instance reads changed.
        ReflectionHelpers.setStaticField(MdidSdkHelper.class, "oaid", "changed");
        imei.ʻ(activity, answers::add);
        new Imei().ʻ(activity, answers::add);
        assertEquals(answers.get(0), answers.get(1));
        assertEquals("changed", answers.get(2));
    }
}
