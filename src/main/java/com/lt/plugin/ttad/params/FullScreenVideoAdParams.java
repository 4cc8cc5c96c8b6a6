package com.lt.plugin.ttad.params;

/**
 * Parameters of a full-screen video ad; orientation is "HORIZONTAL" or anything else for vertical.
 */
public class FullScreenVideoAdParams {
    /**
     * With no codeId the ad ends in an onError event with code -2.
     */
    public String codeId;
    public boolean supportDeepLink;
    public int acceptedWidth;
    public int acceptedHeight;
    public String orientation;
}
