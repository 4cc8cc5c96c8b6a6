package com.lt.plugin.ttad.params;

/**
 * Parameters that start the ad SDK.
 */
public class ConfigParams {
    /**
     * init replies code 1 "missing params" when appName is absent, as TTAdTest checks.
     */
    public String appId;
    public String appName;
}
