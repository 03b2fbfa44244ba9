/*
 * Shows one article inside a web view. setupViews reads the ArticleModel passed under the "model"
 * extra and hands its url to loadArticle. loadArticle downloads and trims the page on a worker
 * thread, then posts the HTML back to the UI thread. A loading indicator covers the wait and is
 * hidden on both the success path and the I/O failure path.
 */
package bear.notes.qten.activity;

import android.view.View;
import android.view.ViewGroup;

import bear.notes.qten.ad.AdBaseActivity;
import bear.notes.qten.entity.ArticleModel;
import bear.notes.qten.view.ProgressWebView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import tai.diary.products.R;

public class ArticleDetailActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void setupViews() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");
        loadArticle(model.url);

        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void loadArticle(final String url) {
        showLoading("加载中...");
        // Network access runs off the main thread, where Android rejects it; results come back
        // through topBar.post so views are only touched on the UI thread.
        new Thread() {
            @Override
            public void run() {
                super.run();

                try {

                    Document doc = Jsoup.connect(url).get();
                    // Selected before the edits below, yet it still reflects them, because these
                    // elements belong to the same parsed document.
                    Elements cons = doc.getElementsByClass("single-content");

                    Elements imgs = doc.getElementsByTag("img");
                    for (Element em : imgs) {
                        em.removeAttr("style");
                        // Stripping inline styles and forcing full width lets images scale to the
                        // screen.
                        em.attr("width", "100%").attr("height", "auto");
                    }

                    Elements links = doc.getElementsByTag("a");
                    for (Element link : links) {
                        // Without href, links render as plain text and taps cannot navigate away.
                        link.removeAttr("href");
                    }

                    Elements els = doc.getElementsByClass("reply-read");
                    if (els != null) els.remove();

                    // This is the inner HTML of every single-content element, joined together; if
                    // none matched, it is empty and the page stays blank.
                    String html = cons.html();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });



                } catch (IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showFailTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }
}
