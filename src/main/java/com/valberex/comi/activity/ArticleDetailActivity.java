/*
 * Shows one article as HTML in a web view. The activity is started with either a DataModel, whose
 * content is already HTML, or an ArticleModel, whose file path ArticleContentDecoder.decode turns
 * into HTML. initView reads both extras and loads whichever is present. loadArticleContent
 * rewrites the HTML on a background thread so that images fit the width and links cannot be
 * followed. It then posts the result back to the UI thread for display.
 */
package com.valberex.comi.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valberex.comi.util.ArticleContentDecoder;
import com.valberex.comi.ad.AdActivity;
import com.valberex.comi.entity.ArticleModel;
import com.valberex.comi.entity.DataModel;
import com.valberex.comi.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import tai.diary.products.R;

/**
 * 文章详情
 */
public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Each field stays null unless the matching extra was put by startWithData or
     * startWithArticle.
     */
    private DataModel dataModel;
    private ArticleModel articleModel;

    /**
     * The key "model" must match the one initView reads with getSerializableExtra, or the article
     * is silently not shown.
     */
    public static void startWithData(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    public static void startWithArticle(Context context, ArticleModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("articleModel", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        //显示数据文章
        dataModel = (DataModel) getIntent().getSerializableExtra("model");
        if (dataModel != null) {
            topBar.setTitle(dataModel.getTitle());
            loadArticleContent(dataModel.getContent());
        }
        //显示文件中的文章
        articleModel = (ArticleModel) getIntent().getSerializableExtra("articleModel");
        // If both extras are present, this branch runs second, so its title replaces the first one
        // and both contents are loaded on separate threads.
        if (articleModel != null) {
            topBar.setTitle(articleModel.title);
            loadArticleContent(ArticleContentDecoder.decode(articleModel.filePath));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadArticleContent(String html) {
        showLoading("加载中...");
        // Parsing runs off the main thread. If it throws, the exception is only printed and
        // hideLoading is not called.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // 将图片进行缩放
                    Document document = Jsoup.parse(html);
                    Elements images = document.getElementsByTag("img");
                    for (Element e : images) {
                        // Dropping the inline style removes any fixed size. A width of 100% and
                        // auto height then scale each image to the web view's width and keep its
                        // aspect ratio.
                        e.removeAttr("style");
                        e.attr("width", "100%").attr("height", "auto");
                    }
                    Elements links = document.getElementsByTag("a");
                    for (Element e : links) {
                        // Without href the anchor text stays visible but can no longer be followed
                        // inside the web view.
                        e.removeAttr("href");
                    }
                    String content = document.toString();
                    // View.post queues the runnable on the UI thread, where the WebView and the
                    // loading indicator must be touched.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // With a null base URL the page is treated as about:blank, so only
                            // absolute image URLs can load.
                            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
