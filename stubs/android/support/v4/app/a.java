package android.support.v4.app;

import android.content.Context;
import android.os.Process;

/**
 * Stands in for the support library's permission check, under the short name that the plug-ins call.
 */
public class a {
    public static int ʼ(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
