package com.lt.plugin.ttad.params;

/**
 * Parameters of a reward video ad; orientation is "HORIZONTAL" or anything else for vertical.
 */
public class RewardVideoAdParams {
    /**
     * An empty codeId ends in an onError event with code -2.
     */
    public String codeId;
    public boolean supportDeepLink;
    public int adCount;
    public int acceptedWidth;
    public int acceptedHeight;
    /**
     * rewardName and rewardAmount come back in the onRewardVerify event's message.
     */
    public String rewardName;
    public int rewardAmount;
    public String userId;
    public String orientation;
    public String mediaExtra;
}
