/*
 * Assigns Tab4Fragment's list and top bar from the layout root, and unbind nulls them. The
 * constructor parameter is named fragment rather than target. The flow is otherwise the same: a
 * lookup throws on a missing or wrongly typed view, and a second unbind returns early.
 */
package com.valberex.comi.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
  private Tab4Fragment target;

  @UiThread
  public Tab4Fragment_ViewBinding(Tab4Fragment fragment, View source) {
    this.target = fragment;
    fragment.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    fragment.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  // Clears the bound views.
  @Override
  public void unbind() {
    Tab4Fragment fragment = this.target;
    if (fragment == null) return;
    this.target = null;
    fragment.list = null;
    fragment.topbar = null;
  }

}
