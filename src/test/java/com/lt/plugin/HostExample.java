package com.lt.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;

import com.lt.plugin.imei.Imei;
import com.lt.plugin.ttad.TTAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The example host: does the host app's part and prints every reply as it arrives.
 * Start it with: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        a activity = Robolectric.buildActivity(a.class).setup().get();
        // Granted up front so imei answers at once instead of waiting on a permission result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // imei replies with this ANDROID_ID, as ImeiTest checks.
        Settings.System.putString(activity.getContentResolver(), Settings.System.ANDROID_ID, "host-android-id");

        Imei imei = new Imei();
        TTAd ttAd = new TTAd();
        // The host's app-start call; without it the ad calls answer "has not been initialized".
        ttAd.ʻ(activity.getApplication());

        call(imei, "imei", "{}", activity);
        call(imei, "oaid", "{}", activity);
        // setListener goes first so the ad calls after it report their events on its open channel.
        call(ttAd, "setListener", "{}", activity);
        call(ttAd, "rewardVideoAd", "{\"codeId\":\"901\",\"rewardName\":\"coins\",\"rewardAmount\":10}", activity);
        call(ttAd, "fullScreenVideoAd", "{\"codeId\":\"902\",\"orientation\":\"HORIZONTAL\"}", activity);
        call(ttAd, "bannerExpressAd", "{}", activity);
    }

    /** Routes a call to the plug-in method of that name, as the host does. */
    private static void call(Object plugin, String method, String params, a activity) throws Exception {
        System.out.println("> " + plugin.getClass().getSimpleName() + "." + method + " " + params);
        // Looked up by the exact (JSONObject, a, am) signature, so a renamed method or changed
        // parameter types throw NoSuchMethodException.
        plugin.getClass().getMethod(method, JSONObject.class, a.class, am.class).invoke(plugin, new JSONObject(params), activity,
                (am) (reply, keep) -> System.out.println("  " + method + (keep ? " (open): " : ": ") + reply));
    }
}
