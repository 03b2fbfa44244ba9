/*
 * Binds the five views of HomeFrament's layout to its fields, and unbind releases them again. The
 * constructor looks each view up by id in the given root view and assigns it to the fragment.
 * unbind then nulls those same fields, so the fragment no longer holds the view tree.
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

public class HomeFrament_ViewBinding implements Unbinder {
  private HomeFrament target;

  @UiThread
  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing from the source view or the view has another type.
    // The quoted field name appears in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.list3 = Utils.findRequiredViewAsType(source, R.id.list3, "field 'list3'", RecyclerView.class);
  }

  // Clears the bound views.
  @Override
  public void unbind() {
    HomeFrament target = this.target;
    if (target == null) return;
    this.target = null;
    target.topBar = null;
    target.list1 = null;
    target.flFeed = null;
    target.list2 = null;
    target.list3 = null;
  }

}
