/*
 * Wraps the TTAdSdk video ad library for the host app. The SDK is started at most once, either at
 * startup by ʻ(Context) with app ID and name from string resources or later by init with values
 * from JSON, and rewardVideoAd and fullScreenVideoAd refuse to run before that. Each ad call
 * builds an AdSlot from its JSON, loads the ad, shows it as soon as it loads and reports every
 * load and playback callback as an event to the single listener set by setListener, so events are
 * dropped while no listener is set.
 */
package com.lt.plugin.ttad;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lt.plugin.IPluginInit;
import com.lt.plugin.a;
import com.lt.plugin.am;
import com.lt.plugin.ao;
import com.lt.plugin.aq;
import com.lt.plugin.ttad.params.ConfigParams;
import com.lt.plugin.ttad.params.FullScreenVideoAdParams;
import com.lt.plugin.ttad.params.RewardVideoAdParams;

import org.json.JSONObject;

public class TTAd implements IPluginInit {

    /**
     * Set only after TTAdSdk.init returns, so missing params or a throwing init leave it false and
     * ad calls are refused.
     */
    private boolean initialized = false;
    /**
     * One shared event target for all ads; setListener replaces any previous one and
     * removeListener clears it, after which sendEvent drops events.
     */
    private am listener;

    /**
     * Assigned but never read.
     */
    private int state = 1;

    /**
     * If either resource string is empty, initSdk returns without starting the SDK and init must
     * be called later with JSON values.
     */
    @Override
    public void ʻ(Context context) {
        if (context == null) {
            return;
        }
        ConfigParams params = new ConfigParams();
        params.appId = context.getString(R.string.p_ttad_app_id);
        params.appName = context.getString(R.string.p_ttad_app_name);

        initSdk(context, params);
    }

    /**
     * The first successful call wins; later calls return at once, so a second init with other IDs
     * leaves the running config unchanged.
     */
    public void initSdk(Context context, ConfigParams configParams) {
        if (initialized) {
            return;
        }
        if (context == null || configParams == null || TextUtils.isEmpty(configParams.appId) || TextUtils.isEmpty(configParams.appName)) {
            return;
        }
        TTAdSdk.init(context.getApplicationContext(), new TTAdConfig.Builder()
                .appId(configParams.appId)
                .appName(configParams.appName)
                .useTextureView(false)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .directDownloadNetworkType(4, 5)
                .supportMultiProcess(false)
                .build());

        initialized = true;
    }

    /**
     * Replies code 1 with "missing params" unless the JSON gives both appId and appName; otherwise
     * code 0, even when the SDK was already started and these values were ignored.
     */
    public void init(JSONObject paramJson, a activity, am callback) {
        ConfigParams configParams = aq.ʻ(paramJson.toString(), ConfigParams.class);
        if (configParams == null || TextUtils.isEmpty(configParams.appId) || TextUtils.isEmpty(configParams.appName)) {
            ao.ʻ(1, "missing params", callback);
            return;
        }
        // The activity serves as the Context, since a extends Activity.
        initSdk(activity, configParams);
        ao.ʻ(0, "", callback);
    }

    /**
     * Returns true when NOT initialized, and in that case it has already sent the error to the
     * callback, so the caller just returns.
     */
    private boolean notInitialized(am callback) {
        if (initialized) {
            return false;
        }
        ao.ʻ(1, "has not been initialized", callback);
        return true;
    }

    /**
     * Events go to the stored listener, never to the call's own callback; adType is the first
     * argument to ao.ʻ and the payload holds codeId, action, code and message, e.g. a load failure
     * gives action onError with the SDK's code and text.
     */
    private void sendEvent(String adType, final String codeId, String action, int code, String message) {
        if (listener != null) {
            ao.ʻ(adType, aq.ʻ(4)
                    .ʻ("codeId", codeId)
                    .ʻ("action", action)
                    .ʻ("code", code)
                    .ʻ("message", message)
                    .ʻ(), listener);
        }
    }

    /**
     * Storing the callback first means events from ads already loading reach it too.
     */
    public void setListener(JSONObject paramJson, a activity, am callback) {
        listener = callback;
        // The trailing true keeps the callback open for repeated events, unlike one-shot
        // replies.
        ao.ʻ(0, "", callback, true);
    }

    public void removeListener(JSONObject paramJson, a activity, am callback) {
        listener = null;
        ao.ʻ(0, "", callback);
    }

    /**
     * Always replies code 1; no ad is requested.
     */
    public void bannerExpressAd(JSONObject paramJson, a activity, am callback) {
        ao.ʻ(1, "not implemented", callback);
    }

    public void interactionExpressAd(JSONObject paramJson, a activity, am callback) {
        ao.ʻ(1, "not implemented", callback);
    }

    /**
     * Apart from the not-initialized error, callback gets no reply; load results, errors and
     * playback arrive only as RewardVideoAd events on the listener.
     */
    public void rewardVideoAd(JSONObject paramJson, final a activity, final am callback) {
        if (notInitialized(callback)) {
            return;
        }

        final RewardVideoAdParams params = aq.ʻ(paramJson.toString(), RewardVideoAdParams.class);

        // The orientation test is exact and case-sensitive, so null, "horizontal" or any other
        // value selects 1.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(params.codeId) //广告位id
                .setSupportDeepLink(params.supportDeepLink)
                .setAdCount(params.adCount)
                .setImageAcceptedSize(params.acceptedWidth, params.acceptedHeight)
                .setRewardName(params.rewardName) //奖励名称
                .setRewardAmount(params.rewardAmount)  //奖励数量
                .setUserID(params.userId)//用户id
                .setOrientation("HORIZONTAL".equals(params.orientation) ? 2 : 1)//视频的播放方向：2 横屏, 1 竖屏
                .setMediaExtra(params.mediaExtra) //用户透传的信息
                .build();

        // A new TTAdNative is created for each call, tied to the activity passed in.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                sendEvent("RewardVideoAd", params.codeId, "onError", i, s);
            }

            @Override
            public void onRewardVideoCached() {
                sendEvent("RewardVideoAd", params.codeId, "onRewardVideoCached", 0, "");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // The load event goes out first, then the interaction listener is attached before
                // showRewardVideoAd, so it is in place when the ad is shown.
                sendEvent("RewardVideoAd", params.codeId, "onRewardVideoAdLoad", 0, "");

                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        sendEvent("RewardVideoAd", params.codeId, "onAdShow", 0, "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        sendEvent("RewardVideoAd", params.codeId, "onAdVideoBarClick", 0, "");
                    }

                    @Override
                    public void onAdClose() {
                        sendEvent("RewardVideoAd", params.codeId, "onAdClose", 0, "");
                    }

                    @Override
                    public void onVideoComplete() {
                        sendEvent("RewardVideoAd", params.codeId, "onVideoComplete", 0, "");
                    }

                    @Override
                    public void onVideoError() {
                        sendEvent("RewardVideoAd", params.codeId, "onVideoError", 0, "");
                    }

                    /**
                     * @param rewardVerify 奖励是否有效
                     * @param rewardAmount 奖励的数量
                     * @param rewardName 奖励的名称
                     */
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Reward details are packed into message with code 0, e.g. true, 10 and
                        // coin give "verify:true, amount:10, name:coin", so the listener must
                        // parse this text to read them.
                        sendEvent(
                                "RewardVideoAd"
                                , params.codeId
                                , "onRewardVerify"
                                , 0
                                , "verify:" + rewardVerify + ", amount:" + rewardAmount + ", name:" + rewardName
                        );
                    }

                    @Override
                    public void onSkippedVideo() {
                        sendEvent("RewardVideoAd", params.codeId, "onSkippedVideo", 0, "");
                    }
                });

                // The ad is shown right after loading, without waiting for onRewardVideoCached.
                ttRewardVideoAd.showRewardVideoAd(activity);
            }
        });
    }

    /**
     * Same flow as rewardVideoAd with FullScreenVideoAd events; the slot carries no ad count,
     * reward or user fields, and callback again hears only the not-initialized error.
     */
    public void fullScreenVideoAd(JSONObject paramJson, final a activity, final am callback) {
        if (notInitialized(callback)) {
            return;
        }

        final FullScreenVideoAdParams params = aq.ʻ(paramJson.toString(), FullScreenVideoAdParams.class);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(params.codeId) //广告位id
                .setSupportDeepLink(params.supportDeepLink)
                .setImageAcceptedSize(params.acceptedWidth, params.acceptedHeight)
                .setOrientation("HORIZONTAL".equals(params.orientation) ? 2 : 1)//视频的播放方向：2 横屏, 1 竖屏
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Load failures surface only here, as an onError event with the SDK's code and
                // message; with no listener set they are lost.
                sendEvent("FullScreenVideoAd", params.codeId, "onError", i, s);
            }

            @Override
            public void onFullScreenVideoCached() {
                sendEvent("FullScreenVideoAd", params.codeId, "onFullScreenVideoCached", 0, "");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // As in the reward flow, the interaction listener is attached before
                // showFullScreenVideoAd is called.
                sendEvent("FullScreenVideoAd", params.codeId, "onFullScreenVideoAdLoad", 0, "");

                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        sendEvent("FullScreenVideoAd", params.codeId, "onAdShow", 0, "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        sendEvent("FullScreenVideoAd", params.codeId, "onAdVideoBarClick", 0, "");
                    }

                    @Override
                    public void onAdClose() {
                        sendEvent("FullScreenVideoAd", params.codeId, "onAdClose", 0, "");
                    }

                    @Override
                    public void onVideoComplete() {
                        sendEvent("FullScreenVideoAd", params.codeId, "onVideoComplete", 0, "");
                    }

                    @Override
                    public void onSkippedVideo() {
                        sendEvent("FullScreenVideoAd", params.codeId, "onSkippedVideo", 0, "");
                    }
                });
                //在获取到广告后展示
                ttFullScreenVideoAd.showFullScreenVideoAd(activity);
            }
        });

    }
}
