package com.lt.plugin;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * Stands in for the host app's plug-in API: the host's Activity, which asks for permissions on a
 * plug-in's behalf.
 */
public class a extends Activity {

    public interface c {
        void ʻ(boolean granted);
    }

    private c pending;
    private int rationale;

    /**
     * Answers true at once when every permission is held; else requests them and answers from
     * onRequestPermissionsResult, showing the rationale string when any was refused.
     */
    public void ʻ(c callback, int rationale, String... permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                pending = callback;
                this.rationale = rationale;
                requestPermissions(permissions, 1);
                return;
            }
        }
        callback.ʻ(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            Toast.makeText(this, rationale, Toast.LENGTH_LONG).show();
        }
        c callback = pending;
        pending = null;
        if (callback != null) {
            callback.ʻ(granted);
        }
    }
}
