package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad SDK's loader: an ad loads, on the main thread, once the SDK has started and
 * the slot names an ad unit; otherwise the listener gets an error.
 */
public class TTAdNative {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Versions of the SDK differ in onSplashLoadSuccess: a listener overrides the one it knows. */
    public interface CSJSplashAdListener {
        default void onSplashLoadSuccess() {
        }

        default void onSplashLoadSuccess(CSJSplashAd ad) {
        }

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The timeout is ignored. The SDK fails a splash load that takes too long, but here the result
     * always comes on a later main-looper turn.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        handler.post(() -> {
            CSJAdError error = check(adSlot);
            if (error != null) {
                listener.onSplashLoadFail(error);
                return;
            }
            CSJSplashAd ad = new CSJSplashAd();
            listener.onSplashLoadSuccess();
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        handler.post(() -> {
            CSJAdError error = check(adSlot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
            } else {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context)));
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        handler.post(() -> {
            CSJAdError error = check(adSlot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
            } else {
                listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            }
        });
    }

    private static CSJAdError check(AdSlot adSlot) {
        if (!TTAdSdk.isInitSuccess()) {
            return new CSJAdError(4001, "sdk not started");
        }
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            return new CSJAdError(4002, "no code id");
        }
        return null;
    }
}
