package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for a loaded full-screen ad: covers the screen with a plain panel until its close
 * button is pressed.
 */
public class TTFullScreenVideoAd {

    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * No video plays; a static panel covers the screen, where the SDK shows the loaded video ad.
     */
    public void showFullScreenVideoAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(PlainAdView.create(activity, "全屏广告", "关闭", () -> {
            content.removeView(content.findViewWithTag(this));
            if (listener != null) {
                listener.onAdClose();
            }
        }), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        content.getChildAt(content.getChildCount() - 1).setTag(this);
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
