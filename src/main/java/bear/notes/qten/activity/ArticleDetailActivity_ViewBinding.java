/*
 * Fills ArticleDetailActivity's top bar, progress web view and first banner container from the
 * views with those ids under the given root. Each lookup throws if its view is missing or of
 * another type. The second banner container is not bound here and is found by id in setupViews.
 */
package bear.notes.qten.activity;

import android.view.View;
import android.view.ViewGroup;

import bear.notes.qten.view.ProgressWebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity articleDetailActivity, View view) {
        articleDetailActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        articleDetailActivity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", ProgressWebView.class);
        articleDetailActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
