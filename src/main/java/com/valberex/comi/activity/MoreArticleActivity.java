/*
 * Shows a titled three-column grid of articles of one category, taken from the "type" intent
 * extra, and opens an article's detail screen when an item is tapped. initView builds the top bar,
 * grid, adapter and banner, then defers loading. ArticleRepository is queried in one message
 * posted to the top bar's queue, and the adapter is filled in a second posted message, so both run
 * after initView returns.
 */
package com.valberex.comi.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valberex.comi.data.ArticleRepository;
import com.valberex.comi.ad.AdActivity;
import com.valberex.comi.adapter.ComicAdapter;
import com.valberex.comi.decoration.GridSpaceItemDecoration;
import com.valberex.comi.entity.DataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import tai.diary.products.R;

public class MoreArticleActivity extends AdActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    /**
     * Category read from the "type" extra; it serves as both the top bar title and the repository
     * key, and is null if the extra is missing.
     */
    private String articleType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_article;
    }

    /**
     * Last item tapped, kept so it outlives the click callback; it stays null until the first tap.
     */
    private DataModel selectedItem;

    @Override
    protected void initView() {
        articleType = getIntent().getStringExtra("type");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topBar.setTitle(articleType);

        // The span count of 3 must match the column count given to GridSpaceItemDecoration on the
        // next line, or the spacing will not line up with the columns.
        list1.setLayoutManager(new GridLayoutManager(context, 3));
        list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 17), QMUIDisplayHelper.dp2px(context, 12)));
        adapter = new ComicAdapter();
        list1.setAdapter(adapter);
        // The listener is registered only after the adapter field is set, because onItemClick
        // reads that field.
        adapter.setOnItemClickListener(this::onItemClick);
        showBanner(bannerView, findViewById(R.id.bannerView2));
        // The query runs through a post, so initView returns and the screen finishes setting up
        // before the list is requested.
        loadArticlesDeferred();
    }

    private void onBackClick(View v) {
        finish();
    }

    private ComicAdapter adapter;




    /**
     * The item is taken from the field this.adapter, because the parameter of the same name
     * shadows it.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.selectedItem = this.adapter.getItem(position);
        ArticleDetailActivity.startWithData(context, selectedItem);
    }

    private void showArticles(List<DataModel> articles) {
        adapter.setList(articles);
    }

    private void loadArticles() {
        List<DataModel> articles = ArticleRepository.getArticles(articleType);

        // A second post puts the list update in its own message, after the repository call.
        topBar.post(() -> {
            showArticles(articles);
        });
    }

    private void loadArticlesDeferred() {
        topBar.post(this::loadArticles);
    }
}
