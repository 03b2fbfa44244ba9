package com.valberex.comi.ad;

import bear.notes.qten.ad.PersonalRecommend;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The personalised-recommendation choice and the ad SDK's start, as the program keeps them; the
 * SDK starts with the ad app id from the config server.
 */
public class NoticeSettings extends PersonalRecommend {

    public static void init(TTAdSdk.Callback callback) {
        initSdk(AdConfig.getAdAppId(), callback);
    }

    public static TTAdManager getAdManager() {
        return getManager();
    }
}
