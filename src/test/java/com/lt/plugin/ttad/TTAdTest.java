/*
 * Robolectric tests of the TTAd plug-in against the ad SDK stubs, whose loads and shows finish at
 * once. call invokes a plug-in method by name with reflection, the way the host routes calls.
 * Plain replies go to replies, with open appended when the channel is kept. listener turns event
 * replies into one-line strings in events and passes any other reply on to callback. init, or the
 * app start via ʻ, must come before an ad call, and events reach only a listener set with
 * setListener.
 */
package com.lt.plugin.ttad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lt.plugin.a;
import com.lt.plugin.am;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TTAdTest {

    private final List<String> replies = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    /**
     * Stores each reply as its JSON text, so asserts compare exact strings such as
     * {"code":0,"message":""} open.
     */
    private final am callback = (reply, keep) -> replies.add(reply + (keep ? " open" : ""));
    private final am listener = (reply, keep) -> {
        // Replies without an event key are plain results, such as the answer to the ad call
        // itself, and go to replies.
        if (!reply.has("event")) {
            callback.ʻ(reply, keep);
            return;
        }
        try {
            JSONObject data = reply.getJSONObject("data");
            // Flattens an event into name, codeId, action, code and message, so an empty message
            // leaves a trailing space, as in onAdShow 0 followed by a space.
            events.add(reply.getString("event") + " " + data.getString("codeId") + " " + data.getString("action")
                    + " " + data.getInt("code") + " " + data.getString("message"));
        } catch (Exception ex) {
            // Turns a missing field into an AssertionError, since the lambda cannot throw the
            // checked JSONException.
            throw new AssertionError(ex);
        }
    };
    private a activity;
    private TTAd ttAd;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(a.class).setup().get();
        ttAd = new TTAd();
    }

    private void call(String method, String params, am reply) throws Exception {
        // Any exception inside the plug-in method comes back wrapped in InvocationTargetException.
        TTAd.class.getMethod(method, JSONObject.class, a.class, am.class).invoke(ttAd, new JSONObject(params), activity, reply);
    }

    @Test
    public void appStartReadsTheAccountStringsAndStartsTheSdk() throws Exception {
        // ʻ starts the SDK from the account strings with no init call, so the load that follows
        // succeeds.
        ttAd.ʻ(activity.getApplication());
        call("setListener", "{}", listener);
        call("fullScreenVideoAd", "{\"codeId\":\"7\"}", callback);
        assertEquals("FullScreenVideoAd 7 onFullScreenVideoAdLoad 0 ", events.get(0));
    }

    @Test
    public void initNeedsAppIdAndAppName() throws Exception {
        call("init", "{\"appId\":\"1\"}", callback);
        call("rewardVideoAd", "{\"codeId\":\"7\"}", callback);
        call("init", "{\"appId\":\"1\",\"appName\":\"n\"}", callback);
        // Worked order: init with only appId fails with missing params, the ad call then fails
        // with has not been initialized, and the full init answers code 0.
        assertEquals(List.of("{\"code\":1,\"message\":\"missing params\"}",
                "{\"code\":1,\"message\":\"has not been initialized\"}",
                "{\"code\":0,\"message\":\"\"}"), replies);
    }

    @Test
    public void listenerGetsEventsUntilRemoved() throws Exception {
        call("init", "{\"appId\":\"1\",\"appName\":\"n\"}", callback);
        // setListener answers code 0 and keeps its channel open; after removeListener the load's
        // events go nowhere, so events stays empty while the plain reply still arrives.
        call("setListener", "{}", callback);
        call("removeListener", "{}", callback);
        call("fullScreenVideoAd", "{\"codeId\":\"7\"}", listener);
        assertEquals(List.of("{\"code\":0,\"message\":\"\"}",
                "{\"code\":0,\"message\":\"\"} open",
                "{\"code\":0,\"message\":\"\"}"), replies);
        assertTrue(events.isEmpty());
    }

    @Test
    public void rewardVideoAdSendsItsEvents() throws Exception {
        call("init", "{\"appId\":\"1\",\"appName\":\"n\"}", callback);
        call("setListener", "{}", listener);
        call("rewardVideoAd", "{\"codeId\":\"7\",\"rewardName\":\"coin\",\"rewardAmount\":3}", callback);
        // An empty codeId reaches the stub's load, which answers onError -2.
        call("rewardVideoAd", "{\"codeId\":\"\"}", callback);
        // Cached comes last because the plug-in shows the ad inside the load callback, before the
        // stub calls onRewardVideoCached; verify carries the slot's amount 3 and name coin.
        assertEquals(List.of("RewardVideoAd 7 onRewardVideoAdLoad 0 ",
                "RewardVideoAd 7 onAdShow 0 ",
                "RewardVideoAd 7 onVideoComplete 0 ",
                "RewardVideoAd 7 onRewardVerify 0 verify:true, amount:3, name:coin",
                "RewardVideoAd 7 onAdClose 0 ",
                "RewardVideoAd 7 onRewardVideoCached 0 ",
                "RewardVideoAd  onError -2 no codeId"), events);
    }

    @Test
    public void fullScreenVideoAdSendsItsEvents() throws Exception {
        call("init", "{\"appId\":\"1\",\"appName\":\"n\"}", callback);
        call("setListener", "{}", listener);
        call("fullScreenVideoAd", "{\"codeId\":\"8\",\"orientation\":\"HORIZONTAL\"}", callback);
        // With no codeId at all, the event's codeId is the text null, unlike the empty string sent
        // for an explicit empty codeId.
        call("fullScreenVideoAd", "{}", callback);
        assertEquals(List.of("FullScreenVideoAd 8 onFullScreenVideoAdLoad 0 ",
                "FullScreenVideoAd 8 onAdShow 0 ",
                "FullScreenVideoAd 8 onVideoComplete 0 ",
                "FullScreenVideoAd 8 onAdClose 0 ",
                "FullScreenVideoAd 8 onFullScreenVideoCached 0 ",
                "FullScreenVideoAd null onError -2 no codeId"), events);
    }

    @Test
    public void expressAdsAreNotImplemented() throws Exception {
        // Both express ad calls answer code 1, not implemented, even without init.
        call("bannerExpressAd", "{}", callback);
        call("interactionExpressAd", "{}", callback);
        assertEquals(List.of("{\"code\":1,\"message\":\"not implemented\"}",
                "{\"code\":1,\"message\":\"not implemented\"}"), replies);
    }
}
