/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by an int extra. Each
 * page is requested from the policy endpoint as a form POST with a document key and the channel
 * id. A 200 reply loads the remote page under ApiConfig.baseUrl, while any other code or a request
 * error loads a bundled HTML asset instead. After any page finishes loading, JavaScript hooks are
 * called to fill in the company and app names.
 */
package com.valberex.comi.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valberex.comi.base.BaseActivity;
import bear.notes.qten.entity.ApiConfig;
import bear.notes.qten.entity.ChannelIdConfig;
import bear.notes.qten.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import tai.diary.products.R;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Pass 0 to open the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initView() {
        int type = getIntent().getIntExtra("type", 0); // 0 for privacy, anything else for agreement

        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both hooks run after each page load, remote or bundled, and insert resource
                // strings into a single-quoted JS string literal; their return values are ignored
                // by the empty callbacks.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        // The title reads "Privacy Policy" in this branch and "User Agreement" in the other.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    private void loadPrivacyPolicy() {
        // The dialog shows "Loading..." and is hidden in both onComplete and onError.
        showLoading("加载中...");
        // The "umengid" value picks which document the server returns; loadUserAgreement sends the
        // same package name with ".UserRule" appended.
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.getPolicyInfo);
        request.add("umengid", "tai.diary.products");
        request.add("channelId", ChannelIdConfig.getValue());
        // RxLife.toMain delivers the callbacks on the main thread, which WebView calls need, and
        // ties the subscription to this activity's lifecycle.
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        hideLoading();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onNext(PolicyInfoModel policyInfo) {
                        System.out.println("onNext: " + policyInfo);
                        // Only code 200 uses the server's page path, appended to baseUrl. For
                        // example, a path of "p/1.html" loads baseUrl + "p/1.html"; any other code
                        // falls back to the bundled privacy_policy.html.
                        if (policyInfo.getCode() == 200) {
                            webView.loadUrl(ApiConfig.baseUrl + policyInfo.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }
                });
    }

    /**
     * Same flow as loadPrivacyPolicy, differing only in the document key and the fallback asset,
     * user_agreement.html.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.getPolicyInfo);
        request.add("umengid", "tai.diary.products.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        hideLoading();
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        if (policyInfoModel.getCode() == 200) {
                            webView.loadUrl(ApiConfig.baseUrl + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }
                });
    }

    private void onBackClick(View v) {
        finish();
    }
}
