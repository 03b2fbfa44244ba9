/*
 * Fills the article page's top bar, list and feed container fields in the fragment from the given
 * root view.
 */
package com.valberex.comi.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

/**
 * Description 文章页面的视图绑定。
 */
public class ArticleFrament_ViewBinding implements Unbinder {

    @UiThread
    public ArticleFrament_ViewBinding(ArticleFrament articleFrament, View view) {
        // Each lookup throws if the id is missing or the view has another type, so a layout
        // mismatch shows up at bind time rather than as a later null.
        articleFrament.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        articleFrament.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        articleFrament.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
