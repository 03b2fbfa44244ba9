package com.valberex.comi.ad;

import android.view.ViewGroup;

import bear.notes.qten.ad.AdManager;

import com.valberex.comi.base.BaseActivity;

/**
 * A screen that shows banners, and the ad times that the launcher clears on a cold start.
 */
public abstract class AdActivity extends BaseActivity {

    public static long adTimestamp;
    public static long videoAdTimestamp;
    public static boolean isFirstAd;

    protected void showBanner(ViewGroup... containers) {
        if (AdConfig.closeAd) {
            return;
        }
        for (ViewGroup container : containers) {
            AdManager.getInstance().showExpressAd(this, container, AdConfig.getBannerCodeId());
        }
    }
}
