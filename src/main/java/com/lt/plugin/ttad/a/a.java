package com.lt.plugin.ttad.a;

/**
 * Parameters of a full-screen video ad; orientation is "HORIZONTAL" or anything else for vertical.
 */
public class a {
    public String codeId;
    public boolean supportDeepLink;
    public int acceptedWidth;
    public int acceptedHeight;
    public String orientation;
}
