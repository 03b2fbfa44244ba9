/*
 * A single shared manager through which screens show the ad SDK's full-screen video ads and
 * express banners. attach starts a load at once, and the loaded ad either shows right away or
 * waits in preloaded for the next showAd from the same activity. showAd first checks the config
 * switch and the time since the last ad, kept in AdBaseActivity's statics. It then uses the
 * waiting ad, or else loads a new one. show records the show time and clears the first-launch
 * flag; on close it runs the callback and, with auto show off, reloads for the attached screen so
 * the next ad waits ready.
 */
package bear.notes.qten.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.function.Consumer;

/**
 * Loads and shows the full-screen ads and the banners. An attached screen (ad mode 2) keeps the
 * next full-screen ad loaded; with auto show on, a loaded ad shows at once.
 */
public class AdManager {

    private static final AdManager instance = new AdManager();

    /**
     * The only activity whose preloaded ad showAd will use; calls from other activities load a
     * fresh ad.
     */
    private Activity attached;
    private boolean autoShow = true;
    private TTFullScreenVideoAd preloaded;

    public static AdManager getInstance() {
        return instance;
    }

    public void attach(Activity activity) {
        attached = activity;
        // Cleared first, so an ad loaded for an earlier screen is not shown on this one.
        preloaded = null;
        load(activity, AdConfig.FULL_SCREEN_CODE_ID, ad -> {
            if (autoShow) {
                // An auto-shown ad passes no afterAd, so its close runs nothing but the reload
                // check.
                show(activity, ad, null);
            } else {
                preloaded = ad;
            }
        }, null);
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    /**
     * Runs afterAd once a full-screen ad has closed, or at once when ads are off, when the last ad
     * showed less than the interval ago, or when none loads.
     */
    public void showAd(Activity activity, Runnable afterAd) {
        long sinceLast = System.currentTimeMillis() - AdBaseActivity.lastShowTime;
        // lastShowTime starts at 0, so the first check passes. With the interval at 60 000 ms, a
        // call 30 000 ms after the last show runs afterAd at once; isFirstLaunch lifts the wait
        // only until an ad has shown.
        if (AdConfig.adDisabled || (!AdBaseActivity.isFirstLaunch && sinceLast < AdBaseActivity.adIntervalTime)) {
            afterAd.run();
            return;
        }
        // The ad is taken and cleared before it shows, so the same ad object cannot be shown
        // twice.
        if (preloaded != null && activity == attached) {
            TTFullScreenVideoAd ad = preloaded;
            preloaded = null;
            show(activity, ad, afterAd);
        } else {
            showFullScreenAd(activity, AdConfig.FULL_SCREEN_CODE_ID, afterAd);
        }
    }

    /**
     * Loads a full-screen ad of the given ad unit and shows it; runs afterAd once it closes, or at
     * once when none loads.
     */
    public void showFullScreenAd(Activity activity, String codeId, Runnable afterAd) {
        // afterAd is also the failure callback, so the caller's action runs whether or not an ad
        // loads.
        load(activity, codeId, ad -> show(activity, ad, afterAd), afterAd);
    }

    public void showBanner(Activity activity, ViewGroup container) {
        if (!AdConfig.adDisabled) {
            showExpressAd(activity, container, AdConfig.BANNER_CODE_ID);
        }
    }

    /**
     * A banner or feed ad of the given ad unit in the container; its close empties the container.
     */
    public void showExpressAd(Activity activity, ViewGroup container, String codeId) {
        if (container == null) {
            return;
        }
        // The accepted size is the full screen width in dp by 60 dp; for example 1080 px at
        // density 3 gives 360 dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWidthDp(activity), 60)
                .build();
        PersonalRecommend.getManager().createAdNative(activity).loadBannerExpressAd(adSlot,
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // A failed load clears any banner shown there before.
                        container.removeAllViews();
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if (ads == null || ads.isEmpty()) {
                            return;
                        }
                        TTNativeExpressAd ad = ads.get(0);
                        ad.setExpressInteractionListener(container::removeAllViews);
                        // The old banner is removed before the new one is added, so repeated calls
                        // do not stack banners.
                        container.removeAllViews();
                        container.addView(ad.getExpressAdView());
                    }
                });
    }

    private void load(Activity activity, String codeId, Consumer<TTFullScreenVideoAd> onLoad, Runnable onFail) {
        // Stamped when the request goes out, before any result.
        AdBaseActivity.lastLoadTime = System.currentTimeMillis();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(activity), ScreenUtils.getScreenHeight(activity))
                .build();
        PersonalRecommend.getManager().createAdNative(activity).loadFullScreenVideoAd(adSlot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // attach passes no onFail, so a failed preload does nothing.
                        if (onFail != null) {
                            onFail.run();
                        }
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        onLoad.accept(ad);
                    }
                });
    }

    private void show(Activity activity, TTFullScreenVideoAd ad, Runnable afterAd) {
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Set when the ad actually shows, not when it loads, so the interval counts from
                // what the user saw.
                AdBaseActivity.lastShowTime = System.currentTimeMillis();
                AdBaseActivity.isFirstLaunch = false;
            }

            @Override
            public void onAdClose() {
                if (afterAd != null) {
                    afterAd.run();
                }
                // Limited to auto show off, because with auto show on attach would show another ad
                // straight after this one closed.
                if (activity == attached && !autoShow) {
                    attach(activity);
                }
            }
        });
        ad.showFullScreenVideoAd(activity);
    }
}
