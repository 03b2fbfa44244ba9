package com.valberex.comi.ad;

import android.view.ViewGroup;

import bear.notes.qten.ad.AdManager;

import com.valberex.comi.base.BaseFragment;

/**
 * A tab with a feed ad, whose clicks go through the video ad.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showFeedAd(ViewGroup container) {
        if (!AdConfig.closeAd) {
            AdManager.getInstance().showExpressAd(activity, container, AdConfig.getFeedCodeId());
        }
    }

    /**
     * Shows the video ad, then runs loadData once it closes; at once when ads are closed or the
     * video ad is off.
     */
    protected void showAd() {
        if (AdConfig.closeAd || !AdConfig.showVideoAd) {
            loadData();
            return;
        }
        AdActivity.videoAdTimestamp = System.currentTimeMillis();
        AdManager.getInstance().showFullScreenAd(activity, AdConfig.getVideoCodeId(), this::loadData);
    }
}
