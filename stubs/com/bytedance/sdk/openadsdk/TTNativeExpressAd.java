package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for a loaded banner ad: a plain panel whose close button dismisses it.
 */
public class TTNativeExpressAd {

    private final Context context;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * A plain panel replaces the SDK's rendered ad content.
     */
    public View getExpressAdView() {
        View panel = PlainAdView.create(context, "横幅广告", "×", () -> {
            if (listener != null) {
                listener.onAdDismiss();
            }
        });
        panel.setMinimumHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        return panel;
    }
}
