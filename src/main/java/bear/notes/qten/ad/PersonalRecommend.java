/*
 * Keeps the personalised-ads switch in private shared preferences and builds the ad SDK config
 * from it; isEnabled reads true when nothing is stored. buildConfig reads the stored value each
 * time and writes it as personal_ads_type 1 or 0 into the SDK's data field, so both initSdk and
 * setEnabled pass the current choice. appId starts as the app's id and becomes whichever id
 * initSdk last received.
 */
package bear.notes.qten.ad;

import android.content.Context;
import android.content.SharedPreferences;

import bear.notes.qten.App;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import tai.diary.products.R;

/**
 * The user's personalised-recommendation choice, stored, and the ad SDK started with it.
 */
public class PersonalRecommend {

    private static final String PREFS = "personal_recommend";
    private static final String KEY_ENABLED = "enabled";

    private static String appId = AdConfig.AD_APP_ID;

    public static boolean isEnabled() {
        return prefs().getBoolean(KEY_ENABLED, true);
    }

    /**
     * Stores the choice and hands it to the ad SDK when it is already running.
     */
    public static void setEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
        // Before init nothing is sent; init picks up the stored value through buildConfig.
        if (TTAdSdk.isInitSuccess()) {
            TTAdSdk.updateAdConfig(buildConfig());
        }
    }

    public static void initSdk(TTAdSdk.InitCallback callback) {
        initSdk(AdConfig.AD_APP_ID, callback);
    }

    protected static void initSdk(String adAppId, TTAdSdk.InitCallback callback) {
        appId = adAppId;
        TTAdSdk.init(App.getInstance(), buildConfig(), callback);
    }

    public static TTAdManager getManager() {
        return TTAdSdk.getAdManager();
    }

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(appId)
                .appName(App.getInstance().getString(R.string.app_name))
                .data("[{\"name\":\"personal_ads_type\",\"value\":\"" + (isEnabled() ? 1 : 0) + "\"}]")
                .build();
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
