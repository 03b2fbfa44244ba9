/*
 * Runs the launch screen. It fetches ad and app settings from a remote config endpoint and writes
 * them into static AdConfig and AdBaseActivity fields. Then it decides whether to show a
 * full-screen splash ad before opening MainActivity. setupViews picks one of two config loaders,
 * and each loader ends in scheduleSplashCheck, which runs initAdSdkAndStart 500 ms later. That
 * method starts analytics and the ad SDK, then either calls showSplashAd or goes straight to
 * goToMain. A load failure, a render failure or a closed ad all end in goToMain, which opens the
 * main screen and finishes this one.
 */
package bear.notes.qten.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import bear.notes.qten.MainActivity;
import bear.notes.qten.ad.AdBaseActivity;
import bear.notes.qten.ad.AdConfig;
import bear.notes.qten.ad.PersonalRecommend;
import bear.notes.qten.ad.ScreenUtils;
import bear.notes.qten.base.BaseActivity;
import bear.notes.qten.entity.AdConfigModel;
import bear.notes.qten.entity.ApiConfig;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import tai.diary.products.R;

public class LauncherActivity extends BaseActivity {
    /**
     * Filled in by LauncherActivity_ViewBinding; showSplashAd makes it visible and hands it to the
     * SDK to draw the ad.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Attempt counter shared by both config loaders. It starts at 1, and each failure while it is
     * 1 or 2 bumps it and retries. The values 1, 2 and 3 therefore give three requests in all
     * before the launch goes on without remote settings.
     */
    private int configRetryCount = 1;

    /**
     * Ends the launch flow from any outcome. Clearing the container drops the ad view before this
     * activity finishes, and the overridden finish removes the exit animation.
     */
    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    private void loadAdConfig() {

        // Asks the config endpoint for the entry under AdConfig.getConfigKey(). The reply is
        // parsed into AdConfigModel and delivered on the main thread, tied to this activity's
        // lifecycle by RxLife.
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.queryConfigByKey);
        request.add("key", AdConfig.getConfigKey());

        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                // Ads are turned off when status is "0" and the value stored under
                                // the key named by the channel string resource equals
                                // AdConfig.APP_VERSION, ignoring case.
                                if ("0".equals(obj.get("status")) && AdConfig.APP_VERSION.equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                                    AdConfig.adDisabled = true;
                                }
                                // Inside a good response these checks can only set adDisabled to
                                // true, never clear it; closeAd equal to 1 is the second way to
                                // set it.
                                if (adConfigModel.getCloseAd() == 1) {
                                    AdConfig.adDisabled = true;
                                }
                                // getVacation() gives the default mode, and an adMode entry of "1"
                                // to "5" replaces it. Any other or missing value keeps the
                                // default, e.g. vacation 2 with adMode "7" leaves mode 2.
                                AdConfig.adMode = adConfigModel.getVacation();
                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.adMode = 2;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.adMode = 3;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.adMode = 4;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.adMode = 5;
                                }
                                String adDelay = obj.get("adDelay");
                                // adDelay is read as whole minutes and stored in milliseconds,
                                // e.g. "5" becomes 60 * 1000 * 5 = 300000. An empty or non-numeric
                                // value leaves adIntervalTime unchanged.
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        AdBaseActivity.adIntervalTime = 60 * 1000 * Integer.parseInt(adDelay);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The splash is allowed when zol is empty and the mode just set is
                                // not 3, or when AdConfig.isSplashRestricted() is false. For
                                // example, a non-empty zol with the restriction on turns it off.
                                if ((TextUtils.isEmpty(obj.get("zol")) && AdConfig.adMode!=3) || !AdConfig.isSplashRestricted()) {
                                    AdConfig.showSplash = true;
                                } else {
                                    AdConfig.showSplash = false;
                                }
                            } else {
                                // With no map or a non-200 code, adDisabled is assigned outright
                                // from closeAd, so here it can also be reset to false.
                                AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                        }
                        scheduleSplashCheck();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Once the counter passes 2 the launch continues with whatever AdConfig
                        // already holds; earlier failures re-send the same request.
                        if (configRetryCount > 2) {
                            scheduleSplashCheck();
                        } else {
                            configRetryCount++;
                            loadAdConfig();
                        }
                    }
                });
    }

    private void initUmeng() {
        // Umeng analytics starts only on the ad path, with the channel string resource as its
        // channel and automatic page tracking.
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE,
                "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Runs from the Handler posted in scheduleSplashCheck. With ads disabled it goes straight to
     * the main screen. Otherwise it makes sure the ad SDK is initialised, then uses
     * AdConfig.showSplash to choose between the splash and the main screen.
     */
    private void initAdSdkAndStart() {

        if (AdConfig.adDisabled) {
            goToMain();
        } else {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            // When the SDK already reports a successful init in this process, the init call is
            // skipped and the choice is made at once.
            if (!TTAdSdk.isInitSuccess()) {
                PersonalRecommend.initSdk(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        if (AdConfig.showSplash) {
                            showSplashAd();
                        } else {
                            // The move from the init callback is posted with runOnUiThread, so the
                            // activity switch runs on the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    goToMain();
                                }
                            });
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed SDK init sets the static disabled flag before leaving for the
                        // main screen.
                        AdConfig.adDisabled = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMain();
                            }
                        });
                    }
                });
            } else {
                Log.i("广告TAG", "初始化成功1");
                if (AdConfig.showSplash) {
                    showSplashAd();
                } else {
                    goToMain();
                }
            }
        }
    }

    /**
     * 加载开屏广告
     */
    private void showSplashAd() {

        // The slot offers the whole screen: pixel sizes for image ads, and the same area in dp for
        // express ads.
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int adHeight = ScreenUtils.getScreenHeight(this);
        float expressViewWidth = ScreenUtils.getScreenWidthDp(this);
        float expressViewHeight = ScreenUtils.pxToDp(this, adHeight);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidth, adHeight)
                .build();
        //请求广告
        TTAdNative ttAdNative = PersonalRecommend.getManager().createAdNative(this);
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                //开屏广告成功
                if (csjSplashAd == null) {
                    return;
                }

                // The container is shown only after an ad has rendered, and the SDK then draws its
                // view inside it. The close listener set next is what ends this screen.
                mSplashContainer.setVisibility(View.VISIBLE);
                //把SplashView 添加到ViewGroup中
                csjSplashAd.showSplashView(mSplashContainer);

                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        goToMain();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goToMain();
            }
        }, 3500);
    }

    /**
     * Used when the config key is "1" or there is no splash code id. It queries a fixed key and
     * stores the app name and the per-store values. It then applies the same closeAd, mode, delay
     * and splash rules as loadAdConfig, without the status and channel check.
     */
    private void loadAppConfig() {

        RxHttpFormParam request = RxHttp.postForm(ApiConfig.queryConfigByKey);
        request.add("key", "tai.diary.products");

        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                AdConfig.setAppName(obj.get("appName"));
                                AdConfig.setHuawei(obj.get("huawei"));
                                AdConfig.setVivo(obj.get("vivo"));
                                AdConfig.setXiaomi(obj.get("xiaomi"));
                                AdConfig.setOppo(obj.get("oppo"));
                                AdConfig.setThree(obj.get("three"));
                                if (adConfigModel.getCloseAd() == 1) {
                                    AdConfig.adDisabled = true;
                                }
                                AdConfig.adMode = adConfigModel.getVacation();
                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.adMode = 2;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.adMode = 3;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.adMode = 4;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.adMode = 5;
                                }
                                String adDelay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        AdBaseActivity.adIntervalTime = 60 * 1000 * Integer.parseInt(adDelay);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if ((TextUtils.isEmpty(obj.get("zol")) && AdConfig.adMode!=3) || !AdConfig.isSplashRestricted()) {
                                    AdConfig.showSplash = true;
                                } else {
                                    AdConfig.showSplash = false;
                                }
                            } else {
                                AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                        }

                        scheduleSplashCheck();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (configRetryCount > 2) {
                            scheduleSplashCheck();
                        } else {
                            configRetryCount++;
                            loadAppConfig();
                        }
                    }
                });
    }

    /**
     * Called once the config step is over. A missing splash code id disables ads, and
     * initAdSdkAndStart then runs 500 ms later on a Handler bound to the calling thread's Looper.
     */
    private void scheduleSplashCheck() {

        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisabled = true;
        }
        new Handler()
                .postDelayed(this::initAdSdkAndStart, 500);
    }

    @Override
    protected void setupViews() {
        // When an existing task is brought forward through this launcher, the activity closes at
        // once instead of repeating the config and ad flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the static ad timing state so this launch counts as a fresh start.
        AdBaseActivity.lastShowTime = 0;
        AdBaseActivity.lastLoadTime = 0;
        AdBaseActivity.isFirstLaunch = true;
        // loadAdConfig needs a config key other than "1" and a splash code id; every other case
        // goes through loadAppConfig.
        if (!"1".equals(AdConfig.getConfigKey()) && !TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            loadAdConfig();
        } else {
            loadAppConfig();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature only works before content is added, so both window calls come
        // before super.onCreate, giving a title-less full-screen splash.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

    }
}
