/*
 * Binds Tab3Frament's five views from the layout root: top bar, kind list, feed container,
 * staggered list and featured image. unbind clears them again. Each lookup throws if its id is
 * missing or the view has another type.
 */
package com.valberex.comi.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

public class Tab3Frament_ViewBinding implements Unbinder {
  private Tab3Frament target;

  @UiThread
  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    // The layout id rv1 fills the field list1, so the id and the field name differ here.
    target.list1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'list1'", RecyclerView.class);
    target.ivNpc = Utils.findRequiredViewAsType(source, R.id.iv_npc, "field 'ivNpc'", QMUIRadiusImageView2.class);
  }

  // Clears the bound views.
  @Override
  public void unbind() {
    Tab3Frament target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind returns at once.
    if (target == null) return;
    this.target = null;
    target.topBar = null;
    target.btnList = null;
    target.flFeed = null;
    target.list1 = null;
    target.ivNpc = null;
  }

}
