package com.lt.plugin.ttad.a;

/**
 * Parameters that start the ad SDK.
 */
public class b {
    public String appId;
    public String appName;
}
