/*
 * Runs the start-up sequence. It fetches ad settings from the server, stores them in AdConfig's
 * static fields, then starts analytics and the ad SDK, and finally shows a splash ad or goes
 * straight to MainActivity. Control passes from fetchAdConfig to onConfigReady, then after 500 ms
 * to initAdSdk, then to the NoticeSettings.init callback, and from there to loadSplashAd or
 * gotoMainActivity. The fetch-error, SDK-failure, closed-ad, load-failure, render-failure and
 * ad-close branches all end in gotoMainActivity. The static ad timestamps on AdActivity are reset
 * first in each launch.
 */
package com.valberex.comi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import bear.notes.qten.App;
import bear.notes.qten.MainActivity;
import com.valberex.comi.ad.AdActivity;
import com.valberex.comi.ad.AdConfig;
import com.valberex.comi.ad.NoticeSettings;
import com.valberex.comi.ad.ScreenUtils;
import com.valberex.comi.base.BaseActivity;
import com.valberex.comi.entity.AdConfigModel;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import tai.diary.products.R;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    /**
     * Counts fetch attempts. It starts at 1, and onError retries while it is at most 2: the first
     * failure raises it to 2 and retries, the second raises it to 3 and retries, and the third
     * goes to onConfigReady. At most three requests are made.
     */
    private int retryCount = 1;

    @Override
    protected void initView() {
        // If the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, an existing task was brought
        // forward. Finishing here shows that task instead of running start-up again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Clears the static ad timestamps and the first-ad flag held on AdActivity before any ad
        // is loaded in this run.
        AdActivity.adTimestamp = 0;
        AdActivity.videoAdTimestamp = 0;
        AdActivity.isFirstAd = true;

        fetchAdConfig();

    }

    /**
     * MainActivity is started before finish, so the task is not left empty. Clearing the container
     * drops any splash ad view still attached.
     */
    private void gotoMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Starts Umeng analytics with AdConfig's id, which a successful reply may have replaced, and
     * the channel string resource. AUTO page mode records activity pages without manual calls.
     */
    private void initUmengSdk() {
        UMConfigure.init(this, AdConfig.umengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Runs only after onConfigReady, so closeAd already reflects the server reply and the empty
     * splash id check. In the callbacks, navigation goes through runOnUiThread, which runs it at
     * once if already on the UI thread.
     */
    private void initAdSdk() {
        if (!AdConfig.closeAd) {
            initUmengSdk();
            Log.i("广告TAG", "开始初始化");
            NoticeSettings.init(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    if (AdConfig.showSplashAd) {
                        loadSplashAd();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                gotoMainActivity();
                            }
                        });
                    }
                }

                @Override
                public void fail(int i, String s) {
                    Log.i("广告TAG", "初始化失败");
                    // closeAd is a static flag, so this also keeps ads off for the rest of the app
                    // run.
                    AdConfig.closeAd = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            gotoMainActivity();
                        }
                    });

                }
            });
        } else {
            // With ads closed, neither analytics nor the ad SDK is initialised.
            gotoMainActivity();
        }
    }

    private void loadSplashAd() {
        // The same screen is passed in dp for the express view size and in pixels for the image
        // size. Height is converted with px2dp, while width comes from getScreenWidthDp.
        int width = ScreenUtils.getScreenWidth(LauncherActivity.this);
        int height = ScreenUtils.getScreenHeight(LauncherActivity.this);

        float widthDp = ScreenUtils.getScreenWidthDp(this);
        float heightDp = ScreenUtils.px2dp(this, height);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .setImageAcceptedSize(width, height)
                .build();

        TTAdNative ttAdNative = NoticeSettings.getAdManager().createAdNative(LauncherActivity.this);
        // Nothing happens on load success because the ad is shown only after it renders. The last
        // argument, 3500, is the load timeout in milliseconds.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {

                gotoMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                //获取SplashView
                if (ad == null) {
                    return;
                }
                // The container becomes visible only now, and the SDK draws the splash view into
                // it.
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer);

                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {

                        gotoMainActivity();

                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {

                gotoMainActivity();

            }

        }, 3500);
    }

    /**
     * Posts the package name as form data to api/queryAdIdByPackage, a path relative to RxHttp's
     * base URL, and parses the reply as AdConfigModel. RxLife.toMain delivers results on the main
     * thread and disposes the request when this activity is destroyed.
     */
    private void fetchAdConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryAdIdByPackage");
        // A fixed prefix plus the channel resource; for example, channel "oppo" gives
        // tai.diary.products.oppo.
        String packageName = "tai.diary.products." + App.getInstance().getString(R.string.channel);
        request.add("packageName", packageName);
        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onError(Throwable e) {
                        if (retryCount > 2) {
                            onConfigReady();
                            return;
                        }
                        retryCount++;
                        fetchAdConfig();
                    }

                    @Override
                    public void onNext(AdConfigModel response) {
                        // Only a reply with code 200 and status 1 updates the ad ids and flags.
                        // Any other reply sets just closeAd, which is true exactly when closeAd is
                        // 1.
                        if (response.getCode() == 200 && 1 == response.getStatus()) {
                            AdConfig.setAdAppId(response.getAdAppId());
                            AdConfig.setSplashCodeId(response.getSplashCodeId());
                            AdConfig.setVideoCodeId(response.getVideoCodeId());
                            AdConfig.setDialogCodeId(response.getDialogCodeId());
                            AdConfig.setBannerCodeId(response.getBannerCodeId());
                            AdConfig.setFeedCodeId(response.getFeedCodeId());
                            AdConfig.setBannerCodeId600x150(response.getBannerCodeId_600x150());
                            AdConfig.setSplashCodeIdOther(response.getSplashCodeId_other());
                            //根据渠道来设置
                            String channel = App.getInstance().getString(R.string.channel);
                            // Each known channel reads its own field of the reply. Ads are closed
                            // when that field equals "2.1", ignoring case, and turned on
                            // otherwise. The key "tecent" reads getTencent, and an unknown channel
                            // leaves closeAd as it was.
                            switch (channel) {
                                case "huawei":
                                    AdConfig.closeAd = "2.1".equalsIgnoreCase(response.getHuawei());
                                    break;
                                case "oppo":
                                    AdConfig.closeAd = "2.1".equalsIgnoreCase(response.getOppo());
                                    break;
                                case "honor":
                                    AdConfig.closeAd = "2.1".equalsIgnoreCase(response.getHonor());
                                    break;
                                case "xiaomi":
                                    AdConfig.closeAd = "2.1".equalsIgnoreCase(response.getXiaomi());
                                    break;
                                case "vivo":
                                    AdConfig.closeAd = "2.1".equalsIgnoreCase(response.getVivo());
                                    break;
                                case "tecent":
                                    AdConfig.closeAd = "2.1".equalsIgnoreCase(response.getTencent());
                                    break;
                                case "baidu":
                                    AdConfig.closeAd = "2.1".equalsIgnoreCase(response.getBaidu());
                                    break;
                                case "three":
                                    AdConfig.closeAd = "2.1".equalsIgnoreCase(response.getThree());
                                    break;
                                default:
                                    break;
                            }

                            // A global closeAd of 1 overrides the per-channel result. A value of 0
                            // does not reopen ads that a channel closed.
                            if (response.getCloseAd() == 1) {
                                AdConfig.closeAd = true;
                            }
                            AdConfig.adMode = response.getVacation();
                            AdConfig.adMode = response.getAdMode();

                            // The reply uses 1 to mean hide, so the flags are inverted: 1 gives
                            // false and any other value gives true.
                            AdConfig.showSplashAd = response.getIsShowSplashAd() != 1;
                            AdConfig.showVideoAd = response.getIsShowVideoAd() != 1;

                            // The Umeng id is replaced only by a non-null value longer than five
                            // characters. A shorter or missing value keeps the current id.
                            if (response.getUmengId() != null && response.getUmengId().length() > 5) {
                                AdConfig.umengId = response.getUmengId();
                            }
                            if (!TextUtils.isEmpty(response.getRecordNumber())) {
                                AdConfig.recordNumber = response.getRecordNumber();
                            }
                        } else {
                            // On a non-success reply every id keeps its previous value.
                            AdConfig.closeAd = 1 == response.getCloseAd();
                        }

                        onConfigReady();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reached after a successful reply or after the third failed request. It shows the record
     * number if one is set. It forces ads off when AdConfig has no splash code id, so with no id
     * to load, the ad SDK is never started. It then waits 500 ms on the main looper before calling
     * initAdSdk.
     */
    private void onConfigReady() {
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.closeAd = true;
        }
        new Handler().postDelayed(this::initAdSdk, 500L);
    }

    /**
     * requestWindowFeature only works before the content view is set, so both window calls come
     * before super.onCreate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

    }

    /**
     * The zero transition removes the exit animation on every finish, including the early one in
     * initView.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

}
