package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

/**
 * Stands in for the ad network's SDK: loads an ad, or answers onError when the SDK was not started
 * or the slot has no codeId. A loaded ad is cached at once, as there is no video to fetch.
 */
public class TTAdNative {

    public static final int ERROR_NOT_STARTED = -1;
    public static final int ERROR_NO_CODE_ID = -2;

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoCached();

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        // Answers synchronously here. The real SDK loads over the network and calls back later.
        if (loadable(slot, listener::onError)) {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            listener.onRewardVideoCached();
        }
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (loadable(slot, listener::onError)) {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        }
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }

    private static boolean loadable(AdSlot slot, ErrorListener listener) {
        if (TTAdSdk.config == null) {
            listener.onError(ERROR_NOT_STARTED, "sdk not started");
            return false;
        }
        if (TextUtils.isEmpty(slot.codeId)) {
            listener.onError(ERROR_NO_CODE_ID, "no codeId");
            return false;
        }
        return true;
    }
}
