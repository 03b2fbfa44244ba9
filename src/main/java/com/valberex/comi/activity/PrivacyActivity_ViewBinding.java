/*
 * Butter Knife binding for PrivacyActivity: it finds the WebView and the top bar, whose id here is
 * topbar, in the root view and assigns them to the activity's fields.
 */
package com.valberex.comi.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  /**
   * Nothing is cleared here, so the view references remain set after unbind.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }
}
