package com.lt.plugin.ttad;

/**
 * Resource ID table for this plugin; the values must match the generated resources of the packaged
 * app, so they are not to be edited by hand.
 */
public final class R {
    /**
     * String resource IDs: the app's ad account that starts the SDK.
     */
    public static final class string {
        public static final int p_ttad_app_id = 2131624129;
        public static final int p_ttad_app_name = 2131624130;
    }
}
