/*
 * Shows the article list in a vertical RecyclerView with a feed ad, and opens an article in two
 * steps. A tap stores the article and calls showAd. Then loadData posts openArticleDetail, which
 * opens the stored article's detail page and clears the stored choice.
 */
package com.valberex.comi.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valberex.comi.activity.ArticleDetailActivity;
import com.valberex.comi.ad.AdFragment;
import com.valberex.comi.adapter.ArticleAdapter;
import com.valberex.comi.entity.ArticleModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

/**
 * Description 文章页面
 */
public class ArticleFrament extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;

    private ArticleAdapter articleAdapter;
    private ArticleModel selectedArticle;

    /**
     * Uses up the pending selection; clearing it afterwards means a later loadData call with no
     * new tap opens nothing.
     */
    private void openArticleDetail() {
        if (selectedArticle != null) {
            ArticleDetailActivity.startWithArticle(context, selectedArticle);
        }
        selectedArticle = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView() {
        list1.setLayoutManager(new LinearLayoutManager(context));
        articleAdapter = new ArticleAdapter(ArticleModel.getData());
        list1.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(this::onItemClick);
        showFeedAd(flFeed);
    }

    /**
     * Only records the tapped item and calls showAd; the detail page is opened later, from
     * loadData.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = articleAdapter.getItem(position);
        showAd();
    }

    @Override
    protected void loadData() {
        // Posted to the top bar's message queue, so the open runs on the UI thread after the
        // current work finishes.
        topBar.post(() -> openArticleDetail());
    }
}
