package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

/**
 * Stand-in for a loaded splash ad: shows a plain panel in the given container; its skip button
 * closes it.
 */
public class CSJSplashAd {

    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(PlainAdView.create(container.getContext(), "开屏广告", "跳过", () -> {
            container.removeAllViews();
            if (listener != null) {
                listener.onSplashAdClose(this, 1);
            }
        }), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
    }
}
