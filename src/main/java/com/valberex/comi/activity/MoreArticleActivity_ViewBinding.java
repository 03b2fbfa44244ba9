/*
 * Butter Knife binding for MoreArticleActivity: its constructor finds the top bar, list and banner
 * container by id in the given root view and assigns them to the activity's package-visible
 * fields, failing with an error that names the field if a view is absent or of another type.
 */
package com.valberex.comi.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

public class MoreArticleActivity_ViewBinding implements Unbinder {
  @UiThread
  public MoreArticleActivity_ViewBinding(MoreArticleActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * No references are cleared, so the activity's fields stay pointing at their views after unbind.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }
}
